/*
 * Dagger factory for MyAdsRepo: create wraps a RemoteDataSource provider, and get asks that
 * provider for a source and passes it to newInstance, which calls the repository constructor
 * directly.
 */
package com.melvazo.myads.network;

import com.melvazo.di.RemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyAdsRepo_Factory implements Factory<MyAdsRepo> {
  public final Provider<RemoteDataSource> remoteDataSourceProvider;

  public MyAdsRepo_Factory(Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public MyAdsRepo get() {
    // The provider is queried on each call, so every get builds a new repository around whatever
    // source the provider hands back at that moment.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static MyAdsRepo_Factory create(Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new MyAdsRepo_Factory(remoteDataSourceProvider);
  }

  public static MyAdsRepo newInstance(RemoteDataSource remoteDataSource) {
    return new MyAdsRepo(remoteDataSource);
  }
}
