/*
 * Declares the entry point through which Hilt's activity component fills the injected members of a
 * CarComparisonActivity when the activity calls the inject method.
 */
package com.melvazo.composeActivities.carComparison;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CarComparisonActivity.class
)
public interface CarComparisonActivity_GeneratedInjector {
  void injectCarComparisonActivity(CarComparisonActivity carComparisonActivity);
}
