/*
 * Holds typed references to the views of the user settings layout, whose root is a RelativeLayout.
 * The two inflate methods create the tree from R.layout.layout_user_settings_activity and pass the
 * root to bind. bind looks up sixteen child views by id in a fixed order and hands them to the
 * constructor. The first absent id stops the lookup and raises a NullPointerException carrying
 * that id's resource name, so an instance returned by bind has every field set.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutUserSettingsActivityBinding implements ViewBinding {
  /**
   * The same object bind received, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgRightArowLanguageUserSettingsActivity;

  @NonNull
  public final ImageView imgRightArowUserSettingsActivity;

  @NonNull
  public final LinearLayout llUserSettings;

  @NonNull
  public final RelativeLayout relativeLayoutMyLocationBlockUserSettingsActivity;

  @NonNull
  public final RelativeLayout rlLanguageSelectionSettingScreenUserSettingsActivity;

  @NonNull
  public final TextView tvVersionNameUserSettingsActivity;

  @NonNull
  public final TextView txtviewChngPwdUserSettingsActivity;

  @NonNull
  public final TextView txtviewEditProfileUserSettingsActivity;

  @NonNull
  public final TextView txtviewLanguageIndicatorUserSettingsActivity;

  @NonNull
  public final TextView txtviewLocationIndicatorUserSettingsActivity;

  @NonNull
  public final TextView txtviewLogoutUserSettingsActivity;

  @NonNull
  public final TextView txtviewVerificationsUserSettingsActivity;

  /**
   * The four separators are kept as plain View, so only View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View vSeparator1;

  @NonNull
  public final View vSeparator2;

  @NonNull
  public final View vSeparator3;

  @NonNull
  public final View vSeparator4;

  /**
   * Stores the references as given with no checks; bind is the path that guarantees each one was
   * found.
   */
  public LayoutUserSettingsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgRightArowLanguageUserSettingsActivity,
      @NonNull ImageView imgRightArowUserSettingsActivity, @NonNull LinearLayout llUserSettings,
      @NonNull RelativeLayout relativeLayoutMyLocationBlockUserSettingsActivity,
      @NonNull RelativeLayout rlLanguageSelectionSettingScreenUserSettingsActivity,
      @NonNull TextView tvVersionNameUserSettingsActivity,
      @NonNull TextView txtviewChngPwdUserSettingsActivity,
      @NonNull TextView txtviewEditProfileUserSettingsActivity,
      @NonNull TextView txtviewLanguageIndicatorUserSettingsActivity,
      @NonNull TextView txtviewLocationIndicatorUserSettingsActivity,
      @NonNull TextView txtviewLogoutUserSettingsActivity,
      @NonNull TextView txtviewVerificationsUserSettingsActivity, @NonNull View vSeparator1,
      @NonNull View vSeparator2, @NonNull View vSeparator3, @NonNull View vSeparator4) {
    this.rootView = rootView;
    this.imgRightArowLanguageUserSettingsActivity = imgRightArowLanguageUserSettingsActivity;
    this.imgRightArowUserSettingsActivity = imgRightArowUserSettingsActivity;
    this.llUserSettings = llUserSettings;
    this.relativeLayoutMyLocationBlockUserSettingsActivity = relativeLayoutMyLocationBlockUserSettingsActivity;
    this.rlLanguageSelectionSettingScreenUserSettingsActivity = rlLanguageSelectionSettingScreenUserSettingsActivity;
    this.tvVersionNameUserSettingsActivity = tvVersionNameUserSettingsActivity;
    this.txtviewChngPwdUserSettingsActivity = txtviewChngPwdUserSettingsActivity;
    this.txtviewEditProfileUserSettingsActivity = txtviewEditProfileUserSettingsActivity;
    this.txtviewLanguageIndicatorUserSettingsActivity = txtviewLanguageIndicatorUserSettingsActivity;
    this.txtviewLocationIndicatorUserSettingsActivity = txtviewLocationIndicatorUserSettingsActivity;
    this.txtviewLogoutUserSettingsActivity = txtviewLogoutUserSettingsActivity;
    this.txtviewVerificationsUserSettingsActivity = txtviewVerificationsUserSettingsActivity;
    this.vSeparator1 = vSeparator1;
    this.vSeparator2 = vSeparator2;
    this.vSeparator3 = vSeparator3;
    this.vSeparator4 = vSeparator4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns RelativeLayout rather than View, narrowing ViewBinding's getRoot so callers can use
    // it without a cast.
    return rootView;
  }

  @NonNull
  public static LayoutUserSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root carries no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching stays a separate addView after
    // inflation, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_user_settings_activity, parent, false);
    if (attachToParent) {
      // With attachToParent false the caller must add getRoot() to a container itself.
      parent.addView(root);
    }
    // When attachToParent is true the root is already in parent before bind runs, so a missing id
    // throws while the view stays attached and no binding is returned.
    return bind(root);
  }

  @NonNull
  public static LayoutUserSettingsActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run from img_right_arow_language_user_settings_activity down to v_separator4. For
    // example, if both txtview_logout_user_settings_activity and v_separator2 are absent, the
    // logout id is reported, because its check comes first and the break skips the rest.
    missingId: {
      // findChildViewById returns the type the local is declared with, so an id bound to a view of
      // another class fails with ClassCastException here rather than returning null.
      ImageView imgRightArowLanguageUserSettingsActivity = ViewBindings.findChildViewById(rootView, R.id.img_right_arow_language_user_settings_activity);
      if (imgRightArowLanguageUserSettingsActivity == null) {
        id = R.id.img_right_arow_language_user_settings_activity;
        break missingId;
      }

      // The same check-and-break pattern repeats for every child. Adding a required view means
      // another lookup block here, a new field, and a constructor argument in the matching
      // position.
      ImageView imgRightArowUserSettingsActivity = ViewBindings.findChildViewById(rootView, R.id.img_right_arow_user_settings_activity);
      if (imgRightArowUserSettingsActivity == null) {
        id = R.id.img_right_arow_user_settings_activity;
        break missingId;
      }

      LinearLayout llUserSettings = ViewBindings.findChildViewById(rootView, R.id.ll_user_settings);
      if (llUserSettings == null) {
        id = R.id.ll_user_settings;
        break missingId;
      }

      RelativeLayout relativeLayoutMyLocationBlockUserSettingsActivity = ViewBindings.findChildViewById(rootView, R.id.relativeLayoutMyLocationBlock_user_settings_activity);
      if (relativeLayoutMyLocationBlockUserSettingsActivity == null) {
        id = R.id.relativeLayoutMyLocationBlock_user_settings_activity;
        break missingId;
      }

      // Absence of any one of these containers fails the whole bind; no field in this binding is
      // optional.
      RelativeLayout rlLanguageSelectionSettingScreenUserSettingsActivity = ViewBindings.findChildViewById(rootView, R.id.rl_language_selection_setting_screen_user_settings_activity);
      if (rlLanguageSelectionSettingScreenUserSettingsActivity == null) {
        id = R.id.rl_language_selection_setting_screen_user_settings_activity;
        break missingId;
      }

      TextView tvVersionNameUserSettingsActivity = ViewBindings.findChildViewById(rootView, R.id.tv_version_name_user_settings_activity);
      if (tvVersionNameUserSettingsActivity == null) {
        id = R.id.tv_version_name_user_settings_activity;
        break missingId;
      }

      TextView txtviewChngPwdUserSettingsActivity = ViewBindings.findChildViewById(rootView, R.id.txtview_chng_pwd_user_settings_activity);
      if (txtviewChngPwdUserSettingsActivity == null) {
        id = R.id.txtview_chng_pwd_user_settings_activity;
        break missingId;
      }

      TextView txtviewEditProfileUserSettingsActivity = ViewBindings.findChildViewById(rootView, R.id.txtview_edit_profile_user_settings_activity);
      if (txtviewEditProfileUserSettingsActivity == null) {
        id = R.id.txtview_edit_profile_user_settings_activity;
        break missingId;
      }

      TextView txtviewLanguageIndicatorUserSettingsActivity = ViewBindings.findChildViewById(rootView, R.id.txtview_language_indicator_user_settings_activity);
      if (txtviewLanguageIndicatorUserSettingsActivity == null) {
        id = R.id.txtview_language_indicator_user_settings_activity;
        break missingId;
      }

      TextView txtviewLocationIndicatorUserSettingsActivity = ViewBindings.findChildViewById(rootView, R.id.txtview_location_indicator_user_settings_activity);
      if (txtviewLocationIndicatorUserSettingsActivity == null) {
        id = R.id.txtview_location_indicator_user_settings_activity;
        break missingId;
      }

      TextView txtviewLogoutUserSettingsActivity = ViewBindings.findChildViewById(rootView, R.id.txtview_logout_user_settings_activity);
      if (txtviewLogoutUserSettingsActivity == null) {
        id = R.id.txtview_logout_user_settings_activity;
        break missingId;
      }

      TextView txtviewVerificationsUserSettingsActivity = ViewBindings.findChildViewById(rootView, R.id.txtview_verifications_user_settings_activity);
      if (txtviewVerificationsUserSettingsActivity == null) {
        id = R.id.txtview_verifications_user_settings_activity;
        break missingId;
      }

      // The separators are looked up as View, so any view class under these ids passes.
      View vSeparator1 = ViewBindings.findChildViewById(rootView, R.id.v_separator1);
      if (vSeparator1 == null) {
        id = R.id.v_separator1;
        break missingId;
      }

      View vSeparator2 = ViewBindings.findChildViewById(rootView, R.id.v_separator2);
      if (vSeparator2 == null) {
        id = R.id.v_separator2;
        break missingId;
      }

      View vSeparator3 = ViewBindings.findChildViewById(rootView, R.id.v_separator3);
      if (vSeparator3 == null) {
        id = R.id.v_separator3;
        break missingId;
      }

      View vSeparator4 = ViewBindings.findChildViewById(rootView, R.id.v_separator4);
      if (vSeparator4 == null) {
        id = R.id.v_separator4;
        break missingId;
      }

      // Reached only after all sixteen lookups succeeded; the cast needs the inflated root to be a
      // RelativeLayout.
      return new LayoutUserSettingsActivityBinding((RelativeLayout) rootView,
          imgRightArowLanguageUserSettingsActivity, imgRightArowUserSettingsActivity, llUserSettings,
          relativeLayoutMyLocationBlockUserSettingsActivity,
          rlLanguageSelectionSettingScreenUserSettingsActivity, tvVersionNameUserSettingsActivity,
          txtviewChngPwdUserSettingsActivity, txtviewEditProfileUserSettingsActivity,
          txtviewLanguageIndicatorUserSettingsActivity, txtviewLocationIndicatorUserSettingsActivity,
          txtviewLogoutUserSettingsActivity, txtviewVerificationsUserSettingsActivity, vSeparator1,
          vSeparator2, vSeparator3, vSeparator4);
    }
    // Turns the numeric id into its full resource name for the message, e.g. one ending in
    // id/v_separator3 when that separator is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
