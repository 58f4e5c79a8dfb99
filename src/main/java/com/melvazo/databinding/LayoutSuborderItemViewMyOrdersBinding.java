/*
 * Binds layout_suborder_item_view_my_orders, whose ConstraintLayout root holds an image, a review
 * area with a rating bar, a separator and five TextViews, and keeps a reference to each. Both
 * inflate overloads feed the inflated root to bind, which resolves nine children by id in
 * declaration order. Any missing child stops binding at the first gap and raises a
 * NullPointerException naming that id, so bind never returns an instance with a null field.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.melvazo.R;

public final class LayoutSuborderItemViewMyOrdersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView itemPicture;

  @NonNull
  public final RelativeLayout layoutReview;

  @NonNull
  public final SimpleRatingBar rtbModelReview;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvItemQuantity;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvReview;

  /**
   * Stores the views as given; bind is the path that ensures each is non-null.
   */
  public LayoutSuborderItemViewMyOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView itemPicture, @NonNull RelativeLayout layoutReview,
      @NonNull SimpleRatingBar rtbModelReview, @NonNull View separator,
      @NonNull TextView tvItemPrice, @NonNull TextView tvItemQuantity,
      @NonNull TextView tvItemTitle, @NonNull TextView tvOrderDate, @NonNull TextView tvReview) {
    this.rootView = rootView;
    this.itemPicture = itemPicture;
    this.layoutReview = layoutReview;
    this.rtbModelReview = rtbModelReview;
    this.separator = separator;
    this.tvItemPrice = tvItemPrice;
    this.tvItemQuantity = tvItemQuantity;
    this.tvItemTitle = tvItemTitle;
    this.tvOrderDate = tvOrderDate;
    this.tvReview = tvReview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuborderItemViewMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuborderItemViewMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root rather than the parent; attaching, if asked, is
    // done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_suborder_item_view_my_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuborderItemViewMyOrdersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id set to the view that was not found; the
    // code after the block turns that id into a resource name for the error.
    missingId: {
      // Lookups run in a fixed order, so if both item_picture and tv_review are missing only
      // item_picture is reported.
      id = R.id.item_picture;
      // The generic lookup is cast to SimpleDraweeView on assignment; a view of another type under
      // this id throws ClassCastException instead of reaching the break.
      SimpleDraweeView itemPicture = ViewBindings.findChildViewById(rootView, id);
      if (itemPicture == null) {
        break missingId;
      }

      id = R.id.layout_review;
      RelativeLayout layoutReview = ViewBindings.findChildViewById(rootView, id);
      if (layoutReview == null) {
        break missingId;
      }

      id = R.id.rtb_model_review;
      SimpleRatingBar rtbModelReview = ViewBindings.findChildViewById(rootView, id);
      if (rtbModelReview == null) {
        break missingId;
      }

      // The separator is held as a plain View, so any view type with this id satisfies the lookup.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_item_price;
      TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_quantity;
      TextView tvItemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvItemQuantity == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_date;
      TextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tv_review;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root must be a ConstraintLayout or the
      // cast fails.
      return new LayoutSuborderItemViewMyOrdersBinding((ConstraintLayout) rootView, itemPicture,
          layoutReview, rtbModelReview, separator, tvItemPrice, tvItemQuantity, tvItemTitle,
          tvOrderDate, tvReview);
    }
    // getResourceName gives the name in the form package:id/name, so the message points at the
    // layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
