package pl.weldevo.compass;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.b1_2;
import androidx.lifecycle.t0_2;

import com.google.firebase.analytics.FirebaseAnalytics;

import g8.d_2;
import g8.f_2;
import g8.g_2;

import i8.a_2;
import i8.c_2;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import l8.b_2;
import l8.e_2;

import pl.weldevo.compass.data.local.CompassDatabase;
import pl.weldevo.compass.data.local.dao.AirQualityDao;
import pl.weldevo.compass.data.local.dao.CompassParametersDao;
import pl.weldevo.compass.data.local.dao.LocationModelDao;
import pl.weldevo.compass.data.local.dao.LocationPointDao;
import pl.weldevo.compass.data.local.dao.MoonPhaseDao;
import pl.weldevo.compass.data.local.dao.WeatherDao;
import pl.weldevo.compass.data.local.dao.WidgetDao;
import pl.weldevo.compass.data.remoteapi.AirQualityService;
import pl.weldevo.compass.data.remoteapi.WeathersService;
import pl.weldevo.compass.data.repository.AirQRepository;
import pl.weldevo.compass.data.repository.CompassRepository;
import pl.weldevo.compass.data.repository.LocationRepository;
import pl.weldevo.compass.data.repository.MoonPhaseRepository;
import pl.weldevo.compass.data.repository.WeatherRepository;
import pl.weldevo.compass.data.repository.WidgetRepository;
import pl.weldevo.compass.di.SharedPreferencesHelper;
import pl.weldevo.compass.di.module.ApiModule;
import pl.weldevo.compass.di.module.ApiModule_ProvideAirQualityFactory;
import pl.weldevo.compass.di.module.ApiModule_ProvideWeathersFactory;
import pl.weldevo.compass.di.module.FirebaseModule;
import pl.weldevo.compass.di.module.FirebaseModule_ProvideFirebaseAnalyticsFactory;
import pl.weldevo.compass.di.room.DatabaseProvider;
import pl.weldevo.compass.di.room.DatabaseProvider_AirQualityDaoFactory;
import pl.weldevo.compass.di.room.DatabaseProvider_CompassParametersDaoFactory;
import pl.weldevo.compass.di.room.DatabaseProvider_LocalModelDaoFactory;
import pl.weldevo.compass.di.room.DatabaseProvider_LocationPointDaoFactory;
import pl.weldevo.compass.di.room.DatabaseProvider_MoonPhaseDaoFactory;
import pl.weldevo.compass.di.room.DatabaseProvider_ProvideDatabaseFactory;
import pl.weldevo.compass.di.room.DatabaseProvider_WeatherDaoFactory;
import pl.weldevo.compass.di.room.DatabaseProvider_WidgetDaoFactory;
import pl.weldevo.compass.feature.aboutUs.AboutUsFragment;
import pl.weldevo.compass.feature.airQuality.AirQualityFragment;
import pl.weldevo.compass.feature.airQuality.AirQualityVewModel;
import pl.weldevo.compass.feature.airQuality.AirQualityVewModel_HiltModules_KeyModule_ProvideFactory;
import pl.weldevo.compass.feature.calibration.CalibrationFragment;
import pl.weldevo.compass.feature.calibration.CalibrationViewModel;
import pl.weldevo.compass.feature.calibration.CalibrationViewModel_HiltModules_KeyModule_ProvideFactory;
import pl.weldevo.compass.feature.choosewidget.ChooseWidgetFragment;
import pl.weldevo.compass.feature.choosewidget.ChooseWidgetVewModel;
import pl.weldevo.compass.feature.choosewidget.ChooseWidgetVewModel_HiltModules_KeyModule_ProvideFactory;
import pl.weldevo.compass.feature.dayweather.DayWeatherFragment;
import pl.weldevo.compass.feature.dayweather.DayWeatherViewModel;
import pl.weldevo.compass.feature.dayweather.DayWeatherViewModel_HiltModules_KeyModule_ProvideFactory;
import pl.weldevo.compass.feature.guide.fragment.GuideFragment;
import pl.weldevo.compass.feature.guide.viewmodel.GuideViewModel;
import pl.weldevo.compass.feature.guide.viewmodel.GuideViewModel_HiltModules_KeyModule_ProvideFactory;
import pl.weldevo.compass.feature.listLocation.fragment.ListLocation;
import pl.weldevo.compass.feature.listLocation.viewmodel.ListLocationViewModel;
import pl.weldevo.compass.feature.listLocation.viewmodel.ListLocationViewModel_HiltModules_KeyModule_ProvideFactory;
import pl.weldevo.compass.feature.main.activity.MainActivity;
import pl.weldevo.compass.feature.main.activity.MainActivity_MembersInjector;
import pl.weldevo.compass.feature.main.fragment.MainFragment;
import pl.weldevo.compass.feature.main.provider.Compass;
import pl.weldevo.compass.feature.main.viewmodel.MainViewModel;
import pl.weldevo.compass.feature.main.viewmodel.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import pl.weldevo.compass.feature.menu.ColorModeDialog;
import pl.weldevo.compass.feature.menu.ColorModeDialog_MembersInjector;
import pl.weldevo.compass.feature.menu.MenuFragment;
import pl.weldevo.compass.feature.menu.MenuFragment_MembersInjector;
import pl.weldevo.compass.feature.menu.MenuViewModel;
import pl.weldevo.compass.feature.menu.MenuViewModel_HiltModules_KeyModule_ProvideFactory;
import pl.weldevo.compass.feature.menu.SettingsFragment;
import pl.weldevo.compass.feature.menu.SurveyFragment;
import pl.weldevo.compass.feature.quibla.QiblaAdFragment;
import pl.weldevo.compass.feature.splash.SplashFragment;
import pl.weldevo.compass.feature.subscribe.SubscribeFragment;
import pl.weldevo.compass.feature.subscribe.SubscribeViewModel;
import pl.weldevo.compass.feature.subscribe.SubscribeViewModel_HiltModules_KeyModule_ProvideFactory;
import pl.weldevo.compass.feature.weatherandmoon.fragment.WeatherFragment;
import pl.weldevo.compass.feature.weatherandmoon.viewmodel.WeatherViewModel;
import pl.weldevo.compass.feature.weatherandmoon.viewmodel.WeatherViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the builder and every component level: singleton, activity-retained, activity, fragment,
 * view, view-with-fragment, view-model and service. Instances are obtained only through builder().
 */
