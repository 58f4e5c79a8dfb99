/*
 * Declares the entry point through which Hilt's activity component fills the injected members of a
 * WriteReviewActivity when its inject method is called.
 */
package com.melvazo.composeActivities.carReviews;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = WriteReviewActivity.class
)
public interface WriteReviewActivity_GeneratedInjector {
  void injectWriteReviewActivity(WriteReviewActivity writeReviewActivity);
}
