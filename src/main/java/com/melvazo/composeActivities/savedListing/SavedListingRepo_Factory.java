/*
 * Creates SavedListingRepo from a RemoteDataSource provider. get() obtains a data source from the
 * provider and hands it to newInstance, which calls the constructor. The ActivityRetainedScoped
 * scope is present only as metadata; this class does no scoping.
 */
package com.melvazo.composeActivities.savedListing;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SavedListingRepo_Factory implements Factory<SavedListingRepo> {
  public final Provider<RemoteDataSource> remoteDataSourceProvider;

  public SavedListingRepo_Factory(Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public SavedListingRepo get() {
    // A new SavedListingRepo is constructed per call; keeping one per retained scope is not done
    // in this factory.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static SavedListingRepo_Factory create(
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new SavedListingRepo_Factory(remoteDataSourceProvider);
  }

  public static SavedListingRepo newInstance(RemoteDataSource remoteDataSource) {
    return new SavedListingRepo(remoteDataSource);
  }
}
