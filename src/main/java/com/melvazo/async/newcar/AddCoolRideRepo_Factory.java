/*
 * Dagger factory that builds AddCoolRideRepo from an ApiService provider. get resolves the
 * provider on every call and hands the result to newInstance, so the factory keeps no repository
 * instance of its own, and create only wraps the provider.
 */
package com.melvazo.async.newcar;

import com.melvazo.core.networking.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddCoolRideRepo_Factory implements Factory<AddCoolRideRepo> {
  public final Provider<ApiService> apiServiceProvider;

  public AddCoolRideRepo_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AddCoolRideRepo get() {
    return newInstance(apiServiceProvider.get());
  }

  public static AddCoolRideRepo_Factory create(Provider<ApiService> apiServiceProvider) {
    return new AddCoolRideRepo_Factory(apiServiceProvider);
  }

  public static AddCoolRideRepo newInstance(ApiService apiService) {
    return new AddCoolRideRepo(apiService);
  }
}
