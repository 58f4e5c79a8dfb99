/*
 * Wraps the layout_widget_bank_insurance_row tree, a CardView root with a SimpleDraweeView item
 * image and two plain views, selected_view and un_selected_view. bind exposes the root twice, as
 * rootView and as cell, and looks up the other three children in order, so both fields refer to
 * the same CardView object.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;

public final class LayoutWidgetBankInsuranceRowBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cell;

  @NonNull
  public final SimpleDraweeView itemImage;

  @NonNull
  public final View selectedView;

  @NonNull
  public final View unSelectedView;

  /**
   * cell and rootView are set separately, but bind passes the same CardView for both, so changes
   * made through one are visible through the other.
   */
  public LayoutWidgetBankInsuranceRowBinding(@NonNull CardView rootView, @NonNull CardView cell,
      @NonNull SimpleDraweeView itemImage, @NonNull View selectedView,
      @NonNull View unSelectedView) {
    this.rootView = rootView;
    this.cell = cell;
    this.itemImage = itemImage;
    this.selectedView = selectedView;
    this.unSelectedView = unSelectedView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetBankInsuranceRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetBankInsuranceRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_widget_bank_insurance_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetBankInsuranceRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root card itself serves as the "cell" view.
      CardView cell = (CardView) rootView;

      // The cell cast comes before any lookup, so a root that is not a CardView throws
      // ClassCastException ahead of any missing-id error.
      id = R.id.item_image;
      SimpleDraweeView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.selected_view;
      View selectedView = ViewBindings.findChildViewById(rootView, id);
      if (selectedView == null) {
        break missingId;
      }

      id = R.id.un_selected_view;
      View unSelectedView = ViewBindings.findChildViewById(rootView, id);
      if (unSelectedView == null) {
        break missingId;
      }

      return new LayoutWidgetBankInsuranceRowBinding((CardView) rootView, cell, itemImage,
          selectedView, unSelectedView);
    }
    // Reached only from a break. id then holds the id of item_image, selected_view or
    // un_selected_view, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
