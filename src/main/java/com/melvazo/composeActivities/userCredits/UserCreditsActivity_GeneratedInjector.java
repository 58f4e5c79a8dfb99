/*
 * Declares a Hilt entry point in the activity component; its one method lets that component inject
 * dependencies into a UserCreditsActivity.
 */
package com.melvazo.composeActivities.userCredits;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UserCreditsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UserCreditsActivity_GeneratedInjector {
  void injectUserCreditsActivity(UserCreditsActivity userCreditsActivity);
}
