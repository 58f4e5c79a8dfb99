/*
 * Binds the ad statistics layout, a LinearLayout root holding six statistic cells, three
 * separators, two TextViews and an inner LinearLayout. Each cell is an included layout wrapped in
 * its own LayoutCellAdStatisticsBinding, so every cell exposes the same fields. inflate builds the
 * layout unattached and calls bind. bind looks up each required view in a fixed order and throws a
 * NullPointerException naming the first missing id.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutAdStatisticsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LayoutCellAdStatisticsBinding adViews;

  @NonNull
  public final LayoutCellAdStatisticsBinding inquiries;

  @NonNull
  public final LayoutCellAdStatisticsBinding offers;

  @NonNull
  public final LayoutCellAdStatisticsBinding searchViews;

  /**
   * The separators are exposed as plain Views. They are only null-checked in bind and are not
   * wrapped in a binding.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final TextView statsTitleForDetail;

  @NonNull
  public final TextView tvAdTitle;

  @NonNull
  public final LayoutCellAdStatisticsBinding visitsCompleted;

  @NonNull
  public final LayoutCellAdStatisticsBinding visitsScheduled;

  @NonNull
  public final LinearLayout upperUi;

  /**
   * The parameter order differs from field declaration order: upperUi sits between tvAdTitle and
   * visitsCompleted. Arguments must follow this parameter order.
   */
  public LayoutAdStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCellAdStatisticsBinding adViews,
      @NonNull LayoutCellAdStatisticsBinding inquiries, @NonNull LayoutCellAdStatisticsBinding offers,
      @NonNull LayoutCellAdStatisticsBinding searchViews, @NonNull View separator,
      @NonNull View separator1, @NonNull View separator2, @NonNull TextView statsTitleForDetail,
      @NonNull TextView tvAdTitle, @NonNull LinearLayout upperUi,
      @NonNull LayoutCellAdStatisticsBinding visitsCompleted,
      @NonNull LayoutCellAdStatisticsBinding visitsScheduled) {
    this.rootView = rootView;
    this.adViews = adViews;
    this.inquiries = inquiries;
    this.offers = offers;
    this.searchViews = searchViews;
    this.separator = separator;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.statsTitleForDetail = statsTitleForDetail;
    this.tvAdTitle = tvAdTitle;
    this.upperUi = upperUi;
    this.visitsCompleted = visitsCompleted;
    this.visitsScheduled = visitsScheduled;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so bind receives the layout's own root. The addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_ad_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdStatisticsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The six cell lookups each find the included cell root and then bind it. A cell whose own
      // children are missing makes LayoutCellAdStatisticsBinding.bind throw before the later
      // lookups here.
      id = R.id.ad_views;
      View adViews = ViewBindings.findChildViewById(rootView, id);
      if (adViews == null) {
        break missingId;
      }
      LayoutCellAdStatisticsBinding binding_adViews = LayoutCellAdStatisticsBinding.bind(adViews);

      id = R.id.inquiries;
      View inquiries = ViewBindings.findChildViewById(rootView, id);
      if (inquiries == null) {
        break missingId;
      }
      LayoutCellAdStatisticsBinding binding_inquiries = LayoutCellAdStatisticsBinding.bind(inquiries);

      id = R.id.offers;
      View offers = ViewBindings.findChildViewById(rootView, id);
      if (offers == null) {
        break missingId;
      }
      LayoutCellAdStatisticsBinding binding_offers = LayoutCellAdStatisticsBinding.bind(offers);

      id = R.id.search_views;
      View searchViews = ViewBindings.findChildViewById(rootView, id);
      if (searchViews == null) {
        break missingId;
      }
      LayoutCellAdStatisticsBinding binding_searchViews = LayoutCellAdStatisticsBinding.bind(searchViews);

      // The three separators are required just like the cells. If one is absent, the method throws
      // even though it carries no binding.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.stats_title_for_detail;
      TextView statsTitleForDetail = ViewBindings.findChildViewById(rootView, id);
      if (statsTitleForDetail == null) {
        break missingId;
      }

      id = R.id.tv_ad_title;
      TextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      id = R.id.upper_ui;
      // upperUi is assigned directly to a LinearLayout, so a view of another type under this id
      // throws ClassCastException.
      LinearLayout upperUi = ViewBindings.findChildViewById(rootView, id);
      if (upperUi == null) {
        break missingId;
      }

      // The two visit cells are looked up last, so any earlier missing view is reported instead of
      // them.
      id = R.id.visits_completed;
      View visitsCompleted = ViewBindings.findChildViewById(rootView, id);
      if (visitsCompleted == null) {
        break missingId;
      }
      LayoutCellAdStatisticsBinding binding_visitsCompleted = LayoutCellAdStatisticsBinding.bind(visitsCompleted);

      id = R.id.visits_scheduled;
      View visitsScheduled = ViewBindings.findChildViewById(rootView, id);
      if (visitsScheduled == null) {
        break missingId;
      }
      LayoutCellAdStatisticsBinding binding_visitsScheduled = LayoutCellAdStatisticsBinding.bind(visitsScheduled);

      // The root is cast to LinearLayout, and the bindings are passed in constructor parameter
      // order, with upperUi before the two visit cells.
      return new LayoutAdStatisticsBinding((LinearLayout) rootView, binding_adViews,
          binding_inquiries, binding_offers, binding_searchViews, separator, separator1, separator2,
          statsTitleForDetail, tvAdTitle, upperUi, binding_visitsCompleted, binding_visitsScheduled);
    }
    // id still holds the id of the lookup that failed, so the message carries that view's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
