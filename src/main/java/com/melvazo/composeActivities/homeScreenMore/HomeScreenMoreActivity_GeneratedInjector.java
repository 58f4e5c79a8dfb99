/*
 * Lets a Hilt fragment component inject a HomeScreenMoreActivity; the component implements this
 * interface, and calling its single method fills that object's injected members.
 */
package com.melvazo.composeActivities.homeScreenMore;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeScreenMoreActivity.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeScreenMoreActivity_GeneratedInjector {
  void injectHomeScreenMoreActivity(HomeScreenMoreActivity homeScreenMoreActivity);
}
