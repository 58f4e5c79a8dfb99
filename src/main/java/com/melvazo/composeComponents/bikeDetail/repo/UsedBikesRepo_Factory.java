/*
 * Builds UsedBikesRepo objects for Dagger. get() takes a RemoteDataSource from the stored provider
 * and passes it to newInstance, which wraps the constructor. No scope is recorded, so this factory
 * reuses nothing across calls.
 */
package com.melvazo.composeComponents.bikeDetail.repo;

import com.melvazo.di.RemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UsedBikesRepo_Factory implements Factory<UsedBikesRepo> {
  public final Provider<RemoteDataSource> remoteDataSourceProvider;

  public UsedBikesRepo_Factory(Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public UsedBikesRepo get() {
    // A new repo is created every time; the data source it receives depends on how the provider is
    // scoped.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static UsedBikesRepo_Factory create(
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new UsedBikesRepo_Factory(remoteDataSourceProvider);
  }

  public static UsedBikesRepo newInstance(RemoteDataSource remoteDataSource) {
    return new UsedBikesRepo(remoteDataSource);
  }
}
