/*
 * Supplies a NetworkStateProvider for injection by delegating to YoutubeApiModule's
 * provideNetworkProvider with a Context taken from the stored context provider. Each get call
 * resolves the Context again and invokes the module method again, so any reuse of one
 * NetworkStateProvider depends on how callers wrap this factory.
 */
package pl.weldevo.compass.feature.youtube.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import javax.inject.Provider;

import pl.weldevo.compass.feature.youtube.network.NetworkStateProvider;

public final class YoutubeApiModule_ProvideNetworkProviderFactory implements Factory<NetworkStateProvider> {
  private final YoutubeApiModule module;

  private final Provider<Context> contextProvider;

  public YoutubeApiModule_ProvideNetworkProviderFactory(YoutubeApiModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkStateProvider get() {
    // The Context is resolved at call time, not at construction, so the factory can be built
    // before a Context is available.
    return provideNetworkProvider(module, contextProvider.get());
  }

  public static YoutubeApiModule_ProvideNetworkProviderFactory create(YoutubeApiModule module,
      Provider<Context> contextProvider) {
    return new YoutubeApiModule_ProvideNetworkProviderFactory(module, contextProvider);
  }

  public static NetworkStateProvider provideNetworkProvider(YoutubeApiModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkProvider(context));
  }
}
