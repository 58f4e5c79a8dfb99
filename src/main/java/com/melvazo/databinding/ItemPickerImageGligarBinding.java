/*
 * Turns the picker image item layout into a holder of typed view references. Both inflate methods
 * build the tree from R.layout.item_picker_image_gligar and pass its root to bind. bind looks up
 * nine child views by id, in a fixed order, and stores them in final fields. Every child is
 * required, so bind either returns a complete binding or throws before building one.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class ItemPickerImageGligarBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns. bind casts the given view to
   * ConstraintLayout, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout captureView;

  @NonNull
  public final ConstraintLayout imageView;

  @NonNull
  public final ImageView imgImage;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final Group vGroup;

  @NonNull
  public final ImageView vImg;

  @NonNull
  public final View vSelector;

  @NonNull
  public final TextView vText;

  @NonNull
  public final CardView view;

  public ItemPickerImageGligarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout captureView, @NonNull ConstraintLayout imageView,
      @NonNull ImageView imgImage, @NonNull TextView tvNum, @NonNull Group vGroup,
      @NonNull ImageView vImg, @NonNull View vSelector, @NonNull TextView vText,
      @NonNull CardView view) {
    this.rootView = rootView;
    this.captureView = captureView;
    this.imageView = imageView;
    this.imgImage = imgImage;
    this.tvNum = tvNum;
    this.vGroup = vGroup;
    this.vImg = vImg;
    this.vSelector = vSelector;
    this.vText = vText;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickerImageGligarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickerImageGligarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching is a
    // separate step below, which means attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_picker_image_gligar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickerImageGligarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A failed lookup breaks out of this labeled block to the error path, and id still names the
    // view that was not found. For example, if capture_view and image_view are found but img_image
    // is not, the break leaves id at R.id.img_image and the message names img_image.
    missingId: {
      id = R.id.capture_view;
      // findChildViewById searches the children of rootView, not rootView itself. Its result takes
      // the type of the variable it is assigned to.
      ConstraintLayout captureView = ViewBindings.findChildViewById(rootView, id);
      if (captureView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ConstraintLayout imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_image;
      ImageView imgImage = ViewBindings.findChildViewById(rootView, id);
      if (imgImage == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.v_group;
      Group vGroup = ViewBindings.findChildViewById(rootView, id);
      if (vGroup == null) {
        break missingId;
      }

      id = R.id.v_img;
      ImageView vImg = ViewBindings.findChildViewById(rootView, id);
      if (vImg == null) {
        break missingId;
      }

      id = R.id.v_selector;
      View vSelector = ViewBindings.findChildViewById(rootView, id);
      if (vSelector == null) {
        break missingId;
      }

      id = R.id.v_text;
      TextView vText = ViewBindings.findChildViewById(rootView, id);
      if (vText == null) {
        break missingId;
      }

      id = R.id.view;
      CardView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all nine lookups have returned a view.
      return new ItemPickerImageGligarBinding((ConstraintLayout) rootView, captureView, imageView,
          imgImage, tvNum, vGroup, vImg, vSelector, vText, view);
    }
    // The numeric id is converted to its full resource name so that the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
