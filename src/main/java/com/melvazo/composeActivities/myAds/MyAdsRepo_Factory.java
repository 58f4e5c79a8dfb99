/*
 * Supplies MyAdsRepo instances built from a RemoteDataSource provider. Hilt calls create once with
 * the provider, then get on each request, which resolves the data source and passes it to
 * newInstance.
 */
package com.melvazo.composeActivities.myAds;

import com.melvazo.di.RemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope marks the repo as ActivityRetainedScoped, yet this factory keeps no instance and
 * builds a new one on every get. Any reuse within that scope comes from whatever wraps the
 * factory.
 */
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
    return newInstance(remoteDataSourceProvider.get());
  }

  public static MyAdsRepo_Factory create(Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new MyAdsRepo_Factory(remoteDataSourceProvider);
  }

  // Builds the repo directly from a data source the caller already holds.
  public static MyAdsRepo newInstance(RemoteDataSource remoteDataSource) {
    return new MyAdsRepo(remoteDataSource);
  }
}
