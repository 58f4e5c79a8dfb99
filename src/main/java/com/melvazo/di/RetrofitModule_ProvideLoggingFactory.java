/*
 * Supplies the HTTP logging interceptor for Dagger by calling the module's provideLogging and
 * throwing if it returns null. It takes no inputs, so a single lazily created factory instance
 * serves every caller of create(). The Singleton scope named in the annotation is applied by the
 * component, not by this factory.
 */
package com.melvazo.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class RetrofitModule_ProvideLoggingFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return provideLogging();
  }

  public static RetrofitModule_ProvideLoggingFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor provideLogging() {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideLogging());
  }

  public static final class InstanceHolder {
    public static final RetrofitModule_ProvideLoggingFactory INSTANCE = new RetrofitModule_ProvideLoggingFactory();

    private InstanceHolder() {}
  }
}
