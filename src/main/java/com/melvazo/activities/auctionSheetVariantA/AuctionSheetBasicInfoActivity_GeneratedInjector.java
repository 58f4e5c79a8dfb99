/*
 * Hilt entry point, installed in the activity component, through which an
 * AuctionSheetBasicInfoActivity instance receives its injected members via the single inject
 * method.
 */
package com.melvazo.activities.auctionSheetVariantA;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AuctionSheetBasicInfoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AuctionSheetBasicInfoActivity_GeneratedInjector {
  void injectAuctionSheetBasicInfoActivity(AuctionSheetBasicInfoActivity auctionSheetBasicInfoActivity);
}
