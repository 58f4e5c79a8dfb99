/*
 * Dagger factory for SellerProfileViewModel. It holds a SellerProfileRepo provider and, on each
 * get(), asks that provider for a repository and passes it to the view model constructor. Unlike
 * the repository factory, this one carries no scope metadata.
 */
package com.melvazo.listings.sellerProfileListing;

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
    "rawtypes"
})
public final class SellerProfileViewModel_Factory implements Factory<SellerProfileViewModel> {
  public final Provider<SellerProfileRepo> repoProvider;

  public SellerProfileViewModel_Factory(Provider<SellerProfileRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SellerProfileViewModel get() {
    // The repository comes from the provider at call time, so its scope decides whether view
    // models share one instance.
    return newInstance(repoProvider.get());
  }

  public static SellerProfileViewModel_Factory create(Provider<SellerProfileRepo> repoProvider) {
    return new SellerProfileViewModel_Factory(repoProvider);
  }

  public static SellerProfileViewModel newInstance(SellerProfileRepo repo) {
    return new SellerProfileViewModel(repo);
  }
}
