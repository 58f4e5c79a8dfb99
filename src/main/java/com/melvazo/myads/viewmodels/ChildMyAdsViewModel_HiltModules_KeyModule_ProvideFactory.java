/*
 * Supplies the String key that Hilt uses to list ChildMyAdsViewModel in its view-model key set.
 * The factory holds no state, so create always returns the same shared instance, and get simply
 * delegates to provide.
 */
package com.melvazo.myads.viewmodels;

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
public final class ChildMyAdsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChildMyAdsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module's provide method is rejected with an exception instead of being
    // passed on.
    return Preconditions.checkNotNullFromProvides(ChildMyAdsViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: INSTANCE is built when this nested class is first initialized, that is, on first
  // use of INSTANCE.
  public static final class InstanceHolder {
    public static final ChildMyAdsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChildMyAdsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
