/*
 * Hilt entry point in the activity component whose single method fills the injectable members of a
 * SellerProfileActivity when Hilt attaches that activity.
 */
package com.melvazo.listings.sellerProfileListing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SellerProfileActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SellerProfileActivity_GeneratedInjector {
  void injectSellerProfileActivity(SellerProfileActivity activity);
}
