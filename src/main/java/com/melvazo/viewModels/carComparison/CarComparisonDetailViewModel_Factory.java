/*
 * Builds CarComparisonDetailViewModel instances for dependency injection from a provider of
 * CarComparisonRepository. create wraps a provider in a new factory; get reads the provider once
 * per call and hands the repository to newInstance, which calls the constructor.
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
public final class CarComparisonDetailViewModel_Factory implements Factory<CarComparisonDetailViewModel> {
  public final Provider<CarComparisonRepository> repoProvider;

  public CarComparisonDetailViewModel_Factory(Provider<CarComparisonRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CarComparisonDetailViewModel get() {
    // A fresh view model comes back on each call, even when the provider returns the same
    // repository.
    return newInstance(repoProvider.get());
  }

  public static CarComparisonDetailViewModel_Factory create(
      Provider<CarComparisonRepository> repoProvider) {
    return new CarComparisonDetailViewModel_Factory(repoProvider);
  }

  public static CarComparisonDetailViewModel newInstance(CarComparisonRepository repo) {
    return new CarComparisonDetailViewModel(repo);
  }
}
