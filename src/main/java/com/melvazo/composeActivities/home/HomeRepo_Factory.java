/*
 * Supplies HomeRepo instances, each wrapping a RemoteDataSource obtained from the provider passed
 * to create. get defers to newInstance, so both paths build the repo the same way.
 */
package com.melvazo.composeActivities.home;

import com.melvazo.di.RemoteDataSource;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeRepo_Factory implements Factory<HomeRepo> {
  public final Provider<RemoteDataSource> remoteDataSourceProvider;

  public HomeRepo_Factory(Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public HomeRepo get() {
    // The data source is resolved on each call rather than when the factory is built, so its
    // creation waits until a repo is first requested.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static HomeRepo_Factory create(Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new HomeRepo_Factory(remoteDataSourceProvider);
  }

  // Builds a repo directly from a data source the caller already holds.
  public static HomeRepo newInstance(RemoteDataSource remoteDataSource) {
    return new HomeRepo(remoteDataSource);
  }
}
