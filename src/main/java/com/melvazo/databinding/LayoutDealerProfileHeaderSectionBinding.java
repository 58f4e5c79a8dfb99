/*
 * Binds the dealer profile header: a RelativeLayout root holding a drawer icon, a search icon, a
 * page header, a profile picture area with an upload icon and a progress spinner, and text views
 * for the dealer name, the member-since line and a header label. Both inflate overloads lead to
 * bind. bind resolves each required view by id in a fixed order and builds the binding only when
 * all of them exist. If any lookup is null, it throws, naming the first id that failed.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;

public final class LayoutDealerProfileHeaderSectionBinding implements ViewBinding {
  /**
   * Root of the header, returned by getRoot; bind requires the root view to be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flUserPicContainer;

  @NonNull
  public final ImageView imgUploadLogo;

  @NonNull
  public final ImageView ivDrawerIcon;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Found by id among the root's children, so unlike topHeaderDealerDashboard it is a separate
   * view from the root.
   */
  @NonNull
  public final RelativeLayout pageHeader;

  @NonNull
  public final RelativeLayout rlUserPicContainer;

  @NonNull
  public final ProgressBar spinnerProfileScreen;

  /**
   * Filled in bind by casting the root view itself, so this field and rootView point to the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout topHeaderDealerDashboard;

  @NonNull
  public final TextView tvDealerName;

  @NonNull
  public final TextView tvMemberSinceDealerProfile;

  @NonNull
  public final TextView tvProfileHeaderLabel;

  @NonNull
  public final SimpleDraweeView userProfilePictureProfileScreen;

  /**
   * Stores each argument as is; bind is what ensures none of them is null before this runs.
   */
  public LayoutDealerProfileHeaderSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flUserPicContainer, @NonNull ImageView imgUploadLogo,
      @NonNull ImageView ivDrawerIcon, @NonNull ImageView ivSearch,
      @NonNull RelativeLayout pageHeader, @NonNull RelativeLayout rlUserPicContainer,
      @NonNull ProgressBar spinnerProfileScreen, @NonNull RelativeLayout topHeaderDealerDashboard,
      @NonNull TextView tvDealerName, @NonNull TextView tvMemberSinceDealerProfile,
      @NonNull TextView tvProfileHeaderLabel,
      @NonNull SimpleDraweeView userProfilePictureProfileScreen) {
    this.rootView = rootView;
    this.flUserPicContainer = flUserPicContainer;
    this.imgUploadLogo = imgUploadLogo;
    this.ivDrawerIcon = ivDrawerIcon;
    this.ivSearch = ivSearch;
    this.pageHeader = pageHeader;
    this.rlUserPicContainer = rlUserPicContainer;
    this.spinnerProfileScreen = spinnerProfileScreen;
    this.topHeaderDealerDashboard = topHeaderDealerDashboard;
    this.tvDealerName = tvDealerName;
    this.tvMemberSinceDealerProfile = tvMemberSinceDealerProfile;
    this.tvProfileHeaderLabel = tvProfileHeaderLabel;
    this.userProfilePictureProfileScreen = userProfilePictureProfileScreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDealerProfileHeaderSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDealerProfileHeaderSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here; attaching happens manually below so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.layout_dealer_profile_header_section, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDealerProfileHeaderSectionBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before the lookup; on a break, id still holds the view that was missing.
    // For example, if iv_drawer_icon is absent, the error names iv_drawer_icon even when later
    // views such as iv_search are also missing.
    missingId: {
      id = R.id.fl_user_pic_container;
      FrameLayout flUserPicContainer = ViewBindings.findChildViewById(rootView, id);
      if (flUserPicContainer == null) {
        break missingId;
      }

      id = R.id.img_upload_logo;
      ImageView imgUploadLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgUploadLogo == null) {
        break missingId;
      }

      id = R.id.iv_drawer_icon;
      ImageView ivDrawerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawerIcon == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.page_header;
      RelativeLayout pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }

      id = R.id.rl_user_pic_container;
      RelativeLayout rlUserPicContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlUserPicContainer == null) {
        break missingId;
      }

      id = R.id.spinner_profile_screen;
      ProgressBar spinnerProfileScreen = ViewBindings.findChildViewById(rootView, id);
      if (spinnerProfileScreen == null) {
        break missingId;
      }

      // No lookup or null check for this field: the cast reuses the root, and a non-RelativeLayout
      // root throws ClassCastException here.
      RelativeLayout topHeaderDealerDashboard = (RelativeLayout) rootView;

      id = R.id.tv_dealer_name;
      TextView tvDealerName = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerName == null) {
        break missingId;
      }

      id = R.id.tv_member_since_dealer_profile;
      TextView tvMemberSinceDealerProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberSinceDealerProfile == null) {
        break missingId;
      }

      id = R.id.tv_profile_header_label;
      TextView tvProfileHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileHeaderLabel == null) {
        break missingId;
      }

      id = R.id.user_profile_picture_profile_screen;
      SimpleDraweeView userProfilePictureProfileScreen = ViewBindings.findChildViewById(rootView, id);
      if (userProfilePictureProfileScreen == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The root is cast again for the rootView
      // field.
      return new LayoutDealerProfileHeaderSectionBinding((RelativeLayout) rootView,
          flUserPicContainer, imgUploadLogo, ivDrawerIcon, ivSearch, pageHeader,
          rlUserPicContainer, spinnerProfileScreen, topHeaderDealerDashboard, tvDealerName,
          tvMemberSinceDealerProfile, tvProfileHeaderLabel, userProfilePictureProfileScreen);
    }
    // Only reached by a break. getResourceName gives the "package:id/name" form of the failed id
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