public final class DaggerMyApplication_HiltComponents_SingletonC {
  private DaggerMyApplication_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the modules for the singleton component. Each setter stores the value returned by
   * l8.d_2.b and returns this for chaining.
   */
  public static final class Builder {
    private a_2 applicationContextModule;

    private DatabaseProvider databaseProvider;

    private ApiModule apiModule;

    private FirebaseModule firebaseModule;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        e8.b_2 fragmentGetContextFixModule) {
      l8.d_2.b(fragmentGetContextFixModule);
      return this;
    }

    public Builder applicationContextModule(a_2 applicationContextModule) {
      this.applicationContextModule = l8.d_2.b(applicationContextModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = l8.d_2.b(apiModule);
      return this;
    }

    public Builder databaseProvider(DatabaseProvider databaseProvider) {
      this.databaseProvider = l8.d_2.b(databaseProvider);
      return this;
    }

    public Builder firebaseModule(FirebaseModule firebaseModule) {
      this.firebaseModule = l8.d_2.b(firebaseModule);
      return this;
    }

    /**
     * applicationContextModule has no default and must be set before build. The other three
     * modules are created with their no-argument constructors when the caller leaves them unset.
     */
    public MyApplication_HiltComponents.SingletonC build() {
      // This runs before the defaults below, with the stored module and its class. An unset
      // context module is seen here, before any component is built.
      l8.d_2.a(applicationContextModule, a_2.class);
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (databaseProvider == null) {
        this.databaseProvider = new DatabaseProvider();
      }
      if (firebaseModule == null) {
        this.firebaseModule = new FirebaseModule();
      }
      // Argument order here is apiModule, context module, databaseProvider, firebaseModule,
      // matching the SingletonCImpl constructor rather than the field order.
      return new SingletonCImpl(apiModule, applicationContextModule, databaseProvider, firebaseModule);
    }
  }

