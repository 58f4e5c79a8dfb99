/*
 * Binds the layout_offers_list layout, a LinearLayout root holding a RecyclerView and a TextView,
 * to two public fields. inflate builds the view tree, and bind verifies both children by id. If
 * one is absent, bind throws a NullPointerException that names the first missing child.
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

public final class LayoutOffersListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Only the view reference is held; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView offersRecyclerView;

  @NonNull
  public final TextView tvMaxOffer;

  public LayoutOffersListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView offersRecyclerView, @NonNull TextView tvMaxOffer) {
    this.rootView = rootView;
    this.offersRecyclerView = offersRecyclerView;
    this.tvMaxOffer = tvMaxOffer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOffersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOffersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false in the inflate call so the returned view is the layout root that
    // bind expects. A true attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_offers_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOffersListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.offers_recycler_view;
      RecyclerView offersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (offersRecyclerView == null) {
        break missingId;
      }

      // Checked second, so if both views are absent the error names offers_recycler_view, not this
      // one.
      id = R.id.tv_max_offer;
      TextView tvMaxOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxOffer == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise it throws ClassCastException.
      return new LayoutOffersListBinding((LinearLayout) rootView, offersRecyclerView, tvMaxOffer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
