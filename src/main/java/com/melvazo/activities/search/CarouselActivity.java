/*
 * Shows an ad's pictures, plus a leading video entry when the ad has a video link, in a
 * full-screen swipeable gallery, and lets the user contact the seller by call, SMS, WhatsApp or
 * chat from the same screen. onCreate reads the ad and the start position from the intent extras,
 * builds the pager and adapter, and wires the contact buttons module to this activity. Call, SMS
 * and WhatsApp clicks pass through allowContactAction, an optional safety-tips sheet, and then
 * either a seller-info fetch (request codes 304, 305, 306) when the needed number is missing, or
 * the contact action itself. Fetched numbers are written back into the shared adResult and the
 * same click handler is entered again, so the second pass finds the number. Subclasses supply the
 * event-logging hooks and switch on the conversion reports through isCarAdSearch.
 */
package com.melvazo.activities.search;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.common.references.CloseableReference;
import com.google.ads.conversiontracking.AdWordsConversionReporter;
import com.moengage.core.Properties;
import com.melvazo.R;
import com.melvazo.activities.base.ActivityBaseWithTopBar;
import com.melvazo.activities.users.SellerContactVerificationActivity;
import com.melvazo.adapters.ViewPagerAdapter;
import com.melvazo.analytics.AnalyticsTrackerKt;
import com.melvazo.analytics.AnalyticsTrackingHelperKt;
import com.melvazo.analytics.EcommerceTrackingHelperKt;
import com.melvazo.analytics.MoEngageTrackingHelper;
import com.melvazo.analytics.SearchAnalyticsTrackHelperKt;
import com.melvazo.builder.SellerNumberDialogBuilder;
import com.melvazo.checkout.cart.CartServiceNew;
import com.melvazo.composeActivities.chat.ChatThreadActivity;
import com.melvazo.core.Session;
import com.melvazo.core.analytics.EventParamKeys;
import com.melvazo.core.analytics.EventParamValues;
import com.melvazo.core.analytics.EventScreenPositions;
import com.melvazo.core.analytics.Events;
import com.melvazo.core.analytics.RemoteConfigHelper;
import com.melvazo.core.helpers.SharedPreferencesHelper;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey;
import com.melvazo.core.keys.ActivityRequestKeys;
import com.melvazo.core.keys.GlobalConstants;
import com.melvazo.core.keys.RCValues;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.core.utilities.SafetyPrecautionCooldown;
import com.melvazo.core.utilities.StringUtils;
import com.melvazo.dataholder.AdsSeenDataHolder;
import com.melvazo.dialogs.CustomDialogBox;
import com.melvazo.dialogs.SellerNumberDialog;
import com.melvazo.dialogs.login.LoginDialogForActivity;
import com.melvazo.dto.AdResult;
import com.melvazo.dto.DefaultResponse;
import com.melvazo.dto.Picture;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.dto.SellerInfoDTO;
import com.melvazo.dto.UsedCarSearchRecord;
import com.melvazo.dto.UsedVehicleSearchRecord;
import com.melvazo.dto.YoutubeVideoInfo;
import com.melvazo.interfaces.SellerNumberDialogCallBack;
import com.melvazo.interfaces.bottomsheets.SafetyTipsBottomSheetParameters;
import com.melvazo.interfaces.bottomsheets.SafetyTipsFragmentParameters;
import com.melvazo.libs.EnumToStringValueHashMap;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.modules.CheckPermissionModule;
import com.melvazo.modules.ContactSellerButtonsModule;
import com.melvazo.modules.ScrollingViewPagerIndicatorModule;
import com.melvazo.modules.bottomsheets.SafetyTipsBottomSheet;
import com.melvazo.serviceprovider.RecentAdService;
import com.melvazo.ui.GalleryViewPager;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.Config;
import com.melvazo.utils.GAScreenConstants;
import com.melvazo.utils.SearchActivitiesUtil;
import com.melvazo.utils.UserAuthentication;
import com.melvazo.utils.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Subclasses must implement the five abstract logging hooks. The activity is its own click
 * listener for the contact buttons, the callback for the seller-number dialog, and the parameter
 * source for both safety-tips sheets.
 */
