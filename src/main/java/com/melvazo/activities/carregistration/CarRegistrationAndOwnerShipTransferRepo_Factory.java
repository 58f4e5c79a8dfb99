/*
 * Builds CarRegistrationAndOwnerShipTransferRepo instances for Dagger. A RemoteDataSource provider
 * is held, and each get() pulls a data source from it and constructs a new repository through
 * newInstance. create wraps a given provider in a factory, while newInstance builds a repository
 * directly from a data source.
 */
package com.melvazo.activities.carregistration;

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
    "KotlinInternalInJava",
    "cast"
})
public final class CarRegistrationAndOwnerShipTransferRepo_Factory implements Factory<CarRegistrationAndOwnerShipTransferRepo> {
  // Queried on every get(), not when the factory is constructed.
  public final Provider<RemoteDataSource> remoteDataSourceProvider;

  public CarRegistrationAndOwnerShipTransferRepo_Factory(
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public CarRegistrationAndOwnerShipTransferRepo get() {
    // No caching here: each call builds a fresh repository.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static CarRegistrationAndOwnerShipTransferRepo_Factory create(
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new CarRegistrationAndOwnerShipTransferRepo_Factory(remoteDataSourceProvider);
  }

  public static CarRegistrationAndOwnerShipTransferRepo newInstance(
      RemoteDataSource remoteDataSource) {
    return new CarRegistrationAndOwnerShipTransferRepo(remoteDataSource);
  }
}
