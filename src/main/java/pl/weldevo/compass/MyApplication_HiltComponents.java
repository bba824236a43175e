/*
 * Declares the application's component tree as abstract nested classes, each with the builder for
 * its children. SingletonC leads to ActivityRetainedC and ServiceC. ActivityRetainedC hands out
 * ActivityC builders, and ActivityC hands out FragmentC, ViewC and ViewModelC builders. FragmentC
 * hands out ViewWithFragmentC builders. Most builders take the Activity, Fragment, View or Service
 * their component is tied to before build(), and the trailing module interfaces pair each Builder
 * with the generic type its parent returns.
 */
package pl.weldevo.compass;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;
import javax.inject.Singleton;

import pl.weldevo.compass.feature.aboutUs.AboutUsFragment_GeneratedInjector;
import pl.weldevo.compass.feature.airQuality.AirQualityFragment_GeneratedInjector;
import pl.weldevo.compass.feature.calibration.CalibrationFragment_GeneratedInjector;
import pl.weldevo.compass.feature.choosewidget.ChooseWidgetFragment_GeneratedInjector;
import pl.weldevo.compass.feature.dayweather.DayWeatherFragment_GeneratedInjector;
import pl.weldevo.compass.feature.guide.fragment.GuideFragment_GeneratedInjector;
import pl.weldevo.compass.feature.listLocation.fragment.ListLocation_GeneratedInjector;
import pl.weldevo.compass.feature.main.activity.MainActivity_GeneratedInjector;
import pl.weldevo.compass.feature.main.fragment.MainFragment_GeneratedInjector;
import pl.weldevo.compass.feature.menu.ColorModeDialog_GeneratedInjector;
import pl.weldevo.compass.feature.menu.MenuFragment_GeneratedInjector;
import pl.weldevo.compass.feature.menu.SettingsFragment_GeneratedInjector;
import pl.weldevo.compass.feature.menu.SurveyFragment_GeneratedInjector;
import pl.weldevo.compass.feature.quibla.QiblaAdFragment_GeneratedInjector;
import pl.weldevo.compass.feature.splash.SplashFragment_GeneratedInjector;
import pl.weldevo.compass.feature.subscribe.SubscribeFragment_GeneratedInjector;
import pl.weldevo.compass.feature.weatherandmoon.fragment.WeatherFragment_GeneratedInjector;
import pl.weldevo.compass.feature.youtube.presentation.player.YoutubePlayerFragment_GeneratedInjector;
import pl.weldevo.compass.feature.youtube.presentation.search.SearchFragment_GeneratedInjector;
import pl.weldevo.compass.feature.youtube.presentation.taglist.TagFragment_GeneratedInjector;
import pl.weldevo.compass.feature.youtube.presentation.youtubelist.YoutubeFragment_GeneratedInjector;

/**
 * Declarations of the application's component hierarchy, from the singleton component down to
 * the view components, together with their builders.
 */
public final class MyApplication_HiltComponents {
  /**
   * Private and empty, so the class serves only as a holder for its nested types.
   */
  private MyApplication_HiltComponents() {}

  /**
   * Built from the builder that ActivityC.getViewModelComponentBuilder() returns; through
   * HiltViewModelFactory.ViewModelFactoriesEntryPoint it exposes the ViewModel provider map.
   */
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    /**
     * Each String key maps to a Provider whose get() yields a ViewModel; an absent key gives null
     * from Map.get.
     */
    @Override
    public abstract Map<String, Provider<ViewModel>> getHiltViewModelMap();

    /**
     * The setters return the builder type so calls can be chained. Both a SavedStateHandle and a
     * ViewModelLifecycle lifecycle are supplied before build.
     */
    interface Builder extends ViewModelComponentBuilder {
      @Override
      ViewModelComponent build();

      @Override
      ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle);

