/*
 * Wraps the new-car landing carousel layout: a LinearLayout root with five required views, namely
 * an inner LinearLayout, a title TextView, a RecyclerView, a ScrollingPagerIndicator from the
 * ru.tinkoff scrollingpagerindicator library and a view-all TextView. inflate builds the tree from
 * R.layout.layout_recycler_view_for_new_car_landing and passes the root to bind. bind resolves all
 * five views by id before constructing the binding; if any is missing it stops at that id and
 * throws a NullPointerException carrying its resource name.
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

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class LayoutRecyclerViewForNewCarLandingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout newCarLandingScrollerContent;

  @NonNull
  public final TextView recyclerViewTitle;

  @NonNull
  public final RecyclerView rvBasicCarReview;

  /**
   * A third-party view type; the layout must declare this class under
   * scrolling_indicator_new_car_landing or the typed lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final ScrollingPagerIndicator scrollingIndicatorNewCarLanding;

  @NonNull
  public final TextView tvViewAll;

  public LayoutRecyclerViewForNewCarLandingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout newCarLandingScrollerContent, @NonNull TextView recyclerViewTitle,
      @NonNull RecyclerView rvBasicCarReview,
      @NonNull ScrollingPagerIndicator scrollingIndicatorNewCarLanding,
      @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.newCarLandingScrollerContent = newCarLandingScrollerContent;
    this.recyclerViewTitle = recyclerViewTitle;
    this.rvBasicCarReview = rvBasicCarReview;
    this.scrollingIndicatorNewCarLanding = scrollingIndicatorNewCarLanding;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerViewForNewCarLandingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerViewForNewCarLandingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root; attachToParent is then
    // honoured by addView.
    View root = inflater.inflate(R.layout.layout_recycler_view_for_new_car_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerViewForNewCarLandingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned just before each lookup so a break leaves it naming the missing view; for
    // instance, a missing rv_basic_car_review is reported by that name, and the indicator and
    // tvViewAll are never searched for.
    missingId: {
      id = R.id.new_car_landing_scroller_content;
      LinearLayout newCarLandingScrollerContent = ViewBindings.findChildViewById(rootView, id);
      if (newCarLandingScrollerContent == null) {
        break missingId;
      }

      id = R.id.recycler_view_title;
      TextView recyclerViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTitle == null) {
        break missingId;
      }

      id = R.id.rv_basic_car_review;
      RecyclerView rvBasicCarReview = ViewBindings.findChildViewById(rootView, id);
      if (rvBasicCarReview == null) {
        break missingId;
      }

      id = R.id.scrolling_indicator_new_car_landing;
      ScrollingPagerIndicator scrollingIndicatorNewCarLanding =
          ViewBindings.findChildViewById(rootView, id);
      if (scrollingIndicatorNewCarLanding == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutRecyclerViewForNewCarLandingBinding((LinearLayout) rootView,
          newCarLandingScrollerContent, recyclerViewTitle, rvBasicCarReview,
          scrollingIndicatorNewCarLanding, tvViewAll);
    }
    // getResourceName gives the qualified name of id, in the form package:type/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
