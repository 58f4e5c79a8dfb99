/*
 * Creates NewCarsRepo objects for Dagger. A RemoteDataSource provider is stored at construction,
 * and get resolves it and forwards the value to newInstance, which calls the repo constructor
 * directly.
 */
package com.melvazo.composeComponents.newcars.repo;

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
    "KotlinInternalInJava"
})
public final class NewCarsRepo_Factory implements Factory<NewCarsRepo> {
  public final Provider<RemoteDataSource> remoteDataSourceProvider;

  public NewCarsRepo_Factory(Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public NewCarsRepo get() {
    // Every call resolves the provider again and builds a fresh repo, because this class keeps no
    // reference to earlier results.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static NewCarsRepo_Factory create(Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new NewCarsRepo_Factory(remoteDataSourceProvider);
  }

  // Lets a caller with a ready RemoteDataSource create the repo without needing a factory object.
  public static NewCarsRepo newInstance(RemoteDataSource remoteDataSource) {
    return new NewCarsRepo(remoteDataSource);
  }
}
