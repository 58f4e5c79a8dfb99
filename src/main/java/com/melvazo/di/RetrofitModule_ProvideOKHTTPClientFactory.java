/*
 * Builds the OkHttpClient for Dagger from the application, the logging interceptor and the HTTP
 * cache. get() pulls one value from each of the three providers and passes them to the static
 * provideOKHTTPClient, which calls the module and throws if it returns null. The factory itself
 * builds a new client on each get(); the Singleton scope recorded in the annotation is left to the
 * component.
 */
package com.melvazo.di;

import com.melvazo.application.MelvaZoApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class RetrofitModule_ProvideOKHTTPClientFactory implements Factory<OkHttpClient> {
  public final Provider<MelvaZoApplication> applicationProvider;

  public final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public final Provider<Cache> cacheProvider;

  public RetrofitModule_ProvideOKHTTPClientFactory(
      Provider<MelvaZoApplication> applicationProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Cache> cacheProvider) {
    this.applicationProvider = applicationProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each provider is asked again on every call, so whether the same interceptor or cache comes
    // back depends on how those providers are scoped.
    return provideOKHTTPClient(applicationProvider.get(), httpLoggingInterceptorProvider.get(), cacheProvider.get());
  }

  public static RetrofitModule_ProvideOKHTTPClientFactory create(
      Provider<MelvaZoApplication> applicationProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Cache> cacheProvider) {
    return new RetrofitModule_ProvideOKHTTPClientFactory(applicationProvider, httpLoggingInterceptorProvider, cacheProvider);
  }

  public static OkHttpClient provideOKHTTPClient(MelvaZoApplication application,
      HttpLoggingInterceptor httpLoggingInterceptor, Cache cache) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideOKHTTPClient(application, httpLoggingInterceptor, cache));
  }
}
