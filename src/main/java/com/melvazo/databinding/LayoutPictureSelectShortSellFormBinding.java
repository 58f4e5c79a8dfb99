/*
 * Binds the short-sell picture selection layout into one object holding its views. Each inflate
 * builds the tree from layout_picture_select_short_sell_form and passes it to bind. bind looks up
 * seven required child views by ID and gives them, with the root cast to LinearLayout, to the
 * constructor. Callers that already hold an inflated tree can call bind directly. Every field is
 * final and set once, so a binding keeps pointing at the tree it was built from.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutPictureSelectShortSellFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddMorePhotosContainer;

  @NonNull
  public final LinearLayout llViewChoosePictures;

  @NonNull
  public final LinearLayout llViewWithPics;

  @NonNull
  public final TextView pictureGuideLbl;

  @NonNull
  public final RecyclerView rvPicturesGallery;

  @NonNull
  public final View separatorAddPhoto;

  @NonNull
  public final TextView tvNumOfPhotosSelected;

  /**
   * Stores the views as given, with no null checks of its own. bind is the path that makes sure
   * each view was found before it calls this.
   */
  public LayoutPictureSelectShortSellFormBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddMorePhotosContainer, @NonNull LinearLayout llViewChoosePictures,
      @NonNull LinearLayout llViewWithPics, @NonNull TextView pictureGuideLbl,
      @NonNull RecyclerView rvPicturesGallery, @NonNull View separatorAddPhoto,
      @NonNull TextView tvNumOfPhotosSelected) {
    this.rootView = rootView;
    this.llAddMorePhotosContainer = llAddMorePhotosContainer;
    this.llViewChoosePictures = llViewChoosePictures;
    this.llViewWithPics = llViewWithPics;
    this.pictureGuideLbl = pictureGuideLbl;
    this.rvPicturesGallery = rvPicturesGallery;
    this.separatorAddPhoto = separatorAddPhoto;
    this.tvNumOfPhotosSelected = tvNumOfPhotosSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPictureSelectShortSellFormBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build the root's layout parameters from,
    // so the root's layout_ attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPictureSelectShortSellFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false. The inflater still builds layout parameters
    // suited to the parent, and adding the view is left to the step below. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_picture_select_short_sell_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPictureSelectShortSellFormBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id. Breaking out of this labeled block therefore leaves
    // id naming the first view that was not found, and the later lookups are skipped.
    missingId: {
      id = R.id.ll_add_more_photos_container;
      LinearLayout llAddMorePhotosContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAddMorePhotosContainer == null) {
        break missingId;
      }

      id = R.id.ll_view_choose_pictures;
      LinearLayout llViewChoosePictures = ViewBindings.findChildViewById(rootView, id);
      if (llViewChoosePictures == null) {
        break missingId;
      }

      id = R.id.ll_view_with_pics;
      LinearLayout llViewWithPics = ViewBindings.findChildViewById(rootView, id);
      if (llViewWithPics == null) {
        break missingId;
      }

      id = R.id.pictureGuideLbl;
      TextView pictureGuideLbl = ViewBindings.findChildViewById(rootView, id);
      if (pictureGuideLbl == null) {
        break missingId;
      }

      id = R.id.rv_pictures_gallery;
      RecyclerView rvPicturesGallery = ViewBindings.findChildViewById(rootView, id);
      if (rvPicturesGallery == null) {
        break missingId;
      }

      id = R.id.separator_add_photo;
      View separatorAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (separatorAddPhoto == null) {
        break missingId;
      }

      id = R.id.tv_num_of_photos_selected;
      TextView tvNumOfPhotosSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvNumOfPhotosSelected == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new LayoutPictureSelectShortSellFormBinding((LinearLayout) rootView,
          llAddMorePhotosContainer, llViewChoosePictures, llViewWithPics, pictureGuideLbl,
          rvPicturesGallery, separatorAddPhoto, tvNumOfPhotosSelected);
    }
    // Example: if rv_pictures_gallery is absent, id still holds R.id.rv_pictures_gallery. The
    // message then ends with that full resource name, in the form package:id/rv_pictures_gallery.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
