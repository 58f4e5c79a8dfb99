/*
 * Declares the single injection method for MyOrderListingActivity; Hilt's ActivityComponent takes
 * on this interface and fills the activity's injected members when the method is called.
 */
package com.melvazo.composeActivities.myOrders;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MyOrderListingActivity.class
)
public interface MyOrderListingActivity_GeneratedInjector {
  void injectMyOrderListingActivity(MyOrderListingActivity myOrderListingActivity);
}
