/*
 * Wires the application's object graph from six modules collected by a builder. SingletonCImpl
 * keeps one cached provider per application-wide type. Narrower components for retained
 * activities, activities, fragments, views, view models and services are made through small
 * builder objects that pass down references to their parent components, so every level can reach
 * the singleton providers. Objects are created lazily: each provider is a SwitchingProvider
 * holding an integer id, and its get() runs the matching switch case. Singleton providers are
 * wrapped by DoubleCheck so the first result is reused, while view-model providers build a new
 * instance on every call and are looked up by class-name key.
 */
package pl.weldevo.compass;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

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
import pl.weldevo.compass.feature.youtube.data.local.dao.TagDao;
import pl.weldevo.compass.feature.youtube.data.local.dao.TagGroupDao;
import pl.weldevo.compass.feature.youtube.data.local.dao.UserSettingsDao;
import pl.weldevo.compass.feature.youtube.data.local.dao.VideoDao;
import pl.weldevo.compass.feature.youtube.data.repository.YoutubeRepositoryImpl;
import pl.weldevo.compass.feature.youtube.database.YoutubeDatabase;
import pl.weldevo.compass.feature.youtube.database.YoutubeDatabaseProvider;
import pl.weldevo.compass.feature.youtube.database.YoutubeDatabaseProvider_ProvideDatabaseFactory;
import pl.weldevo.compass.feature.youtube.database.YoutubeDatabaseProvider_TagDaoFactory;
import pl.weldevo.compass.feature.youtube.database.YoutubeDatabaseProvider_TagGroupDaoFactory;
import pl.weldevo.compass.feature.youtube.database.YoutubeDatabaseProvider_UserVideoLikesDaoFactory;
import pl.weldevo.compass.feature.youtube.database.YoutubeDatabaseProvider_VideoDaoFactory;
import pl.weldevo.compass.feature.youtube.di.YoutubeApiModule;
import pl.weldevo.compass.feature.youtube.di.YoutubeApiModule_ProvideNetworkProviderFactory;
import pl.weldevo.compass.feature.youtube.domain.usecase.ClickCheckGroupTagUseCase;
import pl.weldevo.compass.feature.youtube.domain.usecase.ClickCheckOneTagUseCase;
import pl.weldevo.compass.feature.youtube.domain.usecase.ClickClearAllTagUseCase;
import pl.weldevo.compass.feature.youtube.domain.usecase.ClickLikeVideUseCase;
import pl.weldevo.compass.feature.youtube.domain.usecase.ClickUncheckGroupTagUseCase;
import pl.weldevo.compass.feature.youtube.domain.usecase.ClickUncheckOneTagUseCase;
import pl.weldevo.compass.feature.youtube.domain.usecase.GetChooseTagUseCase;
import pl.weldevo.compass.feature.youtube.domain.usecase.GetHistoryVideoUseCase;
import pl.weldevo.compass.feature.youtube.domain.usecase.GetTagGroupUseCase;
import pl.weldevo.compass.feature.youtube.domain.usecase.GetTopHitsUseCase;
import pl.weldevo.compass.feature.youtube.domain.usecase.GetVideoListByListIdUseCase;
import pl.weldevo.compass.feature.youtube.domain.usecase.GetVideoListUseCase;
import pl.weldevo.compass.feature.youtube.domain.usecase.GetVideoUseCase;
import pl.weldevo.compass.feature.youtube.domain.usecase.GetVideoWithTags;
import pl.weldevo.compass.feature.youtube.domain.usecase.SaveChooseVideoUseCase;
import pl.weldevo.compass.feature.youtube.domain.usecase.SearchVideoUseCase;
import pl.weldevo.compass.feature.youtube.network.NetworkStateProvider;
import pl.weldevo.compass.feature.youtube.presentation.player.YoutubePlayerFragment;
import pl.weldevo.compass.feature.youtube.presentation.player.YoutubePlayerViewModel;
import pl.weldevo.compass.feature.youtube.presentation.player.YoutubePlayerViewModel_HiltModules_KeyModule_ProvideFactory;
import pl.weldevo.compass.feature.youtube.presentation.search.SearchFragment;
import pl.weldevo.compass.feature.youtube.presentation.search.SearchViewModel;
import pl.weldevo.compass.feature.youtube.presentation.search.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import pl.weldevo.compass.feature.youtube.presentation.taglist.TagFragment;
import pl.weldevo.compass.feature.youtube.presentation.taglist.TagViewModel;
import pl.weldevo.compass.feature.youtube.presentation.taglist.TagViewModel_HiltModules_KeyModule_ProvideFactory;
import pl.weldevo.compass.feature.youtube.presentation.youtubelist.YoutubeFragment;
import pl.weldevo.compass.feature.youtube.presentation.youtubelist.YoutubeViewModel;
import pl.weldevo.compass.feature.youtube.presentation.youtubelist.YoutubeViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds no state and cannot be instantiated: the private constructor leaves the static builder()
 * method as the only way in, and everything useful lives in the nested component and builder
 * classes.
 */
