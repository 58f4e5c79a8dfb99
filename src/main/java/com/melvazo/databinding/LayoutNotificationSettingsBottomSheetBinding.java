/*
 * Holds direct references to the four child views of the layout_notification_settings_bottom_sheet
 * layout, whose root is a LinearLayout. Both inflate overloads inflate that layout resource and
 * hand its root to bind. bind looks up each child by id and builds the object only when all four
 * are found. Callers then read the public final fields, and getRoot returns the view to place on
 * screen.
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

public final class LayoutNotificationSettingsBottomSheetBinding implements ViewBinding {
  /**
   * The root view of the layout
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The push notification CTA button
   */
  @NonNull
  public final MaterialButton btnPushNotificationCta;

  /**
   * The close icon of bottom sheet
   */
  @NonNull
  public final ImageView icClose;

  /**
   * The text of bottom sheet
   */
  @NonNull
  public final TextView tvPushNotificationText;

  /**
   * The title of bottom sheet
   */
  @NonNull
  public final TextView tvPushNotificationTitle;

  /**
   * Only assigns the given views and does no lookup or check of its own; bind is the path that
   * confirms each view exists in the layout.
   */
  public LayoutNotificationSettingsBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnPushNotificationCta, @NonNull ImageView icClose,
      @NonNull TextView tvPushNotificationText, @NonNull TextView tvPushNotificationTitle) {
    this.rootView = rootView;
    this.btnPushNotificationCta = btnPushNotificationCta;
    this.icClose = icClose;
    this.tvPushNotificationText = tvPushNotificationText;
    this.tvPushNotificationTitle = tvPushNotificationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationSettingsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout params are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationSettingsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params are resolved against it, but attachToRoot is
    // always false. With true, inflate would return parent, and bind would then search the wrong
    // view.
    View root = inflater.inflate(R.layout.layout_notification_settings_bottom_sheet, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationSettingsBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.btn_push_notification_cta;
      // Lookups run in a fixed order, so when several views are absent the error reports the first
      // one in this order.
      MaterialButton btnPushNotificationCta = ViewBindings.findChildViewById(rootView, id);
      if (btnPushNotificationCta == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.tv_push_notification_text;
      TextView tvPushNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (tvPushNotificationText == null) {
        break missingId;
      }

      id = R.id.tv_push_notification_title;
      TextView tvPushNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPushNotificationTitle == null) {
        break missingId;
      }

      // The cast needs the bound view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutNotificationSettingsBottomSheetBinding((LinearLayout) rootView,
          btnPushNotificationCta, icClose, tvPushNotificationText, tvPushNotificationTitle);
    }
    // Reached only after a break. getResourceName turns the int id into its package:id/name form
    // for the message; for example, a missing close icon reports the entry ic_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
