/*
 * Creates a ChatThreadViewModel from a ChatRepo supplied by a Provider: get() resolves the
 * provider and forwards to newInstance, and with no scope each call yields a fresh view model.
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
public final class ChatThreadViewModel_Factory implements Factory<ChatThreadViewModel> {
  public final Provider<ChatRepo> chatRepoProvider;

  public ChatThreadViewModel_Factory(Provider<ChatRepo> chatRepoProvider) {
    this.chatRepoProvider = chatRepoProvider;
  }

  @Override
  public ChatThreadViewModel get() {
    // The same activity-retained ChatRepo binding also feeds ChatListingViewModel, so both may
    // share one repo.
    return newInstance(chatRepoProvider.get());
  }

  public static ChatThreadViewModel_Factory create(Provider<ChatRepo> chatRepoProvider) {
    return new ChatThreadViewModel_Factory(chatRepoProvider);
  }

  public static ChatThreadViewModel newInstance(ChatRepo chatRepo) {
    return new ChatThreadViewModel(chatRepo);
  }
}