public final class DaggerMyApplication_HiltComponents_SingletonC {
  private DaggerMyApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on each call. Two builds therefore produce two independent graphs, each
   * with its own SingletonCImpl and its own DoubleCheck caches, so singletons are shared only
   * within one built component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the modules for the singleton component. Each setter stores the value returned by
   * Preconditions.checkNotNull and returns this for chaining.
   */
  public static final class Builder {
    /**
     * The one required module. It supplies both the Context and the Application that several
     * providers read at get() time, and build throws through checkBuilderRequirement if it is
     * still null.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Source of the CompassDatabase and the seven DAOs read from it; build fills it with new
     * DatabaseProvider() when the caller leaves it unset.
     */
    private DatabaseProvider databaseProvider;

    /**
     * Read by the AirQualityService and WeathersService cases of the singleton SwitchingProvider.
     */
    private ApiModule apiModule;

    /**
     * Read only by the FirebaseAnalytics case; FirebaseAnalytics is then shared by nearly every
     * view model.
     */
    private FirebaseModule firebaseModule;

    /**
     * Read only by the NetworkStateProvider case, together with the application Context.
     */
    private YoutubeApiModule youtubeApiModule;

    /**
     * Source of the YoutubeDatabase and its four DAOs, kept apart from the compass database held
     * by databaseProvider.
     */
    private YoutubeDatabaseProvider youtubeDatabaseProvider;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule fragmentGetContextFixModule) {
      // The argument is discarded, yet the null check still runs, so passing null throws even
      // though nothing is stored.
      Preconditions.checkNotNull(fragmentGetContextFixModule);
      return this;
    }

    /**
     * Calling a setter twice keeps the last value, because each setter simply overwrites its
     * field.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * A module set here replaces the default instance that build would otherwise create; the same
     * holds for the four optional setters below.
     */
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder databaseProvider(DatabaseProvider databaseProvider) {
      this.databaseProvider = Preconditions.checkNotNull(databaseProvider);
      return this;
    }

    public Builder firebaseModule(FirebaseModule firebaseModule) {
      this.firebaseModule = Preconditions.checkNotNull(firebaseModule);
      return this;
    }

    public Builder youtubeApiModule(YoutubeApiModule youtubeApiModule) {
      this.youtubeApiModule = Preconditions.checkNotNull(youtubeApiModule);
      return this;
    }

    public Builder youtubeDatabaseProvider(YoutubeDatabaseProvider youtubeDatabaseProvider) {
      this.youtubeDatabaseProvider = Preconditions.checkNotNull(youtubeDatabaseProvider);
      return this;
    }

