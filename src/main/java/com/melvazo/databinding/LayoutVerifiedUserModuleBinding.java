/*
 * Wraps a layout rooted in a LinearLayout that holds six verification icons, and exposes each
 * ImageView as a final field. Both inflate overloads build the view tree and hand its root to
 * bind. bind looks up every child by ID in a fixed order and stops at the first one that is
 * missing, so a binding it returns never holds a null view.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutVerifiedUserModuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmailVerified;

  @NonNull
  public final ImageView ivEmailVerifiedDetailPage;

  @NonNull
  public final ImageView ivFacebookVerified;

  @NonNull
  public final ImageView ivFacebookVerifiedDetailPage;

  @NonNull
  public final ImageView ivPhoneVerified;

  @NonNull
  public final ImageView ivPhoneVerifiedDetailPage;

  /**
   * Stores the given views as they are, without checking them. bind is the path that makes sure
   * each one is non-null.
   */
  public LayoutVerifiedUserModuleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmailVerified, @NonNull ImageView ivEmailVerifiedDetailPage,
      @NonNull ImageView ivFacebookVerified, @NonNull ImageView ivFacebookVerifiedDetailPage,
      @NonNull ImageView ivPhoneVerified, @NonNull ImageView ivPhoneVerifiedDetailPage) {
    this.rootView = rootView;
    this.ivEmailVerified = ivEmailVerified;
    this.ivEmailVerifiedDetailPage = ivEmailVerifiedDetailPage;
    this.ivFacebookVerified = ivFacebookVerified;
    this.ivFacebookVerifiedDetailPage = ivFacebookVerifiedDetailPage;
    this.ivPhoneVerified = ivPhoneVerified;
    this.ivPhoneVerifiedDetailPage = ivPhoneVerifiedDetailPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the narrowed LinearLayout type instead of View, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static LayoutVerifiedUserModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerifiedUserModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so that its layout params apply, but always with attach set to false.
    // Attaching is done by hand below, so bind receives the inflated root and not the parent. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_verified_user_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerifiedUserModuleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the error path,
    // with id still naming the view that was not found.
    missingId: {
      id = R.id.iv_email_verified;
      ImageView ivEmailVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailVerified == null) {
        break missingId;
      }

      id = R.id.iv_email_verified_detail_page;
      ImageView ivEmailVerifiedDetailPage = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailVerifiedDetailPage == null) {
        break missingId;
      }

      id = R.id.iv_facebook_verified;
      ImageView ivFacebookVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebookVerified == null) {
        break missingId;
      }

      id = R.id.iv_facebook_verified_detail_page;
      ImageView ivFacebookVerifiedDetailPage = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebookVerifiedDetailPage == null) {
        break missingId;
      }

      id = R.id.iv_phone_verified;
      ImageView ivPhoneVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneVerified == null) {
        break missingId;
      }

      id = R.id.iv_phone_verified_detail_page;
      ImageView ivPhoneVerifiedDetailPage = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneVerifiedDetailPage == null) {
        break missingId;
      }

      // The inflated root must be a LinearLayout; any other root type throws ClassCastException
      // here.
      return new LayoutVerifiedUserModuleBinding((LinearLayout) rootView, ivEmailVerified,
          ivEmailVerifiedDetailPage, ivFacebookVerified, ivFacebookVerifiedDetailPage,
          ivPhoneVerified, ivPhoneVerifiedDetailPage);
    }
    // Example: if iv_facebook_verified is absent, the first two lookups succeed and id is left at
    // R.id.iv_facebook_verified, so the message ends with that name in the
    // package:id/iv_facebook_verified form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
