/*
 * Gives typed access to the layout_accessories_return_policy layout: a LinearLayout root plus
 * eight views found under it, two LinearLayouts and six TextViews. Both inflate methods build the
 * tree from that layout and pass its root to bind. bind checks every id in a fixed order and only
 * then constructs the binding, so a failure never yields a partly filled object. The resulting
 * fields are final references that stay tied to the one view tree they were found in.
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

/**
 * Instances come from bind or the constructor; because the fields are final, binding a new view
 * tree means calling bind again and using the new object.
 */
@SuppressWarnings("all")
public final class LayoutAccessoriesReturnPolicyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView estimatedDelivery;

  @NonNull
  public final LinearLayout estimatedDeliveryLayout;

  @NonNull
  public final TextView estimatedDeliveryTitle;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView readMoreReturnPolicy;

  @NonNull
  public final TextView returnPolicy;

  @NonNull
  public final LinearLayout returnPolicyLayout;

  @NonNull
  public final TextView returnPolicyTitle;

  public LayoutAccessoriesReturnPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView estimatedDelivery, @NonNull LinearLayout estimatedDeliveryLayout,
      @NonNull TextView estimatedDeliveryTitle, @NonNull TextView heading,
      @NonNull TextView readMoreReturnPolicy, @NonNull TextView returnPolicy,
      @NonNull LinearLayout returnPolicyLayout, @NonNull TextView returnPolicyTitle) {
    this.rootView = rootView;
    this.estimatedDelivery = estimatedDelivery;
    this.estimatedDeliveryLayout = estimatedDeliveryLayout;
    this.estimatedDeliveryTitle = estimatedDeliveryTitle;
    this.heading = heading;
    this.readMoreReturnPolicy = readMoreReturnPolicy;
    this.returnPolicy = returnPolicy;
    this.returnPolicyLayout = returnPolicyLayout;
    this.returnPolicyTitle = returnPolicyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the result is detached and has no parent-derived
   * layout parameters.
   */
  @NonNull
  public static LayoutAccessoriesReturnPolicyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccessoriesReturnPolicyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_accessories_return_policy, parent, false);
    // Attaching here rather than through the inflater keeps the return value as the inflated root,
    // whereas the inflater's attach mode would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccessoriesReturnPolicyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // The eight lookups follow the constructor's parameter order; with estimated_delivery_layout
    // and return_policy_layout both missing, the exception names estimated_delivery_layout because
    // the break fires at the second lookup.
    missingId: {
      id = R.id.estimated_delivery;
      TextView estimatedDelivery = ViewBindings.findChildViewById(rootView, id);
      if (estimatedDelivery == null) {
        break missingId;
      }

      id = R.id.estimated_delivery_layout;
      LinearLayout estimatedDeliveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (estimatedDeliveryLayout == null) {
        break missingId;
      }

      id = R.id.estimated_delivery_title;
      TextView estimatedDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (estimatedDeliveryTitle == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.read_more_return_policy;
      TextView readMoreReturnPolicy = ViewBindings.findChildViewById(rootView, id);
      if (readMoreReturnPolicy == null) {
        break missingId;
      }

      id = R.id.return_policy;
      TextView returnPolicy = ViewBindings.findChildViewById(rootView, id);
      if (returnPolicy == null) {
        break missingId;
      }

      id = R.id.return_policy_layout;
      LinearLayout returnPolicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (returnPolicyLayout == null) {
        break missingId;
      }

      id = R.id.return_policy_title;
      TextView returnPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (returnPolicyTitle == null) {
        break missingId;
      }

      // All eight views were found, so the cast of rootView to LinearLayout is the last step that
      // can fail before the binding is returned.
      return new LayoutAccessoriesReturnPolicyBinding((LinearLayout) rootView, estimatedDelivery,
          estimatedDeliveryLayout, estimatedDeliveryTitle, heading, readMoreReturnPolicy,
          returnPolicy, returnPolicyLayout, returnPolicyTitle);
    }
    // The labelled break lands here with id still set by the failing lookup, which is why id is
    // declared outside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
