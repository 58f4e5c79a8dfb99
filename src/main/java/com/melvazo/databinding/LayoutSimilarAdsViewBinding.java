/*
 * Wraps the similar-ads section layout: a LinearLayout root holding a RecyclerView and a heading
 * text view. Both inflate overloads end in bind. bind casts the root, looks up the two children by
 * ID and builds the binding only if both are found. Otherwise it throws a NullPointerException
 * that names the missing ID.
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

public final class LayoutSimilarAdsViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the same LinearLayout object as rootView, because bind fills both from the one root
   * cast; changes through either field affect the same view.
   */
  @NonNull
  public final LinearLayout llSimilarAdsRecyclerView;

  @NonNull
  public final RecyclerView rvSimilarAds;

  @NonNull
  public final TextView similarAdsHeading;

  public LayoutSimilarAdsViewBinding(@NonNull LinearLayout rootView,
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
  public static LayoutSimilarAdsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimilarAdsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_similar_ads_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimilarAdsViewBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before any missing-ID check.
    LinearLayout llSimilarAdsRecyclerView = (LinearLayout) rootView;

    int id;
    missingId: {
      // id holds the ID being resolved, so a break leaves it naming the child that was absent.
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

      return new LayoutSimilarAdsViewBinding((LinearLayout) rootView, llSimilarAdsRecyclerView,
          rvSimilarAds, similarAdsHeading);
    }
    // For example, if rv_similar_ads is found but similarAdsHeading is not, id holds
    // R.id.similarAdsHeading and the message ends with id/similarAdsHeading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
