/*
 * Declares the method through which Hilt's activity component injects the members of an
 * AutoStoreAdDetailActivity; the component implements this interface, and nothing is injected
 * until the method runs.
 */
package com.melvazo.composeActivities.autostoreAdDetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AutoStoreAdDetailActivity.class
)
public interface AutoStoreAdDetailActivity_GeneratedInjector {
  void injectAutoStoreAdDetailActivity(AutoStoreAdDetailActivity autoStoreAdDetailActivity);
}
