/*
 * Lets a Hilt fragment component inject a MyAdsScreen; the component implements this interface and
 * its single method fills the injected members.
 */
package com.melvazo.composeActivities.myAds;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyAdsScreen.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyAdsScreen_GeneratedInjector {
  void injectMyAdsScreen(MyAdsScreen myAdsScreen);
}
