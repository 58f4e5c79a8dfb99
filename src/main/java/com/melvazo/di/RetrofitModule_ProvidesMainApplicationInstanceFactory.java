package com.melvazo.di;

import android.content.Context;

import com.melvazo.application.MelvaZoApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Maps the application-qualified Context to the MelvaZoApplication type. Carries no scope, so a
 * fresh lookup happens on each request.
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class RetrofitModule_ProvidesMainApplicationInstanceFactory implements Factory<MelvaZoApplication> {
  public final Provider<Context> contextProvider;

  public RetrofitModule_ProvidesMainApplicationInstanceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MelvaZoApplication get() {
    // The context handed in must really be a MelvaZoApplication for the module method to return
    // it as one.
    return providesMainApplicationInstance(contextProvider.get());
  }

  public static RetrofitModule_ProvidesMainApplicationInstanceFactory create(
      Provider<Context> contextProvider) {
    return new RetrofitModule_ProvidesMainApplicationInstanceFactory(contextProvider);
  }

  public static MelvaZoApplication providesMainApplicationInstance(Context context) {
    // A null result fails here with a message naming the provides method.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.providesMainApplicationInstance(context));
  }
}
