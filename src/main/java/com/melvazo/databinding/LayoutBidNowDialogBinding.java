/*
 * Binds the bid dialog layout's countdown, bid entry field, included title and price help text to
 * non-null fields. inflate builds the hierarchy and passes its root to bind, which looks the views
 * up in order and throws naming the first missing ID. The title include is wrapped in its own
 * binding object.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.melvazo.R;

public final class LayoutBidNowDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CountdownView countDownView;

  @NonNull
  public final EditText etBidText;

  /**
   * Binding of the included title layout rather than a raw view. Its fields reach the views inside
   * the include.
   */
  @NonNull
  public final LayoutMaterialBaseDialogTitleBinding titleView;

  @NonNull
  public final TextView txtViewPriceHelpTextVehicle;

  public LayoutBidNowDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CountdownView countDownView, @NonNull EditText etBidText,
      @NonNull LayoutMaterialBaseDialogTitleBinding titleView,
      @NonNull TextView txtViewPriceHelpTextVehicle) {
    this.rootView = rootView;
    this.countDownView = countDownView;
    this.etBidText = etBidText;
    this.titleView = titleView;
    this.txtViewPriceHelpTextVehicle = txtViewPriceHelpTextVehicle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBidNowDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBidNowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done by addView below, so the
    // returned root is the dialog's own root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bid_now_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBidNowDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing view. For example, it
    // holds et_bid_text when only the countdown was found.
    missingId: {
      id = R.id.count_down_view;
      CountdownView countDownView = ViewBindings.findChildViewById(rootView, id);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.et_bid_text;
      EditText etBidText = ViewBindings.findChildViewById(rootView, id);
      if (etBidText == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // The title include is wrapped by its own bind before the last lookup runs.
      LayoutMaterialBaseDialogTitleBinding binding_titleView = LayoutMaterialBaseDialogTitleBinding.bind(titleView);

      id = R.id.txt_view_price_help_text_vehicle;
      TextView txtViewPriceHelpTextVehicle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewPriceHelpTextVehicle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutBidNowDialogBinding((LinearLayout) rootView, countDownView, etBidText,
          binding_titleView, txtViewPriceHelpTextVehicle);
    }
    // getResourceName expands the stored ID into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
