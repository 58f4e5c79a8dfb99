/*
 * Supplies the String key that enters BlogListingViewModel into Hilt's view-model key set, as the
 * qualifier metadata names. The key comes from
 * BlogListingViewModel_HiltModules.KeyModule.provide(), and the factory keeps no state.
 */
package com.melvazo.composeActivities.blog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BlogListingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BlogListingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so every caller gets the same shared instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the key module returns null instead of passing null into
    // the key set.
    return Preconditions.checkNotNullFromProvides(BlogListingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building the singleton until create() first reads it, and JVM class
   * initialization makes that one-time setup thread-safe.
   */
  public static final class InstanceHolder {
    public static final BlogListingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BlogListingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
