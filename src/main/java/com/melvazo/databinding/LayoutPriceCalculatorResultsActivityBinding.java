/*
 * Binds the price calculator results layout. Its LinearLayout root holds estimated-price views,
 * min and max price items, a no-result area, an error text, re-evaluate button views, a sell-form
 * link block and a RecyclerView for similar ads. The inflate overloads build the view tree and
 * pass its root to bind. bind resolves all nineteen children by id in alphabetical field order and
 * wraps the three included layouts in their own bindings. The binding is constructed only after
 * every lookup succeeds, so its fields need no null checks; a single missing id aborts with an
 * exception naming that id.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutPriceCalculatorResultsActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as a plain View, as are upperViewReEvaluateBtn and lowerViewReEvaluateBtn, so only View
   * methods are available on it without a cast.
   */
  @NonNull
  public final View greenBarView;

  @NonNull
  public final LinearLayout llEstimatedPrice;

  @NonNull
  public final LinearLayout llReEvaluateBtn;

  @NonNull
  public final LinearLayout llSimilarAdsRecyclerView;

  @NonNull
  public final View lowerViewReEvaluateBtn;

  @NonNull
  public final RelativeLayout rlMainContent;

  /**
   * The max and min price slots share one item binding type, each wrapping its own included view,
   * so the same child names appear under both fields.
   */
  @NonNull
  public final LayoutPriceItemForPriceCalculatorBinding rlMaxPriceRange;

  @NonNull
  public final LayoutPriceItemForPriceCalculatorBinding rlMinPriceRange;

  @NonNull
  public final RelativeLayout rlNoResultView;

  @NonNull
  public final RelativeLayout rlPriceValuationContainer;

  /**
   * Nested binding for the included link block; its children are reached through this object.
   */
  @NonNull
  public final LayoutLinkBlockOlderBinding rlSellFormLink;

  @NonNull
  public final RelativeLayout rlTopContent;

  /**
   * Only the RecyclerView reference is held here; this binding sets no adapter.
   */
  @NonNull
  public final RecyclerView rvSimilarAds;

  @NonNull
  public final TextView tvErrorTextPriceCalulator;

  @NonNull
  public final TextView tvEstimatedPrice;

  @NonNull
  public final TextView tvEstimatedPriceLabel;

  @NonNull
  public final TextView tvLacsLabel;

  @NonNull
  public final TextView tvPriceCalculatorNoResult;

  @NonNull
  public final View upperViewReEvaluateBtn;

  public LayoutPriceCalculatorResultsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull View greenBarView, @NonNull LinearLayout llEstimatedPrice,
      @NonNull LinearLayout llReEvaluateBtn, @NonNull LinearLayout llSimilarAdsRecyclerView,
      @NonNull View lowerViewReEvaluateBtn, @NonNull RelativeLayout rlMainContent,
      @NonNull LayoutPriceItemForPriceCalculatorBinding rlMaxPriceRange,
      @NonNull LayoutPriceItemForPriceCalculatorBinding rlMinPriceRange,
      @NonNull RelativeLayout rlNoResultView, @NonNull RelativeLayout rlPriceValuationContainer,
      @NonNull LayoutLinkBlockOlderBinding rlSellFormLink, @NonNull RelativeLayout rlTopContent,
      @NonNull RecyclerView rvSimilarAds, @NonNull TextView tvErrorTextPriceCalulator,
      @NonNull TextView tvEstimatedPrice, @NonNull TextView tvEstimatedPriceLabel,
      @NonNull TextView tvLacsLabel, @NonNull TextView tvPriceCalculatorNoResult,
      @NonNull View upperViewReEvaluateBtn) {
    this.rootView = rootView;
    this.greenBarView = greenBarView;
    this.llEstimatedPrice = llEstimatedPrice;
    this.llReEvaluateBtn = llReEvaluateBtn;
    this.llSimilarAdsRecyclerView = llSimilarAdsRecyclerView;
    this.lowerViewReEvaluateBtn = lowerViewReEvaluateBtn;
    this.rlMainContent = rlMainContent;
    this.rlMaxPriceRange = rlMaxPriceRange;
    this.rlMinPriceRange = rlMinPriceRange;
    this.rlNoResultView = rlNoResultView;
    this.rlPriceValuationContainer = rlPriceValuationContainer;
    this.rlSellFormLink = rlSellFormLink;
    this.rlTopContent = rlTopContent;
    this.rvSimilarAds = rvSimilarAds;
    this.tvErrorTextPriceCalulator = tvErrorTextPriceCalulator;
    this.tvEstimatedPrice = tvEstimatedPrice;
    this.tvEstimatedPriceLabel = tvEstimatedPriceLabel;
    this.tvLacsLabel = tvLacsLabel;
    this.tvPriceCalculatorNoResult = tvPriceCalculatorNoResult;
    this.upperViewReEvaluateBtn = upperViewReEvaluateBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPriceCalculatorResultsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and no attachment, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPriceCalculatorResultsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself; a supplied parent
    // contributes only layout parameters.
    View root = inflater.inflate(R.layout.layout_price_calculator_results_activity, parent, false);
    // A true flag with a null parent fails at addView, so a parent must be passed whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPriceCalculatorResultsActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each step sets id before its lookup. When a break leaves the block, id names exactly the
    // missing child, and later lookups are never attempted.
    missingId: {
      id = R.id.green_bar_view;
      View greenBarView = ViewBindings.findChildViewById(rootView, id);
      if (greenBarView == null) {
        break missingId;
      }

      id = R.id.ll_estimated_price;
      LinearLayout llEstimatedPrice = ViewBindings.findChildViewById(rootView, id);
      if (llEstimatedPrice == null) {
        break missingId;
      }

      id = R.id.ll_re_evaluate_btn;
      LinearLayout llReEvaluateBtn = ViewBindings.findChildViewById(rootView, id);
      if (llReEvaluateBtn == null) {
        break missingId;
      }

      id = R.id.ll_similar_ads_recycler_view;
      LinearLayout llSimilarAdsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (llSimilarAdsRecyclerView == null) {
        break missingId;
      }

      id = R.id.lower_view_re_evaluate_btn;
      View lowerViewReEvaluateBtn = ViewBindings.findChildViewById(rootView, id);
      if (lowerViewReEvaluateBtn == null) {
        break missingId;
      }

      id = R.id.rl_main_content;
      RelativeLayout rlMainContent = ViewBindings.findChildViewById(rootView, id);
      if (rlMainContent == null) {
        break missingId;
      }

      id = R.id.rl_max_price_range;
      // An include's root reaches the item binding only after the null check, so a missing include
      // is reported by this id rather than by the nested bind.
      View rlMaxPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (rlMaxPriceRange == null) {
        break missingId;
      }
      // The max slot is bound before the min slot. If this nested bind throws, it does so before
      // rl_min_price_range is examined.
      LayoutPriceItemForPriceCalculatorBinding binding_rlMaxPriceRange = LayoutPriceItemForPriceCalculatorBinding.bind(rlMaxPriceRange);

      id = R.id.rl_min_price_range;
      View rlMinPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (rlMinPriceRange == null) {
        break missingId;
      }
      LayoutPriceItemForPriceCalculatorBinding binding_rlMinPriceRange = LayoutPriceItemForPriceCalculatorBinding.bind(rlMinPriceRange);

      id = R.id.rl_no_result_view;
      RelativeLayout rlNoResultView = ViewBindings.findChildViewById(rootView, id);
      if (rlNoResultView == null) {
        break missingId;
      }

      id = R.id.rl_price_valuation_container;
      RelativeLayout rlPriceValuationContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlPriceValuationContainer == null) {
        break missingId;
      }

      id = R.id.rl_sell_form_link;
      View rlSellFormLink = ViewBindings.findChildViewById(rootView, id);
      if (rlSellFormLink == null) {
        break missingId;
      }
      LayoutLinkBlockOlderBinding binding_rlSellFormLink = LayoutLinkBlockOlderBinding.bind(rlSellFormLink);

      id = R.id.rl_top_content;
      RelativeLayout rlTopContent = ViewBindings.findChildViewById(rootView, id);
      if (rlTopContent == null) {
        break missingId;
      }

      // Example: with every id up to rl_top_content present but rv_similar_ads absent, id holds
      // R.id.rv_similar_ads at the break, and the exception text carries that resource name.
      id = R.id.rv_similar_ads;
      RecyclerView rvSimilarAds = ViewBindings.findChildViewById(rootView, id);
      if (rvSimilarAds == null) {
        break missingId;
      }

      id = R.id.tv_error_text_price_calulator;
      TextView tvErrorTextPriceCalulator = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTextPriceCalulator == null) {
        break missingId;
      }

      id = R.id.tv_estimated_price;
      TextView tvEstimatedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedPrice == null) {
        break missingId;
      }

      id = R.id.tv_estimated_price_label;
      TextView tvEstimatedPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_lacs_label;
      TextView tvLacsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLacsLabel == null) {
        break missingId;
      }

      id = R.id.tv_price_calculator_no_result;
      TextView tvPriceCalculatorNoResult = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCalculatorNoResult == null) {
        break missingId;
      }

      id = R.id.upper_view_re_evaluate_btn;
      View upperViewReEvaluateBtn = ViewBindings.findChildViewById(rootView, id);
      if (upperViewReEvaluateBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match the rootView field; the three included slots are
      // passed as their nested bindings.
      return new LayoutPriceCalculatorResultsActivityBinding((LinearLayout) rootView, greenBarView,
          llEstimatedPrice, llReEvaluateBtn, llSimilarAdsRecyclerView, lowerViewReEvaluateBtn,
          rlMainContent, binding_rlMaxPriceRange, binding_rlMinPriceRange, rlNoResultView,
          rlPriceValuationContainer, binding_rlSellFormLink, rlTopContent, rvSimilarAds,
          tvErrorTextPriceCalulator, tvEstimatedPrice, tvEstimatedPriceLabel, tvLacsLabel,
          tvPriceCalculatorNoResult, upperViewReEvaluateBtn);
    }
    // getResourceName converts the recorded id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Any mismatch between the layout and the fields ends here, so no partial binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
