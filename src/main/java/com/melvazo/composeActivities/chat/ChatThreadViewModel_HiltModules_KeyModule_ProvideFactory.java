/*
 * Supplies the String key that enters ChatThreadViewModel into Hilt's view-model key set, as named
 * in the qualifier metadata. The value comes from
 * ChatThreadViewModel_HiltModules.KeyModule.provide(), and the stateless factory is shared.
 */
package com.melvazo.composeActivities.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChatThreadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChatThreadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the key module returns null rather than passing a null
    // key onward.
    return Preconditions.checkNotNullFromProvides(ChatThreadViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers creating the singleton until create() first reads it, relying on thread-safe
   * JVM class initialization.
   */
  public static final class InstanceHolder {
    public static final ChatThreadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatThreadViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
