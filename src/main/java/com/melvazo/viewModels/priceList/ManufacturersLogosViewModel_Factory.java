/*
 * Builds ManufacturersLogosViewModel instances by taking a PriceListRepo from the held provider
 * and passing it to the constructor. get() goes through the static newInstance, which can also be
 * called directly when a repo is already available.
 */
package com.melvazo.viewModels.priceList;

import com.melvazo.repositories.PriceListRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManufacturersLogosViewModel_Factory implements Factory<ManufacturersLogosViewModel> {
  /**
   * Each get() asks this provider for a repo, so whether logo view models share one is up to the
   * provider's binding.
   */
  public final Provider<PriceListRepo> repoProvider;

  public ManufacturersLogosViewModel_Factory(Provider<PriceListRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ManufacturersLogosViewModel get() {
    // A new view model is made on every call, with the repo obtained at call time rather than at
    // factory construction.
    return newInstance(repoProvider.get());
  }

  public static ManufacturersLogosViewModel_Factory create(Provider<PriceListRepo> repoProvider) {
    return new ManufacturersLogosViewModel_Factory(repoProvider);
  }

  public static ManufacturersLogosViewModel newInstance(PriceListRepo repo) {
    return new ManufacturersLogosViewModel(repo);
  }
}
