package pl.weldevo.compass;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import d8.b_2;
import d8.c_2;
import d8.e_2;
import d8.f_2;
import d8.g_2;

import h8.d_2;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;
import javax.inject.Singleton;

import k8.a_2;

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

/**
 * Declarations of the application's component hierarchy, from the singleton component down to
 * the view components, together with their builders.
 */
public final class MyApplication_HiltComponents {
  /**
   * This class only holds nested declarations and is never instantiated.
   */
  private MyApplication_HiltComponents() {}

  /**
   * ViewModelC exposes a map from string keys to ViewModel providers.
   */
  public abstract static class ViewModelC implements f_2, d_2.b_2, a_2 {
    @Override
    public abstract Map<String, Provider<ViewModel>> getHiltViewModelMap();

    /**
     * The setters return the builder type so calls can be chained. Both a SavedStateHandle and a
     * c8.c_2 lifecycle are supplied before build.
     */
    interface Builder extends g8.f_2 {
      @Override
      f_2 build();

      @Override
      g8.f_2 savedStateHandle(SavedStateHandle savedStateHandle);

      @Override
      g8.f_2 viewModelLifecycle(c8.c_2 viewModelLifecycle);
    }
  }

  /**
   * This is reached through SingletonC.serviceComponentBuilder, and a Service is passed in before
   * build.
   */
  public abstract static class ServiceC implements d8.d_2, a_2 {
    interface Builder extends g8.d_2 {
      d8.d_2 build();

      g8.d_2 service(Service service);
    }
  }

  /**
   * The activity component builder comes from here, which places ActivityC below this component.
   */
  public abstract static class ActivityRetainedC implements b_2,
      dagger.hilt.android.internal.managers.a_2.a_3,
      dagger.hilt.android.internal.managers.b_2.d_2, a_2 {
    @Override
    public abstract g8.a_2 activityComponentBuilder();

    @Override
    public abstract c8.a_2 getActivityRetainedLifecycle();

    interface Builder extends g8.b_2 {
      @Override
      b_2 build();
    }
  }

  /**
   * MainActivity is injected through this component. It also supplies the fragment, view and
   * ViewModel component builders and the set of ViewModel keys.
   */
  public abstract static class ActivityC implements d8.a_2, h8.a_2.a_3,
      dagger.hilt.android.internal.managers.f_2.a_2, a_2, MainActivity_GeneratedInjector {
    @Override
    public abstract g8.c_2 fragmentComponentBuilder();

    @Override
    public abstract h8.a_2.c_2 getHiltInternalFactoryFactory();

    public abstract g8.f_2 getViewModelComponentBuilder();

    public abstract Set<String> getViewModelKeys();

    public abstract g8.e_2 viewComponentBuilder();

    interface Builder extends g8.a_2 {
      @Override
      g8.a_2 activity(Activity activity);

      @Override
      d8.a_2 build();
    }
  }

  /**
   * Every fragment and dialog injector listed here is served by this single component, so one
   * FragmentC type covers all of them.
   */
  public abstract static class FragmentC implements c_2, h8.a_2.b_2, a_2,
      AboutUsFragment_GeneratedInjector, AirQualityFragment_GeneratedInjector,
      CalibrationFragment_GeneratedInjector, ChooseWidgetFragment_GeneratedInjector,
      DayWeatherFragment_GeneratedInjector, GuideFragment_GeneratedInjector,
      ListLocation_GeneratedInjector, MainFragment_GeneratedInjector,
      ColorModeDialog_GeneratedInjector, MenuFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector, SurveyFragment_GeneratedInjector,
      QiblaAdFragment_GeneratedInjector, SplashFragment_GeneratedInjector,
      SubscribeFragment_GeneratedInjector, WeatherFragment_GeneratedInjector {
    @Override
    public abstract h8.a_2.c_2 getHiltInternalFactoryFactory();

    /**
     * This is the only way shown to reach ViewWithFragmentC, so that component always sits below a
     * fragment.
     */
    public abstract g8.g_2 viewWithFragmentComponentBuilder();

    interface Builder extends g8.c_2 {
      @Override
      c_2 build();

      @Override
      g8.c_2 fragment(Fragment fragment);
    }
  }

  public abstract static class ViewWithFragmentC implements g_2, a_2 {
    interface Builder extends g8.g_2 {
      g_2 build();

      g8.g_2 view(View view);
    }
  }

  /**
   * ViewC is reached from ActivityC.viewComponentBuilder, with no fragment in its chain.
   */
  public abstract static class ViewC implements e_2, a_2 {
    interface Builder extends g8.e_2 {
      e_2 build();

      g8.e_2 view(View view);
    }
  }

  /**
   * This is the root of the hierarchy, built once per application. It supplies the
   * retained-activity and service builders and injects MyApplication.
   */
  @Singleton
  public abstract static class SingletonC implements e8.a_2.a_3,
      dagger.hilt.android.internal.managers.b_2.b_3, a_2, MyApplication_GeneratedInjector {
    @Override
    public abstract Set<Boolean> getDisableFragmentGetContextFix();

    @Override
    public abstract g8.b_2 retainedComponentBuilder();

    public abstract g8.d_2 serviceComponentBuilder();
  }

  // Bindings of each component builder to its generic builder type.
  interface ViewWithFragmentCBuilderModule {
    /**
     * The parameter type must extend the returned type. For example, ViewWithFragmentC.Builder
     * extends g8.g_2.
     */
    g8.g_2 bind(ViewWithFragmentC.Builder builder);
  }

  interface FragmentCBuilderModule {
    g8.c_2 bind(FragmentC.Builder builder);
  }

  interface ViewCBuilderModule {
    g8.e_2 bind(ViewC.Builder builder);
  }

  interface ViewModelCBuilderModule {
    g8.f_2 bind(ViewModelC.Builder builder);
  }

  interface ActivityCBuilderModule {
    g8.a_2 bind(ActivityC.Builder builder);
  }

  interface ActivityRetainedCBuilderModule {
    g8.b_2 bind(ActivityRetainedC.Builder builder);
  }

  interface ServiceCBuilderModule {
    g8.d_2 bind(ServiceC.Builder builder);
  }
}
