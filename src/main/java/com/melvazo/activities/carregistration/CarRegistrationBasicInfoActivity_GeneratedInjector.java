/*
 * Hilt entry point installed in ActivityComponent; the component implements this method to inject
 * dependencies into a CarRegistrationBasicInfoActivity.
 */
package com.melvazo.activities.carregistration;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Tracked entry point for {@link CarRegistrationBasicInfoActivity}.
 */
@OriginatingElement(
    topLevelClass = CarRegistrationBasicInfoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CarRegistrationBasicInfoActivity_GeneratedInjector {
  /**
   * Receives the activity instance whose injectable members are filled.
   */
  void injectCarRegistrationBasicInfoActivity(
      CarRegistrationBasicInfoActivity activity);
}
