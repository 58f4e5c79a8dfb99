/*
 * Produces BottomSheetViewModel objects from a BottomSheetRepo provider. Dagger obtains the
 * factory through create, and each get resolves a repo and passes it to newInstance. Those repos
 * can in turn come from BottomSheetRepo_Factory.
 */
package com.melvazo.composeComponents.newcars.viewmodel;

import com.melvazo.composeComponents.newcars.repo.BottomSheetRepo;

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
public final class BottomSheetViewModel_Factory implements Factory<BottomSheetViewModel> {
  public final Provider<BottomSheetRepo> bottomSheetRepoProvider;

  public BottomSheetViewModel_Factory(Provider<BottomSheetRepo> bottomSheetRepoProvider) {
    this.bottomSheetRepoProvider = bottomSheetRepoProvider;
  }

  @Override
  public BottomSheetViewModel get() {
    // The repo is fetched at call time rather than at factory construction, so building the
    // factory never forces a repo into existence.
    return newInstance(bottomSheetRepoProvider.get());
  }

  public static BottomSheetViewModel_Factory create(
      Provider<BottomSheetRepo> bottomSheetRepoProvider) {
    return new BottomSheetViewModel_Factory(bottomSheetRepoProvider);
  }

  // Accepts an already resolved repo. Callers that manage the view model lifecycle themselves can
  // therefore skip the provider.
  public static BottomSheetViewModel newInstance(BottomSheetRepo bottomSheetRepo) {
    return new BottomSheetViewModel(bottomSheetRepo);
  }
}
