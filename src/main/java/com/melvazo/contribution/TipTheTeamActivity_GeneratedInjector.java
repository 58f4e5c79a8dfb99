/*
 * Declares the Hilt entry point, installed in the activity component, through which a
 * TipTheTeamActivity receives its injected members.
 */
package com.melvazo.contribution;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TipTheTeamActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TipTheTeamActivity_GeneratedInjector {
  void injectTipTheTeamActivity(TipTheTeamActivity tipTheTeamActivity);
}
