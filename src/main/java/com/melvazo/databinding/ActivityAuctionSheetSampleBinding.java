/*
 * Binds the layout activity_auction_sheet_sample, whose LinearLayout root holds one required
 * child, toolbar, exposed as a LayoutToolBarBinding rather than a raw view. inflate hands the
 * inflated root to bind, which either returns the binding or throws naming the missing id.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class ActivityAuctionSheetSampleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LayoutToolBarBinding toolbar;

  public ActivityAuctionSheetSampleBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolBarBinding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuctionSheetSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuctionSheetSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own root for bind; attachment to the parent happens
    // on the next lines.
    View root = inflater.inflate(R.layout.activity_auction_sheet_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuctionSheetSampleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view.
    int id;
    // There is only one lookup, so reaching the code after this block always means the toolbar id
    // was absent.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolBarBinding binding_toolbar = LayoutToolBarBinding.bind(toolbar);

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityAuctionSheetSampleBinding((LinearLayout) rootView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
