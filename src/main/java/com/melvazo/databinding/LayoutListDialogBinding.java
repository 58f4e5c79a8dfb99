/*
 * Binds the list dialog layout to typed fields: a RelativeLayout root containing a ListView and an
 * included title layout. bind checks the list first, then hands the title's root to
 * LayoutMaterialBaseDialogTitleBinding.bind, so the title is exposed as its own binding rather
 * than as a plain view.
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

public final class LayoutListDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ListView lvItems;

  @NonNull
  public final LayoutMaterialBaseDialogTitleBinding marketingWidgetTitle;

  /**
   * Same object as rootView, because bind sets both from the one root view.
   */
  @NonNull
  public final RelativeLayout rlListingDialog;

  public LayoutListDialogBinding(@NonNull RelativeLayout rootView, @NonNull ListView lvItems,
      @NonNull LayoutMaterialBaseDialogTitleBinding marketingWidgetTitle,
      @NonNull RelativeLayout rlListingDialog) {
    this.rootView = rootView;
    this.lvItems = lvItems;
    this.marketingWidgetTitle = marketingWidgetTitle;
    this.rlListingDialog = rlListingDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lv_items;
      ListView lvItems = ViewBindings.findChildViewById(rootView, id);
      if (lvItems == null) {
        break missingId;
      }

      id = R.id.marketing_widget_title;
      View marketingWidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (marketingWidgetTitle == null) {
        break missingId;
      }
      // The nested bind runs only after the title view is found, and it can itself throw for
      // children missing inside the included layout.
      LayoutMaterialBaseDialogTitleBinding binding_marketingWidgetTitle = LayoutMaterialBaseDialogTitleBinding.bind(marketingWidgetTitle);

      // No lookup is needed, since this field is just the root cast to RelativeLayout.
      RelativeLayout rlListingDialog = (RelativeLayout) rootView;

      return new LayoutListDialogBinding((RelativeLayout) rootView, lvItems,
          binding_marketingWidgetTitle, rlListingDialog);
    }
    // id holds whichever of lv_items or marketing_widget_title was being searched when the break
    // happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
