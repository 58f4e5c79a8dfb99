/*
 * Holds typed references to the four checkboxes of the push notification settings layout, whose
 * top view is a LinearLayout. Both inflate methods end in bind, which finds each checkbox by id in
 * a fixed order and throws a NullPointerException naming the first id it cannot find.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutPushNotificationSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox chkbxAdPublished;

  @NonNull
  public final CheckBox chkbxEmailAlerts;

  @NonNull
  public final CheckBox chkbxFeaturedAd;

  @NonNull
  public final CheckBox chkbxMessageReceived;

  /**
   * Stores the references unchecked; only bind guarantees that none of them is null.
   */
  public LayoutPushNotificationSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox chkbxAdPublished, @NonNull CheckBox chkbxEmailAlerts,
      @NonNull CheckBox chkbxFeaturedAd, @NonNull CheckBox chkbxMessageReceived) {
    this.rootView = rootView;
    this.chkbxAdPublished = chkbxAdPublished;
    this.chkbxEmailAlerts = chkbxEmailAlerts;
    this.chkbxFeaturedAd = chkbxFeaturedAd;
    this.chkbxMessageReceived = chkbxMessageReceived;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPushNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPushNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root the inflated LinearLayout rather than parent, which the inflater would
    // return if asked to attach.
    View root = inflater.inflate(R.layout.layout_push_notification_settings, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPushNotificationSettingsBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the throw below reports the id that actually failed.
    int id;
    missingId: {
      id = R.id.chkbx_ad_published;
      CheckBox chkbxAdPublished = ViewBindings.findChildViewById(rootView, id);
      if (chkbxAdPublished == null) {
        break missingId;
      }

      id = R.id.chkbx_email_alerts;
      CheckBox chkbxEmailAlerts = ViewBindings.findChildViewById(rootView, id);
      if (chkbxEmailAlerts == null) {
        break missingId;
      }

      id = R.id.chkbx_featured_ad;
      CheckBox chkbxFeaturedAd = ViewBindings.findChildViewById(rootView, id);
      if (chkbxFeaturedAd == null) {
        break missingId;
      }

      id = R.id.chkbx_message_received;
      CheckBox chkbxMessageReceived = ViewBindings.findChildViewById(rootView, id);
      if (chkbxMessageReceived == null) {
        break missingId;
      }

      // Reached only when all four checkboxes were found; throws ClassCastException if rootView is
      // not a LinearLayout.
      return new LayoutPushNotificationSettingsBinding((LinearLayout) rootView, chkbxAdPublished,
          chkbxEmailAlerts, chkbxFeaturedAd, chkbxMessageReceived);
    }
    // For example, if chkbx_featured_ad is absent, the first two lookups succeed, id holds
    // R.id.chkbx_featured_ad at the break, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
