/*
 * Binds the login screen layout to typed fields: a LinearLayout root with five MaterialButtons for
 * the login options, a help carousel pager and its ScrollingPagerIndicator, a cancel icon, a
 * title, and the privacy policy and terms texts. The inflate methods and direct callers all reach
 * bind, which resolves the eleven children in a fixed order and builds the binding only when all
 * of them are present. Callers then wire listeners and the carousel through the public fields. The
 * pager and the indicator are separate fields, and nothing here connects them.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;
import com.melvazo.ui.EnhancedWrapContentViewPager;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class LayoutLoginUiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnFbLogin;

  @NonNull
  public final MaterialButton btnGoogleLogin;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialButton btnMobileLogin;

  @NonNull
  public final MaterialButton continueWithMobile;

  /**
   * Typed as EnhancedWrapContentViewPager, so the view with this ID in the layout must be that
   * class, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final EnhancedWrapContentViewPager helpCarouselViewPager;

  @NonNull
  public final ImageView icCancel;

  @NonNull
  public final ScrollingPagerIndicator scrollingIndicator;

  @NonNull
  public final TextView signinScreenTitle;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTermsOfUse;

  public LayoutLoginUiBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnFbLogin,
      @NonNull MaterialButton btnGoogleLogin, @NonNull MaterialButton btnLogin,
      @NonNull MaterialButton btnMobileLogin, @NonNull MaterialButton continueWithMobile,
      @NonNull EnhancedWrapContentViewPager helpCarouselViewPager, @NonNull ImageView icCancel,
      @NonNull ScrollingPagerIndicator scrollingIndicator, @NonNull TextView signinScreenTitle,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvTermsOfUse) {
    this.rootView = rootView;
    this.btnFbLogin = btnFbLogin;
    this.btnGoogleLogin = btnGoogleLogin;
    this.btnLogin = btnLogin;
    this.btnMobileLogin = btnMobileLogin;
    this.continueWithMobile = continueWithMobile;
    this.helpCarouselViewPager = helpCarouselViewPager;
    this.icCancel = icCancel;
    this.scrollingIndicator = scrollingIndicator;
    this.signinScreenTitle = signinScreenTitle;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermsOfUse = tvTermsOfUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout root. attachToParent true
    // with a null parent throws when addView is called.
    View root = inflater.inflate(R.layout.layout_login_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginUiBinding bind(@NonNull View rootView) {
    // id tracks the ID being looked up, so a break leaves the first missing one in it.
    int id;
    missingId: {
      // Lookups run in this order: the four login buttons, continue_with_mobile, the pager, the
      // cancel icon, the indicator, the title, then the privacy and terms texts. If two IDs are
      // missing, only the earlier one is reported.
      id = R.id.btn_fb_login;
      MaterialButton btnFbLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnFbLogin == null) {
        break missingId;
      }

      id = R.id.btn_google_login;
      MaterialButton btnGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleLogin == null) {
        break missingId;
      }

      id = R.id.btn_login;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_mobile_login;
      MaterialButton btnMobileLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnMobileLogin == null) {
        break missingId;
      }

      id = R.id.continue_with_mobile;
      MaterialButton continueWithMobile = ViewBindings.findChildViewById(rootView, id);
      if (continueWithMobile == null) {
        break missingId;
      }

      id = R.id.helpCarouselViewPager;
      EnhancedWrapContentViewPager helpCarouselViewPager = ViewBindings.findChildViewById(rootView, id);
      if (helpCarouselViewPager == null) {
        break missingId;
      }

      id = R.id.ic_cancel;
      ImageView icCancel = ViewBindings.findChildViewById(rootView, id);
      if (icCancel == null) {
        break missingId;
      }

      id = R.id.scrollingIndicator;
      ScrollingPagerIndicator scrollingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (scrollingIndicator == null) {
        break missingId;
      }

      id = R.id.signin_screen_title;
      TextView signinScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (signinScreenTitle == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_terms_of_use;
      TextView tvTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfUse == null) {
        break missingId;
      }

      // The cast to LinearLayout matches the field type; any other root throws ClassCastException
      // after all lookups have succeeded.
      return new LayoutLoginUiBinding((LinearLayout) rootView, btnFbLogin, btnGoogleLogin, btnLogin,
          btnMobileLogin, continueWithMobile, helpCarouselViewPager, icCancel, scrollingIndicator,
          signinScreenTitle, tvPrivacyPolicy, tvTermsOfUse);
    }
    // Builds the message from the resource name of the first missing ID, for example one ending in
    // id/ic_cancel when only the cancel icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
