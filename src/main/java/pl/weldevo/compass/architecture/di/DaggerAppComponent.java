/*
 * Builds and holds the app's object graph. The Builder takes an Application, and initialize()
 * wires providers for the database and its two DAOs, a shared-preferences helper, an HTTP stack
 * feeding a web service, a repository, three view models, and a ViewModelFactory that looks them
 * up by class. The application gets a DispatchingAndroidInjector whose map holds only
 * MainActivity. Injecting MainActivity goes through a per-activity subcomponent whose map adds
 * nine fragment and dialog entries, each with its own small subcomponent. Providers wrapped in
 * DoubleCheck return one instance per component, while the rest build a new object on every get().
 * build() must run before any inject call, and initialize() must keep its statement order.
 */
package pl.weldevo.compass.architecture.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import pl.weldevo.compass.MyApplication;
import pl.weldevo.compass.MyApplication_MembersInjector;
import pl.weldevo.compass.architecture.base.BaseActivity_MembersInjector;
import pl.weldevo.compass.architecture.base.BaseFragment_MembersInjector;
import pl.weldevo.compass.architecture.di.contribute.ActivityContributeModule_ContributeMainActivity;
import pl.weldevo.compass.architecture.di.module.ApplicationModule;
import pl.weldevo.compass.architecture.di.module.ApplicationModule_Providers_ProvideGsonFactory;
import pl.weldevo.compass.architecture.di.module.MainModule_AboutUs;
import pl.weldevo.compass.architecture.di.module.MainModule_AddLocationToListDialog;
import pl.weldevo.compass.architecture.di.module.MainModule_AirQualityFragment;
import pl.weldevo.compass.architecture.di.module.MainModule_CalibrationFragment;
import pl.weldevo.compass.architecture.di.module.MainModule_ListLocation;
import pl.weldevo.compass.architecture.di.module.MainModule_MainFragment;
import pl.weldevo.compass.architecture.di.module.MainModule_MenuFragment;
import pl.weldevo.compass.architecture.di.module.MainModule_SettingsFragment;
import pl.weldevo.compass.architecture.di.module.MainModule_SplashFragment;
import pl.weldevo.compass.architecture.di.module.NetModule;
import pl.weldevo.compass.architecture.di.module.NetModule_Providers_ProvideGsonFactoryFactory;
import pl.weldevo.compass.architecture.di.module.NetModule_Providers_ProvideHttpLoggingInterceptorFactory;
import pl.weldevo.compass.architecture.di.module.NetModule_Providers_ProvideOkHttpClientBuilderFactory;
import pl.weldevo.compass.architecture.di.module.NetModule_Providers_ProvideUnauthorizedApiServiceFactory;
import pl.weldevo.compass.architecture.di.viewmodel.ViewModelFactory;
import pl.weldevo.compass.architecture.di.viewmodel.ViewModelFactory_Factory;
import pl.weldevo.compass.data.dataSource.NetworkDataSource;
import pl.weldevo.compass.data.dataSource.NetworkDataSource_Factory;
import pl.weldevo.compass.data.db.dao.LocationPointDao;
import pl.weldevo.compass.data.db.dao.SettingsDao;
import pl.weldevo.compass.data.network.RequestExecutor_Factory;
import pl.weldevo.compass.database.CompassDatabase;
import pl.weldevo.compass.feature.aboutUs.AboutUsFragment;
import pl.weldevo.compass.feature.airQuality.AirQualityFragment;
import pl.weldevo.compass.feature.airQuality.AirQualityRepository;
import pl.weldevo.compass.feature.airQuality.AirQualityRepository_Factory;
import pl.weldevo.compass.feature.airQuality.AirQualityVewModel;
import pl.weldevo.compass.feature.airQuality.AirQualityVewModel_Factory;
import pl.weldevo.compass.feature.airQuality.AirQualityWebService;
import pl.weldevo.compass.feature.dialogs.AdLocationToListDialog;
import pl.weldevo.compass.feature.dialogs.AdLocationToListDialog_MembersInjector;
import pl.weldevo.compass.feature.listLocation.ListLocation;
import pl.weldevo.compass.feature.listLocation.SharedViewModel;
import pl.weldevo.compass.feature.listLocation.SharedViewModel_Factory;
import pl.weldevo.compass.feature.main.CalibrationFragment;
import pl.weldevo.compass.feature.main.MainActivity;
import pl.weldevo.compass.feature.main.MainFragment;
import pl.weldevo.compass.feature.main.MainViewModel;
import pl.weldevo.compass.feature.main.MainViewModel_Factory;
import pl.weldevo.compass.feature.menu.MenuFragment;
import pl.weldevo.compass.feature.menu.MenuFragment_MembersInjector;
import pl.weldevo.compass.feature.menu.SettingsFragment;
import pl.weldevo.compass.feature.splash.SplashFragment;
import pl.weldevo.compass.feature.splash.SplashFragment_MembersInjector;
import pl.weldevo.compass.utils.SharedPreferencesHelper;
import pl.weldevo.notepad.data.dataSource.DataSource;

