/*
 * Constructs MyOrdersRepository from a RemoteDataSource provider. get() fetches a data source and
 * passes it to newInstance, which calls the constructor. The ActivityRetainedScoped scope is
 * recorded only as metadata; this class applies no scoping itself.
 */
package com.melvazo.composeActivities.myOrders;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class MyOrdersRepository_Factory implements Factory<MyOrdersRepository> {
  public final Provider<RemoteDataSource> remoteDataSourceProvider;

  public MyOrdersRepository_Factory(Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public MyOrdersRepository get() {
    // Each call builds a new repository; any sharing within the retained activity scope has to
    // come from whatever wraps this factory.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static MyOrdersRepository_Factory create(
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new MyOrdersRepository_Factory(remoteDataSourceProvider);
  }

  public static MyOrdersRepository newInstance(RemoteDataSource remoteDataSource) {
    return new MyOrdersRepository(remoteDataSource);
  }
}
