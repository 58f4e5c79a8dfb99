/*
 * Builds a TipTheTeamViewModel in the same way the repository is built. get asks the held
 * TipTheTeamRepo provider for a repository and hands it to newInstance, which runs the view
 * model's constructor.
 */
package com.melvazo.contribution;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TipTheTeamViewModel_Factory implements Factory<TipTheTeamViewModel> {
  public final Provider<TipTheTeamRepo> tipTheTeamRepoProvider;

  public TipTheTeamViewModel_Factory(Provider<TipTheTeamRepo> tipTheTeamRepoProvider) {
    this.tipTheTeamRepoProvider = tipTheTeamRepoProvider;
  }

  @Override
  public TipTheTeamViewModel get() {
    return newInstance(tipTheTeamRepoProvider.get());
  }

  public static TipTheTeamViewModel_Factory create(
      Provider<TipTheTeamRepo> tipTheTeamRepoProvider) {
    return new TipTheTeamViewModel_Factory(tipTheTeamRepoProvider);
  }

  // Lets a caller that already has a repository build the view model without going through a
  // provider.
  public static TipTheTeamViewModel newInstance(TipTheTeamRepo tipTheTeamRepo) {
    return new TipTheTeamViewModel(tipTheTeamRepo);
  }
}
