/*
 * Lets Hilt's activity component inject a SearchScreenActivity; the component implements this
 * interface, and its single method fills the activity's injected members.
 */
package com.melvazo.composeActivities.landingSearch;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchScreenActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SearchScreenActivity_GeneratedInjector {
  void injectSearchScreenActivity(SearchScreenActivity searchScreenActivity);
}
