package com.melvazo.composeActivities.landingSearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The KeySet qualifier places this string in the set of keys Hilt uses to look up view models. It
 * names FreehandSearchViewModel there, so this factory supplies that set's entry for it.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FreehandSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FreehandSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Returns the key string from the module's provide method. checkNotNullFromProvides throws a
  // NullPointerException if that method returns null, so callers never receive a null key.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FreehandSearchViewModel_HiltModules.KeyModule.provide());
  }

  // Holds the single stateless factory, created when the holder class is first used, which happens
  // on the first call to create.
  public static final class InstanceHolder {
    public static final FreehandSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FreehandSearchViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
