/*
 * Supplies the String key for CarComparisonViewModel in the view-model key set from its
 * KeyModule.provide. create returns one shared stateless instance, and get and provide give the
 * same result.
 */
package com.melvazo.viewModels.carComparison;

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
public final class CarComparisonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CarComparisonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the key module yields null.
    return Preconditions.checkNotNullFromProvides(CarComparisonViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Built once, on first access of the holder class; the private holder constructor stops other
     * copies being made through it.
     */
    public static final CarComparisonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CarComparisonViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
