/*
 * Builds and drives the detail screen for a single ride from the CoolRideDTO held by
 * RideDetailNonUIModule, which also supplies the activity, context, screen name and request flags.
 * perforOnCreateOperations runs the whole setup in a fixed order: bind views, attach listeners,
 * pick which bottom-panel buttons show, fill text, then load the picture slider and action bar.
 * This class is itself the touch, click and scroll listener for its views, so all three callbacks
 * come back here. Scrolling fades the action bar from clear to a solid colour and sets the ride
 * title. Clicks lead to login, email, rating, or the service log screen.
 */
package com.melvazo.modules.ride;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.melvazo.R;
import com.melvazo.activities.ride.ServiceLogActivity;
import com.melvazo.adapters.CoolRideAdDetailAttrsAdapter;
import com.melvazo.adapters.SimpleImageViewPagerAdapter;
import com.melvazo.analytics.AnalyticsTrackingHelperKt;
import com.melvazo.analytics.GTracker;
import com.melvazo.application.MelvaZoApplication;
import com.melvazo.core.Session;
import com.melvazo.core.analytics.ScreenNames;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.core.keys.GlobalConstants;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dialogs.CoolRideRatingDialog;
import com.melvazo.dialogs.login.LoginDialogForFragment;
import com.melvazo.dto.CoolRideDTO;
import com.melvazo.dto.Picture;
import com.melvazo.helper.ShareHelperKt;
import com.melvazo.listeners.observer.ChangeEvents;
import com.melvazo.listeners.observer.EventsListeners;
import com.melvazo.listeners.observer.ListenerCategory;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.modules.ScrollingViewPagerIndicatorModule;
import com.melvazo.ui.NotifyingScrollView;
import com.melvazo.ui.PagerContainer;
import com.melvazo.utils.Config;
import com.melvazo.utils.ImageLoadingModule;
import com.melvazo.utils.ImageUtils;
import com.melvazo.utils.ListViewUtil;
import com.melvazo.utils.LocaleManager;
import com.melvazo.utils.SearchActivitiesUtil;
import com.melvazo.utils.UserAuthentication;
import com.melvazo.utils.Util;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public class RideDetailUIModule implements View.OnTouchListener, View.OnClickListener,
        NotifyingScrollView.OnScrollChangedListener {

  public LinearLayout mLLCoolAboutRide;
  public TextView tvCoolAboutRideValue;
  public ListView lvRideDeail;
  public TextView tvOwnerName, tvMemberSinceValue, tvMemberSince;
  public LinearLayout llRateRide, llServiceLog, llServiceLogLayout, llEmailOwner, linearLayoutImagesBlock;
  public ViewPager viewPager;
  public DisplayImageOptions options;
  public ProgressBar progressBar;

  public SimpleImageViewPagerAdapter picsAdapter;
  public CoolRideRatingDialog rateDialog;

  public static final String ON_PAK_WHEELS_COM = " on MelvaZo.com";
  public static final int COVER_PHOTO_INDEX = 0;

  public View layoutView;
  public RideDetailNonUIModule nonUIModule;

  public NotifyingScrollView scrollView;
  public Drawable mActionBarBackgroundDrawable;
  public ScrollingPagerIndicator pagerIndicator;
  public LinearLayout mllRideDetailLayout;
  public View ivOwnerPicture;
  public PagerContainer mPagerContainer;
  public ImageLoader imageLoader;

  public final Fragment fragment;

  public CoolRideAdDetailAttrsAdapter mDetailAttrsAdapter;

  /**
   * Only stores references; no view is bound until perforOnCreateOperations (through
   * initResources) runs, so every other method that touches a view field depends on that call
   * having happened first.
   */
  public RideDetailUIModule(final Fragment fragment, View layoutView, RideDetailNonUIModule rideDetailNonUIModule) {
    this.layoutView = layoutView;
    this.fragment = fragment;
    nonUIModule = rideDetailNonUIModule;
  }

  /**
   * Order matters: initResources must run first because every later step reads the view fields it
   * binds. setPicutres needs the pager and indicator found there. Invalidating the options menu
   * before swapping in the clear background lets the menu match the newly loaded ride.
   */
  public void perforOnCreateOperations() {
    initResources();
    setListeners();
    manageBottomPannelItemVisibility();
    updateUI();
    setPicutres();
    getActionBarActivity().supportInvalidateOptionsMenu();
    setActionBarBg(AppCompatResources.getDrawable(MelvaZoApplication.getAppContext(), R.drawable.clear_action_bar));
  }

  /**
   * Clears the custom view's own background first, so the drawable set on the action bar is what
   * actually shows behind the title.
   */
  public final void setActionBarBg(Drawable bg) {
    getActionBarActivity()
            .getSupportActionBar()
            .getCustomView()
            .setBackground(null);
    getSupportActionBar().setBackgroundDrawable(bg);
  }

  public final void initActionBarDrawable(int color) {
    mActionBarBackgroundDrawable = new ColorDrawable(color);
  }

  public final ActionBar getSupportActionBar() {
    return getActionBarActivity().getSupportActionBar();
  }

  public final Drawable getBG(int drawable) {
    return SearchActivitiesUtil
            .getDrawableFromResource(getContext(), drawable);
  }

  public final AppCompatActivity getActionBarActivity() {
    return ((AppCompatActivity) nonUIModule.getActivity());
  }

  public final void showPicsInSlider(Picture[] pics) {
    linearLayoutImagesBlock.setVisibility(View.VISIBLE);
    picsAdapter.setPictures(pics);
    viewPager.setVisibility(View.VISIBLE);
    mPagerContainer.setVisibility(View.VISIBLE);
  }

  /**
   * A null array leaves the pager with no adapter at all. An empty array still builds the adapter
   * and then shows a single placeholder image through hideSlider. Page margin and unclipped
   * children let neighbouring pages peek in at the sides.
   */
  public final void setPicutres() {
    Picture[] pics = nonUIModule.convertPicturesListToArray();
    if (pics != null) {
      picsAdapter = new SimpleImageViewPagerAdapter(getContext(), nonUIModule.getRequestData());
      if (pics.length > 0) {
        nonUIModule.setShowSlider(true);
        showPicsInSlider(pics);
      } else {
        nonUIModule.setShowSlider(false);
        hideSlider();
      }
      viewPager.setAdapter(picsAdapter);
      pagerIndicator.attachToPager(viewPager, new ScrollingViewPagerIndicatorModule());
      viewPager.setClipChildren(false);
      viewPager.setPageMargin(12);
    }
  }

  /**
   * Swaps the real pictures for one local drawable placeholder, so the slider block never renders
   * empty.
   */
  public final void hideSlider() {
    linearLayoutImagesBlock.setVisibility(View.VISIBLE);
    Picture[] pics = new Picture[]{new Picture("drawable://" + R.drawable.no_image_available_detail, "")};
    picsAdapter.setPictures(pics);
  }

  /**
   * An empty or null description hides the whole "about" container rather than showing a blank
   * text view.
   */
  public final void updateUI() {
    if (getRideDetailObject().getDescription() != null &&
            getRideDetailObject().getDescription().length() > 0) {
      tvCoolAboutRideValue.setText(getRideDetailObject().getDescription());
    } else {
      hideCoolAboutRideSectionIfEmpty();
    }
    tvOwnerName.setText(getRideDetailObject().getDisplayName());
    // In English the separate label carries the "member since" text. In other languages the label
    // is hidden and the value becomes "V " followed by the localized text, or the localized text
    // alone when the value is null.
    if (LocaleManager.isCurrentLanguageEnglish()) {
      tvMemberSinceValue.setText(getRideDetailObject().getMemberSince());
      tvMemberSince.setVisibility(View.VISIBLE);
    } else {
      tvMemberSince.setVisibility(View.GONE);
      tvMemberSinceValue.setText((getRideDetailObject().getMemberSince() != null ? getRideDetailObject().getMemberSince() + " " : "") + getContext().getString(R.string.member_since_text));
    }
  }

  public final void hideCoolAboutRideSectionIfEmpty() {
    mLLCoolAboutRide.setVisibility(View.GONE);
  }

  public final void setListeners() {
    viewPager.setOnTouchListener(this);
    llRateRide.setOnClickListener(this);
    llEmailOwner.setOnClickListener(this);
    llServiceLog.setOnClickListener(this);
    scrollView.setOnScrollChangedListener(this);
  }

  public final CoolRideDTO getRideDetailObject() {
    return nonUIModule.getRideDeatilObject();
  }

  @Override
  public void onScrollChanged(ScrollView scrollView, int x, int y, int oldX, int oldY) {
    // The fade distance is the slider height minus the bar height. For example, a 700 px slider
    // under a 100 px bar gives 600, so y = 300 yields half of ACTION_BAR_ALPHA_MULTIPLYER, and y =
    // 900 clamps to 600 and yields all of it.
    int height = getViewPager().getHeight() - getSupportActionBar().getHeight();
    // Action bar opacity grows as the image slider scrolls out from under it
    int newAlpha = (int) (Math.min(Math.max(y, 0), height) / (float) height * GlobalConstants.ACTION_BAR_ALPHA_MULTIPLYER);
    setChildActivityTitle(getRideLabel());
    // Only a fully opaque alpha switches to the solid theme colour resource. Every other alpha
    // rebuilds a translucent ColorDrawable through onScrollActions.
    if (newAlpha == 255) {
      setActionBarBG(R.color.pakwheelstheme_color);
    } else {
      String color = "#4d71bd";
      // Below 200 px the tint comes from a color resource, and from there on from a parsed
      // color. Both go through onScrollActions unchanged.
      if (y < GlobalConstants.ACTION_BAR_FADE_MAX_VALUE) {
        onScrollActions(AppCompatResources.getColorStateList(getContext(), R.color.textTertiary).getDefaultColor(), newAlpha);
      } else {
        onScrollActions(Util.parseColor(color), newAlpha);
      }
      // Near the top, the clear drawable replaces the translucent one that was just set, so a
      // scroll back up ends with a fully transparent bar.
      if (y <= GlobalConstants.ACTION_BAR_FADE_MIN_VALUE) {
        setActionBarBG(R.drawable.clear_action_bar);
      }
    }
  }

  /**
   * Falls back to an empty string so the action bar title is cleared rather than set to a missing
   * value.
   */
  public String getRideLabel() {
    return rideTitleAvailable() ? getRideDetailObject().getTitle() : "";
  }

  public final boolean rideTitleAvailable() {
    return getRideDetailObject() != null && !ValueVerificationHelper.isValueMissing(getRideDetailObject().getTitle());
  }

  public final void setChildActivityTitle(String title) {
    TextView titleText = getSupportActionBar()
            .getCustomView()
            .findViewById(R.id.tv_titleText_actionbar_menu);
    titleText.setText(title);
  }

  /**
   * The attributes adapter must be created in updateRideDetailAttributesList before
   * hideRideAttributesIfEmpty reads it. The owner picture loads last because it only needs
   * ivOwnerPicture and progressBar.
   */
  public final void initResources() {
    tvCoolAboutRideValue = layoutView.findViewById(R.id.tv_cool_about_ride);
    tvOwnerName = layoutView.findViewById(R.id.txt_view_car_owner_name);
    tvMemberSinceValue = layoutView.findViewById(R.id.txt_view_lbl_owner_member_since);
    lvRideDeail = layoutView.findViewById(R.id.detail_page_listview_ad_attributes);
    ivOwnerPicture = layoutView.findViewById(R.id.img_ad_owner_pic_detail_page);
    progressBar = layoutView.findViewById(R.id.progressbar_img_ad_owner);
    mPagerContainer = layoutView.findViewById(R.id.pager_container_ad_detail);
    viewPager = mPagerContainer.getViewPager();
    pagerIndicator = layoutView.findViewById(R.id.indicator_detailpage);
    linearLayoutImagesBlock = layoutView.findViewById(R.id.linearlayout_slider_block_detailpage);
    llRateRide = layoutView.findViewById(R.id.linearlayout_rate_ride);
    llEmailOwner = layoutView.findViewById(R.id.email_detail_page);
    llServiceLog = layoutView.findViewById(R.id.linearlayout_service_log);
    mllRideDetailLayout = layoutView.findViewById(R.id.ll_ride_deatil);
    llServiceLogLayout = layoutView.findViewById(R.id.linearlayout_contact_sticky_btns_detailpage);
    scrollView = layoutView.findViewById(R.id.scrollview_detailpage);
    tvMemberSince = layoutView.findViewById(R.id.tv_member_since_text);
    mLLCoolAboutRide = layoutView.findViewById(R.id.ll_cool_about_ride_container);

    initUniversalImageDownloaderObjects();
    updateRideDetailAttributesList();
    hideRideAttributesIfEmpty();
    loadRideOwnerProfilePicture();
  }

  /**
   * The spinner is hidden before the load starts, so it is never visible while the image loads.
   * The path is the sharing base URL joined directly to the DTO's picture value.
   */
  public final void loadRideOwnerProfilePicture() {
    String fullPath = Config.getBaseSharingURL() + getRideDetailObject().getRideOwnerProfilePicture();
    progressBar.setVisibility(View.GONE);
    ImageLoadingModule.loadImageWithUrlString(fullPath, ivOwnerPicture);
  }

  public final void hideRideAttributesIfEmpty() {
    if (mDetailAttrsAdapter.isEmpty()) {
      lvRideDeail.setVisibility(View.GONE);
      mllRideDetailLayout.setVisibility(View.GONE);
    }
  }

  public final void initUniversalImageDownloaderObjects() {
    imageLoader = ImageLoader.getInstance();
    options = ImageUtils.getDisplayImageOptionsObj();
  }

  /**
   * The list sits inside a scroll view, so its height is set to fit all its rows instead of
   * letting it scroll on its own.
   */
  public final void updateRideDetailAttributesList() {
    mDetailAttrsAdapter = new CoolRideAdDetailAttrsAdapter(getContext(), getRideDetailObject().getRideDetailItems());
    lvRideDeail.setAdapter(mDetailAttrsAdapter);
    ListViewUtil.setListViewHeightBasedOnChildren(lvRideDeail);
  }

  /**
   * Compares the ride's owner id with the logged-in user id. The owner sees only the service-log
   * panel, and everyone else sees email and rate instead.
   */
  public final void manageBottomPannelItemVisibility() {
    if (getRideDetailObject().getUserId() == UserAuthentication.getLoggedInUserId()) {
      llEmailOwner.setVisibility(View.GONE);
      llRateRide.setVisibility(View.GONE);
      llServiceLogLayout.setVisibility(View.VISIBLE);
    } else {
      llEmailOwner.setVisibility(View.VISIBLE);
      llRateRide.setVisibility(View.VISIBLE);
      llServiceLogLayout.setVisibility(View.GONE);
    }
  }

  /**
   * The rating view is tracked under the caller's screen name with "/RateRide" appended.
   */
  public final void showRateRideDialog(String screenName) {
    GTracker.trackView(screenName + "/RateRide", getActionBarActivity().getIntent());
    rateDialog = new CoolRideRatingDialog(getContext(), R.layout.layout_rating_dialog, 0,
            nonUIModule.getRideDeatilObject());
    rateDialog.show();
  }

  public void shareRideDetail() {
    sendShareIntent();
  }

  /**
   * Produces the ride title followed by the fixed suffix constant, used as the share subject.
   */
  public final String getTitleToShare() {
    return getRideDetailObject().getTitle() + ON_PAK_WHEELS_COM;
  }

  public final void sendShareIntent() {
    AnalyticsTrackingHelperKt.trackEventForSharingAd(getRideDetailObject().getRideType(), ScreenNames.AdDetail.toString(), null);
    final String shareLink = Config.getBaseURL() + getRideDetailObject().getUrlSlug();
    ShareHelperKt.share(getTitleToShare(), getRideDetailObject().getTitle(), shareLink);
  }

  /**
   * A logged-out user is sent to sign-in after the session records a pending rate action and the
   * ride's URL slug, so that step can find which ride to rate.
   */
  public final void rateRideClicked() {
    if (UserAuthentication.isUserLoggedIn()) {
      showRateRideDialog(nonUIModule.getScreenName());
    } else {
      Session.put("PostLoginAction", "POST_LOGIN_RATE_RIDE_ACTION");
      Session.put("POST_LOGIN_DATA", getRideDetailObject().getUrlSlug());
      NavigationMediator.navigateToSignInActivity(getContext());
    }
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.email_detail_page:
        if (UserAuthentication.isUserLoggedIn()) {
          nonUIModule.navigateToEmailScreen();
        } else {
          new LoginDialogForFragment(fragment, "From - RideDetail").show();
          AnalyticsTrackingHelperKt.trackEventForLoginPitching(getContext(), "cool_rides");
        }
        break;
      case R.id.linearlayout_rate_ride:
        rateRideClicked();
        break;
      case R.id.linearlayout_service_log:
        // The analytics call is wrapped so that a failure while reading make or model or sending
        // the event is only logged and still lets the service log screen open.
        try {
          AnalyticsTrackingHelperKt.trackShowOffRideServiceLogEvent(getContext(), getRideDetailObject().getMake(), getRideDetailObject().getModel());
        } catch (Exception e) {
          DebugHelper.printException(e);
        }
        Intent serviceLog = new Intent(getContext(), ServiceLogActivity.class);
        serviceLog.putExtra("SERIALIZED_OBJECT", getRideDetailObject());
        getContext().startActivity(serviceLog);
    }
  }

  public Context getContext() {
    return nonUIModule.getContext();
  }

  /**
   * The new DTO must be stored before the UI is rebuilt, because every setup step reads it through
   * getRideDetailObject. When the ride-detail flag is false, the load is treated as a follow-up:
   * it broadcasts COOL_RIDE_RELOAD_REQUIRED and opens the rating dialog. Otherwise it only clears
   * the flag, so the next load takes the other branch.
   */
  public void rideDetailLoadActions(CoolRideDTO coolRideAdDetailDTO) {
    nonUIModule.setRideDeatilObject(coolRideAdDetailDTO);
    perforOnCreateOperations();
    if (!nonUIModule.isRideDetailRequest()) {
      sendRateRideSuccessBroadcast();
      showRateRideDialog(nonUIModule.getScreenName());
    } else {
      nonUIModule.setIsRideDetailRequest(false);
    }
  }

  public final void sendRateRideSuccessBroadcast() {
    EventsListeners.getInstance().broadCastEvent(ListenerCategory.LOAD_SCREEN, ChangeEvents.COOL_RIDE_RELOAD_REQUIRED);
  }

  /**
   * Only the image pager's touches go to the non-UI module. Returning false for any other view
   * leaves the event for normal handling.
   */
  public boolean onTouch(View v, MotionEvent event) {
    switch (v.getId()) {
      case R.id.view_pager_ad_detail:
        return nonUIModule.onImagesViewPagerTouchAction(viewPager, event);
      default:
        return false;
    }
  }

  public View getViewPager() {
    return viewPager;
  }

  public final void setActionBarBG(int drawable) {
    setActionBarBg(getBG(drawable));
  }

  /**
   * Creates a new ColorDrawable on each scroll step and applies the alpha to it, which stays
   * within 0–255 for ColorDrawable.
   */
  public final void onScrollActions(int color, int newAlpha) {
    initActionBarDrawable(color);
    mActionBarBackgroundDrawable.setAlpha(newAlpha);
    setActionBarBg(mActionBarBackgroundDrawable);
  }
}
