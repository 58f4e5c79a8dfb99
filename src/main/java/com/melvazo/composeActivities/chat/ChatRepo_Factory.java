/*
 * Builds ChatRepo objects from a RemoteDataSource: get() resolves the provider and hands the
 * result to newInstance, which calls the constructor. The scope metadata marks ChatRepo as
 * activity-retained scoped, yet this factory creates a new repo on every get().
 */
package com.melvazo.composeActivities.chat;

import com.melvazo.di.RemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class ChatRepo_Factory implements Factory<ChatRepo> {
  public final Provider<RemoteDataSource> remoteDataSourceProvider;

  public ChatRepo_Factory(Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ChatRepo get() {
    // Resolving the provider here means the data source's own binding decides whether one instance
    // is reused.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static ChatRepo_Factory create(Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new ChatRepo_Factory(remoteDataSourceProvider);
  }

  /**
   * The static method lets callers build a repo directly when they already hold the data source.
   */
  public static ChatRepo newInstance(RemoteDataSource remoteDataSource) {
    return new ChatRepo(remoteDataSource);
  }
}
