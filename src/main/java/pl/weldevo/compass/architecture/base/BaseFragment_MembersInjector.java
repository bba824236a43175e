package pl.weldevo.compass.architecture.base;

import androidx.lifecycle.o0;

import g.a;
import g.b.e_2;

import javax.inject.Provider;

/**
 * Fills viewModelFactory and androidInjector on a BaseFragment. Each injectMembers call asks both
 * Providers again, so injecting twice may replace earlier values.
 */
public final class BaseFragment_MembersInjector implements a<BaseFragment> {
  private final Provider<o0.b> viewModelFactoryProvider;

  private final Provider<e_2<Object>> androidInjectorProvider;

  public BaseFragment_MembersInjector(Provider<o0.b> viewModelFactoryProvider,
      Provider<e_2<Object>> androidInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static a<BaseFragment> create(
      Provider<o0.b> viewModelFactoryProvider,
      Provider<e_2<Object>> androidInjectorProvider) {
    return new BaseFragment_MembersInjector(viewModelFactoryProvider, androidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // The factory is set before the android injector. If either get throws, any field after it
    // stays unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(BaseFragment instance,
      e_2<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectViewModelFactory(BaseFragment instance, o0.b viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
