/*
 * Supplies PartnerWorkShopVIewModel instances: get() takes a PartnerWorShopRepo from the stored
 * provider and hands it to newInstance, which invokes the view model constructor. The empty
 * ScopeMetadata records no scope for the view model.
 */
package com.melvazo.activities.partnerWorkshop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PartnerWorkShopVIewModel_Factory implements Factory<PartnerWorkShopVIewModel> {
  private final Provider<PartnerWorShopRepo> partnerWorShopRepoProvider;

  public PartnerWorkShopVIewModel_Factory(
      Provider<PartnerWorShopRepo> partnerWorShopRepoProvider) {
    this.partnerWorShopRepoProvider = partnerWorShopRepoProvider;
  }

  @Override
  public PartnerWorkShopVIewModel get() {
    // The repository is requested anew on each call, so whether instances are shared depends on
    // that provider.
    return newInstance(partnerWorShopRepoProvider.get());
  }

  public static PartnerWorkShopVIewModel_Factory create(
      Provider<PartnerWorShopRepo> partnerWorShopRepoProvider) {
    return new PartnerWorkShopVIewModel_Factory(partnerWorShopRepoProvider);
  }

  public static PartnerWorkShopVIewModel newInstance(PartnerWorShopRepo partnerWorShopRepo) {
    return new PartnerWorkShopVIewModel(partnerWorShopRepo);
  }
}