      @Override
      ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle);
    }
  }

  /**
   * Child of SingletonC, created from SingletonC.serviceComponentBuilder(); its builder's only
   * input is the Service, which must be supplied before build().
   */
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    interface Builder extends ServiceComponentBuilder {
      ServiceComponent build();

      ServiceComponentBuilder service(Service service);
    }
  }

  /**
   * Sits between SingletonC and ActivityC: SingletonC.retainedComponentBuilder() creates it, and
   * its activityComponentBuilder() creates ActivityC builders.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    /**
     * Exposes this component's ActivityRetainedLifecycle to anything holding it through the
     * lifecycle entry point interface.
     */
    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    /**
     * Declares no setters, so build() needs no input; unlike ActivityC.Builder, it is never handed
     * an Activity.
     */
    interface Builder extends ActivityRetainedComponentBuilder {
      @Override
      ActivityRetainedComponent build();
    }
  }

  /**
   * Besides building children, it implements MainActivity_GeneratedInjector, so an instance of
   * this component also serves as MainActivity's injector.
   */
  public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent, MainActivity_GeneratedInjector {
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    /**
     * Supplies the InternalFactoryFactory that DefaultViewModelFactories.ActivityEntryPoint
     * requires; FragmentC declares the same accessor for fragments.
     */
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * Hands out ViewModelComponentBuilder instances, which ViewModelCBuilderModule pairs with
     * ViewModelC.Builder.
     */
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    /**
     * A Set<String> holds each key once; ViewModelC's getHiltViewModelMap() is also keyed by
     * String.
     */
    public abstract Set<String> getViewModelKeys();

    public abstract ViewComponentBuilder viewComponentBuilder();

    /**
     * activity(...) must be called with the owning Activity before build(); the setter returns the
     * generic builder type.
     */
    interface Builder extends ActivityComponentBuilder {
      @Override
      ActivityComponentBuilder activity(Activity activity);

      @Override
      ActivityComponent build();
    }
  }

  /**
   * Besides its entry points, it implements twenty *_GeneratedInjector interfaces, so a single
   * FragmentC instance can be cast to any of them.
   */
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent,
      AboutUsFragment_GeneratedInjector, AirQualityFragment_GeneratedInjector,
      CalibrationFragment_GeneratedInjector, ChooseWidgetFragment_GeneratedInjector,
      DayWeatherFragment_GeneratedInjector, GuideFragment_GeneratedInjector,
      ListLocation_GeneratedInjector, MainFragment_GeneratedInjector,
      ColorModeDialog_GeneratedInjector, MenuFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector, SurveyFragment_GeneratedInjector,
      QiblaAdFragment_GeneratedInjector, SplashFragment_GeneratedInjector,
      SubscribeFragment_GeneratedInjector, WeatherFragment_GeneratedInjector,
      YoutubePlayerFragment_GeneratedInjector, SearchFragment_GeneratedInjector,
      TagFragment_GeneratedInjector, YoutubeFragment_GeneratedInjector {
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * ViewWithFragmentC builders are exposed only here, so a ViewWithFragmentC is reached through
     * a FragmentC.
     */
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    interface Builder extends FragmentComponentBuilder {
      @Override
      FragmentComponent build();

      /**
       * The Fragment must be supplied before build().
       */
      @Override
      FragmentComponentBuilder fragment(Fragment fragment);
    }
  }

  /**
   * Like ViewC, its builder takes a View; the difference is the parent, FragmentC instead of
   * ActivityC.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    interface Builder extends ViewWithFragmentComponentBuilder {
      ViewWithFragmentComponent build();

      ViewWithFragmentComponentBuilder view(View view);
    }
  }

  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    interface Builder extends ViewComponentBuilder {
      ViewComponent build();

      ViewComponentBuilder view(View view);
    }
  }

  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent, MyApplication_GeneratedInjector {
    @Override
    public abstract Set<Boolean> getDisableFragmentGetContextFix();

    /**
     * Starting point for every level below the root except ServiceC: ActivityRetainedC, then
     * ActivityC, FragmentC, ViewModelC and the view components.
     */
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    /**
     * Services attach directly to the root, skipping the activity-retained and activity levels.
     */
    public abstract ServiceComponentBuilder serviceComponentBuilder();
  }

  // Bindings of each component builder to its generic builder type.
  interface ViewWithFragmentCBuilderModule {
    /**
     * The parameter type must extend the returned type. For example, ViewWithFragmentC.Builder
     * extends ViewWithFragmentComponentBuilder.
     */
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Pairs FragmentC.Builder with the type ActivityC.fragmentComponentBuilder() returns.
   */
  interface FragmentCBuilderModule {
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Pairs ViewC.Builder with the type ActivityC.viewComponentBuilder() returns.
   */
  interface ViewCBuilderModule {
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Pairs ViewModelC.Builder with the type ActivityC.getViewModelComponentBuilder() returns.
   */
  interface ViewModelCBuilderModule {
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Pairs ActivityC.Builder with the type ActivityRetainedC.activityComponentBuilder() returns.
   */
  interface ActivityCBuilderModule {
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Pairs ActivityRetainedC.Builder with the type SingletonC.retainedComponentBuilder() returns.
   */
  interface ActivityRetainedCBuilderModule {
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Pairs ServiceC.Builder with the type SingletonC.serviceComponentBuilder() returns.
   */
  interface ServiceCBuilderModule {
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
