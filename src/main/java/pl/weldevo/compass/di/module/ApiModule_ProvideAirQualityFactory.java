/*
 * Exposes the result of ApiModule's provideAirQuality as a Provider of AirQualityService. get
 * forwards to the static provideAirQuality with the stored module, which calls the module and
 * rejects a null result.
 */
package pl.weldevo.compass.di.module;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import pl.weldevo.compass.data.remoteapi.AirQualityService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApiModule_ProvideAirQualityFactory implements Provider<AirQualityService> {
  // The same module instance serves every get call, so any state inside it is shared between
  // calls.
  private final ApiModule module;

  public ApiModule_ProvideAirQualityFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public AirQualityService get() {
    return provideAirQuality(module);
  }

  public static ApiModule_ProvideAirQualityFactory create(ApiModule module) {
    return new ApiModule_ProvideAirQualityFactory(module);
  }

  public static AirQualityService provideAirQuality(ApiModule instance) {
    // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideAirQuality());
  }
}
