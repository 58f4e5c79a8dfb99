/*
 * Gives typed access to the views of the fragment_seller_thank_you_for_choosing_bottom_sheet
 * layout. Its root is a LinearLayout holding five text views, two image views, a material button
 * and two plain views. inflate builds the tree and passes its root to bind, which finds each child
 * by id in a fixed order and throws, naming the first id it cannot find. The resulting object only
 * stores those references and keeps no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class FragmentSellerThankYouForChoosingBottomSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView accountDetails;

  @NonNull
  public final TextView accountHeading;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView icClose;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast; the same holds
   * for view3.
   */
  @NonNull
  public final View idDrawableCircle;

  @NonNull
  public final ImageView imageView11;

  /**
   * The id this button is bound from does not share the field's name, so to match it to the
   * layout, check the lookup in bind rather than the field name.
   */
  @NonNull
  public final MaterialButton supportMelvaZo;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view3;

  /**
   * Only assigns the arguments; nothing here checks that they belong to the same tree, which bind
   * ensures by finding them all under one root.
   */
  public FragmentSellerThankYouForChoosingBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountDetails, @NonNull TextView accountHeading,
      @NonNull TextView description, @NonNull TextView heading, @NonNull ImageView icClose,
      @NonNull View idDrawableCircle, @NonNull ImageView imageView11,
      @NonNull MaterialButton supportMelvaZo, @NonNull TextView title, @NonNull View view3) {
    this.rootView = rootView;
    this.accountDetails = accountDetails;
    this.accountHeading = accountHeading;
    this.description = description;
    this.heading = heading;
    this.icClose = icClose;
    this.idDrawableCircle = idDrawableCircle;
    this.imageView11 = imageView11;
    this.supportMelvaZo = supportMelvaZo;
    this.title = title;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSellerThankYouForChoosingBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellerThankYouForChoosingBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, with attachment left false, so the method gets
    // back the inflated root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_seller_thank_you_for_choosing_bottom_sheet, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSellerThankYouForChoosingBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out with its id.
    int id;
    // If ic_close is absent, the four text views pass first, id ends as R.id.ic_close at the
    // break, and the exception message names that resource.
    missingId: {
      id = R.id.accountDetails;
      TextView accountDetails = ViewBindings.findChildViewById(rootView, id);
      if (accountDetails == null) {
        break missingId;
      }

      id = R.id.accountHeading;
      TextView accountHeading = ViewBindings.findChildViewById(rootView, id);
      if (accountHeading == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.id_drawable_circle;
      // Because the variable is a plain View, any view type matches here, and the lookup fails
      // only when the id is absent.
      View idDrawableCircle = ViewBindings.findChildViewById(rootView, id);
      if (idDrawableCircle == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.support_pak_wheels;
      MaterialButton supportMelvaZo = ViewBindings.findChildViewById(rootView, id);
      if (supportMelvaZo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout; otherwise the cast throws
      // ClassCastException once every lookup has succeeded.
      return new FragmentSellerThankYouForChoosingBottomSheetBinding((LinearLayout) rootView,
          accountDetails, accountHeading, description, heading, icClose, idDrawableCircle,
          imageView11, supportMelvaZo, title, view3);
    }
    // Uses the last id assigned before the break, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
