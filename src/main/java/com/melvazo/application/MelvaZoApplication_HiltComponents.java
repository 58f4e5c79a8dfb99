/*
 * Sets up the Hilt/Dagger component tree for the app: a @Singleton root, an activity-retained
 * level, and activity, fragment, view, view-with-fragment, ViewModel and service subcomponents,
 * each tagged with its Hilt scope. Each level reaches the next through the builder entry point it
 * implements. SingletonC hands out ActivityRetainedC and ServiceC, ActivityRetainedC hands out
 * ActivityC, and ActivityC hands out FragmentC, ViewC and the ViewModelC builder, while FragmentC
 * hands out ViewWithFragmentC. Screens get their fields filled through the *_GeneratedInjector
 * interfaces a component implements, so a screen only receives injection from the component that
 * lists it. ViewModel support is split across two levels: key modules sit in ActivityRetainedC and
 * binding modules in ViewModelC, and the two lists name the same ViewModels.
 */
package com.melvazo.application;

import com.melvazo.AutoStoreActivity_GeneratedInjector;
import com.melvazo.activities.auctionSheetVariantA.AuctionSheetBasicInfoActivity_GeneratedInjector;
import com.melvazo.activities.auctionSheetVariantA.AuctionSheetProductPageVariantA_GeneratedInjector;
import com.melvazo.activities.car.NewCarListingActivity_GeneratedInjector;
import com.melvazo.activities.car.newProductLandingPage.NewProductLandingPageActivity_GeneratedInjector;
import com.melvazo.activities.car.newProductLandingPage.NewProductPagesViewModel_HiltModules;
import com.melvazo.activities.carregistration.CarRegistrationAndOwnerShipTransferViewModel_HiltModules;
import com.melvazo.activities.carregistration.CarRegistrationBasicInfoActivity_GeneratedInjector;
import com.melvazo.activities.carregistration.CarRegistrationCarInfoActivity_GeneratedInjector;
import com.melvazo.activities.myBookings.MyBookingViewModel_HiltModules;
import com.melvazo.activities.myBookings.views.MyBookingsActivity_GeneratedInjector;
import com.melvazo.activities.ownershipTransfer.OwnershipTransferBasicInfoActivity_GeneratedInjector;
import com.melvazo.activities.ownershipTransfer.OwnershipTransferCarInfoActivity_GeneratedInjector;
import com.melvazo.activities.partnerWorkshop.PartnerWorkShopBasicInfoActivity_GeneratedInjector;
import com.melvazo.activities.partnerWorkshop.PartnerWorkShopVIewModel_HiltModules;
import com.melvazo.activities.partnerWorkshop.PartnerWorkshopServiceInfoActivity_GeneratedInjector;
import com.melvazo.composeActivities.NewCarBikePrice.BikePriceListActivityK_GeneratedInjector;
import com.melvazo.composeActivities.NewCarBikePrice.CarPriceListActivity_GeneratedInjector;
import com.melvazo.composeActivities.NewCarBikePrice.NewCarBikePriceActivity_GeneratedInjector;
import com.melvazo.composeActivities.allDealerOffers.AllOffersActivity_GeneratedInjector;
import com.melvazo.composeActivities.allDealerOffers.AllOffersViewModel_HiltModules;
import com.melvazo.composeActivities.allDealerOffers.SIFMAllOffersActivity_GeneratedInjector;
import com.melvazo.composeActivities.authentication.EmailAuthViewModel_HiltModules;
import com.melvazo.composeActivities.authentication.ForgotPasswordActivity_GeneratedInjector;
import com.melvazo.composeActivities.authentication.SignInWithEmailActivity_GeneratedInjector;
import com.melvazo.composeActivities.authentication.SignUpWithEmailActivity_GeneratedInjector;
import com.melvazo.composeActivities.autostoreAdDetail.AutoStoreAdDetailActivity_GeneratedInjector;
import com.melvazo.composeActivities.blog.BlogListActivity_GeneratedInjector;
import com.melvazo.composeActivities.blog.BlogListingViewModel_HiltModules;
import com.melvazo.composeActivities.carComparison.CarComparisonActivity_GeneratedInjector;
import com.melvazo.composeActivities.carComparison.CarComparisonDetailActivity_GeneratedInjector;
import com.melvazo.composeActivities.carReviews.CarReviewsDetailActivity_GeneratedInjector;
import com.melvazo.composeActivities.carReviews.CarReviewsLandingActivity_GeneratedInjector;
import com.melvazo.composeActivities.carReviews.CarReviewsListingActivity_GeneratedInjector;
import com.melvazo.composeActivities.carReviews.WriteReviewActivity_GeneratedInjector;
import com.melvazo.composeActivities.chat.ChatListingActivity_GeneratedInjector;
import com.melvazo.composeActivities.chat.ChatListingViewModel_HiltModules;
import com.melvazo.composeActivities.chat.ChatThreadActivity_GeneratedInjector;
import com.melvazo.composeActivities.chat.ChatThreadViewModel_HiltModules;
import com.melvazo.composeActivities.galleryView.GalleryViewActivity_GeneratedInjector;
import com.melvazo.composeActivities.galleryView.GalleryViewModel_HiltModules;
import com.melvazo.composeActivities.home.HomeActivity_GeneratedInjector;
import com.melvazo.composeActivities.home.HomeViewModel_HiltModules;
import com.melvazo.composeActivities.homeScreenMore.HomeScreenMoreActivity_GeneratedInjector;
import com.melvazo.composeActivities.landingSearch.FreehandSearchViewModel_HiltModules;
import com.melvazo.composeActivities.landingSearch.SearchScreenActivity_GeneratedInjector;
import com.melvazo.composeActivities.myAds.MyAdsScreen_GeneratedInjector;
import com.melvazo.composeActivities.myAds.MyAdsViewModel_HiltModules;
import com.melvazo.composeActivities.myOrders.MyOrderDetailActivity_GeneratedInjector;
import com.melvazo.composeActivities.myOrders.MyOrderDetailViewModel_HiltModules;
import com.melvazo.composeActivities.myOrders.MyOrderListingActivity_GeneratedInjector;
import com.melvazo.composeActivities.myOrders.MyOrdersListingViewModel_HiltModules;
import com.melvazo.composeActivities.myOrders.OrderReviewActivity_GeneratedInjector;
import com.melvazo.composeActivities.myOrders.OrderReviewViewModel_HiltModules;
import com.melvazo.composeActivities.savedListing.SavedListingActivity_GeneratedInjector;
import com.melvazo.composeActivities.savedListing.SavedListingViewModel_HiltModules;
import com.melvazo.composeActivities.searchListings.AccessorySearchActivity_GeneratedInjector;
import com.melvazo.composeActivities.searchListings.VehicleSearchActivity_GeneratedInjector;
import com.melvazo.composeActivities.sifmPrePitching.SIFMPrePitchingActivityVariant_GeneratedInjector;
import com.melvazo.composeActivities.userCredits.UserCreditsActivity_GeneratedInjector;
import com.melvazo.composeActivities.userCredits.UserCreditsViewModel_HiltModules;
import com.melvazo.composeComponents.bikeDetail.activities.BikesDetailActivity_GeneratedInjector;
import com.melvazo.composeComponents.bikeDetail.viewmodel.UsedBikesViewModel_HiltModules;
import com.melvazo.composeComponents.newcars.activities.NewCarsActivity_GeneratedInjector;
import com.melvazo.composeComponents.newcars.activities.NewCarsVersionActivity_GeneratedInjector;
import com.melvazo.composeComponents.newcars.viewmodel.BottomSheetViewModel_HiltModules;
import com.melvazo.composeComponents.newcars.viewmodel.NewCarsViewModel_HiltModules;
import com.melvazo.composeComponents.searchListing.viewModel.AccessorySearchViewModel_HiltModules;
import com.melvazo.contribution.TipTheTeamActivity_GeneratedInjector;
import com.melvazo.contribution.TipTheTeamViewModel_HiltModules;
import com.melvazo.core.networking.RetrofitModule;
import com.melvazo.di.AppNavigatorProvider;
import com.melvazo.di.BuildPropertiesModule;
import com.melvazo.home.activities.HomeScreenActivity_GeneratedInjector;
import com.melvazo.insaurance.activities.CarInsurancePageActivity_GeneratedInjector;
import com.melvazo.insaurance.activities.CarInsuranceProductPageActivity_GeneratedInjector;
import com.melvazo.insaurance.activities.InsuranceViewModel_HiltModules;
import com.melvazo.insaurance.viewModels.CarInsuranceProductPageViewModel_HiltModules;
import com.melvazo.listings.sellerProfileListing.SellerProfileActivity_GeneratedInjector;
import com.melvazo.listings.sellerProfileListing.SellerProfileViewModel_HiltModules;
import com.melvazo.viewModels.NewCarListingViewModel_HiltModules;
import com.melvazo.viewModels.autostoreAdDetailViewModel.AutoStoreAdDetailViewModel_HiltModules;
import com.melvazo.viewModels.carComparison.CarComparisonDetailViewModel_HiltModules;
import com.melvazo.viewModels.carComparison.CarComparisonViewModel_HiltModules;
import com.melvazo.viewModels.carReviews.CarReviewsDetailViewModel_HiltModules;
import com.melvazo.viewModels.carReviews.CarReviewsLandingViewModel_HiltModules;
import com.melvazo.viewModels.carReviews.CarReviewsListingViewModel_HiltModules;
import com.melvazo.viewModels.carReviews.WriteReviewViewModel_HiltModules;
import com.melvazo.viewModels.priceList.ManufacturersLogosViewModel_HiltModules;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Set;

