/*
 * Builds GalleryViewModel instances from a CommonRepo and a Context supplied through providers.
 * Hilt calls create once with the two providers, then get on each request. get resolves both
 * providers at that moment and hands them to newInstance, which calls the constructor.
 */
package com.melvazo.composeActivities.galleryView;

import android.content.Context;

import com.melvazo.composeComponents.bikeDetail.repo.CommonRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The ApplicationContext qualifier marks the Context dependency as the application context, so
 * contextProvider yields that context rather than an activity's. The empty scope leaves the
 * binding unscoped.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GalleryViewModel_Factory implements Factory<GalleryViewModel> {
  public final Provider<CommonRepo> repoProvider;

  public final Provider<Context> contextProvider;

  public GalleryViewModel_Factory(Provider<CommonRepo> repoProvider,
      Provider<Context> contextProvider) {
    this.repoProvider = repoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GalleryViewModel get() {
    // Nothing is cached, so each call resolves both dependencies again and returns a new view
    // model.
    return newInstance(repoProvider.get(), contextProvider.get());
  }

  public static GalleryViewModel_Factory create(Provider<CommonRepo> repoProvider,
      Provider<Context> contextProvider) {
    return new GalleryViewModel_Factory(repoProvider, contextProvider);
  }

  // Builds the view model directly from dependencies already in hand, without going through the
  // providers.
  public static GalleryViewModel newInstance(CommonRepo repo, Context context) {
    return new GalleryViewModel(repo, context);
  }
}
