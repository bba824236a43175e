/*
 * Supplies a YoutubeApi for Dagger injection by asking the wrapped YoutubeApiModule on every get()
 * call, with no caching here; create and the constructor only store the module.
 */
package pl.weldevo.compass.feature.youtube.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.weldevo.compass.feature.youtube.api.YoutubeApi;

public final class YoutubeApiModule_ProvideYoutubeApiFactory implements Factory<YoutubeApi> {
  private final YoutubeApiModule module;

  public YoutubeApiModule_ProvideYoutubeApiFactory(YoutubeApiModule module) {
    this.module = module;
  }

  @Override
  public YoutubeApi get() {
    return provideYoutubeApi(module);
  }

  public static YoutubeApiModule_ProvideYoutubeApiFactory create(YoutubeApiModule module) {
    return new YoutubeApiModule_ProvideYoutubeApiFactory(module);
  }

  public static YoutubeApi provideYoutubeApi(YoutubeApiModule instance) {
    // Throws instead of returning null if the module's method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideYoutubeApi());
  }
}
