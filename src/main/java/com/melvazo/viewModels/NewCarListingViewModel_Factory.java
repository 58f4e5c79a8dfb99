/*
 * Builds NewCarListingViewModel instances for dependency injection from a provider of
 * NewCarListingRepo. The provider is stored once at construction, and each get call asks it for a
 * repository and passes that to the constructor through newInstance.
 */
package com.melvazo.viewModels;

import com.melvazo.repositories.NewCarListingRepo;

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
public final class NewCarListingViewModel_Factory implements Factory<NewCarListingViewModel> {
  public final Provider<NewCarListingRepo> repoProvider;

  public NewCarListingViewModel_Factory(Provider<NewCarListingRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public NewCarListingViewModel get() {
    // A new view model is made on every call; whether the repository is shared depends on the
    // provider's own binding.
    return newInstance(repoProvider.get());
  }

  public static NewCarListingViewModel_Factory create(Provider<NewCarListingRepo> repoProvider) {
    return new NewCarListingViewModel_Factory(repoProvider);
  }

  public static NewCarListingViewModel newInstance(NewCarListingRepo repo) {
    return new NewCarListingViewModel(repo);
  }
}
