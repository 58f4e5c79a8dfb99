/*
 * Builds MyOrderDetailViewModel from a MyOrdersRepository provider. get() pulls a repository from
 * the provider and hands it to newInstance, which calls the constructor. create() only wraps a
 * provider in a new factory.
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
public final class MyOrderDetailViewModel_Factory implements Factory<MyOrderDetailViewModel> {
  public final Provider<MyOrdersRepository> repoProvider;

  public MyOrderDetailViewModel_Factory(Provider<MyOrdersRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public MyOrderDetailViewModel get() {
    // Nothing is cached, so each call yields a new view model and asks the provider for a
    // repository again.
    return newInstance(repoProvider.get());
  }

  public static MyOrderDetailViewModel_Factory create(Provider<MyOrdersRepository> repoProvider) {
    return new MyOrderDetailViewModel_Factory(repoProvider);
  }

  public static MyOrderDetailViewModel newInstance(MyOrdersRepository repo) {
    return new MyOrderDetailViewModel(repo);
  }
}
