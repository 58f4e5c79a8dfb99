/*
 * Dagger factory that builds AutoStoreAdDetailRepo objects. create wraps a RemoteDataSource
 * provider, and get resolves that provider and hands the data source to newInstance, which calls
 * the repository constructor.
 */
package com.melvazo.repositories;

import com.melvazo.di.RemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The activity-retained scope is only recorded as metadata here. get keeps no instance of its own,
 * so each call resolves the provider and constructs a new repository.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoStoreAdDetailRepo_Factory implements Factory<AutoStoreAdDetailRepo> {
  public final Provider<RemoteDataSource> remoteDataSourceProvider;

  public AutoStoreAdDetailRepo_Factory(Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public AutoStoreAdDetailRepo get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static AutoStoreAdDetailRepo_Factory create(
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new AutoStoreAdDetailRepo_Factory(remoteDataSourceProvider);
  }

  // Builds a repository directly from an already resolved data source, with no provider involved.
  public static AutoStoreAdDetailRepo newInstance(RemoteDataSource remoteDataSource) {
    return new AutoStoreAdDetailRepo(remoteDataSource);
  }
}
