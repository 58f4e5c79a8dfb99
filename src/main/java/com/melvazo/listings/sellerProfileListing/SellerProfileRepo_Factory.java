/*
 * Dagger factory that builds a SellerProfileRepo from a RemoteDataSource provider. get() itself
 * constructs a new repository on every call. The ActivityRetainedScoped metadata only records the
 * binding's scope for the component that uses this factory.
 */
package com.melvazo.listings.sellerProfileListing;

import com.melvazo.di.RemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SellerProfileRepo_Factory implements Factory<SellerProfileRepo> {
  public final Provider<RemoteDataSource> remoteDataSourceProvider;

  public SellerProfileRepo_Factory(Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public SellerProfileRepo get() {
    // The provider is resolved only when get() runs, so the data source is fetched lazily for each
    // new repository.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static SellerProfileRepo_Factory create(
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new SellerProfileRepo_Factory(remoteDataSourceProvider);
  }

  // Builds the repository from an already resolved data source, skipping the provider.
  public static SellerProfileRepo newInstance(RemoteDataSource remoteDataSource) {
    return new SellerProfileRepo(remoteDataSource);
  }
}
