/*
 * Declares a Hilt entry point, installed in the fragment component, through which dependencies are
 * injected into a ChildMyAdsFragment instance.
 */
package com.melvazo.myads.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = ChildMyAdsFragment.class
)
public interface ChildMyAdsFragment_GeneratedInjector {
  void injectChildMyAdsFragment(ChildMyAdsFragment childMyAdsFragment);
}
