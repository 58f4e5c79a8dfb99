/*
 * Builds CarInsuranceProductPageViewModel instances for Dagger. Each get call pulls an
 * InsuranceRepo from the held provider and hands it to newInstance, which calls the constructor
 * directly. create wraps a provider in a new factory, so the provider's own scoping decides
 * whether view models share a repository.
 */
package com.melvazo.insaurance.viewModels;

import com.melvazo.insaurance.activities.InsuranceRepo;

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
public final class CarInsuranceProductPageViewModel_Factory implements Factory<CarInsuranceProductPageViewModel> {
  public final Provider<InsuranceRepo> insuranceRepoProvider;

  public CarInsuranceProductPageViewModel_Factory(
      Provider<InsuranceRepo> insuranceRepoProvider) {
    this.insuranceRepoProvider = insuranceRepoProvider;
  }

  @Override
  public CarInsuranceProductPageViewModel get() {
    return newInstance(insuranceRepoProvider.get());
  }

  public static CarInsuranceProductPageViewModel_Factory create(
      Provider<InsuranceRepo> insuranceRepoProvider) {
    return new CarInsuranceProductPageViewModel_Factory(insuranceRepoProvider);
  }

  // Static, so a caller that already holds a resolved repository can build the view model without
  // a factory instance.
  public static CarInsuranceProductPageViewModel newInstance(InsuranceRepo insuranceRepo) {
    return new CarInsuranceProductPageViewModel(insuranceRepo);
  }
}
