/*
 * Supplies the ApiService for Dagger as the last link after the Retrofit factory. get() takes a
 * Retrofit from its provider and the module turns it into the service, with
 * checkNotNullFromProvides throwing instead of letting a null through. A new service comes back on
 * each get(); reuse as a singleton depends on the component.
 */
package com.melvazo.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class RetrofitModule_ProvidesUserApiFactory implements Factory<ApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvidesUserApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return providesUserApi(retrofitProvider.get());
  }

  public static RetrofitModule_ProvidesUserApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvidesUserApiFactory(retrofitProvider);
  }

  public static ApiService providesUserApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.providesUserApi(retrofit));
  }
}
