/*
 * Declares the one injection method for OrderReviewActivity; installed in Hilt's
 * ActivityComponent, which implements it and injects the activity's members when called.
 */
package com.melvazo.composeActivities.myOrders;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = OrderReviewActivity.class
)
public interface OrderReviewActivity_GeneratedInjector {
  void injectOrderReviewActivity(OrderReviewActivity orderReviewActivity);
}
