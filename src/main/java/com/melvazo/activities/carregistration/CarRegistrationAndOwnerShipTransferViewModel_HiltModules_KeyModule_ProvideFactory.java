/*
 * Supplies the string key under which the view model is registered in Hilt's view-model key set.
 * The key comes from KeyModule.provide() and is checked for null. create returns a single shared
 * factory held in InstanceHolder.
 */
package com.melvazo.activities.carregistration;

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
    "cast"
})
public final class CarRegistrationAndOwnerShipTransferViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CarRegistrationAndOwnerShipTransferViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The holder class is initialized on first access, so the shared instance is created lazily
    // and exactly once under Java class-loading rules.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null key.
    return Preconditions.checkNotNullFromProvides(CarRegistrationAndOwnerShipTransferViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final CarRegistrationAndOwnerShipTransferViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CarRegistrationAndOwnerShipTransferViewModel_HiltModules_KeyModule_ProvideFactory();

    /**
     * Private so the holder itself cannot be instantiated.
     */
    private InstanceHolder() {
    }
  }
}
