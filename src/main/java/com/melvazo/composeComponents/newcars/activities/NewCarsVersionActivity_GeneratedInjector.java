/*
 * Declares a Hilt entry point in the activity component, and its single method injects a
 * NewCarsVersionActivity with whatever that component binds for the activity's injected members.
 */
package com.melvazo.composeComponents.newcars.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewCarsVersionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NewCarsVersionActivity_GeneratedInjector {
  void injectNewCarsVersionActivity(NewCarsVersionActivity newCarsVersionActivity);
}
