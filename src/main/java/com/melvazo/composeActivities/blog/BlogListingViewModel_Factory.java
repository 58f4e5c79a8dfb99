/*
 * Creates a BlogListingViewModel from a BlogListingRepo supplied through a Provider, with get()
 * resolving the provider and forwarding to newInstance. The empty scope metadata means each get()
 * yields a fresh view model.
 */
package com.melvazo.composeActivities.blog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BlogListingViewModel_Factory implements Factory<BlogListingViewModel> {
  public final Provider<BlogListingRepo> blogRepoProvider;

  public BlogListingViewModel_Factory(Provider<BlogListingRepo> blogRepoProvider) {
    this.blogRepoProvider = blogRepoProvider;
  }

  @Override
  public BlogListingViewModel get() {
    // The repo passed in follows its own activity-retained binding, so view models in one retained
    // scope may share it.
    return newInstance(blogRepoProvider.get());
  }

  public static BlogListingViewModel_Factory create(Provider<BlogListingRepo> blogRepoProvider) {
    return new BlogListingViewModel_Factory(blogRepoProvider);
  }

  public static BlogListingViewModel newInstance(BlogListingRepo blogRepo) {
    return new BlogListingViewModel(blogRepo);
  }
}
