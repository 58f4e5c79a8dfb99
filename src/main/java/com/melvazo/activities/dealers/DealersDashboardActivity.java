/*
 * Shows a dealer's dashboard: it builds the screen, keeps the main content hidden and requests the
 * dashboard data, then fills the ad-count cards, the inventory rows, the package block, the logo
 * and the auction ads, and only then reveals the content. Network replies come back to one success
 * callback and one failure callback, which route them by request code. Two one-time registration
 * requests are each guarded by a boolean in a shared preference store. That boolean is set only
 * after an error-free reply, so a failed send is tried again on a later create. The data is
 * fetched again on resume when a session flag asks for it, and on every search-results event.
 */
package com.melvazo.activities.dealers;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.melvazo.BottomSheets.ChangeThemeBottomSheet;
import com.melvazo.BottomSheets.onThemeSelectedListener;
import com.melvazo.R;
import com.melvazo.activities.base.NetworkRetryActivity;
import com.melvazo.activities.users.anonymous.SignInOptionsActivity;
import com.melvazo.adapters.DealerInventoryDataAdapter;
import com.melvazo.application.MelvaZoApplication;
import com.melvazo.composeActivities.landingSearch.SearchScreenActivity;
import com.melvazo.composeActivities.landingSearch.SearchTypes;
import com.melvazo.core.Session;
import com.melvazo.core.analytics.EventParamValues;
import com.melvazo.core.analytics.ScreenNames;
import com.melvazo.core.data.ChangeThemeSettingsDTO;
import com.melvazo.core.helpers.SharedPreferencesHelper;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey;
import com.melvazo.core.keys.GlobalConstants;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dto.AdResult;
import com.melvazo.dto.DealerAdsCountDTO;
import com.melvazo.dto.DealerAdsViewDTO;
import com.melvazo.dto.DealerDashBoardResponseDTO;
import com.melvazo.dto.DealerInventoryDTO;
import com.melvazo.dto.DealerShipResponseDTO;
import com.melvazo.dto.DefaultResponse;
import com.melvazo.dto.LogoutResponse;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.dto.SendAppIdDTO;
import com.melvazo.dto.SubscribedPackageDTO;
import com.melvazo.helper.NavigationDrawerHelper;
import com.melvazo.helper.PackageItemUpdateHelper;
import com.melvazo.interfaces.OnItemSelectListener;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.listeners.observer.ChangeEvents;
import com.melvazo.listeners.observer.EventObserver;
import com.melvazo.listeners.observer.EventsListeners;
import com.melvazo.listeners.observer.ListenerCategory;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.modules.home.MelvaZoOfferListingWidget;
import com.melvazo.ui.CustomAdapterView;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.ImageLoadingModule;
import com.melvazo.utils.ImageUtils;
import com.melvazo.utils.NetworkUtils;
import com.melvazo.utils.UserAuthentication;
import com.melvazo.utils.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own click, network-response, event and theme listener, so every callback
 * arrives in the methods below and is told apart by view id or request code.
 */
public class DealersDashboardActivity extends NetworkRetryActivity implements PwRequestListener, EventObserver, onThemeSelectedListener {

    /**
     * Root of the inflated layout; it is passed to PackageItemUpdateHelper, used for the drawer
     * lookup and handed to initNetWorkRetryComp.
     */
    public View layoutView;
    /**
     * Reassigned on each flag check or write; every use opens the same named store, so the field
     * carries nothing between calls.
     */
    public SharedPreferencesHelper objSharedPreferencesHelper;
    /**
     * Starts true so firstPageReqFailed reports failure until a dashboard reply arrives; it
     * becomes false only when onDealerShipDataFetchSuccess gets a non-null body.
     */
    public boolean isRequestFailed = true;
    public ImageView ivDrawerToggle;
    public RelativeLayout rlMainContent;

    public LinearLayout llActiveAds;
    public LinearLayout llPendingAds;
    public LinearLayout llSoldAds;
    public CustomAdapterView lvInventoryView;
    /**
     * Rebuilt on each dashboard refresh and holds exactly two rows.
     */
    public List<DealerInventoryDTO> dealerInventoryDTOs;
    public TextView tvDealerName;

