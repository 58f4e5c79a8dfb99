/*
 * Builds AccessorySearchViewModel from three providers: the Application, an AccessorySearchRepo
 * and a SearchListingBaseRepo. create stores them, and each get resolves all three and passes them
 * to newInstance in constructor order. The AccessorySearchRepo can come from
 * AccessorySearchRepo_Factory, whose activity-retained scope metadata separates its lifetime from
 * these unscoped view models.
 */
package com.melvazo.composeComponents.searchListing.viewModel;

import android.app.Application;

import com.melvazo.repositories.SearchListingBaseRepo;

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
public final class AccessorySearchViewModel_Factory implements Factory<AccessorySearchViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<AccessorySearchRepo> accessorySearchRepoProvider;

  // Supplies the shared search listing repo, which the constructor receives as its third argument
  // under the name commonRepo.
  public final Provider<SearchListingBaseRepo> commonRepoProvider;

  public AccessorySearchViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AccessorySearchRepo> accessorySearchRepoProvider,
      Provider<SearchListingBaseRepo> commonRepoProvider) {
    this.applicationProvider = applicationProvider;
    this.accessorySearchRepoProvider = accessorySearchRepoProvider;
    this.commonRepoProvider = commonRepoProvider;
  }

  @Override
  public AccessorySearchViewModel get() {
    // Java evaluates the arguments left to right, so the providers are resolved in the order
    // application, accessory repo, common repo. A fresh view model is built on every call.
    return newInstance(applicationProvider.get(), accessorySearchRepoProvider.get(), commonRepoProvider.get());
  }

  public static AccessorySearchViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<AccessorySearchRepo> accessorySearchRepoProvider,
      Provider<SearchListingBaseRepo> commonRepoProvider) {
    // The parameter order here must match the constructor order, because each provider is stored
    // in the field of the same position.
    return new AccessorySearchViewModel_Factory(applicationProvider, accessorySearchRepoProvider, commonRepoProvider);
  }

  // The argument order mirrors the AccessorySearchViewModel constructor. Swapping the two repo
  // types would not compile, since they are distinct classes.
  public static AccessorySearchViewModel newInstance(Application application,
      AccessorySearchRepo accessorySearchRepo, SearchListingBaseRepo commonRepo) {
    return new AccessorySearchViewModel(application, accessorySearchRepo, commonRepo);
  }
}
