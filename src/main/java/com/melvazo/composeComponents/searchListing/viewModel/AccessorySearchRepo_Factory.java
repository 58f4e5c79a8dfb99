/*
 * Constructs AccessorySearchRepo from a RemoteDataSource provider. get resolves the provider and
 * calls newInstance, which runs the constructor.
 */
package com.melvazo.composeComponents.searchListing.viewModel;

import com.melvazo.di.RemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The metadata records an activity-retained scope, yet get itself never caches. Keeping one repo
 * per retained scope therefore depends on how the component wraps this factory.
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
public final class AccessorySearchRepo_Factory implements Factory<AccessorySearchRepo> {
  // Resolved on every get call rather than stored as a value.
  public final Provider<RemoteDataSource> remoteDataSourceProvider;

  public AccessorySearchRepo_Factory(Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public AccessorySearchRepo get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static AccessorySearchRepo_Factory create(
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new AccessorySearchRepo_Factory(remoteDataSourceProvider);
  }

  // Builds the repo straight from a resolved RemoteDataSource, without a factory instance.
  public static AccessorySearchRepo newInstance(RemoteDataSource remoteDataSource) {
    return new AccessorySearchRepo(remoteDataSource);
  }
}
