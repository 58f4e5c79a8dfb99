/*
 * Supplies the String that Hilt adds to its view-model key set for UsedBikesViewModel. The value
 * comes from UsedBikesViewModel_HiltModules.KeyModule.provide(). The factory holds no state, so
 * create() hands out a single shared instance from InstanceHolder, which the JVM initialises on
 * first use.
 */
package com.melvazo.composeComponents.bikeDetail.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UsedBikesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UsedBikesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, because a value from a provides method may not be
    // null.
    return Preconditions.checkNotNullFromProvides(UsedBikesViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final UsedBikesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UsedBikesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
