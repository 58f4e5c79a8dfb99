/*
 * Declares a Hilt entry point installed in the activity component, through which AutoStoreActivity
 * instances receive their injected dependencies.
 */
package com.melvazo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AutoStoreActivity.class
)
@GeneratedEntryPoint
public interface AutoStoreActivity_GeneratedInjector {
  void injectAutoStoreActivity(AutoStoreActivity autoStoreActivity);
}
