/*
 * Lets Hilt's activity component inject a GalleryViewActivity: the component implements this
 * interface, and calling its one method fills that activity's injected members.
 */
package com.melvazo.composeActivities.galleryView;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GalleryViewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GalleryViewActivity_GeneratedInjector {
  void injectGalleryViewActivity(GalleryViewActivity galleryViewActivity);
}
