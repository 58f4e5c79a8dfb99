/*
 * Wraps one inflated rv_row_shipping_address_beta row so callers reach its name, number, address
 * and city text views, service card and outline layout as typed final fields. Both inflate
 * overloads end in bind. bind looks up the six child views by id and builds the holder only when
 * every one is present; otherwise it throws with the resource name of the missing id. The root
 * must be a ConstraintLayout, because bind casts it to that type.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class RvRowShippingAddressBetaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final CardView serviceCard;

  @NonNull
  public final ConstraintLayout strokeOutline;

  public RvRowShippingAddressBetaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull TextView city, @NonNull TextView name,
      @NonNull TextView number, @NonNull CardView serviceCard,
      @NonNull ConstraintLayout strokeOutline) {
    this.rootView = rootView;
    this.address = address;
    this.city = city;
    this.name = name;
    this.number = number;
    this.serviceCard = serviceCard;
    this.strokeOutline = strokeOutline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvRowShippingAddressBetaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvRowShippingAddressBetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row's own root instead of the parent, which
    // bind needs, while passing parent still lets it supply layout parameters. This is why a true
    // attachToParent adds the view by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_row_shipping_address_beta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvRowShippingAddressBetaBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup breaks out of the block the message below
    // names the first view that is missing. For example, if address is found but city is not, id
    // is R.id.city when the exception is built.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      // The service card is looked up after the four text views, so if it and a text view are both
      // absent, the text view's id is the one reported.
      id = R.id.service_card;
      CardView serviceCard = ViewBindings.findChildViewById(rootView, id);
      if (serviceCard == null) {
        break missingId;
      }

      id = R.id.stroke_outline;
      ConstraintLayout strokeOutline = ViewBindings.findChildViewById(rootView, id);
      if (strokeOutline == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new RvRowShippingAddressBetaBinding((ConstraintLayout) rootView, address, city, name,
          number, serviceCard, strokeOutline);
    }
    // Turns the numeric id into its resource name, for example "com.melvazo:id/city", for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so no caller ever receives a holder with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
