/*
 * Declares a Hilt entry point in the activity component; its one method lets that component fill
 * the injected fields of a SIFMPrePitchingActivityVariant instance.
 */
package com.melvazo.composeActivities.sifmPrePitching;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SIFMPrePitchingActivityVariant.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SIFMPrePitchingActivityVariant_GeneratedInjector {
  void injectSIFMPrePitchingActivityVariant(
      SIFMPrePitchingActivityVariant sIFMPrePitchingActivityVariant);
}
