/*
 * Binds a layout whose only looked-up child is a RecyclerView of pictures, beneath a LinearLayout
 * root. inflate builds R.layout.layout_pictures_select_long_sell_form and passes the root to bind.
 * bind finds grid_view_pictures, or throws a NullPointerException naming that id.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutPicturesSelectLongSellFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView gridViewPictures;

  public LayoutPicturesSelectLongSellFormBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gridViewPictures) {
    this.rootView = rootView;
    this.gridViewPictures = gridViewPictures;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPicturesSelectLongSellFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPicturesSelectLongSellFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the new root, not the parent; parent only
    // supplies layout params, and a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_pictures_select_long_sell_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPicturesSelectLongSellFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.grid_view_pictures;
      RecyclerView gridViewPictures = ViewBindings.findChildViewById(rootView, id);
      if (gridViewPictures == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutPicturesSelectLongSellFormBinding((LinearLayout) rootView, gridViewPictures);
    }
    // Only one lookup happens, so id here always names grid_view_pictures.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
