/*
 * Declares the single injection method for SavedListingActivity; Hilt's ActivityComponent
 * implements it and fills the activity's injected members when it is called.
 */
package com.melvazo.composeActivities.savedListing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SavedListingActivity.class
)
public interface SavedListingActivity_GeneratedInjector {
  void injectSavedListingActivity(SavedListingActivity savedListingActivity);
}
