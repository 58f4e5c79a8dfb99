/*
 * Returns the string key that places OrderReviewViewModel in Hilt's ViewModel key set, as the
 * qualifier metadata states. get() forwards to the static provide(), which reads
 * KeyModule.provide(). create() reuses one stateless instance from InstanceHolder.
 */
package com.melvazo.composeActivities.myOrders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class OrderReviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderReviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module makes checkNotNullFromProvides throw here, so the key set never
    // receives a null entry.
    return Preconditions.checkNotNullFromProvides(OrderReviewViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final OrderReviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderReviewViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
