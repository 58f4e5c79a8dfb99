/*
 * Builds BlogListingRepo objects from a RemoteDataSource. get() resolves the stored provider and
 * passes the result to newInstance, which calls the repo's constructor. The scope metadata marks
 * the repo as activity-retained scoped, but this factory still makes a new repo on every get(), so
 * any reuse is handled outside it.
 */
package com.melvazo.composeActivities.blog;

import com.melvazo.di.RemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class BlogListingRepo_Factory implements Factory<BlogListingRepo> {
  public final Provider<RemoteDataSource> remoteDataSourceProvider;

  public BlogListingRepo_Factory(Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public BlogListingRepo get() {
    // The provider is resolved on each call, so the data source's own binding decides whether the
    // same instance is shared.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static BlogListingRepo_Factory create(
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new BlogListingRepo_Factory(remoteDataSourceProvider);
  }

  /**
   * The static form lets callers that already hold a RemoteDataSource build a repo without a
   * provider.
   */
  public static BlogListingRepo newInstance(RemoteDataSource remoteDataSource) {
    return new BlogListingRepo(remoteDataSource);
  }
}
