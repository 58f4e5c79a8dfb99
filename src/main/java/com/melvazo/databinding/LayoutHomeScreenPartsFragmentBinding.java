/*
 * Binds the home screen layout: a CoordinatorLayout root over a scroll view and eight included
 * sections. bind finds each section by id in a fixed order and passes that view to the section's
 * own binding class, so any exception a nested bind throws also comes out of this method. The
 * scroll view is kept as a plain view rather than a nested binding. Two of the fields share the
 * slider binding type, each bound to its own view. inflate is the usual entry point and ends by
 * calling bind.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutHomeScreenPartsFragmentBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Nested bindings for included sections; each one is created by passing the view found under its
   * id to that type's bind.
   */
  @NonNull
  public final LayoutCardViewSavingBetaBinding bundleSavingWidget;

  @NonNull
  public final LayoutCardViewPromotionalBannerBetaBinding idPromotionalBanner;

  @NonNull
  public final LayoutMyGarageCardBinding myGarageCard;

  /**
   * Has the same binding type as topSellingProductsWidget; the two are separate instances over
   * different views.
   */
  @NonNull
  public final LayoutSliderContainerCardviewBetaBinding melvazoAutoshopWidget;

  @NonNull
  public final LayoutVideosContainerAutoPartsBetaBinding rvLatestVideosLayout;

  @NonNull
  public final LayoutShopeByCategoryBinding rvShopeByCategory;

  /**
   * Held directly because it is looked up as a NestedScrollView instead of being wrapped in a
   * nested binding.
   */
  @NonNull
  public final NestedScrollView svFragmentHome;

  @NonNull
  public final LayoutTopCampaignsWidgetBetaBinding topCategory;

  @NonNull
  public final LayoutSliderContainerCardviewBetaBinding topSellingProductsWidget;

  public LayoutHomeScreenPartsFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutCardViewSavingBetaBinding bundleSavingWidget,
      @NonNull LayoutCardViewPromotionalBannerBetaBinding idPromotionalBanner,
      @NonNull LayoutMyGarageCardBinding myGarageCard,
      @NonNull LayoutSliderContainerCardviewBetaBinding melvazoAutoshopWidget,
      @NonNull LayoutVideosContainerAutoPartsBetaBinding rvLatestVideosLayout,
      @NonNull LayoutShopeByCategoryBinding rvShopeByCategory,
      @NonNull NestedScrollView svFragmentHome,
      @NonNull LayoutTopCampaignsWidgetBetaBinding topCategory,
      @NonNull LayoutSliderContainerCardviewBetaBinding topSellingProductsWidget) {
    this.rootView = rootView;
    this.bundleSavingWidget = bundleSavingWidget;
    this.idPromotionalBanner = idPromotionalBanner;
    this.myGarageCard = myGarageCard;
    this.melvazoAutoshopWidget = melvazoAutoshopWidget;
    this.rvLatestVideosLayout = rvLatestVideosLayout;
    this.rvShopeByCategory = rvShopeByCategory;
    this.svFragmentHome = svFragmentHome;
    this.topCategory = topCategory;
    this.topSellingProductsWidget = topSellingProductsWidget;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeScreenPartsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeScreenPartsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the returned view is the layout root and not parent; the root is
    // added by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_screen_parts_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeScreenPartsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first view not found, and later
    // views are never searched.
    missingId: {
      id = R.id.bundle_saving_widget;
      // findChildViewById searches the root's children and their subtrees, but not the root
      // itself.
      View bundleSavingWidget = ViewBindings.findChildViewById(rootView, id);
      if (bundleSavingWidget == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so an exception it throws stops binding here,
      // ahead of the later sections.
      LayoutCardViewSavingBetaBinding bindingBundleSavingWidget = LayoutCardViewSavingBetaBinding.bind(bundleSavingWidget);

      id = R.id.id_promotional_banner;
      View idPromotionalBanner = ViewBindings.findChildViewById(rootView, id);
      if (idPromotionalBanner == null) {
        break missingId;
      }
      LayoutCardViewPromotionalBannerBetaBinding bindingIdPromotionalBanner = LayoutCardViewPromotionalBannerBetaBinding.bind(idPromotionalBanner);

      id = R.id.my_garage_card;
      View myGarageCard = ViewBindings.findChildViewById(rootView, id);
      if (myGarageCard == null) {
        break missingId;
      }
      LayoutMyGarageCardBinding bindingMyGarageCard = LayoutMyGarageCardBinding.bind(myGarageCard);

      id = R.id.melvazo_autoshop_widget;
      View melvazoAutoshopWidget = ViewBindings.findChildViewById(rootView, id);
      if (melvazoAutoshopWidget == null) {
        break missingId;
      }
      LayoutSliderContainerCardviewBetaBinding bindingMelvazoAutoshopWidget = LayoutSliderContainerCardviewBetaBinding.bind(melvazoAutoshopWidget);

      id = R.id.rvLatestVideosLayout;
      View rvLatestVideosLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLatestVideosLayout == null) {
        break missingId;
      }
      LayoutVideosContainerAutoPartsBetaBinding bindingRvLatestVideosLayout = LayoutVideosContainerAutoPartsBetaBinding.bind(rvLatestVideosLayout);

      id = R.id.rv_shope_by_category;
      View rvShopeByCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvShopeByCategory == null) {
        break missingId;
      }
      LayoutShopeByCategoryBinding bindingRvShopeByCategory = LayoutShopeByCategoryBinding.bind(rvShopeByCategory);

      id = R.id.sv_fragment_home;
      // This lookup is typed, so a view of another class under this id throws ClassCastException
      // instead of taking the break.
      NestedScrollView svFragmentHome = ViewBindings.findChildViewById(rootView, id);
      if (svFragmentHome == null) {
        break missingId;
      }

      id = R.id.top_category;
      View topCategory = ViewBindings.findChildViewById(rootView, id);
      if (topCategory == null) {
        break missingId;
      }
      LayoutTopCampaignsWidgetBetaBinding bindingTopCategory = LayoutTopCampaignsWidgetBetaBinding.bind(topCategory);

      id = R.id.top_selling_products_widget;
      View topSellingProductsWidget = ViewBindings.findChildViewById(rootView, id);
      if (topSellingProductsWidget == null) {
        break missingId;
      }
      LayoutSliderContainerCardviewBetaBinding bindingTopSellingProductsWidget = LayoutSliderContainerCardviewBetaBinding.bind(topSellingProductsWidget);

      // The cast assumes a CoordinatorLayout root; the nine bound parts are passed in the
      // constructor's parameter order.
      return new LayoutHomeScreenPartsFragmentBinding((CoordinatorLayout) rootView,
          bindingBundleSavingWidget, bindingIdPromotionalBanner, bindingMyGarageCard,
          bindingMelvazoAutoshopWidget, bindingRvLatestVideosLayout, bindingRvShopeByCategory,
          svFragmentHome, bindingTopCategory, bindingTopSellingProductsWidget);
    }
    // getResourceName gives the package-qualified name of the missing id, which goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
