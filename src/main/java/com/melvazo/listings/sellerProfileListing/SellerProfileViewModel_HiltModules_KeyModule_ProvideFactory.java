package com.melvazo.listings.sellerProfileListing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the String key that registers SellerProfileViewModel in the HiltViewModelMap key set,
 * as its qualifier metadata records. The key comes from KeyModule.provide(). The factory holds no
 * state, so create() hands out one shared instance from a lazily loaded holder class.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SellerProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SellerProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide() returns null, so a null key never
    // enters the set.
    return Preconditions.checkNotNullFromProvides(SellerProfileViewModel_HiltModules.KeyModule.provide());
  }

  // The nested holder class is initialised on the first call to create(), which creates INSTANCE
  // once without explicit locking.
  public static final class InstanceHolder {
    public static final SellerProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SellerProfileViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
