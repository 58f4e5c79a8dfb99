/*
 * Declares a Hilt entry point in the activity component; its one method lets that component inject
 * dependencies into a BikesDetailActivity instance.
 */
package com.melvazo.composeComponents.bikeDetail.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BikesDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BikesDetailActivity_GeneratedInjector {
  void injectBikesDetailActivity(BikesDetailActivity bikesDetailActivity);
}