public abstract class CarouselActivity extends ActivityBaseWithTopBar implements View.OnLongClickListener, View.OnClickListener,
        SellerNumberDialogCallBack, SafetyTipsBottomSheetParameters, SafetyTipsFragmentParameters {

    public ViewPagerAdapter adapter;
    public GalleryViewPager viewPager;
    public ImageView actionBack;
    public ImageView actionDownload;
    /**
     * Raw list mixing Picture and YoutubeVideoInfo entries. It is rebuilt on each getMediaToShow
     * call and handed to the adapter.
     */
    public List mediaList;
    public ScrollingPagerIndicator mIndicator;
    /**
     * Released and set to null in finish.
     */
    public CloseableReference imageReference;
    public AppEventsLogger appEventsLogger;
    /**
     * Looked up only when hideContactSection is true.
     */
    public View contactButtonsHolder;
    /**
     * Filled from the "carousal_hide_contact" extra. When true, initUIComponents hides the contact
     * button row.
     */
    public Boolean hideContactSection = Boolean.FALSE;
    /**
     * Created in initUIComponents, so shouldShowContactLayout and actionsAfterLogin must run after
     * it.
     */
    public ContactSellerButtonsModule contactSellerHelperModule;
    /**
     * Counts consecutive failures of the phone-count request. It is reset to 0 on success, and
     * after the third failure.
     */
    public int phoneCountIncrementRetry = 0;
    public static final int RETRY_COUNT = 1;
    /**
     * Identifier and labels passed to the conversion reporter by the three logAdWord methods.
     * VALUE is sent as the conversion value, and the trailing true marks the conversion as
     * repeatable.
     */
    public static final String CONVERSION_ID = "YOUR_ADWORDS_CONVERSION_ID";
    public static final String CONVERRSION_LABEL_SMS = "YOUR_ADWORDS_SMS_LABEL";
    public static final String CONVERSION_LABEL_CALL = "YOUR_ADWORDS_CALL_LABEL";
    public static final String CONVERSION_LABEL_EMAIL = "YOUR_ADWORDS_EMAIL_LABEL";
    public static final String VALUE = "0.00";
    /**
     * Event type string passed to getSpecificFacebookEvents for SMS contacts.
     */
    public static final String SMS_CAPS = "SMS";
    public ImageView closeBtn;
    /**
     * Opened in initNonUiComponents on the general preference store. It holds the timestamp of the
     * last safety-slides view.
     */
    public SharedPreferencesHelper sharedPreferencesHelper;


    //holds the ad detail object
    public AdResult adResult;

    /**
     * The order matters. The fullscreen flag and the hidden action bar are applied before
     * setContentView, and extractExtras must fill adResult and hideContactSection before
     * onCreateOps builds the UI that reads them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildActivityTitle(extractAdTitle());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        hideActionBar();
        setContentView(R.layout.layout_carousel_activity);
        extractExtras();
        onCreateOps();
    }

    /**
     * Dereferences the extras bundle directly, so the launching intent must carry extras. A
     * missing ad key leaves adResult null, and later code checks for null only in some places.
     */
    public final void extractExtras() {
        Bundle bundle = getIntent().getExtras();
        adResult = (AdResult) bundle.getSerializable("carousal_ad_detail_object");
        hideContactSection = getIntent().getBooleanExtra("carousal_hide_contact", Boolean.FALSE);

    }

    /**
     * Returns null when the extra is absent.
     */
    public final String extractAdTitle() {
        return getIntent().getStringExtra("PICTURE_TITLE_PREFIX");
    }


    /**
     * initUIComponents runs before shouldShowContactLayout because it creates
     * contactSellerHelperModule, which shouldShowContactLayout uses.
     */
    public final void onCreateOps() {
        int currentSelectedPoistion = getCurrentSelectedPosition();
        initNonUiComponents();
        initUIComponents(currentSelectedPoistion);
        shouldShowContactLayout();

    }


    /**
     * The logger created here is what logFacebookEvent writes to.
     */
    public final void initNonUiComponents() {
        sharedPreferencesHelper = new SharedPreferencesHelper(this, "GENERAL_SHARED_PREFERENCE");
        appEventsLogger = AppEventsLogger.newLogger(getContext());
        setFacebookEventLogs();
    }

    /**
     * Turns on SDK debug output and app-event logging only when the build is not production.
     */
    public final void setFacebookEventLogs() {
        if (!Config.isProductionBuild()) {
            FacebookSdk.setIsDebugEnabled(true);
            FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        }
    }

    /**
     * Shows the contact buttons and lays them out for a call only when the
     * "SHOULD_SHOW_CONTACT_LAYOUT" extra is true.
     */
    public final void shouldShowContactLayout() {
        Bundle bundle = getIntent().getExtras();
        if (bundle.getBoolean("SHOULD_SHOW_CONTACT_LAYOUT", false) == true) {
            contactSellerHelperModule.setContactBtnsVisibility(View.VISIBLE);
            contactSellerHelperModule.setLayoutForCall(adResult);
        }
    }


    /**
     * Asks the adapter whether the item at the pager's current index is a video.
     */
    public final boolean currentlyShowingVideo() {
        return adapter.currentItemIsVideo(viewPager.getCurrentItem());
    }


    /**
     * Saves straight away when storage permission is already held. The same request code is
     * matched in onRequestPermissionsResult, which saves once the grant arrives.
     */
    public final void savePicture() {
        if (CheckPermissionModule.isPermissionGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE, GlobalConstants.MY_EXTERNAL_STORAGE_CODE)) {
            savePictureToGallery();
        }
    }

    public final void savePictureToGallery() {
    }

    /**
     * Closes the held image reference after finishing. Nulling it means a second finish call has
     * nothing left to close.
     */
    @Override
    public void finish() {
        super.finish();
        CloseableReference.closeSafely(imageReference);
        imageReference = null;
    }

    /**
     * Relies on adapter having been created in initUIComponents.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        adapter.clear();

    }

    /**
     * Builds the media list from the "pictures" extra. The array must be present, and every
     * element must be a Picture or the cast throws. With 3 pictures and a video link, the result
     * is [video, p0, p1, p2], so index 0 is the video.
     */
    public final List getMediaToShow() {
        Bundle bundle = getIntent().getExtras();
        Object[] pictures = (Object[]) bundle.getSerializable("pictures");
        mediaList = new ArrayList();
        if (pictures.length > 0) {
            for (int i = 0; i < pictures.length; i++) {
                mediaList.add((Picture) pictures[i]);
            }
        }


        // Inserting at index 0 shifts every picture one place right. The start position from the
        // intent is still applied unchanged.
        if (adResult != null && adResult.containsVideoLink()) {
            YoutubeVideoInfo youtubeVideoInfo = new YoutubeVideoInfo();
            youtubeVideoInfo.setVideoId(adResult.getVideoId());
            youtubeVideoInfo.setVideoLink(adResult.getVideoLink());
            mediaList.add(0, youtubeVideoInfo);
        }
        return mediaList;

    }

    /**
     * The page listener is added before the adapter is set, so it sees the first selection made by
     * setCurrentItem below.
     */
    public final void initUIComponents(int currentSelectedPosition) {
        viewPager = findViewById(R.id.pager_carousal_activity);
        viewPager.addOnPageChangeListener(getOnPageChangeListener());
        actionDownload = findViewById(R.id.action_download_carousal_activity);
        // The download action is hidden whenever the ad carries a video.
        if (adResult != null && adResult.containsVideoLink()) {
            actionDownload.setVisibility(View.GONE);

        }
        actionBack = findViewById(R.id.action_back_carousal_activity);
        adapter = new ViewPagerAdapter(getContext(), this);
        adapter.setMediaList(getMediaToShow());
        viewPager.setAdapter(adapter);
        // Keeps every page alive for small galleries but caps the count at 8. For example, 3 items
        // give a limit of 3, while 20 items give 8.
        int offScreenLimit = Math.min(adapter.getCount(), 8);
        viewPager.setOffscreenPageLimit(offScreenLimit);
        mIndicator = (ScrollingPagerIndicator) findViewById(R.id.indicator_carousal_activity);
        // The indicator is attached before the start position is set, and its position is set
        // explicitly as well, so both begin on the same page.
        mIndicator.attachToPager(viewPager, new ScrollingViewPagerIndicatorModule());
        viewPager.setCurrentItem(currentSelectedPosition);
        mIndicator.setCurrentPosition(currentSelectedPosition);
        int leadButtonId = Util.getLeadButtonId();
        // The lead button view id comes from Util. The module binds that view to this activity's
        // click handling.
        contactSellerHelperModule = new ContactSellerButtonsModule(findViewById(leadButtonId), this);
        // The back arrow and the close button both just finish the activity.
        actionBack.setOnClickListener(v -> finish());
        actionDownload.setOnClickListener(v -> savePicture());
        if (hideContactSection) {
            contactButtonsHolder = findViewById(R.id.ll_contact_buttons);
            contactButtonsHolder.setVisibility(View.GONE);
        }
        closeBtn = findViewById(R.id.closeFullScreen);
        closeBtn.setOnClickListener(v -> finish());

    }

    /**
     * Only onPageSelected acts. The scroll callbacks are left empty.
     */
    public final ViewPager.OnPageChangeListener getOnPageChangeListener() {
        ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                DebugHelper.printData("onPageSelected(int position) : " + position);
                // Plays the video at the new position when the current item is a video. Otherwise
                // it pauses every video, so playback stops once the user swipes away from it.
                if (currentlyShowingVideo()) {
                    DebugHelper.printData("ShowingVideo : " + position);
                    adapter.playCurrentVideo(position);
                } else {
                    DebugHelper.printData("Not ShowingVideo: " + position);
                    adapter.pauseAllVideos();
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        return onPageChangeListener;
    }

    /**
     * Bundle.getInt returns 0 when the "sliderStartPoition" extra is absent, so the gallery then
     * opens on the first item.
     */
    public final int getCurrentSelectedPosition() {
        Bundle bundle = getIntent().getExtras();
        return bundle.getInt("sliderStartPoition");
    }

    @Override
    public String getScreenNameForAnalytics() {
        return GAScreenConstants.getTempFlow() + "/Images";
    }

    /**
     * A long press opens the options menu, and returning true consumes the event.
     */
    @Override
    public boolean onLongClick(View view) {
        openOptionsMenu();
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == GlobalConstants.MY_EXTERNAL_STORAGE_CODE) {
            saveIfPermssionGranted(grantResults);
        }

    }

    /**
     * Checks only the first result. A null or empty array, as happens when the request is
     * cancelled, saves nothing.
     */
    public final void saveIfPermssionGranted(int[] grantResults) {
        if (grantResults != null && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                savePictureToGallery();
            }
        }
    }


    @Override
    public void resumeState() {

    }

    /**
     * Routes each contact button id to its handler. Any other id is ignored.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.call_button_detail_page:
                onCallClickActions();
                break;
            case R.id.sms_detail_page:
                onSmsClickActions();
                break;
            case R.id.email_detail_page:
                onEmailClickActions();
                break;
            case R.id.whatsapp_detail_page:
                performWhatsAppClickActions();
                break;
            default:
                break;
        }
    }


    /**
     * The cooldown object alone decides whether the safety message is due.
     */
    public final boolean shouldShowSafetyTipsFirst() {
        return SafetyPrecautionCooldown.INSTANCE.shouldShowSafetyMessage(this);
    }

    /**
     * Continuing from the sheet runs getContinueClickListener. That updates the cooldown and
     * replays the clicked button through actionsAfterLogin, so the replayed click can reach the
     * contact action.
     */
    public final void showSafetyTips() {
        SafetyTipsBottomSheet bottomSheet = new SafetyTipsBottomSheet();
        bottomSheet.show(getSupportFragmentManager(), bottomSheet.getTag());
    }


    /**
     * Records the cooldown before replaying the click, so the replayed click sees the updated
     * state.
     */
    public final View.OnClickListener getSafetTipsContinueClickListener() {
        return v -> {
            SafetyPrecautionCooldown.INSTANCE.updateSafetyMessageCooldown(this);
            actionsAfterLogin();
        };
    }

    /**
     * Needs adResult. When the WhatsApp number is missing, it fetches seller info with code 306,
     * and showContactOptions re-enters this method once a number arrives.
     */
    public final void performWhatsAppClickActions() {
        if (allowContactAction()) {
            if (shouldShowSafetyTipsFirst()) {
                showSafetyTips();
            } else {
                if (ValueVerificationHelper.isValueMissing(adResult.getWhatsAppNumber())) {
                    sendRequestToGetSellerInfo(306);
                } else {
                    // Marks the ad as contacted and bumps the server phone count before leaving
                    // the app, because the external app takes over the screen.
                    updateAdStatus(adResult.getAdId());
                    addToContactedAds();
                    sendPhoneIncrementRequest();
                    logFacebookEvent(getSpecificFacebookEvents("Whatsapp"));
                    try {
                        // Adds the +92 prefix to the stored number. The share text, built from the
                        // ad title, is URI-encoded so spaces or ampersands cannot break the query
                        // string.
                        String phoneNum = "+92" + adResult.getWhatsAppNumber();
                        String url = "https://api.whatsapp.com/send?phone=" + phoneNum + "&text=" + Uri.encode(getString(R.string.lbl_whatsapp_share_text, adResult.getTitle()));
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception ignored) {
                        CustomDialogBox.showDialogWithoutTitle(this, getString(R.string.lbl_whatsapp_launch_failed_message));
                    }

                }
                // Runs on both branches, so a click that first fetches the number is tracked for
                // the fetch pass and again when the handler is re-entered.
                AnalyticsTrackerKt.trackEvent(Events.WhatsApp, getGalleryPageParamsForContactEventsTracking());
            }
        } else {
            // Shown when allowContactAction refuses the contact.
            new LoginDialogForActivity(this, "From - Detail").show();
        }
    }

    /**
     * Buy-now ads skip the number check, because performSmsClickActions sends them to the cart
     * flow instead of the SMS app.
     */
    public final void onSmsClickActions() {
        if (allowContactAction()) {
            if (shouldShowSafetyTipsFirst()) {
                showSafetyTips();
            } else {
                // When the SMS number is missing on a normal ad, it fetches seller info with code
                // 305 and waits for showContactOptions to re-enter.
                if (!adResult.isBuyNowAd() && ValueVerificationHelper.isValueMissing(adResult.getTextMessageNumber())) {
                    sendRequestToGetSellerInfo(305);
                } else {
                    performSmsClickActions();
                    updateAdStatus(adResult.getAdId());
                    addToContactedAds();
                    logFacebookEvent(getSpecificFacebookEvents(SMS_CAPS));
                }
            }
        } else {
            new LoginDialogForActivity(this, "From - Gallery").show();
        }
    }

    /**
     * When the phone is present, it marks the ad as contacted, logs the event, and sends the lead
     * counts before showing the number dialog. The call event is tracked only on this path, not
     * when a fetch is sent.
     */
    public final void onCallClickActions() {
        if (allowContactAction()) {
            if (shouldShowSafetyTipsFirst()) {
                showSafetyTips();
            } else {
                if (ValueVerificationHelper.isValueMissing(adResult.getPhone())) {
                    sendRequestToGetSellerInfo(304);
                } else {
                    updateAdStatus(adResult.getAdId());
                    addToContactedAds();
                    logFacebookEvent(getSpecificFacebookEvents("Call"));
                    trackAsLead();
                    performCallNavigationAction();
                    AnalyticsTrackerKt.trackEvent(Events.Call, getGalleryPageParamsForContactEventsTracking());
                }
            }
        } else {
            new LoginDialogForActivity(this, "From - Gallery").show();
        }
    }

    /**
     * Buy-now ads go through add-to-cart tracking and the cart operations. Other ads increment the
     * phone count and open the SMS app.
     */
    public final void performSmsClickActions() {
        if (adResult.isBuyNowAd()) {
            if (adResult != null) {
                EcommerceTrackingHelperKt.trackAddToCartEvent(getContext(), adResult, getSourceFromIntent(), EventParamValues.AutoStore.toString());
            }
            CartServiceNew.Companion.performBuyNowOperations(getContext(), adResult);
        } else {
            sendPhoneIncrementRequest();
            navigateToSMSScreen(adResult.getTextMessageNumber());
        }
    }

    /**
     * Every tracking call fires before the number check. An empty or null number ends with a long
     * toast instead of opening the SMS app.
     */
    public final void navigateToSMSScreen(String sellerPhone) {

        Events galleryEvents = Events.SMS;
        AnalyticsTrackerKt.<Object>trackEvent(galleryEvents, getGalleryPageParamsForContactEventsTracking());
        MoEngageTrackingHelper.trackEvent(getContext(), galleryEvents.toString(), getMoengageGalleryPageParamsForContactEventsTracking());
        logSMSOwnerEvent();

        if (isCarAdSearch()) {
            logAdWordSMSEvent();
        }
        if (sellerPhone != null && sellerPhone.length() > 0) {
            NavigationMediator.openSMSApp(this, sellerPhone);
        } else {
            CustomDialogBox.showToast(getContext(), getString(R.string.error_contact_number_not_available), Toast.LENGTH_LONG);
        }
    }

    public final void logAdWordSMSEvent() {
        AdWordsConversionReporter.reportWithConversionId(getContext(), CONVERSION_ID, CONVERRSION_LABEL_SMS, VALUE, true);
    }


    /**
     * Changes the shared seen-ads holder only when its data is loaded and already holds this ad
     * id.
     */
    public void updateAdStatus(int adId) {
        if (AdsSeenDataHolder.isDataLoaded() && AdsSeenDataHolder.contains(adId)) {
            AdsSeenDataHolder.getAdsSeenList().get(adId).setIsContacted(true);
        }
    }

    /**
     * Moves the ad from the recently viewed store to the contacted store.
     */
    public final void addToContactedAds() {
        RecentAdService.removeViewedAd(adResult);
        RecentAdService.saveContactedAd(adResult);
    }


    /**
     * Always logs the same SDK event name. The subclass-specific string goes in the description
     * parameter.
     */
    public final void logFacebookEvent(String facebookEvents) {
        Bundle parameters = new Bundle();
        parameters.putString("fb_description", facebookEvents);
        appEventsLogger.logEvent("fb_mobile_achievement_unlocked", parameters);
    }

    /**
     * Email goes by login state alone rather than by allowContactAction, and needs no seller
     * number, so there is no fetch step.
     */
    public final void onEmailClickActions() {
        if (UserAuthentication.isUserLoggedIn()) {
            if (shouldShowSafetyTipsFirst()) {
                showSafetyTips();
            } else {
                performEmailClickActions();
                addToContactedAds();
                logFacebookEvent(getSpecificFacebookEvents("Email"));
            }
        } else {
            new LoginDialogForActivity(this, "From - Gallery").show();
        }
    }

    public final void performEmailClickActions() {
        navigateToEmailScreen();
    }

    /**
     * Opens the chat thread for this ad, with the listing and owner details as extras. Resetting
     * "conversation_id" to "0" in Session before launch marks a new conversation. adResult and its
     * owner detail must be non-null.
     */
    public final void navigateToEmailScreen() {
        Events galleryEvents = Events.Chat;
        AnalyticsTrackerKt.<Object>trackEvent(galleryEvents, getGalleryPageParamsForContactEventsTracking());
        MoEngageTrackingHelper.trackEvent(getContext(), galleryEvents.toString(), getMoengageGalleryPageParamsForContactEventsTracking());
        logEmailOwnerEvent();
        if (isCarAdSearch()) {
            logAdWordEmailEvent();
        }
        Intent mIntent = new Intent(getContext(), ChatThreadActivity.class);
        mIntent.putExtra("TYPE", "AdListing");
        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mIntent.putExtra("ad_listing_id", adResult.getAdListingId());
        mIntent.putExtra("came_from_detail", true);
        mIntent.putExtra("ad_owner_name", adResult.getAdOwnerDetail().getDisplayName());
        mIntent.putExtra("conversation_title", adResult.getTitle());
        mIntent.putExtra("url_slug", adResult.getUrlSlug());
        mIntent.putExtra("Ad id", adResult.getAdId());
        mIntent.putExtra("AD_DETAIL", adResult);
        Session.put("conversation_id", "0");
        startActivity(mIntent);
    }

    public final void logAdWordEmailEvent() {
        AdWordsConversionReporter.reportWithConversionId(getContext(), CONVERSION_ID, CONVERSION_LABEL_EMAIL, VALUE, true);
    }

    /**
     * Each call adds one to the persisted lead counter before checking it, including calls from
     * logged-in users and re-entries after a seller-info fetch. For example, a stored 2 with a
     * remote maximum of 3 becomes 3 and is allowed. The next call makes it 4, which is allowed
     * only for a logged-in user, a buy-now ad or a sold ad.
     */
    public final Boolean allowContactAction() {
        SharedPreferencesHelper sharedPreferencesHelper = new SharedPreferencesHelper(this, "GENERAL_SHARED_PREFERENCE");
        int phoneNumberCount = sharedPreferencesHelper.getInt("PHONE_NUMBERS_ACQUIRED_COUNT", 0);
        phoneNumberCount++;
        sharedPreferencesHelper.setInt("PHONE_NUMBERS_ACQUIRED_COUNT", phoneNumberCount);
        if (phoneNumberCount <= RemoteConfigHelper.getLong(RCValues.maxLeadsAllowedForNonLoggedInUser.toString()) || UserAuthentication.isUserLoggedIn() || adResult.isBuyNowAd() || adResult.isShowingSoldAd()) {
            return true;
        }
        return false;
    }


    /**
     * Both callbacks return early when the activity is finishing, so no dialog is shown over a
     * closing screen.
     */
    public final PwRequestListener getListenerToFetchContactSellerInfo() {
        return new PwRequestListener() {
            @Override
            public void onSuccess(final ResponseDTO responseDTO) {
                if (isFinishing()) {
                    return;
                }
                hideprogressDialog();
                if (responseDTO != null && responseDTO.isSuccessfull()) {
                    final SellerInfoDTO sellerInfoDTO = (SellerInfoDTO) responseDTO.getResponseObject();
                    Boolean mobileVerified = sellerInfoDTO.getMobileVerified();
                    // A seller whose mobile number is verified gets the numbers applied at once.
                    // Otherwise the verification screen opens, and on RESULT_OK the original
                    // lookup is sent again with the same request code.
                    if (mobileVerified != null && mobileVerified.booleanValue()) {
                        showContactOptions(responseDTO, sellerInfoDTO);
                    } else {
                        Intent intent = new Intent(getContext(), SellerContactVerificationActivity.class);
                        intent.putExtra("DATA", responseDTO);
                        launchActivityForResultWithLauncher(intent, new ActivityResultCallback() {
                            @Override
                            public void onActivityResult(Object result) {
                                onActivityResult((ActivityResult) result);
                            }

                            public void onActivityResult(ActivityResult result) {
                                int resultCode = result.getResultCode();
                                if (resultCode == Activity.RESULT_OK) {
                                    ResponseDTO verifiedResponse = (ResponseDTO) result.getData().getSerializableExtra("DATA");

                                    // retry the original lookup once the seller contact is verified
                                    if (responseDTO.getRequestCode() == 305 ||
                                            responseDTO.getRequestCode() == 304 ||
                                            responseDTO.getRequestCode() == 306) {
                                        sendRequestToGetSellerInfo(responseDTO.getRequestCode());
                                    }
                                }
                            }
                        });
                    }
                } else {
                    // On an unsuccessful response, the server message is shown when present. Only
                    // call (304) and SMS (305) lookups are logged as having reached the
                    // contact-view limit.
                    if (responseDTO != null && responseDTO.getMessage() != null) {
                        CustomDialogBox.showDialogWithoutTitle(getContext(), responseDTO.getMessage());
                    }
                    try {
                        if (responseDTO != null && (responseDTO.getRequestCode() == 305 ||
                                responseDTO.getRequestCode() == 304)) {
                            AnalyticsTrackerKt.<Object>trackEvent(Events.ContactViewsLimitReached, getDetailPageParamsForContactEventsTracking());
                        }
                    } catch (Exception e) {
                        DebugHelper.printException(e);
                    }
                }
            }

            @Override
            public void onFailure(ResponseDTO responseDTO) {
                if (isFinishing()) {
                    return;
                }
                hideprogressDialog();
                CustomDialogBox.showDialogWithoutTitle(getContext(), responseDTO.getMessage());
            }
        };
    }

    /**
     * Maps the ad type label to a category: "car" gives used_car, "bike" gives used_bike, and
     * anything else gives autoparts. Vehicles add their make and model in lowercase, cars add
     * their version, and other vehicles get None. Any exception, such as a null label, version or
     * source, returns an empty map rather than a partial one.
     */
    public final EnumToStringValueHashMap getDetailPageParamsForContactEventsTracking() {
        EnumToStringValueHashMap eventParamsHashMap = new EnumToStringValueHashMap();
        try {
            String itemCategory1 = "autoparts";
            if (adResult.getAdTypeLabel().equalsIgnoreCase("car")) {
                itemCategory1 = "used_car";
            } else if (adResult.getAdTypeLabel().equalsIgnoreCase("bike")) {
                itemCategory1 = "used_bike";
            }

            eventParamsHashMap.put(EventParamKeys.ItemCategory1, itemCategory1);

            if (adResult instanceof UsedVehicleSearchRecord) {
                UsedVehicleSearchRecord usedVehicleSearchRecord = (UsedVehicleSearchRecord) adResult;
                if (usedVehicleSearchRecord.getMake() != null) {
                    eventParamsHashMap.put(EventParamKeys.ItemCategory2, usedVehicleSearchRecord.getMake().toLowerCase());
                }
                if (usedVehicleSearchRecord.getModel() != null) {
                    eventParamsHashMap.put(EventParamKeys.ItemCategory3, usedVehicleSearchRecord.getModel().toLowerCase());
                }

                if (adResult instanceof UsedCarSearchRecord) {
                    UsedCarSearchRecord usedCarSearchRecord = (UsedCarSearchRecord) adResult;
                    eventParamsHashMap.put(EventParamKeys.ItemCategory4, usedCarSearchRecord.getVersion().toLowerCase());
                } else {
                    eventParamsHashMap.put(EventParamKeys.ItemCategory4, EventParamValues.None);
                }
            }
            eventParamsHashMap.put(EventParamKeys.SourceOfAction, getSourceFromIntent().toLowerCase());
            eventParamsHashMap.put(EventParamKeys.City, StringUtils.formatForFirebaseEvents(adResult.getCityName()));
            eventParamsHashMap.put(EventParamKeys.AdFormat, AnalyticsTrackingHelperKt.getAdFormat(adResult));
        } catch (Exception e) {
            DebugHelper.printException(e);
            return new EnumToStringValueHashMap();
        }
        return eventParamsHashMap;
    }

    /**
     * All three numbers are copied into adResult only when the number the request code needs is
     * present. For example, code 304 with a phone re-enters onCallClickActions, which now passes
     * its missing-number check. If the needed number is absent, a generic error is shown instead,
     * so the re-entered handler cannot loop back into another fetch.
     */
    public final void showContactOptions(ResponseDTO responseDTO, SellerInfoDTO sellerInfoDTO) {
        String phone = sellerInfoDTO.getPhone();
        String whatsApp = sellerInfoDTO.getWhatsapp();
        String textMessageNumber = sellerInfoDTO.getTextMessage();
        if (responseDTO.getRequestCode() == 305 && !ValueVerificationHelper.isValueMissing(textMessageNumber)) {
            adResult.setTextMessageNumber(textMessageNumber);
            adResult.setPhone(phone);
            adResult.setWhatsAppNumber(whatsApp);
            onSmsClickActions();
        } else if (responseDTO.getRequestCode() == 304 && !ValueVerificationHelper.isValueMissing(phone)) {
            adResult.setTextMessageNumber(textMessageNumber);
            adResult.setPhone(phone);
            adResult.setWhatsAppNumber(whatsApp);
            onCallClickActions();
        } else if (responseDTO.getRequestCode() == 306 && !ValueVerificationHelper.isValueMissing(whatsApp)) {
            adResult.setTextMessageNumber(textMessageNumber);
            adResult.setPhone(phone);
            adResult.setWhatsAppNumber(whatsApp);
            performWhatsAppClickActions();
        } else {
            CustomDialogBox.showDialogWithoutTitle(getContext(), getString(R.string.other_error));

        }
    }

    /**
     * Stores the request code in the request object, and the listener reads it back through
     * getRequestCode. The progress dialog shown here is hidden by that listener.
     */
    public final void sendRequestToGetSellerInfo(int requestCode) {
        showProgressDialog();
        fillGetRequestObject(requestCode, BuildURLConfig.getUrlToFetchContactSellerInfo(adResult.getUrlSlug()), getListenerToFetchContactSellerInfo());
        getiNetworkRequest().performGetRequest(SellerInfoDTO.class, getGetRequestObject());
    }

    /**
     * Replays the last contact button the module recorded, if any. This is how a click resumes
     * after login or after the safety sheet.
     */
    public final void actionsAfterLogin() {
        if (contactSellerHelperModule.getViewClicked() != null) {
            contactSellerHelperModule.performClick();
        }
    }

    /**
     * Any of the four sign-in request keys that returns RESULT_OK replays the pending contact
     * click.
     */
    @Override
    public void onOperationsPerformedResult(int requestCode, int resultCode, Intent data) {
        super.onOperationsPerformedResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case ActivityRequestKeys.SIGNIN_REQUEST_KEY://Fall Through
                case ActivityRequestKeys.GOOGLE_SIGNIN_REQUEST_KEY:
                case ActivityRequestKeys.LOGIN_WITH_MOBILE:
                case ActivityRequestKeys.LOGIN_WITH_FB:
                    actionsAfterLogin();
                    break;
            }
        }

    }


    /**
     * With a null adResult, the map carries only the gallery screen name and position.
     */
    public final EnumToStringValueHashMap getGalleryPageParamsForContactEventsTracking() {
        EnumToStringValueHashMap eventParamsHashMap = new EnumToStringValueHashMap();
        if (adResult != null) {
            eventParamsHashMap = SearchAnalyticsTrackHelperKt.getParamsToTrackAdDetail(adResult, "adDetail");
        }
        eventParamsHashMap.put(EventParamKeys.ScreenName, EventParamValues.Gallery);
        eventParamsHashMap.put(EventParamKeys.ScreenPosition, EventScreenPositions.Gallery);
        return eventParamsHashMap;
    }

    /**
     * Builds the MoEngage version of the gallery parameters, with the intent source passed
     * through. With a null adResult, only the screen attributes are set.
     */
    public final Properties getMoengageGalleryPageParamsForContactEventsTracking() {
        String sourceFromIntent = getSourceFromIntent();
        Properties eventParamsHashMap = new Properties();
        if (adResult != null) {
            eventParamsHashMap = SearchAnalyticsTrackHelperKt.getMoengageParamsToTrackAdDetail(adResult, sourceFromIntent);
        }
        eventParamsHashMap.addAttribute(EventParamKeys.ScreenName.toString(), EventParamValues.Gallery);
        eventParamsHashMap.addAttribute(EventParamKeys.ScreenPosition.toString(), EventScreenPositions.Gallery);
        return eventParamsHashMap;
    }

    /**
     * Returns null when the launching intent carried no source extra.
     */
    public final String getSourceFromIntent() {
        return getIntent().getStringExtra(EventParamKeys.Source.toString());
    }

    public final void performCallNavigationAction() {
        navigateToShowNumberDialog();
    }

    /**
     * The call conversion is reported only for car searches, but the phone-count increment is
     * always sent.
     */
    public final void trackAsLead() {
        if (isCarAdSearch()) {
            logAdWordCallEvent();
        }
        sendPhoneIncrementRequest();
    }

    /**
     * Posts an empty body. The result goes to getPwRequestListener, which retries on failure.
     */
    public final void sendPhoneIncrementRequest() {
        fillPostRequestObject(NetworkRequestKey.INCREMENT_PHONE_COUNT_REQUEST, BuildURLConfig.getPhoneCountURL(adResult.getUrlSlug()), getPwRequestListener(), new Object());
        getiNetworkRequest().performPostRequest(DefaultResponse.class, getPostRequestObject());
    }

    /**
     * Each failure re-sends until three consecutive failures have occurred. The first and second
     * failures re-send, and the third resets the count to 0 and stops, so the request is attempted
     * at most three times in a row.
     */
    public final PwRequestListener getPwRequestListener() {
        return new PwRequestListener() {
            @Override
            public void onSuccess(ResponseDTO responseDTO) {
                phoneCountIncrementRetry = 0;
            }

            @Override
            public void onFailure(ResponseDTO responseDTO) {
                phoneCountIncrementRetry++;
                if (phoneCountIncrementRetry < 3) {
                    sendPhoneIncrementRequest();
                } else {
                    phoneCountIncrementRetry = 0;
                }
            }
        };
    }

    /**
     * Called from the seller-number dialog. It dials adResult's phone and then logs through the
     * subclass hook.
     */
    @Override
    public void onCallClicked() {
        NavigationMediator.navigateToCallScreen(this, adResult.getPhone());
        logCallEventFromPopUp();
    }

    /**
     * Skips the dialog, and its log event, while the activity is finishing.
     */
    public final void navigateToShowNumberDialog() {
        if (!isFinishing()) {
            SellerNumberDialog sellerNumberDialog = new SellerNumberDialog(getSellerNumberBuilder());
            sellerNumberDialog.show();
            logShowNumberEvent();

        }
    }

    /**
     * Builds a visible number dialog that shows adResult's phone and reports button presses back
     * to this activity.
     */
    public final SellerNumberDialogBuilder getSellerNumberBuilder() {
        return new SellerNumberDialogBuilder().setContext(getContext())
                .setSellerNumberDialogCallBack(this)
                .setSellerNumber(adResult.getPhone())
                .setVisibilty(View.VISIBLE)
                .setLayoutId(R.layout.layout_show_seller_number_dialog);
    }

    public abstract void logCallEventFromPopUp();

    public abstract void logSMSOwnerEvent();

    public abstract void logEmailOwnerEvent();

    public abstract void logShowNumberEvent();

    public abstract String getSpecificFacebookEvents(String eventType);

    /**
     * Defaults to false. Subclasses return true to turn on the call, SMS and email conversion
     * reports.
     */
    public boolean isCarAdSearch() {
        return false;
    }

    public final void logAdWordCallEvent() {
        AdWordsConversionReporter.reportWithConversionId(getContext(), CONVERSION_ID, CONVERSION_LABEL_CALL, VALUE, true);
    }

    /**
     * Picks the label by featured state and then appends the ad's contact-button attributes. For
     * example, a featured ad starts with "Featured-Show-Number-From-Image-Preview".
     */
    public String getAdTypeTagForShowPhoneNumberLabel() {
        String categoryAttr = adResult.isFeatured() ? "Featured-Show-Number-From-Image-Preview" : "Free-Show-Number-From-Image-Preview";
        categoryAttr += SearchActivitiesUtil.getAttrsForContactButtonLabel(adResult);
        return categoryAttr;
    }

    /**
     * Treats a null adResult as a free ad.
     */
    public String getLabelForContactEventDependingOnAdType() {
        String categoryAttr = adResult != null && adResult.isFeatured() ? "Featured-From-Image-Preview" : "Free-From-Image-Preview";
        categoryAttr += SearchActivitiesUtil.getAttrsForContactButtonLabel(adResult);
        return categoryAttr;
    }


    @Nullable
    @Override
    public String getCategoryToTrackEvent() {
        return adResult.getEventLogCategory();
    }

    @Nullable
    @Override
    public View.OnClickListener getContinueClickListener() {
        return getSafetTipsContinueClickListener();
    }

    /**
     * Reads the stored safety-slides timestamp and compares it with now minus the remote
     * "safety_tips_expiry" days, or 30 days when that value is empty. For example, with an expiry
     * of "7", a timestamp from 10 days ago returns true. A missing or unparsable timestamp returns
     * false, and only ParseException is caught.
     */
    public boolean isStoredDateOlderThan30Days() {
        boolean isOlder = false;
        String dateString = sharedPreferencesHelper.getString(GlobalConstants.SAFETY_SLIDES_SHOWN, null);

        if (dateString != null) {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            try {
                Date date = inputFormat.parse(dateString);

                Calendar calendar = Calendar.getInstance();
                if (!RemoteConfigHelper.getString("safety_tips_expiry").equals("")) {
                    calendar.add(Calendar.DAY_OF_MONTH, -Integer.parseInt(RemoteConfigHelper.getString("safety_tips_expiry")));
                } else {
                    calendar.add(Calendar.DAY_OF_MONTH, -30);
                }

                if (date.before(calendar.getTime())) {
                    isOlder = true;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return isOlder;
    }

    /**
     * Maps the ad class name to an event category. Unknown class names and a null adResult both
     * give an empty string.
     */
    public final String getCategory() {
        if (adResult != null) {
            switch (adResult.getKlass()) {
                case "AdListing":
                    return EventParamValues.AutoParts.toString();
                case "UsedCar":
                    return EventParamValues.UsedCar.toString();
                case "UsedBike":
                    return EventParamValues.UsedBike.toString();
            }
        }
        return "";
    }

    @Nullable
    @Override
    public View.OnClickListener getContinueSafetyTipsFragmentClickListener() {
        return getSafetTipsFragmentContinueClickListener();
    }

    /**
     * Saves the current time in the same pattern that isStoredDateOlderThan30Days parses. It then
     * tracks the tour as viewed and replays the pending contact click.
     */
    public final View.OnClickListener getSafetTipsFragmentContinueClickListener() {
        return v -> {
            Date date = new Date();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

            String formattedDate = dateFormat.format(date);

            sharedPreferencesHelper.setString(GlobalConstants.SAFETY_SLIDES_SHOWN, formattedDate);
            AnalyticsTrackingHelperKt.trackEventForSafetyTipViewed(getCategory(), "safety_tips_tour");
            actionsAfterLogin();
        };
    }

    /**
     * Always returns null.
     */
    @Nullable
    @Override
    public String getCategorySafetyTipsFragmentToTrackEvent() {
        return null;
    }
}
