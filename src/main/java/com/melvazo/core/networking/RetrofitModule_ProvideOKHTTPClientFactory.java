/*
 * Builds the OkHttpClient from four inputs: the Application, the logging interceptor, the HTTP
 * cache and BuildPropertiesProvider. get() fetches each of these from its Provider and passes all
 * four to RetrofitModule.INSTANCE.provideOKHTTPClient. The static provideOKHTTPClient lets the
 * same build run with values already at hand, skipping the providers. Nothing here keeps the
 * client, so each get() call asks every provider and the module again.
 */
package com.melvazo.core.networking;

import android.app.Application;

import com.melvazo.core.helpers.BuildPropertiesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RetrofitModule_ProvideOKHTTPClientFactory implements Factory<OkHttpClient> {
  public final Provider<Application> applicationProvider;

  public final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public final Provider<Cache> cacheProvider;

  public final Provider<BuildPropertiesProvider> propsProvider;

  public RetrofitModule_ProvideOKHTTPClientFactory(Provider<Application> applicationProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Cache> cacheProvider, Provider<BuildPropertiesProvider> propsProvider) {
    this.applicationProvider = applicationProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.cacheProvider = cacheProvider;
    this.propsProvider = propsProvider;
  }

  @Override
  public OkHttpClient get() {
    // The providers are resolved left to right. If any provider throws, the build stops before the
    // module method is reached.
    return provideOKHTTPClient(applicationProvider.get(), httpLoggingInterceptorProvider.get(), cacheProvider.get(), propsProvider.get());
  }

  public static RetrofitModule_ProvideOKHTTPClientFactory create(
      Provider<Application> applicationProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Cache> cacheProvider, Provider<BuildPropertiesProvider> propsProvider) {
    return new RetrofitModule_ProvideOKHTTPClientFactory(applicationProvider, httpLoggingInterceptorProvider, cacheProvider, propsProvider);
  }

  public static OkHttpClient provideOKHTTPClient(Application application,
      HttpLoggingInterceptor httpLoggingInterceptor, Cache cache, BuildPropertiesProvider props) {
    // A null return from the module becomes a NullPointerException here, rather than a null client
    // handed on to Retrofit.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideOKHTTPClient(application, httpLoggingInterceptor, cache, props));
  }
}
