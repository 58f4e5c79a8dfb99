/*
 * Supplies FreehandSearchViewModel instances, which need no dependencies. Because the factory
 * holds no state, create always returns one shared factory, and each get builds a new view model.
 */
package com.melvazo.composeActivities.landingSearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FreehandSearchViewModel_Factory implements Factory<FreehandSearchViewModel> {
  @Override
  public FreehandSearchViewModel get() {
    return newInstance();
  }

  public static FreehandSearchViewModel_Factory create() {
    // The holder class is first loaded on this call, so the JVM creates the shared instance lazily
    // and thread-safely without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static FreehandSearchViewModel newInstance() {
    return new FreehandSearchViewModel();
  }

  public static final class InstanceHolder {
    public static final FreehandSearchViewModel_Factory INSTANCE = new FreehandSearchViewModel_Factory();

    private InstanceHolder() {}
  }
}
