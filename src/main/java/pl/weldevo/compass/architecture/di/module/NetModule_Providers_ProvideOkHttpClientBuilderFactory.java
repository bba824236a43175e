/*
 * Returns an OkHttpClient, not a builder, despite the names. Each get() asks the interceptor
 * provider for an HttpLoggingInterceptor and passes it to the module's provideOkHttpClientBuilder.
 * The resulting client is null-checked before it is returned.
 */
package pl.weldevo.compass.architecture.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class NetModule_Providers_ProvideOkHttpClientBuilderFactory implements Factory<OkHttpClient> {
  private final NetModule.Providers module;

  /**
   * Not consulted until get() runs, and consulted again on every call.
   */
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public NetModule_Providers_ProvideOkHttpClientBuilderFactory(NetModule.Providers module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is fetched first and then handed to the module. Whether repeated calls share
    // one interceptor depends on the provider passed in.
    return provideOkHttpClientBuilder(module, httpLoggingInterceptorProvider.get());
  }

  public static NetModule_Providers_ProvideOkHttpClientBuilderFactory create(
      NetModule.Providers module, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new NetModule_Providers_ProvideOkHttpClientBuilderFactory(module, httpLoggingInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClientBuilder(NetModule.Providers instance,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    OkHttpClient httpClient = instance.provideOkHttpClientBuilder(httpLoggingInterceptor);
    // A null client from the module stops here with the standard message.
    Preconditions.checkNotNull(httpClient, "Cannot return null from a non-@Nullable @Provides method");
    return httpClient;
  }
}
