/*
 * Wraps the inflated public user profile layout, whose top view is a ScrollView, in one object
 * that holds a typed reference to the root and to each of eighteen required child views. Callers
 * either inflate the layout through one of the two inflate methods or pass an already inflated
 * view to bind, and both routes end in bind. bind looks up every child by resource id in a fixed
 * order, stops at the first id it cannot find and reports that id by resource name in a
 * NullPointerException. The verification module is held as its own nested binding object rather
 * than as a plain view.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;

public final class LayoutPublicUserProfileActivityBinding implements ViewBinding {
  /**
   * Top of the layout and the value getRoot returns; bind fills it by casting the very view it was
   * given, so it is the caller's object, not a lookup result.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final FrameLayout flUserPicContainer;

  @NonNull
  public final LinearLayout llDealerAttrs;

  /**
   * Nested binding for the verification module; bind creates it by handing the found view to
   * LayoutVerifiedUserModuleBinding.bind, so that module's own children are resolved there and not
   * in this class.
   */
  @NonNull
  public final LayoutVerifiedUserModuleBinding llUserVerificationModule;

  @NonNull
  public final RelativeLayout rlDealerAddress;

  @NonNull
  public final RelativeLayout rlDealerTime;

  @NonNull
  public final RelativeLayout rlMemberSinceDate;

  @NonNull
  public final ProgressBar spinnerProfileScreen;

  @NonNull
  public final TextView tvAdsByUser;

  @NonNull
  public final TextView tvDealerAddress;

  /**
   * Typed as ImageView even though the name starts with tv; text methods need a different view.
   */
  @NonNull
  public final ImageView tvDealerAddressLbl;

  @NonNull
  public final TextView tvDealerTimings;

  @NonNull
  public final ImageView tvDealerTimingsLbl;

  @NonNull
  public final TextView tvMemberSinceDate;

  @NonNull
  public final TextView tvMemberSinceDateLabel;

  /**
   * Declared as a plain View, so any widget type at this id passes the lookup, and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View tvSperatorDealer;

  @NonNull
  public final TextView tvUserLocation;

  @NonNull
  public final TextView tvUsernameProfile;

  @NonNull
  public final SimpleDraweeView userProfilePictureProfileScreen;

  /**
   * Stores each reference as given and checks nothing; bind is the path that has already rejected
   * every null, so direct callers must supply real views themselves.
   */
  public LayoutPublicUserProfileActivityBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout flUserPicContainer, @NonNull LinearLayout llDealerAttrs,
      @NonNull LayoutVerifiedUserModuleBinding llUserVerificationModule,
      @NonNull RelativeLayout rlDealerAddress, @NonNull RelativeLayout rlDealerTime,
      @NonNull RelativeLayout rlMemberSinceDate, @NonNull ProgressBar spinnerProfileScreen,
      @NonNull TextView tvAdsByUser, @NonNull TextView tvDealerAddress,
      @NonNull ImageView tvDealerAddressLbl, @NonNull TextView tvDealerTimings,
      @NonNull ImageView tvDealerTimingsLbl, @NonNull TextView tvMemberSinceDate,
      @NonNull TextView tvMemberSinceDateLabel, @NonNull View tvSperatorDealer,
      @NonNull TextView tvUserLocation, @NonNull TextView tvUsernameProfile,
      @NonNull SimpleDraweeView userProfilePictureProfileScreen) {
    this.rootView = rootView;
    this.flUserPicContainer = flUserPicContainer;
    this.llDealerAttrs = llDealerAttrs;
    this.llUserVerificationModule = llUserVerificationModule;
    this.rlDealerAddress = rlDealerAddress;
    this.rlDealerTime = rlDealerTime;
    this.rlMemberSinceDate = rlMemberSinceDate;
    this.spinnerProfileScreen = spinnerProfileScreen;
    this.tvAdsByUser = tvAdsByUser;
    this.tvDealerAddress = tvDealerAddress;
    this.tvDealerAddressLbl = tvDealerAddressLbl;
    this.tvDealerTimings = tvDealerTimings;
    this.tvDealerTimingsLbl = tvDealerTimingsLbl;
    this.tvMemberSinceDate = tvMemberSinceDate;
    this.tvMemberSinceDateLabel = tvMemberSinceDateLabel;
    this.tvSperatorDealer = tvSperatorDealer;
    this.tvUserLocation = tvUserLocation;
    this.tvUsernameProfile = tvUsernameProfile;
    this.userProfilePictureProfileScreen = userProfilePictureProfileScreen;
  }

  /**
   * Returns the ScrollView; this is the view to pass to setContentView or to add to a container
   * when inflate was not told to attach.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container to resolve the root's layout_ attributes against,
   * and the returned tree is detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static LayoutPublicUserProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublicUserProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own ScrollView (with true the inflater
    // returns parent instead), while a non-null parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.layout_public_user_profile_activity, parent, false);
    // Attaching by hand after inflation; parent must be non-null whenever attachToParent is true,
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a missing child fails the same way however the layout was
    // created.
    return bind(root);
  }

  @NonNull
  public static LayoutPublicUserProfileActivityBinding bind(@NonNull View rootView) {
    // Set to each resource id just before its lookup, so when a lookup fails and control leaves
    // the block, id still names exactly the view that was not found.
    int id;
    // Any break jumps past the return to the throw below; the only way out of the block without an
    // exception is the return at its end.
    missingId: {
      id = R.id.fl_user_pic_container;
      FrameLayout flUserPicContainer = ViewBindings.findChildViewById(rootView, id);
      if (flUserPicContainer == null) {
        break missingId;
      }

      id = R.id.ll_dealer_attrs;
      LinearLayout llDealerAttrs = ViewBindings.findChildViewById(rootView, id);
      if (llDealerAttrs == null) {
        break missingId;
      }

      id = R.id.ll_user_verification_module;
      // Found first as a plain View and null-checked, so the nested bind below is never handed
      // null.
      View llUserVerificationModule = ViewBindings.findChildViewById(rootView, id);
      if (llUserVerificationModule == null) {
        break missingId;
      }
      LayoutVerifiedUserModuleBinding binding_llUserVerificationModule = LayoutVerifiedUserModuleBinding.bind(llUserVerificationModule);

      id = R.id.rl_dealer_address;
      RelativeLayout rlDealerAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlDealerAddress == null) {
        break missingId;
      }

      id = R.id.rl_dealer_time;
      RelativeLayout rlDealerTime = ViewBindings.findChildViewById(rootView, id);
      if (rlDealerTime == null) {
        break missingId;
      }

      id = R.id.rl_member_since_date;
      RelativeLayout rlMemberSinceDate = ViewBindings.findChildViewById(rootView, id);
      if (rlMemberSinceDate == null) {
        break missingId;
      }

      id = R.id.spinner_profile_screen;
      ProgressBar spinnerProfileScreen = ViewBindings.findChildViewById(rootView, id);
      if (spinnerProfileScreen == null) {
        break missingId;
      }

      id = R.id.tv_ads_by_user;
      TextView tvAdsByUser = ViewBindings.findChildViewById(rootView, id);
      if (tvAdsByUser == null) {
        break missingId;
      }

      id = R.id.tv_dealer_address;
      TextView tvDealerAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerAddress == null) {
        break missingId;
      }

      id = R.id.tv_dealer_address_lbl;
      ImageView tvDealerAddressLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerAddressLbl == null) {
        break missingId;
      }

      id = R.id.tv_dealer_timings;
      TextView tvDealerTimings = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerTimings == null) {
        break missingId;
      }

      id = R.id.tv_dealer_timings_lbl;
      ImageView tvDealerTimingsLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerTimingsLbl == null) {
        break missingId;
      }

      id = R.id.tv_member_since_date;
      TextView tvMemberSinceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberSinceDate == null) {
        break missingId;
      }

      id = R.id.tv_member_since_date_label;
      TextView tvMemberSinceDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberSinceDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_sperator_dealer;
      View tvSperatorDealer = ViewBindings.findChildViewById(rootView, id);
      if (tvSperatorDealer == null) {
        break missingId;
      }

      id = R.id.tv_user_location;
      TextView tvUserLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLocation == null) {
        break missingId;
      }

      id = R.id.tv_username_profile;
      TextView tvUsernameProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvUsernameProfile == null) {
        break missingId;
      }

      id = R.id.user_profile_picture_profile_screen;
      SimpleDraweeView userProfilePictureProfileScreen = ViewBindings.findChildViewById(rootView, id);
      if (userProfilePictureProfileScreen == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast throws ClassCastException if
      // the view passed to bind is not a ScrollView.
      return new LayoutPublicUserProfileActivityBinding((ScrollView) rootView, flUserPicContainer,
          llDealerAttrs, binding_llUserVerificationModule, rlDealerAddress, rlDealerTime,
          rlMemberSinceDate, spinnerProfileScreen, tvAdsByUser, tvDealerAddress, tvDealerAddressLbl,
          tvDealerTimings, tvDealerTimingsLbl, tvMemberSinceDate, tvMemberSinceDateLabel,
          tvSperatorDealer, tvUserLocation, tvUsernameProfile, userProfilePictureProfileScreen);
    }
    // Turns the failing id into its full resource name for the message. For example, if
    // rl_dealer_time is absent, the first four lookups and the nested bind succeed, id is
    // R.id.rl_dealer_time when the break runs, the message names that id, and later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
