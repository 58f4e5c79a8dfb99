/*
 * Declares the entry point through which Hilt's activity component fills the injected members of a
 * ChatThreadActivity when its inject method is called.
 */
package com.melvazo.composeActivities.chat;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ChatThreadActivity.class
)
public interface ChatThreadActivity_GeneratedInjector {
  void injectChatThreadActivity(ChatThreadActivity chatThreadActivity);
}
