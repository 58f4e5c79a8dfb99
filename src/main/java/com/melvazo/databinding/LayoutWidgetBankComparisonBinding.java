/*
 * Wraps the layout_widget_bank_comparison tree, a ConstraintLayout holding the following views: a
 * title TextView, a divider, four heading TextViews, a LinearLayout with id linearLayout4, the
 * rv_banks RecyclerView, a LinearLayout showMoreBtn, an ImageView showMoreIcon and a TextView
 * showMoreText. bind looks up all eleven children in a fixed order and builds the binding only if
 * every one is found, so a binding returned from bind or inflate has each field set. Callers reach
 * the views through the public fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutWidgetBankComparisonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * divider is typed as plain View, so any view class with that id passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView heading1;

  @NonNull
  public final TextView heading2;

  @NonNull
  public final TextView heading3;

  @NonNull
  public final TextView heading4;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RecyclerView rvBanks;

  @NonNull
  public final LinearLayout showMoreBtn;

  @NonNull
  public final ImageView showMoreIcon;

  @NonNull
  public final TextView showMoreText;

  @NonNull
  public final TextView tvWidgetTitle;

  /**
   * Arguments are stored as given, with no checks; only bind verifies that each view was actually
   * found.
   */
  public LayoutWidgetBankComparisonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull TextView heading1, @NonNull TextView heading2,
      @NonNull TextView heading3, @NonNull TextView heading4,
      @NonNull LinearLayout linearLayout4, @NonNull RecyclerView rvBanks,
      @NonNull LinearLayout showMoreBtn, @NonNull ImageView showMoreIcon,
      @NonNull TextView showMoreText, @NonNull TextView tvWidgetTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.heading1 = heading1;
    this.heading2 = heading2;
    this.heading3 = heading3;
    this.heading4 = heading4;
    this.linearLayout4 = linearLayout4;
    this.rvBanks = rvBanks;
    this.showMoreBtn = showMoreBtn;
    this.showMoreIcon = showMoreIcon;
    this.showMoreText = showMoreText;
    this.tvWidgetTitle = tvWidgetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetBankComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetBankComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without attaching it. attachToParent true
    // then adds the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_widget_bank_comparison, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetBankComparisonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one error path below. id is set before
    // each search, so on that path it holds the id that failed.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.heading1;
      // findChildViewById returns null when no view with the id is found. A found view of another
      // class would instead fail at this typed assignment with ClassCastException.
      TextView heading1 = ViewBindings.findChildViewById(rootView, id);
      if (heading1 == null) {
        break missingId;
      }

      id = R.id.heading2;
      TextView heading2 = ViewBindings.findChildViewById(rootView, id);
      if (heading2 == null) {
        break missingId;
      }

      id = R.id.heading3;
      TextView heading3 = ViewBindings.findChildViewById(rootView, id);
      if (heading3 == null) {
        break missingId;
      }

      id = R.id.heading4;
      TextView heading4 = ViewBindings.findChildViewById(rootView, id);
      if (heading4 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.rv_banks;
      RecyclerView rvBanks = ViewBindings.findChildViewById(rootView, id);
      if (rvBanks == null) {
        break missingId;
      }

      id = R.id.showMoreBtn;
      LinearLayout showMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (showMoreBtn == null) {
        break missingId;
      }

      id = R.id.showMoreIcon;
      ImageView showMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (showMoreIcon == null) {
        break missingId;
      }

      id = R.id.showMoreText;
      TextView showMoreText = ViewBindings.findChildViewById(rootView, id);
      if (showMoreText == null) {
        break missingId;
      }

      // This lookup is last in order, so tv_widget_title is reported only when all ten earlier
      // views were found. For example, a tree missing both heading3 and tv_widget_title names
      // heading3.
      id = R.id.tv_widget_title;
      TextView tvWidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetTitle == null) {
        break missingId;
      }

      return new LayoutWidgetBankComparisonBinding((ConstraintLayout) rootView, divider, heading1,
          heading2, heading3, heading4, linearLayout4, rvBanks, showMoreBtn, showMoreIcon,
          showMoreText, tvWidgetTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
