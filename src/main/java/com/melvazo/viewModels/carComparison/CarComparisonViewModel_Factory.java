/*
 * Builds CarComparisonViewModel instances for dependency injection from a provider of
 * CarComparisonRepository, the same repository type the detail view model takes. The provider is
 * kept from construction and read anew on each get.
 */
package com.melvazo.viewModels.carComparison;

import com.melvazo.repositories.CarComparisonRepository;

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
public final class CarComparisonViewModel_Factory implements Factory<CarComparisonViewModel> {
  public final Provider<CarComparisonRepository> repoProvider;

  public CarComparisonViewModel_Factory(Provider<CarComparisonRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CarComparisonViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static CarComparisonViewModel_Factory create(
      Provider<CarComparisonRepository> repoProvider) {
    return new CarComparisonViewModel_Factory(repoProvider);
  }

  public static CarComparisonViewModel newInstance(CarComparisonRepository repo) {
    // Used by get, and usable directly when a repository is already at hand without a provider.
    return new CarComparisonViewModel(repo);
  }
}
