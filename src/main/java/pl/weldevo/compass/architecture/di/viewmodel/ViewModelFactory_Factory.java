package pl.weldevo.compass.architecture.di.viewmodel;

import androidx.lifecycle.l0;

import g.c.d_2;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ViewModelFactory_Factory implements d_2<ViewModelFactory> {
  private final Provider<Map<Class<? extends l0>, Provider<l0>>> creatorsProvider;

  public ViewModelFactory_Factory(Provider<Map<Class<? extends l0>, Provider<l0>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }

  /**
   * Only stores the provider; the map is fetched later, when get() runs.
   */
  public static ViewModelFactory_Factory create(Provider<Map<Class<? extends l0>, Provider<l0>>> creatorsProvider) {
    return new ViewModelFactory_Factory(creatorsProvider);
  }

  public static ViewModelFactory newInstance(
      Map<Class<? extends l0>, Provider<l0>> creators) {
    return new ViewModelFactory(creators);
  }
}
