/*
 * Supplies MyAdsViewModel instances built from a MyAdsRepo provider. get resolves the repo at call
 * time and hands it to newInstance, which calls the view model's constructor.
 */
package com.melvazo.composeActivities.myAds;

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
public final class MyAdsViewModel_Factory implements Factory<MyAdsViewModel> {
  public final Provider<MyAdsRepo> repoProvider;

  public MyAdsViewModel_Factory(Provider<MyAdsRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public MyAdsViewModel get() {
    // The repo comes from the provider on each call, so the repo's own binding decides whether
    // calls share one instance.
    return newInstance(repoProvider.get());
  }

  public static MyAdsViewModel_Factory create(Provider<MyAdsRepo> repoProvider) {
    return new MyAdsViewModel_Factory(repoProvider);
  }

  // Builds the view model directly from a repo the caller already holds.
  public static MyAdsViewModel newInstance(MyAdsRepo repo) {
    return new MyAdsViewModel(repo);
  }
}