import javax.inject.Singleton;

/**
 * Acts only as a namespace: every component and builder module is a nested static member. Outside
 * code reaches them as MelvaZoApplication_HiltComponents.SingletonC and so on, and never through
 * an instance.
 */
public final class MelvaZoApplication_HiltComponents {
  /**
   * Private so the holder can't be created; nothing in it needs an instance.
   */
  private MelvaZoApplication_HiltComponents() {
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
  }

  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements ChatListingActivity_GeneratedInjector, HomeActivity_GeneratedInjector, HomeScreenMoreActivity_GeneratedInjector, MyAdsScreen_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
  }

  @Subcomponent(
      modules = {
          AccessorySearchViewModel_HiltModules.BindsModule.class,
          AllOffersViewModel_HiltModules.BindsModule.class,
          AutoStoreAdDetailViewModel_HiltModules.BindsModule.class,
          BlogListingViewModel_HiltModules.BindsModule.class,
          BottomSheetViewModel_HiltModules.BindsModule.class,
          CarComparisonDetailViewModel_HiltModules.BindsModule.class,
          CarComparisonViewModel_HiltModules.BindsModule.class,
          CarInsuranceProductPageViewModel_HiltModules.BindsModule.class,
          CarRegistrationAndOwnerShipTransferViewModel_HiltModules.BindsModule.class,
          CarReviewsDetailViewModel_HiltModules.BindsModule.class,
          CarReviewsLandingViewModel_HiltModules.BindsModule.class,
          CarReviewsListingViewModel_HiltModules.BindsModule.class,
          ChatListingViewModel_HiltModules.BindsModule.class,
          ChatThreadViewModel_HiltModules.BindsModule.class,
          EmailAuthViewModel_HiltModules.BindsModule.class,
          FreehandSearchViewModel_HiltModules.BindsModule.class,
          GalleryViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          InsuranceViewModel_HiltModules.BindsModule.class,
          ManufacturersLogosViewModel_HiltModules.BindsModule.class,
          MyAdsViewModel_HiltModules.BindsModule.class,
          MyBookingViewModel_HiltModules.BindsModule.class,
          MyOrderDetailViewModel_HiltModules.BindsModule.class,
          MyOrdersListingViewModel_HiltModules.BindsModule.class,
          NewCarListingViewModel_HiltModules.BindsModule.class,
          NewCarsViewModel_HiltModules.BindsModule.class,
          NewProductPagesViewModel_HiltModules.BindsModule.class,
          OrderReviewViewModel_HiltModules.BindsModule.class,
          PartnerWorkShopVIewModel_HiltModules.BindsModule.class,
          SavedListingViewModel_HiltModules.BindsModule.class,
          SellerProfileViewModel_HiltModules.BindsModule.class,
          TipTheTeamViewModel_HiltModules.BindsModule.class,
          UsedBikesViewModel_HiltModules.BindsModule.class,
          UserCreditsViewModel_HiltModules.BindsModule.class,
          WriteReviewViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
  }

  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements AutoStoreActivity_GeneratedInjector, AuctionSheetBasicInfoActivity_GeneratedInjector, AuctionSheetProductPageVariantA_GeneratedInjector, NewCarListingActivity_GeneratedInjector, NewProductLandingPageActivity_GeneratedInjector, CarRegistrationBasicInfoActivity_GeneratedInjector, CarRegistrationCarInfoActivity_GeneratedInjector, MyBookingsActivity_GeneratedInjector, OwnershipTransferBasicInfoActivity_GeneratedInjector, OwnershipTransferCarInfoActivity_GeneratedInjector, PartnerWorkShopBasicInfoActivity_GeneratedInjector, PartnerWorkshopServiceInfoActivity_GeneratedInjector, BikePriceListActivityK_GeneratedInjector, CarPriceListActivity_GeneratedInjector, NewCarBikePriceActivity_GeneratedInjector, AllOffersActivity_GeneratedInjector, SIFMAllOffersActivity_GeneratedInjector, ForgotPasswordActivity_GeneratedInjector, SignInWithEmailActivity_GeneratedInjector, SignUpWithEmailActivity_GeneratedInjector, AutoStoreAdDetailActivity_GeneratedInjector, BlogListActivity_GeneratedInjector, CarComparisonActivity_GeneratedInjector, CarComparisonDetailActivity_GeneratedInjector, CarReviewsDetailActivity_GeneratedInjector, CarReviewsLandingActivity_GeneratedInjector, CarReviewsListingActivity_GeneratedInjector, WriteReviewActivity_GeneratedInjector, ChatThreadActivity_GeneratedInjector, GalleryViewActivity_GeneratedInjector, SearchScreenActivity_GeneratedInjector, MyOrderDetailActivity_GeneratedInjector, MyOrderListingActivity_GeneratedInjector, OrderReviewActivity_GeneratedInjector, SavedListingActivity_GeneratedInjector, AccessorySearchActivity_GeneratedInjector, VehicleSearchActivity_GeneratedInjector, SIFMPrePitchingActivityVariant_GeneratedInjector, UserCreditsActivity_GeneratedInjector, BikesDetailActivity_GeneratedInjector, NewCarsActivity_GeneratedInjector, NewCarsVersionActivity_GeneratedInjector, TipTheTeamActivity_GeneratedInjector, HomeScreenActivity_GeneratedInjector, CarInsurancePageActivity_GeneratedInjector, CarInsuranceProductPageActivity_GeneratedInjector, SellerProfileActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Exposes the ViewModelC builder to the ViewModel factory. The factory asks for it each time
    // it creates a Hilt ViewModel, so each ViewModel gets its own ViewModelC. The builder itself
    // is bound in the parent ActivityRetainedC through ViewModelCBuilderModule, and ActivityC
    // inherits it from there.
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    // Returns the multibound key set filled by the KeyModule entries in ActivityRetainedC; the Set
    // is raw, and its elements are whatever those modules contribute. The factory uses membership
    // to choose between building the ViewModel through ViewModelC and handing the request to the
    // default factory. A ViewModel whose KeyModule is missing from ActivityRetainedC is therefore
    // never created here, even if its BindsModule is in ViewModelC.
    @Override
    @HiltViewModelMap.KeySet
    public abstract Set getViewModelKeys();
  }

  @Subcomponent(
      modules = {
          AccessorySearchViewModel_HiltModules.KeyModule.class,
          AllOffersViewModel_HiltModules.KeyModule.class,
          AutoStoreAdDetailViewModel_HiltModules.KeyModule.class,
          BlogListingViewModel_HiltModules.KeyModule.class,
          BottomSheetViewModel_HiltModules.KeyModule.class,
          CarComparisonDetailViewModel_HiltModules.KeyModule.class,
          CarComparisonViewModel_HiltModules.KeyModule.class,
          CarInsuranceProductPageViewModel_HiltModules.KeyModule.class,
          CarRegistrationAndOwnerShipTransferViewModel_HiltModules.KeyModule.class,
          CarReviewsDetailViewModel_HiltModules.KeyModule.class,
          CarReviewsLandingViewModel_HiltModules.KeyModule.class,
          CarReviewsListingViewModel_HiltModules.KeyModule.class,
          ChatListingViewModel_HiltModules.KeyModule.class,
          ChatThreadViewModel_HiltModules.KeyModule.class,
          EmailAuthViewModel_HiltModules.KeyModule.class,
          FreehandSearchViewModel_HiltModules.KeyModule.class,
          GalleryViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          InsuranceViewModel_HiltModules.KeyModule.class,
          ManufacturersLogosViewModel_HiltModules.KeyModule.class,
          MyAdsViewModel_HiltModules.KeyModule.class,
          MyBookingViewModel_HiltModules.KeyModule.class,
          MyOrderDetailViewModel_HiltModules.KeyModule.class,
          MyOrdersListingViewModel_HiltModules.KeyModule.class,
          NewCarListingViewModel_HiltModules.KeyModule.class,
          NewCarsViewModel_HiltModules.KeyModule.class,
          NewProductPagesViewModel_HiltModules.KeyModule.class,
          OrderReviewViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          PartnerWorkShopVIewModel_HiltModules.KeyModule.class,
          SavedListingViewModel_HiltModules.KeyModule.class,
          SellerProfileViewModel_HiltModules.KeyModule.class,
          TipTheTeamViewModel_HiltModules.KeyModule.class,
          UsedBikesViewModel_HiltModules.KeyModule.class,
          UserCreditsViewModel_HiltModules.KeyModule.class,
          WriteReviewViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
  }

  @Component(
      modules = {
          AppNavigatorProvider.class,
          ApplicationContextModule.class,
          BuildPropertiesModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          RetrofitModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MelvaZoApplication_GeneratedInjector, RetrofitModule.IApiService, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * Listed in FragmentC's modules, which places ViewWithFragmentC beneath FragmentC. It declares
   * no members here, so it adds no bindings of its own.
   */
  public interface ViewWithFragmentCBuilderModule {
  }

  /**
   * Listed in ActivityC's modules, placing FragmentC one level below activities; it has an empty
   * body.
   */
  public interface FragmentCBuilderModule {
  }

  /**
   * Listed in ActivityC's modules alongside FragmentCBuilderModule, which places ViewC under
   * ActivityC. It contributes no bindings.
   */
  public interface ViewCBuilderModule {
  }

  /**
   * Listed in ActivityRetainedC rather than ActivityC, so ViewModelC sits under the retained level
   * and a ViewModel never depends on an activity-scoped instance. The empty body adds no bindings.
   */
  public interface ViewModelCBuilderModule {
  }

  /**
   * Listed in ActivityRetainedC's modules, which puts ActivityC beneath it. This is why each
   * recreated activity can reach the same retained instances.
   */
  public interface ActivityCBuilderModule {
  }

  /**
   * Listed in SingletonC's modules, making ActivityRetainedC a direct child of the root. It
   * declares nothing here.
   */
  public interface ActivityRetainedCBuilderModule {
  }

  /**
   * Listed in SingletonC's modules next to ActivityRetainedCBuilderModule, so ServiceC hangs
   * straight off the root. Services therefore never see activity or ViewModel bindings.
   */
  public interface ServiceCBuilderModule {
  }
}
