/*
 * Holds typed references to the children of the thank-you layout, so callers can reach them
 * without repeated id lookups. A caller either inflates the layout through one of the two inflate
 * methods, both of which end in bind, or passes an already inflated view straight to bind. bind
 * looks up seven child views by id in a fixed order. It stops at the first one that is absent and
 * throws with that view's resource name; otherwise it passes all of them to the constructor. Every
 * field is final, so the object reflects the hierarchy as bind found it.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;
import com.melvazo.ui.CustomAdapterView;

public final class LayoutAccessoryThankYouPageActivityBinding implements ViewBinding {
  /**
   * The top-level view that getRoot returns; bind fills it by casting the view it receives to
   * ScrollView.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialButton btnShareWithFriends;

  @NonNull
  public final LinearLayout llComments;

  @NonNull
  public final CustomAdapterView lvOrderDetails;

  @NonNull
  public final CustomAdapterView lvOrderSummary;

  /**
   * Same object as rootView, because bind fills both from one cast of the root, so no separate id
   * lookup happens for it.
   */
  @NonNull
  public final ScrollView svRootView;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvOrderConfirmation;

  @NonNull
  public final TextView tvTotalPrice;

  public LayoutAccessoryThankYouPageActivityBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnShareWithFriends, @NonNull LinearLayout llComments,
      @NonNull CustomAdapterView lvOrderDetails, @NonNull CustomAdapterView lvOrderSummary,
      @NonNull ScrollView svRootView, @NonNull TextView tvComments,
      @NonNull TextView tvOrderConfirmation, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.btnShareWithFriends = btnShareWithFriends;
    this.llComments = llComments;
    this.lvOrderDetails = lvOrderDetails;
    this.lvOrderSummary = lvOrderSummary;
    this.svRootView = svRootView;
    this.tvComments = tvComments;
    this.tvOrderConfirmation = tvOrderConfirmation;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccessoryThankYouPageActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccessoryThankYouPageActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent and
    // still return the layout root; attaching is left to the next line, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_accessory_thank_you_page_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccessoryThankYouPageActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break out of this block leaves id naming the
    // first missing view, which the code after the block reports.
    missingId: {
      id = R.id.btn_share_with_friends;
      MaterialButton btnShareWithFriends = ViewBindings.findChildViewById(rootView, id);
      if (btnShareWithFriends == null) {
        break missingId;
      }

      id = R.id.ll_comments;
      LinearLayout llComments = ViewBindings.findChildViewById(rootView, id);
      if (llComments == null) {
        break missingId;
      }

      id = R.id.lv_order_details;
      CustomAdapterView lvOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (lvOrderDetails == null) {
        break missingId;
      }

      id = R.id.lv_order_summary;
      CustomAdapterView lvOrderSummary = ViewBindings.findChildViewById(rootView, id);
      if (lvOrderSummary == null) {
        break missingId;
      }

      // The root itself becomes svRootView with no lookup or null check; a root of another type
      // fails here with ClassCastException instead of the missing-id error.
      ScrollView svRootView = (ScrollView) rootView;

      id = R.id.tv_comments;
      TextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tv_order_confirmation;
      TextView tvOrderConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderConfirmation == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      return new LayoutAccessoryThankYouPageActivityBinding((ScrollView) rootView,
          btnShareWithFriends, llComments, lvOrderDetails, lvOrderSummary, svRootView, tvComments,
          tvOrderConfirmation, tvTotalPrice);
    }
    // getResourceName turns the numeric id into its full resource name, so the message ends in,
    // for example, id/tv_comments when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
