/*
 * Supplies the string key under which Hilt's ViewModel key set records MyOrderDetailViewModel, as
 * the qualifier metadata marks. get() and provide() both read KeyModule.provide(). create() hands
 * out one shared factory held lazily in InstanceHolder, since the factory carries no state.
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
public final class MyOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so a missing key fails at this
    // point instead of surfacing later as a null map key.
    return Preconditions.checkNotNullFromProvides(MyOrderDetailViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final MyOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
