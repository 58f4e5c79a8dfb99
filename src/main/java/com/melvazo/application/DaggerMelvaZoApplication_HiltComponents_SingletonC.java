/*
 * Builds and connects the app's object graph as a tree of nested components. A builder creates the
 * application-wide component, which owns the memoized HTTP and Retrofit chain that ends in the
 * shared ApiService. That component hands out builders for a retained-activity component, and the
 * retained-activity component hands out activity and view-model components; fragment and view
 * components hang below the activity component. Each child keeps references to its ancestors and
 * pulls dependencies from them, so a repository or view model is always built from the one
 * ApiService of its root. Every scope's SwitchingProvider picks what to build by an integer id,
 * and those ids must match the ids passed in that scope's initialize method.
 */
package com.melvazo.application;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.melvazo.AutoStoreActivity;
import com.melvazo.activities.auctionSheetVariantA.AuctionSheetBasicInfoActivity;
import com.melvazo.activities.auctionSheetVariantA.AuctionSheetProductPageVariantA;
import com.melvazo.activities.car.NewCarListingActivity;
import com.melvazo.activities.car.newProductLandingPage.NewProductLandingPageActivity;
import com.melvazo.activities.car.newProductLandingPage.NewProductPagesRepo;
import com.melvazo.activities.car.newProductLandingPage.NewProductPagesViewModel;
import com.melvazo.activities.car.newProductLandingPage.NewProductPagesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvazo.activities.carregistration.CarRegistrationAndOwnerShipTransferRepo;
import com.melvazo.activities.carregistration.CarRegistrationAndOwnerShipTransferViewModel;
import com.melvazo.activities.carregistration.CarRegistrationAndOwnerShipTransferViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvazo.activities.carregistration.CarRegistrationBasicInfoActivity;
import com.melvazo.activities.carregistration.CarRegistrationCarInfoActivity;
import com.melvazo.activities.myBookings.MyBookingViewModel;
import com.melvazo.activities.myBookings.MyBookingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvazo.activities.myBookings.repo.MyBookingRepo;
import com.melvazo.activities.myBookings.views.MyBookingsActivity;
import com.melvazo.activities.ownershipTransfer.OwnershipTransferBasicInfoActivity;
import com.melvazo.activities.ownershipTransfer.OwnershipTransferCarInfoActivity;
import com.melvazo.activities.partnerWorkshop.PartnerWorShopRepo;
import com.melvazo.activities.partnerWorkshop.PartnerWorkShopBasicInfoActivity;
import com.melvazo.activities.partnerWorkshop.PartnerWorkShopVIewModel;
import com.melvazo.activities.partnerWorkshop.PartnerWorkShopVIewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvazo.activities.partnerWorkshop.PartnerWorkshopServiceInfoActivity;
import com.melvazo.composeActivities.NewCarBikePrice.BikePriceListActivityK;
import com.melvazo.composeActivities.NewCarBikePrice.CarPriceListActivity;
import com.melvazo.composeActivities.NewCarBikePrice.NewCarBikePriceActivity;
import com.melvazo.composeActivities.allDealerOffers.AllOffersActivity;
import com.melvazo.composeActivities.allDealerOffers.AllOffersRepo;
import com.melvazo.composeActivities.allDealerOffers.AllOffersViewModel;
import com.melvazo.composeActivities.allDealerOffers.AllOffersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvazo.composeActivities.allDealerOffers.SIFMAllOffersActivity;
import com.melvazo.composeActivities.authentication.AuthenticationRepo;
import com.melvazo.composeActivities.authentication.EmailAuthViewModel;
import com.melvazo.composeActivities.authentication.EmailAuthViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvazo.composeActivities.authentication.ForgotPasswordActivity;
import com.melvazo.composeActivities.authentication.SignInWithEmailActivity;
import com.melvazo.composeActivities.authentication.SignUpWithEmailActivity;
import com.melvazo.composeActivities.autostoreAdDetail.AutoStoreAdDetailActivity;
import com.melvazo.composeActivities.blog.BlogListActivity;
import com.melvazo.composeActivities.blog.BlogListingRepo;
import com.melvazo.composeActivities.blog.BlogListingViewModel;
import com.melvazo.composeActivities.blog.BlogListingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvazo.composeActivities.carComparison.CarComparisonActivity;
import com.melvazo.composeActivities.carComparison.CarComparisonDetailActivity;
import com.melvazo.composeActivities.carReviews.CarReviewsDetailActivity;
import com.melvazo.composeActivities.carReviews.CarReviewsLandingActivity;
import com.melvazo.composeActivities.carReviews.CarReviewsListingActivity;
import com.melvazo.composeActivities.carReviews.WriteReviewActivity;
import com.melvazo.composeActivities.chat.ChatListingActivity;
import com.melvazo.composeActivities.chat.ChatListingViewModel;
import com.melvazo.composeActivities.chat.ChatListingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvazo.composeActivities.chat.ChatRepo;
import com.melvazo.composeActivities.chat.ChatThreadActivity;
import com.melvazo.composeActivities.chat.ChatThreadViewModel;
import com.melvazo.composeActivities.chat.ChatThreadViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvazo.composeActivities.galleryView.GalleryViewActivity;
import com.melvazo.composeActivities.galleryView.GalleryViewModel;
import com.melvazo.composeActivities.galleryView.GalleryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvazo.composeActivities.home.HomeActivity;
import com.melvazo.composeActivities.home.HomeRepo;
import com.melvazo.composeActivities.home.HomeViewModel;
import com.melvazo.composeActivities.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvazo.composeActivities.homeScreenMore.HomeScreenMoreActivity;
import com.melvazo.composeActivities.landingSearch.FreehandSearchViewModel;
import com.melvazo.composeActivities.landingSearch.FreehandSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvazo.composeActivities.landingSearch.SearchScreenActivity;
import com.melvazo.composeActivities.myAds.MyAdsRepo;
import com.melvazo.composeActivities.myAds.MyAdsScreen;
import com.melvazo.composeActivities.myAds.MyAdsViewModel;
import com.melvazo.composeActivities.myAds.MyAdsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvazo.composeActivities.myOrders.MyOrderDetailActivity;
import com.melvazo.composeActivities.myOrders.MyOrderDetailViewModel;
import com.melvazo.composeActivities.myOrders.MyOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvazo.composeActivities.myOrders.MyOrderListingActivity;
import com.melvazo.composeActivities.myOrders.MyOrdersListingViewModel;
import com.melvazo.composeActivities.myOrders.MyOrdersListingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvazo.composeActivities.myOrders.MyOrdersRepository;
import com.melvazo.composeActivities.myOrders.OrderReviewActivity;
import com.melvazo.composeActivities.myOrders.OrderReviewViewModel;
import com.melvazo.composeActivities.myOrders.OrderReviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvazo.composeActivities.savedListing.SavedListingActivity;
import com.melvazo.composeActivities.savedListing.SavedListingRepo;
import com.melvazo.composeActivities.savedListing.SavedListingViewModel;
import com.melvazo.composeActivities.savedListing.SavedListingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvazo.composeActivities.searchListings.AccessorySearchActivity;
import com.melvazo.composeActivities.searchListings.VehicleSearchActivity;
import com.melvazo.composeActivities.sifmPrePitching.SIFMPrePitchingActivityVariant;
import com.melvazo.composeActivities.userCredits.UserCreditsActivity;
import com.melvazo.composeActivities.userCredits.UserCreditsRepo;
import com.melvazo.composeActivities.userCredits.UserCreditsViewModel;
import com.melvazo.composeActivities.userCredits.UserCreditsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvazo.composeComponents.bikeDetail.activities.BikesDetailActivity;
import com.melvazo.composeComponents.bikeDetail.repo.CommonRepo;
import com.melvazo.composeComponents.bikeDetail.repo.UsedBikesRepo;
import com.melvazo.composeComponents.bikeDetail.viewmodel.UsedBikesViewModel;
import com.melvazo.composeComponents.bikeDetail.viewmodel.UsedBikesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvazo.composeComponents.newcars.activities.NewCarsActivity;
import com.melvazo.composeComponents.newcars.activities.NewCarsVersionActivity;
import com.melvazo.composeComponents.newcars.repo.BottomSheetRepo;
import com.melvazo.composeComponents.newcars.repo.NewCarsRepo;
import com.melvazo.composeComponents.newcars.viewmodel.BottomSheetViewModel;
import com.melvazo.composeComponents.newcars.viewmodel.BottomSheetViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvazo.composeComponents.newcars.viewmodel.NewCarsViewModel;
import com.melvazo.composeComponents.newcars.viewmodel.NewCarsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvazo.composeComponents.searchListing.viewModel.AccessorySearchRepo;
import com.melvazo.composeComponents.searchListing.viewModel.AccessorySearchViewModel;
import com.melvazo.composeComponents.searchListing.viewModel.AccessorySearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvazo.contribution.TipTheTeamActivity;
import com.melvazo.contribution.TipTheTeamRepo;
import com.melvazo.contribution.TipTheTeamViewModel;
import com.melvazo.contribution.TipTheTeamViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvazo.core.helpers.BuildPropertiesProvider;
import com.melvazo.core.networking.ApiService;
import com.melvazo.core.networking.RetrofitModule;
import com.melvazo.core.networking.RetrofitModule_ProvideCallFactoryFactory;
import com.melvazo.core.networking.RetrofitModule_ProvideLoggingFactory;
import com.melvazo.core.networking.RetrofitModule_ProvideOKHTTPClientFactory;
import com.melvazo.core.networking.RetrofitModule_ProvideOkHttpCache$core_releaseFactory;
import com.melvazo.core.networking.RetrofitModule_ProvidesRetrofitFactory;
import com.melvazo.core.networking.RetrofitModule_ProvidesUserApiFactory;
import com.melvazo.di.AppNavigatorProvider;
import com.melvazo.di.BuildPropertiesModule;
import com.melvazo.di.BuildPropertiesModule_ProvideBuildPropertiesProviderFactory;
import com.melvazo.di.RemoteDataSource;
import com.melvazo.home.activities.HomeScreenActivity;
import com.melvazo.insaurance.activities.CarInsurancePageActivity;
import com.melvazo.insaurance.activities.CarInsuranceProductPageActivity;
import com.melvazo.insaurance.activities.InsuranceRepo;
import com.melvazo.insaurance.activities.InsuranceViewModel;
import com.melvazo.insaurance.activities.InsuranceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvazo.insaurance.viewModels.CarInsuranceProductPageViewModel;
import com.melvazo.insaurance.viewModels.CarInsuranceProductPageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvazo.listings.sellerProfileListing.SellerProfileActivity;
import com.melvazo.listings.sellerProfileListing.SellerProfileRepo;
import com.melvazo.listings.sellerProfileListing.SellerProfileViewModel;
import com.melvazo.listings.sellerProfileListing.SellerProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvazo.repositories.AutoStoreAdDetailRepo;
import com.melvazo.repositories.CarComparisonRepository;
import com.melvazo.repositories.CarReviewsRepo;
import com.melvazo.repositories.NewCarListingRepo;
import com.melvazo.repositories.PriceListRepo;
import com.melvazo.repositories.SearchListingBaseRepo;
import com.melvazo.viewModels.NewCarListingViewModel;
import com.melvazo.viewModels.NewCarListingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvazo.viewModels.autostoreAdDetailViewModel.AutoStoreAdDetailViewModel;
import com.melvazo.viewModels.autostoreAdDetailViewModel.AutoStoreAdDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvazo.viewModels.carComparison.CarComparisonDetailViewModel;
import com.melvazo.viewModels.carComparison.CarComparisonDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvazo.viewModels.carComparison.CarComparisonViewModel;
import com.melvazo.viewModels.carComparison.CarComparisonViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvazo.viewModels.carReviews.CarReviewsDetailViewModel;
import com.melvazo.viewModels.carReviews.CarReviewsDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvazo.viewModels.carReviews.CarReviewsLandingViewModel;
import com.melvazo.viewModels.carReviews.CarReviewsLandingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvazo.viewModels.carReviews.CarReviewsListingViewModel;
import com.melvazo.viewModels.carReviews.CarReviewsListingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvazo.viewModels.carReviews.WriteReviewViewModel;
import com.melvazo.viewModels.carReviews.WriteReviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvazo.viewModels.priceList.ManufacturersLogosViewModel;
import com.melvazo.viewModels.priceList.ManufacturersLogosViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Root holder type: it has no state and exposes only the static builder() entry point plus the
 * nested builder and component classes that make up the graph.
 */
