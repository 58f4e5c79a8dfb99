/*
 * Exposes the ApiService. get() obtains a Retrofit from retrofitProvider and passes it to
 * RetrofitModule.INSTANCE.providesUserApi, and a null result becomes a NullPointerException. Going
 * by these factories' parameter types, ApiService depends on Retrofit, which depends on
 * Call.Factory, which depends on OkHttpClient.
 */
package com.melvazo.core.networking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RetrofitModule_ProvidesUserApiFactory implements Factory<ApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvidesUserApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return providesUserApi(retrofitProvider.get());
  }

  public static RetrofitModule_ProvidesUserApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvidesUserApiFactory(retrofitProvider);
  }

  public static ApiService providesUserApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.providesUserApi(retrofit));
  }
}
