/*
 * Supplies the String key that registers BottomSheetViewModel in Hilt's view model key set, as the
 * qualifier metadata marks. get delegates to the static provide, which reads KeyModule.provide and
 * rejects a null result.
 */
package com.melvazo.composeComponents.newcars.viewmodel;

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
public final class BottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If KeyModule.provide returns null, checkNotNullFromProvides throws rather than letting a
    // null key enter the set.
    return Preconditions.checkNotNullFromProvides(BottomSheetViewModel_HiltModules.KeyModule.provide());
  }

  // Holds the one shared factory. Java class initialization builds INSTANCE the first time create
  // reads it, and only once.
  public static final class InstanceHolder {
    public static final BottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
