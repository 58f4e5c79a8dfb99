/*
 * Builds UserCreditsRepo objects for Dagger from a RemoteDataSource provider. get() resolves a
 * data source and passes it to newInstance, which calls the constructor. The metadata records
 * activity-retained scope, but this class caches nothing.
 */
package com.melvazo.composeActivities.userCredits;

import com.melvazo.di.RemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class UserCreditsRepo_Factory implements Factory<UserCreditsRepo> {
  public final Provider<RemoteDataSource> remoteDataSourceProvider;

  public UserCreditsRepo_Factory(Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public UserCreditsRepo get() {
    // Asks the provider on every call, so each get() yields a new repo and any reuse must come
    // from outside this factory.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static UserCreditsRepo_Factory create(
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new UserCreditsRepo_Factory(remoteDataSourceProvider);
  }

  public static UserCreditsRepo newInstance(RemoteDataSource remoteDataSource) {
    return new UserCreditsRepo(remoteDataSource);
  }
}
