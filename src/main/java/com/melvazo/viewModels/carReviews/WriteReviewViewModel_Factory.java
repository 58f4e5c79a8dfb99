/*
 * Makes WriteReviewViewModel instances by asking the held provider for a CarReviewsRepo and
 * passing it to the constructor. get() delegates to the static newInstance, which also serves
 * callers that already have a repo.
 */
package com.melvazo.viewModels.carReviews;

import com.melvazo.repositories.CarReviewsRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WriteReviewViewModel_Factory implements Factory<WriteReviewViewModel> {
  /**
   * Asked for a repo on every get(), so whether review view models share one depends on this
   * provider's binding.
   */
  public final Provider<CarReviewsRepo> repoProvider;

  public WriteReviewViewModel_Factory(Provider<CarReviewsRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public WriteReviewViewModel get() {
    // Constructs a new view model per call, fetching the repo at that moment.
    return newInstance(repoProvider.get());
  }

  public static WriteReviewViewModel_Factory create(Provider<CarReviewsRepo> repoProvider) {
    return new WriteReviewViewModel_Factory(repoProvider);
  }

  public static WriteReviewViewModel newInstance(CarReviewsRepo repo) {
    return new WriteReviewViewModel(repo);
  }
}