@DaggerGenerated
public final class DaggerMelvaZoApplication_HiltComponents_SingletonC {
  /**
   * Private so nobody can create an instance; every use goes through the static builder() method.
   */
  private DaggerMelvaZoApplication_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a fresh, empty Builder, so building twice gives two independent root
   * components with separate memoized singletons.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the module instances that the root component needs; only applicationContextModule and
   * buildPropertiesModule are kept, and the other setters just validate their argument.
   */
  public static final class Builder {
    /**
     * Required: build() fails unless this has been set through applicationContextModule(...).
     */
    public ApplicationContextModule applicationContextModule;

    /**
     * Optional: when it is left null, build() creates a default BuildPropertiesModule and stores
     * it back into this field.
     */
    public BuildPropertiesModule buildPropertiesModule;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder appNavigatorProvider(AppNavigatorProvider appNavigatorProvider) {
      // Only rejects null with a NullPointerException; the argument is then dropped, so passing an
      // instance here has no effect on what the component provides.
      Preconditions.checkNotNull(appNavigatorProvider);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Stores the module after a null check; this is the module later used to supply the
      // Application and Context to the HTTP client, the cache and several view models.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder buildPropertiesModule(BuildPropertiesModule buildPropertiesModule) {
      // Lets a caller supply its own BuildPropertiesModule; the build-properties provider (id 6 in
      // the root switch) reads whichever instance ends up stored here.
      this.buildPropertiesModule = Preconditions.checkNotNull(buildPropertiesModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // Same pattern as the other deprecated setters: the null check can throw, but a non-null
      // module is ignored.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder retrofitModule(RetrofitModule retrofitModule) {
      // The RetrofitModule instance is not kept, and the networking providers in SingletonCImpl
      // call the RetrofitModule factory methods without one, so this setter changes nothing.
      Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    /**
     * Validates required state, fills defaults and creates the root component; every later builder
     * in this file descends from the SingletonCImpl returned here.
     */
    public MelvaZoApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException if applicationContextModule was never set, before any
      // provider is created.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Defaulting here mutates the builder itself, so a second build() on the same builder reuses
      // this defaulted module instance.
      if (buildPropertiesModule == null) {
        this.buildPropertiesModule = new BuildPropertiesModule();
      }
      // The constructor immediately runs initialize(), which only wires lazy providers; no network
      // object is created until something calls get().
      return new SingletonCImpl(applicationContextModule, buildPropertiesModule);
    }
  }

  /**
   * Creates one ActivityRetainedCImpl per call to build(); the holder must be supplied first
   * through savedStateHandleHolder(...).
   */
  public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    /**
     * Left null until the setter runs; build() refuses to proceed while it is null.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder raises NullPointerException here, so build() only ever sees a non-null value
      // or none at all.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public MelvaZoApplication_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException if the setter was skipped, which enforces the call order
      // setter-then-build.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // The new retained component shares this builder's SingletonCImpl, so every repository it
      // makes talks through the same memoized ApiService.
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Builder for the per-activity component; it is handed both ancestors by
   * ActivityRetainedCImpl.activityComponentBuilder() and needs the Activity before build().
   */
  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Set through activity(...); the value is only checked and passed on, and ActivityCImpl keeps
     * no reference to it.
     */
    public Activity activity;

    public ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MelvaZoApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException when activity(...) was not called first; the resulting
      // ActivityCImpl reuses the ancestors captured in the constructor.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builder for the per-fragment component, created by ActivityCImpl.fragmentComponentBuilder()
   * with all three ancestors already filled in.
   */
  public static final class FragmentCBuilder implements FragmentComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public Fragment fragment;

