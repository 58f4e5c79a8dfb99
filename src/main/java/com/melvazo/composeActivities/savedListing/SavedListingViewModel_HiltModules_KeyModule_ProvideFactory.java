/*
 * Supplies the string key that registers SavedListingViewModel in Hilt's ViewModel key set, as the
 * qualifier metadata marks. get() and provide() both read KeyModule.provide(), and create()
 * returns the one shared factory held in InstanceHolder.
 */
package com.melvazo.composeActivities.savedListing;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SavedListingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SavedListingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws when the module yields null, so a bad key is reported right
    // here.
    return Preconditions.checkNotNullFromProvides(SavedListingViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Created on the first create() call, when InstanceHolder is first initialized; the JVM runs
     * that initialization once, even across threads.
     */
    public static final SavedListingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavedListingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
