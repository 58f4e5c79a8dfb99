/*
 * Declares a Hilt entry point installed in the activity component, whose single method injects
 * dependencies into an OwnershipTransferBasicInfoActivity; OriginatingElement ties the interface
 * to that activity class.
 */
package com.melvazo.activities.ownershipTransfer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OwnershipTransferBasicInfoActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface OwnershipTransferBasicInfoActivity_GeneratedInjector {
  void injectOwnershipTransferBasicInfoActivity(
      OwnershipTransferBasicInfoActivity ownershipTransferBasicInfoActivity);
}
