/*
 * Declares one injection method for MyOrderDetailActivity; since it is installed in Hilt's
 * ActivityComponent, that component implements it and fills the activity's injected members when
 * called.
 */
package com.melvazo.composeActivities.myOrders;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MyOrderDetailActivity.class
)
public interface MyOrderDetailActivity_GeneratedInjector {
  void injectMyOrderDetailActivity(MyOrderDetailActivity myOrderDetailActivity);
}
