/*
 * Supplies the Call.Factory binding as a Dagger Factory. On each call, get() asks
 * okHttpClientProvider for a client and passes it to the static provideCallFactory, which forwards
 * to RetrofitModule.INSTANCE. The static method can also be called directly with a client already
 * in hand.
 */
package com.melvazo.core.networking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Call;
import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({})
@DaggerGenerated
public final class RetrofitModule_ProvideCallFactoryFactory implements Factory<Call.Factory> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitModule_ProvideCallFactoryFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Call.Factory get() {
    return provideCallFactory(okHttpClientProvider.get());
  }

  public static RetrofitModule_ProvideCallFactoryFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitModule_ProvideCallFactoryFactory(okHttpClientProvider);
  }

  public static Call.Factory provideCallFactory(OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers get a non-null Call.Factory or an exception.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideCallFactory(okHttpClient));
  }
}
