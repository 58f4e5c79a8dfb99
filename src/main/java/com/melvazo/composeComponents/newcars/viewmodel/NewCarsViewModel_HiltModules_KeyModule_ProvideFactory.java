/*
 * Returns the String key for NewCarsViewModel in Hilt's view model key set, as its qualifier
 * metadata marks. create always hands back the same holder instance, and get and provide both read
 * KeyModule.provide through a non-null check.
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
public final class NewCarsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewCarsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null key from KeyModule.provide causes checkNotNullFromProvides to throw here.
    return Preconditions.checkNotNullFromProvides(NewCarsViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is created lazily on the first read of the holder and is then reused by every create
  // call.
  public static final class InstanceHolder {
    public static final NewCarsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewCarsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
