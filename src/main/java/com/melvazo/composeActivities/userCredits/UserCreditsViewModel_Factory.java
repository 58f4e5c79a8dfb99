/*
 * Builds UserCreditsViewModel objects for Dagger. get() pulls a UserCreditsRepo from the stored
 * provider and passes it to newInstance, which calls the constructor. No scope is recorded, and
 * the factory keeps no instance between calls.
 */
package com.melvazo.composeActivities.userCredits;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserCreditsViewModel_Factory implements Factory<UserCreditsViewModel> {
  public final Provider<UserCreditsRepo> repoProvider;

  public UserCreditsViewModel_Factory(Provider<UserCreditsRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public UserCreditsViewModel get() {
    // The repo is resolved only when a view model is requested, so building the factory does not
    // create a repo.
    return newInstance(repoProvider.get());
  }

  public static UserCreditsViewModel_Factory create(Provider<UserCreditsRepo> repoProvider) {
    return new UserCreditsViewModel_Factory(repoProvider);
  }

  public static UserCreditsViewModel newInstance(UserCreditsRepo repo) {
    return new UserCreditsViewModel(repo);
  }
}
