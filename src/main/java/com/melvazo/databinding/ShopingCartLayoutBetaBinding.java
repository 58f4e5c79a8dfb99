/*
 * Wraps the inflated shopping cart beta layout and holds typed references to its button, texts,
 * image and view2. Its root ConstraintLayout also serves as the no-result container. The static
 * inflate methods build the layout and hand its root to bind, which looks up each required child
 * by ID and builds the instance. bind can also be called directly on a view that is already
 * inflated. All fields are final and set once in the constructor.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class ShopingCartLayoutBetaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddRide;

  @NonNull
  public final ConstraintLayout noResult;

  @NonNull
  public final TextView noResultDescription;

  @NonNull
  public final ImageView noResultImg;

  @NonNull
  public final TextView noResultTitle;

  @NonNull
  public final TextView safetyTextHeader1;

  @NonNull
  public final View view2;

  public ShopingCartLayoutBetaBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddRide, @NonNull ConstraintLayout noResult,
      @NonNull TextView noResultDescription, @NonNull ImageView noResultImg,
      @NonNull TextView noResultTitle, @NonNull TextView safetyTextHeader1, @NonNull View view2) {
    this.rootView = rootView;
    this.btnAddRide = btnAddRide;
    this.noResult = noResult;
    this.noResultDescription = noResultDescription;
    this.noResultImg = noResultImg;
    this.noResultTitle = noResultTitle;
    this.safetyTextHeader1 = safetyTextHeader1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopingCartLayoutBetaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopingCartLayoutBetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToRoot false, the inflater builds layout params from the parent but
    // leaves attaching to the check below. With attachToParent true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.shoping_cart_layout_beta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopingCartLayoutBetaBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. When a break leaves this block, id still
    // names the missing view, and the message below reports it.
    missingId: {
      id = R.id.btn_add_ride;
      MaterialButton btnAddRide = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRide == null) {
        break missingId;
      }

      // The no-result container is the root itself, so it is cast rather than looked up and needs
      // no missing-ID check. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout noResult = (ConstraintLayout) rootView;

      id = R.id.no_result_description;
      TextView noResultDescription = ViewBindings.findChildViewById(rootView, id);
      if (noResultDescription == null) {
        break missingId;
      }

      id = R.id.no_result_img;
      ImageView noResultImg = ViewBindings.findChildViewById(rootView, id);
      if (noResultImg == null) {
        break missingId;
      }

      id = R.id.no_result_title;
      TextView noResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (noResultTitle == null) {
        break missingId;
      }

      id = R.id.safety_text_header_1;
      TextView safetyTextHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (safetyTextHeader1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new ShopingCartLayoutBetaBinding((ConstraintLayout) rootView, btnAddRide, noResult,
          noResultDescription, noResultImg, noResultTitle, safetyTextHeader1, view2);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
