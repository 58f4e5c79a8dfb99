/*
 * Makes NewCarsViewModel instances from a NewCarsRepo provider. create wraps the provider in a
 * factory, and get resolves a repo on each call and passes it to newInstance, which invokes the
 * view model constructor.
 */
package com.melvazo.composeComponents.newcars.viewmodel;

import com.melvazo.composeComponents.newcars.repo.NewCarsRepo;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewCarsViewModel_Factory implements Factory<NewCarsViewModel> {
  // Provides the repo that each new view model receives. It is resolved per get, not once at
  // construction.
  public final Provider<NewCarsRepo> newCarRepoProvider;

  public NewCarsViewModel_Factory(Provider<NewCarsRepo> newCarRepoProvider) {
    this.newCarRepoProvider = newCarRepoProvider;
  }

  @Override
  public NewCarsViewModel get() {
    return newInstance(newCarRepoProvider.get());
  }

  public static NewCarsViewModel_Factory create(Provider<NewCarsRepo> newCarRepoProvider) {
    return new NewCarsViewModel_Factory(newCarRepoProvider);
  }

  // Static entry that needs only a resolved NewCarsRepo and performs no provider lookup.
  public static NewCarsViewModel newInstance(NewCarsRepo newCarRepo) {
    return new NewCarsViewModel(newCarRepo);
  }
}
