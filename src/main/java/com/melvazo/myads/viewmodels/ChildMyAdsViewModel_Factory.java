/*
 * Dagger factory for ChildMyAdsViewModel: create stores a MyAdsRepo provider, and get pulls a
 * repository from it and hands it to newInstance to build the view model.
 */
package com.melvazo.myads.viewmodels;

import com.melvazo.myads.network.MyAdsRepo;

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
public final class ChildMyAdsViewModel_Factory implements Factory<ChildMyAdsViewModel> {
  public final Provider<MyAdsRepo> myAdsRepoProvider;

  public ChildMyAdsViewModel_Factory(Provider<MyAdsRepo> myAdsRepoProvider) {
    this.myAdsRepoProvider = myAdsRepoProvider;
  }

  @Override
  public ChildMyAdsViewModel get() {
    // Nothing is cached here: each get constructs a fresh view model from a fresh provider lookup.
    return newInstance(myAdsRepoProvider.get());
  }

  public static ChildMyAdsViewModel_Factory create(Provider<MyAdsRepo> myAdsRepoProvider) {
    return new ChildMyAdsViewModel_Factory(myAdsRepoProvider);
  }

  public static ChildMyAdsViewModel newInstance(MyAdsRepo myAdsRepo) {
    return new ChildMyAdsViewModel(myAdsRepo);
  }
}
