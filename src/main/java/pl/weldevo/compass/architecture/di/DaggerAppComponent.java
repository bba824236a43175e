package pl.weldevo.compass.architecture.di;

import android.app.Application;

import androidx.lifecycle.l0;
import androidx.lifecycle.o0;

import com.google.gson.Gson;

import g.b.b;
import g.b.d_2;
import g.b.e_2;
import g.b.f_2;
import g.c.c;
import g.c.g_2;
import g.c.h_2;

import i.x;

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
 * is not assignable to Provider<b.a<?>> or Provider<l0> under Java generics.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Every provider field is assigned only inside initialize(), so none may be read during
  // construction before that call returns.
  private Provider<CompassDatabase> provideDatabaseProvider;

  // Holds the NetworkDataSource provider under its DataSource type; the repository depends on this
  // field rather than on networkDataSourceProvider directly.
  private Provider<DataSource> bindNetworkDataSourceProvider;

  private Provider<Application> applicationProvider;

  private Provider<LocationPointDao> locationPointDaoProvider;

  private Provider<SettingsDao> settingsDaoProvider;

  private Provider<ActivityContributeModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<NetworkDataSource> networkDataSourceProvider;

  private Provider<SharedPreferencesHelper> provideSharedPreferencesHelperProvider;

  private Provider<MainViewModel> mainViewModelProvider;

  private Provider<x> provideOkHttpClientBuilderProvider;

  private Provider<i.g0.a> provideHttpLoggingInterceptorProvider;

  private Provider<k.z.a.a> provideGsonFactoryProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<AirQualityWebService> provideUnauthorizedApiServiceProvider;

  private Provider<AirQualityRepository> airQualityRepositoryProvider;

  private Provider<SharedViewModel> sharedViewModelProvider;

  private Provider<AirQualityVewModel> airQualityVewModelProvider;

  private Provider<Map<Class<? extends l0>, Provider<l0>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  // Private: instances come only from Builder.build(), which supplies fresh module objects and the
  // Application.
  private DaggerAppComponent(ApplicationModule.Providers providersParam,
      DatabaseProvider databaseProviderParam, UtilsProvider utilsProviderParam,
      NetModule.Providers providers2Param, Application applicationParam) {
    initialize(providersParam, databaseProviderParam, utilsProviderParam, providers2Param, applicationParam);

  }

  // Each builder produces its own component, with its own set of provider fields.
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  // Built anew on each call; the app-level map knows only MainActivity, so fragment and dialog
  // injection must go through the activity subcomponent.
  private e_2<Object> getDispatchingAndroidInjectorOfObject() {
    return f_2.a(
            getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  private Map<Class<?>, Provider<b.a<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // Single entry: the application injector can resolve only MainActivity; anything hosted inside
    // it is resolved one level down.
    return Collections.<Class<?>, Provider<b.a<?>>>singletonMap(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider);
  }

  // Order matters: each create(...) captures the current value of the fields passed to it, so a
  // field must be assigned before any later line reads it, or the factory keeps a null.
  private void initialize(final ApplicationModule.Providers providersParam, final DatabaseProvider databaseProviderParam, final UtilsProvider utilsProviderParam, final NetModule.Providers providers2Param, final Application applicationParam) {
    // Each get() returns a new, stateless factory; the factory reaches shared state through the
    // enclosing component.
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityContributeModule_ContributeMainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityContributeModule_ContributeMainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    // applicationProvider is assigned inline here because the database chain on the next line
    // reads it.
    this.provideSharedPreferencesHelperProvider = c.a(UtilsProvider_ProvideSharedPreferencesHelperFactory.create(utilsProviderParam, applicationProvider = g.c.e_2.a(applicationParam)));
    // The DAO providers below depend on this one, so it has to be assigned before them.
    this.provideDatabaseProvider = c.a(DatabaseProvider_ProvideDatabaseFactory.create(databaseProviderParam, applicationProvider));
    this.locationPointDaoProvider = c.a(DatabaseProvider_LocationPointDaoFactory.create(databaseProviderParam, provideDatabaseProvider));
    settingsDaoProvider = c.a(DatabaseProvider_SettingsDaoFactory.create(databaseProviderParam, provideDatabaseProvider));
    // MainViewModel needs only the application, preferences and DAOs, so it can be wired before
    // the network chain exists.
    this.mainViewModelProvider = MainViewModel_Factory.create(applicationProvider, provideSharedPreferencesHelperProvider, locationPointDaoProvider, settingsDaoProvider);
    // The logging interceptor provider is assigned inline because the client builder factory
    // captures it as an argument.
    this.provideOkHttpClientBuilderProvider = c.a(NetModule_Providers_ProvideOkHttpClientBuilderFactory.create(providers2Param, provideHttpLoggingInterceptorProvider = c.a(NetModule_Providers_ProvideHttpLoggingInterceptorFactory.create(providers2Param))));
    // provideGsonProvider is assigned inline for the same reason; the Gson instance comes from
    // ApplicationModule, not NetModule.
    this.provideGsonFactoryProvider = c.a(NetModule_Providers_ProvideGsonFactoryFactory.create(providers2Param, provideGsonProvider = c.a(ApplicationModule_Providers_ProvideGsonFactory.create(providersParam))));
    // Depends on both providers assigned on the two lines above; moving it earlier would hand
    // nulls to the factory.
    this.provideUnauthorizedApiServiceProvider = c.a(NetModule_Providers_ProvideUnauthorizedApiServiceFactory.create(providers2Param, provideOkHttpClientBuilderProvider, provideGsonFactoryProvider));
    // Assigns networkDataSourceProvider and bindNetworkDataSourceProvider inline, innermost first;
    // the repository receives the DataSource-typed one.
    this.airQualityRepositoryProvider = AirQualityRepository_Factory.create(bindNetworkDataSourceProvider = c.a(networkDataSourceProvider = NetworkDataSource_Factory.create(RequestExecutor_Factory.create(), provideUnauthorizedApiServiceProvider)));
    // Shares the same repository and DAO providers with AirQualityVewModel on the next line.
    this.sharedViewModelProvider = SharedViewModel_Factory.create(applicationProvider, airQualityRepositoryProvider, locationPointDaoProvider, settingsDaoProvider);
    this.airQualityVewModelProvider = AirQualityVewModel_Factory.create(applicationProvider, airQualityRepositoryProvider, locationPointDaoProvider, settingsDaoProvider);
    // Keys are the view model classes; the count 3 equals the entries chained here, so adding a
    // view model means adding an entry and raising the count.
    this.mapOfClassOfAndProviderOfViewModelProvider = g_2.<Class<? extends l0>, Provider<l0>>a(3).a_5(MainViewModel.class, (Provider) mainViewModelProvider).a_5(SharedViewModel.class, (Provider) sharedViewModelProvider).a_5(AirQualityVewModel.class, (Provider) airQualityVewModelProvider).a();
    // The factory sees only the entries in this map; a view model missing from it is unknown to
    // every fragment that receives this factory.
    this.viewModelFactoryProvider = c.a(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  // Fills the injector into the g.b.c instance with the app-level map, which contains only
  // MainActivity.
  private g.b.c injectDaggerApplication(g.b.c instance) {
    d_2.a(instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  // MyApplication gets the same app-level injector; a fresh one is built per call.
  private MyApplication injectMyApplication(MyApplication instance) {
    MyApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  @Override
  public void inject(MyApplication myApplication) {
    injectMyApplication(myApplication);
  }

  @Override
  public void inject(g.b.c daggerApplication) {
    injectDaggerApplication(daggerApplication);
  }

  // build() hands the stored Application straight to the component; application() must be called
  // first or that field is still null when checked.
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public AppComponent build() {
      h_2.a(application, Application.class);
      // New module instances on every build, so two built components share no module objects.
      return new DaggerAppComponent(new ApplicationModule.Providers(), new DatabaseProvider(), new UtilsProvider(), new NetModule.Providers(), application);
    }

    @Override
    public DaggerAppComponent.Builder application(Application application) {
      // The value is passed through h_2.a before it is stored; this setter returns the builder so
      // calls can be chained.
      this.application = h_2.a(application);
      return this;
    }
  }

  // Non-static inner class so the subcomponent it creates can read the outer component's
  // providers.
  private final class MainActivitySubcomponentFactory implements ActivityContributeModule_ContributeMainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivityContributeModule_ContributeMainActivity.MainActivitySubcomponent create(
        MainActivity activity) {
      // The activity is passed through h_2.a before any subcomponent is built.
      h_2.a(activity);
      return new MainActivitySubcomponentImpl(activity);
    }
  }

  // One instance per created MainActivity; its fragment factories live here, while shared services
  // come from the enclosing component.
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

    private MainActivitySubcomponentImpl(MainActivity activity) {
      initialize(activity);

    }

    /**
     * Within the nested subcomponents, unqualified calls to this name resolve here rather than to
     * the outer method, so fragments get the ten-entry map.
     */
    private e_2<Object> getDispatchingAndroidInjectorOfObject() {
      return f_2.a(
              getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private Map<Class<?>, Provider<b.a<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The count 10 equals the entries chained below; MainActivity is repeated from the outer
      // component so it can also be resolved at this level.
      return g.c.f_2.<Class<?>, Provider<b.a<?>>>a(10).a(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider)
          .a(SplashFragment.class, (Provider) splashFragmentSubcomponentFactoryProvider)
          .a(MainFragment.class, (Provider) mainFragmentSubcomponentFactoryProvider)
          .a(AboutUsFragment.class, (Provider) aboutUsFragmentSubcomponentFactoryProvider)
          .a(AirQualityFragment.class, (Provider) airQualityFragmentSubcomponentFactoryProvider)
          .a(ListLocation.class, (Provider) listLocationSubcomponentFactoryProvider)
          .a(MenuFragment.class, (Provider) menuFragmentSubcomponentFactoryProvider)
          .a(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider)
          .a(CalibrationFragment.class, (Provider) calibrationFragmentSubcomponentFactoryProvider)
          .a(AdLocationToListDialog.class, (Provider) adLocationToListDialogSubcomponentFactoryProvider)
          .a();
    }

    /**
     * Only factory providers are wired here; the activity argument itself is not stored.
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

    private MainActivity injectMainActivity(MainActivity instance) {
      // The activity receives the activity-level map, which is what lets its fragments and dialogs
      // be injected later.
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Read from the outer component, so every activity instance is given a value from the same
      // provider.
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
        h_2.a(fragment);
        return new SplashFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SplashFragmentSubcomponentImpl implements MainModule_SplashFragment.SplashFragmentSubcomponent {
      private SplashFragmentSubcomponentImpl(SplashFragment fragment) {

      }

      /**
       * SplashFragment receives only the injector, no view model factory.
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
        h_2.a(fragment);
        return new MainFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MainFragmentSubcomponentImpl implements MainModule_MainFragment.MainFragmentSubcomponent {
      private MainFragmentSubcomponentImpl(MainFragment fragment) {

      }

      private MainFragment injectMainFragment(MainFragment instance) {
        // Each injection calls get() again, so view model access always goes through the
        // component's provider.
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // Injector comes from the enclosing activity subcomponent, not the application-level one.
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
        h_2.a(fragment);
        return new AboutUsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class AboutUsFragmentSubcomponentImpl implements MainModule_AboutUs.AboutUsFragmentSubcomponent {
      private AboutUsFragmentSubcomponentImpl(AboutUsFragment fragment) {

      }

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
        h_2.a(fragment);
        return new AirQualityFragmentSubcomponentImpl(fragment);
      }
    }

    private final class AirQualityFragmentSubcomponentImpl implements MainModule_AirQualityFragment.AirQualityFragmentSubcomponent {
      private AirQualityFragmentSubcomponentImpl(AirQualityFragment fragment) {

      }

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
        h_2.a(location);
        return new ListLocationSubcomponentImpl(location);
      }
    }

    private final class ListLocationSubcomponentImpl implements MainModule_ListLocation.ListLocationSubcomponent {
      private ListLocationSubcomponentImpl(ListLocation location) {

      }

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
        h_2.a(fragment);
        return new MenuFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MenuFragmentSubcomponentImpl implements MainModule_MenuFragment.MenuFragmentSubcomponent {
      private MenuFragmentSubcomponentImpl(MenuFragment fragment) {

      }

      /**
       * MenuFragment receives only the view model factory; no injector map is set on it.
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
        h_2.a(fragment);
        return new SettingsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SettingsFragmentSubcomponentImpl implements MainModule_SettingsFragment.SettingsFragmentSubcomponent {
      private SettingsFragmentSubcomponentImpl(SettingsFragment fragment) {

      }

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
        h_2.a(fragment);
        return new CalibrationFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CalibrationFragmentSubcomponentImpl implements MainModule_CalibrationFragment.CalibrationFragmentSubcomponent {
      private CalibrationFragmentSubcomponentImpl(CalibrationFragment fragment) {

      }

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
        h_2.a(dialog);
        return new AdLocationToListDialogSubcomponentImpl(dialog);
      }
    }

    private final class AdLocationToListDialogSubcomponentImpl implements MainModule_AddLocationToListDialog.AdLocationToListDialogSubcomponent {
      private AdLocationToListDialogSubcomponentImpl(AdLocationToListDialog dialog) {

      }

      private AdLocationToListDialog injectAdLocationToListDialog(AdLocationToListDialog instance) {
        // The injector is set through g.b.h.c.a, unlike the fragments, and before the view model
        // factory; keep this order if the dialog's members depend on it.
        g.b.h.c.a(instance, getDispatchingAndroidInjectorOfObject());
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
