/*
 * Supplies the String that Hilt adds to its view-model key set for UserCreditsViewModel. The value
 * comes from UserCreditsViewModel_HiltModules.KeyModule.provide(). The factory holds no state, so
 * create() returns one shared instance from InstanceHolder, which the JVM initialises on first
 * access.
 */
package com.melvazo.composeActivities.userCredits;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UserCreditsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserCreditsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, because a value from a provides method may not be
    // null.
    return Preconditions.checkNotNullFromProvides(UserCreditsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final UserCreditsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserCreditsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
