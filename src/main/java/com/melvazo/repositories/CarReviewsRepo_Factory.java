/*
 * Dagger factory that turns a RemoteDataSource provider into CarReviewsRepo objects. get resolves
 * the provider and delegates construction to newInstance; create is a static shorthand for the
 * constructor.
 */
package com.melvazo.repositories;

import com.melvazo.di.RemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope is written as metadata only. get caches nothing, so two calls give two repositories,
 * each over whatever the provider returns at that moment.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CarReviewsRepo_Factory implements Factory<CarReviewsRepo> {
  public final Provider<RemoteDataSource> remoteDataSourceProvider;

  public CarReviewsRepo_Factory(Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public CarReviewsRepo get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static CarReviewsRepo_Factory create(
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new CarReviewsRepo_Factory(remoteDataSourceProvider);
  }

  public static CarReviewsRepo newInstance(RemoteDataSource remoteDataSource) {
    return new CarReviewsRepo(remoteDataSource);
  }
}
