/*
 * Supplies the key string registering ManufacturersLogosViewModel in the
 * HiltViewModelMap.KeySet-qualified set. provide() takes the key from KeyModule and rejects null,
 * get() defers to provide(), and create() returns the single shared factory.
 */
package com.melvazo.viewModels.priceList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ManufacturersLogosViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ManufacturersLogosViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException when KeyModule.provide() returns
    // null, so a null key stops here.
    return Preconditions.checkNotNullFromProvides(ManufacturersLogosViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is constructed on create()'s first access to this holder, exactly once under JVM
   * class initialization; holding no fields, the factory can be shared by all callers.
   */
  public static final class InstanceHolder {
    public static final ManufacturersLogosViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManufacturersLogosViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
