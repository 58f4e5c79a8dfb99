/*
 * Declares the entry point through which Hilt's activity component fills the injected members of a
 * BlogListActivity when its inject method is called.
 */
package com.melvazo.composeActivities.blog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = BlogListActivity.class
)
public interface BlogListActivity_GeneratedInjector {
  void injectBlogListActivity(BlogListActivity blogListActivity);
}
