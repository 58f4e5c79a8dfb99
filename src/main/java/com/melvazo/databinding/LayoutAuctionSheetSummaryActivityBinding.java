/*
 * Binds the views of R.layout.layout_auction_sheet_summary_activity, whose root is a
 * ConstraintLayout, to typed final fields. inflate builds the tree and calls bind. bind looks up
 * each required child by ID in a fixed order and throws with the resource name of the first one
 * not found. The project widgets PaymentPendingWidget and ProgressHeaderWidget are fetched like
 * any other view, and the root view is exposed twice, as rootView and as mainContainer.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;
import com.melvazo.sifmVariantA.ProgressHeaderWidget;
import com.melvazo.widgets.PaymentPendingWidget;

public final class LayoutAuctionSheetSummaryActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView autoPartsBanner;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final TextView lblAutopartsRedirect;

  @NonNull
  public final LinearLayout linearLayout5;

  /**
   * This field is not looked up by ID: bind assigns the root itself, so mainContainer and rootView
   * are the same object.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  /**
   * findChildViewById returns a generic type. If the view under this ID is of another class, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PaymentPendingWidget paymentPendingWidget;

  @NonNull
  public final ProgressHeaderWidget progressHeaderWidget;

  @NonNull
  public final TextView textview17;

  @NonNull
  public final TextView textview18;

  @NonNull
  public final TextView tvDownloadLink;

  @NonNull
  public final TextView tvStatus;

  public LayoutAuctionSheetSummaryActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView autoPartsBanner, @NonNull ImageView imageView14,
      @NonNull ImageView imageView24, @NonNull TextView lblAutopartsRedirect,
      @NonNull LinearLayout linearLayout5, @NonNull ConstraintLayout mainContainer,
      @NonNull PaymentPendingWidget paymentPendingWidget,
      @NonNull ProgressHeaderWidget progressHeaderWidget, @NonNull TextView textview17,
      @NonNull TextView textview18, @NonNull TextView tvDownloadLink, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.autoPartsBanner = autoPartsBanner;
    this.imageView14 = imageView14;
    this.imageView24 = imageView24;
    this.lblAutopartsRedirect = lblAutopartsRedirect;
    this.linearLayout5 = linearLayout5;
    this.mainContainer = mainContainer;
    this.paymentPendingWidget = paymentPendingWidget;
    this.progressHeaderWidget = progressHeaderWidget;
    this.textview17 = textview17;
    this.textview18 = textview18;
    this.tvDownloadLink = tvDownloadLink;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuctionSheetSummaryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuctionSheetSummaryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root here; attaching is done below so that it
    // depends on attachToParent alone.
    View root = inflater.inflate(R.layout.layout_auction_sheet_summary_activity, parent, false);
    // When attachToParent is true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuctionSheetSummaryActivityBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // A break leaves id set to the last ID tried. Falling through to the return means all lookups
    // succeeded.
    missingId: {
      id = R.id.auto_parts_banner;
      CardView autoPartsBanner = ViewBindings.findChildViewById(rootView, id);
      if (autoPartsBanner == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.lbl_autoparts_redirect;
      TextView lblAutopartsRedirect = ViewBindings.findChildViewById(rootView, id);
      if (lblAutopartsRedirect == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      // This cast runs before the widget lookups. A root that is not a ConstraintLayout therefore
      // throws ClassCastException even if later views are also missing.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.paymentPendingWidget;
      PaymentPendingWidget paymentPendingWidget = ViewBindings.findChildViewById(rootView, id);
      if (paymentPendingWidget == null) {
        break missingId;
      }

      id = R.id.progress_header_widget;
      ProgressHeaderWidget progressHeaderWidget = ViewBindings.findChildViewById(rootView, id);
      if (progressHeaderWidget == null) {
        break missingId;
      }

      id = R.id.textview17;
      TextView textview17 = ViewBindings.findChildViewById(rootView, id);
      if (textview17 == null) {
        break missingId;
      }

      id = R.id.textview18;
      TextView textview18 = ViewBindings.findChildViewById(rootView, id);
      if (textview18 == null) {
        break missingId;
      }

      id = R.id.tvDownloadLink;
      TextView tvDownloadLink = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadLink == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new LayoutAuctionSheetSummaryActivityBinding((ConstraintLayout) rootView, autoPartsBanner,
          imageView14, imageView24, lblAutopartsRedirect, linearLayout5, mainContainer,
          paymentPendingWidget, progressHeaderWidget, textview17, textview18, tvDownloadLink,
          tvStatus);
    }
    // Only the first missing view is reported. For example, if tvStatus alone were absent, id
    // would still equal R.id.tvStatus and the message would name it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
