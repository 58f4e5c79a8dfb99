/*
 * Holds typed references to the checkout_card_item views. inflate creates the layout and hands its
 * root to bind. bind finds each required child by id and throws, naming the missing view's
 * resource, as soon as one is absent; the root itself is taken as the LinearLayout.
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
 * Binding for checkout_card_item, a checkout row with a service name and its detail.
 */
public final class CheckoutCardItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView serviceContent;

  @NonNull
  public final TextView serviceName;

  public CheckoutCardItemBinding(@NonNull LinearLayout rootView, @NonNull TextView serviceContent,
      @NonNull TextView serviceName) {
    this.rootView = rootView;
    this.serviceContent = serviceContent;
    this.serviceName = serviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false uses the parent only for LayoutParams and returns the layout's
    // own root; attaching is then done by hand.
    View root = inflater.inflate(R.layout.checkout_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutCardItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block with id still holding that view's id.
    // Only a complete set of views reaches the return.
    missingId: {
      id = R.id.service_content;
      TextView serviceContent = ViewBindings.findChildViewById(rootView, id);
      if (serviceContent == null) {
        break missingId;
      }

      id = R.id.service_name;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      return new CheckoutCardItemBinding((LinearLayout) rootView, serviceContent, serviceName);
    }
    // The exception carries the resource name of the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
