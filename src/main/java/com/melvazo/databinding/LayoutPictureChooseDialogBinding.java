/*
 * Wraps a dialog layout with a RelativeLayout root that holds a ListView and an included title
 * section. bind finds both by id, then passes the title view to
 * LayoutMaterialBaseDialogTitleBinding.bind, so callers reach the title's views through a nested
 * binding rather than through plain fields.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutPictureChooseDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ListView choosePictureFromList;

  /**
   * A nested binding rather than a view, built from the view whose id is title_layout.
   */
  @NonNull
  public final LayoutMaterialBaseDialogTitleBinding titleLayout;

  public LayoutPictureChooseDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView choosePictureFromList,
      @NonNull LayoutMaterialBaseDialogTitleBinding titleLayout) {
    this.rootView = rootView;
    this.choosePictureFromList = choosePictureFromList;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPictureChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPictureChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_picture_choose_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPictureChooseDialogBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.choosePictureFromList;
      ListView choosePictureFromList = ViewBindings.findChildViewById(rootView, id);
      if (choosePictureFromList == null) {
        break missingId;
      }

      // This lookup runs only after choosePictureFromList was found, so when both are absent, only
      // choosePictureFromList is reported.
      id = R.id.title_layout;
      // Kept as a plain View because it is passed on to the nested binding's bind instead of being
      // stored.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Any exception thrown by this nested call propagates as is and does not go through the
      // missing-id report below.
      LayoutMaterialBaseDialogTitleBinding binding_titleLayout = LayoutMaterialBaseDialogTitleBinding.bind(titleLayout);

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutPictureChooseDialogBinding((RelativeLayout) rootView, choosePictureFromList,
          binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
