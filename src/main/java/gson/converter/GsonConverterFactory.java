package gson.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * A converter factory which uses Gson to convert request and response bodies to and from JSON.
 *
 * <p>This factory hands out a converter for every type it is asked about.
 */
public final class GsonConverterFactory extends Converter.Factory {
  /**
   * Create an instance using {@code gson} for conversion. Request bodies are encoded as UTF-8.
   */
  public static GsonConverterFactory create(Gson gson) {
    return new GsonConverterFactory(gson);
  }

  private final Gson gson;

  private GsonConverterFactory(Gson gson) {
    // Rejecting null here makes a missing gson fail at creation rather than at the first
    // conversion.
    if (gson == null) throw new NullPointerException("gson == null");
    this.gson = gson;
  }

  /**
   * The annotations and the Retrofit argument are ignored, so the adapter depends only on the declared
   * type.
   */
  @Override
  public Converter<?, RequestBody> requestBodyConverter(Type type,
      Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
    // Any type that gson cannot build an adapter for fails here, when the converter is requested.
    TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
    return new GsonRequestBodyConverter<>(gson, adapter);
  }

  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(Type type,
      Annotation[] annotations, Retrofit retrofit) {
    TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
    return new GsonResponseBodyConverter<>(gson, adapter);
  }
}
