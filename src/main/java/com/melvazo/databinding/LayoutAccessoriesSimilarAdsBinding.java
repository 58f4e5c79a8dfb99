/*
 * Holds typed references to the similar-ads layout so callers reach its list and heading without
 * repeated lookups. Either inflate overload inflates the layout and passes the root to bind. bind
 * finds each child by id and builds the holder, or throws naming the first id it cannot find.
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

public final class LayoutAccessoriesSimilarAdsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSimilarAdsRecyclerView;

  @NonNull
  public final RecyclerView rvSimilarAds;

  @NonNull
  public final TextView similarAdsHeading;

  /**
   * All arguments come from bind. When built there, llSimilarAdsRecyclerView and rootView are the
   * same object, because bind passes the root for both.
   */
  public LayoutAccessoriesSimilarAdsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSimilarAdsRecyclerView, @NonNull RecyclerView rvSimilarAds,
      @NonNull TextView similarAdsHeading) {
    this.rootView = rootView;
    this.llSimilarAdsRecyclerView = llSimilarAdsRecyclerView;
    this.rvSimilarAds = rvSimilarAds;
    this.similarAdsHeading = similarAdsHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccessoriesSimilarAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccessoriesSimilarAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag here is false, so the inflater uses parent only for layout params and
    // addView does any attaching. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_accessories_similar_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccessoriesSimilarAdsBinding bind(@NonNull View rootView) {
    LinearLayout llSimilarAdsRecyclerView = (LinearLayout) rootView;

    int id;
    // Each lookup stores its id first, so a break leaves id naming the missing view. For example,
    // if rv_similar_ads is found but similarAdsHeading is not, the throw below reports
    // similarAdsHeading.
    missingId: {
      id = R.id.rv_similar_ads;
      RecyclerView rvSimilarAds = ViewBindings.findChildViewById(rootView, id);
      if (rvSimilarAds == null) {
        break missingId;
      }

      id = R.id.similarAdsHeading;
      TextView similarAdsHeading = ViewBindings.findChildViewById(rootView, id);
      if (similarAdsHeading == null) {
        break missingId;
      }

      return new LayoutAccessoriesSimilarAdsBinding((LinearLayout) rootView,
          llSimilarAdsRecyclerView, rvSimilarAds, similarAdsHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
