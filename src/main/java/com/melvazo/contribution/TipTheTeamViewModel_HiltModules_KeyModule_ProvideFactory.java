/*
 * Supplies the String map key for TipTheTeamViewModel under the HiltViewModelMap.KeySet qualifier,
 * taking it from TipTheTeamViewModel_HiltModules.KeyModule.provide. The factory holds no state, so
 * create returns one shared instance kept in InstanceHolder.
 */
package com.melvazo.contribution;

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
    "rawtypes"
})
public final class TipTheTeamViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TipTheTeamViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // key.
    return Preconditions.checkNotNullFromProvides(TipTheTeamViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class builds the single instance only when create first touches it, and JVM class
  // initialization makes that thread safe.
  public static final class InstanceHolder {
    public static final TipTheTeamViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TipTheTeamViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
