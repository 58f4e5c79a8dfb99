/*
 * Binds the layout_no_result layout: a LinearLayout root with a button, an inner LinearLayout, an
 * image, two texts, and an included sub-layout exposed as its own LayoutFindNoAutoPartsBinding
 * rather than as a raw view. inflate creates the tree and calls bind. bind resolves the children
 * by id in order, wraps the include as soon as it reaches it, and constructs the instance only
 * after every lookup has succeeded. Any missing id ends in a NullPointerException that names it.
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

public final class LayoutNoResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAddRide;

  /**
   * Nested binding built from the view found under R.id.id_no_result_fitment, not that view
   * itself.
   */
  @NonNull
  public final LayoutFindNoAutoPartsBinding idNoResultFitment;

  @NonNull
  public final LinearLayout noResult;

  @NonNull
  public final TextView noResultDescription;

  @NonNull
  public final ImageView noResultImg;

  @NonNull
  public final TextView noResultTitle;

  public LayoutNoResultBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAddRide,
      @NonNull LayoutFindNoAutoPartsBinding idNoResultFitment, @NonNull LinearLayout noResult,
      @NonNull TextView noResultDescription, @NonNull ImageView noResultImg,
      @NonNull TextView noResultTitle) {
    this.rootView = rootView;
    this.btnAddRide = btnAddRide;
    this.idNoResultFitment = idNoResultFitment;
    this.noResult = noResult;
    this.noResultDescription = noResultDescription;
    this.noResultImg = noResultImg;
    this.noResultTitle = noResultTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent must be non-null when attachToParent is true, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.layout_no_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_add_ride;
      MaterialButton btnAddRide = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRide == null) {
        break missingId;
      }

      id = R.id.id_no_result_fitment;
      // Looked up as a plain View because only its presence is checked here; the typed wrapping
      // happens on the next statement.
      View idNoResultFitment = ViewBindings.findChildViewById(rootView, id);
      if (idNoResultFitment == null) {
        break missingId;
      }
      // The include is wrapped as soon as it is found, before no_result and the later ids are
      // checked, so this call runs even if a later lookup then fails.
      LayoutFindNoAutoPartsBinding binding_idNoResultFitment = LayoutFindNoAutoPartsBinding.bind(idNoResultFitment);

      id = R.id.no_result;
      LinearLayout noResult = ViewBindings.findChildViewById(rootView, id);
      if (noResult == null) {
        break missingId;
      }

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

      // Reached only when all six lookups succeeded; the root must be a LinearLayout for the cast.
      return new LayoutNoResultBinding((LinearLayout) rootView, btnAddRide,
          binding_idNoResultFitment, noResult, noResultDescription, noResultImg, noResultTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
