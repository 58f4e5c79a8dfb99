/*
 * Builds a TipTheTeamRepo from an ApiService for the dependency graph. create wraps the ApiService
 * provider. get asks that provider for a service on each call and passes it to newInstance, which
 * runs the constructor.
 */
package com.melvazo.contribution;

import com.melvazo.core.networking.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TipTheTeamRepo_Factory implements Factory<TipTheTeamRepo> {
  public final Provider<ApiService> apiServiceProvider;

  public TipTheTeamRepo_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TipTheTeamRepo get() {
    // Each call makes a new repository. Whether the ApiService is shared between them depends on
    // how its provider is bound.
    return newInstance(apiServiceProvider.get());
  }

  public static TipTheTeamRepo_Factory create(Provider<ApiService> apiServiceProvider) {
    return new TipTheTeamRepo_Factory(apiServiceProvider);
  }

  public static TipTheTeamRepo newInstance(ApiService apiService) {
    return new TipTheTeamRepo(apiService);
  }
}
