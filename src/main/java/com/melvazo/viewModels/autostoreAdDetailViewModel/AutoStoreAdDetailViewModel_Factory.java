/*
 * Builds AutoStoreAdDetailViewModel instances for dependency injection from three providers: the
 * ad detail repository, the common repository and a Context. The metadata names the
 * application-context qualifier, so the Context bound here is the application's rather than an
 * activity's. The providers are stored at construction and only read when get is called, in the
 * order the constructor takes them.
 */
package com.melvazo.viewModels.autostoreAdDetailViewModel;

import android.content.Context;

import com.melvazo.composeComponents.bikeDetail.repo.CommonRepo;
import com.melvazo.repositories.AutoStoreAdDetailRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AutoStoreAdDetailViewModel_Factory implements Factory<AutoStoreAdDetailViewModel> {
  public final Provider<AutoStoreAdDetailRepo> autoStoreAdDetailRepoProvider;

  public final Provider<CommonRepo> commonRepoProvider;

  public final Provider<Context> contextProvider;

  public AutoStoreAdDetailViewModel_Factory(
      Provider<AutoStoreAdDetailRepo> autoStoreAdDetailRepoProvider,
      Provider<CommonRepo> commonRepoProvider, Provider<Context> contextProvider) {
    this.autoStoreAdDetailRepoProvider = autoStoreAdDetailRepoProvider;
    this.commonRepoProvider = commonRepoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AutoStoreAdDetailViewModel get() {
    // Each call builds a new view model; each provider may hand back a shared or a fresh object
    // depending on its own binding.
    return newInstance(autoStoreAdDetailRepoProvider.get(), commonRepoProvider.get(), contextProvider.get());
  }

  public static AutoStoreAdDetailViewModel_Factory create(
      Provider<AutoStoreAdDetailRepo> autoStoreAdDetailRepoProvider,
      Provider<CommonRepo> commonRepoProvider, Provider<Context> contextProvider) {
    return new AutoStoreAdDetailViewModel_Factory(autoStoreAdDetailRepoProvider, commonRepoProvider, contextProvider);
  }

  public static AutoStoreAdDetailViewModel newInstance(AutoStoreAdDetailRepo autoStoreAdDetailRepo,
      CommonRepo commonRepo, Context context) {
    // Lets callers that already hold the three values skip the providers.
    return new AutoStoreAdDetailViewModel(autoStoreAdDetailRepo, commonRepo, context);
  }
}
