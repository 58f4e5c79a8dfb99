/*
 * Declares the method used to inject a ChatListingActivity, installed in Hilt's fragment
 * component, so that component is the one that implements it.
 */
package com.melvazo.composeActivities.chat;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ChatListingActivity.class
)
public interface ChatListingActivity_GeneratedInjector {
  void injectChatListingActivity(ChatListingActivity chatListingActivity);
}
