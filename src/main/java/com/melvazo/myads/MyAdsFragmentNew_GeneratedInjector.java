/*
 * Declares a Hilt entry point, installed in the fragment component, through which dependencies are
 * injected into a MyAdsFragmentNew instance.
 */
package com.melvazo.myads;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = MyAdsFragmentNew.class
)
public interface MyAdsFragmentNew_GeneratedInjector {
  void injectMyAdsFragmentNew(MyAdsFragmentNew myAdsFragmentNew);
}
