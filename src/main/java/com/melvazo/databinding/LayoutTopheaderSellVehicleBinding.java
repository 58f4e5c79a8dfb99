/*
 * Wraps the view tree of R.layout.layout_topheader_sell_vehicle in one object that holds its root
 * LinearLayout and thirteen descendant views in final fields. Both inflate overloads build the
 * tree and then pass it to bind. A caller with an existing root can call bind directly. bind looks
 * up each child by resource ID and builds the object only when all thirteen are found, so a
 * returned instance never holds a null field. Nothing is reassigned after construction, and the
 * class keeps no other state.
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

import com.melvazo.R;

public final class LayoutTopheaderSellVehicleBinding implements ViewBinding {
  /**
   * Top of the tree; bind casts the view it receives to LinearLayout before storing it here, so a
   * root of any other class fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgBasicVerifeidTopHeader;

  @NonNull
  public final ImageView imgContactVerifeidTopHeader;

  @NonNull
  public final ImageView imgFeatureVerifeidTopHeader;

  @NonNull
  public final ImageView imgPhotoVerifeidTopHeader;

  @NonNull
  public final LinearLayout llContactTopHeader;

  @NonNull
  public final LinearLayout llFeatureTopHeader;

  @NonNull
  public final TextView tvBasicTopHeader;

  @NonNull
  public final TextView tvFeatureTopHeader;

  @NonNull
  public final TextView tvPicturesTopHeader;

  @NonNull
  public final View vBasicTopHeader;

  @NonNull
  public final View vFeature1TopHeader;

  @NonNull
  public final View vFeatureTopHeader;

  @NonNull
  public final View vPicturesTopHeader;

  /**
   * Stores each reference as given without checking it; bind rejects nulls before calling here, so
   * a direct caller must supply all fourteen views itself.
   */
  public LayoutTopheaderSellVehicleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBasicVerifeidTopHeader, @NonNull ImageView imgContactVerifeidTopHeader,
      @NonNull ImageView imgFeatureVerifeidTopHeader, @NonNull ImageView imgPhotoVerifeidTopHeader,
      @NonNull LinearLayout llContactTopHeader, @NonNull LinearLayout llFeatureTopHeader,
      @NonNull TextView tvBasicTopHeader, @NonNull TextView tvFeatureTopHeader,
      @NonNull TextView tvPicturesTopHeader, @NonNull View vBasicTopHeader,
      @NonNull View vFeature1TopHeader, @NonNull View vFeatureTopHeader,
      @NonNull View vPicturesTopHeader) {
    this.rootView = rootView;
    this.imgBasicVerifeidTopHeader = imgBasicVerifeidTopHeader;
    this.imgContactVerifeidTopHeader = imgContactVerifeidTopHeader;
    this.imgFeatureVerifeidTopHeader = imgFeatureVerifeidTopHeader;
    this.imgPhotoVerifeidTopHeader = imgPhotoVerifeidTopHeader;
    this.llContactTopHeader = llContactTopHeader;
    this.llFeatureTopHeader = llFeatureTopHeader;
    this.tvBasicTopHeader = tvBasicTopHeader;
    this.tvFeatureTopHeader = tvFeatureTopHeader;
    this.tvPicturesTopHeader = tvPicturesTopHeader;
    this.vBasicTopHeader = vBasicTopHeader;
    this.vFeature1TopHeader = vFeature1TopHeader;
    this.vFeatureTopHeader = vFeatureTopHeader;
    this.vPicturesTopHeader = vPicturesTopHeader;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers can use layout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopheaderSellVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the new root is neither attached nor given
    // layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopheaderSellVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for the
    // root from the parent's type while leaving the adding step to the lines below.
    View root = inflater.inflate(R.layout.layout_topheader_sell_vehicle, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the add, so if a lookup fails the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutTopheaderSellVehicleBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each lookup assigns id first, so a break leaves id naming the view that was missing; if the
    // three earlier images are found but img_photo_verifeid_top_header is not, id holds that
    // resource and the message names it.
    missingId: {
      id = R.id.img_basic_verifeid_top_header;
      ImageView imgBasicVerifeidTopHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgBasicVerifeidTopHeader == null) {
        break missingId;
      }

      id = R.id.img_contact_verifeid_top_header;
      ImageView imgContactVerifeidTopHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgContactVerifeidTopHeader == null) {
        break missingId;
      }

      id = R.id.img_feature_verifeid_top_header;
      ImageView imgFeatureVerifeidTopHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgFeatureVerifeidTopHeader == null) {
        break missingId;
      }

      id = R.id.img_photo_verifeid_top_header;
      ImageView imgPhotoVerifeidTopHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoVerifeidTopHeader == null) {
        break missingId;
      }

      id = R.id.ll_contact_top_header;
      LinearLayout llContactTopHeader = ViewBindings.findChildViewById(rootView, id);
      if (llContactTopHeader == null) {
        break missingId;
      }

      id = R.id.ll_feature_top_header;
      LinearLayout llFeatureTopHeader = ViewBindings.findChildViewById(rootView, id);
      if (llFeatureTopHeader == null) {
        break missingId;
      }

      id = R.id.tv_basic_top_header;
      TextView tvBasicTopHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicTopHeader == null) {
        break missingId;
      }

      id = R.id.tv_feature_top_header;
      TextView tvFeatureTopHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureTopHeader == null) {
        break missingId;
      }

      id = R.id.tv_pictures_top_header;
      TextView tvPicturesTopHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPicturesTopHeader == null) {
        break missingId;
      }

      id = R.id.v_basic_top_header;
      View vBasicTopHeader = ViewBindings.findChildViewById(rootView, id);
      if (vBasicTopHeader == null) {
        break missingId;
      }

      id = R.id.v_feature1_top_header;
      View vFeature1TopHeader = ViewBindings.findChildViewById(rootView, id);
      if (vFeature1TopHeader == null) {
        break missingId;
      }

      id = R.id.v_feature_top_header;
      View vFeatureTopHeader = ViewBindings.findChildViewById(rootView, id);
      if (vFeatureTopHeader == null) {
        break missingId;
      }

      id = R.id.v_pictures_top_header;
      View vPicturesTopHeader = ViewBindings.findChildViewById(rootView, id);
      if (vPicturesTopHeader == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views, passed in the
      // constructor's parameter order.
      return new LayoutTopheaderSellVehicleBinding((LinearLayout) rootView, imgBasicVerifeidTopHeader,
          imgContactVerifeidTopHeader, imgFeatureVerifeidTopHeader, imgPhotoVerifeidTopHeader,
          llContactTopHeader, llFeatureTopHeader, tvBasicTopHeader, tvFeatureTopHeader,
          tvPicturesTopHeader, vBasicTopHeader, vFeature1TopHeader, vFeatureTopHeader,
          vPicturesTopHeader);
    }
    // Reached only through a break; getResourceName turns the integer ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
