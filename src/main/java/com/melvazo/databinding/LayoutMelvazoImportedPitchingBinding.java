/*
 * Inflates the layout_melvazo_imported_pitching layout, or wraps a copy that is already inflated,
 * and exposes its LinearLayout root and the ComposeView with id auction_sheet_link as final
 * fields. Both inflate overloads end in bind, and bind is the only place views are looked up and
 * checked, so a binding that is returned holds both views.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutMelvazoImportedPitchingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ComposeView auctionSheetLink;

  public LayoutMelvazoImportedPitchingBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView auctionSheetLink) {
    this.rootView = rootView;
    this.auctionSheetLink = auctionSheetLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMelvazoImportedPitchingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMelvazoImportedPitchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent for layout params but still return
    // the layout's own root, which is what bind expects. With true it would return parent instead.
    View root = inflater.inflate(R.layout.layout_melvazo_imported_pitching, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMelvazoImportedPitchingBinding bind(@NonNull View rootView) {
    int id = R.id.auction_sheet_link;
    ComposeView auctionSheetLink = ViewBindings.findChildViewById(rootView, id);
    // The message adds the full resource name from getResourceName, ending in
    // id/auction_sheet_link. A layout that lacks this view therefore fails here instead of later,
    // when the view is used.
    if (auctionSheetLink == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutMelvazoImportedPitchingBinding((LinearLayout) rootView, auctionSheetLink);
  }
}