    public FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MelvaZoApplication_HiltComponents.FragmentC build() {
      // A fragment must be set first; the built FragmentCImpl keeps the same singleton,
      // retained-activity and activity components as its parent activity.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for a view component that sits under a fragment rather than directly under an
   * activity; it captures four ancestor components.
   */
  public static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    public View view;

    public ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MelvaZoApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // Passes all four ancestors through so the view component can reach anything its fragment,
      // activity or root can reach.
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builder for a view component attached directly under an activity, without a fragment in
   * between.
   */
  public static final class ViewCBuilder implements ViewComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public View view;

    public ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MelvaZoApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // Fails with IllegalStateException when view(...) was not set; otherwise creates a ViewCImpl
      // bound to the captured activity component.
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builder for the per-view-model component; it is created by ActivityCImpl, both for the
   * view-model factory and through getViewModelComponentBuilder().
   */
  public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Both this field and viewModelLifecycle must be set before build(); each setter rejects null
     * with NullPointerException.
     */
    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public MelvaZoApplication_HiltComponents.ViewModelC build() {
      // The two requirement checks run in order, so when both values are missing the error names
      // SavedStateHandle first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // The handle and lifecycle go to ViewModelCImpl.initialize, whose providers do not read
      // them; the view models built here get only repositories and application context.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builder for a per-service component; it needs only the root component and the Service
   * instance.
   */
  public static final class ServiceCBuilder implements ServiceComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public Service service;

    public ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MelvaZoApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      // Throws IllegalStateException if service(...) was skipped; the ServiceCImpl created holds
      // only the root component.
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Component for a view inside a fragment; it holds its four ancestors and declares no providers
   * or injection methods of its own.
   */
  public static final class ViewWithFragmentCImpl extends MelvaZoApplication_HiltComponents.ViewWithFragmentC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    /**
     * Points at the instance itself so the code can name this component the same way as its
     * ancestors when passing it along.
     */
    public final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * Only the ancestor references are kept; the View argument is used nowhere after construction.
     */
    public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Per-fragment component: its injection methods do nothing, and it routes view-model creation to
   * the enclosing activity component.
   */
  public static final class FragmentCImpl extends MelvaZoApplication_HiltComponents.FragmentC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    /**
     * Self-reference used when this component passes itself to ViewWithFragmentCBuilder.
     */
    public final FragmentCImpl fragmentCImpl = this;

    public FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Empty body: no fields are written into the instance, so injecting it has no side effects
     * beyond the call.
     */
    @Override
    public void injectHomeActivity(HomeActivity homeActivity) {
    }

    @Override
    public void injectMyAdsScreen(MyAdsScreen myAdsScreen) {
    }

    @Override
    public void injectChatListingActivity(ChatListingActivity chatListingActivity) {
    }

    @Override
    public void injectHomeScreenMoreActivity(HomeScreenMoreActivity homeScreenMoreActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity component, so fragments see the same view-model key set and get
      // a ViewModelCBuilder tied to the same ActivityRetainedCImpl, meaning their view models draw
      // on the same memoized repositories as the activity's.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Each call returns a new builder; the view component it builds shares this fragment's
      // ancestors and this fragment component itself.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * Component for a view attached directly under an activity; it keeps its three ancestors and
   * provides nothing itself.
   */
  public static final class ViewCImpl extends MelvaZoApplication_HiltComponents.ViewC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final ViewCImpl viewCImpl = this;

    public ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Per-activity component: its injection methods have empty bodies, and its main job is to hand
   * out the view-model factory and the fragment and view component builders.
   */
  public static final class ActivityCImpl extends MelvaZoApplication_HiltComponents.ActivityC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference passed to FragmentCBuilder and ViewCBuilder so child components can reach
     * this activity component.
     */
    public final ActivityCImpl activityCImpl = this;

    /**
     * Only the two ancestor components are stored; the Activity argument is not kept.
     */
    public ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Empty injection method, like every other inject method in this class: calling it writes
     * nothing into the activity.
     */
    @Override
    public void injectAccessorySearchActivity(
        AccessorySearchActivity accessorySearchActivity) {
    }

    @Override
    public void injectAllOffersActivity(AllOffersActivity allOffersActivity) {
    }

    @Override
    public void injectAutoStoreActivity(AutoStoreActivity autoStoreActivity) {
    }

    @Override
    public void injectAutoStoreAdDetailActivity(
        AutoStoreAdDetailActivity autoStoreAdDetailActivity) {
    }

    @Override
    public void injectBlogListActivity(BlogListActivity blogListActivity) {
    }

    @Override
    public void injectBikePriceListActivityK(BikePriceListActivityK bikePriceListActivityK) {
    }

    @Override
    public void injectCarComparisonActivity(CarComparisonActivity carComparisonActivity) {
    }

    @Override
    public void injectCarComparisonDetailActivity(
        CarComparisonDetailActivity carComparisonDetailActivity) {
    }

    @Override
    public void injectCarInsuranceProductPageActivity(
        CarInsuranceProductPageActivity carInsuranceProductPageActivity) {
    }

    @Override
    public void injectCarInsurancePageActivity(
        CarInsurancePageActivity carInsurancePageActivity) {
    }

    @Override
    public void injectMyOrderListingActivity(MyOrderListingActivity myOrderListingActivity) {
    }

    @Override
    public void injectOrderReviewActivity(OrderReviewActivity orderReviewActivity) {
    }

    @Override
    public void injectSIFMAllOffersActivity(SIFMAllOffersActivity sifmAllOffersActivity) {
    }

    @Override
    public void injectSavedListingActivity(SavedListingActivity savedListingActivity) {
    }

    @Override
    public void injectSIFMPrePitchingActivityVariant(
        SIFMPrePitchingActivityVariant sifmPrePitchingActivityVariant) {
    }

    @Override
    public void injectSearchScreenActivity(SearchScreenActivity searchScreenActivity) {
    }

    @Override
    public void injectSellerProfileActivity(SellerProfileActivity sellerProfileActivity) {
    }

    @Override
    public void injectVehicleSearchActivity(VehicleSearchActivity vehicleSearchActivity) {
    }

    @Override
    public void injectHomeScreenActivity(HomeScreenActivity homeScreenActivity) {
    }

    @Override
    public void injectBikesDetailActivity(BikesDetailActivity bikesDetailActivity) {
    }

    @Override
    public void injectNewCarsActivity(NewCarsActivity newCarsActivity) {
    }

    @Override
    public void injectNewCarsVersionActivity(NewCarsVersionActivity newCarsVersionActivity) {
    }

    @Override
    public void injectNewCarBikePriceActivity(
        NewCarBikePriceActivity newCarBikePriceActivity) {
    }

    @Override
    public void injectSignInWithEmailActivity(SignInWithEmailActivity signInWithEmailActivity) {
    }

    @Override
    public void injectSignUpWithEmailActivity(SignUpWithEmailActivity signUpWithEmailActivity) {
    }

    @Override
    public void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity) {
    }

    @Override
    public void injectGalleryViewActivity(GalleryViewActivity galleryViewActivity) {
    }

    @Override
    public void injectNewCarListingActivity(NewCarListingActivity newCarListingActivity) {
    }

    @Override
    public void injectWriteReviewActivity(WriteReviewActivity writeReviewActivity) {
    }

    @Override
    public void injectCarReviewsDetailActivity(
        CarReviewsDetailActivity carReviewsDetailActivity) {
    }

    @Override
    public void injectCarReviewsLandingActivity(
        CarReviewsLandingActivity carReviewsLandingActivity) {
    }

    @Override
    public void injectCarReviewsListingActivity(
        CarReviewsListingActivity carReviewsListingActivity) {
    }

    @Override
    public void injectNewProductLandingPageActivity(
        NewProductLandingPageActivity newProductLandingPageActivity) {
    }

    @Override
    public void injectCarRegistrationBasicInfoActivity(
        CarRegistrationBasicInfoActivity carRegistrationBasicInfoActivity) {
    }

    @Override
    public void injectCarRegistrationCarInfoActivity(
        CarRegistrationCarInfoActivity carRegistrationCarInfoActivity) {
    }

    @Override
    public void injectAuctionSheetProductPageVariantA(
        AuctionSheetProductPageVariantA auctionSheetProductPageVariantA) {
    }

    @Override
    public void injectAuctionSheetBasicInfoActivity(
        AuctionSheetBasicInfoActivity auctionSheetBasicInfoActivity) {
    }

    @Override
    public void injectOwnershipTransferBasicInfoActivity(
        OwnershipTransferBasicInfoActivity ownershipTransferBasicInfoActivity) {
    }

    @Override
    public void injectOwnershipTransferCarInfoActivity(
        OwnershipTransferCarInfoActivity ownershipTransferCarInfoActivity) {
    }

    @Override
    public void injectCarPriceListActivity(CarPriceListActivity carPriceListActivity) {
    }

    @Override
    public void injectChatThreadActivity(ChatThreadActivity chatThreadActivity) {
    }

    @Override
    public void injectTipTheTeamActivity(TipTheTeamActivity tipTheTeamActivity) {
    }

    @Override
    public void injectMyBookingsActivity(MyBookingsActivity myBookingsActivity) {
    }

    @Override
    public void injectPartnerWorkShopBasicInfoActivity(
        PartnerWorkShopBasicInfoActivity partnerWorkShopBasicInfoActivity) {
    }

    @Override
    public void injectPartnerWorkshopServiceInfoActivity(
        PartnerWorkshopServiceInfoActivity partnerWorkshopServiceInfoActivity) {
    }

    @Override
    public void injectUserCreditsActivity(UserCreditsActivity userCreditsActivity) {
    }

    @Override
    public void injectMyOrderDetailActivity(MyOrderDetailActivity myOrderDetailActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new factory on each call, combining the key set below with a fresh
      // ViewModelCBuilder; that builder still points at this activity's retained component, so the
      // view models it makes share the same retained repositories.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Returns an immutable set of 35 keys, one per view model registered in ViewModelCImpl;
      // ImmutableSet.of drops duplicates, so two equal keys would quietly shrink the set instead
      // of failing.
      return ImmutableSet.<String>of(AccessorySearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AllOffersViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AutoStoreAdDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BlogListingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BottomSheetViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CarComparisonDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CarComparisonViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CarInsuranceProductPageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CarRegistrationAndOwnerShipTransferViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CarReviewsDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CarReviewsLandingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CarReviewsListingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChatListingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChatThreadViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EmailAuthViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FreehandSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GalleryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InsuranceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ManufacturersLogosViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyAdsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyBookingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyOrdersListingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NewCarListingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NewCarsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NewProductPagesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OrderReviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PartnerWorkShopVIewModel_HiltModules_KeyModule_ProvideFactory.provide(), SavedListingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SellerProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TipTheTeamViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UsedBikesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserCreditsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WriteReviewViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new ViewModelCBuilder each time; callers must set both the SavedStateHandle and
      // the ViewModelLifecycle before calling build().
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Every fragment component built from this builder shares this activity component and its
      // retained component.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // The view component gets this activity and its ancestors but no fragment link; views inside
      // fragments use ViewWithFragmentCBuilder instead.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * Per-view-model component: it owns one unmemoized provider per registered view model and
   * exposes them through a map keyed by class-name string.
   */
  public static final class ViewModelCImpl extends MelvaZoApplication_HiltComponents.ViewModelC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ViewModelCImpl viewModelCImpl = this;

    /**
     * None of these 35 provider fields is wrapped in DoubleCheck, so each get() builds a new view
     * model; repositories obtained from activityRetainedCImpl inside them are still shared.
     */
    public Provider<AccessorySearchViewModel> accessorySearchViewModelProvider;

    public Provider<AllOffersViewModel> allOffersViewModelProvider;

    public Provider<AutoStoreAdDetailViewModel> autoStoreAdDetailViewModelProvider;

    public Provider<BlogListingViewModel> blogListingViewModelProvider;

    public Provider<BottomSheetViewModel> bottomSheetViewModelProvider;

    public Provider<CarComparisonDetailViewModel> carComparisonDetailViewModelProvider;

    public Provider<CarComparisonViewModel> carComparisonViewModelProvider;

    public Provider<CarInsuranceProductPageViewModel> carInsuranceProductPageViewModelProvider;

    public Provider<CarRegistrationAndOwnerShipTransferViewModel> carRegistrationAndOwnerShipTransferViewModelProvider;

    public Provider<CarReviewsDetailViewModel> carReviewsDetailViewModelProvider;

    public Provider<CarReviewsLandingViewModel> carReviewsLandingViewModelProvider;

    public Provider<CarReviewsListingViewModel> carReviewsListingViewModelProvider;

    public Provider<ChatListingViewModel> chatListingViewModelProvider;

    public Provider<ChatThreadViewModel> chatThreadViewModelProvider;

    public Provider<EmailAuthViewModel> emailAuthViewModelProvider;

    public Provider<FreehandSearchViewModel> freehandSearchViewModelProvider;

    public Provider<GalleryViewModel> galleryViewModelProvider;

    public Provider<HomeViewModel> homeViewModelProvider;

    public Provider<InsuranceViewModel> insuranceViewModelProvider;

    public Provider<ManufacturersLogosViewModel> manufacturersLogosViewModelProvider;

    public Provider<MyAdsViewModel> myAdsViewModelProvider;

    public Provider<MyBookingViewModel> myBookingViewModelProvider;

    public Provider<MyOrderDetailViewModel> myOrderDetailViewModelProvider;

    public Provider<MyOrdersListingViewModel> myOrdersListingViewModelProvider;

    public Provider<NewCarListingViewModel> newCarListingViewModelProvider;

    public Provider<NewCarsViewModel> newCarsViewModelProvider;

    public Provider<NewProductPagesViewModel> newProductPagesViewModelProvider;

    public Provider<OrderReviewViewModel> orderReviewViewModelProvider;

    public Provider<PartnerWorkShopVIewModel> partnerWorkShopVIewModelProvider;

    public Provider<SavedListingViewModel> savedListingViewModelProvider;

    public Provider<SellerProfileViewModel> sellerProfileViewModelProvider;

    public Provider<TipTheTeamViewModel> tipTheTeamViewModelProvider;

    public Provider<UsedBikesViewModel> usedBikesViewModelProvider;

    public Provider<UserCreditsViewModel> userCreditsViewModelProvider;

    public Provider<WriteReviewViewModel> writeReviewViewModelProvider;

    /**
     * Stores the ancestors before calling initialize, because the switching providers created
     * there read singletonCImpl and activityRetainedCImpl when get() runs.
     */
    public ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Must run in the constructor so the provider fields are non-null by the time
      // getHiltViewModelMap() reads them.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Creates a new SearchListingBaseRepo on each call, wrapped around a new RemoteDataSource; the
     * ApiService underneath is still the memoized one from the root component.
     */
    public final SearchListingBaseRepo searchListingBaseRepo() {
      return new SearchListingBaseRepo(activityRetainedCImpl.remoteDataSource());
    }

    /**
     * Fresh instance per call: AutoStoreAdDetailViewModel, GalleryViewModel and UsedBikesViewModel
     * each receive their own CommonRepo, even when created in the same component.
     */
    public final CommonRepo commonRepo() {
      return new CommonRepo(activityRetainedCImpl.remoteDataSource());
    }

    /**
     * Unscoped like the other repo methods here: one new BottomSheetRepo per BottomSheetViewModel
     * created.
     */
    public final BottomSheetRepo bottomSheetRepo() {
      return new BottomSheetRepo(activityRetainedCImpl.remoteDataSource());
    }

    /**
     * Called by both case 7 and case 18 of the switch, so the two insurance view models never
     * share an InsuranceRepo instance.
     */
    public final InsuranceRepo insuranceRepo() {
      return new InsuranceRepo(activityRetainedCImpl.remoteDataSource());
    }

    public final CarRegistrationAndOwnerShipTransferRepo carRegistrationAndOwnerShipTransferRepo() {
      return new CarRegistrationAndOwnerShipTransferRepo(activityRetainedCImpl.remoteDataSource());
    }

    public final HomeRepo homeRepo() {
      return new HomeRepo(activityRetainedCImpl.remoteDataSource());
    }

    public final NewCarListingRepo newCarListingRepo() {
      return new NewCarListingRepo(activityRetainedCImpl.remoteDataSource());
    }

    public final NewCarsRepo newCarsRepo() {
      return new NewCarsRepo(activityRetainedCImpl.remoteDataSource());
    }

    /**
     * Unlike its neighbours, this repository takes the memoized ApiService directly instead of a
     * RemoteDataSource; get() may build the whole HTTP chain if nothing has asked for it yet.
     */
    public final TipTheTeamRepo tipTheTeamRepo() {
      return new TipTheTeamRepo(singletonCImpl.providesUserApiProvider.get());
    }

    /**
     * New UsedBikesRepo per call; UsedBikesViewModel pairs it with a separate fresh CommonRepo.
     */
    public final UsedBikesRepo usedBikesRepo() {
      return new UsedBikesRepo(activityRetainedCImpl.remoteDataSource());
    }

    /**
     * Assigns each view-model provider a SwitchingProvider with a fixed id from 0 to 34; the id
     * decides which case of SwitchingProvider.get() runs.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Id 0 must line up with case 0 (AccessorySearchViewModel) in the switch; giving a provider
      // the wrong id would make it return a different view model type and fail at the cast site.
      this.accessorySearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.allOffersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.autoStoreAdDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.blogListingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.bottomSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.carComparisonDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.carComparisonViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.carInsuranceProductPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.carRegistrationAndOwnerShipTransferViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.carReviewsDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.carReviewsLandingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.carReviewsListingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.chatListingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.chatThreadViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.emailAuthViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.freehandSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.galleryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.insuranceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.manufacturersLogosViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.myAdsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.myBookingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.myOrderDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.myOrdersListingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.newCarListingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.newCarsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.newProductPagesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.orderReviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.partnerWorkShopVIewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.savedListingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.sellerProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.tipTheTeamViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.usedBikesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.userCreditsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      // Last id is 34; the switch's default branch throws AssertionError for any id outside 0 to
      // 34.
      this.writeReviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
    }

    /**
     * Maps each view-model class name to its provider; the view-model factory looks up the
     * requested view model here.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // The raw Provider casts are needed because Java generics are invariant, so a Provider of a
      // concrete view model is not a Provider of ViewModel; builderWithExpectedSize(35) matches
      // the number of put calls, and a repeated key would make build() throw
      // IllegalArgumentException.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(35).put("com.melvazo.composeComponents.searchListing.viewModel.AccessorySearchViewModel", ((Provider) accessorySearchViewModelProvider)).put("com.melvazo.composeActivities.allDealerOffers.AllOffersViewModel", ((Provider) allOffersViewModelProvider)).put("com.melvazo.viewModels.autostoreAdDetailViewModel.AutoStoreAdDetailViewModel", ((Provider) autoStoreAdDetailViewModelProvider)).put("com.melvazo.composeActivities.blog.BlogListingViewModel", ((Provider) blogListingViewModelProvider)).put("com.melvazo.composeComponents.newcars.viewmodel.BottomSheetViewModel", ((Provider) bottomSheetViewModelProvider)).put("com.melvazo.viewModels.carComparison.CarComparisonDetailViewModel", ((Provider) carComparisonDetailViewModelProvider)).put("com.melvazo.viewModels.carComparison.CarComparisonViewModel", ((Provider) carComparisonViewModelProvider)).put("com.melvazo.insaurance.viewModels.CarInsuranceProductPageViewModel", ((Provider) carInsuranceProductPageViewModelProvider)).put("com.melvazo.activities.carregistration.CarRegistrationAndOwnerShipTransferViewModel", ((Provider) carRegistrationAndOwnerShipTransferViewModelProvider)).put("com.melvazo.viewModels.carReviews.CarReviewsDetailViewModel", ((Provider) carReviewsDetailViewModelProvider)).put("com.melvazo.viewModels.carReviews.CarReviewsLandingViewModel", ((Provider) carReviewsLandingViewModelProvider)).put("com.melvazo.viewModels.carReviews.CarReviewsListingViewModel", ((Provider) carReviewsListingViewModelProvider)).put("com.melvazo.composeActivities.chat.ChatListingViewModel", ((Provider) chatListingViewModelProvider)).put("com.melvazo.composeActivities.chat.ChatThreadViewModel", ((Provider) chatThreadViewModelProvider)).put("com.melvazo.composeActivities.authentication.EmailAuthViewModel", ((Provider) emailAuthViewModelProvider)).put("com.melvazo.composeActivities.landingSearch.FreehandSearchViewModel", ((Provider) freehandSearchViewModelProvider)).put("com.melvazo.composeActivities.galleryView.GalleryViewModel", ((Provider) galleryViewModelProvider)).put("com.melvazo.composeActivities.home.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.melvazo.insaurance.activities.InsuranceViewModel", ((Provider) insuranceViewModelProvider)).put("com.melvazo.viewModels.priceList.ManufacturersLogosViewModel", ((Provider) manufacturersLogosViewModelProvider)).put("com.melvazo.composeActivities.myAds.MyAdsViewModel", ((Provider) myAdsViewModelProvider)).put("com.melvazo.activities.myBookings.MyBookingViewModel", ((Provider) myBookingViewModelProvider)).put("com.melvazo.composeActivities.myOrders.MyOrderDetailViewModel", ((Provider) myOrderDetailViewModelProvider)).put("com.melvazo.composeActivities.myOrders.MyOrdersListingViewModel", ((Provider) myOrdersListingViewModelProvider)).put("com.melvazo.viewModels.NewCarListingViewModel", ((Provider) newCarListingViewModelProvider)).put("com.melvazo.composeComponents.newcars.viewmodel.NewCarsViewModel", ((Provider) newCarsViewModelProvider)).put("com.melvazo.activities.car.newProductLandingPage.NewProductPagesViewModel", ((Provider) newProductPagesViewModelProvider)).put("com.melvazo.composeActivities.myOrders.OrderReviewViewModel", ((Provider) orderReviewViewModelProvider)).put("com.melvazo.activities.partnerWorkshop.PartnerWorkShopVIewModel", ((Provider) partnerWorkShopVIewModelProvider)).put("com.melvazo.composeActivities.savedListing.SavedListingViewModel", ((Provider) savedListingViewModelProvider)).put("com.melvazo.listings.sellerProfileListing.SellerProfileViewModel", ((Provider) sellerProfileViewModelProvider)).put("com.melvazo.contribution.TipTheTeamViewModel", ((Provider) tipTheTeamViewModelProvider)).put("com.melvazo.composeComponents.bikeDetail.viewmodel.UsedBikesViewModel", ((Provider) usedBikesViewModelProvider)).put("com.melvazo.composeActivities.userCredits.UserCreditsViewModel", ((Provider) userCreditsViewModelProvider)).put("com.melvazo.viewModels.carReviews.WriteReviewViewModel", ((Provider) writeReviewViewModelProvider)).build();
    }

    /**
     * Returns an empty immutable map: no view model here is registered for assisted creation.
     */
    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<String, Object>of();
    }

    /**
     * One class stands in for 35 provider types; the id picks which constructor call get()
     * performs.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction; set only by initialize above and compared against the switch cases
       * on every get().
       */
      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case builds a brand-new object and casts it to T unchecked; the cast is correct
        // only while the id-to-field pairing in initialize stays consistent.
        switch (id) {
          case 0: // com.melvazo.composeComponents.searchListing.viewModel.AccessorySearchViewModel
          // Gets the Application from applicationContextModule, the memoized AccessorySearchRepo
          // from the retained component and a new SearchListingBaseRepo, in that order, matching
          // the constructor's parameter order.
          return (T) new AccessorySearchViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), activityRetainedCImpl.accessorySearchRepoProvider.get(), viewModelCImpl.searchListingBaseRepo());

          case 1: // com.melvazo.composeActivities.allDealerOffers.AllOffersViewModel
          // The AllOffersRepo comes from a DoubleCheck provider, so every AllOffersViewModel under
          // the same retained component shares one repository.
          return (T) new AllOffersViewModel(activityRetainedCImpl.allOffersRepoProvider.get());

          case 2: // com.melvazo.viewModels.autostoreAdDetailViewModel.AutoStoreAdDetailViewModel
          // Mixes scopes: the ad-detail repo is shared per retained component, CommonRepo is new
          // for this view model, and the Context comes from the application module.
          return (T) new AutoStoreAdDetailViewModel(activityRetainedCImpl.autoStoreAdDetailRepoProvider.get(), viewModelCImpl.commonRepo(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // com.melvazo.composeActivities.blog.BlogListingViewModel
          return (T) new BlogListingViewModel(activityRetainedCImpl.blogListingRepoProvider.get());

          case 4: // com.melvazo.composeComponents.newcars.viewmodel.BottomSheetViewModel
          // BottomSheetRepo is built per call, so this view model's repository is never shared
          // with another view model.
          return (T) new BottomSheetViewModel(viewModelCImpl.bottomSheetRepo());

          case 5: // com.melvazo.viewModels.carComparison.CarComparisonDetailViewModel
          // Cases 5 and 6 read the same memoized CarComparisonRepository, so the comparison list
          // and detail view models see one shared repository instance.
          return (T) new CarComparisonDetailViewModel(activityRetainedCImpl.carComparisonRepositoryProvider.get());

          case 6: // com.melvazo.viewModels.carComparison.CarComparisonViewModel
          // Same repository provider as case 5; within one retained component both view models
          // receive the identical object.
          return (T) new CarComparisonViewModel(activityRetainedCImpl.carComparisonRepositoryProvider.get());

          case 7: // com.melvazo.insaurance.viewModels.CarInsuranceProductPageViewModel
          return (T) new CarInsuranceProductPageViewModel(viewModelCImpl.insuranceRepo());

          case 8: // com.melvazo.activities.carregistration.CarRegistrationAndOwnerShipTransferViewModel
          return (T) new CarRegistrationAndOwnerShipTransferViewModel(viewModelCImpl.carRegistrationAndOwnerShipTransferRepo());

          case 9: // com.melvazo.viewModels.carReviews.CarReviewsDetailViewModel
          // Cases 9, 10, 11 and 34 all read carReviewsRepoProvider, so the four review view models
          // share one CarReviewsRepo per retained component.
          return (T) new CarReviewsDetailViewModel(activityRetainedCImpl.carReviewsRepoProvider.get());

          case 10: // com.melvazo.viewModels.carReviews.CarReviewsLandingViewModel
          return (T) new CarReviewsLandingViewModel(activityRetainedCImpl.carReviewsRepoProvider.get());

          case 11: // com.melvazo.viewModels.carReviews.CarReviewsListingViewModel
          return (T) new CarReviewsListingViewModel(activityRetainedCImpl.carReviewsRepoProvider.get());

          case 12: // com.melvazo.composeActivities.chat.ChatListingViewModel
          // Cases 12 and 13 share the memoized ChatRepo, so the listing and thread view models
          // work against the same instance.
          return (T) new ChatListingViewModel(activityRetainedCImpl.chatRepoProvider.get());

          case 13: // com.melvazo.composeActivities.chat.ChatThreadViewModel
          return (T) new ChatThreadViewModel(activityRetainedCImpl.chatRepoProvider.get());

          case 14: // com.melvazo.composeActivities.authentication.EmailAuthViewModel
          // AuthenticationRepo is memoized at the retained scope, so repeated EmailAuthViewModel
          // creations under one retained component reuse it.
          return (T) new EmailAuthViewModel(activityRetainedCImpl.authenticationRepoProvider.get());

          case 15: // com.melvazo.composeActivities.landingSearch.FreehandSearchViewModel
          // This view model takes no constructor arguments, so no repository or network object is
          // touched when it is created.
          return (T) new FreehandSearchViewModel();

          case 16: // com.melvazo.composeActivities.galleryView.GalleryViewModel
          // Receives a CommonRepo of its own plus the application Context.
          return (T) new GalleryViewModel(viewModelCImpl.commonRepo(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 17: // com.melvazo.composeActivities.home.HomeViewModel
          // HomeRepo is created per call via homeRepo(), giving each HomeViewModel its own
          // repository object.
          return (T) new HomeViewModel(viewModelCImpl.homeRepo());

          case 18: // com.melvazo.insaurance.activities.InsuranceViewModel
          // Uses a fresh InsuranceRepo, separate from the one given to
          // CarInsuranceProductPageViewModel in case 7.
          return (T) new InsuranceViewModel(viewModelCImpl.insuranceRepo());

          case 19: // com.melvazo.viewModels.priceList.ManufacturersLogosViewModel
          // The price-list repository is the memoized one, shared with any other
          // ManufacturersLogosViewModel under the same retained component.
          return (T) new ManufacturersLogosViewModel(activityRetainedCImpl.priceListRepoProvider.get());

          case 20: // com.melvazo.composeActivities.myAds.MyAdsViewModel
          return (T) new MyAdsViewModel(activityRetainedCImpl.myAdsRepoProvider.get());

          case 21: // com.melvazo.activities.myBookings.MyBookingViewModel
          return (T) new MyBookingViewModel(activityRetainedCImpl.myBookingRepoProvider.get());

          case 22: // com.melvazo.composeActivities.myOrders.MyOrderDetailViewModel
          // Cases 22, 23 and 27 share the memoized MyOrdersRepository, so order detail, order
          // listing and order review view models use one repository per retained component.
          return (T) new MyOrderDetailViewModel(activityRetainedCImpl.myOrdersRepositoryProvider.get());

          case 23: // com.melvazo.composeActivities.myOrders.MyOrdersListingViewModel
          return (T) new MyOrdersListingViewModel(activityRetainedCImpl.myOrdersRepositoryProvider.get());

          case 24: // com.melvazo.viewModels.NewCarListingViewModel
          // NewCarListingRepo comes from an unscoped method, so each NewCarListingViewModel owns a
          // distinct repository.
          return (T) new NewCarListingViewModel(viewModelCImpl.newCarListingRepo());

          case 25: // com.melvazo.composeComponents.newcars.viewmodel.NewCarsViewModel
          // Likewise NewCarsRepo is made new for every NewCarsViewModel.
          return (T) new NewCarsViewModel(viewModelCImpl.newCarsRepo());

          case 26: // com.melvazo.activities.car.newProductLandingPage.NewProductPagesViewModel
          return (T) new NewProductPagesViewModel(activityRetainedCImpl.newProductPagesRepoProvider.get());

          case 27: // com.melvazo.composeActivities.myOrders.OrderReviewViewModel
          return (T) new OrderReviewViewModel(activityRetainedCImpl.myOrdersRepositoryProvider.get());

          case 28: // com.melvazo.activities.partnerWorkshop.PartnerWorkShopVIewModel
          // The workshop repository comes from the retained component's DoubleCheck provider, so
          // it is shared by every PartnerWorkShopVIewModel under that component.
          return (T) new PartnerWorkShopVIewModel(activityRetainedCImpl.partnerWorShopRepoProvider.get());

          case 29: // com.melvazo.composeActivities.savedListing.SavedListingViewModel
          return (T) new SavedListingViewModel(activityRetainedCImpl.savedListingRepoProvider.get());

          case 30: // com.melvazo.listings.sellerProfileListing.SellerProfileViewModel
          return (T) new SellerProfileViewModel(activityRetainedCImpl.sellerProfileRepoProvider.get());

          case 31: // com.melvazo.contribution.TipTheTeamViewModel
          // tipTheTeamRepo() asks the root component for the ApiService directly, skipping
          // RemoteDataSource.
          return (T) new TipTheTeamViewModel(viewModelCImpl.tipTheTeamRepo());

          case 32: // com.melvazo.composeComponents.bikeDetail.viewmodel.UsedBikesViewModel
          // Takes three values: a new UsedBikesRepo, a separate new CommonRepo and the application
          // Context.
          return (T) new UsedBikesViewModel(viewModelCImpl.usedBikesRepo(), viewModelCImpl.commonRepo(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 33: // com.melvazo.composeActivities.userCredits.UserCreditsViewModel
          return (T) new UserCreditsViewModel(activityRetainedCImpl.userCreditsRepoProvider.get());

          case 34: // com.melvazo.viewModels.carReviews.WriteReviewViewModel
          // Fourth user of the shared CarReviewsRepo, alongside cases 9, 10 and 11.
          return (T) new WriteReviewViewModel(activityRetainedCImpl.carReviewsRepoProvider.get());

          // Reached only if an id outside 0 to 34 was passed in, which initialize never does; the
          // AssertionError carries the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-service component; it holds only the root component and provides nothing of its own.
   */
  public static final class ServiceCImpl extends MelvaZoApplication_HiltComponents.ServiceC {
    public final SingletonCImpl singletonCImpl;

    public final ServiceCImpl serviceCImpl = this;

    /**
     * The Service argument is accepted but not stored; only the root reference is kept.
     */
    public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  /**
   * Root component: it owns the application and build-property modules and seven memoized
   * providers forming the HTTP-to-ApiService chain, and it creates the retained-activity and
   * service builders.
   */
  public static final class SingletonCImpl extends MelvaZoApplication_HiltComponents.SingletonC {
    public final ApplicationContextModule applicationContextModule;

    public final BuildPropertiesModule buildPropertiesModule;

    public final SingletonCImpl singletonCImpl = this;

    /**
     * All seven provider fields are wrapped in DoubleCheck, so each value is built at most once
     * per SingletonCImpl and then shared app-wide.
     */
    public Provider<HttpLoggingInterceptor> provideLoggingProvider;

    public Provider<Cache> provideOkHttpCache$core_releaseProvider;

    public Provider<BuildPropertiesProvider> provideBuildPropertiesProvider;

    public Provider<OkHttpClient> provideOKHTTPClientProvider;

    public Provider<Call.Factory> provideCallFactoryProvider;

    public Provider<Retrofit> providesRetrofitProvider;

    public Provider<ApiService> providesUserApiProvider;

    /**
     * Stores both modules before initialize(), since the switching providers read them from this
     * instance when get() runs.
     */
    public SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        BuildPropertiesModule buildPropertiesModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.buildPropertiesModule = buildPropertiesModuleParam;
      initialize(applicationContextModuleParam, buildPropertiesModuleParam);

    }

    /**
     * Wires each field to a memoized SwitchingProvider without building anything; the assignment
     * order does not matter for correctness because every provider reads its siblings lazily at
     * get() time.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final ApplicationContextModule applicationContextModuleParam,
        final BuildPropertiesModule buildPropertiesModuleParam) {
      // DoubleCheck.provider caches the first result and returns it on later calls, with locking
      // so two threads racing on the first get() still end up with one instance.
      this.provideLoggingProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonCImpl, 4));
      this.provideOkHttpCache$core_releaseProvider = DoubleCheck.provider(new SwitchingProvider<Cache>(singletonCImpl, 5));
      // Shared by the OkHttpClient (case 3) and Retrofit (case 1); the memoization guarantees both
      // receive the same BuildPropertiesProvider object.
      this.provideBuildPropertiesProvider = DoubleCheck.provider(new SwitchingProvider<BuildPropertiesProvider>(singletonCImpl, 6));
      // The client depends on ids 4, 5 and 6, so its first get() triggers creation of the logging
      // interceptor, cache and build properties if they do not exist yet.
      this.provideOKHTTPClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 3));
      this.provideCallFactoryProvider = DoubleCheck.provider(new SwitchingProvider<Call.Factory>(singletonCImpl, 2));
      this.providesRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 1));
      // Top of the chain: the first apiService() call runs id 0, which needs Retrofit (1), which
      // needs the call factory (2) and build properties (6); the call factory needs the client
      // (3), which needs logging (4), cache (5) and build properties (6), reused from the cache on
      // the second request.
      this.providesUserApiProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(singletonCImpl, 0));
    }

    /**
     * Empty body: nothing is injected into the application object.
     */
    @Override
    public void injectMelvaZoApplication(MelvaZoApplication melvaZoApplication) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty immutable set, meaning no value is contributed for this fragment-context
      // setting.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call gives a new builder, and each retained component built from it gets its own set
      // of memoized repositories over the shared root chain.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Returns the memoized ApiService; the first call may build the whole networking chain, later
     * calls return the cached object.
     */
    @Override
    public ApiService apiService() {
      return providesUserApiProvider.get();
    }

    /**
     * Root-scope dispatcher: ids 0 to 6 each map to one networking or configuration value, and
     * each instance is always wrapped in DoubleCheck by initialize.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every case reads its dependencies through the memoized sibling providers, never through
        // another SwitchingProvider directly, so shared values like build properties are built
        // once.
        switch (id) {
          case 0: // com.melvazo.core.networking.ApiService
          // Turns the Retrofit instance into the ApiService through the RetrofitModule factory
          // method; no RetrofitModule instance is needed.
          return (T) RetrofitModule_ProvidesUserApiFactory.providesUserApi(singletonCImpl.providesRetrofitProvider.get());

          case 1: // retrofit2.Retrofit
          // Retrofit is built from the call factory and the build properties, the second consumer
          // of the memoized BuildPropertiesProvider.
          return (T) RetrofitModule_ProvidesRetrofitFactory.providesRetrofit(singletonCImpl.provideCallFactoryProvider.get(), singletonCImpl.provideBuildPropertiesProvider.get());

          case 2: // okhttp3.Call.Factory
          // The call factory wraps the memoized OkHttpClient, so every Retrofit call goes through
          // that single client.
          return (T) RetrofitModule_ProvideCallFactoryFactory.provideCallFactory(singletonCImpl.provideOKHTTPClientProvider.get());

          case 3: // okhttp3.OkHttpClient
          // The client combines the Application, the memoized logging interceptor, the memoized
          // cache and the build properties; this is the point where asking for the ApiService
          // first touches the application module.
          return (T) RetrofitModule_ProvideOKHTTPClientFactory.provideOKHTTPClient(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideLoggingProvider.get(), singletonCImpl.provideOkHttpCache$core_releaseProvider.get(), singletonCImpl.provideBuildPropertiesProvider.get());

          case 4: // okhttp3.logging.HttpLoggingInterceptor
          // Takes no inputs; DoubleCheck in initialize keeps it to one interceptor instance.
          return (T) RetrofitModule_ProvideLoggingFactory.provideLogging();

          case 5: // okhttp3.Cache
          // The cache is created from the Application; being memoized, only one Cache object
          // exists per root component, which the client above relies on.
          return (T) RetrofitModule_ProvideOkHttpCache$core_releaseFactory.provideOkHttpCache$core_release(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 6: // com.melvazo.core.helpers.BuildPropertiesProvider
          // Reads the module stored in the root, which is either the caller's instance or the one
          // defaulted by Builder.build().
          return (T) BuildPropertiesModule_ProvideBuildPropertiesProviderFactory.provideBuildPropertiesProvider(singletonCImpl.buildPropertiesModule);

          // Fails with AssertionError for any id other than 0 to 6, none of which initialize
          // produces.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Retained-activity component: it memoizes one lifecycle object and 17 repositories, and creates
   * the activity and view-model builders that share them.
   */
  public static final class ActivityRetainedCImpl extends MelvaZoApplication_HiltComponents.ActivityRetainedC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Memoized so getActivityRetainedLifecycle() returns the same lifecycle object for the whole
     * life of this component.
     */
    public Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * Each repository provider field is DoubleCheck-wrapped, so a repository is built once per
     * ActivityRetainedCImpl and shared by every view model that asks for it there.
     */
    public Provider<AccessorySearchRepo> accessorySearchRepoProvider;

    public Provider<AllOffersRepo> allOffersRepoProvider;

    public Provider<AutoStoreAdDetailRepo> autoStoreAdDetailRepoProvider;

    public Provider<BlogListingRepo> blogListingRepoProvider;

    public Provider<CarComparisonRepository> carComparisonRepositoryProvider;

    public Provider<CarReviewsRepo> carReviewsRepoProvider;

    public Provider<ChatRepo> chatRepoProvider;

    public Provider<AuthenticationRepo> authenticationRepoProvider;

    public Provider<PriceListRepo> priceListRepoProvider;

    public Provider<MyAdsRepo> myAdsRepoProvider;

    public Provider<MyBookingRepo> myBookingRepoProvider;

    public Provider<MyOrdersRepository> myOrdersRepositoryProvider;

    public Provider<NewProductPagesRepo> newProductPagesRepoProvider;

    public Provider<PartnerWorShopRepo> partnerWorShopRepoProvider;

    public Provider<SavedListingRepo> savedListingRepoProvider;

    public Provider<SellerProfileRepo> sellerProfileRepoProvider;

    public Provider<UserCreditsRepo> userCreditsRepoProvider;

    /**
     * Stores the root before initialize(), because the repository providers call
     * remoteDataSource(), which reads singletonCImpl.
     */
    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // The SavedStateHandleHolder is passed in but not read by any provider below.
      initialize(savedStateHandleHolderParam);

    }

    /**
     * Returns a new RemoteDataSource on each call; when a memoized repository is first built it
     * receives its own RemoteDataSource, while all of them share the root's single ApiService.
     */
    public final RemoteDataSource remoteDataSource() {
      return new RemoteDataSource(singletonCImpl.providesUserApiProvider.get());
    }

    /**
     * Assigns ids 0 to 17; each id must match the case in SwitchingProvider.get() that builds the
     * type named by the field.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Id 0 is the lifecycle object; ids 1 to 17 are the repositories in the same order as their
      // fields.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
      this.accessorySearchRepoProvider = DoubleCheck.provider(new SwitchingProvider<AccessorySearchRepo>(singletonCImpl, activityRetainedCImpl, 1));
      this.allOffersRepoProvider = DoubleCheck.provider(new SwitchingProvider<AllOffersRepo>(singletonCImpl, activityRetainedCImpl, 2));
      this.autoStoreAdDetailRepoProvider = DoubleCheck.provider(new SwitchingProvider<AutoStoreAdDetailRepo>(singletonCImpl, activityRetainedCImpl, 3));
      this.blogListingRepoProvider = DoubleCheck.provider(new SwitchingProvider<BlogListingRepo>(singletonCImpl, activityRetainedCImpl, 4));
      this.carComparisonRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CarComparisonRepository>(singletonCImpl, activityRetainedCImpl, 5));
      this.carReviewsRepoProvider = DoubleCheck.provider(new SwitchingProvider<CarReviewsRepo>(singletonCImpl, activityRetainedCImpl, 6));
      this.chatRepoProvider = DoubleCheck.provider(new SwitchingProvider<ChatRepo>(singletonCImpl, activityRetainedCImpl, 7));
      this.authenticationRepoProvider = DoubleCheck.provider(new SwitchingProvider<AuthenticationRepo>(singletonCImpl, activityRetainedCImpl, 8));
      this.priceListRepoProvider = DoubleCheck.provider(new SwitchingProvider<PriceListRepo>(singletonCImpl, activityRetainedCImpl, 9));
      this.myAdsRepoProvider = DoubleCheck.provider(new SwitchingProvider<MyAdsRepo>(singletonCImpl, activityRetainedCImpl, 10));
      this.myBookingRepoProvider = DoubleCheck.provider(new SwitchingProvider<MyBookingRepo>(singletonCImpl, activityRetainedCImpl, 11));
      this.myOrdersRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MyOrdersRepository>(singletonCImpl, activityRetainedCImpl, 12));
      this.newProductPagesRepoProvider = DoubleCheck.provider(new SwitchingProvider<NewProductPagesRepo>(singletonCImpl, activityRetainedCImpl, 13));
      this.partnerWorShopRepoProvider = DoubleCheck.provider(new SwitchingProvider<PartnerWorShopRepo>(singletonCImpl, activityRetainedCImpl, 14));
      this.savedListingRepoProvider = DoubleCheck.provider(new SwitchingProvider<SavedListingRepo>(singletonCImpl, activityRetainedCImpl, 15));
      this.sellerProfileRepoProvider = DoubleCheck.provider(new SwitchingProvider<SellerProfileRepo>(singletonCImpl, activityRetainedCImpl, 16));
      this.userCreditsRepoProvider = DoubleCheck.provider(new SwitchingProvider<UserCreditsRepo>(singletonCImpl, activityRetainedCImpl, 17));
    }

    /**
     * New builder per call; every activity component made from it shares this retained component
     * and therefore its memoized repositories.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle through the library factory; later calls return the
      // cached object.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Retained-scope dispatcher; each instance is DoubleCheck-wrapped in initialize, so a case
     * runs at most once per component.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Apart from case 0, every case constructs a repository around remoteDataSource(), so the
        // first get() of any repository may build the root networking chain.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          // Takes no arguments from this component; the result is cached by the DoubleCheck
          // wrapper around this provider.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          case 1: // com.melvazo.composeComponents.searchListing.viewModel.AccessorySearchRepo
          // Built once per retained component and given to AccessorySearchViewModel through
          // accessorySearchRepoProvider.
          return (T) new AccessorySearchRepo(activityRetainedCImpl.remoteDataSource());

          case 2: // com.melvazo.composeActivities.allDealerOffers.AllOffersRepo
          return (T) new AllOffersRepo(activityRetainedCImpl.remoteDataSource());

          case 3: // com.melvazo.repositories.AutoStoreAdDetailRepo
          return (T) new AutoStoreAdDetailRepo(activityRetainedCImpl.remoteDataSource());

          case 4: // com.melvazo.composeActivities.blog.BlogListingRepo
          return (T) new BlogListingRepo(activityRetainedCImpl.remoteDataSource());

          case 5: // com.melvazo.repositories.CarComparisonRepository
          return (T) new CarComparisonRepository(activityRetainedCImpl.remoteDataSource());

          case 6: // com.melvazo.repositories.CarReviewsRepo
          // This single CarReviewsRepo ends up shared by the review detail, landing, listing and
          // write-review view models.
          return (T) new CarReviewsRepo(activityRetainedCImpl.remoteDataSource());

          case 7: // com.melvazo.composeActivities.chat.ChatRepo
          // One ChatRepo per retained component, used by both chat view models.
          return (T) new ChatRepo(activityRetainedCImpl.remoteDataSource());

          case 8: // com.melvazo.composeActivities.authentication.AuthenticationRepo
          return (T) new AuthenticationRepo(activityRetainedCImpl.remoteDataSource());

          case 9: // com.melvazo.repositories.PriceListRepo
          return (T) new PriceListRepo(activityRetainedCImpl.remoteDataSource());

          case 10: // com.melvazo.composeActivities.myAds.MyAdsRepo
          return (T) new MyAdsRepo(activityRetainedCImpl.remoteDataSource());

          case 11: // com.melvazo.activities.myBookings.repo.MyBookingRepo
          return (T) new MyBookingRepo(activityRetainedCImpl.remoteDataSource());

          case 12: // com.melvazo.composeActivities.myOrders.MyOrdersRepository
          // Shared by the order detail, order listing and order review view models within this
          // retained component.
          return (T) new MyOrdersRepository(activityRetainedCImpl.remoteDataSource());

          case 13: // com.melvazo.activities.car.newProductLandingPage.NewProductPagesRepo
          return (T) new NewProductPagesRepo(activityRetainedCImpl.remoteDataSource());

          case 14: // com.melvazo.activities.partnerWorkshop.PartnerWorShopRepo
          return (T) new PartnerWorShopRepo(activityRetainedCImpl.remoteDataSource());

          case 15: // com.melvazo.composeActivities.savedListing.SavedListingRepo
          return (T) new SavedListingRepo(activityRetainedCImpl.remoteDataSource());

          case 16: // com.melvazo.listings.sellerProfileListing.SellerProfileRepo
          return (T) new SellerProfileRepo(activityRetainedCImpl.remoteDataSource());

          case 17: // com.melvazo.composeActivities.userCredits.UserCreditsRepo
          return (T) new UserCreditsRepo(activityRetainedCImpl.remoteDataSource());

          // An AssertionError with the id is thrown for anything outside 0 to 17, which initialize
          // never assigns.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
