/*
 * Binds the eleven required child views of a version list card, whose root is an LCardView, to
 * typed fields: an arrow image, two TextViews under the ivdot IDs, an inner RelativeLayout, and
 * texts for booking price, delivery time, price, a simple text line, engine capacity, engine type
 * and transmission type. inflate builds R.layout.layout_versions_list_item_veriant_a and passes
 * its root to bind; bind can also be called on a card that was inflated elsewhere. bind checks the
 * IDs in declaration order, throws naming the first one missing, and otherwise returns a binding
 * with every field holding a view found below the root.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

import www.linwg.org.lib.LCardView;

public final class LayoutVersionsListItemVeriantABinding implements ViewBinding {
  public final LCardView rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * Declared TextView, so the view at R.id.ivdot1_car_review must be a TextView or subclass;
   * another type fails bind with ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final TextView ivdot1CarReview;

  @NonNull
  public final TextView ivdot2CarReview;

  /**
   * An inner layout found by ID among the views below the root, separate from the LCardView root
   * itself.
   */
  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final TextView tvBookingPrice;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvPriceVersionListItem;

  @NonNull
  public final TextView tvSimpleTextVersionListItem;

  @NonNull
  public final TextView txtEnginecapacityVersionListItemCarReview;

  @NonNull
  public final TextView txtEnginetypeVersionListItemCarReview;

  @NonNull
  public final TextView txtTransmissiontypeVersionListItem;

  /**
   * Stores the views exactly as given and checks nothing; bind is the path that ensures each one
   * was found under the root.
   */
  public LayoutVersionsListItemVeriantABinding(@NonNull LCardView rootView,
      @NonNull ImageView arrow, @NonNull TextView ivdot1CarReview, @NonNull TextView ivdot2CarReview,
      @NonNull RelativeLayout relativeLayout2, @NonNull TextView tvBookingPrice,
      @NonNull TextView tvDeliveryTime, @NonNull TextView tvPriceVersionListItem,
      @NonNull TextView tvSimpleTextVersionListItem,
      @NonNull TextView txtEnginecapacityVersionListItemCarReview,
      @NonNull TextView txtEnginetypeVersionListItemCarReview,
      @NonNull TextView txtTransmissiontypeVersionListItem) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.ivdot1CarReview = ivdot1CarReview;
    this.ivdot2CarReview = ivdot2CarReview;
    this.relativeLayout2 = relativeLayout2;
    this.tvBookingPrice = tvBookingPrice;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvPriceVersionListItem = tvPriceVersionListItem;
    this.tvSimpleTextVersionListItem = tvSimpleTextVersionListItem;
    this.txtEnginecapacityVersionListItemCarReview = txtEnginecapacityVersionListItemCarReview;
    this.txtEnginetypeVersionListItemCarReview = txtEnginetypeVersionListItemCarReview;
    this.txtTransmissiontypeVersionListItem = txtTransmissiontypeVersionListItem;
  }

  @Override
  @NonNull
  public LCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVersionsListItemVeriantABinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVersionsListItemVeriantABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the card itself; when attachToParent is
    // true the card is added via addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_versions_list_item_veriant_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVersionsListItemVeriantABinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup; after a break it identifies the first of the eleven IDs that had
    // no view.
    int id;
    missingId: {
      id = R.id.arrow;
      // A null result means no view below rootView carries this ID, and the remaining ten lookups
      // are skipped.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.ivdot1_car_review;
      TextView ivdot1CarReview = ViewBindings.findChildViewById(rootView, id);
      if (ivdot1CarReview == null) {
        break missingId;
      }

      id = R.id.ivdot2_car_review;
      TextView ivdot2CarReview = ViewBindings.findChildViewById(rootView, id);
      if (ivdot2CarReview == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.tv_booking_price;
      TextView tvBookingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingPrice == null) {
        break missingId;
      }

      id = R.id.tv_delivery_time;
      TextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tv_price_version_list_item;
      TextView tvPriceVersionListItem = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceVersionListItem == null) {
        break missingId;
      }

      // The lookup uses the exact R.id constant tv_simpleText_version_list_item, mixed case
      // included.
      id = R.id.tv_simpleText_version_list_item;
      TextView tvSimpleTextVersionListItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSimpleTextVersionListItem == null) {
        break missingId;
      }

      id = R.id.txt_enginecapacity_version_list_item_car_review;
      TextView txtEnginecapacityVersionListItemCarReview = ViewBindings.findChildViewById(rootView, id);
      if (txtEnginecapacityVersionListItemCarReview == null) {
        break missingId;
      }

      id = R.id.txt_enginetype_version_list_item_car_review;
      TextView txtEnginetypeVersionListItemCarReview = ViewBindings.findChildViewById(rootView, id);
      if (txtEnginetypeVersionListItemCarReview == null) {
        break missingId;
      }

      id = R.id.txt_transmissiontype_version_list_item;
      TextView txtTransmissiontypeVersionListItem = ViewBindings.findChildViewById(rootView, id);
      if (txtTransmissiontypeVersionListItem == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root is cast here, so a root that is
      // not an LCardView throws ClassCastException at this point.
      return new LayoutVersionsListItemVeriantABinding((LCardView) rootView, arrow, ivdot1CarReview,
          ivdot2CarReview, relativeLayout2, tvBookingPrice, tvDeliveryTime, tvPriceVersionListItem,
          tvSimpleTextVersionListItem, txtEnginecapacityVersionListItemCarReview,
          txtEnginetypeVersionListItemCarReview, txtTransmissiontypeVersionListItem);
    }
    // Example: if arrow and both ivdot views exist but relativeLayout2 does not, id is
    // R.id.relativeLayout2 and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
