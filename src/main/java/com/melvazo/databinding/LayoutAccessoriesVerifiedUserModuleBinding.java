/*
 * Gathers the six verification-badge images of the verified-user layout into one holder: email,
 * Facebook and phone, plus a detail-page variant of each. The inflate overloads inflate the layout
 * and pass its root to bind. bind looks up each id in turn and either returns the holder or throws
 * naming the first id not found. The constructor assigns the fields once.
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

public final class LayoutAccessoriesVerifiedUserModuleBinding implements ViewBinding {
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
   * Stores the references as given; bind is the path that checks each view is present before
   * calling this.
   */
  public LayoutAccessoriesVerifiedUserModuleBinding(@NonNull LinearLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static LayoutAccessoriesVerifiedUserModuleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccessoriesVerifiedUserModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, so the inflater uses parent only for layout
    // params and addView below does the attaching. A null parent with attachToParent true fails at
    // addView with NullPointerException.
    View root = inflater.inflate(R.layout.layout_accessories_verified_user_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccessoriesVerifiedUserModuleBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the throw after it can still read the last id
    // assigned.
    int id;
    missingId: {
      // Lookups run in a fixed order and the first null result breaks out. Only the earliest
      // missing id is reported, and later ids are not checked.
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

      // The root is cast to LinearLayout here, so a root of any other type fails with
      // ClassCastException even when all six children exist.
      return new LayoutAccessoriesVerifiedUserModuleBinding((LinearLayout) rootView,
          ivEmailVerified, ivEmailVerifiedDetailPage, ivFacebookVerified,
          ivFacebookVerifiedDetailPage, ivPhoneVerified, ivPhoneVerifiedDetailPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
