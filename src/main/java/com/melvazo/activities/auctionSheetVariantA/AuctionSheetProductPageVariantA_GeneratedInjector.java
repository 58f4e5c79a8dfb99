/*
 * Hilt entry point, installed in the activity component, through which an
 * AuctionSheetProductPageVariantA instance receives its injected members via the single inject
 * method.
 */
package com.melvazo.activities.auctionSheetVariantA;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AuctionSheetProductPageVariantA.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AuctionSheetProductPageVariantA_GeneratedInjector {
  void injectAuctionSheetProductPageVariantA(AuctionSheetProductPageVariantA auctionSheetProductPageVariantA);
}
