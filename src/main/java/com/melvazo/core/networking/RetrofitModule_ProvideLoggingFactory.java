/*
 * Hands out the HttpLoggingInterceptor that RetrofitModule.INSTANCE.provideLogging builds. It
 * needs no inputs, so create() returns one shared factory held in InstanceHolder, while get()
 * still asks the module for an interceptor each time.
 */
package com.melvazo.core.networking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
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

  /**
   * The nested holder class is only initialised when INSTANCE is first read, so the shared factory
   * is made once, on the first create() call.
   */
  public static final class InstanceHolder {
    public static final RetrofitModule_ProvideLoggingFactory INSTANCE = new RetrofitModule_ProvideLoggingFactory();

    private InstanceHolder() {
    }
  }
}
