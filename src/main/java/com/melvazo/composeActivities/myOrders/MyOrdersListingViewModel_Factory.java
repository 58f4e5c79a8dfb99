/*
 * Creates MyOrdersListingViewModel instances from a provider of MyOrdersRepository. get() resolves
 * the repository through the provider and passes it to the static newInstance, which runs the
 * constructor. create() just stores the given provider.
 */
package com.melvazo.composeActivities.myOrders;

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
    "cast",
    "deprecation"
})
public final class MyOrdersListingViewModel_Factory implements Factory<MyOrdersListingViewModel> {
  public final Provider<MyOrdersRepository> repoProvider;

  public MyOrdersListingViewModel_Factory(Provider<MyOrdersRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public MyOrdersListingViewModel get() {
    // The repository is fetched per call rather than at construction, so whether view models share
    // one repository depends only on the provider.
    return newInstance(repoProvider.get());
  }

  public static MyOrdersListingViewModel_Factory create(
      Provider<MyOrdersRepository> repoProvider) {
    return new MyOrdersListingViewModel_Factory(repoProvider);
  }

  public static MyOrdersListingViewModel newInstance(MyOrdersRepository repo) {
    return new MyOrdersListingViewModel(repo);
  }
}
