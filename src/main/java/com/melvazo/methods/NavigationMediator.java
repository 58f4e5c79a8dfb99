/*
 * Builds Android Intents for the app's screens and either returns them or starts them, so callers
 * never name destination activities or extra keys themselves. Most methods follow one of three
 * paths: fill an Intent and call Context.startActivity, return the Intent for the caller to start,
 * or hand it to launchActivityForResultWithLauncher on an ActivityBaseWithTopBar,
 * ComposeBaseActivity or PWFragmentBase so the result comes back to that object's
 * onOperationsPerformedResult with a fixed request code. Several builders also write shared state
 * before a screen opens: Session entries such as module, vehicle_type and PostLoginAction, the
 * GAScreenConstants base and temp flows, RideSearchDataHolder and DataServiceHolder. Where the
 * build flavor matters, GlobalConstants.BuildFlavors.isDealerApp picks between two destinations,
 * and RemoteConfigHelper picks between the two request screens of one flow.
 */
package com.melvazo.methods;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.melvazo.BottomSheets.SellerThankYouForChoosingBottomSheet;
import com.melvazo.R;
import com.melvazo.activities.CarInsuranceRequestSummaryScreen;
import com.melvazo.activities.NotificationSettingsActivity;
import com.melvazo.activities.accessory.AccessoryFilterActivity;
import com.melvazo.activities.accessory.SavedVehiclesActivity;
import com.melvazo.activities.accessory.booknow.PartsOrderThankYouPageActivity;
import com.melvazo.activities.auctionSheetVariantA.AuctionSheetBasicInfoActivity;
import com.melvazo.activities.auctionSheetVariantA.AuctionSheetProductPageVariantA;
import com.melvazo.activities.base.ActivityBaseWithTopBar;
import com.melvazo.activities.base.ComposeBaseActivity;
import com.melvazo.activities.base.CustomizedWebViewActivity;
import com.melvazo.activities.base.ReportAdActivity;
import com.melvazo.activities.bike.BikeFilterActivity;
import com.melvazo.activities.bike.BikeSearchActivity;
import com.melvazo.activities.bike.newbike.BikeMakeScreen;
import com.melvazo.activities.bike.newbike.BikeModelDetailActivity;
import com.melvazo.activities.bike.newbike.ChooseBikeModelActivity;
import com.melvazo.activities.car.CarFilterActivity;
import com.melvazo.activities.car.CarSearchActivity;
import com.melvazo.activities.car.NewCarListingActivity;
import com.melvazo.activities.car.SampleCarSureReportActivity;
import com.melvazo.activities.car.newProductLandingPage.NewProductLandingPageActivity;
import com.melvazo.activities.car.newcar.NewCarBookThisCarDetailActivty;
import com.melvazo.activities.car.newcar.NewCarGetOnRoadPriceDetailActivity;
import com.melvazo.activities.car.newcar.NewCarGetOnRoadPriceFormActivity;
import com.melvazo.activities.car.pricecalculator.PriceCalculatorFormActivity;
import com.melvazo.activities.car.pricecalculator.PriceCalculatorResultsActivity;
import com.melvazo.activities.car.upcomingcars.UpcomingCarsDetailActivity;
import com.melvazo.activities.carfinance.CarFinanceBankPage;
import com.melvazo.activities.carfinance.CarFinanceInitialCriteriaActivity;
import com.melvazo.activities.carfinance.CarFinanceNewCarDetailActivity;
import com.melvazo.activities.carfinance.CarFinanceUsedCarDetailActivity;
import com.melvazo.activities.carfinance.MobileNumberVerificationActivity;
import com.melvazo.activities.carfinance.NewCarFinanceComingFromLinksActivity;
import com.melvazo.activities.carfinance.NewCarFinanceListingActivity;
import com.melvazo.activities.carfinance.NewCarRequestFinanceActivity;
import com.melvazo.activities.carfinance.UsedCarFinanceComingFromLinksActivity;
import com.melvazo.activities.carfinance.UsedCarFinanceListingActivity;
import com.melvazo.activities.carfinance.UsedCarRequestFinanceActivity;
import com.melvazo.activities.carregistration.CarRegistrationBasicInfoActivity;
import com.melvazo.activities.dealers.AllDealerAdsListing;
import com.melvazo.activities.dealers.DealerPackageDetailActivity;
import com.melvazo.activities.dealers.DealerhipSettingsActivity;
import com.melvazo.activities.dealers.DealersDashboardActivity;
import com.melvazo.activities.detailPages.BikeDetailActivity;
import com.melvazo.activities.detailPages.CarDetailActivity;
import com.melvazo.activities.myBookings.views.MyBookingsActivity;
import com.melvazo.activities.other.PaymentMethodSelectionScreen;
import com.melvazo.activities.other.ThankYouScreenActivity;
import com.melvazo.activities.ownershipTransfer.OwnershipTransferBasicInfoActivity;
import com.melvazo.activities.partnerWorkshop.PartnerWorkShopBasicInfoActivity;
import com.melvazo.activities.products.car.CarMelaProductPageActivity;
import com.melvazo.activities.products.car.CertificationProductPageActivity;
import com.melvazo.activities.products.car.InspectionProductPageActivity;
import com.melvazo.activities.products.car.SellItForMeProductPageActivityNew;
import com.melvazo.activities.ride.AddCoolRideActivity;
import com.melvazo.activities.ride.CoolRideListActivity;
import com.melvazo.activities.ride.MyGarageActivity;
import com.melvazo.activities.ride.RideDetailActivity;
import com.melvazo.activities.search.CarSureReportDetailActivity;
import com.melvazo.activities.selection.SelectionListBottomSheet;
import com.melvazo.activities.sell.SellItForMePostPitchingActivity;
import com.melvazo.activities.users.anonymous.EmailVerificationActivity;
import com.melvazo.activities.users.anonymous.FBSignInActivity;
import com.melvazo.activities.users.anonymous.GoogleSigninActivity;
import com.melvazo.activities.users.anonymous.SignInOptionsActivity;
import com.melvazo.activities.users.anonymous.SignInWithMobile;
import com.melvazo.activities.users.authenticated.AlertsActivity;
import com.melvazo.activities.users.authenticated.EditableProfileActivity;
import com.melvazo.activities.users.authenticated.UserSettingsActivity;
import com.melvazo.activities.users.authenticated.carsoldprice.RemoveAdCarSoldAtPriceActivity;
import com.melvazo.activities.videos.VideoLandingActivity;
import com.melvazo.activities.videos.VideoSearchActivity;
import com.melvazo.analytics.AnalyticsTrackingHelperKt;
import com.melvazo.checkout.activities.CartActivityBeta;
import com.melvazo.checkout.activities.EditShippingAddressesActivityBeta;
import com.melvazo.checkout.activities.FeedbackStatusScreen;
import com.melvazo.checkout.activities.PaymentStatusScreen;
import com.melvazo.checkout.activities.PaymentStatusScreenBeta;
import com.melvazo.checkout.activities.RestfulApiPaymentMethodCheckout;
import com.melvazo.checkout.activities.SelectPaymentMethodCheckout;
import com.melvazo.checkout.activities.SelectPaymentMethodCheckoutBeta;
import com.melvazo.checkout.activities.ShippingAddressesActivityBeta;
import com.melvazo.checkout.activities.WebviewCheckoutActivity;
import com.melvazo.checkout.cart.CartHelperNew;
import com.melvazo.checkout.dto.CartDTO;
import com.melvazo.checkout.dto.CheckoutListingDTO;
import com.melvazo.checkout.dto.CheckoutResponseObjectForOrderDetails;
import com.melvazo.checkout.dto.MyOrderStatusDTO;
import com.melvazo.checkout.dto.PaymentMethodResponseDTO;
import com.melvazo.checkout.dto.ShippingAddress;
import com.melvazo.composeActivities.NewCarBikePrice.BikePriceListActivityK;
import com.melvazo.composeActivities.NewCarBikePrice.CarPriceListActivity;
import com.melvazo.composeActivities.NewCarBikePrice.NewCarBikePriceActivity;
import com.melvazo.composeActivities.allDealerOffers.AllOffersActivity;
import com.melvazo.composeActivities.allDealerOffers.SIFMAllOffersActivity;
import com.melvazo.composeActivities.authentication.SignInWithEmailActivity;
import com.melvazo.composeActivities.authentication.SignUpWithEmailActivity;
import com.melvazo.composeActivities.autostoreAdDetail.AutoStoreAdDetailActivity;
import com.melvazo.composeActivities.autostoreAdDetail.ReturnAndRefundPolicyActivity;
import com.melvazo.composeActivities.blog.BlogDetailWithUrlActivity;
import com.melvazo.composeActivities.blog.BlogListActivity;
import com.melvazo.composeActivities.carComparison.CarComparisonActivity;
import com.melvazo.composeActivities.carComparison.CarComparisonDetailActivity;
import com.melvazo.composeActivities.carReviews.CarReviewsDetailActivity;
import com.melvazo.composeActivities.carReviews.CarReviewsLandingActivity;
import com.melvazo.composeActivities.carReviews.CarReviewsListingActivity;
import com.melvazo.composeActivities.carReviews.WriteReviewActivity;
import com.melvazo.composeActivities.chat.ChatThreadActivity;
import com.melvazo.composeActivities.myOrders.MyOrderDetailActivity;
import com.melvazo.composeActivities.myOrders.MyOrderListingActivity;
import com.melvazo.composeActivities.myOrders.OrderReviewActivity;
import com.melvazo.composeActivities.savedListing.SavedListingActivity;
import com.melvazo.composeActivities.searchListings.AccessorySearchActivity;
import com.melvazo.composeActivities.sifmPrePitching.SIFMPrePitchingActivityVariant;
import com.melvazo.composeActivities.userCredits.UserCreditsActivity;
import com.melvazo.composeComponents.bikeDetail.activities.BikesDetailActivity;
import com.melvazo.composeComponents.newcars.activities.NewCarsActivity;
import com.melvazo.composeComponents.newcars.activities.NewCarsVersionActivity;
import com.melvazo.contribution.TipTheTeamActivity;
import com.melvazo.core.Session;
import com.melvazo.core.analytics.EventParamKeys;
import com.melvazo.core.analytics.EventParamValues;
import com.melvazo.core.analytics.RemoteConfigHelper;
import com.melvazo.core.keys.ActivityRequestKeys;
import com.melvazo.core.keys.GlobalConstants;
import com.melvazo.core.keys.RCValues;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dataholder.DataServiceHolder;
import com.melvazo.dataholder.RideSearchDataHolder;
import com.melvazo.dialogs.CustomDialogBox;
import com.melvazo.display.DisplayActivity;
import com.melvazo.dto.AdResult;
import com.melvazo.dto.CarInfoDataForCarFinanceFromLinkingDTO;
import com.melvazo.dto.CarInformationDTO;
import com.melvazo.dto.CarSureRequestAdDetailAttributesDTO;
import com.melvazo.dto.CheckoutCardItem;
import com.melvazo.dto.CoolRideDTO;
import com.melvazo.dto.CoolRideFilterDTO;
import com.melvazo.dto.SubscribedPackageDTO;
import com.melvazo.dto.ThankYouScreenBuilder;
import com.melvazo.dto.UsedCarSearchRecord;
import com.melvazo.dto.auctionsheet.AuctionSheetProceedToCheckoutResponseDTO;
import com.melvazo.dto.auctionsheet.AuctionSheetVerificationResultDTO;
import com.melvazo.sifmVariantA.AuctionSheetDataHolder;
import com.melvazo.dto.blogs.BlogPostDataDTO;
import com.melvazo.dto.carfinance.CarFinanceBaseDTO;
import com.melvazo.dto.carfinance.CarFinanceCalculatorEntity;
import com.melvazo.dto.carfinance.CarFinanceLead;
import com.melvazo.dto.carfinance.CarFinanceResponseDTO;
import com.melvazo.dto.carreviews.CarReviewDetailDTO;
import com.melvazo.dto.filters.AccessoryFilters;
import com.melvazo.dto.filters.BikeFilters;
import com.melvazo.dto.filters.CarFilters;
import com.melvazo.dto.filters.FilterBase;
import com.melvazo.dto.filters.UsedVehicleFilterBase;
import com.melvazo.dto.newcar.DisplayPic;
import com.melvazo.dto.pricecalculator.PriceCalculatorFormDataDTO;
import com.melvazo.dto.search.BuyThisAccessoryResponse;
import com.melvazo.dto.search.CarAdInformation;
import com.melvazo.dto.search.OfferDto;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.enums.AdType;
import com.melvazo.enums.ParentPage;
import com.melvazo.factories.SearchActivityFactory;
import com.melvazo.fragments.base.PWFragmentBase;
import com.melvazo.helper.DraftSaveHelper;
import com.melvazo.home.activities.HomeScreenActivity;
import com.melvazo.insaurance.activities.CarInsuranceLandingActivity;
import com.melvazo.insaurance.activities.CarInsurancePackageCompanyplanActivity;
import com.melvazo.insaurance.activities.CarInsurancePackageDetailActivity;
import com.melvazo.insaurance.activities.CarInsurancePackagesListActivity;
import com.melvazo.insaurance.activities.CarInsurancePageActivity;
import com.melvazo.insaurance.activities.CarInsuranceProductPageActivity;
import com.melvazo.insaurance.dto.InsurancePackageDTO;
import com.melvazo.inspectionVariantA.InspectionRequestActivity;
import com.melvazo.interfaces.IOperationPerformedListener;
import com.melvazo.interfaces.selection.IDataService;
import com.melvazo.libs.EnumToStringValueHashMap;
import com.melvazo.models.DeepLinkExtras;
import com.melvazo.sell.activities.AdUpsellActivity;
import com.melvazo.sell.activities.BikeSellFormMobileNumberVerificationActivity;
import com.melvazo.sell.activities.CarSellActivity;
import com.melvazo.sell.activities.CarSellFormMobileNumberVerificationActivity;
import com.melvazo.sell.activities.DraftBikeSingleFormActivity;
import com.melvazo.sell.activities.DraftCarTrueSingleFormActivity;
import com.melvazo.sell.activities.DraftPartsSingleFormActivity;
import com.melvazo.sell.activities.EditAccessorySingleFormActivity;
import com.melvazo.sell.activities.EditBikeSingleFormActivity;
import com.melvazo.sell.activities.EditCarTrueSingleFormActivity;
import com.melvazo.sell.activities.PartSellFormMobileNumberVerificationActivity;
import com.melvazo.sell.activities.SellAccessorySingleFormActivity;
import com.melvazo.sell.activities.SellBikeSingleFormActivity;
import com.melvazo.sell.dto.SellFormBaseDTO;
import com.melvazo.sell.dto.SellFormCarDTO;
import com.melvazo.services.UpdateAdViewCountService;
import com.melvazo.sifmVariantA.SIFMRequestActivityInitial;
import com.melvazo.sifmVariantA.SIFMRequestActivityInitialBeta;
import com.melvazo.utils.Config;
import com.melvazo.utils.DeepLinkIntentResolver;
import com.melvazo.utils.GAScreenConstants;
import com.melvazo.utils.NetworkUtils;
import com.melvazo.utils.SearchActivitiesUtil;
import com.melvazo.utils.UserAuthentication;
import com.melvazo.utils.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class NavigationMediator {
    
    /**
     * Every member is static, so no instance is ever needed; the private constructor keeps the
     * class from being instantiated from outside.
     */
    private NavigationMediator() {}

    /**
     * Page opened by navigateToTyreGuide, which sends it through the web view path and so through
     * DeepLinkIntentResolver like any other address handed to navigateToWebViewActivity.
     */
    public static final String TYRE_GUIDE_URL = "https://www.motorhub.example/blog/tyre-guide/";

    /**
     * Opens the Facebook sign in screen; the result is delivered to the activity's onOperationsPerformedResult.
     */
    public static void navigateToFbActivity(Activity act, boolean isNavigateToHome, String openingScreenLabel) {
        // The network check comes first; when it fails, NetworkUtils.onInternetError is shown for
        // the activity and no sign-in screen is created or launched.
        if (NetworkUtils.isNetworkAvailable()) {
            Intent i = new Intent(act, FBSignInActivity.class);
            // NAVIGATE_TO_HOME and OPENING_SCREEN_LABEL are passed through unchanged from the
            // arguments for the sign-in screen to read; nothing here interprets them.
            i.putExtra("NAVIGATE_TO_HOME", isNavigateToHome);
            i.putExtra("OPENING_SCREEN_LABEL", openingScreenLabel);
            // With CLEAR_TOP, if FBSignInActivity is already in the task, the activities above it
            // are finished instead of a second copy being stacked on top.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // The result launcher exists only on the app's two activity base classes, so the
            // runtime type of act picks which one registers the callback; an Activity of any other
            // type gets no screen and no error.
            if (act instanceof ActivityBaseWithTopBar) {
                final ActivityBaseWithTopBar activityBase = (ActivityBaseWithTopBar) act;
                // The callback forwards ActivityRequestKeys.LOGIN_WITH_FB together with the
                // returned result code and data, the same three values an onActivityResult call
                // would carry, so the activity handles it beside its other requests.
                activityBase.launchActivityForResultWithLauncher(i,result ->
                    activityBase.onOperationsPerformedResult(
                        ActivityRequestKeys.LOGIN_WITH_FB,
                        result.getResultCode(),
                        result.getData()
                    )
                );
            } else if (act instanceof ComposeBaseActivity) {
                final ComposeBaseActivity composeBase = (ComposeBaseActivity) act;
                composeBase.launchActivityForResultWithLauncher(i,result ->
                    composeBase.onOperationsPerformedResult(
                        ActivityRequestKeys.LOGIN_WITH_FB,
                        result.getResultCode(),
                        result.getData()
                    )
                );
            }
        } else {
            NetworkUtils.onInternetError(act);
        }
    }

    /**
     * Fragment form of the call above: the launcher and its callback belong to the fragment, so
     * the sign-in result reaches the fragment's onOperationsPerformedResult rather than its host
     * activity's.
     */
    public static void navigateToFbActivity(PWFragmentBase pwFragmentBase, boolean openHome, String openingScreenLabel) {

        if (NetworkUtils.isNetworkAvailable()) {

            // getContext() is used for both the Intent and the error path; it is null while the
            // fragment is detached, so this must be called only while the fragment is attached.
            Intent i = new Intent(pwFragmentBase.getContext(), FBSignInActivity.class);
            i.putExtra("NAVIGATE_TO_HOME", openHome);
            i.putExtra("OPENING_SCREEN_LABEL", openingScreenLabel);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            pwFragmentBase.launchActivityForResultWithLauncher(i,result -> pwFragmentBase.onOperationsPerformedResult(
                ActivityRequestKeys.LOGIN_WITH_FB,
                result.getResultCode(),
                result.getData()));

        } else {
            NetworkUtils.onInternetError(pwFragmentBase.getContext());
        }
    }

    /**
     * Returns the address editor intent without starting it; the caller decides how to launch it.
     */
    public static Intent getEditShippingAddressesActivityIntent(Context context, ShippingAddress selectedAddress) {
        Intent intent = new Intent(context, EditShippingAddressesActivityBeta.class);
        // A non-null address puts the editor in update mode: the title becomes "Update Address"
        // and the address travels as KEY_INTENT_SHIPPING_ADDRESS; with null only the "Add New
        // Address" title is sent, so there is nothing to prefill.
        if (selectedAddress != null) {
            intent.putExtra("KEY_INTENT_SCREEN_TITLE", "Update Address");
            intent.putExtra("KEY_INTENT_SHIPPING_ADDRESS", selectedAddress);
        } else {
            intent.putExtra("KEY_INTENT_SCREEN_TITLE", "Add New Address");
        }
        return intent;
    }

    /**
     * Opens the shipping address list for the checkout items and product name; the result is
     * handed to activity.onOperationsPerformedResult with the literal request code 281.
     */
    public static void navigateToShippingAddressesActivity(ActivityBaseWithTopBar activity, CheckoutListingDTO items, String productName, CartDTO cartDto) {
        Intent intent = new Intent(activity, ShippingAddressesActivityBeta.class);
        intent.putExtra("cartData", items);
        intent.putExtra("productName", productName);

         // cartDto is optional: when null the cartdto key is simply absent from the intent, so the
         // receiving screen has to cope with a missing cart.
         if(cartDto!=null){
            intent.putExtra("cartdto",cartDto);
        }
        activity.launchActivityForResultWithLauncher(intent, result -> activity.onOperationsPerformedResult(
            281,
                result.getResultCode(),
                result.getData()));
    }

    /**
     * Goes through the local startActivity wrapper, which forwards to Context.startActivity; no
     * extras or flags are added.
     */
    public static void navigateToConversationThread(Context context) {
        NavigationMediator.startActivity(context, new Intent(context, ChatThreadActivity.class));
    }

    // region Contribution Navigations
    public static Intent getContributionActivityIntent(Context context, AdResult adResult, String url, String source) {

        // Carries the same three extras as getContributionActivityIntentNew below; this one
        // returns the intent, that one starts it at once.
        Intent i = new Intent(context, TipTheTeamActivity.class);
        i.putExtra("redirection_url", url);
        i.putExtra("AD_DETAIL", adResult);
        // The source key is EventParamKeys.Source.toString(), the shared key used across this
        // class, so every destination reads its origin under one name.
        i.putExtra(EventParamKeys.Source.toString(), source);

        return i;
    }

    /**
     * Despite the get prefix, this starts TipTheTeamActivity itself from the given Activity and
     * returns nothing.
     */
    public static void getContributionActivityIntentNew(Activity context, AdResult adResult, String url, String source) {

        Intent i = new Intent(context, TipTheTeamActivity.class);
        i.putExtra("redirection_url", url);
        i.putExtra("AD_DETAIL", adResult);
        i.putExtra(EventParamKeys.Source.toString(), source);

        context.startActivity(i);
    }
    // endregion

    // region Detail Activity Intent Getters

    public static Intent getDetailActivityIntent(Context context, String redirectionUrl) {
        // getDetailIntent picks the activity class from the URL text; the raw, not lowercased, URL
        // is then attached as url_slug.
        Intent intent = getDetailIntent(context, redirectionUrl);
        intent.putExtra("url_slug", redirectionUrl);
        return intent;
    }

    /**
     * isNavigateBack is a String, so NAVIGATE_BACK is stored as a String extra, not a boolean; the
     * receiver must read it as a string.
     */
    public static Intent getDetailActivityIntentBack(Context context, String redirectionUrl, String isNavigateBack) {
        Intent intent = getDetailIntent(context, redirectionUrl);
        intent.putExtra("url_slug", redirectionUrl);
        intent.putExtra("NAVIGATE_BACK", isNavigateBack);
        return intent;
    }

    /**
     * The class is chosen from result.getUrlSlug(), so result must be non-null; the whole AdResult
     * is then attached as ad_detail_object.
     */
    public static Intent getDetailActivityWithAdObject(Context context, AdResult result, String source) {
        Intent intent = getDetailIntent(context, result.getUrlSlug());
        intent.putExtra("ad_detail_object", result);
        // SHOW_USER_AD_OPTIONS is forced to false on this path whatever the ad is.
        intent.putExtra("SHOW_USER_AD_OPTIONS", false);
        intent.putExtra(EventParamKeys.Source.toString(),source);
        // LOAD_DATA_FROM_WEB is true when SearchActivitiesUtil reports the ad as either a
        // certified ad or an inspection ad, and false otherwise.
        intent.putExtra("LOAD_DATA_FROM_WEB", SearchActivitiesUtil.showingPWCertifiedAd(result) || SearchActivitiesUtil.showingMelvaZoInspectiondAd(result));
        return intent;
    }

    /**
     * Maps an exact, case-sensitive slug to a search screen: "Car", "Bike" or "Accessory". Any
     * other value, such as "car", returns an Intent with no component, and a null slug makes the
     * String switch throw NullPointerException.
     */
    public static Intent getSearchPageIntent(Context context, String slug){
        Intent intent = new Intent();
        switch (slug){
            case "Car":
                intent.setClass(context,CarSearchActivity.class);
                break;
            case "Bike":
                intent.setClass(context,BikeSearchActivity.class);
                break;
            case "Accessory":
                intent.setClass(context, AccessorySearchActivity.class);
                break;
        }
        return intent;
    }


    /**
     * setFlags replaces any flags on the intent; getDetailActivityIntent adds none, so NEW_TASK
     * alone is set, which lets callers holding only a non-Activity Context start the screen.
     */
    public static Intent getDetailActivityIntentWithUrlSlug(Context context, String redirectionUrl, String source) {
        Intent intent = getDetailActivityIntent(context, redirectionUrl);
        intent.putExtra("url_slug", redirectionUrl);
        intent.putExtra(EventParamKeys.Source.toString(),source);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Same extras as getDetailActivityIntentWithUrlSlug but no flags, so the screen joins the
     * caller's current task.
     */
    public static Intent getDetailActivityIntentWithUrlSlugWithoutFlags(Context context, String redirectionUrl, String source) {
        Intent intent = getDetailActivityIntent(context, redirectionUrl);
        intent.putExtra("url_slug", redirectionUrl);
        intent.putExtra(EventParamKeys.Source.toString(),source);
        return intent;
    }

    /**
     * Built on getDetailActivityIntentBack, so the NAVIGATE_BACK string set there is kept
     * alongside url_slug and the source.
     */
    public static Intent getDetailActivityIntentWithUrlSlugReturnFunction(Context context, String redirectionUrl, String source,String isNavigateBack) {
        Intent intent = getDetailActivityIntentBack(context, redirectionUrl, isNavigateBack);
        intent.putExtra("url_slug", redirectionUrl);
        intent.putExtra(EventParamKeys.Source.toString(),source);
        return intent;
    }

    /**
     * Picks the detail screen by substring after lowercasing: "used-cars" gives CarDetailActivity,
     * "used-bikes" a bike detail screen, anything else AutoStoreAdDetailActivity. Example:
     * ".../Used-Bikes/abc" becomes ".../used-bikes/abc" and takes the bike branch.
     */
    public static Intent getDetailIntent(Context context, String redirection) {
        try {
            // Lowercasing first makes the match case-insensitive; a null redirection throws
            // NullPointerException here, which the catch below turns into the car screen.
            redirection = redirection.toLowerCase();
            // The car test runs first, so a URL containing both "used-cars" and "used-bikes" opens
            // the car detail screen.
            if (redirection.contains("used-cars"))
                return new Intent(context, CarDetailActivity.class);
            else if (redirection.contains("used-bikes")) {
                // Two bike screens exist: BikeDetailActivity when isDealerApp returns true for
                // this flavor, and the BikesDetailActivity class otherwise.
                if (GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION"))
                    return new Intent(context, BikeDetailActivity.class);
                else
                    return new Intent(context, BikesDetailActivity.class);
            } else // anything else is treated as an accessory ad
                return new Intent(context, AutoStoreAdDetailActivity.class);
        } catch (Exception e) {
            // Any exception, such as the null case above, falls back to the car detail screen
            // rather than propagating to the caller.
            return new Intent(context, CarDetailActivity.class);
        }
    }
    // endregion

    public static void navigateToSavedAdsActivity(Context context,String source) {

        // This and navigateToSavedSearchesActivity both open SavedListingActivity; the
        // NAVIGATE_TO_MY_ADS true extra set here is the only difference between them.
        Intent i = new Intent(context, SavedListingActivity.class);
        i.putExtra("NAVIGATE_TO_MY_ADS", true);
        // NEW_TASK lets the call work from a non-Activity Context; setFlags is used, but the
        // intent has no other flags at this point.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra(EventParamKeys.Source.toString(),source);

        NavigationMediator.startActivity(context, i);
    }

    public static void navigateToSavedSearchesActivity(Context context,String source) {

        // Same as navigateToSavedAdsActivity minus NAVIGATE_TO_MY_ADS, so that key is absent for
        // this screen.
        Intent i = new Intent(context, SavedListingActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra(EventParamKeys.Source.toString(),source);
        NavigationMediator.startActivity(context, i);
    }

    public static void navigateToAlertsActivity(@NonNull Context context) {
        // Delegates with selected tab 0, which the overload below sends as SELECTED_ITEM.
        navigateToAlertsActivity(context, 0);
    }

    public static void navigateToMyOrdersActivity(@NonNull Context context) {
        // Opens the order list with no extras or flags.
        NavigationMediator.startActivity(context, new Intent(context, MyOrderListingActivity.class));
    }

    /**
     * model must be non-null: the object goes as ORDER_ITEM and its id separately as ORDER_ID;
     * NEW_TASK lets a non-Activity Context start it.
     */
    public static void navigateToMyOrdersDetailActivity(@NonNull Context context,  MyOrderStatusDTO model) {
        Intent i = new Intent(context,MyOrderDetailActivity.class);
        i.putExtra("ORDER_ITEM", model);
        i.putExtra("ORDER_ID",model.getId());
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    public static void navigateToNewBikeActivity(@NonNull Context context) {
        // Opens the bike make list with no extras.
        NavigationMediator.startActivity(context, new Intent(context, BikeMakeScreen.class));
    }

    /**
     * selectedModelLink goes as BIKE_MODEL_LINK and makeSlug as BIKE_MAKE_MODEL_NAME; parentPage
     * is recorded under the shared source key.
     */
    public static void navigateToNewBikeModelDetailActivity(@NonNull Context context, String selectedModelLink, String makeSlug, String parentPage) {
        Intent intent = new Intent(context, BikeModelDetailActivity.class);
        intent.putExtra("BIKE_MODEL_LINK", selectedModelLink);
        intent.putExtra("BIKE_MAKE_MODEL_NAME", makeSlug);
        intent.putExtra(EventParamKeys.Source.toString(), parentPage);
        NavigationMediator.startActivity(context, intent);
    }
     /**
      * Sends only the make slug, under VEHICLE_MAKE_SLUG, the same key navigateToChooseModelScreen
      * uses for the car model list.
      */
     public static void navigateToNewBikeModelActivity(@NonNull Context context, String makeSlug) {
        Intent intent = new Intent(context, ChooseBikeModelActivity.class);
        intent.putExtra("VEHICLE_MAKE_SLUG", makeSlug);
        NavigationMediator.startActivity(context, intent);
    }


    /**
     * selectedTab is forwarded as SELECTED_ITEM with no range check; 0 comes from the one-argument
     * overload.
     */
    public static void navigateToAlertsActivity(@NonNull Context context, int selectedTab) {

        Intent i = new Intent(context, AlertsActivity.class);
        i.putExtra("SELECTED_ITEM", selectedTab);

        NavigationMediator.startActivity(context, i);
    }

    public static void navigateToHomeScreenActivity(Context context ) {
        // No NEW_TASK is added to getHomeScreenIntent's flags, so context is expected to be an
        // Activity.
        context.startActivity(getHomeScreenIntent(context));
    }

    public static void navigateToAppropriateHomeScreenActivity(Context context) {
        // Whether the dealer dashboard or HomeScreenActivity opens is decided inside
        // getAppropriateHomeScreenIntent.
        context.startActivity(getAppropriateHomeScreenIntent(context));
    }

    public static void navigateToAppropriateHomeScreenActivityWithClear(Context context) {
        Intent intent=getAppropriateHomeScreenIntent(context);
        // Adds CLEAR_TOP to the CLEAR_TASK and SINGLE_TOP flags that
        // getAppropriateHomeScreenIntent already set.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void navigateToCoolRides(Context context, CoolRideFilterDTO coolRideFilterDTO) {
        // Starts the intent from getCoolRidesIntent, so the filter DTO and CLEAR_TOP come from
        // there.
        context.startActivity(getCoolRidesIntent(context, coolRideFilterDTO));
    }

    @NonNull
    public static Intent getCoolRidesIntent(Context context, CoolRideFilterDTO coolRideFilterDTO) {
        // The filter DTO travels as COOL_RIDE_FILTERS_DTO; CLEAR_TOP finishes screens above an
        // existing ride list instead of stacking another list.
        Intent intent = new Intent(context, CoolRideListActivity.class);
        intent.putExtra("COOL_RIDE_FILTERS_DTO", coolRideFilterDTO);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    public static Intent getHomeScreenIntent(Context context) {
        // Logs the call time through DebugHelper before the intent is built.
        DebugHelper.printData("starting home getHomeScreenIntent 400 called at : "+ Util.getTime());
        Intent i = new Intent(context, HomeScreenActivity.class);
        // SINGLE_TOP together with CLEAR_TOP: if HomeScreenActivity is already in the task,
        // screens above it are finished and the existing instance receives this intent through
        // onNewIntent instead of being recreated.
        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return i;
    }
    /**
     * Unlike getHomeScreenIntent, this uses setFlags with CLEAR_TASK alone and no SINGLE_TOP or
     * CLEAR_TOP.
     */
    public static Intent getHomeScreenIntentForLanguageChange(Context context) {
        DebugHelper.printData("starting home getHomeScreenIntent 400 called at : "+ Util.getTime());
        Intent i = new Intent(context, HomeScreenActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return i;
    }

    /**
     * Chooses the landing screen by flavor: the dealer dashboard intent when isDealerApp returns
     * true, HomeScreenActivity otherwise.
     */
    public static Intent getAppropriateHomeScreenIntent(Context context) {
        DebugHelper.printData(" starting home getAppropriateHomeScreenIntent 424 getHomeScreenIntent called at : "+ Util.getTime());
        Intent dashBoardIntent;
        if(GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")){
            dashBoardIntent = getDealerDashBoardIntent(context);
        } else {
            dashBoardIntent = new Intent(context, HomeScreenActivity.class);
        }
        dashBoardIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                |Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return dashBoardIntent;
    }

    /**
     * Non-dealer builds open the My Ads section through the local startActivity and ignore
     * navigate; dealer builds forward navigate as NAVIGATE_BACK_TO_HOME.
     */
    public static void navigateToMyAdsActivity(Context context, boolean navigate) {

        if(!GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")){
            startActivity(context, getMyAdsActivityIntent(context));
        } else {
            Intent i = getMyAdsActivityIntent(context);
            i.putExtra("NAVIGATE_BACK_TO_HOME",navigate);
            context.startActivity(i);
        }

    }

    /**
     * Unlike navigateToMyAdsActivity(Context, boolean), this sets NAVIGATE_BACK_TO_HOME in every
     * build, dealer or not.
     */
    public static void navigateToMyAdsActivityFromNavDrawer(Context context, boolean navigate) {

            Intent i = getMyAdsActivityIntent(context);
            i.putExtra("NAVIGATE_BACK_TO_HOME",navigate);
            context.startActivity(i);
    }

    public static void navigateToMyAdsActivity(Context context) {
        // Delegates with navigate false, so dealer builds receive NAVIGATE_BACK_TO_HOME false.
        navigateToMyAdsActivity(context, false);
    }

    public static void navigateToMyAdsActivity(Context context, String message) {
        // Delegates with isNavigateToHome false; only non-dealer builds carry the message onward.
        navigateToMyAdsActivity(context, false,message);
    }


    /**
     * Non-dealer builds attach message as popUpMessage; dealer builds drop message and send only
     * NAVIGATE_BACK_TO_HOME.
     */
    public static void navigateToMyAdsActivity(Context context, boolean isNavigateToHome, String message) {

        if(!GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")){
            Intent i = getMyAdsActivityIntent(context);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.putExtra("popUpMessage", message);
            startActivity(context, i);
        } else {
            Intent i = getMyAdsActivityIntent(context);
            i.putExtra("NAVIGATE_BACK_TO_HOME",isNavigateToHome);
            context.startActivity(i);
        }

    }

    public static void navigateToMyAdsActivity(Context context, int selectedIndex) {
        Intent i = getMyAdsActivityIntent(context);
        // selectedIndex goes to PRE_SELECTED_MY_ADS_TAB unchecked; getPendingMyAdsActivityIntent
        // and getRemovedMyAdsActivityIntent use 2 and 3 for the same key.
        i.putExtra("PRE_SELECTED_MY_ADS_TAB", selectedIndex);

        // Dealer builds additionally get NAVIGATE_BACK_TO_HOME false; non-dealer builds carry no
        // such key.
        if (GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION"))
            i.putExtra("NAVIGATE_BACK_TO_HOME",false);

        context.startActivity(i);
    }

    /**
     * My Ads is reached through HomeScreenActivity with HOME_SCREEN_KEY set to MY_ADS_HOME_SCREEN,
     * not through an activity of its own; every My Ads path in this class builds on this intent.
     */
    public static Intent getMyAdsActivityIntent(Context context){
        Intent i = new Intent(context, HomeScreenActivity.class);
        i.putExtra("HOME_SCREEN_KEY", "MY_ADS_HOME_SCREEN");
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return i;
    }

    public static void navigateToSignInActivity(Context context) {
        // Plain start with no result callback, unlike navigateToSignInActivityNew, which returns
        // the outcome with code 268.
        startActivity(context, new Intent(context, SignInOptionsActivity.class));
    }

    public static Intent getSignInActivityIntent(Context context) {
      // Returns the bare sign-in intent with no extras for the caller to start.
      return new Intent(context, SignInOptionsActivity.class);
    }

    /**
     * Passes OPENING_SCREEN_LABEL and NAVIGATE_TO_HOME and returns the sign-in result with the
     * literal request code 268; a caller of neither base activity type gets no screen.
     */
    public static void navigateToSignInActivityNew(Activity context, boolean isNavigateToHome, String openingScreenLabel) {

        Intent i = new Intent(context, SignInOptionsActivity.class);
        i.putExtra("OPENING_SCREEN_LABEL", openingScreenLabel);
        i.putExtra("NAVIGATE_TO_HOME", isNavigateToHome);
        if (context instanceof ActivityBaseWithTopBar) {
            final ActivityBaseWithTopBar activityBase = (ActivityBaseWithTopBar) context;
            activityBase.launchActivityForResultWithLauncher(i,result ->
                activityBase.onOperationsPerformedResult(
                    268,
                    result.getResultCode(),
                    result.getData()
                )
            );
        } else if (context instanceof ComposeBaseActivity) {
            final ComposeBaseActivity composeBase = (ComposeBaseActivity) context;
            composeBase.launchActivityForResultWithLauncher(i,result ->
                composeBase.onOperationsPerformedResult(
                    268,
                    result.getResultCode(),
                    result.getData()
                )
            );
        }
    } 

    /**
     * Opens mobile-number sign-in; the result comes back as ActivityRequestKeys.LOGIN_WITH_MOBILE
     * through whichever base class the caller extends.
     */
    public static void navigateToSignInWithMobileActivity(Activity context, boolean isNavigateToHome, String openingScreenLabel) {

        Intent intent = new Intent(context, SignInWithMobile.class);
        intent.putExtra("OPENING_SCREEN_LABEL", openingScreenLabel);
        intent.putExtra("NAVIGATE_TO_HOME", isNavigateToHome);

        if (context instanceof ActivityBaseWithTopBar) {
            final ActivityBaseWithTopBar activityBase = (ActivityBaseWithTopBar) context;
            activityBase.launchActivityForResultWithLauncher(intent,result ->
                    activityBase.onOperationsPerformedResult(
                        ActivityRequestKeys.LOGIN_WITH_MOBILE,
                        result.getResultCode(),
                        result.getData()
                    )
            );
        } else if (context instanceof ComposeBaseActivity) {
            final ComposeBaseActivity composeBase = (ComposeBaseActivity) context;
            composeBase.launchActivityForResultWithLauncher(intent,result ->
                    composeBase.onOperationsPerformedResult(
                        ActivityRequestKeys.LOGIN_WITH_MOBILE,
                        result.getResultCode(),
                        result.getData()
                    )
            );
        }
    }

    /**
     * Same as the three-argument form plus MOBILE_NUMBER, which the sign-in screen receives
     * already filled.
     */
    public static void navigateToSignInWithMobileActivity(Activity context, boolean isNavigateToHome, String openingScreenLabel, String mobileNumber) {

        Intent intent = new Intent(context, SignInWithMobile.class);
        intent.putExtra("OPENING_SCREEN_LABEL", openingScreenLabel);
        intent.putExtra("NAVIGATE_TO_HOME", isNavigateToHome);
        intent.putExtra("MOBILE_NUMBER", mobileNumber);

        if (context instanceof ActivityBaseWithTopBar) {
            final ActivityBaseWithTopBar activityBase = (ActivityBaseWithTopBar) context;
            activityBase.launchActivityForResultWithLauncher(intent,result ->
                    activityBase.onOperationsPerformedResult(
                            ActivityRequestKeys.LOGIN_WITH_MOBILE,
                            result.getResultCode(),
                            result.getData()
                    )
            );
        } else if (context instanceof ComposeBaseActivity) {
            final ComposeBaseActivity composeBase = (ComposeBaseActivity) context;
            composeBase.launchActivityForResultWithLauncher(intent,result ->
                    composeBase.onOperationsPerformedResult(
                            ActivityRequestKeys.LOGIN_WITH_MOBILE,
                            result.getResultCode(),
                            result.getData()
                    )
            );
        }
    }


    /**
     * Fragment form: the fragment registers the launcher, so LOGIN_WITH_MOBILE reaches the
     * fragment's own handler.
     */
    public static void navigateToSignInWithMobileActivity(PWFragmentBase pwFragmentBase, boolean isNavigateToHome, String openingScreenLabel) {

        Intent intent = new Intent(pwFragmentBase.getContext(), SignInWithMobile.class);
        intent.putExtra("OPENING_SCREEN_LABEL", openingScreenLabel);
        intent.putExtra("NAVIGATE_TO_HOME", isNavigateToHome);
        pwFragmentBase.launchActivityForResultWithLauncher(intent,result ->
                pwFragmentBase.onOperationsPerformedResult(
                        ActivityRequestKeys.LOGIN_WITH_MOBILE,
                        result.getResultCode(),
                        result.getData()
                ));
    }

    /**
     * Fragment form with MOBILE_NUMBER added.
     */
    public static void navigateToSignInWithMobileActivity(PWFragmentBase pwFragmentBase, boolean isNavigateToHome, String openingScreenLabel, String mobileNumber) {

        Intent intent = new Intent(pwFragmentBase.getContext(), SignInWithMobile.class);
        intent.putExtra("OPENING_SCREEN_LABEL", openingScreenLabel);
        intent.putExtra("NAVIGATE_TO_HOME", isNavigateToHome);
        intent.putExtra("MOBILE_NUMBER", mobileNumber);
        pwFragmentBase.launchActivityForResultWithLauncher(intent,result ->
                pwFragmentBase.onOperationsPerformedResult(
                        ActivityRequestKeys.LOGIN_WITH_MOBILE,
                        result.getResultCode(),
                        result.getData()
                ));
    }

    /**
     * Opens sign-up; the result is reported as ActivityRequestKeys.SIGN_UP.
     */
    public static void navigateToSignUpActivity(Activity context) {
        Intent i = new Intent(context, SignUpWithEmailActivity.class);

        // The base flow has to be set before setTempFlow copies it; with the two lines reversed,
        // the temp flow would receive the previous base flow.
        GAScreenConstants.setBaseFlow("Sign In Username/");
        GAScreenConstants.setTempFlow(GAScreenConstants.getBaseFlow());

        if (context instanceof ActivityBaseWithTopBar) {
            final ActivityBaseWithTopBar activityBase = (ActivityBaseWithTopBar) context;
            activityBase.launchActivityForResultWithLauncher(i, result ->
                activityBase.onOperationsPerformedResult(
                    ActivityRequestKeys.SIGN_UP,
                    result.getResultCode(),
                    result.getData()
                )
            );
        } else if (context instanceof ComposeBaseActivity) {
            final ComposeBaseActivity composeBase = (ComposeBaseActivity) context;
            composeBase.launchActivityForResultWithLauncher(i, result ->
                composeBase.onOperationsPerformedResult(
                    ActivityRequestKeys.SIGN_UP,
                    result.getResultCode(),
                    result.getData()
                )
            );
        } 
    }

    /**
     * textToShow travels as text_to_show; the result comes back under the literal request code
     * 101010.
     */
    public static void navigateToEmailSignInActivity(Activity context, String textToShow, String openingScreenLabel) {

        Intent i = new Intent(context, SignInWithEmailActivity.class);
        i.putExtra("OPENING_SCREEN_LABEL", openingScreenLabel);
        i.putExtra("text_to_show", textToShow);

        if (context instanceof ActivityBaseWithTopBar) {
            final ActivityBaseWithTopBar activityBase = (ActivityBaseWithTopBar) context;
            activityBase.launchActivityForResultWithLauncher(i, result ->
                activityBase.onOperationsPerformedResult(
                    101010,
                    result.getResultCode(),
                    result.getData()
                )
            );
        } else if (context instanceof ComposeBaseActivity) {
            final ComposeBaseActivity composeBase = (ComposeBaseActivity) context;
            composeBase.launchActivityForResultWithLauncher(i, result ->
                composeBase.onOperationsPerformedResult(
                    101010,
                    result.getResultCode(),
                    result.getData()
                )
            );
        }
    }

    public static void navigateToEmailSignInActivityAndReturnResult(Activity context, String openingScreenLabel) {
        // Writes the placeholder blank_string_key under PostLoginAction before the screen opens,
        // so a value stored by an earlier flow, such as POST_LOGIN_WRITE_REVIEW from
        // navigateToWriteReviewActivity, is not the one in place.
        Session.put("PostLoginAction", "blank_string_key");

        Intent i = new Intent(context, SignInWithEmailActivity.class);
        i.putExtra("OPENING_SCREEN_LABEL", openingScreenLabel);
        // The hint text comes from the email_address_hint_signin resource rather than from the
        // caller; the result returns as SIGNIN_REQUEST_KEY.
        i.putExtra("text_to_show", context.getString(R.string.email_address_hint_signin));

        if (context instanceof ActivityBaseWithTopBar) {
            final ActivityBaseWithTopBar activityBase = (ActivityBaseWithTopBar) context;
            activityBase.launchActivityForResultWithLauncher(i, result ->
                activityBase.onOperationsPerformedResult(
                    ActivityRequestKeys.SIGNIN_REQUEST_KEY,
                    result.getResultCode(),
                    result.getData()
                )
            );
        } else if (context instanceof ComposeBaseActivity) {
            final ComposeBaseActivity composeBase = (ComposeBaseActivity) context;
            composeBase.launchActivityForResultWithLauncher(i, result ->
                composeBase.onOperationsPerformedResult(
                    ActivityRequestKeys.SIGNIN_REQUEST_KEY,
                    result.getResultCode(),
                    result.getData()
                )
            );
        }
    }

    /**
     * Fragment form: the same PostLoginAction placeholder is stored, and getContext() must be
     * non-null for both the intent and the resource lookup.
     */
    public static void navigateToEmailSignInActivityAndReturnResult(PWFragmentBase pwFragmentBase, String openingScreenLabel) {
        Session.put("PostLoginAction", "blank_string_key");

        Intent i = new Intent(pwFragmentBase.getContext(), SignInWithEmailActivity.class);
        i.putExtra("OPENING_SCREEN_LABEL", openingScreenLabel);
        i.putExtra("text_to_show", pwFragmentBase.getContext().getString(R.string.email_address_hint_signin));
        pwFragmentBase.launchActivityForResultWithLauncher(i, result ->
            pwFragmentBase.onOperationsPerformedResult(
                ActivityRequestKeys.SIGNIN_REQUEST_KEY,
                result.getResultCode(),
                result.getData()
            )
        );
    }

    /**
     * Google sign-in counterpart of the email flow: same PostLoginAction placeholder, result as
     * GOOGLE_SIGNIN_REQUEST_KEY.
     */
    public static void navigateToGoogleSignInActivityAndReturnResult(Activity context, String openingScreenLabel) {
        Session.put("PostLoginAction", "blank_string_key");

        Intent i = new Intent(context, GoogleSigninActivity.class);
        i.putExtra("OPENING_SCREEN_LABEL", openingScreenLabel);

        if (context instanceof ActivityBaseWithTopBar) {
            final ActivityBaseWithTopBar activityBase = (ActivityBaseWithTopBar) context;
            activityBase.launchActivityForResultWithLauncher(i, result ->
                activityBase.onOperationsPerformedResult(
                    ActivityRequestKeys.GOOGLE_SIGNIN_REQUEST_KEY,
                    result.getResultCode(),
                    result.getData()
                )
            );
        } else if (context instanceof ComposeBaseActivity) {
            final ComposeBaseActivity composeBase = (ComposeBaseActivity) context;
            composeBase.launchActivityForResultWithLauncher(i, result ->
                composeBase.onOperationsPerformedResult(
                    ActivityRequestKeys.GOOGLE_SIGNIN_REQUEST_KEY,
                    result.getResultCode(),
                    result.getData()
                )
            );
        }
    }

    /**
     * Fragment form of the Google sign-in launch; the result goes to the fragment.
     */
    public static void navigateToGoogleSignInActivityAndReturnResult(PWFragmentBase pwFragmentBase, String openingScreenLabel) {
        Session.put("PostLoginAction", "blank_string_key");

        Intent i = new Intent(pwFragmentBase.getContext(), GoogleSigninActivity.class);
        i.putExtra("OPENING_SCREEN_LABEL", openingScreenLabel);
        pwFragmentBase.launchActivityForResultWithLauncher(i, result ->
            pwFragmentBase.onOperationsPerformedResult(
                ActivityRequestKeys.GOOGLE_SIGNIN_REQUEST_KEY,
                result.getResultCode(),
                result.getData()));
    }

    public static Intent getSellIntentForCar(Context context, String source) {
        // The base flow is set here because getIntentForSellOps copies it into the temp flow;
        // setting it afterwards would leave the temp flow stale.
        GAScreenConstants.setBaseFlow("Sell/Car");
        return getIntentForSellOps(context, "Car", getSellCarClass(),source);
    }

    /**
     * Dealer builds sell through CarSellActivity, other builds go to
     * SIFMPrePitchingActivityVariant; the raw Class is handed to getIntentForSellOps.
     */
    public static Class getSellCarClass() {
        Class clazz;
        if (GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION"))
            clazz = CarSellActivity.class;
        else 
            clazz=SIFMPrePitchingActivityVariant.class;
       return clazz;
    }
    public static Class getDraftCarClass() {
        // Drafts use one class regardless of flavor.
        return DraftCarTrueSingleFormActivity.class;
    }

    public static Intent getSellIntentForCarEditing(Context context) {
        // Editing goes through getIntentForSellOpsEditing, which writes the same Session values
        // but no source extra.
        return getIntentForSellOpsEditing(context, "Car",getEditClass());
    }


    public static Class getEditClass() {
        return EditCarTrueSingleFormActivity.class;
    }

    public static Intent getSellIntentForBikeEditing(Context context) {
        // Bike editing with EditBikeSingleFormActivity and vehicle type "Bike".
        return getIntentForSellOpsEditing(context, "Bike", EditBikeSingleFormActivity.class);
    }


    public static Intent getSellIntentForBike(Context context, String source) {
        // Base flow "Sell/Bike" is set before getIntentForSellOps copies it.
        GAScreenConstants.setBaseFlow("Sell/Bike");
        return getIntentForSellOps(context, "Bike",SellBikeSingleFormActivity.class ,source);
    }


    public static Intent getDraftIntentForCar(Context context, String source) {
        // Car drafts use the same "Sell/Car" base flow as getSellIntentForCar, only the activity
        // differs.
        GAScreenConstants.setBaseFlow("Sell/Car");
        return getIntentForSellOps(context, "Car", getDraftCarClass(),source);
    }

    public static Intent getDraftIntentForBike(Context context, String source) {
        // Bike draft counterpart with flow "Sell/Bike".
        GAScreenConstants.setBaseFlow("Sell/Bike");
        return getIntentForSellOps(context, "Bike",DraftBikeSingleFormActivity.class ,source);
    }

    public static Intent getDraftIntentForParts(Context context, String source) {
        // Accessory draft counterpart with flow "Sell/Accessory".
        GAScreenConstants.setBaseFlow("Sell/Accessory");
        return getIntentForSellOps(context, "Accessory",DraftPartsSingleFormActivity.class ,source);
    }

    /**
     * Sends only the refresh-button flag and AD_DETAIL_OBJECT_POSITION, an index; no ride object
     * travels in this intent.
     */
    public static Intent getRideDetailScreenIntent(@NonNull Context context, boolean refreshButtonVisibility, int adObjectPosition) {
        Intent intent = new Intent(context, RideDetailActivity.class);
        intent.putExtra("SHOW_REFRESH_BUTTON", refreshButtonVisibility);
        intent.putExtra("AD_DETAIL_OBJECT_POSITION", adObjectPosition);
        // CLEAR_TOP plus NEW_TASK lets a non-Activity Context start it and finishes screens above
        // an existing RideDetailActivity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }



    public static Intent getRideDetailScreenIntent(@NonNull Context context, CoolRideDTO coolRideDTO, boolean refreshButtonVisibility) {
        Intent intent = new Intent(context, RideDetailActivity.class);
        intent.putExtra("SHOW_REFRESH_BUTTON", refreshButtonVisibility);
        intent.putExtra("NON_SWIPEABLE_RIDES_DATA", true);
        // The ride is handed over through RideSearchDataHolder, not as an extra; clearing first
        // leaves the holder with this one ride, marked by NON_SWIPEABLE_RIDES_DATA true on the
        // intent.
        RideSearchDataHolder.clearNonSwipeable();
        RideSearchDataHolder.addNonSwipeableResults(coolRideDTO);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Shared by sell and draft builders: records module "Sell" and the vehicle type in Session,
     * attaches the source and copies the GA base flow into the temp flow, so each caller sets its
     * base flow first.
     */
    public static Intent getIntentForSellOps(Context context, String type, Class<?> sellActivityIntent,String source) {
        Session.put("module", "Sell");
        Session.put("vehicle_type", type);
        Intent intent = new Intent(context, sellActivityIntent);
        intent.putExtra(EventParamKeys.Source.toString(),source);

        GAScreenConstants.setTempFlow(GAScreenConstants.getBaseFlow());

        // CLEAR_TOP finishes screens above an existing instance of the target form rather than
        // stacking a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }




    /**
     * Editing counterpart of getIntentForSellOps: identical Session and flow steps, no source
     * extra.
     */
    public static Intent getIntentForSellOpsEditing(Context context, String type,  Class<?> sellActivityIntent) {
        Session.put("module", "Sell");
        Session.put("vehicle_type", type);
        Intent intent = new Intent(context, sellActivityIntent);

        GAScreenConstants.setTempFlow(GAScreenConstants.getBaseFlow());

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    public static Intent getSellIntentForPartsEditing(Context context) {
        // Accessory editing with EditAccessorySingleFormActivity and vehicle type "Accessory".
        return getIntentForSellOpsEditing(context, "Accessory", EditAccessorySingleFormActivity.class);
    }


    public static Intent getSellIntentForParts(Context context, String source) {
        // Base flow "Sell/Accessory" is set before getIntentForSellOps copies it into the temp
        // flow.
        GAScreenConstants.setBaseFlow("Sell/Accessory");
        return getIntentForSellOps(context, "Accessory",SellAccessorySingleFormActivity.class ,source);
    }


    public static void navigateToUserInboxActivity(Context context) {
        // The inbox is HomeScreenActivity with HOME_SCREEN_KEY CHAT_HOME_SCREEN; SINGLE_TOP with
        // CLEAR_TOP reuses an existing home instance.
        Intent i = new Intent(context, HomeScreenActivity.class);
        i.putExtra("HOME_SCREEN_KEY", "CHAT_HOME_SCREEN");
        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        NavigationMediator.startActivity(context, i);
    }

    /**
     * Same key as navigateToUserInboxActivity, but CLEAR_TASK instead of SINGLE_TOP and CLEAR_TOP,
     * and returned unstarted.
     */
    public static Intent getUserInboxActivityIntent(Context context) {
        Intent intent = new Intent(context, HomeScreenActivity.class);
        intent.putExtra("HOME_SCREEN_KEY", "CHAT_HOME_SCREEN");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        return intent;
    }

    //region Price Navigations
    public static Intent getBikePricesIntent(Context context) {
        // Starts from getPricesIntent, which writes Session module "Prices", then adds bike
        // specifics: module 5 here against 4 for cars.
        Intent intent = getPricesIntent(context);
        // vehicle_type is written after getPricesIntent so Session holds both module and
        // vehicle_type for this screen.
        Session.put("vehicle_type","Bike");
        intent.putExtra("module", 5);
        GAScreenConstants.setBaseFlow("Price/Bike");
        GAScreenConstants.setTempFlow(GAScreenConstants.getBaseFlow());
        return intent;
    }

    public static void getBikePricesIntent(Context context, String link) {


        // Despite the get prefix, this starts BikePriceListActivityK directly; link travels as
        // MAKE_NAME.
        Intent in = new Intent(context, BikePriceListActivityK.class);
        in.putExtra("MAKE_NAME", link);
        context.startActivity(in);


    }

    public static void getCarPricesIntent(Context context, String link) {


      // Car counterpart: starts CarPriceListActivity with link as MAKE_NAME.
      Intent in = new Intent(context, CarPriceListActivity.class);
        in.putExtra("MAKE_NAME", link);
        context.startActivity(in);


    }

    public static Intent getCarPricesIntent(Context context) {
        // Car form of getBikePricesIntent: module 4, vehicle_type "Car", base flow "Price/Car"
        // copied into the temp flow.
        Intent intent = getPricesIntent(context);
        intent.putExtra("module", 4);
        Session.put("vehicle_type","Car");
        GAScreenConstants.setBaseFlow("Price/Car");
        GAScreenConstants.setTempFlow(GAScreenConstants.getBaseFlow());
        return intent;
    }


    /**
     * Common price intent: writes Session module "Prices" and parent_page PRICE_LIST; the module
     * number on the intent is added by the two callers.
     */
    public static Intent getPricesIntent(Context context) {
        Intent intent = new Intent();
        Session.put("module","Prices");
        intent.setClass(context, NewCarBikePriceActivity.class);
        intent.putExtra("parent_page", ParentPage.PRICE_LIST.getParetPage());
        return intent;
    }

    /**
     * Handles only CAR and BIKE; any other AdType returns null, so callers must check the result,
     * and a null type throws from the enum switch.
     */
    public static Intent getIntentToPriceMakeActivites(Context context, AdType type) {
        Intent intent = null;

        switch (type) {
            case CAR:
                intent = getCarPricesIntent(context);
                break;
            case BIKE:
                intent = getBikePricesIntent(context);
                break;
        }

        return intent;
    }

    /**
     * Opens the accessory buy flow.
     * @param context
     */
    public static void proceedToBuyParts(Context context) {
        // Starts accessory buy: base flow "Buy/Accessory", then proceedToBuyOps with module 3 and
        // parent page BUY_ACCESSORY.
        GAScreenConstants.setBaseFlow("Buy/Accessory");
        context.startActivity(
                proceedToBuyOps(context, "Accessory",
                        AccessoryFilterActivity.class,
                        3,
                        ParentPage.BUY_ACCESSORY.getParetPage(),
                        AdType.ACCESSORY));

    }


    public static Intent getBuyPartsIntent(Context context) {
        // Same arguments as proceedToBuyParts, returned instead of started.
        GAScreenConstants.setBaseFlow("Buy/Accessory");
        return proceedToBuyOps(context, "Accessory",
                AccessoryFilterActivity.class,
                3,
                ParentPage.BUY_ACCESSORY.getParetPage(),
                AdType.ACCESSORY);
    }

    /**
     * Opens the bike buy flow.
     * @param context
     */
    public static void proceedToBuyBike(Context context) {
        // Bike buy with module 2 and parent page BUY_SCREEN.
        GAScreenConstants.setBaseFlow("Buy/Bike");
        context.startActivity(
                proceedToBuyOps(context, "Bike",
                        BikeFilterActivity.class,
                        2,
                        ParentPage.BUY_SCREEN.getParetPage(),
                        AdType.BIKE));
    }

    public static void proceedToBuyBikeWithCityFilter(Context context) {
        GAScreenConstants.setBaseFlow("Buy/Bike");
        Intent intent = proceedToBuyOps(context, "Bike",
                BikeFilterActivity.class,
                2,
                ParentPage.BUY_SCREEN.getParetPage(),
                AdType.BIKE);

        // FROM_ADVANCE_SEARCH true is the only difference from proceedToBuyBike.
        intent.putExtra("FROM_ADVANCE_SEARCH", true);
        context.startActivity(intent);
    }


    public static Intent getBuyBikeIntent(Context context) {
        // Returns the bike buy intent built exactly as in proceedToBuyBike.
        GAScreenConstants.setBaseFlow("Buy/Bike");
        return proceedToBuyOps(context, "Bike",
                BikeFilterActivity.class,
                2,
                ParentPage.BUY_SCREEN.getParetPage(),
                AdType.BIKE);
    }

    /**
     * Opens the car buy flow.
     * @param context
     */
    public static void proceedToBuyCar(Context context) {
        // Car buy with module 1, parent page BUY_SCREEN and AdType.CAR.
        GAScreenConstants.setBaseFlow("Buy/Car");

        context.startActivity(
                proceedToBuyOps(context, "Car",
                        CarFilterActivity.class,
                        1,
                        ParentPage.BUY_SCREEN.getParetPage(),
                        AdType.CAR));

    }

    public static void proceedToBuyCarWithCityFilter(Context context) {
        GAScreenConstants.setBaseFlow("Buy/Car");
        Intent intent = proceedToBuyOps(context, "Car",
                CarFilterActivity.class,
                1,
                ParentPage.BUY_SCREEN.getParetPage(),
                AdType.CAR);

        // FROM_ADVANCE_SEARCH true is the only difference from proceedToBuyCar.
        intent.putExtra("FROM_ADVANCE_SEARCH", true);
        context.startActivity(intent);
    }

    public static Intent getBuyCarIntent(Context context) {
        // Returns the car buy intent built exactly as in proceedToBuyCar.
        GAScreenConstants.setBaseFlow("Buy/Car");

        return proceedToBuyOps(context, "Car",
                CarFilterActivity.class,
                1,
                ParentPage.BUY_SCREEN.getParetPage(),
                AdType.CAR);
    }


    /**
     * Central buy builder: writes Session module "Buy" and vehicle_type and puts parent_page,
     * module and current_ad_type. Callers pass module 1 with CAR, 2 with BIKE and 3 with
     * ACCESSORY.
     */
    public static Intent proceedToBuyOps(Context context, String type, Class activityName, int module, int parentPage, AdType currentAdType) {
        Session.put("module", "Buy");
        Intent intent = new Intent(context, activityName);
        Session.put("vehicle_type", type);
        intent.putExtra("parent_page", parentPage);
        intent.putExtra("module", module);
        intent.putExtra("current_ad_type", currentAdType);

        // Copies the base flow set by the caller into the temp flow, so setBaseFlow must run
        // before this builder.
        GAScreenConstants.setTempFlow(GAScreenConstants.getBaseFlow());
        return intent;
    }

    public static void navigateToSellCarEditing(Context context, SellFormBaseDTO object) {
        // The edited ad travels as sellDTO; this car form leaves flags as
        // getIntentForSellOpsEditing set them, unlike the bike and parts forms.
        Intent i = getSellIntentForCarEditing(context);
        i.putExtra("sellDTO", object);
        NavigationMediator.startActivity(context, i);
    }

    public static void navigateToSellBikeEditing(Context context, SellFormBaseDTO object) {
        // Bike editing: sellDTO plus NEW_TASK via setFlags.
        Intent i = getSellIntentForBikeEditing(context);
        i.putExtra("sellDTO", object);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        NavigationMediator.startActivity(context, i);
    }

    public static void navigateToSellPartsEditing(Context context, SellFormBaseDTO object) {
        // Parts editing: sellDTO plus NEW_TASK via setFlags.
        Intent i = getSellIntentForPartsEditing(context);
        i.putExtra("sellDTO", object);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        NavigationMediator.startActivity(context, i);
    }

    public static void proceedToSellCar(Context context,String source) {
        // Whether a saved draft or a fresh form opens is decided inside DraftSaveHelper.
        DraftSaveHelper.navigateToCarSellOrDraft(context,source);
    }
    public static void proceedToSellBike(Context context,String source) {
        // Bike counterpart; the draft-or-new choice is made in DraftSaveHelper.
        DraftSaveHelper.navigateToBikeSellOrDraft(context,source);
    }
    public static void proceedToSellParts(Context context,String source) {
        // Parts counterpart; the draft-or-new choice is made in DraftSaveHelper.
        DraftSaveHelper.navigateToPartsSellOrDraft(context,source);
    }

    public static SelectionListBottomSheet navigateToSelectionListBottomSheet(SelectionListBottomSheet bottomSheet, Activity context, IDataService service, int requestCode, IOperationPerformedListener listener) {
        // Delegates with isColorSelection false and no color listener.
        return navigateToSelectionListBottomSheet(bottomSheet, context, service, requestCode, listener, false);
    }

    public static SelectionListBottomSheet navigateToSelectionListBottomSheet(SelectionListBottomSheet bottomSheet, Activity context, IDataService service, int requestCode, IOperationPerformedListener listener, IOperationPerformedListener colorlistener) {
        // Delegates with isColorSelection false and passes colorlistener on to the seven-argument
        // form.
        return navigateToSelectionListBottomSheet(bottomSheet, context, service, requestCode, listener, false, colorlistener);
    }

    public static SelectionListBottomSheet navigateToSelectionListBottomSheet(SelectionListBottomSheet bottomSheet, Activity context, IDataService service, int requestCode, IOperationPerformedListener listener, boolean isColorSelection) {
        // A null or finishing activity makes this return null without touching DataServiceHolder,
        // so callers must handle a null sheet.
        if (context != null && !context.isFinishing()) {
            // The current time in milliseconds becomes the key the service is stored under in
            // DataServiceHolder; the same key is handed to the sheet through setSelectionData.
            String key = String.valueOf(System.currentTimeMillis());
            DataServiceHolder.setDataService(key, service);
            DataServiceHolder.setOperationPerformedListener(listener);
            bottomSheet = new SelectionListBottomSheet();
            bottomSheet.setSelectionData(key, requestCode, service, listener, isColorSelection);
            // context must be a FragmentActivity for the cast; after onSaveInstanceState, showing
            // would throw IllegalStateException, so the sheet is returned configured but not
            // shown.
            if (!((FragmentActivity) context).getSupportFragmentManager().isStateSaved())
                bottomSheet.show(((FragmentActivity) context).getSupportFragmentManager(), bottomSheet.getTag());
            return bottomSheet;
        }
        return null;
    }
    public static SelectionListBottomSheet navigateToSelectionListBottomSheetNew(SelectionListBottomSheet bottomSheet, Activity context, IDataService service, int requestCode, IOperationPerformedListener listener,IOperationPerformedListener colorListener) {
        // Delegates with isColorSelection false, forwarding colorListener.
        return navigateToSelectionListBottomSheetNew(bottomSheet, context, service, requestCode, listener, false,colorListener);
    }

    /**
     * Prepares DataServiceHolder and a configured sheet like the other forms but never shows it;
     * the caller must call show itself.
     */
    public static SelectionListBottomSheet navigateToSelectionListBottomSheetNew(SelectionListBottomSheet bottomSheet, Activity context, IDataService service, int requestCode, IOperationPerformedListener listener, boolean isColorSelection,IOperationPerformedListener colorListener) {
        if (context != null && !context.isFinishing()) {
            String key = String.valueOf(System.currentTimeMillis());
            DataServiceHolder.setDataService(key, service);
            DataServiceHolder.setOperationPerformedListener(listener);
            bottomSheet = new SelectionListBottomSheet();
            // The sheet is only configured here; nothing checks the fragment manager state because
            // nothing is shown.
            bottomSheet.setSelectionData(key, requestCode, service, listener, isColorSelection);
            return bottomSheet;
        }
        return null;
    }

    /**
     * Same steps as the six-argument form, but colorListener also goes into setSelectionData.
     */
    public static SelectionListBottomSheet navigateToSelectionListBottomSheet(SelectionListBottomSheet bottomSheet, Activity context, IDataService service, int requestCode, IOperationPerformedListener listener, boolean isColorSelection, IOperationPerformedListener colorListener) {
        if (context != null && !context.isFinishing()) {
            String key = String.valueOf(System.currentTimeMillis());
            DataServiceHolder.setDataService(key, service);
            DataServiceHolder.setOperationPerformedListener(listener);
            bottomSheet = new SelectionListBottomSheet();
            bottomSheet.setSelectionData(key, requestCode, service, listener, isColorSelection,colorListener);
            if (!((FragmentActivity) context).getSupportFragmentManager().isStateSaved())
                bottomSheet.show(((FragmentActivity) context).getSupportFragmentManager(), bottomSheet.getTag());
            return bottomSheet;
        }
        return null;
    }
    //endregion

    public static void navigateToModelDetailScreen(Context context, String carSearchUrlSlug,String source) {
        // Delegates with model type 0.
        navigateToModelDetailScreen(context, carSearchUrlSlug, 0,source);
    }

    public static void navigateToModelDetailScreen(Context context, String carSearchUrlSlug, int modelType,String source) {
        // Builds through getCarModelDetailScreen and starts through the local wrapper.
        Intent modelIntent = getCarModelDetailScreen(context, carSearchUrlSlug, modelType,source);
        NavigationMediator.startActivity(context, modelIntent);
    }

    /**
     * Puts url_slug, model_type and the source on a NewCarsActivity intent; modelType is passed
     * unchecked.
     */
    public static Intent getCarModelDetailScreen(Context context, String carSearchUrlSlug, int modelType,String source) {
        Intent modelIntent = new Intent(context, NewCarsActivity.class);
        modelIntent.putExtra("url_slug", carSearchUrlSlug);
        modelIntent.putExtra("model_type", modelType);
        modelIntent.putExtra(EventParamKeys.Source.toString(),source);
        return modelIntent;
    }

    /**
     * Every method that routes through here starts its screen by this one call, so behavior added
     * here applies to all of them.
     */
    public static void startActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }

    public static void navigateToNewCarVersionDetail(Context context, String versionSlug, List<DisplayPic> listPictures,boolean isImportedModel,String source) {
        // Builds through getNewCarVersionDetailIntent and starts it.
        Intent in = getNewCarVersionDetailIntent(context,versionSlug,listPictures,isImportedModel,source);
        NavigationMediator.startActivity(context, in);
    }
    public static Intent getNewCarVersionDetailIntent(Context context, String versionSlug, List<DisplayPic> listPictures, boolean isImportedModel, String source) {
        Intent in = new Intent(context, NewCarsVersionActivity.class);
        in.putExtra("url_slug", versionSlug);
        in.putExtra("isImportedModel", isImportedModel);
        // putStringArrayListExtra accepts only an ArrayList<String>, so the list from
        // DisplayPic.getOriginalPicturesList must be an ArrayList or the cast throws
        // ClassCastException.
        in.putStringArrayListExtra("PICTURES_LIST", (ArrayList<String>) DisplayPic.getOriginalPicturesList(listPictures));
        in.putExtra(EventParamKeys.Source.toString(),source);
        return in;
    }


    public static void navigateToNewCarVersionDetailFromPrices(Context context, String versionSlug, boolean isImportedModel,String source) {
        // Same screen as navigateToNewCarVersionDetail but with no PICTURES_LIST extra.
        Intent in = new Intent(context, NewCarsVersionActivity.class);
        in.putExtra("url_slug", versionSlug);
        in.putExtra("isImportedModel", isImportedModel);
        in.putExtra(EventParamKeys.Source.toString(),source);
        NavigationMediator.startActivity(context, in);

    }

    public static void navigateToGetOnPriceDetail(Context context, String makeName, String modelName, String versionName, String cityId, String cityName, String slug, String getOnRoadVehicleMakeId, String getOnRoadVehicleModelId, String getOnRoadVehicleVersionId, Boolean openAsDeepLink) {
        // All ten values are attached as given with no checks; empty or null strings pass through
        // unchanged.
        Intent in = new Intent(context, NewCarGetOnRoadPriceDetailActivity.class);
        in.putExtra("MAKE_NAME", makeName);
        in.putExtra("MODEL_NAME", modelName);
        in.putExtra("VERSION_NAME", versionName);
        in.putExtra("CITY_ID", cityId);
        in.putExtra("CITY_NAME", cityName);
        in.putExtra("VEHICLE_VERSION_SLUG", slug);
        in.putExtra("GET_ON_ROAD_VEHICLE_MAKE_ID", getOnRoadVehicleMakeId);
        in.putExtra("GET_ON_ROAD_VEHICLE_MODEL_ID", getOnRoadVehicleModelId);
        in.putExtra("GET_ON_ROAD_VEHICLE_VERSION_ID", getOnRoadVehicleVersionId);
        // openAsDeepLink is a boxed Boolean, so this resolves to putExtra(String, Serializable)
        // and a null argument is stored as null.
        in.putExtra("OPENED_AS_DEEPLINK", openAsDeepLink);
        startActivity(context, in);
    }

    public static void navigateToChooseModelScreen(Context context, String makeSlug, String source) {
        // The car model chooser receives the make slug under VEHICLE_MAKE_SLUG plus the source.
        Intent in = new Intent(context, NewCarListingActivity.class);
        in.putExtra("VEHICLE_MAKE_SLUG", makeSlug);
        in.putExtra(EventParamKeys.Source.toString(),source);
        context.startActivity(in);
    }

    public static void navigateToGetOnPriceForm(Context context) {
        // Opens the on-road price form with no preselection.
        Intent in = new Intent(context, NewCarGetOnRoadPriceFormActivity.class);
        startActivity(context, in);
    }

    public static void navigateToOnRoadPrice(Context context, int vehicleMakeId, int vehicleModelId) {
        // Preselects make and model by id as int extras VEHICLE_MAKE and VEHICLE_MODEL.
        Intent in = new Intent(context, NewCarGetOnRoadPriceFormActivity.class);
        in.putExtra("VEHICLE_MAKE", vehicleMakeId);
        in.putExtra("VEHICLE_MODEL", vehicleModelId);
        startActivity(context, in);
    }




    public static void navigateToGetOnPriceForm(Context context, int vehicleMakeId, int vehicleModelId, int vehicleVersionId, String vehicleVersionName) {
        // Also preselects the version, by id and display name.
        Intent in = new Intent(context, NewCarGetOnRoadPriceFormActivity.class);
        in.putExtra("VEHICLE_MAKE", vehicleMakeId);
        in.putExtra("VEHICLE_MODEL", vehicleModelId);
        in.putExtra("VEHICLE_VERSION", vehicleVersionId);
        in.putExtra("VEHICLE_VERSION_NAME", vehicleVersionName);
        startActivity(context, in);
    }


    public static void navigateToBookThisCarNow(Context context, String slug, String cityId) {
        // Slug and city id go as VEHICLE_VERSION_SLUG and CITY_ID.
        Intent bookNowIntent = new Intent(context, NewCarBookThisCarDetailActivty.class);
        bookNowIntent.putExtra("VEHICLE_VERSION_SLUG", slug);
        bookNowIntent.putExtra("CITY_ID", cityId);
        context.startActivity(bookNowIntent);
    }

    public static void navigateToBlogListingScreen(Context context) {
        // Opens the blog list with no extras.
        Intent intent = new Intent(context, BlogListActivity.class);
        context.startActivity(intent);
    }

    public static void navigateToBlogDetailScreen(Context context, BlogPostDataDTO dto,boolean fromDeeplink) {
        // dto must be non-null; only its link is sent, as url, plus FROM_DEEPLINK; NEW_TASK lets a
        // non-Activity Context start it.
        Intent i = getBlogDetailIntent(context);

        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra("url", dto.getLink());
        i.putExtra("FROM_DEEPLINK",fromDeeplink);
        context.startActivity(i);
    }

    public static Intent getIntentForBlogDetailScreen(Context context, BlogPostDataDTO dto,boolean fromDeeplink) {
        // Same extras as navigateToBlogDetailScreen(Context, BlogPostDataDTO, boolean) without
        // NEW_TASK, returned unstarted.
        Intent i = getBlogDetailIntent(context);
        i.putExtra("url", dto.getLink());
        i.putExtra("FROM_DEEPLINK",fromDeeplink);
        return i;
    }

    public static void navigateToBlogDetailScreen(Context context, String link) {
        // Takes the link directly; no FROM_DEEPLINK key is set on this path.
        Intent i = getBlogDetailIntent(context);

        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra("url", link);
        context.startActivity(i);
    }

    public static Intent getBlogDetailIntent(Context context) {
        // Shared base for every blog detail path, with no extras of its own.
        return new Intent(context, BlogDetailWithUrlActivity.class);
    }

    public static void openSellIntent(Context context, int vehicleTypeID, String redirection, String source) {
        // vehicleTypeID 1 goes through DraftSaveHelper, 2 opens the bike form, 3 the parts form;
        // any other value does nothing. Example: 2 sets base flow "Sell/Bike" and opens
        // SellBikeSingleFormActivity.
        if (vehicleTypeID == 1) {
            DraftSaveHelper.navigateToCarSellOrDraft(context,source);
        } else if (vehicleTypeID == 2) {
            startActivity(context, getSellIntentForBike(context, source));
        } else if (vehicleTypeID == 3) {
            Intent i = getSellIntentForParts(context, source);
            i.putExtra(EventParamKeys.Source.toString(),source);
            startActivity(context,i);
        }
    }

    public static void navigateToUsedCarsFromNew(Context context, String filterSlugs) {

        // filterSlugs is parsed into a CarFilters object, which CarSearchActivity receives as
        // FILTERS_DTO.
        Intent intent = new Intent(context, CarSearchActivity.class);
        UsedVehicleFilterBase filtersDTO = new CarFilters(filterSlugs);
        intent.putExtra("FILTERS_DTO",filtersDTO);
        NavigationMediator.startActivity(context, intent);
    }

    public static void navigateToUsedParts(Context context,String filterSlugs,String source) {

        // Accessory search: the slug string becomes AccessoryFilters, sent as FILTERS_DTO with the
        // source.
        Intent intent = new Intent(context, AccessorySearchActivity.class);
        FilterBase filtersDTO = new AccessoryFilters(filterSlugs);
        intent.putExtra("FILTERS_DTO", filtersDTO);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EventParamKeys.Source.toString(),source);
        NavigationMediator.startActivity(context, intent);
    }

    public static void navigateToUsedCars(Context context, String filterSlugs,String source) {

        // Used car search from a slug string, sent as FILTERS_DTO with the source.
        Intent intent = new Intent(context, CarSearchActivity.class);
        UsedVehicleFilterBase filtersDTO = new CarFilters(filterSlugs);
        intent.putExtra("FILTERS_DTO", filtersDTO);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(EventParamKeys.Source.toString(),source);
        NavigationMediator.startActivity(context, intent);
    }

    public static void navigateToUsedBikes(Context context, String filterSlugs,String source) {

        // Used bike search: the slug string becomes BikeFilters, sent as FILTERS_DTO with the
        // source.
        Intent intent = new Intent(context, BikeSearchActivity.class);
        UsedVehicleFilterBase filtersDTO = new BikeFilters(filterSlugs);
        intent.putExtra("FILTERS_DTO", filtersDTO);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(EventParamKeys.Source.toString(),source);
        NavigationMediator.startActivity(context,intent);
    }

    public static void navigateToCarSureDetail(Context context, String carSureDetailLink, String title) {
        // The report link and title are forwarded as CARSURE_REPORT_URL and CARSURE_REPORT_TITLE.
        Intent intent = new Intent(context, CarSureReportDetailActivity.class);
        intent.putExtra("CARSURE_REPORT_URL", carSureDetailLink);
        intent.putExtra("CARSURE_REPORT_TITLE", title);
        context.startActivity(intent);
    }

    public static void navigateToEditRideScreen(Context context, CoolRideDTO coolRideDTO) {
        // Opens the add-ride form in edit mode: the ride object and EDIT_YOUR_RIDE true are
        // attached.
        Intent intent = new Intent(context, AddCoolRideActivity.class);
        intent.putExtra("SERIALIZED_OBJECT", coolRideDTO);
        intent.putExtra("EDIT_YOUR_RIDE", true);
        // coolRideDTO and its ride type must be non-null; "bike" in any case gives TYPE "BIKE",
        // any other value, such as "Car" or an empty string, gives "CAR".
        if(coolRideDTO.getRideType().equalsIgnoreCase("Bike")) {
            intent.putExtra("TYPE", "BIKE");
        } else {
            intent.putExtra("TYPE", "CAR");
        }
        context.startActivity(intent);
    }
    /**
     * Handles deeplink redirection based on path.
     * @param path
     */
    public static void navigateToScreenSelectionActivity(Context context, String path, boolean fromPush) {
        // fromPush is recorded twice: inside DeepLinkExtras for the resolver and as FROM_PUSH on
        // the resulting intent.
        DeepLinkExtras extras = new DeepLinkExtras.Builder()
                .setFromPush(fromPush)
                .build();

        Intent intentForScreenSelectController = getIntentForScreenSelectController(context, path, extras);
        intentForScreenSelectController.putExtra("FROM_PUSH",fromPush);
        context.startActivity(intentForScreenSelectController);
    }

    /**
     * Returns the intent to navigate to specific screen based on the supplied url.
     *
     * @param context source activity performing the navigation
     * @param path    url for the destination screen
     * @return {@link Intent} object, encapsulating the all info required to navigate and load the destination screen.
     */
    public static Intent getIntentForScreenSelectController(Context context, String path, DeepLinkExtras extras) {
        // DeepLinkIntentResolver picks the destination from the path; setFlags then replaces any
        // flags the resolver set, leaving NEW_TASK alone.
        Intent intent = DeepLinkIntentResolver.resolveDeepLinkToIntent(context,path, extras);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static void navigateToWebViewActivity(Context context, String redirectionUrl, String screenNameLabel, boolean isMelvazoUrl) {
        try {
            // Stores the screen title as a Crashlytics custom key; a failure is only logged, so
            // navigation still goes ahead.
            FirebaseCrashlytics.getInstance().setCustomKey("screenTitle",screenNameLabel);
        } catch (Exception e) {
            DebugHelper.printException(e);
        }

        context.startActivity(getWebViewIntent(context, redirectionUrl, screenNameLabel, isMelvazoUrl));
    }

    @NonNull
    public static Intent getWebViewIntent(Context context, String redirectionUrl, String screenNameLabel, boolean isMelvazoUrl) {
        // The label and the isMelvazoUrl flag go into DeepLinkExtras for the resolver and again
        // onto the intent as plain extras, with OPENED_AS_DEEPLINK false.
        DeepLinkExtras extras = new DeepLinkExtras.Builder()
                .setScreenNameLabel(screenNameLabel)
                .setIsMelvazoUrl(isMelvazoUrl)
                .build();
        Intent intent = getIntentForScreenSelectController(context, redirectionUrl, extras);
        intent.putExtra("SCREEN_NAME_LABEL", screenNameLabel);
        intent.putExtra("OPENED_AS_DEEPLINK", false);
        intent.putExtra("IS_MELVAZO_URL", isMelvazoUrl);
        return intent;
    }

    /**
     * Opens the url in the webview with 'isMelvazoUrl' set to true.
     * @param context
     * @param redirectionUrl
     * @param screenNameLabel
     */
    public static void navigateToWebViewActivity(Context context, String redirectionUrl, String screenNameLabel) {
        // Delegates with isMelvazoUrl true.
        navigateToWebViewActivity(context, redirectionUrl, screenNameLabel, true);
    }


    public static void getCarInsurancePageActivity(Context context, String url, String bankName) {
        // The url and bank name go as redirection_url and BANK_NAME.
        Intent intent = new Intent(context, CarInsurancePageActivity.class);
        intent.putExtra("redirection_url", url);
        intent.putExtra("BANK_NAME", bankName);
        context.startActivity(intent);
    }

    public static void fireIntentToDetailPageWithObject(Context context, AdResult selectedResult,String source) {
        // The intent from getDetailActivityIntentWithUrlSlug already has NEW_TASK; here the full
        // AdResult is added and LOAD_DATA_FROM_WEB is taken from the certified-ad check alone.
        Intent detailIntent = getDetailActivityIntentWithUrlSlug(context, selectedResult.getUrlSlug(),source);
        detailIntent.putExtra("ad_detail_object", selectedResult);
        detailIntent.putExtra("LOAD_DATA_FROM_WEB", SearchActivitiesUtil.showingPWCertifiedAd(selectedResult));
        context.startActivity(detailIntent);
    }

    public static void fireIntentToDetailPageWithObjectWithSingleTop(Context context, AdResult selectedResult,String source) {
        Intent detailIntent = getDetailActivityIntentWithUrlSlug(context, selectedResult.getUrlSlug(),source);
        detailIntent.putExtra("ad_detail_object", selectedResult);
        detailIntent.putExtra("LOAD_DATA_FROM_WEB", SearchActivitiesUtil.showingPWCertifiedAd(selectedResult));
        // Adds SINGLE_TOP, so an instance of the same detail activity already at the top receives
        // the intent instead of a new one being created.
        detailIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(detailIntent);
    }
    public static void navigateToBlogListingScreenViaPush(Context context) {
        // BLOG_FROM_PUSH and OPENED_AS_DEEPLINK are both true on this path.
        Intent intent = new Intent(context, BlogListActivity.class);
        intent.putExtra("BLOG_FROM_PUSH", true);
        intent.putExtra("OPENED_AS_DEEPLINK", true);
        context.startActivity(intent);
    }

    public static void navigateToMyGarageScreen(Context context) {
        // CLEAR_TOP with NEW_TASK: callable from a non-Activity Context, and screens above an
        // existing garage screen are finished.
        Intent intent = new Intent(context, MyGarageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }



    public static void navigateToRideDetail(Context context, String url_slug) {
        // Starts the intent from getRideDetailIntentWithSlug.
        context.startActivity(getRideDetailIntentWithSlug(context, url_slug));
    }

    @NonNull
    public static Intent getRideDetailIntentWithSlug(Context context, String url_slug) {
        // Loads by slug, and clearing the non-swipeable holder removes any ride left there by
        // getRideDetailScreenIntent(Context, CoolRideDTO, boolean).
        Intent intent = new Intent(context, RideDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url_slug", url_slug);
        RideSearchDataHolder.clearNonSwipeable();
        return intent;
    }

    // region Car Finance Functionality
    public static void navigateToUsedCarFinanceListing(Context context, CarFinanceCalculatorEntity calculatorEntity, CarFinanceBaseDTO carFinanceBaseDTO,
                                                       String usedCarId, String usedCarTitle, CarFinanceResponseDTO responseDTO,
                                                       CarFinanceLead lead) {
        // Lead details come from lead and the lead id from responseDTO; when either is null its
        // keys are absent from the intent.
        Intent intent = new Intent(context, UsedCarFinanceListingActivity.class);
        intent.putExtra("object", calculatorEntity);
        // The label is fixed to "From - FinanceOptionListingsUsed" rather than taken from the
        // caller.
        intent.putExtra("CAR_FINANCE_LABEL","From - FinanceOptionListingsUsed");
        intent.putExtra("USED_CAR_ID", usedCarId);
        intent.putExtra("USED_CAR_TITLE", usedCarTitle);
        intent.putExtra("CAR_FINANCE_OBJ", carFinanceBaseDTO);

        if(lead!=null){
            intent.putExtra("LEAD_NUMBER", lead.getMobile());
            intent.putExtra("LEAD_NAME", lead.getName());
            intent.putExtra("PRICE",lead.getPrice());
            intent.putExtra("MODEL_YEAR",lead.getModelYear());
        }

        if(responseDTO!=null){
            intent.putExtra("CAR_FINANCE_LEAD_ID", responseDTO.getCar_finance_lead_id());
        }

        context.startActivity(intent);

    }

    public static void navigateToUsedCarFinanceListingFromBottomSheet(Context context, CarFinanceCalculatorEntity calculatorEntity, CarFinanceBaseDTO carFinanceBaseDTO, String usedCarId,
                                                       String usedCarTitle,String modelYear,String price) {
        // Bottom-sheet entry to the same listing: model year and price come in as strings and no
        // lead extras are set.
        Intent intent = new Intent(context, UsedCarFinanceListingActivity.class);
        intent.putExtra("object", calculatorEntity);
        intent.putExtra("CAR_FINANCE_LABEL","From - FinanceOptionListingsUsed");
        intent.putExtra("USED_CAR_ID", usedCarId);
        intent.putExtra("USED_CAR_TITLE", usedCarTitle);
        intent.putExtra("CAR_FINANCE_OBJ", carFinanceBaseDTO);
        intent.putExtra("MODEL_YEAR",modelYear);
        intent.putExtra("PRICE",price);

        context.startActivity(intent);

    }

    public static void navigateToRequestUsedCarFinanceActivity(Context context, ActivityBaseWithTopBar intentActivity, CarFinanceBaseDTO carFinanceBaseDTO, String labelText, String usedCarIds,boolean isResultNeeded
            ,String modelYear, String price, Integer leadId, String leadNumber, String leadName) {
        // The intent is built on intentActivity, which also launches it when a result is needed.
        Intent intent = new Intent(intentActivity, UsedCarRequestFinanceActivity.class);
        intent.putExtra("CAR_FINANCE_OBJ", carFinanceBaseDTO);
        intent.putExtra("CAR_FINANCE_OBJ", carFinanceBaseDTO);
        intent.putExtra("CAR_FINANCE_LABEL",labelText);
        intent.putExtra("USED_CAR_ID", usedCarIds);
        // MODEL_YEAR and PRICE go together or not at all: both must be non-null and non-blank
        // after trim. Example: a year and a price of "  " adds neither.
        if(modelYear!=null && price!=null && !TextUtils.isEmpty(modelYear.trim()) && !TextUtils.isEmpty(price.trim())){
            intent.putExtra("MODEL_YEAR", modelYear);
            intent.putExtra("PRICE", price);
        }

        // leadId, leadNumber and leadName are each added only when non-null; empty strings still
        // pass.
        if(leadId!=null) {
            intent.putExtra("CAR_FINANCE_LEAD_ID", leadId);
        }

        if(leadNumber!=null){
            intent.putExtra("LEAD_NUMBER", leadNumber);
        }
        if(leadName!=null){
            intent.putExtra("LEAD_NAME", leadName);
        }

        // The finance-started event fires before navigation with the raw year and price, even when
        // they were not attached, and "none" for three parameters.
        AnalyticsTrackingHelperKt.trackFinanceStartedEvent(context, labelText, "none", "none", "none", modelYear, price);

        // With isResultNeeded the result comes back under request code 262; otherwise it is a
        // plain start with no callback.
        if (isResultNeeded)
            intentActivity.launchActivityForResultWithLauncher(intent,result -> intentActivity.onOperationsPerformedResult(
                    262,
                    result.getResultCode(),
                    result.getData()
            ));
        else
            intentActivity.startActivity(intent);
    }


    public static void navigateToRequestUsedCarFinanceActivity(Context context, CarFinanceBaseDTO carFinanceBaseDTO, String labelText, String usedCarIds,boolean isResultNeeded
            ,String modelYear, String price, Integer leadId, String leadNumber, String leadName) {
        // Context form: same extras and tracking, but always a plain start with no result path.
        Intent intent = new Intent(context, UsedCarRequestFinanceActivity.class);
        intent.putExtra("CAR_FINANCE_OBJ", carFinanceBaseDTO);
        intent.putExtra("CAR_FINANCE_OBJ", carFinanceBaseDTO);
        intent.putExtra("CAR_FINANCE_LABEL",labelText);
        intent.putExtra("USED_CAR_ID", usedCarIds);
        if(modelYear!=null && price!=null && !TextUtils.isEmpty(modelYear.trim()) && !TextUtils.isEmpty(price.trim())){
            intent.putExtra("MODEL_YEAR", modelYear);
            intent.putExtra("PRICE", price);
        }

        if(leadId!=null) {
            intent.putExtra("CAR_FINANCE_LEAD_ID", leadId);
        }

        if(leadNumber!=null){
            intent.putExtra("LEAD_NUMBER", leadNumber);
        }
        if(leadName!=null){
            intent.putExtra("LEAD_NAME", leadName);
        }

        AnalyticsTrackingHelperKt.trackFinanceStartedEvent(context, labelText, "none", "none", "none", modelYear, price);

        context.startActivity(intent);
    }

    public static void navigateToCarFinanceInitCriteria(Context context) {
        // Opens the initial finance criteria screen with no extras.
        Intent initIntent = new Intent(context, CarFinanceInitialCriteriaActivity.class);

        NavigationMediator.startActivity(context, initIntent);
    }

    public static void navigateToRequestNewCarFinanceActivity(ActivityBaseWithTopBar intentActivity, CarFinanceBaseDTO carFinanceBaseDTO, String labelText,boolean isResultNeeded, Integer leadId, String leadNumber, String leadName) {
        // Built on the application context but launched through intentActivity, so the result
        // still reaches intentActivity.
        Intent intent = new Intent(intentActivity.getApplicationContext(), NewCarRequestFinanceActivity.class);
        intent.putExtra("CAR_FINANCE_OBJ", carFinanceBaseDTO);
        intent.putExtra("CAR_FINANCE_LABEL",labelText);

        if(leadId!=null){
            intent.putExtra("CAR_FINANCE_LEAD_ID", leadId);
        }

        if(leadNumber!=null){
            intent.putExtra("LEAD_NUMBER", leadNumber);
        }
        if(leadName!=null){
            intent.putExtra("LEAD_NAME", leadName);
        }

        // Same 262 request code as the used-car request flow when a result is wanted.
        if (isResultNeeded)
            intentActivity.launchActivityForResultWithLauncher(intent,result -> intentActivity.onOperationsPerformedResult(
                    262,
                    result.getResultCode(),
                    result.getData()
            ));

        else
            intentActivity.startActivity(intent);
    }

    public static void navigateToRequestNewCarFinanceActivity(Context context, CarFinanceBaseDTO carFinanceBaseDTO, String labelText,boolean isResultNeeded, Integer leadId, String leadNumber, String leadName) {
        // Context form of the new-car request: same extras, plain start, no tracking event.
        Intent intent = new Intent(context, NewCarRequestFinanceActivity.class);
        intent.putExtra("CAR_FINANCE_OBJ", carFinanceBaseDTO);
        intent.putExtra("CAR_FINANCE_LABEL",labelText);

        if(leadId!=null){
            intent.putExtra("CAR_FINANCE_LEAD_ID", leadId);
        }

        if(leadNumber!=null){
            intent.putExtra("LEAD_NUMBER", leadNumber);
        }
        if(leadName!=null){
            intent.putExtra("LEAD_NAME", leadName);
        }
        context.startActivity(intent);
    }

    public static void navigateToNewCarFinanceListing(Context context, CarFinanceCalculatorEntity calculatorEntity, CarFinanceBaseDTO carFinanceBaseDTO, CarFinanceResponseDTO responseDTO, CarFinanceLead lead) {
        // New-car listing: the label is fixed to "From - FinanceOptionListingsNew"; lead id and
        // lead contact come from responseDTO and lead when they are non-null.
        Intent intent = new Intent(context, NewCarFinanceListingActivity.class);
        intent.putExtra("object", calculatorEntity);
        intent.putExtra("CAR_FINANCE_LABEL","From - FinanceOptionListingsNew");
        intent.putExtra("CAR_FINANCE_OBJ", carFinanceBaseDTO);
        if(responseDTO!=null){
            intent.putExtra("CAR_FINANCE_LEAD_ID", responseDTO.getCar_finance_lead_id());
        }
        if(lead!=null){
            intent.putExtra("LEAD_NUMBER", lead.getMobile());
            intent.putExtra("LEAD_NAME", lead.getName());
        }

        context.startActivity(intent);
    }

    public static void navigateToUsedCarFinanceDetailScreen(Context context, String selectedUrlSlug, CarFinanceBaseDTO carFinanceBaseDTO, String labelText, String usedCarId, String usedCarTitle, String modelYear, String price, Integer carFinanceId, String leadNumber, String leadName) {
        // Year, price and title are attached unconditionally; only the three lead values are
        // skipped when null.
        Intent intent = new Intent(context, CarFinanceUsedCarDetailActivity.class);
        intent.putExtra("CAR_FINANCE_URL_FOR_DETAIL_PAGE", selectedUrlSlug);
        intent.putExtra("CAR_FINANCE_LABEL", labelText);
        intent.putExtra("CAR_FINANCE_BASE_DTO", carFinanceBaseDTO);
        intent.putExtra("USED_CAR_ID",usedCarId);
        intent.putExtra("USED_CAR_TITLE",usedCarTitle);
        intent.putExtra("MODEL_YEAR",modelYear);
        intent.putExtra("PRICE",price);

        if(carFinanceId!=null){
            intent.putExtra("CAR_FINANCE_LEAD_ID",carFinanceId);
        }

        if(leadNumber!=null){
            intent.putExtra("LEAD_NUMBER",leadNumber);
        }

        if(leadName!=null){
            intent.putExtra("LEAD_NAME",leadName);
        }

        context.startActivity(intent);
    }

    public static void navigateToNewCarFinanceDetailScreen(Context context, String selectedUrlSlug, CarFinanceBaseDTO carFinanceBaseDTO, String labelText,String bankSlug,Integer carFinanceId, String leadNumber, String leadName) {
        // The bank slug is attached as BANK_SLUG; lead values are added only when non-null.
        Intent intent = new Intent(context, CarFinanceNewCarDetailActivity.class);
        intent.putExtra("CAR_FINANCE_URL_FOR_DETAIL_PAGE", selectedUrlSlug);
        intent.putExtra("CAR_FINANCE_LABEL", labelText);
        intent.putExtra("CAR_FINANCE_BASE_DTO", carFinanceBaseDTO);
        intent.putExtra("BANK_SLUG",bankSlug);

        if(carFinanceId!=null){
            intent.putExtra("CAR_FINANCE_LEAD_ID",carFinanceId);
        }

        if(leadNumber!=null){
            intent.putExtra("LEAD_NUMBER",leadNumber);
        }

        if(leadName!=null){
            intent.putExtra("LEAD_NAME",leadName);
        }

        context.startActivity(intent);
    }

    // endregion

    public static void navigateToCarSureProductPageAndTrackEvent(Context context, String ga3Click, String source) {
        // Builds through getCarInspectionProductPageIntentAndTrackEvent and starts it.
        Intent carSureIntent = getCarInspectionProductPageIntentAndTrackEvent(context, ga3Click,source);
        context.startActivity(carSureIntent);
    }

    public static void navigateToCarSureProductPageAndTrackEvent(Context context, CarSureRequestAdDetailAttributesDTO buyersAdDetailDTO, String ga3Click,String source) {
        Intent carSureIntent = getCarInspectionProductPageIntentAndTrackEvent(context, ga3Click,source);
        // Adds the buyer's ad attributes to the product page intent under
        // CAR_SURE_REQUEST_FOR_BUYERS_ATTRIBUTES.
        carSureIntent.putExtra("CAR_SURE_REQUEST_FOR_BUYERS_ATTRIBUTES", buyersAdDetailDTO);
        context.startActivity(carSureIntent);
    }

    public static Intent getCarInspectionProductPageIntentAndTrackEvent(Context context, String bundleEventName,String source) {
        // bundleEventName travels as GA_EVENT_LABEL; NEW_TASK lets a non-Activity Context start
        // it.
        Intent carSureIntent = new Intent(context, InspectionProductPageActivity.class);
        carSureIntent.putExtra(EventParamKeys.Source.toString(),source);
        carSureIntent.putExtra("GA_EVENT_LABEL", bundleEventName);
        carSureIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return carSureIntent;
    }

    public static void navigateToCarSureRequest(Context context, String gaEventName, String source) {

        // Builds through getCarSureRequestIntent and starts it through the local wrapper.
        Intent carInspectionIntent = getCarSureRequestIntent(context, gaEventName, source);
        NavigationMediator.startActivity(context, carInspectionIntent);
    }

    public static Intent getCarSureRequestIntent(Context context, String gaEventName, String source) {
        // Inspection request form with NEW_TASK, the source and GA_EVENT_LABEL.
        Intent carInspectionIntent = new Intent(context, InspectionRequestActivity.class);
        carInspectionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        carInspectionIntent.putExtra(EventParamKeys.Source.toString(),source);
        carInspectionIntent.putExtra("GA_EVENT_LABEL", gaEventName);
        return carInspectionIntent;
    }

    public static void navigateToCarSureRequestFromDetail(Context context, CarSureRequestAdDetailAttributesDTO dto, String gaEventName, String source, boolean isSellerAd) {
        Intent carInspectionIntent = getCarSureRequestIntent(context, gaEventName, source);
        carInspectionIntent.putExtra("CAR_SURE_REQUEST_FOR_BUYERS_ATTRIBUTES", dto);
        // CAR_SURE_REQUEST_FROM_DETAIL_PAGE is always true here.
        carInspectionIntent.putExtra("CAR_SURE_REQUEST_FROM_DETAIL_PAGE", true /*detail page*/);
        // is_seller_ad is added only when true, so for a false value the key is absent rather than
        // false.
        if(isSellerAd)
            carInspectionIntent.putExtra("is_seller_ad",isSellerAd);
        context.startActivity(carInspectionIntent);
    }

    public static void navigateToCarSureRequestSIFMFromDetail(Context context, CarSureRequestAdDetailAttributesDTO dto, String gaEventName, String source, boolean isSellerAd) {
        // Same extras as navigateToCarSureRequestFromDetail, but the request screen comes from
        // getCarSureRequestIntentSifm.
        Intent carInspectionIntent = getCarSureRequestIntentSifm(context, gaEventName, source);
        carInspectionIntent.putExtra("CAR_SURE_REQUEST_FOR_BUYERS_ATTRIBUTES", dto);
        carInspectionIntent.putExtra("CAR_SURE_REQUEST_FROM_DETAIL_PAGE", true /*detail page*/);
        if(isSellerAd)
            carInspectionIntent.putExtra("is_seller_ad",isSellerAd);
        context.startActivity(carInspectionIntent);
    }

    public static Intent getCarSureRequestIntentSifm(Context context, String gaEventName, String source) {

        // The remote config boolean under RCValues.sellITForMe picks
        // SIFMRequestActivityInitialBeta when true and SIFMRequestActivityInitial otherwise; both
        // get the same flag and extras.
        boolean variant=RemoteConfigHelper.getBoolean(RCValues.sellITForMe.toString());
        if(variant){
            Intent carInspectionIntent = new Intent(context, SIFMRequestActivityInitialBeta.class);
            carInspectionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            carInspectionIntent.putExtra(EventParamKeys.Source.toString(),source);
            carInspectionIntent.putExtra("GA_EVENT_LABEL", gaEventName);
            return carInspectionIntent;
        }else {
            Intent carInspectionIntent = new Intent(context,   SIFMRequestActivityInitial.class);
            carInspectionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            carInspectionIntent.putExtra(EventParamKeys.Source.toString(),source);
            carInspectionIntent.putExtra("GA_EVENT_LABEL", gaEventName);
            return carInspectionIntent;
        }
    }

    public static void navigateToSampleCarSureReport(Context context, String reportUrl) {
        // The report address goes as WEB_REPORT_URL with NEW_TASK.
        Intent intent = new Intent(context, SampleCarSureReportActivity.class);
        intent.putExtra("WEB_REPORT_URL", reportUrl);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void navigateToCustomizedWebViewActivity(Context context, String url) {
        // Uses the same WEB_REPORT_URL key as the sample report screen.
        Intent intent = new Intent(context, CustomizedWebViewActivity.class);
        intent.putExtra("WEB_REPORT_URL", url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void navigateToCarFinanceCalculator(Context context, UsedCarSearchRecord usedCarRecord) {
        // The used car record is attached whole as SERIALIZED_OBJECT.
        Intent i = new Intent(context, UsedCarFinanceComingFromLinksActivity.class);
        i.putExtra("SERIALIZED_OBJECT", usedCarRecord);

            context.startActivity(i);
    }

    public static void navigateToCarFinanceSearchInitScreen(Context context, CarInfoDataForCarFinanceFromLinkingDTO dataForPreFillingCarFinanceCal) {
        // The prefill data goes as DATA_TO_PRE_FILL_CAR_FINANCE_SEARCH_INIT.
        Intent intent = new Intent(context, NewCarFinanceComingFromLinksActivity.class);
        intent.putExtra("DATA_TO_PRE_FILL_CAR_FINANCE_SEARCH_INIT", dataForPreFillingCarFinanceCal);

        context.startActivity(intent);
    }

    public static void navigateToPostAdViewCountService(Context context, String fileName, String userId, Map<Integer, Integer> resultIds) {
        Data data = getAdViewData(fileName, userId, resultIds);

        // The counts are handed to UpdateAdViewCountService as one-time WorkManager work, which
        // WorkManager runs in the background apart from the calling screen's lifetime.
        final OneTimeWorkRequest pushDataWorkRequest = new OneTimeWorkRequest.Builder(UpdateAdViewCountService.class).setInputData(data).build();
        WorkManager.getInstance(context).enqueue(pushDataWorkRequest);
    }

    /**
     * Packs three strings into WorkManager Data; note that userId is stored under the key "url".
     */
    public static Data getAdViewData(String fileName, String userId, Map resultIds) {
        Data.Builder dataBuilder = new Data.Builder();
        Gson gson = new Gson();

        dataBuilder.putString("filename", fileName);
        // Gson writes map keys as JSON strings: {101=2} becomes {"101":2}. Data rejects payloads
        // over its size limit, so a very large map makes build() throw.
        dataBuilder.putString("ids", gson.toJson(resultIds));
        dataBuilder.putString("url", userId);

        return dataBuilder.build();
    }

    public static void navigateToWriteReviewActivity(@NonNull Context context) {

        // A logged-in user goes straight to the review form; otherwise POST_LOGIN_WRITE_REVIEW is
        // stored in Session and the plain sign-in screen opens.
        if (UserAuthentication.isUserLoggedIn())
            NavigationMediator.startActivity(context, new Intent(context, WriteReviewActivity.class));
        else {
            Session.put("PostLoginAction", "POST_LOGIN_WRITE_REVIEW");
            navigateToSignInActivity(context);
        }
    }

    public static void navigateToCarComparison(@NonNull Context context) {
        // Opens the comparison screen with no extras.
        context.startActivity(new Intent(context, CarComparisonActivity.class));
    }

    public static void navigateToUpcomingCarActivity(Context context, String urlSlug,String parentPageName) {
        // The slug goes under the key UPCMING_CAR_URL, spelled as the receiver must read it.
        Intent intent = new Intent(context, UpcomingCarsDetailActivity.class);
        intent.putExtra("UPCMING_CAR_URL", urlSlug);
        intent.putExtra(EventParamKeys.Source.toString(),parentPageName);
        context.startActivity(intent);
    }

    public static void navigateToCarComparisonDetail(@NonNull Context context) {
        Intent intent = new Intent(context, CarComparisonDetailActivity.class);
        // Opens the comparison detail with no slug, using NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void navigateToCarComparisonDetail(@NonNull Context context, String url) {
        Intent intent = new Intent(context, CarComparisonDetailActivity.class);
        // Opens the comparison detail for a given url_slug, without NEW_TASK.
        intent.putExtra("url_slug", url);

        context.startActivity(intent);
    }

    public static void navigateToModelReviewActivity(Context context, String urlSlug, SelectedFilterInfo selectedMakeInfo, SelectedFilterInfo selectedModelInfo) {

        // Both filter infos travel as MAKE_SLUG_REVIEW and MODEL_SLUG_REVIEW; NEW_TASK is added.
        Intent i = new Intent(context, CarReviewsListingActivity.class);
        i.putExtra("URL_FOR_MODEL_REVIEW", urlSlug);
        i.putExtra("MAKE_SLUG_REVIEW", selectedMakeInfo);
        i.putExtra("MODEL_SLUG_REVIEW", selectedModelInfo);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    public static void navigateToModelReviewActivity(Context context, String urlSlug, SelectedFilterInfo selectedMakeInfo, SelectedFilterInfo selectedModelInfo, String versionName) {

        Intent i = new Intent(context, CarReviewsListingActivity.class);
        i.putExtra("URL_FOR_MODEL_REVIEW", urlSlug);
        i.putExtra("MAKE_SLUG_REVIEW", selectedMakeInfo);
        i.putExtra("MODEL_SLUG_REVIEW", selectedModelInfo);
        // Also sends the version name as VEHICLE_VERSION_NAME.
        i.putExtra("VEHICLE_VERSION_NAME", versionName);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    public static void navigateToCarReviewLandingPage(Context context){
        // Opens the reviews landing screen with no extras.
        Intent i = new Intent(context, CarReviewsLandingActivity.class);
        context.startActivity(i);
    }

    public static void navigateToCarReviewDetailPage(Context context, CarReviewDetailDTO model) {
        // The review model is passed whole as CAR_REVIEW_DETAIL_OBJECT.
        Intent i = new Intent(context, CarReviewsDetailActivity.class);
        i.putExtra("CAR_REVIEW_DETAIL_OBJECT", model);
        context.startActivity(i);
    }

    public static void openSMSApp(Context context, String number) {
        try {
            // The number is appended to "sms:" as given; with no app to handle it,
            // ActivityNotFoundException is caught and nothing happens.
            Intent smsApp = new Intent(Intent.ACTION_VIEW);
            smsApp.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            smsApp.setData(Uri.parse("sms:"+number));
            context.startActivity(smsApp);
        } catch (ActivityNotFoundException e) {

        }
    }

    public static void navigateToCallScreen(Context context, String number) {
        try {
            // ACTION_DIAL only fills in the dialer, so no call permission is needed; a missing
            // dialer is caught and ignored.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("tel:"+number));
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {

        }
    }

    public static void navigateToCarReviewDetailPageWithReviewId(Context context, int model, CarInformationDTO carInfo){
        // Opens a review by its int id, with car info under CAR_INFO_FOR_CAR_REVIEW_DETAIL.
        Intent i = new Intent(context, CarReviewsDetailActivity.class);
        i.putExtra("CAR_REVIEW_ID", model);
        i.putExtra("CAR_INFO_FOR_CAR_REVIEW_DETAIL", carInfo);
        context.startActivity(i);
    }

    public static void navigateToUsedCarsFromComparison(Context context, String filterSlugs) {

        // Same as navigateToUsedCarsFromNew: slug string parsed into CarFilters, no flags or
        // source.
        Intent intent = new Intent(context, CarSearchActivity.class);
        UsedVehicleFilterBase filtersDTO = new CarFilters(filterSlugs);
        intent.putExtra("FILTERS_DTO",filtersDTO);
        NavigationMediator.startActivity(context, intent);
    }
    public static void navigateToUsedCars(Context context, FilterBase filters) {

        // Takes an already built filter object instead of a slug string.
        Intent intent = new Intent(context, CarSearchActivity.class);
        intent.putExtra("FILTERS_DTO", filters);
        NavigationMediator.startActivity(context, intent);
    }

    public static void navigateToAccessories(Context context, FilterBase filters) {
        // Accessory search with a ready filter object.
        Intent intent = new Intent(context, AccessorySearchActivity.class);
        intent.putExtra("FILTERS_DTO", filters);
        NavigationMediator.startActivity(context, intent);
    }

    public static void navigateToBuyNowAds(Context context) {
        // A fixed search path is handed to SearchActivityFactory, which chooses the search screen;
        // CLEAR_TOP is added afterwards.
        String searchUrl = "/accessories-spare-parts/search/-/buynow_1/";
        Intent i = SearchActivityFactory.getSearchPageIntent(context,searchUrl);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(i);
    }

    public static void navigateToUsedBikes(Context context, FilterBase filters) {

        // Bike search with a ready filter object.
        Intent intent = new Intent(context, BikeSearchActivity.class);
        intent.putExtra("FILTERS_DTO", filters);
        NavigationMediator.startActivity(context, intent);
    }

    /**
     * Launches the user settings activity
     * @param context
     */
    public static void navigateToUserSettings(@NonNull Context context) {
        Intent intent = new Intent(context, UserSettingsActivity.class);
        // CLEAR_TOP finishes screens above an existing settings screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void addToCartAndNavigateToPlaceYourOrderActivity(Context context, AdResult result, String buyNow) {
        // A null result leaves the cart untouched, but the order screen still opens.
        if (result != null) {
            CartHelperNew.Companion.saveObjectToCart(context, CartHelperNew.Companion.convertAdResultToCartItem(result));
        }
        navigateToPlaceYourOrderActivity(context, buyNow);
    }


    public static void navigateToPlaceYourOrderActivity(Context context, String buyNow) {
        // The payment type bundle comes from getWritableMapForPlaceYourOrderScreen; buyNow travels
        // as SOURCE.
        Bundle bundle = getWritableMapForPlaceYourOrderScreen();

        Intent intent = new Intent(context, CartActivityBeta.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("SOURCE", buyNow);
        intent.putExtra("paymentTypeBundle", bundle);
        context.startActivity(intent);

    }

    public static Bundle getWritableMapForPlaceYourOrderScreen() {


        // A fresh Bundle with fixed values is built on every call, so a caller changing it affects
        // no other caller.
        Bundle map=new Bundle();
        map.putString("type", "estore");
        map.putInt("product_id", 56);
        map.putString(EventParamKeys.ProductType.toString(),EventParamValues.AutoStore.toString());

        return map;

    }

    public static void navigateToThankYouPageActivity(@NonNull Context context, BuyThisAccessoryResponse buyThisAccessoryResponse) {
        // The purchase response is attached as SERIALIZED_OBJECT with NEW_TASK.
        Intent i = new Intent(context, PartsOrderThankYouPageActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra("SERIALIZED_OBJECT", buyThisAccessoryResponse);
        context.startActivity(i);
    }

    /** Same as the four-argument form, without clearing the stack above the thank-you screen. */
    public static void navigateToNewThankYouPageActivity(@NonNull ActivityBaseWithTopBar activityBaseWithTopBar, ThankYouScreenBuilder thankYouScreenBuilder, String parentPageValue) {
        navigateToNewThankYouPageActivity(activityBaseWithTopBar, thankYouScreenBuilder, parentPageValue, false);
    }

    public static void navigateToNewThankYouPageActivity(@NonNull ActivityBaseWithTopBar activityBaseWithTopBar, ThankYouScreenBuilder thankYouScreenBuilder, String parentPageValue, final boolean clearTop) {
        // The result comes back with request code 292; CLEAR_TOP is added only when clearTop is
        // true.
        Intent i = new Intent(activityBaseWithTopBar, ThankYouScreenActivity.class);
        i.putExtra("SERIALIZED_OBJECT", thankYouScreenBuilder);
        i.putExtra("SCREEN_NAME_LABEL", parentPageValue);
        if (clearTop) i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activityBaseWithTopBar.launchActivityForResultWithLauncher(i,result -> activityBaseWithTopBar.onOperationsPerformedResult(
                292,
                result.getResultCode(),
                result.getData()
        ));
    }

    public static void navigateToCarInsuranceRequestSummaryScreenActivity(@NonNull ActivityBaseWithTopBar activityBaseWithTopBar, ThankYouScreenBuilder thankYouScreenBuilder, String parentPageValue, final boolean clearTop) {
        // Same extras and request code 292 as the thank-you screen, but opens
        // CarInsuranceRequestSummaryScreen.
        Intent i = new Intent(activityBaseWithTopBar, CarInsuranceRequestSummaryScreen.class);
        i.putExtra("SERIALIZED_OBJECT", thankYouScreenBuilder);
        i.putExtra("SCREEN_NAME_LABEL", parentPageValue);
        if (clearTop) i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activityBaseWithTopBar.launchActivityForResultWithLauncher(i,result -> activityBaseWithTopBar.onOperationsPerformedResult(
                292,
                result.getResultCode(),
                result.getData()
        ));
    }

    public static void navigateToVerifyPhoneNumberActivity(@NonNull ActivityBaseWithTopBar baseWithTopBar, String leadIdNumber, String leadIdUUID, int requestCode, boolean sendVerification, boolean isScreenCancelable, boolean isFromCarInsurance) {
        // The caller's requestCode is passed through to onOperationsPerformedResult, and
        // FROM_INSURANCE_FLOW carries isFromCarInsurance.
        Intent i = new Intent(baseWithTopBar, MobileNumberVerificationActivity.class);
        i.putExtra("LEAD_NUMBER", leadIdNumber);
        i.putExtra("MOBILE_UUID", leadIdUUID);
        i.putExtra("SEND_VERIFICATION_CODE_ON_OPEN", sendVerification);
        i.putExtra("SCREEN_CANCELABLE", isScreenCancelable);
        i.putExtra("FROM_INSURANCE_FLOW", isFromCarInsurance);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        baseWithTopBar.launchActivityForResultWithLauncher(i,result ->
            baseWithTopBar.onOperationsPerformedResult(
                requestCode,
                result.getResultCode(),
                result.getData()
            )
        );
    }

    public static void navigateToUserProfileActivity(@NonNull Context context) {
        // CLEAR_TOP finishes screens above an existing profile screen.
        Intent intent = new Intent(context, EditableProfileActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }




    public static void navigateToMobileVerificationScreen(Context context, AdResult adResult, boolean isNewAd,String source) {
        // source defaults to EventParamValues.Sell when null.
        String new_source = EventParamValues.Sell.toString(); // default mode, can be overwritten by other values.
        if(source != null)
            new_source = source;
        // The verification screen class depends on adResult's klass; see
        // getSpecificMobileNumberScreenIntent.
        Intent mobileVerificationScreenIntent = getSpecificMobileNumberScreenIntent(context, adResult);
        mobileVerificationScreenIntent.putExtra("SERIALIZED_OBJECT", adResult);
        mobileVerificationScreenIntent.putExtra("IS_NEW_AD", isNewAd);
        // The source goes under EventParamKeys.SourceOfAction, not the Source key used elsewhere
        // in this class.
        mobileVerificationScreenIntent.putExtra(EventParamKeys.SourceOfAction.toString(), new_source);
        mobileVerificationScreenIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(mobileVerificationScreenIntent);
    }

    /**
     * leadId is added only when non-null; the result returns with the caller's requestCode through
     * whichever base class the caller extends.
     */
    public static void navigateToMobileVerificationScreen(Activity context, String leadIdNumber, String leadIdUUID, int requestCode, boolean sendVerification, boolean isScreenCancelable, Integer leadId, String leadName) {
        Intent i = new Intent(context, MobileNumberVerificationActivity.class);
        i.putExtra("LEAD_NUMBER", leadIdNumber);
        i.putExtra("LEAD_NAME", leadName);
        i.putExtra("MOBILE_UUID", leadIdUUID);
        i.putExtra("SEND_VERIFICATION_CODE_ON_OPEN", sendVerification);
        i.putExtra("SCREEN_CANCELABLE", isScreenCancelable);
        if(leadId!=null)
            i.putExtra("CAR_FINANCE_LEAD_ID", leadId);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        if (context instanceof ActivityBaseWithTopBar) {
            final ActivityBaseWithTopBar activityBase = (ActivityBaseWithTopBar) context;
            activityBase.launchActivityForResultWithLauncher(i,result ->
                activityBase.onOperationsPerformedResult(
                    requestCode,
                    result.getResultCode(),
                    result.getData()
                )
            );
        } else if (context instanceof ComposeBaseActivity) {
            final ComposeBaseActivity composeBase = (ComposeBaseActivity) context;
            composeBase.launchActivityForResultWithLauncher(i,result ->
                composeBase.onOperationsPerformedResult(
                    requestCode,
                    result.getResultCode(),
                    result.getData()
                )
            );
        }
    }

    public static void navigateToMobileVerificationScreenForSIFM(ActivityBaseWithTopBar context, String leadIdNumber, String leadIdUUID, int requestCode, boolean sendVerification, boolean isScreenCancelable) {
        Intent i = new Intent(context, MobileNumberVerificationActivity.class);
        i.putExtra("LEAD_NUMBER", leadIdNumber);
        i.putExtra("MOBILE_UUID", leadIdUUID);
        i.putExtra("SEND_VERIFICATION_CODE_ON_OPEN", sendVerification);
        i.putExtra("SCREEN_CANCELABLE", isScreenCancelable);
        // FROM_SIFM_FLOW true is what separates this from the general verification launch.
        i.putExtra("FROM_SIFM_FLOW", true);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.launchActivityForResultWithLauncher(i,result ->
            context.onOperationsPerformedResult(
                requestCode,
                result.getResultCode(),
                result.getData()
            )
        );
    }



    public static void navigateToMobileVerificationScreenForEasyPay(ActivityBaseWithTopBar context, String leadIdNumber, String leadIdUUID, int requestCode, String paymentId,String paymentMethod) {
        Intent i = new Intent(context, MobileNumberVerificationActivity.class);
        i.putExtra("LEAD_NUMBER", leadIdNumber);
        i.putExtra("MOBILE_UUID", leadIdUUID);
        // Sending the code on open and a non-cancelable screen are forced here, and the payment id
        // and method are added.
        i.putExtra("SEND_VERIFICATION_CODE_ON_OPEN", true);
        i.putExtra("SCREEN_CANCELABLE", false);
        i.putExtra("FROM_EASYPAY_FLOW", true);
        i.putExtra("PAYMENT_ID", paymentId);
        i.putExtra("PAYMENT_METHOD", paymentMethod);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.launchActivityForResultWithLauncher(i,result ->
            context.onOperationsPerformedResult(
                requestCode,
                result.getResultCode(),
                result.getData()
            )
        );
    }

    public static void navigateToMobileVerificationScreenForCheckout(ActivityBaseWithTopBar context, String leadIdNumber, String leadIdUUID, int requestCode, boolean sendVerification, boolean isScreenCancelable) {
        Intent i = new Intent(context, MobileNumberVerificationActivity.class);
        i.putExtra("LEAD_NUMBER", leadIdNumber);
        i.putExtra("MOBILE_UUID", leadIdUUID);
        i.putExtra("SEND_VERIFICATION_CODE_ON_OPEN", sendVerification);
        i.putExtra("SCREEN_CANCELABLE", isScreenCancelable);
        // FROM_CHECKOUT_FLOW true marks the checkout path.
        i.putExtra("FROM_CHECKOUT_FLOW", true);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.launchActivityForResultWithLauncher(i,result ->
            context.onOperationsPerformedResult(
                requestCode,
                result.getResultCode(),
                result.getData()
            )
        );
    }

    /**
     * klass "UsedCar", "UsedBike" and "AdListing" select the car, bike and parts verification
     * screens; any other value returns an Intent with no component, and a null klass throws from
     * the switch.
     */
    public static Intent getSpecificMobileNumberScreenIntent(Context context, AdResult adResult) {
        Intent intent = new Intent();
        switch (adResult.getKlass()) {
            case "UsedCar":
                intent = new Intent(context, CarSellFormMobileNumberVerificationActivity.class);
                break;
            case "UsedBike":
                intent = new Intent(context, BikeSellFormMobileNumberVerificationActivity.class);
                break;
            case "AdListing":
                intent = new Intent(context, PartSellFormMobileNumberVerificationActivity.class);
                break;
        }
        return intent;
    }

    /**
     * Opens the dealers dashboard and finishes the calling activity.
     * @param context
     */
    public static void navigateToDealersDashBoard(Context context) {
        // context must be an Activity: the dashboard is started and then the calling activity is
        // finished.
        Intent intent = getDealerDashBoardIntent(context);
        context.startActivity(intent);
        ((Activity) context).finish();
    }

    public static void navigateToAllDealerAds(Context context) {

        Intent intent = new Intent(context, AllDealerAdsListing.class);

        // The filter starts empty and is restricted to dealer ads through showDealerAdsOnly before
        // being sent as FILTERS_DTO.
        UsedVehicleFilterBase filters = new CarFilters();
        filters.showDealerAdsOnly(context);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("FILTERS_DTO", filters);
        context.startActivity(intent);
    }

    public static void navigateToAllOffers(Context context) {
        // Opens all offers with no extras.
        Intent i = new Intent(context, AllOffersActivity.class);
        context.startActivity(i);
    }
    public static void navigateToSifmAllOffers(Context context,ArrayList<OfferDto>filters, String maxOffer) {
        Intent i = new Intent(context, SIFMAllOffersActivity.class);
        // The offers list is sent as a Serializable under FILTERS_DTO, with maxOffer as Max_offer.
        i.putExtra("FILTERS_DTO",(ArrayList) filters);
        i.putExtra("Max_offer",maxOffer);
        context.startActivity(i);
    }

    /**
     * Opens the dealer ads listing filtered by the given slug.
     * @param context
     * @param FiltersSlug
     * @param source
     */
    public static void navigateToAllDealerAds(Context context, String FiltersSlug, String source) {
        // Builds through getIntentToShowAllDealerAds and starts it through the local wrapper.
        Intent intent = getIntentToShowAllDealerAds(context, FiltersSlug, source);
        startActivity(context, intent);

    }

    public static Intent getIntentToShowAllDealerAds(Context context, String FiltersSlug, String source) {
        Intent intent = new Intent(context, AllDealerAdsListing.class);
        // The slug string is parsed into CarFilters and then restricted to dealer ads before being
        // attached.
        UsedVehicleFilterBase filters = new CarFilters(FiltersSlug);
        filters.showDealerAdsOnly(context);
        intent.putExtra("FILTERS_DTO", filters);
        intent.putExtra(EventParamKeys.Source.toString(),source);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    public static Intent getDealerDashBoardIntent(Context context) {
        Intent intent = new Intent(context, DealersDashboardActivity.class);
        // CLEAR_TOP and NEW_TASK together: callable from any Context, finishing screens above an
        // existing dashboard.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static void navigatetoDealerSettings(Context context){

        // Opens dealership settings with no extras.
        Intent intent = new Intent(context, DealerhipSettingsActivity.class);
        context.startActivity(intent);
    }

    public static void navigateToPriceCalculatorForm(Context context) {
        // Opens the price calculator form with no extras.
        Intent intent = new Intent(context, PriceCalculatorFormActivity.class);
        context.startActivity(intent);
    }

    public static void navigateToPriceCalculatorResultsScreen(Context context, PriceCalculatorFormDataDTO formDataDTO) {
        // The form data travels as PRICE_CALCULATOR_FORM_DATA.
        Intent i = new Intent(context, PriceCalculatorResultsActivity.class);
        i.putExtra("PRICE_CALCULATOR_FORM_DATA", formDataDTO);
        context.startActivity(i);
    }

    public static void navigateToPackageDetail(@NonNull Context context, SubscribedPackageDTO subscribedPackageDTO) {
        // The subscribed package is attached as DEALER_PRODUCT_INFO_OBJECT.
        Intent dealerPackageDetailsIntent = new Intent(context, DealerPackageDetailActivity.class);
        dealerPackageDetailsIntent.putExtra("DEALER_PRODUCT_INFO_OBJECT", subscribedPackageDTO);
        context.startActivity(dealerPackageDetailsIntent);
    }

    public static void navigateToAuctionSheetVerificationScreen(Context context, String source) {
        Intent i = new Intent(context, AuctionSheetProductPageVariantA.class);
         i.putExtra(EventParamKeys.Source.toString(),source);
        // SINGLE_TOP with CLEAR_TOP reuses an existing instance of the auction sheet page instead
        // of stacking a new one.
        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(i);
    }


    public static void navigateToAuctionSheetVerificationScreen(Context context, String source, String usedCarId, String slug) {
        // Carries the car id and slug, and no flags.
        Intent i = new Intent(context, AuctionSheetProductPageVariantA.class);
        i.putExtra(EventParamKeys.Source.toString(),source);
        i.putExtra("USED_CAR_ID",usedCarId);
        i.putExtra("url_slug",slug);
        context.startActivity(i);
    }


    public static void navigateToAuctionSheetVerificationScreenWithClearTask(Context context, String source) {
        Intent i = new Intent(context, AuctionSheetProductPageVariantA.class);
        i.putExtra(EventParamKeys.Source.toString(),source);
        // CLEAR_TOP and NEW_TASK plus NAVIGATE_TO_HOME true.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra("NAVIGATE_TO_HOME", true);
        context.startActivity(i);
    }


    public static void navigateToCertifiedCarsPage(Context context) {
        // The source is fixed to EventParamValues.Home.
        Intent intent = new Intent(context, CertificationProductPageActivity.class);
        intent.putExtra(EventParamKeys.Source.toString(), EventParamValues.Home.toString());
        context.startActivity(intent);
    }

    public static void navigateToAuctionSheetRequestForm(@NonNull final ActivityBaseWithTopBar intentContext, AuctionSheetVerificationResultDTO auctionSheetVerificationResultDTO, String usedCarId, String s, String source, String slug) {

        // The verification result travels under EventParamKeys.Product; the form result returns
        // with request code 272.
        Intent i = new Intent(intentContext, AuctionSheetBasicInfoActivity.class);
        i.putExtra(EventParamKeys.Product.toString(), auctionSheetVerificationResultDTO);
        i.putExtra("USED_CAR_ID",usedCarId);
        i.putExtra(EventParamKeys.Source.toString(),source);
        i.putExtra("url_slug",slug);
        intentContext.launchActivityForResultWithLauncher(i,result -> intentContext.onOperationsPerformedResult(
                272,
                result.getResultCode(),
                result.getData()
        ));
    }

    public static void navigateToAuctionSheetRequestForm(@NonNull final PWFragmentBase pwFragmentBase, AuctionSheetVerificationResultDTO auctionSheetVerificationResultDTO, String usedCarId, String source, String slug) {

        // Fragment form: getActivity() must be non-null; the result with code 272 reaches the
        // fragment.
        Intent i = new Intent(pwFragmentBase.getActivity(), AuctionSheetBasicInfoActivity.class);
        i.putExtra(EventParamKeys.Product.toString(), auctionSheetVerificationResultDTO);
        i.putExtra("USED_CAR_ID",usedCarId);
        i.putExtra(EventParamKeys.Source.toString(),source);
        i.putExtra("url_slug",slug);

        pwFragmentBase.launchActivityForResultWithLauncher(i,result -> pwFragmentBase.onOperationsPerformedResult(
                272,
                result.getResultCode(),
                result.getData()
        ));
    }

    public static void navigateToReportAdActivity(Context context, AdResult adResult) {
        EnumToStringValueHashMap params = new EnumToStringValueHashMap();
        params.put(EventParamKeys.Category, adResult.getAdTypeTextForEventLogCategory());
        params.put(EventParamKeys.SubCategory, EventParamValues.Used);
        params.put(EventParamKeys.ScreenName, EventParamValues.AdDetail);
        params.put(EventParamKeys.Price, adResult.getPrice());
        params.put(EventParamKeys.AdListingId, adResult.getAdListingId() + "");



        // The report screen gets the ad id, the ad's klass as the reportable type and the whole ad
        // as AD_DATA.
        Intent intent = new Intent(context, ReportAdActivity.class);
        intent.putExtra("KEY_AD_LISTING_ID",adResult.getAdId());
        intent.putExtra("KEY_REPORTABLE_TYPE",adResult.getKlass());
        intent.putExtra("AD_DATA",adResult);
        context.startActivity(intent);
    }

    public static Intent navigateToSellItForMeRequestIntentWithAdDetail(Context context, String source, AdResult adResult) {
        // Returns the request intent with the ad under INTENT_KEY_AD_DETAIL.
        Intent intent = new Intent(context, SIFMRequestActivityInitial.class);
       intent.putExtra("INTENT_KEY_AD_DETAIL", adResult);
       intent.putExtra(EventParamKeys.Source.toString(),source);
       return intent;
    }

    public static Intent navigateToSellItForMeRequestIntentWithAdDetailBeta(Context context, String source, AdResult adResult) {
        // Beta form of the request intent with the same extras.
        Intent intent = new Intent(context, SIFMRequestActivityInitialBeta.class);
        intent.putExtra("INTENT_KEY_AD_DETAIL", adResult);
        intent.putExtra(EventParamKeys.Source.toString(),source);
        return intent;
    }

    public static void navigateToSellItForMeRequestIntent(Context context, String source) {
        // Starts the request screen with only the source.
        Intent intent = new Intent(context, SIFMRequestActivityInitial.class);
        intent.putExtra(EventParamKeys.Source.toString(),source);
        context.startActivity(intent);
    }

    public static void navigateToSellItForMeRequestIntentBeta(Context context, String source) {
        // Beta form; starts with only the source.
        Intent intent = new Intent(context, SIFMRequestActivityInitialBeta.class);
        intent.putExtra(EventParamKeys.Source.toString(),source);
        context.startActivity(intent);
    }

    public static void navigateToSellItForMeProduct(Context context, String source) {
        // Starts the intent from getSellItForMeProductPageIntent.
        context.startActivity(getSellItForMeProductPageIntent(context,source));
    }

    public static Intent getSellItForMeProductPageIntent(Context context, String source) {
        // Product page intent carrying only the source.
        Intent intent = new Intent(context, SellItForMeProductPageActivityNew.class);
        intent.putExtra(EventParamKeys.Source.toString(),source);
       return intent;
    }
    public static void navigatetoVideLandingPage(Context context,String source){
        // Opens video landing with the source.
        Intent i = new Intent(context, VideoLandingActivity.class);
        i.putExtra(EventParamKeys.Source.toString(), source);
        context.startActivity(i);
    }
    public static void navigateToVideoSearchListingPage(Context context, String slug){
       // The slug goes as url_slug.
       Intent i= new Intent(context, VideoSearchActivity.class);
       i.putExtra("url_slug", slug);
       context.startActivity(i);
    }

    public static void navigateToPrivacyPolicyScreen(Context context) {
        String url = "https://www.motorhub.example/privacy-policy";
        // The title comes from the privacy_policy resource; the web view opens with isMelvazoUrl
        // true through the three-argument overload.
        String title = Util.getStringFromAppResources(context, R.string.privacy_policy);
        navigateToWebViewActivity(context, url, title);
    }

    public static void navigateToTyreGuide(Context context) {
        String url = TYRE_GUIDE_URL;
        // The title comes from lbl_tyre_guide; the address is TYRE_GUIDE_URL.
        String title = Util.getStringFromAppResources(context, R.string.lbl_tyre_guide);
        navigateToWebViewActivity(context, url, title);
    }

    public static void navigateToContactUsScreen(Context context) {
        // ACTION_VIEW with NEW_TASK hands the address to whatever app handles it, outside the
        // app's own web view.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.setData(Uri.parse("https://www.motorhub.example/main/contact_us"));

        startActivity(context, i);
    }

    public static void navigateToInspectionScreen(Context context, String url) {
        // Same as navigateToContactUsScreen for any given url.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.setData(Uri.parse(url));

        startActivity(context, i);
    }

    public static void navigateToDisplayScreen( Context context, String source ){
       // Opens the display screen with the source.
       Intent i= new Intent(context,DisplayActivity.class);
       i.putExtra(EventParamKeys.Source.toString(),source);
       context.startActivity(i);
    }

    public static void navigateToTermsOfUseScreen(Context context) {
        String url = "https://www.motorhub.example/main/terms";
        // Title from the terms_of_use resource, opened through the web view path.
        String title = Util.getStringFromAppResources(context, R.string.terms_of_use);
        navigateToWebViewActivity(context, url, title);
    }

    public static void navigateToAppropriateScreenAfterNumberVerification(@NonNull ActivityBaseWithTopBar context, AdResult adResult, String urlSlug, boolean isNewAd, String source) {
        // Upsell is shown only for a non-null, non-featured ad whose shouldPitchUpsell is true.
        // Example: a null adResult skips straight to the detail page.
        boolean isUpsellingNeeded = adResult != null && !adResult.isFeatured() && adResult.shouldPitchUpsell();
        final EventParamValues defaultEvent = EventParamValues.Sell;
        String eventSource = defaultEvent.toString();
        // A non-null source replaces the Sell default for the upsell path.
        if(source!=null)
            eventSource = source;

        if (isUpsellingNeeded) {
            navigateToUpsellScreen(context, urlSlug, isNewAd, false, false,eventSource);
        } else {
            Intent detailIntent = getDetailActivityIntentWithUrlSlug(context, urlSlug,defaultEvent.toString());
            detailIntent.putExtra("IS_NEW_AD", isNewAd);
            // setFlags replaces the NEW_TASK from getDetailActivityIntentWithUrlSlug with
            // CLEAR_TOP; context is an Activity, so no new task is needed.
            detailIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(detailIntent);
        }
    }

    public static void navigateToCheckoutFromUpsell(Context context,Integer adListingId,int pid,String serviceType,int serviceCharges,String urlSlug,String source) {
        Intent intent = new Intent(context, PaymentMethodSelectionScreen.class);

        // An empty screens list and SCREEN_NUMBER -1 are sent on this path.
        String[] screensList = {};
        intent.putExtra(EventParamKeys.ScreensLists.toString(), screensList);
        intent.putExtra("SCREEN_NUMBER", -1);
        // The source defaults to "UP_SELL" when null.
        String eventSource = "UP_SELL";
        if(source != null)
            eventSource = source;

        intent.putExtra(EventParamKeys.Source.toString(),eventSource);
        intent.putExtra("PRODUCT_ID",adListingId);
        intent.putExtra("PRODUCT_NAME", "ad");
        intent.putExtra("FROM_UPSELL",true);
        // pid is sent as a String under SID.
        intent.putExtra("SID",String.valueOf(pid));
        intent.putExtra("url_slug",urlSlug);

        intent.putExtra("DETAILS",serviceType);
        ArrayList<CheckoutCardItem> checkoutCardItemList = new ArrayList<>();
        // Rows are added only with a service type. Example: type "Boost" and charges 500 give two
        // rows, the second "500" marked true; a null type sends an empty list.
        if (serviceType != null) {
            checkoutCardItemList.add(new CheckoutCardItem(context.getString(R.string.service_type), serviceType, false));
            checkoutCardItemList.add(new CheckoutCardItem(context.getString(R.string.lbl_service_charges), String.valueOf(serviceCharges), true));
        }

        intent.putExtra("CHECKOUT_DATA",checkoutCardItemList);
        context.startActivity(intent);
    }
    
    /**
     * Opens the payment step of the auction sheet flow for the lead the request form created, as the
     * auction sheet checkout link does (DeepLinkIntentResolver.getIntentForAuctionSheetCheckout).
     */
    public static void navigateToCheckoutForAuctionSheetActivity(Context context, AuctionSheetProceedToCheckoutResponseDTO response, String source) {
        Intent intent = new Intent(context, PaymentMethodSelectionScreen.class);
        intent.putExtra(EventParamKeys.Source.toString(), source);
        intent.putExtra(EventParamKeys.ScreensLists.toString(), GlobalConstants.AUCTION_SHEET_SCREENS);
        // The response's sId is used for both the lead id and the SID of the data holder, and
        // again as the SID extra.
        AuctionSheetDataHolder auctionSheetDataHolder = new AuctionSheetDataHolder();
        auctionSheetDataHolder.setLeadID(String.valueOf(response.getsId()));
        auctionSheetDataHolder.setSID(String.valueOf(response.getsId()));
        intent.putExtra("PRODUCT_ID", response.getProductId());
        intent.putExtra("PRODUCT_NAME", "auction_sheet");
        intent.putExtra("FROM_AUCTION_SHEET", true);
        intent.putExtra("SID", String.valueOf(response.getsId()));
        intent.putExtra("AUCTION_SHEET_DATA", auctionSheetDataHolder);
        ArrayList<CheckoutCardItem> checkoutCardItems = new ArrayList<>();
        // A single service charges row of "0" is sent, with SCREEN_NUMBER 3.
        checkoutCardItems.add(new CheckoutCardItem(context.getString(R.string.lbl_service_charges), "0", true));
        intent.putExtra("CHECKOUT_DATA", checkoutCardItems);
        intent.putExtra("SCREEN_NUMBER", 3);
        context.startActivity(intent);
    }

    public static void navigateToPaymentMethodActivity(ActivityBaseWithTopBar activity, PaymentMethodResponseDTO paymentMethodResponseObject, CheckoutResponseObjectForOrderDetails apiResponse,String discountText,CartDTO cartdto) {

        // Nothing opens when the response or its payments list is null; otherwise the result
        // returns with code 282.
        if (paymentMethodResponseObject != null && paymentMethodResponseObject.getPayments()!=null) {
            Intent intent = new Intent(activity, SelectPaymentMethodCheckoutBeta.class);
            intent.putExtra("paymentMethodResponseObj", paymentMethodResponseObject);
            intent.putExtra("checkoutResponseObj", apiResponse);
            if(discountText!=null)
                intent.putExtra("discountCodeText", discountText);

            if(cartdto!=null){
                intent.putExtra("cartdto",cartdto);
            }
            activity.launchActivityForResultWithLauncher(intent,result ->activity.onOperationsPerformedResult(
                    282,
                    result.getResultCode(),
                    result.getData()
            ));
        }
    }

    /**
     * Navigates to payment method activity using a generic type bundle (Bundle containing payment information)
     * @param activity The ActivityBaseWithTopBar instance
     * @param paymentMethodResponseObject The payment method response object
     * @param paymentTypeBundle Generic type payment data as Bundle
     * @param discountText Discount code text
     */
    public static void navigateToPaymentMethodActivityWithGenericTypePayment(ActivityBaseWithTopBar activity, PaymentMethodResponseDTO paymentMethodResponseObject, Bundle paymentTypeBundle, String discountText) {
        // Same null guard and result code 282 as navigateToPaymentMethodActivity, but opens
        // SelectPaymentMethodCheckout with the payment type bundle.
        if (paymentMethodResponseObject != null && paymentMethodResponseObject.getPayments() != null) {
            Intent intent = new Intent(activity, SelectPaymentMethodCheckout.class);
            intent.putExtra("paymentTypeBundle", paymentTypeBundle);
            intent.putExtra("paymentMethodResponseObj", paymentMethodResponseObject);
            if (discountText != null) {
                intent.putExtra("discountCodeText", discountText);
            }
            activity.launchActivityForResultWithLauncher(intent,result ->activity.onOperationsPerformedResult(
                    282,
                    result.getResultCode(),
                    result.getData()
            ));
        }
    }


    public static Intent getUpsellingActivityIntent(Context context, String urlSlug, boolean justPostedAd, boolean isRepostedAd,
                                                    boolean upsellingViaDeepLink, String eventSource, boolean isNeedToPostBoastServiceActive,
                                                    int isBoastAdPosted) {
        // Packs all upsell arguments into one bundle sent as UPSELLING_BUNDLE; isBoastAdPosted is
        // an int, REQUIRED_BOAST_AD.
        Bundle upsellingDataBundle = new Bundle();
        upsellingDataBundle.putString("urlSlug", urlSlug);
        upsellingDataBundle.putBoolean("IS_NEW_AD", justPostedAd);
        upsellingDataBundle.putBoolean("IS_REPOSTED_AD", isRepostedAd);
        upsellingDataBundle.putBoolean("OPENED_VIA_DEEP_LINK", upsellingViaDeepLink);
        upsellingDataBundle.putString("EVENT_SOURCE", eventSource);
        upsellingDataBundle.putBoolean("IS_BOAST_AD", isNeedToPostBoastServiceActive);
        upsellingDataBundle.putInt("REQUIRED_BOAST_AD", isBoastAdPosted);

        Intent upsellIntent = new Intent(context, AdUpsellActivity.class);
        upsellIntent.putExtra("UPSELLING_BUNDLE", upsellingDataBundle);
        return upsellIntent;
    }

    public static void navigateToUpsellScreen(@NonNull ActivityBaseWithTopBar baseActivity, String urlSlug, boolean justPostedAd, boolean isRepostedAd,
                                              boolean upsellingViaDeepLink, String eventSource,boolean isNeedToPostBoastServiceActive, final int isBoastAdPosted) {
        // Result returns with request code 256, shared by every upsell launch here.
        Intent upsellIntent = getUpsellingActivityIntent(baseActivity, urlSlug, justPostedAd, isRepostedAd, upsellingViaDeepLink, eventSource,isNeedToPostBoastServiceActive,isBoastAdPosted);
        // Start activity and return a result to onOperationsPerformedResult().
        baseActivity.launchActivityForResultWithLauncher(upsellIntent,result ->baseActivity.onOperationsPerformedResult(
                256,
                result.getResultCode(),
                result.getData()
        ));

    }

    public static void navigateToUpsellScreen(@NonNull BikesDetailActivity baseActivity, String urlSlug, boolean justPostedAd, boolean isRepostedAd,
                                              boolean upsellingViaDeepLink, String eventSource, boolean isBoastAd) {
        // BikesDetailActivity form: isBoastAd becomes IS_BOAST_AD and REQUIRED_BOAST_AD is 0.
        Intent upsellIntent = getUpsellingActivityIntent(baseActivity,  urlSlug, justPostedAd, isRepostedAd, upsellingViaDeepLink, eventSource,isBoastAd,0);
        // Start activity and return a result to onOperationsPerformedResult().
        baseActivity.launchActivityForResultWithLauncher(upsellIntent,result -> baseActivity.onOperationsPerformedResult(
                256,
                result.getResultCode(),
                result.getData()
        ));
    }

    public static void navigateToUpsellScreen(@NonNull ActivityBaseWithTopBar baseActivity, String urlSlug, boolean justPostedAd, boolean isRepostedAd,
                                              boolean upsellingViaDeepLink, String eventSource) {
        // Short form: IS_BOAST_AD false and REQUIRED_BOAST_AD 0.
        Intent upsellIntent = getUpsellingActivityIntent(baseActivity, urlSlug, justPostedAd, isRepostedAd, upsellingViaDeepLink, eventSource, false,0);
        // Start activity and return a result to onOperationsPerformedResult().
        baseActivity.launchActivityForResultWithLauncher(upsellIntent,result -> baseActivity.onOperationsPerformedResult(
                256,
                result.getResultCode(),
                result.getData()
        ));
    }

    public static void navigateToUpsellScreen(@NonNull ComposeBaseActivity context, String urlSlug, boolean justPostedAd,
                                              boolean isRepostedAd, boolean upsellingViaDeepLink, String eventSource) {
        // ComposeBaseActivity form with the same defaults.
        Intent upsellIntent = getUpsellingActivityIntent(context, urlSlug, justPostedAd, isRepostedAd, upsellingViaDeepLink, eventSource, false, 0);
        // Start activity and return a result to onOperationsPerformedResult().
        context.launchActivityForResultWithLauncher(upsellIntent,result -> context.onOperationsPerformedResult(
                256,
                result.getResultCode(),
                result.getData()
        ));
    }

    public static void navigateToUpsellScreen(@NonNull PWFragmentBase pwFragmentBase, String urlSlug, boolean justPostedAd,
                                              boolean isRepostedAd, boolean upsellingViaDeepLink, String eventSource) {
        // Fragment form; getActivity() must be non-null to build the intent.
        Intent upsellIntent = getUpsellingActivityIntent(pwFragmentBase.getActivity(), urlSlug, justPostedAd, isRepostedAd, upsellingViaDeepLink, eventSource, false,0);
        // Start activity and return a result to onOperationsPerformedResult().
        pwFragmentBase.launchActivityForResultWithLauncher(upsellIntent,result -> pwFragmentBase.onOperationsPerformedResult(
                256,
                result.getResultCode(),
                result.getData()
        ));
    }

    public static void navigateToCarInsuranceLandingScreen(Context context, String source) {
        // Opens the insurance product page with the source.
        Intent carInsuranceLandingIntent = new Intent(context, CarInsuranceProductPageActivity.class);
        carInsuranceLandingIntent.putExtra(EventParamKeys.Source.toString(),source);
        context.startActivity(carInsuranceLandingIntent);
    }
    public static void navigateToCarInsuranceLandingScreenWithClearTop(Context context){
        Intent carInsuranceLandingIntent = new Intent(context, CarInsuranceLandingActivity.class);
        // SINGLE_TOP with CLEAR_TOP reuses an existing insurance landing instance.
        carInsuranceLandingIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        carInsuranceLandingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(carInsuranceLandingIntent);
    }

    public static void navigateToCarInsuranceListingScreen(ActivityBaseWithTopBar activityBaseWithTopBar, String source, CarAdInformation carAdInformation,
                                                           SelectedFilterInfo selectedYearInfo, String estimatedPrice, Integer carInsuranceId, String leadNumber, String leadName) {
        // Lead number and name are added only when non-blank, the insurance id only when non-null;
        // the result returns with code 285.
        Intent carInsurancePackagesListIntent = new Intent(activityBaseWithTopBar, CarInsurancePackagesListActivity.class);
        carInsurancePackagesListIntent.putExtra("CAR_INFO",carAdInformation);
        carInsurancePackagesListIntent.putExtra("YEAR_INFO",selectedYearInfo);
        carInsurancePackagesListIntent.putExtra("ESTIMATED_PRICE",estimatedPrice);
        carInsurancePackagesListIntent.putExtra(EventParamKeys.Source.toString(),source);
        if (carInsuranceId != null) {
            carInsurancePackagesListIntent.putExtra("CAR_INSURANCE_ID", carInsuranceId);
        }
        if (leadNumber != null && !leadNumber.trim().isEmpty()) {
            carInsurancePackagesListIntent.putExtra("LEAD_NUMBER", leadNumber);
        }
        if (leadName != null && !leadName.trim().isEmpty()) {
            carInsurancePackagesListIntent.putExtra("LEAD_NAME", leadName);
        }
        activityBaseWithTopBar.launchActivityForResultWithLauncher(carInsurancePackagesListIntent,result -> activityBaseWithTopBar.onOperationsPerformedResult(
            285,
            result.getResultCode(),
            result.getData()
        ));
    }

    public static void navigateToCarInsuranceListingScreen(Context context, String source, CarAdInformation carAdInformation,
                                                           SelectedFilterInfo selectedYearInfo, String estimatedPrice, Integer carInsuranceId, String leadNumber, String leadName) {
        // Context form with the same extras, started plainly with no result.
        Intent carInsurancePackagesListIntent = new Intent(context, CarInsurancePackagesListActivity.class);
        carInsurancePackagesListIntent.putExtra("CAR_INFO",carAdInformation);
        carInsurancePackagesListIntent.putExtra("YEAR_INFO",selectedYearInfo);
        carInsurancePackagesListIntent.putExtra("ESTIMATED_PRICE",estimatedPrice);
        carInsurancePackagesListIntent.putExtra(EventParamKeys.Source.toString(),source);
        if (carInsuranceId != null) {
            carInsurancePackagesListIntent.putExtra("CAR_INSURANCE_ID", carInsuranceId);
        }
        if (leadNumber != null && !leadNumber.trim().isEmpty()) {
            carInsurancePackagesListIntent.putExtra("LEAD_NUMBER", leadNumber);
        }
        if (leadName != null && !leadName.trim().isEmpty()) {
            carInsurancePackagesListIntent.putExtra("LEAD_NAME", leadName);
        }
        context.startActivity(carInsurancePackagesListIntent);
    }
    public static void navigateToUsedCarInsuranceListingScreen(ActivityBaseWithTopBar activityBaseWithTopBar, String source, CarAdInformation carAdInformation, SelectedFilterInfo selectedYearInfo, String estimatedPrice){

        // Used-car form: no insurance id or lead extras, result code 285.
        Intent usedCarInsurancePackagesListIntent = new Intent(activityBaseWithTopBar, CarInsurancePackagesListActivity.class);
        usedCarInsurancePackagesListIntent.putExtra("CAR_INFO",carAdInformation);
        usedCarInsurancePackagesListIntent.putExtra("YEAR_INFO",selectedYearInfo);
        usedCarInsurancePackagesListIntent.putExtra("ESTIMATED_PRICE",estimatedPrice);
        usedCarInsurancePackagesListIntent.putExtra(EventParamKeys.Source.toString(),source);
        activityBaseWithTopBar.launchActivityForResultWithLauncher(usedCarInsurancePackagesListIntent,result -> activityBaseWithTopBar.onOperationsPerformedResult(
            285,
            result.getResultCode(),
            result.getData()
        ));

    }
    public static void navigateToUsedCarInsurancePackageDetailScreen(ActivityBaseWithTopBar activityBaseWithTopBar, String source, CarAdInformation carAdInformation, SelectedFilterInfo selectedYearInfo, String estimatedPrice, InsurancePackageDTO insurancePackageDTO

             ,String sourceOfLead    ){
        // The package is optional; the result returns with code 284.
        Intent usedCarInsurancePackagesListIntent = new Intent(activityBaseWithTopBar, CarInsurancePackageDetailActivity.class);
        usedCarInsurancePackagesListIntent.putExtra("CAR_INFO",carAdInformation);
        usedCarInsurancePackagesListIntent.putExtra("YEAR_INFO",selectedYearInfo);
        usedCarInsurancePackagesListIntent.putExtra("ESTIMATED_PRICE",estimatedPrice);
        if(insurancePackageDTO!=null){
            usedCarInsurancePackagesListIntent.putExtra("CAR_INSURANCE_PACKAGE_OBJECT",insurancePackageDTO);
        }
        usedCarInsurancePackagesListIntent.putExtra("CAR_INSURANCE_LEAD_SOURCE",sourceOfLead);
        usedCarInsurancePackagesListIntent.putExtra(EventParamKeys.Source.toString(),source);
        activityBaseWithTopBar.launchActivityForResultWithLauncher(usedCarInsurancePackagesListIntent,result -> activityBaseWithTopBar.onOperationsPerformedResult(
            284,
            result.getResultCode(),
            result.getData()
        ));

    }

    public static void navigateToCarInsurancePackageDetailScreen(ActivityBaseWithTopBar activityBaseWithTopBar, String source, CarAdInformation carAdInformation, SelectedFilterInfo selectedYearInfo, String estimatedPrice, InsurancePackageDTO insurancePackageDTO,
                                                                 String sourceOfLead, Integer carInsuranceId, String leadNumber, String leadName){
        // Adds insurance id and non-blank lead values to the detail extras; result code 284.
        Intent usedCarInsurancePackagesListIntent = new Intent(activityBaseWithTopBar, CarInsurancePackageDetailActivity.class);
        usedCarInsurancePackagesListIntent.putExtra("CAR_INFO",carAdInformation);
        usedCarInsurancePackagesListIntent.putExtra("YEAR_INFO",selectedYearInfo);
        usedCarInsurancePackagesListIntent.putExtra("ESTIMATED_PRICE",estimatedPrice);
        if(insurancePackageDTO!=null){
            usedCarInsurancePackagesListIntent.putExtra("CAR_INSURANCE_PACKAGE_OBJECT",insurancePackageDTO);
        }
        usedCarInsurancePackagesListIntent.putExtra("CAR_INSURANCE_LEAD_SOURCE",sourceOfLead);
        usedCarInsurancePackagesListIntent.putExtra(EventParamKeys.Source.toString(),source);
        if (carInsuranceId != null) {
            usedCarInsurancePackagesListIntent.putExtra("CAR_INSURANCE_ID", carInsuranceId);
        }
        if (leadNumber != null && !leadNumber.trim().isEmpty()) {
            usedCarInsurancePackagesListIntent.putExtra("LEAD_NUMBER", leadNumber);
        }
        if (leadName != null && !leadName.trim().isEmpty()) {
            usedCarInsurancePackagesListIntent.putExtra("LEAD_NAME", leadName);
        }
        activityBaseWithTopBar.launchActivityForResultWithLauncher(usedCarInsurancePackagesListIntent,result -> activityBaseWithTopBar.onOperationsPerformedResult(
                284,
                result.getResultCode(),
                result.getData()
            )
        );
    }

    public static void navigateToCarInsurancePackageDetailScreen(Context context, String source, CarAdInformation carAdInformation, SelectedFilterInfo selectedYearInfo, String estimatedPrice, InsurancePackageDTO insurancePackageDTO,
                                                                 String sourceOfLead, Integer carInsuranceId, String leadNumber, String leadName){
        // Context form with the same extras, started plainly.
        Intent usedCarInsurancePackagesListIntent = new Intent(context, CarInsurancePackageDetailActivity.class);
        usedCarInsurancePackagesListIntent.putExtra("CAR_INFO",carAdInformation);
        usedCarInsurancePackagesListIntent.putExtra("YEAR_INFO",selectedYearInfo);
        usedCarInsurancePackagesListIntent.putExtra("ESTIMATED_PRICE",estimatedPrice);
        if(insurancePackageDTO!=null){
            usedCarInsurancePackagesListIntent.putExtra("CAR_INSURANCE_PACKAGE_OBJECT",insurancePackageDTO);
        }
        usedCarInsurancePackagesListIntent.putExtra("CAR_INSURANCE_LEAD_SOURCE",sourceOfLead);
        usedCarInsurancePackagesListIntent.putExtra(EventParamKeys.Source.toString(),source);
        if (carInsuranceId != null) {
            usedCarInsurancePackagesListIntent.putExtra("CAR_INSURANCE_ID", carInsuranceId);
        }
        if (leadNumber != null && !leadNumber.trim().isEmpty()) {
            usedCarInsurancePackagesListIntent.putExtra("LEAD_NUMBER", leadNumber);
        }
        if (leadName != null && !leadName.trim().isEmpty()) {
            usedCarInsurancePackagesListIntent.putExtra("LEAD_NAME", leadName);
        }
        context.startActivity(usedCarInsurancePackagesListIntent);
    }

    public static void navigateToCarInsurancePackageCompanyPlan(Activity context, String source, CarAdInformation carAdInformation, SelectedFilterInfo selectedYearInfo, String estimatedPrice,
                                                                InsurancePackageDTO insurancePackageDTO,
                                                                 String sourceOfLead, Integer carInsuranceId, String leadNumber, String leadName   ){

        // Company plan screen with the same extras as the package detail.
        Intent usedCarInsurancePackagesListIntent = new Intent(context, CarInsurancePackageCompanyplanActivity.class);
        usedCarInsurancePackagesListIntent.putExtra("CAR_INFO",carAdInformation);
        usedCarInsurancePackagesListIntent.putExtra("YEAR_INFO",selectedYearInfo);
        usedCarInsurancePackagesListIntent.putExtra("ESTIMATED_PRICE",estimatedPrice);
        if(insurancePackageDTO!=null){
            usedCarInsurancePackagesListIntent.putExtra("CAR_INSURANCE_PACKAGE_OBJECT",insurancePackageDTO);
        }
        usedCarInsurancePackagesListIntent.putExtra("CAR_INSURANCE_LEAD_SOURCE",sourceOfLead);
        usedCarInsurancePackagesListIntent.putExtra(EventParamKeys.Source.toString(),source);
        if (carInsuranceId != null) {
            usedCarInsurancePackagesListIntent.putExtra("CAR_INSURANCE_ID", carInsuranceId);
        }
        if (leadNumber != null && !leadNumber.trim().isEmpty()) {
            usedCarInsurancePackagesListIntent.putExtra("LEAD_NUMBER", leadNumber);
        }
        if (leadName != null && !leadName.trim().isEmpty()) {
            usedCarInsurancePackagesListIntent.putExtra("LEAD_NAME", leadName);
        }

        // Any Activity that is not an ActivityBaseWithTopBar is cast to ComposeBaseActivity, so
        // context must be one of the two or the cast throws ClassCastException.
        if (context instanceof ActivityBaseWithTopBar) {
            final ActivityBaseWithTopBar activityBase = (ActivityBaseWithTopBar) context;
            activityBase.launchActivityForResultWithLauncher(usedCarInsurancePackagesListIntent,result ->
                    activityBase.onOperationsPerformedResult(
                            284,
                            result.getResultCode(),
                            result.getData()
                    )
            );
        } else {
            final ComposeBaseActivity composeBase = (ComposeBaseActivity) context;
            composeBase.launchActivityForResultWithLauncher(usedCarInsurancePackagesListIntent,result ->
                    composeBase.onOperationsPerformedResult(
                            284,
                            result.getResultCode(),
                            result.getData()
                    )
            );
        }


    }

    public static void navigateToCheckoutWebviewActivity(ActivityBaseWithTopBar activity, String actionUrl, String queryParams, Bundle bundle, String paymentId, String sId, String method, CartDTO cartDTO) {
        // The checkout web view result returns with code 291.
        Intent intent = new Intent(activity, WebviewCheckoutActivity.class);
        intent.putExtra("actionUrl", actionUrl);
        intent.putExtra("queryParams", queryParams);
        intent.putExtra("PAYMENT_ID",paymentId);

        if(cartDTO!=null){
            intent.putExtra("cartDTO",cartDTO);
        }

        // Only redirection_screen is copied from the bundle, and only when the bundle is non-null.
        if(bundle!=null){
            intent.putExtra("redirection_screen", bundle.getString("redirection_screen"));
        }

        // s_id is added only when sId is neither null nor empty.
        if(!TextUtils.isEmpty(sId)){
            intent.putExtra("s_id",sId);
        }

        intent.putExtra("method",method);
        activity.launchActivityForResultWithLauncher(intent,result -> activity.onOperationsPerformedResult(
                291,
                result.getResultCode(),
                result.getData()
        ));

    }

    public static void navigateToPaymentStatusScreen(Context activity, String redirectionScreen, String paymentId, String sId, String method, CartDTO cartObject) {

        Intent intent;

        // The Beta status screen opens only when called from SelectPaymentMethodCheckoutBeta or
        // WebviewCheckoutActivity with a non-null cart; any other caller gets PaymentStatusScreen
        // without the cart.
        if ((activity instanceof SelectPaymentMethodCheckoutBeta || activity instanceof WebviewCheckoutActivity) && cartObject!=null) {
            intent = new Intent(activity, PaymentStatusScreenBeta.class);
            intent.putExtra("PAYMENT_ID",paymentId);
            intent.putExtra("redirection_screen", redirectionScreen);
            intent.putExtra("method",method);
            intent.putExtra("cartdto",cartObject);


        } else {
            intent = new Intent(activity, PaymentStatusScreen.class);
            intent.putExtra("PAYMENT_ID",paymentId);
            intent.putExtra("redirection_screen", redirectionScreen);
            intent.putExtra("method",method);
        }

        if(!TextUtils.isEmpty(sId)){
            intent.putExtra("s_id",sId);
        }

        activity.startActivity(intent);
    }

    /**
     * Launches the restful API payment screen; its result is delivered to the given activity's onOperationsPerformedResult.
     * @param activity activity instance
     * @param paymentId Payment ID for which the payment is to be processed
     * @param paymentMethodType Payment method ID to describe which payment method is selected to process the payment
     * @param product         Details of product that has been bought by the user
     * @param saved_credential_method_id    ID of the saved credential method
     */
    public static void handleRestfulApiPaymentMethod(ActivityBaseWithTopBar activity, String paymentId, String paymentMethodType, String product, int saved_credential_method_id) {
        // The result returns with code 309.
        Intent intent = new Intent(activity, RestfulApiPaymentMethodCheckout.class);
        intent.putExtra("paymentId", paymentId);
        intent.putExtra("paymentMethodType", paymentMethodType);
        intent.putExtra("product", product);
        intent.putExtra("saved_credential_method_id", saved_credential_method_id);
        activity.launchActivityForResultWithLauncher(intent,
                result->activity.onOperationsPerformedResult(
                        309,
                        result.getResultCode(),
                        result.getData()
                )
        );
    }

    public static void navigateToSellItForMeActivity(ActivityBaseWithTopBar context, String source, Bundle extras) {
        // Built on the application context but launched through context, so the result with code
        // 256 reaches context.
        context.launchActivityForResultWithLauncher(getSellItForMeActivityIntent(context.getApplicationContext(), source, extras),result -> context.onOperationsPerformedResult(
                256,
                result.getResultCode(),
                result.getData()
        ));
    }


    public static Intent getSellItForMeActivityIntent(Context context, String source, Bundle extras) {
        // The extras bundle goes whole as SELL_IT_FOR_ME_BUNDLE.
        Intent intent = new Intent(context, SellItForMePostPitchingActivity.class);
        intent.putExtra(EventParamKeys.Source.toString(),source);
        intent.putExtra("SELL_IT_FOR_ME_BUNDLE",extras);
        return intent;
    }

    public static void navigateToNewCarLanding(Context context){

        Intent intent = getHomeScreenIntent(context);
        // setFlags replaces the flags from getHomeScreenIntent with CLEAR_TASK alone.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // NEW_CARS_HOME_SCREEN selects what HomeScreenActivity receives as its key.
        intent.putExtra("HOME_SCREEN_KEY", "NEW_CARS_HOME_SCREEN");

        context.startActivity(intent);
    }

    public static void navigateToSavedCars(Context context, AccessoryFilters filters){
        Intent intent = new Intent(context, SavedVehiclesActivity.class);
        // Filters are optional; the fitment event is tracked before the screen starts.
        if(filters!=null){
        intent.putExtra("ACCESSORIES_FILTER",filters);
        }
        AnalyticsTrackingHelperKt.trackViewFitmentEvent(context);
        context.startActivity(intent);
    }

    public static Intent getBikesLanding(Context context) {
        Intent intent = new Intent(context, HomeScreenActivity.class);
        // USED_BIKES_HOME_SCREEN on HomeScreenActivity with SINGLE_TOP and CLEAR_TOP.
        intent.putExtra("HOME_SCREEN_KEY", "USED_BIKES_HOME_SCREEN");
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }


    public static Intent getPendingMyAdsActivityIntent(Context context) {
        Intent intent = new Intent(context, HomeScreenActivity.class);
        intent.putExtra("HOME_SCREEN_KEY", "MY_ADS_HOME_SCREEN");

        // Preselects My Ads tab 2.
        intent.putExtra("PRE_SELECTED_MY_ADS_TAB", 2);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }
    public static Intent getRemovedMyAdsActivityIntent(Context context) {
        Intent intent = new Intent(context, HomeScreenActivity.class);
        intent.putExtra("HOME_SCREEN_KEY", "MY_ADS_HOME_SCREEN");

        // Preselects My Ads tab 3.
        intent.putExtra("PRE_SELECTED_MY_ADS_TAB", 3);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }
    public static Intent getRemovedMyAdsFromContributionActivityIntent(Context context) {
        Intent intent = new Intent(context, HomeScreenActivity.class);
        intent.putExtra("HOME_SCREEN_KEY", "MY_ADS_HOME_SCREEN");
        // Tab 3 again, plus NAVIGATE_TO_MY_ADS true and SINGLE_TOP with CLEAR_TOP instead of
        // CLEAR_TASK.
        intent.putExtra("PRE_SELECTED_MY_ADS_TAB", 3);
        intent.putExtra("NAVIGATE_TO_MY_ADS", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }


    public static Intent getEmailVerificationIntent(Context context, String username, String pinId, String resendAt) {
        // Returns the verification intent with email, pin id and resend time as given.
        Intent intent = new Intent(context, EmailVerificationActivity.class);
        intent.putExtra("KEY_EMAIL",username);
        intent.putExtra("KEY_PIN_ID",pinId);
        intent.putExtra("KEY_RESEND_AT",resendAt);
        return intent;
    }

    public static void navigateToProductReview(Context context, int position, MyOrderStatusDTO item, Boolean isNewReview){
        // item must be non-null; position and the new-review flag are attached with it.
        Intent intent = new Intent(context, OrderReviewActivity.class);
        intent.putExtra("ORDER_ITEM",item);
        intent.putExtra("ORDER_ID",item.getId());
        intent.putExtra("ORDER_ITEM_POSITION",position);
        intent.putExtra("IS_NEW_REVIEW_ACCESSORY",isNewReview);
        context.startActivity(intent);
    }

    /** Order detail of the older checkout flow (checkout.activities.MyOrdersDetailActivity reads ORDER_ITEM / ORDER_ID). */
    public static void navigateToOrderDetail(Context context, MyOrderStatusDTO item) {
        Intent intent = new Intent(context, com.melvazo.checkout.activities.MyOrdersDetailActivity.class);
        intent.putExtra("ORDER_ITEM", item);
        intent.putExtra("ORDER_ID", item.getId());
        context.startActivity(intent);
    }

    /** Product review of the older checkout flow (checkout.activities.MyOrderReviewActivity reads ORDER_ITEM / ORDER_ITEM_POSITION). */
    public static void navigateProductReview(Context context, int position, MyOrderStatusDTO item) {
        Intent intent = new Intent(context, com.melvazo.checkout.activities.MyOrderReviewActivity.class);
        intent.putExtra("ORDER_ITEM", item);
        intent.putExtra("ORDER_ID", item.getId());
        intent.putExtra("ORDER_ITEM_POSITION", position);
        context.startActivity(intent);
    }

    public static void navigateToReviewPosted(Context context) {
        // Opens the feedback status screen with no extras.
        Intent intent = new Intent(context, FeedbackStatusScreen.class);
        context.startActivity(intent);
    }

    public static void navigateToBankPageActivity(Context context, String bankSlug, String title) {

        // Bank slug and title go as BANK_SLUG and BANK_NAME.
        Intent intent = new Intent(context, CarFinanceBankPage.class);
        intent.putExtra("BANK_SLUG",bankSlug);
        intent.putExtra("BANK_NAME",title);
        context.startActivity(intent);

    }

    public static void navigateToRemoveAdCarSoldAtPrice(ActivityBaseWithTopBar activityBaseWithTopBar,String price, AdResult adObj ){
        // The whole ad object goes under AD_ID; the result returns with code 312.
        Intent intent = new Intent(activityBaseWithTopBar, RemoveAdCarSoldAtPriceActivity.class);
        intent.putExtra("ad_price",price);
        intent.putExtra("AD_ID",adObj);
        activityBaseWithTopBar.launchActivityForResultWithLauncher(intent,result -> activityBaseWithTopBar.onOperationsPerformedResult(
                312,
                result.getResultCode(),
                result.getData()
        ));
    }

    public static void navigateToCarRegistration(Context context) {
        // Without a network, an error dialog is shown instead; the three product methods share
        // NewProductLandingPageActivity, told apart by PRODUCT_NAME.
        if (NetworkUtils.isNetworkAvailable()) {
            Intent intent = new Intent(context,NewProductLandingPageActivity.class);
            intent.putExtra("PRODUCT_NAME", "CarRegistration");
            context.startActivity(intent);
        } else {
            CustomDialogBox.showDialogWithoutTitle(context, context.getString(R.string.internet_connection_error));
        }
    }

    public static void navigateToCarOwnerShipTransfer(Context context) {
        // PRODUCT_NAME "OwnerShipTransfer" on the shared landing activity.
        if (NetworkUtils.isNetworkAvailable()) {
            Intent intent = new Intent(context,NewProductLandingPageActivity.class);
            intent.putExtra("PRODUCT_NAME", "OwnerShipTransfer");
            context.startActivity(intent);
        } else {
            CustomDialogBox.showDialogWithoutTitle(context, context.getString(R.string.internet_connection_error));
        }
    }

    public static void navigateToPartnerWorkShop(Context context) {
        // PRODUCT_NAME "PartnerWorkShop" on the shared landing activity.
        if (NetworkUtils.isNetworkAvailable()) {
            Intent intent = new Intent(context,NewProductLandingPageActivity.class);
            intent.putExtra("PRODUCT_NAME", "PartnerWorkShop");
            context.startActivity(intent);
        } else {
            CustomDialogBox.showDialogWithoutTitle(context, context.getString(R.string.internet_connection_error));
        }
    }

    public static void navigateToNotificationSettings(Context context) {
        // Opens notification settings with no extras.
        Intent intent = new Intent(context,NotificationSettingsActivity.class);
        context.startActivity(intent);
    }

    public static void navigateToMyBookings(Context context) {
        // Opens bookings with no extras.
        Intent intent = new Intent(context,MyBookingsActivity.class);
        context.startActivity(intent);
    }

    public static void navigateToThankYouSupportBottomSheet(Activity context, SellerThankYouForChoosingBottomSheet sellerThankYouForChoosingBottomSheet, Object adResult, Boolean isSellerAdPosted) {
        try {
        Bundle args = new Bundle();
        args.putBoolean("is_from_during_ad_post", isSellerAdPosted);
        // adResult is cast by the flag: SellFormCarDTO when true, UsedCarSearchRecord when false;
        // any exception, including a mismatched cast, is caught and no sheet is shown.
        args.putSerializable("AD_DETAIL", isSellerAdPosted ? (SellFormCarDTO) adResult : (UsedCarSearchRecord)adResult);
        sellerThankYouForChoosingBottomSheet.setArguments(args);
        sellerThankYouForChoosingBottomSheet.show(((FragmentActivity) context).getSupportFragmentManager(), sellerThankYouForChoosingBottomSheet.getTag());
        } catch (Exception e) { }
    }

    public static void navigateToCarRegistrationRequestForm(Context context,String source) {
        // Opens the registration form with the source.
        Intent i = new Intent(context, CarRegistrationBasicInfoActivity.class);
        i.putExtra(EventParamKeys.Source.toString(),source);
        context.startActivity(i);
    }

    public static void navigateToOwnershipTransferRequestForm(Context context,String source) {
        // Opens the ownership transfer form with the source.
        Intent i = new Intent(context, OwnershipTransferBasicInfoActivity.class);
        i.putExtra(EventParamKeys.Source.toString(),source);
        context.startActivity(i);
    }

    public static void navigateToPartnerWorkShopRequestForm(Context context,String source) {
        // Opens the partner workshop form with the source.
        Intent i = new Intent(context, PartnerWorkShopBasicInfoActivity.class);
        i.putExtra(EventParamKeys.Source.toString(),source);
        context.startActivity(i);
    }

    public static void navigateToAuctionSheetRequestForm(Context context, String source, AuctionSheetVerificationResultDTO result, String usedCarId, String slug) {
        // Context form of the auction sheet request: plain start, no result code.
        Intent i = new Intent(context, AuctionSheetBasicInfoActivity.class);
        i.putExtra(EventParamKeys.Source.toString(),source);
        i.putExtra("USED_CAR_ID",usedCarId);
        i.putExtra("url_slug",slug);
        i.putExtra(EventParamKeys.Product.toString(), result);
        context.startActivity(i);
    }

    public static void navigateToAdDetailWithID(Context context, String klass, String urlSlug) {
        // Rebuilds a full URL so getDetailIntent can pick the screen. Example: klass "used-bikes"
        // and slug "abc" give base + "/used-bikes/abc"; any other klass maps to the accessories
        // path.
        String redirection = Config.getBaseURL() + "/";
        if (klass.equalsIgnoreCase("used-cars"))
            redirection += "used-cars/" + urlSlug;
        else if (klass.equalsIgnoreCase("used-bikes"))
            redirection += "used-bikes/" + urlSlug;
        else
            redirection += "accessories-spare-parts/" + urlSlug;
        Intent intent = getDetailIntent(context, redirection);
        // NEW_TASK and CLEAR_TOP let any Context open it and finish screens above an existing
        // instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void navigateToReturnPolicyDetail(Context context) {
        Intent returnPolicy = new Intent(context, ReturnAndRefundPolicyActivity.class);
        // The source is fixed to "ad_detail_activity", with NEW_TASK.
        returnPolicy.putExtra(EventParamKeys.Source.toString(),"ad_detail_activity");
        returnPolicy.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(returnPolicy);
    }

    public static void navigateToMyCredits(Context context) {
        // Opens user credits with no extras.
        Intent intent = new Intent(context, UserCreditsActivity.class);
        context.startActivity(intent);
    }

    public static void navigateToDetailActivity(Context context, @NonNull String urlSlug, String source ) {
        // Uses the slug-based builder, so NEW_TASK is set.
        context.startActivity(getDetailActivityIntentWithUrlSlug(context,urlSlug,source));
    }


    public static void navigateToCarMelaLanding(Context context) {
        // Opens the product page with no extras.
        context.startActivity(new Intent(context, CarMelaProductPageActivity.class));
    }
}
