/*
 * Dagger factory for SearchListingBaseRepo. get pulls a RemoteDataSource from the stored provider
 * and hands it to newInstance, which constructs the repository.
 */
package com.melvazo.repositories;

import com.melvazo.di.RemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope name is recorded in this metadata. Nothing is cached, so each get call resolves the
 * provider and returns a fresh repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchListingBaseRepo_Factory implements Factory<SearchListingBaseRepo> {
  public final Provider<RemoteDataSource> remoteDataSourceProvider;

  public SearchListingBaseRepo_Factory(Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public SearchListingBaseRepo get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static SearchListingBaseRepo_Factory create(
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new SearchListingBaseRepo_Factory(remoteDataSourceProvider);
  }

  public static SearchListingBaseRepo newInstance(RemoteDataSource remoteDataSource) {
    return new SearchListingBaseRepo(remoteDataSource);
  }
}