    /**
     * Holds three entries in a fixed order (active, pending, sold) that updateAdsViewData reads
     * back by index.
     */
    public List<DealerAdsViewDTO> adsDataList;
    /**
     * Null until the first successful dashboard reply, which is why the package-block click checks
     * it.
     */
    public DealerDashBoardResponseDTO dealerDashBoardResponseDTO;
    public ImageLoader imageLoader;
    public DisplayImageOptions options;
    public SimpleDraweeView imgUserPic;
    public ProgressBar progressSpinner;

    public RelativeLayout fabMenuLayout;
    public FloatingActionMenu floatingActionMenu;
    public FloatingActionButton floatingActionButtonCar, floatingActionButtonBike;
    public PackageItemUpdateHelper packageItemUpdateHelper;
    public NavigationDrawerHelper navigationDrawer;
    public MelvaZoOfferListingWidget offeringWidget;
    public ImageView ivSearch;

    /**
     * Created only by the theme entry's click; until then it stays null, hence the check in
     * onPause.
     */
    public ChangeThemeBottomSheet changeThemeBottomSheet = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutView = getLayoutInflater().inflate(R.layout.layout_dealers_dashboard_activity, null);
        setContentView(layoutView);
        // Must exist before initUI, which calls its initUI, and before setListeners, which
        // registers its listeners.
        packageItemUpdateHelper = new PackageItemUpdateHelper(layoutView);

        // initUI binds every view field that the following steps dereference, so it has to run
        // first.
        initUI();
        initUniversalImageDownloaderObj();
        // Main content stays invisible until onDealerShipDataFetchSuccess gets a non-null body.
        hideMainContentTillSuccess();
        setListeners();
        getDataFromServer();
        setFloatingActionButtonSize();
        setListenerOnFloatingMenu();
        getSupportActionBar().hide();
        // Each of these two requests checks its own preference flag, so after one error-free reply
        // it is no longer sent.
        sendAppId();
        updateAppForPreviouslyLoggedInUsers();

