/*
 * Dagger factory for PriceListRepo. create or the constructor stores a RemoteDataSource provider,
 * and get resolves it each time before calling newInstance to build the repository.
 */
package com.melvazo.repositories;

import com.melvazo.di.RemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The activity-retained scope appears only as metadata. The factory itself holds no instance, so
 * every get call constructs a separate repository.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PriceListRepo_Factory implements Factory<PriceListRepo> {
  public final Provider<RemoteDataSource> remoteDataSourceProvider;

  public PriceListRepo_Factory(Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public PriceListRepo get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static PriceListRepo_Factory create(
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new PriceListRepo_Factory(remoteDataSourceProvider);
  }

  public static PriceListRepo newInstance(RemoteDataSource remoteDataSource) {
    return new PriceListRepo(remoteDataSource);
  }
}
