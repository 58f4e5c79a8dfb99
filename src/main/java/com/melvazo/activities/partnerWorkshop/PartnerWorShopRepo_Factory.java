/*
 * Builds PartnerWorShopRepo instances for the dependency graph: get() pulls a RemoteDataSource
 * from the held provider and passes it to newInstance, which calls the repository constructor.
 * create() wraps a provider in a new factory, and ScopeMetadata records activity-retained scope.
 */
package com.melvazo.activities.partnerWorkshop;

import com.melvazo.di.RemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class PartnerWorShopRepo_Factory implements Factory<PartnerWorShopRepo> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  public PartnerWorShopRepo_Factory(Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public PartnerWorShopRepo get() {
    // Each call builds a new repository, because this class keeps no instance between calls.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static PartnerWorShopRepo_Factory create(
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new PartnerWorShopRepo_Factory(remoteDataSourceProvider);
  }

  public static PartnerWorShopRepo newInstance(RemoteDataSource remoteDataSource) {
    return new PartnerWorShopRepo(remoteDataSource);
  }
}
