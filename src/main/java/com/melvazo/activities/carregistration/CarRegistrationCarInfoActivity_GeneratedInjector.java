/*
 * Hilt entry point installed in ActivityComponent; through it the component injects dependencies
 * into a CarRegistrationCarInfoActivity.
 */
package com.melvazo.activities.carregistration;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Tracked entry point for {@link CarRegistrationCarInfoActivity}.
 */
@OriginatingElement(
    topLevelClass = CarRegistrationCarInfoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CarRegistrationCarInfoActivity_GeneratedInjector {
  /**
   * Receives the activity instance whose injectable members are filled.
   */
  void injectCarRegistrationCarInfoActivity(
      CarRegistrationCarInfoActivity activity);
}