        // Paired with the unregister in onDestroy; each event in this category leads to a full
        // dashboard refetch.
        EventsListeners.getInstance().registerListeners(this, ListenerCategory.SEARCH_AD_RESULTS);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The theme sheet is dismissed whenever the activity pauses, so it does not stay showing
        // while the screen is in the background.
        if (changeThemeBottomSheet != null)
            changeThemeBottomSheet.dismiss();
    }

    /**
     * Skipped when the stored flag says the update was already sent or when no user is logged in;
     * the reply is handled by onClientIdClientSecretUpdationSuccess through code 154.
     */
    public final void updateAppForPreviouslyLoggedInUsers() {
        if (needToUpdateApp() && UserAuthentication.isUserLoggedIn()) {
            int REQUEST_CODE = 154;
            fillGetRequestObject(REQUEST_CODE, BuildURLConfig.getUrlToUpdateClientIdClientSecret(), this);
            getiNetworkRequest().performGetRequest(DefaultResponse.class, getGetRequestObject());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // In the build flavor matched here, a logged-out user is sent to sign-in on every resume.
        if (GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")) {
            if (!UserAuthentication.isUserLoggedIn()) {
                NavigationMediator.navigateToSignInActivity(getContext());
            }
        }
        if ((boolean) Session.getBoolean("SHOULD_UPDATE_DEALERS_DASHBOARD_DATA")) {
            // The flag is cleared before refetching, so each time it is set leads to one request.
            Session.put("SHOULD_UPDATE_DEALERS_DASHBOARD_DATA", false);
            getDataFromServer();
        }
    }


    public final void initUniversalImageDownloaderObj() {
        imageLoader = ImageLoader.getInstance();
        options = ImageUtils.getDisplayImageOptionsObj();
    }

    public final void hideMainContentTillSuccess() {
        rlMainContent.setVisibility(View.INVISIBLE);
    }

    public final void setFloatingActionButtonSize() {
        floatingActionButtonCar.setButtonSize(FloatingActionButton.SIZE_MINI);
        floatingActionButtonBike.setButtonSize(FloatingActionButton.SIZE_MINI);
    }

    /**
     * All three share this activity as listener; onClick has no case for the menu's own id, so its
     * clicks reach super.onClick.
     */
    public final void setListenerOnFloatingMenu() {
        floatingActionButtonCar.setOnClickListener(this);
        floatingActionButtonBike.setOnClickListener(this);
        floatingActionMenu.setOnClickListener(this);
    }


    /**
     * Assumes a non-null body with a non-null dealership object; it is reached only after
     * onDealerShipDataFetchSuccess has checked the body. Each section is rebuilt from the new data
     * rather than patched.
     */
    public final void updateUI() {
        tvDealerName.setText(dealerDashBoardResponseDTO.getDealerShipResponseDTO().getCompanyName());
        updateAdsViewData(dealerDashBoardResponseDTO.getDealerShipResponseDTO().getDealerAdsCountDTO());
        updateInventoryData(dealerDashBoardResponseDTO.getDealerShipResponseDTO());
        updatePackageData(dealerDashBoardResponseDTO.getDealerShipResponseDTO().getSubscribedPackageDTO());
        setPicture(dealerDashBoardResponseDTO.getDealerShipResponseDTO().getLogoUrl());
        offeringWidget.renderAuctionAds(dealerDashBoardResponseDTO.getAuctionedCars(), getAuctionAdItemSelectListener());
    }

    @NonNull
    public final OnItemSelectListener getAuctionAdItemSelectListener() {
        // The position is looked up in the widget's current ad results. This assumes the list
        // still matches what renderAuctionAds drew. Like the other widgets' cards, the card's thin record is partial: the
        // car page asks for the whole ad.
        return position -> {
            AdResult ad = (AdResult) offeringWidget.getAdResults().get(position);
            ad.setIsPartialData(true);
            NavigationMediator.fireIntentToDetailPageWithObject(getContext(), ad, EventParamValues.DealerDashboardMelvaZoOfferListing.toString());
        };
    }


    public final void logoutCurrentUser() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
        showProgressDialog(getString(R.string.logging_out));
        int REQUEST_CODE = 43;
        fillGetRequestObject(REQUEST_CODE, BuildURLConfig.getLogoutURL(), this);
        getiNetworkRequest().performGetRequest(LogoutResponse.class, getGetRequestObject());
    }

    public final void updatePackageData(SubscribedPackageDTO subscribedPackageDTO) {
        packageItemUpdateHelper.updateUI(subscribedPackageDTO, true);
    }

    /**
     * Builds two rows: the total message count, which opens the inbox, and the auction-sheet
     * entry, which sets no value. A new adapter replaces the old one on each refresh.
     */
    public final void updateInventoryData(DealerShipResponseDTO dealerShipResponseDTO) {
        dealerInventoryDTOs = new ArrayList<>();
        dealerInventoryDTOs.add(new DealerInventoryDTO()
                .setIcon(R.drawable.ic_total_messages)
                .setInventoryName(getContext().getString(R.string.messages_label))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NavigationMediator.navigateToUserInboxActivity(getContext());
                    }
                })
                .setInventoryValue(String.valueOf(dealerShipResponseDTO.getDealerMessagesCountDTO().getTotalMessagesCount())));

        dealerInventoryDTOs.add(new DealerInventoryDTO()
                .setIcon(R.drawable.ic_auction_sheet_found_card)
                .setInventoryName(getContext().getString(R.string.fetch_verified_auction_sheet))
                .setOnClickListener(v -> {
                    NavigationMediator.navigateToAuctionSheetVerificationScreen(getContext(), ScreenNames.DealerDashboard.toString());
                }));


        lvInventoryView.setAdapter(new DealerInventoryDataAdapter(getContext(), dealerInventoryDTOs));
    }

    /**
     * Each count is turned into text; for example, an active count of 4 gives the first card "4".
     * The third card takes getRemovedCount under the sold label.
     */
    public final void updateAdsViewData(DealerAdsCountDTO dealerAdsCountDTO) {
        adsDataList = new ArrayList<>();
        adsDataList.add(new DealerAdsViewDTO()
                .setAdCount(String.valueOf(dealerAdsCountDTO.getActiveCount()))
                .setAdTypeName(getContext().getString(R.string.active_ads_label))
                .setIcon(R.drawable.ic_active_ads)
                .setTopBarColor(Util.getColorFromResources(R.color.successPrimary)));

        adsDataList.add(new DealerAdsViewDTO()
                .setAdCount(String.valueOf(dealerAdsCountDTO.getPendingCount()))
                .setAdTypeName(getContext().getString(R.string.pending_ads_label))
                .setIcon(R.drawable.ic_pending_ads)
                .setTopBarColor(Util.getColorFromResources(R.color.attentionPrimary)));

        adsDataList.add(new DealerAdsViewDTO()
                .setAdCount(String.valueOf(dealerAdsCountDTO.getRemovedCount()))
                .setAdTypeName(getContext().getString(R.string.sold_ads_label))
                .setTopBarColor(Util.getColorFromResources(R.color.mainLight))
                .setIcon(R.drawable.ic_sold_ads));

        // The indexes must match the add order above: 0 is active, 1 is pending and 2 is sold.
        setAdsViewData(llActiveAds, adsDataList.get(0));
        setAdsViewData(llPendingAds, adsDataList.get(1));
        setAdsViewData(llSoldAds, adsDataList.get(2));
    }

    /**
     * Expects each card layout to contain view_top_bar, iv_ads_status_icon, tv_ads_type and
     * tv_ads_count, because each lookup is dereferenced at once.
     */
    public final void setAdsViewData(LinearLayout llAdData, DealerAdsViewDTO dealerAdsViewDTO) {
        DebugHelper.printData("DASHBOARD_DEBUG", dealerAdsViewDTO.getTopBarColor() + " adLAbel:" + dealerAdsViewDTO.getAdTypeName());
        llAdData.findViewById(R.id.view_top_bar).setBackgroundColor(dealerAdsViewDTO.getTopBarColor());
        ((ImageView) llAdData.findViewById(R.id.iv_ads_status_icon)).setImageResource(dealerAdsViewDTO.getIcon());
        ((TextView) llAdData.findViewById(R.id.tv_ads_type)).setText(dealerAdsViewDTO.getAdTypeName());
        ((TextView) llAdData.findViewById(R.id.tv_ads_count)).setText(dealerAdsViewDTO.getAdCount());
    }

    /**
     * Every source registered here is handled in onClick by its view id.
     */
    public final void setListeners() {
        packageItemUpdateHelper.setListeners(this);
        ivDrawerToggle.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        llActiveAds.setOnClickListener(this);
        llPendingAds.setOnClickListener(this);
        llSoldAds.setOnClickListener(this);
    }

    /**
     * initDrawerUI runs first, then the view fields are bound, and the retry component is set up
     * last on the root layout.
     */
    public final void initUI() {
        initDrawerUI();
        tvDealerName = findViewById(R.id.tv_dealer_name);
        ivDrawerToggle = findViewById(R.id.iv_drawer_icon);
        llActiveAds = findViewById(R.id.ll_active_ads);
        llPendingAds = findViewById(R.id.ll_pending_ads);
        llSoldAds = findViewById(R.id.ll_sold_ads);
        lvInventoryView = findViewById(R.id.lv_inventory_block);
        ivSearch = findViewById(R.id.iv_search);
        fabMenuLayout = getLayoutView().findViewById(R.id.fab_layout_menu);
        floatingActionMenu = getLayoutView().findViewById(R.id.fab_menu);
        floatingActionButtonCar = getLayoutView().findViewById(R.id.fab_car);
        floatingActionButtonBike = getLayoutView().findViewById(R.id.fab_bike);
        rlMainContent = findViewById(R.id.rl_main_content);
        imgUserPic = findViewById(R.id.user_profile_picture_profile_screen);
        progressSpinner = findViewById(R.id.spinner_profile_screen);
        packageItemUpdateHelper.initUI();
        // The widget wraps the offer-listing container; updateUI later renders the auctioned cars
        // into it.
        offeringWidget = new MelvaZoOfferListingWidget(findViewById(R.id.melvazoOfferListings), getContext());
        initNetWorkRetryComp(layoutView);
    }

    public final void initDrawerUI() {

        DrawerLayout drawerLayout = layoutView.findViewById(R.id.drawer_layout);
        navigationDrawer = new NavigationDrawerHelper(this, drawerLayout, this);

    }

    /**
     * Reports isRequestFailed, which stays true until a non-null dashboard body arrives and
     * becomes true again on a failed dashboard request.
     */
    @Override
    public boolean firstPageReqFailed() {
        return isRequestFailed;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linearlayout_userinfo:
                NavigationMediator.navigateToUserProfileActivity(getContext());
                break;
            // Each ad card opens the ads list with its own value: 1 for active, 2 for pending and
            // 3 for sold.
            case R.id.ll_active_ads:
                NavigationMediator.navigateToMyAdsActivity(getContext(), 1);
                break;
            case R.id.ll_pending_ads:
                NavigationMediator.navigateToMyAdsActivity(getContext(), 2);
                break;
            case R.id.ll_sold_ads:
                NavigationMediator.navigateToMyAdsActivity(getContext(), 3);
                break;
            // Bike and car open the sell flow through createNewAd with type 2 and 1.
            case R.id.fab_bike:
                createNewAd(2);
                break;
            case R.id.fab_car:
                createNewAd(1);
                break;
            // non-resource ids for the theme and logout entries
            case 50:
                changeThemeBottomSheet = new ChangeThemeBottomSheet("THEME_SETTINGS_SHARED_PREFERENCE");
                changeThemeBottomSheet.show(getSupportFragmentManager(), "");
                break;
            case 5:
                logoutCurrentUser();
                break;
            case R.id.iv_drawer_icon:
                navigationDrawer.toggleDrawer();
                break;
            // Opens search for used cars with the dealer-info extra set to true.
            case R.id.iv_search:
                Intent intent = new Intent(getContext(), SearchScreenActivity.class);
                intent.putExtra("TYPE", SearchTypes.UsedCar);
                intent.putExtra("SHOW_DEALER_INFO", true);
                getContext().startActivity(intent);
                break;

            case R.id.rl_package_block:
                // Navigates only when the dashboard, the dealership and the package objects are
                // all present, so a click before the data loads does nothing.
                if (dealerDashBoardResponseDTO != null && dealerDashBoardResponseDTO.getDealerShipResponseDTO() != null) {
                    if (dealerDashBoardResponseDTO.getDealerShipResponseDTO().getSubscribedPackageDTO() != null) {
                        NavigationMediator.navigateToPackageDetail(getContext(), dealerDashBoardResponseDTO.getDealerShipResponseDTO().getSubscribedPackageDTO());
                    }
                }
                break;
            // Any id without a case here, including the floating menu itself, goes to the base
            // class.
            default:
                super.onClick(v);
        }
    }

    public final void createNewAd(int typeId) {
        // The type id is passed through unchanged, with an empty string and the Home analytics
        // value as the source.
        NavigationMediator.openSellIntent(getContext(), typeId, "", EventParamValues.Home.toString());
    }


    @Override
    public boolean shouldAddNativeActionBar() {
        return false;
    }

    @Override
    public String getScreenNameForAnalytics() {
        return null;
    }

    @Override
    public void getDataFromServer() {
        // The dialog is shown before the login check, so the logged-out path hides it again before
        // returning.
        showProgressDialog(false);
        // A logged-out user is sent to sign in and the dashboard request below is not sent.
        if (!UserAuthentication.isUserLoggedIn()) {
            Intent objIntent = new Intent(getContext(), SignInOptionsActivity.class);
            objIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            objIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(objIntent);
            finish();
            hideprogressDialog();
            return;
        }
        // Without a network the request is not sent and the retry view shows the connection
        // message; isRequestFailed keeps its previous value.
        if (NetworkUtils.isNetworkAvailable()) {
            // The same literal 125 routes the reply in onSuccess and onFailure to the dashboard
            // handlers.
            int REQUEST_CODE = 125;
            fillGetRequestObject(REQUEST_CODE, BuildURLConfig.getDealerDashBoardUrl(), this);
            getiNetworkRequest().performGetRequest(DealerDashBoardResponseDTO.class, getGetRequestObject());
        } else {
            hideprogressDialog();
            showRetryIfNecassory(getContext().getString(R.string.internet_connection_error));
        }
    }

    @Override
    public void resumeState() {

    }

    @Override
    public void onFailure(ResponseDTO responseDTO) {
        // The dialog is hidden for every code; only the dashboard code marks the request as failed
        // and shows retry, and any code without a case does nothing further.
        hideprogressDialog();
        switch (responseDTO.getRequestCode()) {
            case NetworkRequestKey.LOGOUT_REQUEST_CODE:
                NetworkUtils.onError(getContext(), responseDTO.getMessage());
                break;
            case NetworkRequestKey.SEND_APP_ID_TO_SERVER:
                DebugHelper.printData(responseDTO.getMessage());
                break;
            case 125:
                isRequestFailed = true;
                showRetryIfNecassory(responseDTO.getMessage());
                break;
        }
    }

    @Override
    public void onSuccess(ResponseDTO responseDTO) {
        // Hides the dialog for every reply, then routes by request code; any code without a case
        // is ignored.
        hideprogressDialog();
        switch (responseDTO.getRequestCode()) {
            case NetworkRequestKey.LOGOUT_REQUEST_CODE:
                onLogoutSuccessOps();
                break;
            case NetworkRequestKey.SEND_APP_ID_TO_SERVER:
                onOneSignalidSetAction(responseDTO);
                break;
            case 125:
                onDealerShipDataFetchSuccess(responseDTO);
                break;
            case 154:
                onClientIdClientSecretUpdationSuccess(responseDTO);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventsListeners.getInstance().unRegisterListener(this, ListenerCategory.SEARCH_AD_RESULTS);
    }

    /**
     * The flag is set only when the reply has no error, so needToUpdateApp turns false and later
     * creates skip the request.
     */
    public final void onClientIdClientSecretUpdationSuccess(ResponseDTO responseDTO) {
        DefaultResponse defaultResponse = (DefaultResponse) responseDTO.getResponseObject();
        if (ValueVerificationHelper.isValueMissing(defaultResponse.getError())) {
            objSharedPreferencesHelper = new SharedPreferencesHelper(MelvaZoApplication.getAppContext(), "NOTIFICATION_SETTINGS_SHARED_PREFERENCE");
            objSharedPreferencesHelper.setBoolean("ALREADY_SENT_CLIENT_ID_CLIENT_SECRET_INFO_TO_SERVER", true);
        }
    }

    /**
     * Same pattern as the client-id handler but with its own flag, which makes needToPutAppId
     * return false from then on.
     */
    public final void onOneSignalidSetAction(ResponseDTO responseDTO) {
        DefaultResponse defaultResponse = (DefaultResponse) responseDTO.getResponseObject();
        if (ValueVerificationHelper.isValueMissing(defaultResponse.getError())) {
            objSharedPreferencesHelper = new SharedPreferencesHelper(MelvaZoApplication.getAppContext(), "NOTIFICATION_SETTINGS_SHARED_PREFERENCE");
            objSharedPreferencesHelper.setBoolean("ALREADY_SENT_ONE_SIGNAL_APP_ID_TO_SERVER", true);
        }
    }

    public final void onLogoutSuccessOps() {
        // The session is cleared and the unread counter reset before navigating; finish then
        // closes the dashboard.
        Session.logoutCurrentUser();
        Session.put("DEALER_UNREAD_MESSAGES_COUNT", 0);
        NavigationMediator.navigateToSignInActivity(getContext());
        finish();
    }


    public final void setPicture(String url) {
        // The spinner is hidden as soon as loading starts, whatever the outcome of the image load.
        progressSpinner.setVisibility(View.GONE);
        ImageLoadingModule.loadImageWithUrlString(url, imgUserPic);
    }

    public final void onDealerShipDataFetchSuccess(ResponseDTO responseDTO) {
        // The reply object is stored even when it is null, so the package click's null check also
        // covers a failed parse.
        dealerDashBoardResponseDTO = (DealerDashBoardResponseDTO) responseDTO.getResponseObject();
        if (dealerDashBoardResponseDTO != null) {
            isRequestFailed = false;
            // The unread count goes into Session before updateUI draws the screen.
            Session.put("DEALER_UNREAD_MESSAGES_COUNT", dealerDashBoardResponseDTO.getDealerShipResponseDTO().getDealerMessagesCountDTO().getUnreadCount());
            updateUI();
            hideprogressDialog();
            rlMainContent.setVisibility(View.VISIBLE);
        } else {
            // A null body counts as a failure: retry is shown with the reply message and the
            // content stays hidden.
            isRequestFailed = true;
            showRetryIfNecassory(responseDTO.getMessage());
        }
    }

    public final void sendAppId() {
        // Runs only while the flag is unset and a user is logged in; the id must also be present,
        // or nothing is sent.
        if (needToPutAppId() && UserAuthentication.isUserLoggedIn()) {
            String oneSignalAppId = BuildURLConfig.initAndGetOneSignalId();
            if (!ValueVerificationHelper.isValueMissing(oneSignalAppId)) {
                sendAppIdToServer();
            }
        }
    }

    public final void sendAppIdToServer() {
        SendAppIdDTO objSendAppIdDTO = new SendAppIdDTO();
        // The id is read again here rather than reused from sendAppId, so it is checked for null
        // once more before the PUT.
        objSendAppIdDTO.setAppId(BuildURLConfig.initAndGetOneSignalId());
        if (objSendAppIdDTO.getAppId() != null) {
            int REQUEST_CODE = 22;
            fillPutRequestObject(REQUEST_CODE, BuildURLConfig.getUrlForSendingAppId(), this, objSendAppIdDTO);
            getiNetworkRequest().performPutRequest(DefaultResponse.class, getPutRequestObject());
        }
    }

    /**
     * The key defaults to false, so on a fresh store this returns true until the client-id reply
     * succeeds.
     */
    public final boolean needToUpdateApp() {
        objSharedPreferencesHelper = new SharedPreferencesHelper(MelvaZoApplication.getAppContext(), "NOTIFICATION_SETTINGS_SHARED_PREFERENCE");
        return !objSharedPreferencesHelper.getBoolean("ALREADY_SENT_CLIENT_ID_CLIENT_SECRET_INFO_TO_SERVER", false);
    }

    public final boolean needToPutAppId() {
        objSharedPreferencesHelper = new SharedPreferencesHelper(MelvaZoApplication.getAppContext(), "NOTIFICATION_SETTINGS_SHARED_PREFERENCE");
        return !objSharedPreferencesHelper.getBoolean("ALREADY_SENT_ONE_SIGNAL_APP_ID_TO_SERVER", false);
    }

    @Override
    public void onReceivebroadCastEvent(ListenerCategory listenerCategory, ChangeEvents event, Bundle objBundle) {
        // Only this category is handled; the event and bundle are passed on but not read.
        if (listenerCategory == ListenerCategory.SEARCH_AD_RESULTS) {
            fetchAuctionData(event, objBundle);
        }

    }

    /**
     * Ignores both arguments and reloads the whole dashboard, including the auction ads.
     */
    public final void fetchAuctionData(ChangeEvents event, Bundle objBundle) {
        getDataFromServer();
    }

    @Override
    public void onSavedPref(@NonNull ChangeThemeSettingsDTO prefData) {

        // Checked in order light, dark, then device; the first true choice sets the night mode,
        // and if none is true the mode is left as it was.
        if (prefData.getLightTheme()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else if (prefData.getDarkTheme()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else if (prefData.getDeviceSetting()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
        // The activity is recreated in every case so that the current night mode is applied to
        // this screen.
        getActivity().recreate();
    }
}
