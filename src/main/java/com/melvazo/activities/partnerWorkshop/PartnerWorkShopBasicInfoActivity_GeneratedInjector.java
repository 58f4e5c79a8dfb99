/*
 * Declares a Hilt entry point installed in the activity component, with one method that injects
 * dependencies into a PartnerWorkShopBasicInfoActivity, the class named by OriginatingElement.
 */
package com.melvazo.activities.partnerWorkshop;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PartnerWorkShopBasicInfoActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface PartnerWorkShopBasicInfoActivity_GeneratedInjector {
  void injectPartnerWorkShopBasicInfoActivity(
      PartnerWorkShopBasicInfoActivity partnerWorkShopBasicInfoActivity);
}
