/*
 * Builds BottomSheetRepo instances for Dagger. The factory keeps a provider of RemoteDataSource,
 * and each get call resolves that provider and hands the result to the static newInstance, which
 * runs the repo constructor.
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
public final class BottomSheetRepo_Factory implements Factory<BottomSheetRepo> {
  // Read again on every get call, so the repo receives whatever instance the provider returns at
  // that moment.
  public final Provider<RemoteDataSource> remoteDataSourceProvider;

  public BottomSheetRepo_Factory(Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public BottomSheetRepo get() {
    // No instance is cached here, so each get constructs a new BottomSheetRepo.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static BottomSheetRepo_Factory create(Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new BottomSheetRepo_Factory(remoteDataSourceProvider);
  }

  // Static, so code that already holds a RemoteDataSource can build the repo without going through
  // a provider.
  public static BottomSheetRepo newInstance(RemoteDataSource remoteDataSource) {
    return new BottomSheetRepo(remoteDataSource);
  }
}
