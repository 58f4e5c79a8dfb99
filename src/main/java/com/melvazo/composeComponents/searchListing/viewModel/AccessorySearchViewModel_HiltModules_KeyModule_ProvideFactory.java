/*
 * Yields the String key that places AccessorySearchViewModel in Hilt's view model key set, as
 * named by the qualifier metadata. get forwards to provide, which calls KeyModule.provide and
 * passes the result through a non-null check. create returns a single shared factory held in
 * InstanceHolder.
 */
package com.melvazo.composeComponents.searchListing.viewModel;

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
    "KotlinInternalInJava"
})
public final class AccessorySearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccessorySearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws when KeyModule.provide returns null, so callers never
    // receive a null key.
    return Preconditions.checkNotNullFromProvides(AccessorySearchViewModel_HiltModules.KeyModule.provide());
  }

  // The holder pattern defers building INSTANCE until create first touches it, and class
  // initialization guarantees a single instance.
  public static final class InstanceHolder {
    public static final AccessorySearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccessorySearchViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
