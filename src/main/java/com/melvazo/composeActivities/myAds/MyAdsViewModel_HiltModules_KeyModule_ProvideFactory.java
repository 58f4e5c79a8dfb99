/*
 * Supplies the string key that registers MyAdsViewModel in Hilt's view-model key set. create
 * always returns one shared stateless factory, and get delegates to provide.
 */
package com.melvazo.composeActivities.myAds;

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
public final class MyAdsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyAdsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Delegates to the module's provide method. checkNotNullFromProvides throws a
  // NullPointerException if that method returns null.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyAdsViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class loads on the first call to create, so the JVM builds the single instance
  // lazily and safely across threads.
  public static final class InstanceHolder {
    public static final MyAdsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyAdsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
