/*
 * Wraps the inflated sign-up layout, whose root must be a RelativeLayout, and exposes its scroll
 * container, heading, button and two text links as typed fields. It also holds nested bindings for
 * three input modules and a white toolbar. Both inflate overloads funnel into bind, which finds
 * every child by ID in a fixed order. Each included layout is wrapped through its own binding
 * class as soon as it is found. The constructor runs only after all nine lookups succeed;
 * otherwise a NullPointerException names the first ID that was not found.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class LayoutSignUpBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The three select-module fields all use the same LayoutInputModuleBinding type, and each wraps
   * a different included view, told apart only by its ID.
   */
  @NonNull
  public final LayoutInputModuleBinding selectModuleEmailSignup;

  @NonNull
  public final LayoutInputModuleBinding selectModuleFullNameSignup;

  @NonNull
  public final LayoutInputModuleBinding selectModulePasswordSignup;

  @NonNull
  public final MaterialButton signUp;

  @NonNull
  public final ScrollView svRootView;

  @NonNull
  public final LayoutToolBarWhiteBinding toolbar;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTermsOfUse;

  public LayoutSignUpBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutInputModuleBinding selectModuleEmailSignup,
      @NonNull LayoutInputModuleBinding selectModuleFullNameSignup,
      @NonNull LayoutInputModuleBinding selectModulePasswordSignup,
      @NonNull MaterialButton signUp, @NonNull ScrollView svRootView,
      @NonNull LayoutToolBarWhiteBinding toolbar, @NonNull TextView tvHeading,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvTermsOfUse) {
    this.rootView = rootView;
    this.selectModuleEmailSignup = selectModuleEmailSignup;
    this.selectModuleFullNameSignup = selectModuleFullNameSignup;
    this.selectModulePasswordSignup = selectModulePasswordSignup;
    this.signUp = signUp;
    this.svRootView = svRootView;
    this.toolbar = toolbar;
    this.tvHeading = tvHeading;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermsOfUse = tvTermsOfUse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the addView call below does the attaching,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignUpBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.select_module_email_signup;
      View selectModuleEmailSignup = ViewBindings.findChildViewById(rootView, id);
      if (selectModuleEmailSignup == null) {
        break missingId;
      }
      // Wrapping each included view as soon as it is found means a child missing inside it fails
      // from LayoutInputModuleBinding.bind before later lookups run.
      LayoutInputModuleBinding binding_selectModuleEmailSignup = LayoutInputModuleBinding.bind(selectModuleEmailSignup);

      id = R.id.select_module_full_name_signup;
      View selectModuleFullNameSignup = ViewBindings.findChildViewById(rootView, id);
      if (selectModuleFullNameSignup == null) {
        break missingId;
      }
      LayoutInputModuleBinding binding_selectModuleFullNameSignup = LayoutInputModuleBinding.bind(selectModuleFullNameSignup);

      id = R.id.select_module_password_signup;
      View selectModulePasswordSignup = ViewBindings.findChildViewById(rootView, id);
      if (selectModulePasswordSignup == null) {
        break missingId;
      }
      LayoutInputModuleBinding binding_selectModulePasswordSignup = LayoutInputModuleBinding.bind(selectModulePasswordSignup);

      id = R.id.signUp;
      // The generic lookup is cast to the declared type at assignment, so a view with this ID but
      // a different class throws ClassCastException, not the missing-view error.
      MaterialButton signUp = ViewBindings.findChildViewById(rootView, id);
      if (signUp == null) {
        break missingId;
      }

      id = R.id.sv_root_view;
      ScrollView svRootView = ViewBindings.findChildViewById(rootView, id);
      if (svRootView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // R.id.toolbar is looked up as a plain View and then wrapped as LayoutToolBarWhiteBinding,
      // so it must be an included layout that this binding class can bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolBarWhiteBinding binding_toolbar = LayoutToolBarWhiteBinding.bind(toolbar);

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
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

      // The cast requires the layout root to be a RelativeLayout.
      return new LayoutSignUpBinding((RelativeLayout) rootView, binding_selectModuleEmailSignup,
          binding_selectModuleFullNameSignup, binding_selectModulePasswordSignup, signUp,
          svRootView, binding_toolbar, tvHeading, tvPrivacyPolicy, tvTermsOfUse);
    }
    // For example, if everything up to sv_root_view is found but tv_heading is absent, id holds
    // R.id.tv_heading. The message then ends with that entry's resource name, id/tv_heading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
