/*
 * Dagger factory for CarComparisonRepository. The factory holds a RemoteDataSource provider taken
 * by create or the constructor. get resolves the provider and passes the data source to
 * newInstance, which returns a freshly constructed repository.
 */
package com.melvazo.repositories;

import com.melvazo.di.RemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Only the activity-retained scope name is recorded in this metadata. The factory stores no
 * repository, so every get call builds another one and resolves the provider again.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CarComparisonRepository_Factory implements Factory<CarComparisonRepository> {
  public final Provider<RemoteDataSource> remoteDataSourceProvider;

  public CarComparisonRepository_Factory(Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public CarComparisonRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static CarComparisonRepository_Factory create(
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new CarComparisonRepository_Factory(remoteDataSourceProvider);
  }

  public static CarComparisonRepository newInstance(RemoteDataSource remoteDataSource) {
    return new CarComparisonRepository(remoteDataSource);
  }
}
