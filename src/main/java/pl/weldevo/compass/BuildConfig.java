package pl.weldevo.compass;

/** Build constants (written by hand: this build has no Gradle to generate them). */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "pl.weldevo.compass";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "gms";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "8.9.1";
    public static final String[] TRANSLATION_ARRAY = new String[] {
        "res", "en", "ar", "cs", "de", "es", "fr", "hi", "id", "it", "ja", "ko", "nl", "pl", "pt",
        "ru", "sk", "tr", "uk", "vi", "zh"
    };
}
