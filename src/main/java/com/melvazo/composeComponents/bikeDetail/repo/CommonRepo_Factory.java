/*
 * Builds CommonRepo objects for Dagger from a RemoteDataSource provider. get() resolves the data
 * source and passes it to newInstance, which calls the constructor. With no scope recorded, every
 * get() returns a separate CommonRepo.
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
public final class CommonRepo_Factory implements Factory<CommonRepo> {
  public final Provider<RemoteDataSource> remoteDataSourceProvider;

  public CommonRepo_Factory(Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public CommonRepo get() {
    // Looks up the data source afresh on each call rather than keeping one in a field.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static CommonRepo_Factory create(Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new CommonRepo_Factory(remoteDataSourceProvider);
  }

  public static CommonRepo newInstance(RemoteDataSource remoteDataSource) {
    return new CommonRepo(remoteDataSource);
  }
}