  private static final class ActivityRetainedCBuilder implements MyApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public MyApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Child builders carry their parent components, so the component they build can reach the
   * singleton providers. ActivityCBuilder needs activity(...) to be called before build.
   */
  private static final class ActivityCBuilder implements MyApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = l8.d_2.b(activity);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ActivityC build() {
      l8.d_2.a(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Built through ActivityCImpl.fragmentComponentBuilder. fragment(...) must be called before
   * build.
   */
  private static final class FragmentCBuilder implements MyApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = l8.d_2.b(fragment);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.FragmentC build() {
      l8.d_2.a(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Built through FragmentCImpl.viewWithFragmentComponentBuilder, so the view component also keeps
   * its fragment component.
   */
  private static final class ViewWithFragmentCBuilder implements MyApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = l8.d_2.b(view);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewWithFragmentC build() {
      l8.d_2.a(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Built through ActivityCImpl.viewComponentBuilder. Unlike ViewWithFragmentCBuilder, it has no
   * fragment component.
   */
  private static final class ViewCBuilder implements MyApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = l8.d_2.b(view);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewC build() {
      l8.d_2.a(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Both savedStateHandle(...) and viewModelLifecycle(...) must be called before build. build
   * hands each stored value, with its class, to l8.d_2.a before creating ViewModelCImpl.
   */
  private static final class ViewModelCBuilder implements MyApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private t0_2 savedStateHandle;

    private c8.c_2 viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(t0_2 handle) {
      this.savedStateHandle = l8.d_2.b(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(c8.c_2 viewModelLifecycle) {
      this.viewModelLifecycle = l8.d_2.b(viewModelLifecycle);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewModelC build() {
      l8.d_2.a(savedStateHandle, t0_2.class);
      l8.d_2.a(viewModelLifecycle, c8.c_2.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Service components link only to the singleton component, with no activity or retained
   * component.
   */
  private static final class ServiceCBuilder implements MyApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = l8.d_2.b(service);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ServiceC build() {
      l8.d_2.a(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * This component keeps only its parent components; the View passed in is not stored.
   */
  private static final class ViewWithFragmentCImpl extends MyApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  private static final class FragmentCImpl extends MyApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Fragments do not have a factory of their own. They use the enclosing activity's, so they see
     * the same key set and build view models under the same ActivityRetainedCImpl.
     */
    @Override
    public h8.a_2.c_2 getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public g_2 viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Fragments whose inject method is empty have no injected members. Injecting a field into one
     * of them requires a body here like injectMenuFragment2.
     */
    @Override
    public void injectChooseWidgetFragment(ChooseWidgetFragment chooseWidgetFragment) {
    }

    @Override
    public void injectCalibrationFragment(CalibrationFragment calibrationFragment) {
    }

    @Override
    public void injectAboutUsFragment(AboutUsFragment aboutUsFragment) {
    }

    @Override
    public void injectColorModeDialog(ColorModeDialog colorModeDialog) {
      injectColorModeDialog2(colorModeDialog);
    }

    @Override
    public void injectSplashFragment(SplashFragment splashFragment) {
    }

    @Override
    public void injectListLocation(ListLocation listLocation) {
    }

    @Override
    public void injectSubscribeFragment(SubscribeFragment subscribeFragment) {
    }

    @Override
    public void injectMenuFragment(MenuFragment menuFragment) {
      injectMenuFragment2(menuFragment);
    }

    @Override
    public void injectSurveyFragment(SurveyFragment surveyFragment) {
    }

    @Override
    public void injectMainFragment(MainFragment mainFragment) {
    }

    @Override
    public void injectWeatherFragment(WeatherFragment weatherFragment) {
    }

    @Override
    public void injectDayWeatherFragment(DayWeatherFragment dayWeatherFragment) {
    }

    @Override
    public void injectGuideFragment(GuideFragment guideFragment) {
    }

    @Override
    public void injectAirQualityFragment(AirQualityFragment airQualityFragment) {
    }

    @Override
    public void injectQiblaAdFragment(QiblaAdFragment qiblaAdFragment) {
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
    }

    /**
     * Only ColorModeDialog and MenuFragment among the fragments take a member here; both get the
     * SharedPreferencesHelper. The instance is returned so the call can be chained, and the public
     * inject method ignores it.
     */
    private ColorModeDialog injectColorModeDialog2(ColorModeDialog instance) {
      ColorModeDialog_MembersInjector.injectSharedPreferencesHelper(instance, singletonCImpl.sharedPreferencesHelperProvider.get());
      return instance;
    }

    private MenuFragment injectMenuFragment2(MenuFragment instance) {
      MenuFragment_MembersInjector.injectSharedPreferencesHelper(instance, singletonCImpl.sharedPreferencesHelperProvider.get());
      return instance;
    }
  }

  private static final class ViewCImpl extends MyApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  private static final class ActivityCImpl extends MyApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    /**
     * A new ViewModelCBuilder is made on every call. Each view-model component built from it gets
     * its own ViewModelCImpl and provider set, tied to this activity's retained component.
     */
    @Override
    public h8.a_2.c_2 getHiltInternalFactoryFactory() {
      return h8.b_2.a(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // The size hint 10 equals the number of keys added. Adding or removing a view model means
      // changing the hint, this chain and the map in ViewModelCImpl together.
      return e_2.<String>c(10).a(AirQualityVewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(CalibrationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(ChooseWidgetVewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(DayWeatherViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(GuideViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(ListLocationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(MenuViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(SubscribeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(WeatherViewModel_HiltModules_KeyModule_ProvideFactory.provide()).b();
    }

    /**
     * This also returns a fresh builder on each call, sharing the singleton and retained
     * components with the one in getHiltInternalFactoryFactory.
     */
    @Override
    public f_2 getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public g8.c_2 fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public g8.e_2 viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * MainActivity's only injected member is the SharedPreferencesHelper. It comes from the same
     * singleton provider used by MenuFragment and ColorModeDialog.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectSharedPreferencesHelper(instance, singletonCImpl.sharedPreferencesHelperProvider.get());
      return instance;
    }
  }

  private static final class ViewModelCImpl extends MyApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<AirQualityVewModel> airQualityVewModelProvider;

    private Provider<CalibrationViewModel> calibrationViewModelProvider;

    private Provider<ChooseWidgetVewModel> chooseWidgetVewModelProvider;

    private Provider<DayWeatherViewModel> dayWeatherViewModelProvider;

    private Provider<GuideViewModel> guideViewModelProvider;

    private Provider<ListLocationViewModel> listLocationViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MenuViewModel> menuViewModelProvider;

    private Provider<SubscribeViewModel> subscribeViewModelProvider;

    private Provider<WeatherViewModel> weatherViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, t0_2 savedStateHandleParam,
        c8.c_2 viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final t0_2 savedStateHandleParam,
        final c8.c_2 viewModelLifecycleParam) {
      // These assignments are not passed through b_2.a, unlike the ones in
      // SingletonCImpl.initialize. The savedStateHandle and lifecycle parameters are not read
      // here.
      this.airQualityVewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.calibrationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.chooseWidgetVewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.dayWeatherViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.guideViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.listLocationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.menuViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.subscribeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.weatherViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
    }

    /**
     * Keys are the fully qualified class names of the ten view models. Each string must name the
     * same class its provider builds; a key that names a different class pairs that name with the
     * wrong view model. The raw (Provider) cast lets each typed provider be stored under the
     * shared value type Provider<b1_2>.
     */
    @Override
    public Map<String, Provider<b1_2>> getHiltViewModelMap() {
      return l8.c_2.<String, Provider<b1_2>>b(10).c("pl.weldevo.compass.feature.airQuality.AirQualityVewModel", (Provider) airQualityVewModelProvider).c("pl.weldevo.compass.feature.calibration.CalibrationViewModel", (Provider) calibrationViewModelProvider).c("pl.weldevo.compass.feature.choosewidget.ChooseWidgetVewModel", (Provider) chooseWidgetVewModelProvider).c("pl.weldevo.compass.feature.dayweather.DayWeatherViewModel", (Provider) dayWeatherViewModelProvider).c("pl.weldevo.compass.feature.guide.viewmodel.GuideViewModel", (Provider) guideViewModelProvider).c("pl.weldevo.compass.feature.listLocation.viewmodel.ListLocationViewModel", (Provider) listLocationViewModelProvider).c("pl.weldevo.compass.feature.main.viewmodel.MainViewModel", (Provider) mainViewModelProvider).c("pl.weldevo.compass.feature.menu.MenuViewModel", (Provider) menuViewModelProvider).c("pl.weldevo.compass.feature.subscribe.SubscribeViewModel", (Provider) subscribeViewModelProvider).c("pl.weldevo.compass.feature.weatherandmoon.viewmodel.WeatherViewModel", (Provider) weatherViewModelProvider).a();
    }

    /**
     * Per-view-model dispatch. Ids 0 to 9 follow the alphabetical order of the keys in
     * getViewModelKeys and getHiltViewModelMap. A new view model needs a case here, a provider in
     * initialize, a key in getViewModelKeys and an entry in getHiltViewModelMap.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case calls the constructor directly, and the providers in initialize are not
        // wrapped. Every get() therefore builds a new view model. Its dependencies come from the
        // singleton providers.
        switch (id) {
          case 0: // pl.weldevo.compass.feature.airQuality.AirQualityVewModel 
          return (T) new AirQualityVewModel(singletonCImpl.provideFirebaseAnalyticsProvider.get(), singletonCImpl.airQRepositoryProvider.get(), singletonCImpl.locationRepositoryProvider.get());

          case 1: // pl.weldevo.compass.feature.calibration.CalibrationViewModel 
          return (T) new CalibrationViewModel(singletonCImpl.compassRepositoryProvider.get(), singletonCImpl.provideFirebaseAnalyticsProvider.get(), singletonCImpl.compassProvider.get());

          case 2: // pl.weldevo.compass.feature.choosewidget.ChooseWidgetVewModel 
          return (T) new ChooseWidgetVewModel(singletonCImpl.provideFirebaseAnalyticsProvider.get(), singletonCImpl.widgetRepositoryProvider.get());

          case 3: // pl.weldevo.compass.feature.dayweather.DayWeatherViewModel 
          return (T) new DayWeatherViewModel(singletonCImpl.provideFirebaseAnalyticsProvider.get(), singletonCImpl.weatherRepositoryProvider.get(), singletonCImpl.locationRepositoryProvider.get());

          case 4: // pl.weldevo.compass.feature.guide.viewmodel.GuideViewModel 
          return (T) new GuideViewModel(singletonCImpl.provideFirebaseAnalyticsProvider.get(), singletonCImpl.locationRepositoryProvider.get());

          case 5: // pl.weldevo.compass.feature.listLocation.viewmodel.ListLocationViewModel 
          return (T) new ListLocationViewModel(singletonCImpl.locationRepositoryProvider.get(), singletonCImpl.provideFirebaseAnalyticsProvider.get());

          // Arguments must stay in the MainViewModel constructor's order. Eleven values are
          // passed, and the air-quality service is given both on its own and inside
          // AirQRepository.
          case 6: // pl.weldevo.compass.feature.main.viewmodel.MainViewModel 
          return (T) new MainViewModel(i8.b_2.a(singletonCImpl.applicationContextModule), singletonCImpl.sharedPreferencesHelperProvider.get(), singletonCImpl.provideFirebaseAnalyticsProvider.get(), singletonCImpl.locationRepositoryProvider.get(), singletonCImpl.provideAirQualityProvider.get(), singletonCImpl.compassRepositoryProvider.get(), singletonCImpl.weatherRepositoryProvider.get(), singletonCImpl.moonPhaseRepositoryProvider.get(), singletonCImpl.widgetRepositoryProvider.get(), singletonCImpl.compassProvider.get(), singletonCImpl.airQRepositoryProvider.get());

          case 7: // pl.weldevo.compass.feature.menu.MenuViewModel 
          return (T) new MenuViewModel(i8.b_2.a(singletonCImpl.applicationContextModule), singletonCImpl.provideFirebaseAnalyticsProvider.get());

          case 8: // pl.weldevo.compass.feature.subscribe.SubscribeViewModel 
          return (T) new SubscribeViewModel(singletonCImpl.provideFirebaseAnalyticsProvider.get());

          case 9: // pl.weldevo.compass.feature.weatherandmoon.viewmodel.WeatherViewModel 
          return (T) new WeatherViewModel(singletonCImpl.provideFirebaseAnalyticsProvider.get(), singletonCImpl.weatherRepositoryProvider.get(), singletonCImpl.moonPhaseRepositoryProvider.get(), singletonCImpl.locationRepositoryProvider.get());

          // Ids are set only from initialize above, so a value outside 0 to 9 means a provider was
          // created with an id that has no case.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ActivityRetainedCImpl extends MyApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<c8.a_2> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // One binding, id 0, for the retained lifecycle. getActivityRetainedLifecycle reads it
      // through this provider on every call.
      this.provideActivityRetainedLifecycleProvider = b_2.a(new SwitchingProvider<c8.a_2>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public c8.a_2 getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    @Override
    public g8.a_2 activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Case 0 builds the retained lifecycle object through
        // dagger.hilt.android.internal.managers.c_2.a().
        switch (id) {
          case 0: // c8.a_2 
          return (T) dagger.hilt.android.internal.managers.c_2.a();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ServiceCImpl extends MyApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Root component. It holds one provider per application-wide type and the four modules those
   * providers read. Every narrower component below keeps a reference to this instance so it can
   * reach these providers.
   */
  private static final class SingletonCImpl extends MyApplication_HiltComponents.SingletonC {
    private final a_2 applicationContextModule;

    private final ApiModule apiModule;

    /**
     * Field initializers run before the constructor body, so this self-reference is already set
     * when initialize passes it to each SwitchingProvider.
     */
    private final SingletonCImpl singletonCImpl = this;

    private Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

    private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

    private Provider<WeathersService> provideWeathersProvider;

    private Provider<CompassDatabase> provideDatabaseProvider;

    private Provider<Compass> compassProvider;

    private Provider<WidgetDao> widgetDaoProvider;

    private Provider<WidgetRepository> widgetRepositoryProvider;

    private Provider<WeatherDao> weatherDaoProvider;

    private Provider<WeatherRepository> weatherRepositoryProvider;

    private Provider<MoonPhaseDao> moonPhaseDaoProvider;

    private Provider<MoonPhaseRepository> moonPhaseRepositoryProvider;

    private Provider<AirQualityDao> airQualityDaoProvider;

    private Provider<AirQRepository> airQRepositoryProvider;

    private Provider<LocationModelDao> localModelDaoProvider;

    private Provider<LocationPointDao> locationPointDaoProvider;

    private Provider<LocationRepository> locationRepositoryProvider;

    private Provider<AirQualityService> provideAirQualityProvider;

    private Provider<CompassParametersDao> compassParametersDaoProvider;

    private Provider<CompassRepository> compassRepositoryProvider;

    private final FirebaseModule firebaseModule;

    private final DatabaseProvider databaseProvider;

    /**
     * Module fields are set before initialize runs. Each provider created there reads
     * singletonCImpl.apiModule, databaseProvider, firebaseModule or applicationContextModule at
     * get() time.
     */
    private SingletonCImpl(ApiModule apiModuleParam, a_2 applicationContextModuleParam,
        DatabaseProvider databaseProviderParam, FirebaseModule firebaseModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.firebaseModule = firebaseModuleParam;
      this.apiModule = apiModuleParam;
      this.databaseProvider = databaseProviderParam;


      initialize(apiModuleParam, applicationContextModuleParam, databaseProviderParam, firebaseModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApiModule apiModuleParam,
        final a_2 applicationContextModuleParam,
        final DatabaseProvider databaseProviderParam, final FirebaseModule firebaseModuleParam) {
      // Providers are assigned here and read only later, inside SwitchingProvider.get(). A get()
      // call made before initialize returns would find null fields. Each repository line comes
      // after the DAO and service providers its case reads, and new bindings should keep that
      // order.
      this.sharedPreferencesHelperProvider = b_2.a(new SwitchingProvider<SharedPreferencesHelper>(singletonCImpl, 0));
      this.provideFirebaseAnalyticsProvider = b_2.a(new SwitchingProvider<FirebaseAnalytics>(singletonCImpl, 1));
      this.provideAirQualityProvider = b_2.a(new SwitchingProvider<AirQualityService>(singletonCImpl, 3));
      this.provideDatabaseProvider = b_2.a(new SwitchingProvider<CompassDatabase>(singletonCImpl, 5));
      this.airQualityDaoProvider = b_2.a(new SwitchingProvider<AirQualityDao>(singletonCImpl, 4));
      this.airQRepositoryProvider = b_2.a(new SwitchingProvider<AirQRepository>(singletonCImpl, 2));
      this.localModelDaoProvider = b_2.a(new SwitchingProvider<LocationModelDao>(singletonCImpl, 7));
      this.locationPointDaoProvider = b_2.a(new SwitchingProvider<LocationPointDao>(singletonCImpl, 8));
      this.locationRepositoryProvider = b_2.a(new SwitchingProvider<LocationRepository>(singletonCImpl, 6));
      this.compassParametersDaoProvider = b_2.a(new SwitchingProvider<CompassParametersDao>(singletonCImpl, 10));
      this.compassRepositoryProvider = b_2.a(new SwitchingProvider<CompassRepository>(singletonCImpl, 9));
      this.compassProvider = b_2.a(new SwitchingProvider<Compass>(singletonCImpl, 11));
      this.widgetDaoProvider = b_2.a(new SwitchingProvider<WidgetDao>(singletonCImpl, 13));
      this.widgetRepositoryProvider = b_2.a(new SwitchingProvider<WidgetRepository>(singletonCImpl, 12));
      this.provideWeathersProvider = b_2.a(new SwitchingProvider<WeathersService>(singletonCImpl, 15));
      this.weatherDaoProvider = b_2.a(new SwitchingProvider<WeatherDao>(singletonCImpl, 16));
      this.weatherRepositoryProvider = b_2.a(new SwitchingProvider<WeatherRepository>(singletonCImpl, 14));
      this.moonPhaseDaoProvider = b_2.a(new SwitchingProvider<MoonPhaseDao>(singletonCImpl, 18));
      this.moonPhaseRepositoryProvider = b_2.a(new SwitchingProvider<MoonPhaseRepository>(singletonCImpl, 17));
    }

    /**
     * MyApplication has no injected members, so this method does nothing.
     */
    @Override
    public void injectMyApplication(MyApplication arg0) {
    }

    /**
     * No element is added, so the returned set is always empty.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    @Override
    public g8.b_2 retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public d_2 serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * A single provider class serves every singleton binding and dispatches on id. The id given in
     * initialize must equal the case label that builds the field's type. For example,
     * compassRepositoryProvider is created with 9, and case 9 builds CompassRepository.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Case numbers are not in field order; AirQRepository is 2 but its field is assigned
        // third. To add a binding, pick an unused id, add a case, and add one line in initialize
        // that passes that id.
        switch (id) {
          case 0: // pl.weldevo.compass.di.SharedPreferencesHelper 
          return (T) new SharedPreferencesHelper(c_2.a(singletonCImpl.applicationContextModule));

          case 1: // com.google.firebase.analytics.FirebaseAnalytics 
          return (T) FirebaseModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(singletonCImpl.firebaseModule);

          case 2: // pl.weldevo.compass.data.repository.AirQRepository 
          return (T) new AirQRepository(singletonCImpl.provideAirQualityProvider.get(), singletonCImpl.airQualityDaoProvider.get());

          case 3: // pl.weldevo.compass.data.remoteapi.AirQualityService 
          return (T) ApiModule_ProvideAirQualityFactory.provideAirQuality(singletonCImpl.apiModule);

          case 4: // pl.weldevo.compass.data.local.dao.AirQualityDao 
          // Every DAO case (4, 7, 8, 10, 13, 16, 18) reads the database through the same
          // provideDatabaseProvider field. All DAOs therefore come from whatever that one provider
          // yields.
          return (T) DatabaseProvider_AirQualityDaoFactory.airQualityDao(singletonCImpl.databaseProvider, singletonCImpl.provideDatabaseProvider.get());

          case 5: // pl.weldevo.compass.data.local.CompassDatabase 
          return (T) DatabaseProvider_ProvideDatabaseFactory.provideDatabase(singletonCImpl.databaseProvider, i8.b_2.a(singletonCImpl.applicationContextModule));

          case 6: // pl.weldevo.compass.data.repository.LocationRepository 
          return (T) new LocationRepository(singletonCImpl.localModelDaoProvider.get(), singletonCImpl.locationPointDaoProvider.get());

          case 7: // pl.weldevo.compass.data.local.dao.LocationModelDao 
          return (T) DatabaseProvider_LocalModelDaoFactory.localModelDao(singletonCImpl.databaseProvider, singletonCImpl.provideDatabaseProvider.get());

          case 8: // pl.weldevo.compass.data.local.dao.LocationPointDao 
          return (T) DatabaseProvider_LocationPointDaoFactory.locationPointDao(singletonCImpl.databaseProvider, singletonCImpl.provideDatabaseProvider.get());

          case 9: // pl.weldevo.compass.data.repository.CompassRepository 
          return (T) new CompassRepository(singletonCImpl.compassParametersDaoProvider.get());

          case 10: // pl.weldevo.compass.data.local.dao.CompassParametersDao 
          return (T) DatabaseProvider_CompassParametersDaoFactory.compassParametersDao(singletonCImpl.databaseProvider, singletonCImpl.provideDatabaseProvider.get());

          case 11: // pl.weldevo.compass.feature.main.provider.Compass 
          return (T) new Compass(c_2.a(singletonCImpl.applicationContextModule));

          case 12: // pl.weldevo.compass.data.repository.WidgetRepository 
          return (T) new WidgetRepository(singletonCImpl.widgetDaoProvider.get());

          case 13: // pl.weldevo.compass.data.local.dao.WidgetDao 
          return (T) DatabaseProvider_WidgetDaoFactory.widgetDao(singletonCImpl.databaseProvider, singletonCImpl.provideDatabaseProvider.get());

          case 14: // pl.weldevo.compass.data.repository.WeatherRepository 
          return (T) new WeatherRepository(singletonCImpl.provideWeathersProvider.get(), singletonCImpl.weatherDaoProvider.get());

          case 15: // pl.weldevo.compass.data.remoteapi.WeathersService 
          return (T) ApiModule_ProvideWeathersFactory.provideWeathers(singletonCImpl.apiModule);

          case 16: // pl.weldevo.compass.data.local.dao.WeatherDao 
          return (T) DatabaseProvider_WeatherDaoFactory.weatherDao(singletonCImpl.databaseProvider, singletonCImpl.provideDatabaseProvider.get());

          case 17: // pl.weldevo.compass.data.repository.MoonPhaseRepository 
          return (T) new MoonPhaseRepository(singletonCImpl.moonPhaseDaoProvider.get());

          case 18: // pl.weldevo.compass.data.local.dao.MoonPhaseDao 
          return (T) DatabaseProvider_MoonPhaseDaoFactory.moonPhaseDao(singletonCImpl.databaseProvider, singletonCImpl.provideDatabaseProvider.get());

          // An id with no matching case throws here instead of returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
