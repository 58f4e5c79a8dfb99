/*
 * Builds UsedBikesViewModel objects for Dagger from three providers: a UsedBikesRepo, a CommonRepo
 * and a Context. get() resolves all three and passes them to newInstance, which calls the
 * constructor with the arguments in that order. The qualifier metadata marks the Context as the
 * application context, so the view model never receives an activity context through this path.
 */
package com.melvazo.composeComponents.bikeDetail.viewmodel;

import android.content.Context;

import com.melvazo.composeComponents.bikeDetail.repo.CommonRepo;
import com.melvazo.composeComponents.bikeDetail.repo.UsedBikesRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class UsedBikesViewModel_Factory implements Factory<UsedBikesViewModel> {
  public final Provider<UsedBikesRepo> usedBikesRepoProvider;

  public final Provider<CommonRepo> commonRepoProvider;

  /**
   * Bound to the application-context qualifier, so it yields the application Context rather than
   * any activity's.
   */
  public final Provider<Context> contextProvider;

  public UsedBikesViewModel_Factory(Provider<UsedBikesRepo> usedBikesRepoProvider,
      Provider<CommonRepo> commonRepoProvider, Provider<Context> contextProvider) {
    this.usedBikesRepoProvider = usedBikesRepoProvider;
    this.commonRepoProvider = commonRepoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UsedBikesViewModel get() {
    // The three providers are resolved in argument order on every call, and each call builds a new
    // view model.
    return newInstance(usedBikesRepoProvider.get(), commonRepoProvider.get(), contextProvider.get());
  }

  public static UsedBikesViewModel_Factory create(Provider<UsedBikesRepo> usedBikesRepoProvider,
      Provider<CommonRepo> commonRepoProvider, Provider<Context> contextProvider) {
    return new UsedBikesViewModel_Factory(usedBikesRepoProvider, commonRepoProvider, contextProvider);
  }

  public static UsedBikesViewModel newInstance(UsedBikesRepo usedBikesRepo, CommonRepo commonRepo,
      Context context) {
    return new UsedBikesViewModel(usedBikesRepo, commonRepo, context);
  }
}
