/*
 * Declares the entry point through which Hilt's activity component fills the injected members of a
 * CarComparisonDetailActivity once its inject method is called.
 */
package com.melvazo.composeActivities.carComparison;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CarComparisonDetailActivity.class
)
public interface CarComparisonDetailActivity_GeneratedInjector {
  void injectCarComparisonDetailActivity(CarComparisonDetailActivity carComparisonDetailActivity);
}
