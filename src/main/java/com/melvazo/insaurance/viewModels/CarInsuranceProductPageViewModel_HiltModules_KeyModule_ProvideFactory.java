/*
 * Supplies through Dagger the String key that KeyModule.provide returns for
 * CarInsuranceProductPageViewModel, marked with the HiltViewModelMap.KeySet qualifier. get
 * delegates to the static provide, which throws at once via checkNotNullFromProvides if that key
 * is null.
 */
package com.melvazo.insaurance.viewModels;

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
public final class CarInsuranceProductPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CarInsuranceProductPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CarInsuranceProductPageViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: the one stateless factory is built when create first reads INSTANCE, and JVM
  // class initialization makes that creation thread-safe.
  public static final class InstanceHolder {
    public static final CarInsuranceProductPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CarInsuranceProductPageViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
