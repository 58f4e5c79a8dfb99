/*
 * Holds typed references to the verifications layout, a RelativeLayout root with fourteen required
 * descendants: three ImageViews, a CustomAdapterView, three RelativeLayouts, three plain separator
 * Views, three TextViews and a LinearLayout. The inflate overloads build the tree and pass its
 * root to bind. bind looks each id up in declaration order and constructs the binding only if all
 * are found; the first absent id is reported in a NullPointerException.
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
import com.melvazo.ui.CustomAdapterView;

public final class LayoutVerificationsActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView icEmailVerificationActivity;

  @NonNull
  public final ImageView icFbConnectDisconnectVerificationActivity;

  @NonNull
  public final ImageView icFbVerificationActivity;

  /**
   * Typed as CustomAdapterView, so bind requires the view under
   * lv_mobile_nos_verification_activity to be that class.
   */
  @NonNull
  public final CustomAdapterView lvMobileNosVerificationActivity;

  @NonNull
  public final RelativeLayout rlEmailVerificationActivity;

  @NonNull
  public final RelativeLayout rlFbVerificationActivity;

  @NonNull
  public final RelativeLayout rlMainContent;

  /**
   * The three seperator fields are plain View references, so any view class under those ids is
   * accepted.
   */
  @NonNull
  public final View seperator;

  @NonNull
  public final View seperator1;

  @NonNull
  public final View seperator2;

  @NonNull
  public final TextView tvAccountVerificationActivity;

  @NonNull
  public final TextView tvEmailVerificationActivity;

  @NonNull
  public final TextView tvPhoneNumberVerificationActivity;

  /**
   * Typed as LinearLayout, so bind's lookup for ui_center_loading_verification_activity must find
   * that class or fail with ClassCastException.
   */
  @NonNull
  public final LinearLayout uiCenterLoadingVerificationActivity;

  /**
   * Assigns the fourteen references as passed without checking them; a binding built here rather
   * than through bind carries no guarantee that they were found.
   */
  public LayoutVerificationsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icEmailVerificationActivity,
      @NonNull ImageView icFbConnectDisconnectVerificationActivity,
      @NonNull ImageView icFbVerificationActivity,
      @NonNull CustomAdapterView lvMobileNosVerificationActivity,
      @NonNull RelativeLayout rlEmailVerificationActivity,
      @NonNull RelativeLayout rlFbVerificationActivity, @NonNull RelativeLayout rlMainContent,
      @NonNull View seperator, @NonNull View seperator1, @NonNull View seperator2,
      @NonNull TextView tvAccountVerificationActivity,
      @NonNull TextView tvEmailVerificationActivity,
      @NonNull TextView tvPhoneNumberVerificationActivity,
      @NonNull LinearLayout uiCenterLoadingVerificationActivity) {
    this.rootView = rootView;
    this.icEmailVerificationActivity = icEmailVerificationActivity;
    this.icFbConnectDisconnectVerificationActivity = icFbConnectDisconnectVerificationActivity;
    this.icFbVerificationActivity = icFbVerificationActivity;
    this.lvMobileNosVerificationActivity = lvMobileNosVerificationActivity;
    this.rlEmailVerificationActivity = rlEmailVerificationActivity;
    this.rlFbVerificationActivity = rlFbVerificationActivity;
    this.rlMainContent = rlMainContent;
    this.seperator = seperator;
    this.seperator1 = seperator1;
    this.seperator2 = seperator2;
    this.tvAccountVerificationActivity = tvAccountVerificationActivity;
    this.tvEmailVerificationActivity = tvEmailVerificationActivity;
    this.tvPhoneNumberVerificationActivity = tvPhoneNumberVerificationActivity;
    this.uiCenterLoadingVerificationActivity = uiCenterLoadingVerificationActivity;
  }

  /**
   * Narrows ViewBinding's getRoot to RelativeLayout so callers get the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVerificationsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerificationsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Adding it is a separate
    // step taken only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_verifications_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attached, the root is already in parent before bind runs, so a missing id throws with
    // the view left in the container.
    return bind(root);
  }

  @NonNull
  public static LayoutVerificationsActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Order matters for the reported id. If rl_main_content and tv_email_verification_activity
    // were both absent, the lookup stops at rl_main_content, the seventh check, and the email text
    // view is never looked up.
    missingId: {
      ImageView icEmailVerificationActivity = ViewBindings.findChildViewById(rootView, R.id.ic_email_verification_activity);
      if (icEmailVerificationActivity == null) {
        id = R.id.ic_email_verification_activity;
        break missingId;
      }

      ImageView icFbConnectDisconnectVerificationActivity = ViewBindings.findChildViewById(rootView, R.id.ic_fb_connect_disconnect_verification_activity);
      if (icFbConnectDisconnectVerificationActivity == null) {
        id = R.id.ic_fb_connect_disconnect_verification_activity;
        break missingId;
      }

      ImageView icFbVerificationActivity = ViewBindings.findChildViewById(rootView, R.id.ic_fb_verification_activity);
      if (icFbVerificationActivity == null) {
        id = R.id.ic_fb_verification_activity;
        break missingId;
      }

      // The lookup is generic over the local's type, so a view of another class under this id
      // fails here with ClassCastException rather than yielding null.
      CustomAdapterView lvMobileNosVerificationActivity = ViewBindings.findChildViewById(rootView, R.id.lv_mobile_nos_verification_activity);
      if (lvMobileNosVerificationActivity == null) {
        id = R.id.lv_mobile_nos_verification_activity;
        break missingId;
      }

      RelativeLayout rlEmailVerificationActivity = ViewBindings.findChildViewById(rootView, R.id.rl_email_verification_activity);
      if (rlEmailVerificationActivity == null) {
        id = R.id.rl_email_verification_activity;
        break missingId;
      }

      RelativeLayout rlFbVerificationActivity = ViewBindings.findChildViewById(rootView, R.id.rl_fb_verification_activity);
      if (rlFbVerificationActivity == null) {
        id = R.id.rl_fb_verification_activity;
        break missingId;
      }

      RelativeLayout rlMainContent = ViewBindings.findChildViewById(rootView, R.id.rl_main_content);
      if (rlMainContent == null) {
        id = R.id.rl_main_content;
        break missingId;
      }

      // Ids are matched through the R.id constants, so renaming seperator, seperator1 or
      // seperator2 in the layout means changing these lookups, the fields and the constructor call
      // together.
      View seperator = ViewBindings.findChildViewById(rootView, R.id.seperator);
      if (seperator == null) {
        id = R.id.seperator;
        break missingId;
      }

      View seperator1 = ViewBindings.findChildViewById(rootView, R.id.seperator1);
      if (seperator1 == null) {
        id = R.id.seperator1;
        break missingId;
      }

      View seperator2 = ViewBindings.findChildViewById(rootView, R.id.seperator2);
      if (seperator2 == null) {
        id = R.id.seperator2;
        break missingId;
      }

      TextView tvAccountVerificationActivity = ViewBindings.findChildViewById(rootView, R.id.tv_account_verification_activity);
      if (tvAccountVerificationActivity == null) {
        id = R.id.tv_account_verification_activity;
        break missingId;
      }

      TextView tvEmailVerificationActivity = ViewBindings.findChildViewById(rootView, R.id.tv_email_verification_activity);
      if (tvEmailVerificationActivity == null) {
        id = R.id.tv_email_verification_activity;
        break missingId;
      }

      TextView tvPhoneNumberVerificationActivity = ViewBindings.findChildViewById(rootView, R.id.tv_phone_number_verification_activity);
      if (tvPhoneNumberVerificationActivity == null) {
        id = R.id.tv_phone_number_verification_activity;
        break missingId;
      }

      LinearLayout uiCenterLoadingVerificationActivity = ViewBindings.findChildViewById(rootView, R.id.ui_center_loading_verification_activity);
      if (uiCenterLoadingVerificationActivity == null) {
        id = R.id.ui_center_loading_verification_activity;
        break missingId;
      }

      // Arguments follow the constructor's parameter order; several share a type, so a swapped
      // pair would still compile.
      return new LayoutVerificationsActivityBinding((RelativeLayout) rootView,
          icEmailVerificationActivity, icFbConnectDisconnectVerificationActivity,
          icFbVerificationActivity, lvMobileNosVerificationActivity, rlEmailVerificationActivity,
          rlFbVerificationActivity, rlMainContent, seperator, seperator1, seperator2,
          tvAccountVerificationActivity, tvEmailVerificationActivity,
          tvPhoneNumberVerificationActivity, uiCenterLoadingVerificationActivity);
    }
    // Produces the full resource name for the message, e.g. one ending in id/seperator1 when only
    // that separator is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
