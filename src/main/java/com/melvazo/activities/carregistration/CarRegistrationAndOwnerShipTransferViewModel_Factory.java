/*
 * Builds CarRegistrationAndOwnerShipTransferViewModel instances for Dagger from a repository
 * provider. Each get() asks the provider for a repository and passes it to a new view model. When
 * that provider is the repository factory, a single get() therefore builds a
 * RemoteDataSource-backed repository first and then the view model.
 */
package com.melvazo.activities.carregistration;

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
    "cast"
})
public final class CarRegistrationAndOwnerShipTransferViewModel_Factory implements Factory<CarRegistrationAndOwnerShipTransferViewModel> {
  // Resolved on each get(), so every view model gets whatever repository the provider returns at
  // that moment.
  public final Provider<CarRegistrationAndOwnerShipTransferRepo> carRegistrationAndOwnerShipTransferRepoProvider;

  public CarRegistrationAndOwnerShipTransferViewModel_Factory(
      Provider<CarRegistrationAndOwnerShipTransferRepo> carRegistrationAndOwnerShipTransferRepoProvider) {
    this.carRegistrationAndOwnerShipTransferRepoProvider = carRegistrationAndOwnerShipTransferRepoProvider;
  }

  @Override
  public CarRegistrationAndOwnerShipTransferViewModel get() {
    // A new view model is created per call; this factory keeps no instance.
    return newInstance(carRegistrationAndOwnerShipTransferRepoProvider.get());
  }

  public static CarRegistrationAndOwnerShipTransferViewModel_Factory create(
      Provider<CarRegistrationAndOwnerShipTransferRepo> carRegistrationAndOwnerShipTransferRepoProvider) {
    return new CarRegistrationAndOwnerShipTransferViewModel_Factory(carRegistrationAndOwnerShipTransferRepoProvider);
  }

  // Lets callers that already hold a repository build the view model without going through a
  // provider.
  public static CarRegistrationAndOwnerShipTransferViewModel newInstance(
      CarRegistrationAndOwnerShipTransferRepo carRegistrationAndOwnerShipTransferRepo) {
    return new CarRegistrationAndOwnerShipTransferViewModel(carRegistrationAndOwnerShipTransferRepo);
  }
}
