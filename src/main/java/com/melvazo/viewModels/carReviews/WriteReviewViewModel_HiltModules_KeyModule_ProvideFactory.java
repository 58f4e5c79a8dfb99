/*
 * Delivers the key string that places WriteReviewViewModel in the set qualified by
 * HiltViewModelMap.KeySet. provide() reads it from KeyModule and fails on null, get() forwards to
 * provide(), and create() hands back one shared instance.
 */
package com.melvazo.viewModels.carReviews;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WriteReviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WriteReviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide() makes checkNotNullFromProvides throw a NullPointerException,
    // so no null key is passed on.
    return Preconditions.checkNotNullFromProvides(WriteReviewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Building INSTANCE waits until create() first touches the holder, and class initialization runs
   * it once across threads; the stateless factory is therefore shared by every caller.
   */
  public static final class InstanceHolder {
    public static final WriteReviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WriteReviewViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
