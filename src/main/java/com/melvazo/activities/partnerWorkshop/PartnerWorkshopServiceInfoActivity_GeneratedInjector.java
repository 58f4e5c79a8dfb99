/*
 * Declares a Hilt entry point installed in the activity component, whose single method injects
 * dependencies into a PartnerWorkshopServiceInfoActivity; OriginatingElement ties the interface to
 * that activity class.
 */
package com.melvazo.activities.partnerWorkshop;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PartnerWorkshopServiceInfoActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface PartnerWorkshopServiceInfoActivity_GeneratedInjector {
  void injectPartnerWorkshopServiceInfoActivity(
      PartnerWorkshopServiceInfoActivity partnerWorkshopServiceInfoActivity);
}