    /**
     * applicationContextModule has no default and must be set before build. The other five
     * modules are created with their no-argument constructors when the caller leaves them unset.
     */
    public MyApplication_HiltComponents.SingletonC build() {
      // This check runs before any default is filled in, so a build that fails here leaves the
      // optional module fields exactly as the caller set them.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Defaults are written into the builder's own fields. A second build on the same builder
      // reuses these module instances, but still creates a new SingletonCImpl with fresh, empty
      // provider caches.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (databaseProvider == null) {
        this.databaseProvider = new DatabaseProvider();
      }
      if (firebaseModule == null) {
        this.firebaseModule = new FirebaseModule();
      }
      if (youtubeApiModule == null) {
        this.youtubeApiModule = new YoutubeApiModule();
      }
      if (youtubeDatabaseProvider == null) {
        this.youtubeDatabaseProvider = new YoutubeDatabaseProvider();
      }
      // Argument order here is apiModule, context module, databaseProvider, firebaseModule,
      // youtubeApiModule, youtubeDatabaseProvider, matching the SingletonCImpl constructor rather
      // than the field order.
      return new SingletonCImpl(apiModule, applicationContextModule, databaseProvider, firebaseModule, youtubeApiModule, youtubeDatabaseProvider);
    }
  }

  /**
   * Needs no input of its own. Each build makes a new ActivityRetainedCImpl tied to the shared
   * singleton, with its own cached ActivityRetainedLifecycle.
   */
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
   * Carries the singleton and retained parents. activity(...) must be called before build,
   * otherwise checkBuilderRequirement throws.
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
      // Null is rejected at once here, not deferred to build.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Holds the three ancestor components so the FragmentCImpl it builds can later hand all of them,
   * plus itself, to a ViewWithFragmentCBuilder.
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
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.FragmentC build() {
      // Fails when fragment(...) was never called; the fragment itself is passed to the component
      // but only the parent references are kept.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Needs all four ancestors. build throws if view(...) was never called before it.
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
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Same shape as ViewWithFragmentCBuilder, but parented at the activity level, with no fragment
   * component in between.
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
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Both savedStateHandle(...) and viewModelLifecycle(...) must be called before build. build
   * hands each stored value, with its class, to Preconditions.checkBuilderRequirement before creating ViewModelCImpl.
   */
  private static final class ViewModelCBuilder implements MyApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    /**
     * A new builder is created on every call to ActivityCImpl.getViewModelComponentBuilder or
     * getHiltInternalFactoryFactory, so each view-model component starts with an empty handle and
     * lifecycle.
     */
    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Stored for the resulting ViewModelCImpl, which keeps it in a field for the view models
      // whose constructor takes one.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Parented directly by the singleton: services get no retained-activity or activity component
   * between them and the root.
   */
  private static final class ServiceCBuilder implements MyApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Component for views created inside a fragment. It only stores its four parent references plus
   * a self reference and adds no bindings of its own.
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

  /**
   * Fragment-level injection point. Only ColorModeDialog and MenuFragment receive fields here; the
   * other inject methods have empty bodies, so those fragments get no members from this component.
   */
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
     * Delegates to the hosting activity component, so a fragment's view models come from the same
     * key set and the same kind of fresh ViewModelCBuilder as the activity's own.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this fragment component as the fourth parent, so views built under it can reach
      // every ancestor.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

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
      // The helper's return value is ignored; it is called only for its side effect of setting the
      // field.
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
      // Forwards to the private helper that sets the SharedPreferencesHelper field on the
      // fragment.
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

    @Override
    public void injectYoutubePlayerFragment(YoutubePlayerFragment youtubePlayerFragment) {
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
    }

    @Override
    public void injectTagFragment(TagFragment tagFragment) {
    }

    @Override
    public void injectYoutubeFragment(YoutubeFragment youtubeFragment) {
    }

    private ColorModeDialog injectColorModeDialog2(ColorModeDialog instance) {
      // The helper comes from the singleton's DoubleCheck-wrapped provider, so this dialog,
      // MenuFragment, MainActivity and MainViewModel all share one SharedPreferencesHelper per
      // singleton component.
      ColorModeDialog_MembersInjector.injectSharedPreferencesHelper(instance, singletonCImpl.sharedPreferencesHelperProvider.get());
      return instance;
    }

    private MenuFragment injectMenuFragment2(MenuFragment instance) {
      // Same shared SharedPreferencesHelper instance as the dialog above, fetched from the cached
      // singleton provider.
      MenuFragment_MembersInjector.injectSharedPreferencesHelper(instance, singletonCImpl.sharedPreferencesHelperProvider.get());
      return instance;
    }
  }

  /**
   * Component for views attached directly to an activity; it stores its three parents and a self
   * reference only.
   */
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

  /**
   * Activity-level component. It injects MainActivity and produces the view-model factory and the
   * fragment and view component builders, all sharing the same singleton and retained parents.
   */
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

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Nothing is cached between calls: each call builds a new fourteen-key set and a new
      // ViewModelCBuilder and passes both to the library's InternalFactoryFactory.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // The size hint 14 equals the number of keys added. Adding or removing a view model means
      // changing the hint, this chain and the map in ViewModelCImpl together.
      return SetBuilder.<String>newSetBuilder(14).add(AirQualityVewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CalibrationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ChooseWidgetVewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DayWeatherViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(GuideViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ListLocationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MenuViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SubscribeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WeatherViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(YoutubePlayerViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TagViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(YoutubeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A fresh builder per call, parented by the retained component rather than by this activity
      // component.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this activity component as the third parent of every fragment component.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private MainActivity injectMainActivity2(MainActivity instance) {
      // The same cached SharedPreferencesHelper instance that the fragment helpers use is written
      // into the activity.
      MainActivity_MembersInjector.injectSharedPreferencesHelper(instance, singletonCImpl.sharedPreferencesHelperProvider.get());
      return instance;
    }
  }

  /**
   * Created once per view-model request. It keeps the SavedStateHandle for the view model that
   * needs it and exposes fourteen providers, keyed by class name, that build view models on
   * demand.
   */
  private static final class ViewModelCImpl extends MyApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Read only by case 10 of SwitchingProvider, which hands it to YoutubePlayerViewModel.
     */
    private final SavedStateHandle savedStateHandle;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each of these fourteen provider fields is assigned once in initialize and is not cached, so
     * every get() constructs a new view model with new use cases.
     */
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

    private Provider<YoutubePlayerViewModel> youtubePlayerViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<TagViewModel> tagViewModelProvider;

    private Provider<YoutubeViewModel> youtubeViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // initialize runs only after savedStateHandle is stored; the providers it creates read that
      // field later, inside get().
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // These assignments are not passed through DoubleCheck.provider, unlike the ones in
      // SingletonCImpl.initialize. The savedStateHandle and lifecycle parameters are not read
      // here.
      this.airQualityVewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      // Each id given here must equal the case number in SwitchingProvider.get that builds the
      // matching type, for example id 1 for CalibrationViewModel up to id 13 for YoutubeViewModel.
      this.calibrationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.chooseWidgetVewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.dayWeatherViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.guideViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.listLocationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.menuViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.subscribeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.weatherViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.youtubePlayerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.tagViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.youtubeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
    }

    private GetVideoUseCase getVideoUseCase() {
      // Every use-case method builds a new use case around a new YoutubeRepositoryImpl, so a
      // single view model can hold several distinct repository objects that all read the same
      // cached DAOs.
      return new GetVideoUseCase(singletonCImpl.youtubeRepositoryImpl());
    }

    private GetVideoListByListIdUseCase getVideoListByListIdUseCase() {
      return new GetVideoListByListIdUseCase(singletonCImpl.youtubeRepositoryImpl());
    }

    private ClickLikeVideUseCase clickLikeVideUseCase() {
      // Used by cases 10, 11 and 13; each call yields a separate use case and repository.
      return new ClickLikeVideUseCase(singletonCImpl.youtubeRepositoryImpl());
    }

    private SearchVideoUseCase searchVideoUseCase() {
      // Used only by SearchViewModel in case 11.
      return new SearchVideoUseCase(singletonCImpl.youtubeRepositoryImpl());
    }

    private GetHistoryVideoUseCase getHistoryVideoUseCase() {
      return new GetHistoryVideoUseCase(singletonCImpl.youtubeRepositoryImpl());
    }

    private GetVideoWithTags getVideoWithTags() {
      // Called inside getTopHitsUseCase and getVideoListUseCase rather than from the switch
      // directly.
      return new GetVideoWithTags(singletonCImpl.youtubeRepositoryImpl());
    }

    private GetTopHitsUseCase getTopHitsUseCase() {
      // Builds two repositories for one use case: one passed directly and a second inside the new
      // GetVideoWithTags.
      return new GetTopHitsUseCase(singletonCImpl.youtubeRepositoryImpl(), getVideoWithTags());
    }

    private SaveChooseVideoUseCase saveChooseVideoUseCase() {
      // Used only by SearchViewModel, alongside a new ClickLikeVideUseCase.
      return new SaveChooseVideoUseCase(singletonCImpl.youtubeRepositoryImpl());
    }

    private GetTagGroupUseCase getTagGroupUseCase() {
      // The six tag-related use cases below are all passed to TagViewModel in case 12.
      return new GetTagGroupUseCase(singletonCImpl.youtubeRepositoryImpl());
    }

    private ClickCheckGroupTagUseCase clickCheckGroupTagUseCase() {
      return new ClickCheckGroupTagUseCase(singletonCImpl.youtubeRepositoryImpl());
    }

    private ClickUncheckGroupTagUseCase clickUncheckGroupTagUseCase() {
      return new ClickUncheckGroupTagUseCase(singletonCImpl.youtubeRepositoryImpl());
    }

    private ClickCheckOneTagUseCase clickCheckOneTagUseCase() {
      return new ClickCheckOneTagUseCase(singletonCImpl.youtubeRepositoryImpl());
    }

    private ClickUncheckOneTagUseCase clickUncheckOneTagUseCase() {
      // Used by both TagViewModel and YoutubeViewModel, each receiving its own instance.
      return new ClickUncheckOneTagUseCase(singletonCImpl.youtubeRepositoryImpl());
    }

    private ClickClearAllTagUseCase clickClearAllTagUseCase() {
      // Also shared in kind, not instance, between cases 12 and 13.
      return new ClickClearAllTagUseCase(singletonCImpl.youtubeRepositoryImpl());
    }

    private GetVideoListUseCase getVideoListUseCase() {
      // Like getTopHitsUseCase, it creates one repository directly and another inside
      // GetVideoWithTags.
      return new GetVideoListUseCase(singletonCImpl.youtubeRepositoryImpl(), getVideoWithTags());
    }

    private GetChooseTagUseCase getChooseTagUseCase() {
      // Used only by YoutubeViewModel in case 13.
      return new GetChooseTagUseCase(singletonCImpl.youtubeRepositoryImpl());
    }

    /**
     * Keys are the fully qualified class names of the fourteen view models. Each string must name the
     * same class its provider builds; a key that names a different class pairs that name with the
     * wrong view model. The raw (Provider) cast lets each typed provider be stored under the
     * shared value type Provider<ViewModel>.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Built anew on each call from the provider fields set in initialize. The size hint 14
      // matches the number of put calls, just as in the key set of ActivityCImpl.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(14).put("pl.weldevo.compass.feature.airQuality.AirQualityVewModel", (Provider) airQualityVewModelProvider).put("pl.weldevo.compass.feature.calibration.CalibrationViewModel", (Provider) calibrationViewModelProvider).put("pl.weldevo.compass.feature.choosewidget.ChooseWidgetVewModel", (Provider) chooseWidgetVewModelProvider).put("pl.weldevo.compass.feature.dayweather.DayWeatherViewModel", (Provider) dayWeatherViewModelProvider).put("pl.weldevo.compass.feature.guide.viewmodel.GuideViewModel", (Provider) guideViewModelProvider).put("pl.weldevo.compass.feature.listLocation.viewmodel.ListLocationViewModel", (Provider) listLocationViewModelProvider).put("pl.weldevo.compass.feature.main.viewmodel.MainViewModel", (Provider) mainViewModelProvider).put("pl.weldevo.compass.feature.menu.MenuViewModel", (Provider) menuViewModelProvider).put("pl.weldevo.compass.feature.subscribe.SubscribeViewModel", (Provider) subscribeViewModelProvider).put("pl.weldevo.compass.feature.weatherandmoon.viewmodel.WeatherViewModel", (Provider) weatherViewModelProvider).put("pl.weldevo.compass.feature.youtube.presentation.player.YoutubePlayerViewModel", (Provider) youtubePlayerViewModelProvider).put("pl.weldevo.compass.feature.youtube.presentation.search.SearchViewModel", (Provider) searchViewModelProvider).put("pl.weldevo.compass.feature.youtube.presentation.taglist.TagViewModel", (Provider) tagViewModelProvider).put("pl.weldevo.compass.feature.youtube.presentation.youtubelist.YoutubeViewModel", (Provider) youtubeViewModelProvider).build();
    }

    /**
     * Per-view-model dispatch. Ids 0 to 13 follow the alphabetical order of the keys in
     * getViewModelKeys and getHiltViewModelMap. A new view model needs a case here, a provider in
     * initialize, a key in getViewModelKeys and an entry in getHiltViewModelMap.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction and never changed; it selects the single switch case that get() will
       * run.
       */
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
        // Each case reads singleton providers at call time, so a cached singleton such as a
        // repository is first created when a view model needs it, not when this component is
        // built.
        switch (id) {
          case 0: // pl.weldevo.compass.feature.airQuality.AirQualityVewModel 
          // Example: id 0 fetches the cached FirebaseAnalytics, AirQRepository and
          // LocationRepository. If AirQRepository has not been made yet, fetching it creates
          // AirQualityService, then AirQualityDao, which in turn creates the CompassDatabase.
          return (T) new AirQualityVewModel(singletonCImpl.provideFirebaseAnalyticsProvider.get(), singletonCImpl.airQRepositoryProvider.get(), singletonCImpl.locationRepositoryProvider.get());

          case 1: // pl.weldevo.compass.feature.calibration.CalibrationViewModel 
          // The Compass instance is a singleton, so this view model and MainViewModel receive the
          // same object.
          return (T) new CalibrationViewModel(singletonCImpl.compassRepositoryProvider.get(), singletonCImpl.provideFirebaseAnalyticsProvider.get(), singletonCImpl.compassProvider.get());

          case 2: // pl.weldevo.compass.feature.choosewidget.ChooseWidgetVewModel 
          return (T) new ChooseWidgetVewModel(singletonCImpl.provideFirebaseAnalyticsProvider.get(), singletonCImpl.widgetRepositoryProvider.get());

          case 3: // pl.weldevo.compass.feature.dayweather.DayWeatherViewModel 
          return (T) new DayWeatherViewModel(singletonCImpl.provideFirebaseAnalyticsProvider.get(), singletonCImpl.weatherRepositoryProvider.get(), singletonCImpl.locationRepositoryProvider.get());

          case 4: // pl.weldevo.compass.feature.guide.viewmodel.GuideViewModel 
          return (T) new GuideViewModel(singletonCImpl.provideFirebaseAnalyticsProvider.get(), singletonCImpl.locationRepositoryProvider.get());

          case 5: // pl.weldevo.compass.feature.listLocation.viewmodel.ListLocationViewModel 
          return (T) new ListLocationViewModel(singletonCImpl.locationRepositoryProvider.get(), singletonCImpl.provideFirebaseAnalyticsProvider.get());

          case 6: // pl.weldevo.compass.feature.main.viewmodel.MainViewModel 
          // Takes eleven arguments. The Application is fetched from the context module on each
          // call instead of through a cached provider; every other argument comes from a
          // DoubleCheck-wrapped singleton provider.
          return (T) new MainViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.sharedPreferencesHelperProvider.get(), singletonCImpl.provideFirebaseAnalyticsProvider.get(), singletonCImpl.locationRepositoryProvider.get(), singletonCImpl.provideAirQualityProvider.get(), singletonCImpl.compassRepositoryProvider.get(), singletonCImpl.weatherRepositoryProvider.get(), singletonCImpl.moonPhaseRepositoryProvider.get(), singletonCImpl.widgetRepositoryProvider.get(), singletonCImpl.compassProvider.get(), singletonCImpl.airQRepositoryProvider.get());

          case 7: // pl.weldevo.compass.feature.menu.MenuViewModel 
          // Like case 6, takes the Application straight from the context module.
          return (T) new MenuViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideFirebaseAnalyticsProvider.get());

          case 8: // pl.weldevo.compass.feature.subscribe.SubscribeViewModel 
          // The simplest case: only the shared FirebaseAnalytics.
          return (T) new SubscribeViewModel(singletonCImpl.provideFirebaseAnalyticsProvider.get());

          case 9: // pl.weldevo.compass.feature.weatherandmoon.viewmodel.WeatherViewModel 
          // Weather and moon-phase repositories come from the same singleton caches that
          // MainViewModel uses.
          return (T) new WeatherViewModel(singletonCImpl.provideFirebaseAnalyticsProvider.get(), singletonCImpl.weatherRepositoryProvider.get(), singletonCImpl.moonPhaseRepositoryProvider.get(), singletonCImpl.locationRepositoryProvider.get());

          case 10: // pl.weldevo.compass.feature.youtube.presentation.player.YoutubePlayerViewModel 
          // The only case that passes the SavedStateHandle. It also gets three new use cases, each
          // wrapping its own YoutubeRepositoryImpl.
          return (T) new YoutubePlayerViewModel(viewModelCImpl.getVideoUseCase(), viewModelCImpl.getVideoListByListIdUseCase(), viewModelCImpl.clickLikeVideUseCase(), viewModelCImpl.savedStateHandle);

          case 11: // pl.weldevo.compass.feature.youtube.presentation.search.SearchViewModel 
          // Five new use cases; getTopHitsUseCase alone creates two repositories, so this view
          // model ends up with six repository objects over the same DAOs.
          return (T) new SearchViewModel(viewModelCImpl.searchVideoUseCase(), viewModelCImpl.getHistoryVideoUseCase(), viewModelCImpl.getTopHitsUseCase(), viewModelCImpl.clickLikeVideUseCase(), viewModelCImpl.saveChooseVideoUseCase());

          case 12: // pl.weldevo.compass.feature.youtube.presentation.taglist.TagViewModel 
          // All six tag use cases are created fresh here, so this view model shares no use-case
          // instance with YoutubeViewModel.
          return (T) new TagViewModel(viewModelCImpl.getTagGroupUseCase(), viewModelCImpl.clickCheckGroupTagUseCase(), viewModelCImpl.clickUncheckGroupTagUseCase(), viewModelCImpl.clickCheckOneTagUseCase(), viewModelCImpl.clickUncheckOneTagUseCase(), viewModelCImpl.clickClearAllTagUseCase());

          case 13: // pl.weldevo.compass.feature.youtube.presentation.youtubelist.YoutubeViewModel 
          // Besides five new use cases, it receives one more YoutubeRepositoryImpl directly,
          // separate from the ones inside its use cases.
          return (T) new YoutubeViewModel(viewModelCImpl.getVideoListUseCase(), viewModelCImpl.getChooseTagUseCase(), viewModelCImpl.clickLikeVideUseCase(), viewModelCImpl.clickUncheckOneTagUseCase(), viewModelCImpl.clickClearAllTagUseCase(), singletonCImpl.youtubeRepositoryImpl());

          // Ids are set only from initialize above, so a value outside 0 to 13 means a provider was
          // created with an id that has no case.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Parent of the activity and view-model components. It holds the cached
   * ActivityRetainedLifecycle, and every child builder it creates receives both this component and
   * the singleton.
   */
  private static final class ActivityRetainedCImpl extends MyApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck caches the first lifecycle object, so getActivityRetainedLifecycle returns the
      // same instance for as long as this component exists.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new activity builder per call, each parented by this same retained component.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Dispatcher with a single binding, id 0. Any other id reaches the default branch and throws
     * AssertionError.
     */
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
        // ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle().
        switch (id) {
          case 0: // ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Stores only its singleton parent; the Service argument has already been checked for null by
   * ServiceCBuilder.
   */
  private static final class ServiceCImpl extends MyApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Root component. It holds one provider per application-wide type and the six modules those
   * providers read. Every narrower component below keeps a reference to this instance so it can
   * reach these providers.
   */
  private static final class SingletonCImpl extends MyApplication_HiltComponents.SingletonC {
    /**
     * Read at get() time by singleton cases 0, 5, 11, 20 and 24, by youtubeRepositoryImpl, and by
     * view-model cases 6 and 7.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Read only by singleton cases 3 and 15.
     */
    private final ApiModule apiModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * The shared helper injected into MainActivity, ColorModeDialog and MenuFragment and passed to
     * MainViewModel.
     */
    private Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

    private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

    private Provider<WeathersService> provideWeathersProvider;

    /**
     * The compass database, created once and shared by the seven DAO cases 4, 7, 8, 10, 13, 16 and
     * 18.
     */
    private Provider<CompassDatabase> provideDatabaseProvider;

    /**
     * A single Compass built from the application Context and shared by CalibrationViewModel and
     * MainViewModel.
     */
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

    /**
     * The second database binding, shared by the four DAO cases 19, 21, 22 and 23.
     */
    private Provider<YoutubeDatabase> provideDatabaseProvider2;

    private Provider<VideoDao> videoDaoProvider;

    /**
     * Holds a UserSettingsDao, built by case 21 through the userVideoLikesDao factory method.
     */
    private Provider<UserSettingsDao> userVideoLikesDaoProvider;

    private Provider<TagGroupDao> tagGroupDaoProvider;

    private Provider<TagDao> tagDaoProvider;

    /**
     * Passed into every YoutubeRepositoryImpl, so all of them see the same NetworkStateProvider
     * instance.
     */
    private Provider<NetworkStateProvider> provideNetworkProvider;

    private final FirebaseModule firebaseModule;

    private final DatabaseProvider databaseProvider;

    private final YoutubeApiModule youtubeApiModule;

    private final YoutubeDatabaseProvider youtubeDatabaseProvider;

    /**
     * Module fields are set before initialize runs. Each provider created there reads
     * singletonCImpl.apiModule, databaseProvider, firebaseModule, youtubeApiModule,
     * youtubeDatabaseProvider or applicationContextModule at get() time.
     */
    private SingletonCImpl(ApiModule apiModuleParam, ApplicationContextModule applicationContextModuleParam,
        DatabaseProvider databaseProviderParam, FirebaseModule firebaseModuleParam,
        YoutubeApiModule youtubeApiModuleParam, YoutubeDatabaseProvider youtubeDatabaseProviderParam) {
      // All module fields are assigned before initialize, so no provider can later read a null
      // module. initialize itself builds no objects, only provider wrappers.
      this.applicationContextModule = applicationContextModuleParam;
      this.firebaseModule = firebaseModuleParam;
      this.apiModule = apiModuleParam;
      this.databaseProvider = databaseProviderParam;
      this.youtubeDatabaseProvider = youtubeDatabaseProviderParam;
      this.youtubeApiModule = youtubeApiModuleParam;

      initialize(apiModuleParam, applicationContextModuleParam, databaseProviderParam, firebaseModuleParam, youtubeApiModuleParam, youtubeDatabaseProviderParam);

    }

    /**
     * YoutubeRepositoryImpl is unscoped: every use case gets a new one over the same singleton
     * DAOs.
     */
    private YoutubeRepositoryImpl youtubeRepositoryImpl() {
      // Each call fetches the cached DAOs, the Context and the NetworkStateProvider; the first
      // call also creates the YoutubeDatabase through the DAO providers. Only the repository
      // object itself is new.
      return new YoutubeRepositoryImpl(videoDaoProvider.get(), userVideoLikesDaoProvider.get(), tagGroupDaoProvider.get(), tagDaoProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideNetworkProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApiModule apiModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final DatabaseProvider databaseProviderParam, final FirebaseModule firebaseModuleParam,
        final YoutubeApiModule youtubeApiModuleParam,
        final YoutubeDatabaseProvider youtubeDatabaseProviderParam) {
      // Only wrappers are created here and no get() is called, so assignment order does not affect
      // creation. Every field must still be set before any provider's get() runs, because cases
      // read sibling provider fields.
      this.sharedPreferencesHelperProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferencesHelper>(singletonCImpl, 0));
      this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAnalytics>(singletonCImpl, 1));
      // Ids do not follow assignment order: AirQualityService is id 3, CompassDatabase id 5,
      // AirQualityDao id 4 and AirQRepository id 2. The id passed in, not the line's position,
      // picks the case.
      this.provideAirQualityProvider = DoubleCheck.provider(new SwitchingProvider<AirQualityService>(singletonCImpl, 3));
      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<CompassDatabase>(singletonCImpl, 5));
      this.airQualityDaoProvider = DoubleCheck.provider(new SwitchingProvider<AirQualityDao>(singletonCImpl, 4));
      this.airQRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AirQRepository>(singletonCImpl, 2));
      this.localModelDaoProvider = DoubleCheck.provider(new SwitchingProvider<LocationModelDao>(singletonCImpl, 7));
      this.locationPointDaoProvider = DoubleCheck.provider(new SwitchingProvider<LocationPointDao>(singletonCImpl, 8));
      this.locationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LocationRepository>(singletonCImpl, 6));
      this.compassParametersDaoProvider = DoubleCheck.provider(new SwitchingProvider<CompassParametersDao>(singletonCImpl, 10));
      this.compassRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CompassRepository>(singletonCImpl, 9));
      this.compassProvider = DoubleCheck.provider(new SwitchingProvider<Compass>(singletonCImpl, 11));
      this.widgetDaoProvider = DoubleCheck.provider(new SwitchingProvider<WidgetDao>(singletonCImpl, 13));
      this.widgetRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WidgetRepository>(singletonCImpl, 12));
      this.provideWeathersProvider = DoubleCheck.provider(new SwitchingProvider<WeathersService>(singletonCImpl, 15));
      this.weatherDaoProvider = DoubleCheck.provider(new SwitchingProvider<WeatherDao>(singletonCImpl, 16));
      this.weatherRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WeatherRepository>(singletonCImpl, 14));
      this.moonPhaseDaoProvider = DoubleCheck.provider(new SwitchingProvider<MoonPhaseDao>(singletonCImpl, 18));
      this.moonPhaseRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MoonPhaseRepository>(singletonCImpl, 17));
      // The YoutubeDatabase binding gets id 20 and its first DAO id 19. Each DAO case reaches the
      // database through this field, so the database is opened once however many DAOs are
      // requested.
      this.provideDatabaseProvider2 = DoubleCheck.provider(new SwitchingProvider<YoutubeDatabase>(singletonCImpl, 20));
      this.videoDaoProvider = DoubleCheck.provider(new SwitchingProvider<VideoDao>(singletonCImpl, 19));
      this.userVideoLikesDaoProvider = DoubleCheck.provider(new SwitchingProvider<UserSettingsDao>(singletonCImpl, 21));
      this.tagGroupDaoProvider = DoubleCheck.provider(new SwitchingProvider<TagGroupDao>(singletonCImpl, 22));
      this.tagDaoProvider = DoubleCheck.provider(new SwitchingProvider<TagDao>(singletonCImpl, 23));
      this.provideNetworkProvider = DoubleCheck.provider(new SwitchingProvider<NetworkStateProvider>(singletonCImpl, 24));
    }

    /**
     * The body is empty, so the application object receives no fields from this component.
     */
    @Override
    public void injectMyApplication(MyApplication arg0) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns Collections.emptySet() on each call.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new retained builder per call; every retained component built from it shares this
      // singleton and its caches.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Services are built straight from the singleton, with no activity-level parents.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Dispatcher for the twenty-five singleton bindings, ids 0 to 24. Every instance is wrapped by
     * DoubleCheck in initialize, so each case runs at most once per singleton component.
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
        // Cases that need other bindings call get() on sibling cached providers. For example, case
        // 14 pulls WeathersService (15) and WeatherDao (16), and 16 pulls CompassDatabase (5), so
        // the first WeatherRepository request may create all three.
        switch (id) {
          case 0: // pl.weldevo.compass.di.SharedPreferencesHelper 
          // Built from the Context binding, not from the Application binding that case 5 uses.
          return (T) new SharedPreferencesHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // com.google.firebase.analytics.FirebaseAnalytics 
          return (T) FirebaseModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(singletonCImpl.firebaseModule);

          case 2: // pl.weldevo.compass.data.repository.AirQRepository 
          // The two arguments come from ids 3 and 4, so the repository shares the same service and
          // DAO that every other holder of those bindings sees.
          return (T) new AirQRepository(singletonCImpl.provideAirQualityProvider.get(), singletonCImpl.airQualityDaoProvider.get());

          case 3: // pl.weldevo.compass.data.remoteapi.AirQualityService 
          return (T) ApiModule_ProvideAirQualityFactory.provideAirQuality(singletonCImpl.apiModule);

          case 4: // pl.weldevo.compass.data.local.dao.AirQualityDao 
          return (T) DatabaseProvider_AirQualityDaoFactory.airQualityDao(singletonCImpl.databaseProvider, singletonCImpl.provideDatabaseProvider.get());

          case 5: // pl.weldevo.compass.data.local.CompassDatabase 
          // Built from the Application. All seven compass DAO cases obtain it through
          // provideDatabaseProvider, so they share one database object.
          return (T) DatabaseProvider_ProvideDatabaseFactory.provideDatabase(singletonCImpl.databaseProvider, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 6: // pl.weldevo.compass.data.repository.LocationRepository 
          // Needs two DAOs from the same database, ids 7 and 8.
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
          // Built from the Context; it has no dependency on any other binding in this switch.
          return (T) new Compass(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 12: // pl.weldevo.compass.data.repository.WidgetRepository 
          return (T) new WidgetRepository(singletonCImpl.widgetDaoProvider.get());

          case 13: // pl.weldevo.compass.data.local.dao.WidgetDao 
          return (T) DatabaseProvider_WidgetDaoFactory.widgetDao(singletonCImpl.databaseProvider, singletonCImpl.provideDatabaseProvider.get());

          case 14: // pl.weldevo.compass.data.repository.WeatherRepository 
          // Combines a remote service from apiModule with a local DAO from the compass database.
          return (T) new WeatherRepository(singletonCImpl.provideWeathersProvider.get(), singletonCImpl.weatherDaoProvider.get());

          case 15: // pl.weldevo.compass.data.remoteapi.WeathersService 
          return (T) ApiModule_ProvideWeathersFactory.provideWeathers(singletonCImpl.apiModule);

          case 16: // pl.weldevo.compass.data.local.dao.WeatherDao 
          return (T) DatabaseProvider_WeatherDaoFactory.weatherDao(singletonCImpl.databaseProvider, singletonCImpl.provideDatabaseProvider.get());

          case 17: // pl.weldevo.compass.data.repository.MoonPhaseRepository 
          return (T) new MoonPhaseRepository(singletonCImpl.moonPhaseDaoProvider.get());

          case 18: // pl.weldevo.compass.data.local.dao.MoonPhaseDao 
          return (T) DatabaseProvider_MoonPhaseDaoFactory.moonPhaseDao(singletonCImpl.databaseProvider, singletonCImpl.provideDatabaseProvider.get());

          case 19: // pl.weldevo.compass.feature.youtube.data.local.dao.VideoDao 
          return (T) YoutubeDatabaseProvider_VideoDaoFactory.videoDao(singletonCImpl.youtubeDatabaseProvider, singletonCImpl.provideDatabaseProvider2.get());

          case 20: // pl.weldevo.compass.feature.youtube.database.YoutubeDatabase 
          // Same pattern as case 5 but on youtubeDatabaseProvider, giving a second, separate
          // database object.
          return (T) YoutubeDatabaseProvider_ProvideDatabaseFactory.provideDatabase(singletonCImpl.youtubeDatabaseProvider, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 21: // pl.weldevo.compass.feature.youtube.data.local.dao.UserSettingsDao 
          return (T) YoutubeDatabaseProvider_UserVideoLikesDaoFactory.userVideoLikesDao(singletonCImpl.youtubeDatabaseProvider, singletonCImpl.provideDatabaseProvider2.get());

          case 22: // pl.weldevo.compass.feature.youtube.data.local.dao.TagGroupDao 
          return (T) YoutubeDatabaseProvider_TagGroupDaoFactory.tagGroupDao(singletonCImpl.youtubeDatabaseProvider, singletonCImpl.provideDatabaseProvider2.get());

          case 23: // pl.weldevo.compass.feature.youtube.data.local.dao.TagDao 
          return (T) YoutubeDatabaseProvider_TagDaoFactory.tagDao(singletonCImpl.youtubeDatabaseProvider, singletonCImpl.provideDatabaseProvider2.get());

          case 24: // pl.weldevo.compass.feature.youtube.network.NetworkStateProvider 
          // Combines youtubeApiModule with the Context, which the module method receives as its
          // second argument.
          return (T) YoutubeApiModule_ProvideNetworkProviderFactory.provideNetworkProvider(singletonCImpl.youtubeApiModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Reached only when a provider was created with an id outside 0 to 24; the id is carried
          // in the AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
