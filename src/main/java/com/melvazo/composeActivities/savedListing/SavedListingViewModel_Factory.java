/*
 * Builds SavedListingViewModel from a SavedListingRepo provider. get() fetches the repo through
 * the provider and passes it to newInstance, which calls the constructor. create() simply wraps
 * the provider.
 */
package com.melvazo.composeActivities.savedListing;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SavedListingViewModel_Factory implements Factory<SavedListingViewModel> {
  public final Provider<SavedListingRepo> repoProvider;

  public SavedListingViewModel_Factory(Provider<SavedListingRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SavedListingViewModel get() {
    // No instance is stored, so every call returns a new view model with a repo taken from the
    // provider again.
    return newInstance(repoProvider.get());
  }

  public static SavedListingViewModel_Factory create(Provider<SavedListingRepo> repoProvider) {
    return new SavedListingViewModel_Factory(repoProvider);
  }

  public static SavedListingViewModel newInstance(SavedListingRepo repo) {
    return new SavedListingViewModel(repo);
  }
}