/**
 * Class-wide suppression covers the raw Provider casts below, which are needed because Provider<X>
 * is not assignable to Provider<AndroidInjector.Factory<?>> or Provider<ViewModel> under Java generics.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Memoized by DoubleCheck in initialize(), so both DAO providers in this component read the same
  // CompassDatabase instance.
  private Provider<CompassDatabase> provideDatabaseProvider;

  // Memoized wrapper around networkDataSourceProvider, typed as DataSource through a raw cast. The
  // repository factory receives this one, so every repository shares one data source.
  private Provider<DataSource> bindNetworkDataSourceProvider;

  // Wraps the Application given to the Builder. It is assigned inside the argument list of the
  // preferences-helper statement in initialize(), so it is null until then, and every statement
  // that reads it must stay below that one.
  private Provider<Application> applicationProvider;

  // Memoized DAO taken from the shared database; all three view model factories receive it.
  private Provider<LocationPointDao> locationPointDaoProvider;

  private Provider<SettingsDao> settingsDaoProvider;

  // Not memoized: each get() returns a new MainActivitySubcomponentFactory, which is an inner
  // class and so keeps a reference to this component.
  private Provider<ActivityContributeModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  // Unscoped: each get() would build a new NetworkDataSource with a new request executor. It is
  // only read through the memoized bindNetworkDataSourceProvider.
  private Provider<NetworkDataSource> networkDataSourceProvider;

  // Memoized, so MainActivity and MainViewModel receive the same helper instance.
  private Provider<SharedPreferencesHelper> provideSharedPreferencesHelperProvider;

  // Unscoped, so each lookup through the view model map builds a new MainViewModel.
  private Provider<MainViewModel> mainViewModelProvider;

  // Despite the Builder in the factory name, this yields an OkHttpClient. It is memoized and built
  // from the logging interceptor provider.
  private Provider<OkHttpClient> provideOkHttpClientBuilderProvider;

  private Provider<okhttp3.logging.HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  // Memoized converter factory built from the memoized Gson instance.
  private Provider<retrofit2.converter.gson.GsonConverterFactory> provideGsonFactoryProvider;

  private Provider<Gson> provideGsonProvider;

  // Memoized web service built from the OkHttp client and the Gson converter factory; the network
  // data source is built on top of it.
  private Provider<AirQualityWebService> provideUnauthorizedApiServiceProvider;

  // Unscoped: each get() makes a new repository, though all of them share the one memoized data
  // source.
  private Provider<AirQualityRepository> airQualityRepositoryProvider;

  private Provider<SharedViewModel> sharedViewModelProvider;

  private Provider<AirQualityVewModel> airQualityVewModelProvider;

  // Maps each of the three view model classes to its unscoped provider; the ViewModelFactory is
  // built from this map.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  // Memoized, so every fragment and the dialog receive one ViewModelFactory instance for the
  // component's life.
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  // Reached only from Builder.build(). The module objects and the application are not kept in
  // fields; they are only captured by the providers that initialize() creates.
  private DaggerAppComponent(ApplicationModule.Providers providersParam,
      DatabaseProvider databaseProviderParam, UtilsProvider utilsProviderParam,
      NetModule.Providers providers2Param, Application applicationParam) {
    initialize(providersParam, databaseProviderParam, utilsProviderParam, providers2Param, applicationParam);

  }

  // Entry point. Callers must call application() on the returned builder before build(), or
  // build() throws.
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  // Builds a fresh DispatchingAndroidInjector on every call from the one-entry map below and an
  // empty second map. As a result, MyApplication and DaggerApplication each get their own
  // injector, which has an entry only for MainActivity.
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(
            getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  // Immutable one-entry map. The raw cast lets the typed subcomponent factory provider sit where
  // Provider<AndroidInjector.Factory<?>> is expected. Any other activity class has no entry here.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>singletonMap(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider);
  }

  // Statement order matters here. Each factory captures the provider fields as they stand when it
  // is created, so a field read before its assignment is captured as null. For example, moving the
  // main view model line above the settings DAO line would hand that factory a null
  // settingsDaoProvider.
  private void initialize(final ApplicationModule.Providers providersParam, final DatabaseProvider databaseProviderParam, final UtilsProvider utilsProviderParam, final NetModule.Providers providers2Param, final Application applicationParam) {
    // Each get() creates a new factory; the factory holds no state beyond its link to this
    // component.
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityContributeModule_ContributeMainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityContributeModule_ContributeMainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    // The assignment to applicationProvider happens inside the argument list, before the
    // preferences-helper factory receives it. The helper and every later statement therefore see
    // the same Application provider.
    this.provideSharedPreferencesHelperProvider = DoubleCheck.provider(UtilsProvider_ProvideSharedPreferencesHelperFactory.create(utilsProviderParam, applicationProvider = dagger.internal.InstanceFactory.create(applicationParam)));
    // Database built from the application provider assigned just above; DoubleCheck makes it a
    // single instance per component.
    this.provideDatabaseProvider = DoubleCheck.provider(DatabaseProvider_ProvideDatabaseFactory.create(databaseProviderParam, applicationProvider));
    this.locationPointDaoProvider = DoubleCheck.provider(DatabaseProvider_LocationPointDaoFactory.create(databaseProviderParam, provideDatabaseProvider));
    // Both DAO factories read the same memoized database, so both DAOs come from one
    // CompassDatabase.
    settingsDaoProvider = DoubleCheck.provider(DatabaseProvider_SettingsDaoFactory.create(databaseProviderParam, provideDatabaseProvider));
    // Left unwrapped, so each request produces a new MainViewModel. It takes the application, the
    // preferences helper and both DAOs, and all four must already be assigned above.
    this.mainViewModelProvider = MainViewModel_Factory.create(applicationProvider, provideSharedPreferencesHelperProvider, locationPointDaoProvider, settingsDaoProvider);
    // The interceptor provider is assigned inside the call and handed straight to the client
    // factory. Both are wrapped in DoubleCheck, so the client and its interceptor are each built
    // once.
    this.provideOkHttpClientBuilderProvider = DoubleCheck.provider(NetModule_Providers_ProvideOkHttpClientBuilderFactory.create(providers2Param, provideHttpLoggingInterceptorProvider = DoubleCheck.provider(NetModule_Providers_ProvideHttpLoggingInterceptorFactory.create(providers2Param))));
    // Gson comes from ApplicationModule.Providers (providersParam), while the converter factory
    // comes from NetModule.Providers (providers2Param); both are memoized.
    this.provideGsonFactoryProvider = DoubleCheck.provider(NetModule_Providers_ProvideGsonFactoryFactory.create(providers2Param, provideGsonProvider = DoubleCheck.provider(ApplicationModule_Providers_ProvideGsonFactory.create(providersParam))));
    // Needs the client and converter providers assigned by the two statements above.
    this.provideUnauthorizedApiServiceProvider = DoubleCheck.provider(NetModule_Providers_ProvideUnauthorizedApiServiceFactory.create(providers2Param, provideOkHttpClientBuilderProvider, provideGsonFactoryProvider));
    // Reading outward: a request executor factory and the web service feed an unscoped
    // NetworkDataSource factory, stored in networkDataSourceProvider. That is memoized and cast
    // raw into bindNetworkDataSourceProvider, and the unscoped repository factory receives the
    // memoized provider.
    this.airQualityRepositoryProvider = AirQualityRepository_Factory.create(bindNetworkDataSourceProvider = DoubleCheck.provider((Provider) (networkDataSourceProvider = NetworkDataSource_Factory.create(RequestExecutor_Factory.create(), provideUnauthorizedApiServiceProvider))));
    // Same four inputs as the air quality view model below; neither is memoized, so each lookup
    // builds a new instance.
    this.sharedViewModelProvider = SharedViewModel_Factory.create(applicationProvider, airQualityRepositoryProvider, locationPointDaoProvider, settingsDaoProvider);
    this.airQualityVewModelProvider = AirQualityVewModel_Factory.create(applicationProvider, airQualityRepositoryProvider, locationPointDaoProvider, settingsDaoProvider);
    // The size argument matches the three puts that follow. A new view model class needs its own
    // put here, with a raw cast like the others, or it has no entry in the map the
    // ViewModelFactory receives.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, Provider<ViewModel>>builder(3).put(MainViewModel.class, (Provider) mainViewModelProvider).put(SharedViewModel.class, (Provider) sharedViewModelProvider).put(AirQualityVewModel.class, (Provider) airQualityVewModelProvider).build();
    // Must come last because it reads the finished map provider; it is memoized so all injected
    // fragments share one factory.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  // Fills the injector into the dagger.android.DaggerApplication instance with the app-level map, which contains only
  // MainActivity.
  private dagger.android.DaggerApplication injectDaggerApplication(dagger.android.DaggerApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  // Same as injectDaggerApplication but through MyApplication's own members injector; each call
  // builds a new dispatching injector.
  private MyApplication injectMyApplication(MyApplication instance) {
    MyApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  // Injects a MyApplication; the overload below handles a plain DaggerApplication through the
  // DaggerApplication members injector.
  @Override
  public void inject(MyApplication myApplication) {
    injectMyApplication(myApplication);
  }

  @Override
  public void inject(dagger.android.DaggerApplication daggerApplication) {
    injectDaggerApplication(daggerApplication);
  }

  // Holds the one required input: application starts null, and build() rejects it until
  // application() sets it.
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public AppComponent build() {
      // Throws an IllegalStateException when application() was never called.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Fresh module objects are made on every build, and the memoized providers live in the
      // component. Two built components therefore never share a database, client or factory.
      return new DaggerAppComponent(new ApplicationModule.Providers(), new DatabaseProvider(), new UtilsProvider(), new NetModule.Providers(), application);
    }

    @Override
    public DaggerAppComponent.Builder application(Application application) {
      // The value is passed through Preconditions.checkNotNull before it is stored; this setter returns the builder so
      // calls can be chained.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  // Inner class, so the subcomponent it creates can reach the outer component's providers.
  private final class MainActivitySubcomponentFactory implements ActivityContributeModule_ContributeMainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivityContributeModule_ContributeMainActivity.MainActivitySubcomponent create(
        MainActivity activity) {
      // The activity is passed through Preconditions.checkNotNull before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      // Creates a new subcomponent per call. The activity is only handed to initialize(), which
      // does not keep it.
      return new MainActivitySubcomponentImpl(activity);
    }
  }

  // Per-activity scope: holds nine factory providers for the fragments and the dialog, and reads
  // the outer component's providers directly for everything else.
  private final class MainActivitySubcomponentImpl implements ActivityContributeModule_ContributeMainActivity.MainActivitySubcomponent {
    private Provider<MainModule_SplashFragment.SplashFragmentSubcomponent.Factory> splashFragmentSubcomponentFactoryProvider;

    private Provider<MainModule_MainFragment.MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;

    private Provider<MainModule_AboutUs.AboutUsFragmentSubcomponent.Factory> aboutUsFragmentSubcomponentFactoryProvider;

    private Provider<MainModule_AirQualityFragment.AirQualityFragmentSubcomponent.Factory> airQualityFragmentSubcomponentFactoryProvider;

    private Provider<MainModule_ListLocation.ListLocationSubcomponent.Factory> listLocationSubcomponentFactoryProvider;

    private Provider<MainModule_MenuFragment.MenuFragmentSubcomponent.Factory> menuFragmentSubcomponentFactoryProvider;

    private Provider<MainModule_SettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

    private Provider<MainModule_CalibrationFragment.CalibrationFragmentSubcomponent.Factory> calibrationFragmentSubcomponentFactoryProvider;

    private Provider<MainModule_AddLocationToListDialog.AdLocationToListDialogSubcomponent.Factory> adLocationToListDialogSubcomponentFactoryProvider;

    /**
     * The activity argument is not stored; only the nine factory providers are set up.
     */
    private MainActivitySubcomponentImpl(MainActivity activity) {
      initialize(activity);

    }

    /**
     * Like the outer method, builds a new injector on every call, here from the ten-entry map, so
     * each fragment or activity injected gets its own instance.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
              getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Ten entries: MainActivity reuses the outer component's factory provider, and the other
      // nine come from this subcomponent. The size argument matches that count. A new fragment
      // type needs both a put here and a provider field set in initialize().
      return dagger.internal.MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(10).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider)
          .put(SplashFragment.class, (Provider) splashFragmentSubcomponentFactoryProvider)
          .put(MainFragment.class, (Provider) mainFragmentSubcomponentFactoryProvider)
          .put(AboutUsFragment.class, (Provider) aboutUsFragmentSubcomponentFactoryProvider)
          .put(AirQualityFragment.class, (Provider) airQualityFragmentSubcomponentFactoryProvider)
          .put(ListLocation.class, (Provider) listLocationSubcomponentFactoryProvider)
          .put(MenuFragment.class, (Provider) menuFragmentSubcomponentFactoryProvider)
          .put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider)
          .put(CalibrationFragment.class, (Provider) calibrationFragmentSubcomponentFactoryProvider)
          .put(AdLocationToListDialog.class, (Provider) adLocationToListDialogSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Each anonymous provider returns a new inner factory on every get(); no state is shared
     * between them.
     */
    private void initialize(final MainActivity activity) {
      this.splashFragmentSubcomponentFactoryProvider = new Provider<MainModule_SplashFragment.SplashFragmentSubcomponent.Factory>() {
        @Override
        public MainModule_SplashFragment.SplashFragmentSubcomponent.Factory get() {
          return new SplashFragmentSubcomponentFactory();
        }
      };
      this.mainFragmentSubcomponentFactoryProvider = new Provider<MainModule_MainFragment.MainFragmentSubcomponent.Factory>() {
        @Override
        public MainModule_MainFragment.MainFragmentSubcomponent.Factory get() {
          return new MainFragmentSubcomponentFactory();
        }
      };
      this.aboutUsFragmentSubcomponentFactoryProvider = new Provider<MainModule_AboutUs.AboutUsFragmentSubcomponent.Factory>() {
        @Override
        public MainModule_AboutUs.AboutUsFragmentSubcomponent.Factory get() {
          return new AboutUsFragmentSubcomponentFactory();
        }
      };
      this.airQualityFragmentSubcomponentFactoryProvider = new Provider<MainModule_AirQualityFragment.AirQualityFragmentSubcomponent.Factory>() {
        @Override
        public MainModule_AirQualityFragment.AirQualityFragmentSubcomponent.Factory get() {
          return new AirQualityFragmentSubcomponentFactory();
        }
      };
      this.listLocationSubcomponentFactoryProvider = new Provider<MainModule_ListLocation.ListLocationSubcomponent.Factory>() {
        @Override
        public MainModule_ListLocation.ListLocationSubcomponent.Factory get() {
          return new ListLocationSubcomponentFactory();
        }
      };
      this.menuFragmentSubcomponentFactoryProvider = new Provider<MainModule_MenuFragment.MenuFragmentSubcomponent.Factory>() {
        @Override
        public MainModule_MenuFragment.MenuFragmentSubcomponent.Factory get() {
          return new MenuFragmentSubcomponentFactory();
        }
      };
      this.settingsFragmentSubcomponentFactoryProvider = new Provider<MainModule_SettingsFragment.SettingsFragmentSubcomponent.Factory>() {
        @Override
        public MainModule_SettingsFragment.SettingsFragmentSubcomponent.Factory get() {
          return new SettingsFragmentSubcomponentFactory();
        }
      };
      this.calibrationFragmentSubcomponentFactoryProvider = new Provider<MainModule_CalibrationFragment.CalibrationFragmentSubcomponent.Factory>() {
        @Override
        public MainModule_CalibrationFragment.CalibrationFragmentSubcomponent.Factory get() {
          return new CalibrationFragmentSubcomponentFactory();
        }
      };
      this.adLocationToListDialogSubcomponentFactoryProvider = new Provider<MainModule_AddLocationToListDialog.AdLocationToListDialogSubcomponent.Factory>() {
        @Override
        public MainModule_AddLocationToListDialog.AdLocationToListDialogSubcomponent.Factory get(
            ) {
          return new AdLocationToListDialogSubcomponentFactory();
        }
      };
    }

    /**
     * The injector set here has entries for the nine fragment types and MainActivity; the
     * preferences helper is the memoized outer instance.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectSharedPreferencesHelper(instance, provideSharedPreferencesHelperProvider.get());
      return instance;
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    private final class SplashFragmentSubcomponentFactory implements MainModule_SplashFragment.SplashFragmentSubcomponent.Factory {
      @Override
      public MainModule_SplashFragment.SplashFragmentSubcomponent create(SplashFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // Creates a new subcomponent per fragment; its constructor ignores the fragment.
        return new SplashFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SplashFragmentSubcomponentImpl implements MainModule_SplashFragment.SplashFragmentSubcomponent {
      private SplashFragmentSubcomponentImpl(SplashFragment fragment) {

      }

      /**
       * Only the Android injector is set. Unlike most of the other fragments, the splash fragment
       * gets no ViewModelFactory.
       */
      private SplashFragment injectSplashFragment(SplashFragment instance) {
        SplashFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }

      @Override
      public void inject(SplashFragment fragment) {
        injectSplashFragment(fragment);
      }
    }

    private final class MainFragmentSubcomponentFactory implements MainModule_MainFragment.MainFragmentSubcomponent.Factory {
      @Override
      public MainModule_MainFragment.MainFragmentSubcomponent create(MainFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MainFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MainFragmentSubcomponentImpl implements MainModule_MainFragment.MainFragmentSubcomponent {
      private MainFragmentSubcomponentImpl(MainFragment fragment) {

      }

      private MainFragment injectMainFragment(MainFragment instance) {
        // Set through BaseFragment's members injector, the view model factory goes in before the
        // Android injector. The same pair, in the same order, is repeated for the about, air
        // quality, list location, settings and calibration fragments.
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }

      @Override
      public void inject(MainFragment fragment) {
        injectMainFragment(fragment);
      }
    }

    private final class AboutUsFragmentSubcomponentFactory implements MainModule_AboutUs.AboutUsFragmentSubcomponent.Factory {
      @Override
      public MainModule_AboutUs.AboutUsFragmentSubcomponent create(AboutUsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AboutUsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class AboutUsFragmentSubcomponentImpl implements MainModule_AboutUs.AboutUsFragmentSubcomponent {
      private AboutUsFragmentSubcomponentImpl(AboutUsFragment fragment) {

      }

      /**
       * Same two members and order as the main fragment, with the shared memoized view model
       * factory.
       */
      private AboutUsFragment injectAboutUsFragment(AboutUsFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }

      @Override
      public void inject(AboutUsFragment fragment) {
        injectAboutUsFragment(fragment);
      }
    }

    private final class AirQualityFragmentSubcomponentFactory implements MainModule_AirQualityFragment.AirQualityFragmentSubcomponent.Factory {
      @Override
      public MainModule_AirQualityFragment.AirQualityFragmentSubcomponent create(AirQualityFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AirQualityFragmentSubcomponentImpl(fragment);
      }
    }

    private final class AirQualityFragmentSubcomponentImpl implements MainModule_AirQualityFragment.AirQualityFragmentSubcomponent {
      private AirQualityFragmentSubcomponentImpl(AirQualityFragment fragment) {

      }

      /**
       * Receives the same ViewModelFactory as the other fragments, so view models it requests are
       * looked up in the same three-entry map.
       */
      private AirQualityFragment injectAirQualityFragment(AirQualityFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }

      @Override
      public void inject(AirQualityFragment fragment) {
        injectAirQualityFragment(fragment);
      }
    }

    private final class ListLocationSubcomponentFactory implements MainModule_ListLocation.ListLocationSubcomponent.Factory {
      @Override
      public MainModule_ListLocation.ListLocationSubcomponent create(ListLocation location) {
        // A null value fails here, before any subcomponent exists.
        Preconditions.checkNotNull(location);
        return new ListLocationSubcomponentImpl(location);
      }
    }

    private final class ListLocationSubcomponentImpl implements MainModule_ListLocation.ListLocationSubcomponent {
      private ListLocationSubcomponentImpl(ListLocation location) {

      }

      /**
       * Injected through BaseFragment_MembersInjector like the other fragments, in the same order.
       */
      private ListLocation injectListLocation(ListLocation instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }

      @Override
      public void inject(ListLocation location) {
        injectListLocation(location);
      }
    }

    private final class MenuFragmentSubcomponentFactory implements MainModule_MenuFragment.MenuFragmentSubcomponent.Factory {
      @Override
      public MainModule_MenuFragment.MenuFragmentSubcomponent create(MenuFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MenuFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MenuFragmentSubcomponentImpl implements MainModule_MenuFragment.MenuFragmentSubcomponent {
      private MenuFragmentSubcomponentImpl(MenuFragment fragment) {

      }

      /**
       * Only the view model factory is set, through MenuFragment's own members injector; no
       * Android injector is set here.
       */
      private MenuFragment injectMenuFragment(MenuFragment instance) {
        MenuFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(MenuFragment fragment) {
        injectMenuFragment(fragment);
      }
    }

    private final class SettingsFragmentSubcomponentFactory implements MainModule_SettingsFragment.SettingsFragmentSubcomponent.Factory {
      @Override
      public MainModule_SettingsFragment.SettingsFragmentSubcomponent create(SettingsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SettingsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SettingsFragmentSubcomponentImpl implements MainModule_SettingsFragment.SettingsFragmentSubcomponent {
      private SettingsFragmentSubcomponentImpl(SettingsFragment fragment) {

      }

      /**
       * Same pair and order as the other BaseFragment injections.
       */
      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }

      @Override
      public void inject(SettingsFragment fragment) {
        injectSettingsFragment(fragment);
      }
    }

    private final class CalibrationFragmentSubcomponentFactory implements MainModule_CalibrationFragment.CalibrationFragmentSubcomponent.Factory {
      @Override
      public MainModule_CalibrationFragment.CalibrationFragmentSubcomponent create(CalibrationFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CalibrationFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CalibrationFragmentSubcomponentImpl implements MainModule_CalibrationFragment.CalibrationFragmentSubcomponent {
      private CalibrationFragmentSubcomponentImpl(CalibrationFragment fragment) {

      }

      /**
       * Same pair and order as the other BaseFragment injections; the view model factory instance
       * is the component-wide one.
       */
      private CalibrationFragment injectCalibrationFragment(CalibrationFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }

      @Override
      public void inject(CalibrationFragment fragment) {
        injectCalibrationFragment(fragment);
      }
    }

    private final class AdLocationToListDialogSubcomponentFactory implements MainModule_AddLocationToListDialog.AdLocationToListDialogSubcomponent.Factory {
      @Override
      public MainModule_AddLocationToListDialog.AdLocationToListDialogSubcomponent create(
          AdLocationToListDialog dialog) {
        Preconditions.checkNotNull(dialog);
        return new AdLocationToListDialogSubcomponentImpl(dialog);
      }
    }

    /**
     * Like the fragment subcomponents, it keeps nothing from its constructor argument.
     */
    private final class AdLocationToListDialogSubcomponentImpl implements MainModule_AddLocationToListDialog.AdLocationToListDialogSubcomponent {
      private AdLocationToListDialogSubcomponentImpl(AdLocationToListDialog dialog) {

      }

      private AdLocationToListDialog injectAdLocationToListDialog(AdLocationToListDialog instance) {
        // The injector is set through dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector, unlike the fragments, and before the view model
        // factory; keep this order if the dialog's members depend on it.
        dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // The same memoized factory the fragments receive, set through the dialog's own members
        // injector.
        AdLocationToListDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(AdLocationToListDialog dialog) {
        injectAdLocationToListDialog(dialog);
      }
    }
  }
}
