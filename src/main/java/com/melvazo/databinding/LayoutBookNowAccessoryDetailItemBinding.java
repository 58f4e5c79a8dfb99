/*
 * Binds layout_book_now_accessory_detail_item to one separator view and two text views. bind
 * resolves the three ids in order and fails on the first one that is absent. inflate only builds
 * the tree, attaches it if asked, and calls bind.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutBookNowAccessoryDetailItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as a plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View seperator1;

  @NonNull
  public final TextView tvDetailTextCarFinance;

  @NonNull
  public final TextView tvHeading;

  public LayoutBookNowAccessoryDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull View seperator1, @NonNull TextView tvDetailTextCarFinance,
      @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.seperator1 = seperator1;
    this.tvDetailTextCarFinance = tvDetailTextCarFinance;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookNowAccessoryDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBookNowAccessoryDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is attached just below when requested, and
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_book_now_accessory_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBookNowAccessoryDetailItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // The order of the checks below decides which id is reported when several are absent:
      // seperator1 first, then the two text views.
      id = R.id.seperator1;
      View seperator1 = ViewBindings.findChildViewById(rootView, id);
      if (seperator1 == null) {
        break missingId;
      }

      id = R.id.tv_detail_text_car_finance;
      TextView tvDetailTextCarFinance = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTextCarFinance == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, matching the return type of getRoot.
      return new LayoutBookNowAccessoryDetailItemBinding((LinearLayout) rootView, seperator1,
          tvDetailTextCarFinance, tvHeading);
    }
    // For example, with seperator1 and tv_detail_text_car_finance present but tv_heading absent,
    // id is R.id.tv_heading when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
