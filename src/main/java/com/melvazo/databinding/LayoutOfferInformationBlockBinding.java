/*
 * Binds the six named children of the layout_offer_information_block layout, whose root is a
 * ConstraintLayout, to public final fields. inflate produces the view tree and passes its root to
 * bind. bind resolves each child by id and returns a populated binding, or throws naming the first
 * child it could not find. The fields are final, so once built the object keeps pointing at the
 * same views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutOfferInformationBlockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView adDetailHeading;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView yourOfferLabel;

  @NonNull
  public final TextView yourOfferPrice;

  @NonNull
  public final TextView yourOfferStatus;

  @NonNull
  public final ImageView yourOfferStatusIcon;

  /**
   * Stores the views as given without checking them; only bind confirms they exist in the layout.
   */
  public LayoutOfferInformationBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adDetailHeading, @NonNull LinearLayout linearLayout2,
      @NonNull TextView yourOfferLabel, @NonNull TextView yourOfferPrice,
      @NonNull TextView yourOfferStatus, @NonNull ImageView yourOfferStatusIcon) {
    this.rootView = rootView;
    this.adDetailHeading = adDetailHeading;
    this.linearLayout2 = linearLayout2;
    this.yourOfferLabel = yourOfferLabel;
    this.yourOfferPrice = yourOfferPrice;
    this.yourOfferStatus = yourOfferStatus;
    this.yourOfferStatusIcon = yourOfferStatusIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOfferInformationBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone inflate: null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOfferInformationBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so inflate returns the layout's own root. With true it would
    // return parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.layout_offer_information_block, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOfferInformationBlockBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.adDetailHeading;
      // Order matters only for the error. If, say, both adDetailHeading and yourOfferPrice are
      // missing, the break happens here and id still holds R.id.adDetailHeading.
      TextView adDetailHeading = ViewBindings.findChildViewById(rootView, id);
      if (adDetailHeading == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      // The generic lookup result is cast to LinearLayout on assignment. If the view under this id
      // is of another type, that cast throws ClassCastException instead of producing a
      // missing-view error.
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.yourOfferLabel;
      TextView yourOfferLabel = ViewBindings.findChildViewById(rootView, id);
      if (yourOfferLabel == null) {
        break missingId;
      }

      id = R.id.yourOfferPrice;
      TextView yourOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (yourOfferPrice == null) {
        break missingId;
      }

      id = R.id.yourOfferStatus;
      TextView yourOfferStatus = ViewBindings.findChildViewById(rootView, id);
      if (yourOfferStatus == null) {
        break missingId;
      }

      id = R.id.yourOfferStatusIcon;
      ImageView yourOfferStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (yourOfferStatusIcon == null) {
        break missingId;
      }

      // All six lookups succeeded; the root itself must be a ConstraintLayout for this cast to
      // pass.
      return new LayoutOfferInformationBlockBinding((ConstraintLayout) rootView, adDetailHeading,
          linearLayout2, yourOfferLabel, yourOfferPrice, yourOfferStatus, yourOfferStatusIcon);
    }
    // id holds whichever constant was last assigned before the break, so the message names exactly
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
