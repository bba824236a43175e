/*
 * Exposes the result of ApiModule's provideWeathers as a Provider of WeathersService. get passes
 * the stored module to the static provideWeathers, which makes the call and rejects null.
 */
package pl.weldevo.compass.di.module;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import pl.weldevo.compass.data.remoteapi.WeathersService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApiModule_ProvideWeathersFactory implements Provider<WeathersService> {
  private final ApiModule module;

  public ApiModule_ProvideWeathersFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public WeathersService get() {
    // Each call reaches the module again, and this class keeps no copy of the service.
    return provideWeathers(module);
  }

  public static ApiModule_ProvideWeathersFactory create(ApiModule module) {
    return new ApiModule_ProvideWeathersFactory(module);
  }

  public static WeathersService provideWeathers(ApiModule instance) {
    // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideWeathers());
  }
}
