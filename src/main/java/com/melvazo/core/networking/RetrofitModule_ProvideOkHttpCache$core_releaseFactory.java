/*
 * Supplies the okhttp3 Cache. get() fetches the Application from its Provider and hands it to
 * RetrofitModule.INSTANCE.provideOkHttpCache$core_release, and the result is null-checked. The
 * $core_release suffix appears in both this class's method name and the module's method name, and
 * the two must stay in step.
 */
package com.melvazo.core.networking;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Cache;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RetrofitModule_ProvideOkHttpCache$core_releaseFactory implements Factory<Cache> {
  public final Provider<Application> applicationProvider;

  public RetrofitModule_ProvideOkHttpCache$core_releaseFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    // Each get() call goes to the module again, and nothing in this class holds on to the returned
    // Cache.
    return provideOkHttpCache$core_release(applicationProvider.get());
  }

  public static RetrofitModule_ProvideOkHttpCache$core_releaseFactory create(
      Provider<Application> applicationProvider) {
    return new RetrofitModule_ProvideOkHttpCache$core_releaseFactory(applicationProvider);
  }

  public static Cache provideOkHttpCache$core_release(Application application) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideOkHttpCache$core_release(application));
  }
}
