/*
 * Binds the navigation drawer layout: a RelativeLayout root holding the profile picture containers
 * and image, the sign-in and user-info panels, the drawer ListView, a progress spinner, a top bar
 * container and two profile TextViews. The inflate overloads produce the root view and pass it to
 * bind. bind resolves ten children by id and builds the binding, whose public final fields then
 * give callers each view and whose getRoot gives the root. bind also works on a root inflated
 * elsewhere, as long as it is a RelativeLayout containing all ten ids.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;

public final class LayoutNavigationDrawerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flProfilePicContainer;

  @NonNull
  public final FrameLayout flSigninImgContainer;

  /**
   * Typed as SimpleDraweeView rather than ImageView, so callers get that class without casting.
   */
  @NonNull
  public final SimpleDraweeView imgProfilePic;

  @NonNull
  public final RelativeLayout linearlayoutSigninsignup;

  @NonNull
  public final RelativeLayout linearlayoutUserinfo;

  @NonNull
  public final ListView listviewLeftDrawerLandingScreen;

  @NonNull
  public final ProgressBar spinnerProfilePicScreen;

  @NonNull
  public final FrameLayout topBarContainer;

  @NonNull
  public final TextView txtProfileLocation;

  @NonNull
  public final TextView txtProfileNameLandingScreen;

  public LayoutNavigationDrawerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flProfilePicContainer, @NonNull FrameLayout flSigninImgContainer,
      @NonNull SimpleDraweeView imgProfilePic, @NonNull RelativeLayout linearlayoutSigninsignup,
      @NonNull RelativeLayout linearlayoutUserinfo,
      @NonNull ListView listviewLeftDrawerLandingScreen,
      @NonNull ProgressBar spinnerProfilePicScreen, @NonNull FrameLayout topBarContainer,
      @NonNull TextView txtProfileLocation, @NonNull TextView txtProfileNameLandingScreen) {
    this.rootView = rootView;
    this.flProfilePicContainer = flProfilePicContainer;
    this.flSigninImgContainer = flSigninImgContainer;
    this.imgProfilePic = imgProfilePic;
    this.linearlayoutSigninsignup = linearlayoutSigninsignup;
    this.linearlayoutUserinfo = linearlayoutUserinfo;
    this.listviewLeftDrawerLandingScreen = listviewLeftDrawerLandingScreen;
    this.spinnerProfilePicScreen = spinnerProfilePicScreen;
    this.topBarContainer = topBarContainer;
    this.txtProfileLocation = txtProfileLocation;
    this.txtProfileNameLandingScreen = txtProfileNameLandingScreen;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast to use
   * layout-specific methods.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater creates no LayoutParams from the root's layout_ attributes.
    // The root gets parameters only when a caller later adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the inflater returns the inflated root and not the parent.
    // The parent is still given, so the root gets LayoutParams built from its attributes, and
    // addView then attaches it with those parameters.
    View root = inflater.inflate(R.layout.layout_navigation_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavigationDrawerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null stores that view's id and leaves the block,
    // so later views are not searched. For example, if both the spinner and the top bar container
    // are missing, the message names only spinner_profile_pic_screen.
    missingId: {
      FrameLayout flProfilePicContainer = ViewBindings.findChildViewById(rootView, R.id.fl_profile_pic_container);
      if (flProfilePicContainer == null) {
        id = R.id.fl_profile_pic_container;
        break missingId;
      }

      FrameLayout flSigninImgContainer = ViewBindings.findChildViewById(rootView, R.id.fl_signin_img_container);
      if (flSigninImgContainer == null) {
        id = R.id.fl_signin_img_container;
        break missingId;
      }

      SimpleDraweeView imgProfilePic = ViewBindings.findChildViewById(rootView, R.id.img_profile_pic);
      if (imgProfilePic == null) {
        id = R.id.img_profile_pic;
        break missingId;
      }

      RelativeLayout linearlayoutSigninsignup = ViewBindings.findChildViewById(rootView, R.id.linearlayout_signinsignup);
      if (linearlayoutSigninsignup == null) {
        id = R.id.linearlayout_signinsignup;
        break missingId;
      }

      RelativeLayout linearlayoutUserinfo = ViewBindings.findChildViewById(rootView, R.id.linearlayout_userinfo);
      if (linearlayoutUserinfo == null) {
        id = R.id.linearlayout_userinfo;
        break missingId;
      }

      ListView listviewLeftDrawerLandingScreen = ViewBindings.findChildViewById(rootView, R.id.listview_left_drawer_landing_screen);
      if (listviewLeftDrawerLandingScreen == null) {
        id = R.id.listview_left_drawer_landing_screen;
        break missingId;
      }

      ProgressBar spinnerProfilePicScreen = ViewBindings.findChildViewById(rootView, R.id.spinner_profile_pic_screen);
      if (spinnerProfilePicScreen == null) {
        id = R.id.spinner_profile_pic_screen;
        break missingId;
      }

      FrameLayout topBarContainer = ViewBindings.findChildViewById(rootView, R.id.top_bar_container);
      if (topBarContainer == null) {
        id = R.id.top_bar_container;
        break missingId;
      }

      TextView txtProfileLocation = ViewBindings.findChildViewById(rootView, R.id.txt_profile_location);
      if (txtProfileLocation == null) {
        id = R.id.txt_profile_location;
        break missingId;
      }

      TextView txtProfileNameLandingScreen = ViewBindings.findChildViewById(rootView, R.id.txt_profile_name_landing_screen);
      if (txtProfileNameLandingScreen == null) {
        id = R.id.txt_profile_name_landing_screen;
        break missingId;
      }

      return new LayoutNavigationDrawerBinding((RelativeLayout) rootView, flProfilePicContainer,
          flSigninImgContainer, imgProfilePic, linearlayoutSigninsignup, linearlayoutUserinfo,
          listviewLeftDrawerLandingScreen, spinnerProfilePicScreen, topBarContainer,
          txtProfileLocation, txtProfileNameLandingScreen);
    }
    // getResourceName turns the numeric id into the package:type/entry form. The message therefore
    // ends in id/txt_profile_location, for example, rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
