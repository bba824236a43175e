/*
 * Produces an HttpLoggingInterceptor by calling the module's provideHttpLoggingInterceptor on
 * every get(). Nothing is cached, and a null result is rejected.
 */
package pl.weldevo.compass.architecture.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetModule_Providers_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final NetModule.Providers module;

  public NetModule_Providers_ProvideHttpLoggingInterceptorFactory(NetModule.Providers module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor(module);
  }

  /**
   * Static creation method that does the same as the constructor, keeping the module for later
   * get() calls.
   */
  public static NetModule_Providers_ProvideHttpLoggingInterceptorFactory create(
      NetModule.Providers module) {
    return new NetModule_Providers_ProvideHttpLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor(NetModule.Providers instance) {
    HttpLoggingInterceptor httpLoggingInterceptor = instance.provideHttpLoggingInterceptor();
    // Throws if the module returned null, so callers always receive a non-null interceptor.
    Preconditions.checkNotNull(httpLoggingInterceptor, "Cannot return null from a non-@Nullable @Provides method");
    return httpLoggingInterceptor;
  }
}
