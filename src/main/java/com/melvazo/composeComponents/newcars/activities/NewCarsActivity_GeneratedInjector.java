/*
 * Declares a Hilt entry point installed in the activity component, so that calling
 * injectNewCarsActivity fills the given NewCarsActivity's injected members from that component's
 * bindings.
 */
package com.melvazo.composeComponents.newcars.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewCarsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NewCarsActivity_GeneratedInjector {
  void injectNewCarsActivity(NewCarsActivity newCarsActivity);
}
