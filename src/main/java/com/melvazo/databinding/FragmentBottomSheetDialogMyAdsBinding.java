/*
 * Binds the fragment_bottom_sheet_dialog_my_ads layout: a LinearLayout root containing one
 * RecyclerView. inflate hands the new root to bind, which returns the binding or throws with the
 * name of the missing list.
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

public final class FragmentBottomSheetDialogMyAdsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBottomSheetMyAds;

  public FragmentBottomSheetDialogMyAdsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvBottomSheetMyAds) {
    this.rootView = rootView;
    this.rvBottomSheetMyAds = rvBottomSheetMyAds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetDialogMyAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetDialogMyAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root rather than parent; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_dialog_my_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetDialogMyAdsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view, which is reported below.
    int id;
    missingId: {
      // id is assigned only on the failure path, the single place that breaks out of the block, so
      // it always holds rvBottomSheetMyAds when the throw runs.
      RecyclerView rvBottomSheetMyAds = ViewBindings.findChildViewById(rootView, R.id.rvBottomSheetMyAds);
      if (rvBottomSheetMyAds == null) {
        id = R.id.rvBottomSheetMyAds;
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentBottomSheetDialogMyAdsBinding((LinearLayout) rootView,
          rvBottomSheetMyAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
