/*
 * Supplies the OkHttp cache for Dagger, built by the module from the Application. get() fetches
 * the application from its provider and passes it to the static method, which forwards to the
 * module singleton and throws through checkNotNullFromProvides if the module returns null.
 */
package com.melvazo.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Cache;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class RetrofitModule_ProvideOkHttpCache$melvaZo_classifiedProductionReleaseFactory implements Factory<Cache> {
  public final Provider<Application> applicationProvider;

  public RetrofitModule_ProvideOkHttpCache$melvaZo_classifiedProductionReleaseFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    return provideOkHttpCache$melvaZo_classifiedProductionRelease(applicationProvider.get());
  }

  public static RetrofitModule_ProvideOkHttpCache$melvaZo_classifiedProductionReleaseFactory create(
      Provider<Application> applicationProvider) {
    return new RetrofitModule_ProvideOkHttpCache$melvaZo_classifiedProductionReleaseFactory(applicationProvider);
  }

  /**
   * Callable without a factory instance by code that already holds the Application; a null module
   * result becomes an exception rather than a null binding.
   */
  public static Cache provideOkHttpCache$melvaZo_classifiedProductionRelease(
      Application application) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideOkHttpCache$melvaZo_classifiedProductionRelease(application));
  }
}
