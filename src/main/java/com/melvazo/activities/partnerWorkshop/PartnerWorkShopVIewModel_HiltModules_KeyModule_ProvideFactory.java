/*
 * Supplies the String key for PartnerWorkShopVIewModel in the Hilt view model key set, as the
 * qualifier annotation marks. get() delegates to provide(), which calls KeyModule.provide() and
 * rejects a null result, and create() always returns one shared instance.
 */
package com.melvazo.activities.partnerWorkshop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PartnerWorkShopVIewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PartnerWorkShopVIewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PartnerWorkShopVIewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class makes the JVM create the single instance lazily and thread-safely on first
   * access.
   */
  private static final class InstanceHolder {
    static final PartnerWorkShopVIewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PartnerWorkShopVIewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
