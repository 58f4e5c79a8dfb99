/*
 * Binds layout_carfinance_initial_criteria, a RelativeLayout root, to typed fields for views in
 * its subtree: a NestedScrollView, a TabLayout, a FrameLayout, a ComposeView, a YouTubePlayerView,
 * a nested products layout and five custom widget views. bind resolves eleven children in a fixed
 * order. For ll_our_products_widget it goes one step further, passing the found view to
 * LayoutOurProductsWidgetBinding.bind and keeping that nested binding instead of the raw view.
 * inflate only produces the root and defers to bind, and a missing child here or a failure inside
 * the nested bind ends creation before any instance exists.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.melvazo.R;
import com.melvazo.widgets.BankComparisonWidget;
import com.melvazo.widgets.BenefitsWidget;
import com.melvazo.widgets.KiborWidget;
import com.melvazo.widgets.NewsWidget;
import com.melvazo.widgets.TestimonialWidget;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class LayoutCarfinanceInitialCriteriaBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the nested binding built from the view found at ll_our_products_widget, so the views
   * inside that section are reached through this object rather than through a View field.
   */
  @NonNull
  public final LayoutOurProductsWidgetBinding llOurProductsWidget;

  @NonNull
  public final ComposeView marketingWidget;

  /**
   * Typed as FrameLayout; any other view class under this id makes bind throw ClassCastException
   * at its assignment.
   */
  @NonNull
  public final FrameLayout rlCriteriaSelectionContentCarFinanceInitialCriteria;

  @NonNull
  public final NestedScrollView scrollviewCarfinanceInitialScreen;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TestimonialWidget testimonialWidget;

  @NonNull
  public final BankComparisonWidget widgetBankComparison;

  @NonNull
  public final BenefitsWidget widgetFinanceBenefits;

  @NonNull
  public final KiborWidget widgetKibor;

  @NonNull
  public final NewsWidget widgetNews;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  public LayoutCarfinanceInitialCriteriaBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutOurProductsWidgetBinding llOurProductsWidget,
      @NonNull ComposeView marketingWidget,
      @NonNull FrameLayout rlCriteriaSelectionContentCarFinanceInitialCriteria,
      @NonNull NestedScrollView scrollviewCarfinanceInitialScreen, @NonNull TabLayout tabs,
      @NonNull TestimonialWidget testimonialWidget,
      @NonNull BankComparisonWidget widgetBankComparison,
      @NonNull BenefitsWidget widgetFinanceBenefits, @NonNull KiborWidget widgetKibor,
      @NonNull NewsWidget widgetNews, @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.llOurProductsWidget = llOurProductsWidget;
    this.marketingWidget = marketingWidget;
    this.rlCriteriaSelectionContentCarFinanceInitialCriteria = rlCriteriaSelectionContentCarFinanceInitialCriteria;
    this.scrollviewCarfinanceInitialScreen = scrollviewCarfinanceInitialScreen;
    this.tabs = tabs;
    this.testimonialWidget = testimonialWidget;
    this.widgetBankComparison = widgetBankComparison;
    this.widgetFinanceBenefits = widgetFinanceBenefits;
    this.widgetKibor = widgetKibor;
    this.widgetNews = widgetNews;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarfinanceInitialCriteriaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarfinanceInitialCriteriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams suited to parent
    // while still returning the root, not parent.
    View root = inflater.inflate(R.layout.layout_carfinance_initial_criteria, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarfinanceInitialCriteriaBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ll_our_products_widget;
      // Kept as a plain View because only the nested binding needs to know the concrete type of
      // this container.
      View llOurProductsWidget = ViewBindings.findChildViewById(rootView, id);
      if (llOurProductsWidget == null) {
        break missingId;
      }
      // The nested bind runs at once, before marketing_widget and the later ids are checked.
      // Whatever it throws propagates unchanged, so a failure inside that section is reported by
      // the nested binding, not by the fallback at the end of this method.
      LayoutOurProductsWidgetBinding binding_llOurProductsWidget = LayoutOurProductsWidgetBinding.bind(llOurProductsWidget);

      id = R.id.marketing_widget;
      // Only located here; no composable content is set on the ComposeView during binding.
      ComposeView marketingWidget = ViewBindings.findChildViewById(rootView, id);
      if (marketingWidget == null) {
        break missingId;
      }

      id = R.id.rl_criteria_selection_content_car_finance_initial_criteria;
      FrameLayout rlCriteriaSelectionContentCarFinanceInitialCriteria = ViewBindings.findChildViewById(rootView, id);
      if (rlCriteriaSelectionContentCarFinanceInitialCriteria == null) {
        break missingId;
      }

      id = R.id.scrollview_carfinance_initial_screen;
      NestedScrollView scrollviewCarfinanceInitialScreen = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewCarfinanceInitialScreen == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.testimonial_widget;
      TestimonialWidget testimonialWidget = ViewBindings.findChildViewById(rootView, id);
      if (testimonialWidget == null) {
        break missingId;
      }

      id = R.id.widget_bank_comparison;
      BankComparisonWidget widgetBankComparison = ViewBindings.findChildViewById(rootView, id);
      if (widgetBankComparison == null) {
        break missingId;
      }

      id = R.id.widget_finance_benefits;
      BenefitsWidget widgetFinanceBenefits = ViewBindings.findChildViewById(rootView, id);
      if (widgetFinanceBenefits == null) {
        break missingId;
      }

      id = R.id.widget_kibor;
      KiborWidget widgetKibor = ViewBindings.findChildViewById(rootView, id);
      if (widgetKibor == null) {
        break missingId;
      }

      id = R.id.widget_news;
      NewsWidget widgetNews = ViewBindings.findChildViewById(rootView, id);
      if (widgetNews == null) {
        break missingId;
      }

      id = R.id.youtubePlayerView;
      // The player view is found but is neither initialized nor given any listener by this method.
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // Receives the nested binding in place of the raw llOurProductsWidget view.
      return new LayoutCarfinanceInitialCriteriaBinding((RelativeLayout) rootView,
          binding_llOurProductsWidget, marketingWidget,
          rlCriteriaSelectionContentCarFinanceInitialCriteria, scrollviewCarfinanceInitialScreen,
          tabs, testimonialWidget, widgetBankComparison, widgetFinanceBenefits, widgetKibor,
          widgetNews, youtubePlayerView);
    }
    // Only ids of this layout reach here; for example, if every lookup through widget_kibor
    // succeeds but widget_news is missing, the message names widget_news.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
