/*
 * Creates a ChatListingViewModel from a ChatRepo obtained through a Provider. get() resolves the
 * provider and forwards to newInstance. The empty scope metadata means a new view model is built
 * on every call.
 */
package com.melvazo.composeActivities.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatListingViewModel_Factory implements Factory<ChatListingViewModel> {
  public final Provider<ChatRepo> chatRepoProvider;

  public ChatListingViewModel_Factory(Provider<ChatRepo> chatRepoProvider) {
    this.chatRepoProvider = chatRepoProvider;
  }

  @Override
  public ChatListingViewModel get() {
    // ChatRepo is activity-retained scoped, so within one retained scope this view model and
    // ChatThreadViewModel may receive the same repo.
    return newInstance(chatRepoProvider.get());
  }

  public static ChatListingViewModel_Factory create(Provider<ChatRepo> chatRepoProvider) {
    return new ChatListingViewModel_Factory(chatRepoProvider);
  }

  public static ChatListingViewModel newInstance(ChatRepo chatRepo) {
    return new ChatListingViewModel(chatRepo);
  }
}
