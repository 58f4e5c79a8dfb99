/*
 * Holds typed references to the car insurance landing screen's layout: a button, a Compose host
 * view, four app widget views and three included sub-layouts wrapped in their own bindings. The
 * inflate overloads produce the root and pass it to bind, which can also be called on an existing
 * view. bind resolves children in a fixed order and binds each included sub-layout as soon as its
 * root is found. It throws NullPointerException naming the first absent id, and builds the holder
 * only when all lookups succeed.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;
import com.melvazo.widgets.BenefitsWidget;
import com.melvazo.widgets.InsuranceComparisonWidget;
import com.melvazo.widgets.NewsWidget;
import com.melvazo.widgets.TestimonialWidget;

public final class LayoutCarInsuranceLandingActivityBinding implements ViewBinding {
  /**
   * The root must be a NestedScrollView, because bind casts whatever view it receives to that
   * type.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnShowPlansCarInsuranceLandingActivity;

  @NonNull
  public final LayoutInputModuleBinding inputModuleEstimatedMarketValue;

  @NonNull
  public final InsuranceComparisonWidget insuranceComparisonWidget;

  @NonNull
  public final LayoutOurProductsWidgetBinding llOurProductsWidget;

  /**
   * Typed as ComposeView so Compose content can be placed in it; this class only locates it and
   * sets no content.
   */
  @NonNull
  public final ComposeView marketingWidget;

  @NonNull
  public final LayoutSelectionModuleBinding selectionModuleSelectCar;

  @NonNull
  public final TestimonialWidget testimonialWidget;

  /**
   * Holds the nested binding for the included toolbar layout rather than a toolbar view.
   */
  @NonNull
  public final LayoutToolBarBinding toolbar;

  @NonNull
  public final BenefitsWidget widgetBenefits;

  @NonNull
  public final NewsWidget widgetNews;

  /**
   * Assigns the references unchecked; bind guarantees each is non-null before calling this.
   */
  public LayoutCarInsuranceLandingActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnShowPlansCarInsuranceLandingActivity,
      @NonNull LayoutInputModuleBinding inputModuleEstimatedMarketValue,
      @NonNull InsuranceComparisonWidget insuranceComparisonWidget,
      @NonNull LayoutOurProductsWidgetBinding llOurProductsWidget, @NonNull ComposeView marketingWidget,
      @NonNull LayoutSelectionModuleBinding selectionModuleSelectCar,
      @NonNull TestimonialWidget testimonialWidget, @NonNull LayoutToolBarBinding toolbar,
      @NonNull BenefitsWidget widgetBenefits, @NonNull NewsWidget widgetNews) {
    this.rootView = rootView;
    this.btnShowPlansCarInsuranceLandingActivity = btnShowPlansCarInsuranceLandingActivity;
    this.inputModuleEstimatedMarketValue = inputModuleEstimatedMarketValue;
    this.insuranceComparisonWidget = insuranceComparisonWidget;
    this.llOurProductsWidget = llOurProductsWidget;
    this.marketingWidget = marketingWidget;
    this.selectionModuleSelectCar = selectionModuleSelectCar;
    this.testimonialWidget = testimonialWidget;
    this.toolbar = toolbar;
    this.widgetBenefits = widgetBenefits;
    this.widgetNews = widgetNews;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarInsuranceLandingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarInsuranceLandingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout params, with attachToRoot false, returns the inflated root
    // itself; the optional attach follows by hand.
    View root = inflater.inflate(R.layout.layout_car_insurance_landing_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarInsuranceLandingActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A null from any lookup breaks here to the throw below, with id naming the view that was not
    // found.
    missingId: {
      id = R.id.btn_show_plans_car_insurance_landing_activity;
      MaterialButton btnShowPlansCarInsuranceLandingActivity = ViewBindings.findChildViewById(rootView, id);
      if (btnShowPlansCarInsuranceLandingActivity == null) {
        break missingId;
      }

      id = R.id.input_module_estimated_market_value;
      View inputModuleEstimatedMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (inputModuleEstimatedMarketValue == null) {
        break missingId;
      }
      // The included module is bound right after its root is found, so a failure inside that bind
      // stops this method before the later lookups run.
      LayoutInputModuleBinding binding_inputModuleEstimatedMarketValue = LayoutInputModuleBinding.bind(inputModuleEstimatedMarketValue);

      id = R.id.insurance_comparison_widget;
      InsuranceComparisonWidget insuranceComparisonWidget = ViewBindings.findChildViewById(rootView, id);
      if (insuranceComparisonWidget == null) {
        break missingId;
      }

      id = R.id.ll_our_products_widget;
      View llOurProductsWidget = ViewBindings.findChildViewById(rootView, id);
      if (llOurProductsWidget == null) {
        break missingId;
      }
      // The products widget is an included layout, so its root is looked up as a plain View and
      // then wrapped by its own binding.
      LayoutOurProductsWidgetBinding binding_llOurProductsWidget = LayoutOurProductsWidgetBinding.bind(llOurProductsWidget);

      id = R.id.marketing_widget;
      ComposeView marketingWidget = ViewBindings.findChildViewById(rootView, id);
      if (marketingWidget == null) {
        break missingId;
      }

      id = R.id.selection_module_select_car;
      View selectionModuleSelectCar = ViewBindings.findChildViewById(rootView, id);
      if (selectionModuleSelectCar == null) {
        break missingId;
      }
      LayoutSelectionModuleBinding binding_selectionModuleSelectCar = LayoutSelectionModuleBinding.bind(selectionModuleSelectCar);

      id = R.id.testimonial_widget;
      TestimonialWidget testimonialWidget = ViewBindings.findChildViewById(rootView, id);
      if (testimonialWidget == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar root is likewise wrapped right away; the constructor receives this binding,
      // not the raw view.
      LayoutToolBarBinding binding_toolbar = LayoutToolBarBinding.bind(toolbar);

      id = R.id.widget_benefits;
      BenefitsWidget widgetBenefits = ViewBindings.findChildViewById(rootView, id);
      if (widgetBenefits == null) {
        break missingId;
      }

      id = R.id.widget_news;
      NewsWidget widgetNews = ViewBindings.findChildViewById(rootView, id);
      if (widgetNews == null) {
        break missingId;
      }

      // Reached only after all eleven steps succeeded, three of them nested binds; the cast then
      // requires the root to be a NestedScrollView.
      return new LayoutCarInsuranceLandingActivityBinding((NestedScrollView) rootView,
          btnShowPlansCarInsuranceLandingActivity, binding_inputModuleEstimatedMarketValue,
          insuranceComparisonWidget, binding_llOurProductsWidget, marketingWidget,
          binding_selectionModuleSelectCar, testimonialWidget, binding_toolbar, widgetBenefits,
          widgetNews);
    }
    // Example: if widget_news is missing, the steps before it pass, id equals R.id.widget_news,
    // and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
