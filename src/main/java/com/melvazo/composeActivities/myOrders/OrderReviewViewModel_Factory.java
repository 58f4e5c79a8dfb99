/*
 * Produces OrderReviewViewModel from a MyOrdersRepository provider. get() takes a repository from
 * the provider and passes it to newInstance, the constructor wrapper. create() builds a new
 * factory around the provider.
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
public final class OrderReviewViewModel_Factory implements Factory<OrderReviewViewModel> {
  public final Provider<MyOrdersRepository> repoProvider;

  public OrderReviewViewModel_Factory(Provider<MyOrdersRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public OrderReviewViewModel get() {
    // A fresh view model is created on every call, with the repository looked up from the provider
    // each time.
    return newInstance(repoProvider.get());
  }

  public static OrderReviewViewModel_Factory create(Provider<MyOrdersRepository> repoProvider) {
    return new OrderReviewViewModel_Factory(repoProvider);
  }

  public static OrderReviewViewModel newInstance(MyOrdersRepository repo) {
    return new OrderReviewViewModel(repo);
  }
}
