/*
 * Declares a Hilt entry point in the activity component; its one method lets that component inject
 * dependencies into an AccessorySearchActivity instance.
 */
package com.melvazo.composeActivities.searchListings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccessorySearchActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AccessorySearchActivity_GeneratedInjector {
  void injectAccessorySearchActivity(AccessorySearchActivity accessorySearchActivity);
}
