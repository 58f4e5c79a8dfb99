/*
 * Dagger factory for NewCarListingRepo. get resolves the stored RemoteDataSource provider and
 * passes the result to newInstance, which constructs the repository.
 */
package com.melvazo.repositories;

import com.melvazo.di.RemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This scope metadata names no scope, unlike the activity-retained repository factories in this
 * package. get still builds a new repository on every call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewCarListingRepo_Factory implements Factory<NewCarListingRepo> {
  public final Provider<RemoteDataSource> remoteDataSourceProvider;

  public NewCarListingRepo_Factory(Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public NewCarListingRepo get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static NewCarListingRepo_Factory create(
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new NewCarListingRepo_Factory(remoteDataSourceProvider);
  }

  public static NewCarListingRepo newInstance(RemoteDataSource remoteDataSource) {
    return new NewCarListingRepo(remoteDataSource);
  }
}
