/*
 * Binds the ad detail page layout to typed references. inflate builds the tree from
 * R.layout.layout_detail_page and passes the root to bind. bind runs nineteen id lookups in a
 * fixed order and takes one more view by casting the root. Six of the found views are includes,
 * and bind wraps each in its own binding class before calling the constructor. The result holds
 * only references, with getRoot returning the CoordinatorLayout that bind received. Any missing id
 * ends bind with an exception naming that id.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melvazo.R;

import www.linwg.org.lib.LCardView;

public final class LayoutDetailPageBinding implements ViewBinding {
  /**
   * Root of the tree. bind sets this field and detailPageTopContainer to the same
   * CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView btnBackListingCollapsed;

  @NonNull
  public final ImageView cartContainer;

  @NonNull
  public final TextView cartItems;

  /**
   * Not found by id: it is the root itself, cast inside bind, so it always equals rootView.
   */
  @NonNull
  public final CoordinatorLayout detailPageTopContainer;

  /**
   * Found by id like the others. The generic lookup casts to this declared type, so the layout
   * element must be an LCardView.
   */
  @NonNull
  public final LCardView floatingActionButtonCartContainer;

  /**
   * The Material FloatingActionButton, resolved through the import. Another class with the same
   * simple name would not match this field.
   */
  @NonNull
  public final FloatingActionButton floatingActionButtonWhatsapp;

  @NonNull
  public final FrameLayout floatingActionButtonWhatsappContainer;

  /**
   * Despite the image-like name, the lookup expects a LinearLayout here. An element of another
   * class at this id fails with ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout imgviewFeaturedRibbonDetail;

  @NonNull
  public final ImageView imgviewFeaturedRibbonDetailBeta;

  /**
   * Each of this and the next five fields wraps one included layout. The binding is built from the
   * view found at the include's id.
   */
  @NonNull
  public final LayoutAdDetailPicturesBinding layoutAdDetailPictures;

  @NonNull
  public final LayoutAbsCustomActionbarWithMenuBinding layoutMenuItems;

  /**
   * Four bottom-bar bindings, each bound from its own include id. All four are required, so the
   * layout must contain every variant at once for bind to succeed.
   */
  @NonNull
  public final LayoutBottomStickyButtonsVariantBlueBinding llBottomStickyButtonBlue;

  @NonNull
  public final LayoutContactButtonsVariantABinding llBottomStickyButtonBlueVariantA;

  @NonNull
  public final LayoutBottomStickyButtonsVariantBlueAccessoriesBinding llBottomStickyButtonBlueVariantAccessories;

  @NonNull
  public final LayoutBottomStickyButtonsVariantOfferEnlistedBinding llBottomStickyButtonBlueVariantOfferEnlisted;

  /**
   * Named like a button but typed as TextView. Changing the view's class in the layout needs a
   * matching change here, or the cast in bind fails.
   */
  @NonNull
  public final TextView mbFinanceButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlMainContent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores every reference without checks. Callers other than bind must supply all twenty-one
   * views themselves.
   */
  public LayoutDetailPageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView btnBackListingCollapsed,
      @NonNull ImageView cartContainer, @NonNull TextView cartItems,
      @NonNull CoordinatorLayout detailPageTopContainer,
      @NonNull LCardView floatingActionButtonCartContainer,
      @NonNull FloatingActionButton floatingActionButtonWhatsapp,
      @NonNull FrameLayout floatingActionButtonWhatsappContainer,
      @NonNull LinearLayout imgviewFeaturedRibbonDetail,
      @NonNull ImageView imgviewFeaturedRibbonDetailBeta,
      @NonNull LayoutAdDetailPicturesBinding layoutAdDetailPictures,
      @NonNull LayoutAbsCustomActionbarWithMenuBinding layoutMenuItems,
      @NonNull LayoutBottomStickyButtonsVariantBlueBinding llBottomStickyButtonBlue,
      @NonNull LayoutContactButtonsVariantABinding llBottomStickyButtonBlueVariantA,
      @NonNull LayoutBottomStickyButtonsVariantBlueAccessoriesBinding llBottomStickyButtonBlueVariantAccessories,
      @NonNull LayoutBottomStickyButtonsVariantOfferEnlistedBinding llBottomStickyButtonBlueVariantOfferEnlisted,
      @NonNull TextView mbFinanceButton, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlMainContent, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnBackListingCollapsed = btnBackListingCollapsed;
    this.cartContainer = cartContainer;
    this.cartItems = cartItems;
    this.detailPageTopContainer = detailPageTopContainer;
    this.floatingActionButtonCartContainer = floatingActionButtonCartContainer;
    this.floatingActionButtonWhatsapp = floatingActionButtonWhatsapp;
    this.floatingActionButtonWhatsappContainer = floatingActionButtonWhatsappContainer;
    this.imgviewFeaturedRibbonDetail = imgviewFeaturedRibbonDetail;
    this.imgviewFeaturedRibbonDetailBeta = imgviewFeaturedRibbonDetailBeta;
    this.layoutAdDetailPictures = layoutAdDetailPictures;
    this.layoutMenuItems = layoutMenuItems;
    this.llBottomStickyButtonBlue = llBottomStickyButtonBlue;
    this.llBottomStickyButtonBlueVariantA = llBottomStickyButtonBlueVariantA;
    this.llBottomStickyButtonBlueVariantAccessories = llBottomStickyButtonBlueVariantAccessories;
    this.llBottomStickyButtonBlueVariantOfferEnlisted = llBottomStickyButtonBlueVariantOfferEnlisted;
    this.mbFinanceButton = mbFinanceButton;
    this.recyclerView = recyclerView;
    this.rlMainContent = rlMainContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout that callers pass to setContentView or add to a container.
    return rootView;
  }

  @NonNull
  public static LayoutDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root. Attaching is left
    // false and done by addView below when asked for, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_detail_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a failed bind can leave the root already in the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutDetailPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so the id in hand when the block is left names the
      // failing view. For example, if app_bar_layout and btnBackListingCollapsed exist but
      // cart_container does not, id holds R.id.cart_container.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnBackListingCollapsed;
      ImageView btnBackListingCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (btnBackListingCollapsed == null) {
        break missingId;
      }

      id = R.id.cart_container;
      ImageView cartContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartContainer == null) {
        break missingId;
      }

      id = R.id.cartItems;
      TextView cartItems = ViewBindings.findChildViewById(rootView, id);
      if (cartItems == null) {
        break missingId;
      }

      // The root is cast between lookups. A root that is not a CoordinatorLayout throws
      // ClassCastException here, but only after the first four lookups pass; a miss among those is
      // still reported as a missing view.
      CoordinatorLayout detailPageTopContainer = (CoordinatorLayout) rootView;

      id = R.id.floating_action_button_cart_container;
      LCardView floatingActionButtonCartContainer = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButtonCartContainer == null) {
        break missingId;
      }

      id = R.id.floating_action_button_whatsapp;
      FloatingActionButton floatingActionButtonWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButtonWhatsapp == null) {
        break missingId;
      }

      id = R.id.floating_action_button_whatsapp_container;
      FrameLayout floatingActionButtonWhatsappContainer = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButtonWhatsappContainer == null) {
        break missingId;
      }

      id = R.id.imgview_featured_ribbon_detail;
      LinearLayout imgviewFeaturedRibbonDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgviewFeaturedRibbonDetail == null) {
        break missingId;
      }

      id = R.id.imgview_featured_ribbon_detail_beta;
      ImageView imgviewFeaturedRibbonDetailBeta = ViewBindings.findChildViewById(rootView, id);
      if (imgviewFeaturedRibbonDetailBeta == null) {
        break missingId;
      }

      id = R.id.layout_ad_detail_pictures;
      View layoutAdDetailPictures = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdDetailPictures == null) {
        break missingId;
      }
      // The include is bound by its own class right after it is found. If that bind throws, the
      // exception leaves this method as it is, before the remaining lookups run.
      LayoutAdDetailPicturesBinding binding_layoutAdDetailPictures = LayoutAdDetailPicturesBinding.bind(layoutAdDetailPictures);

      id = R.id.layout_menu_items;
      View layoutMenuItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenuItems == null) {
        break missingId;
      }
      LayoutAbsCustomActionbarWithMenuBinding binding_layoutMenuItems = LayoutAbsCustomActionbarWithMenuBinding.bind(layoutMenuItems);

      id = R.id.ll_bottom_sticky_button_blue;
      View llBottomStickyButtonBlue = ViewBindings.findChildViewById(rootView, id);
      if (llBottomStickyButtonBlue == null) {
        break missingId;
      }
      // Each sticky-bar variant goes through the same find-then-bind step. A missing variant
      // breaks out with its id, and a malformed one fails inside its own bind.
      LayoutBottomStickyButtonsVariantBlueBinding binding_llBottomStickyButtonBlue = LayoutBottomStickyButtonsVariantBlueBinding.bind(llBottomStickyButtonBlue);

      id = R.id.ll_bottom_sticky_button_blue_variant_a;
      View llBottomStickyButtonBlueVariantA = ViewBindings.findChildViewById(rootView, id);
      if (llBottomStickyButtonBlueVariantA == null) {
        break missingId;
      }
      LayoutContactButtonsVariantABinding binding_llBottomStickyButtonBlueVariantA = LayoutContactButtonsVariantABinding.bind(llBottomStickyButtonBlueVariantA);

      id = R.id.ll_bottom_sticky_button_blue_variant_accessories;
      View llBottomStickyButtonBlueVariantAccessories = ViewBindings.findChildViewById(rootView, id);
      if (llBottomStickyButtonBlueVariantAccessories == null) {
        break missingId;
      }
      LayoutBottomStickyButtonsVariantBlueAccessoriesBinding binding_llBottomStickyButtonBlueVariantAccessories = LayoutBottomStickyButtonsVariantBlueAccessoriesBinding.bind(llBottomStickyButtonBlueVariantAccessories);

      id = R.id.ll_bottom_sticky_button_blue_variant_offer_enlisted;
      View llBottomStickyButtonBlueVariantOfferEnlisted = ViewBindings.findChildViewById(rootView, id);
      if (llBottomStickyButtonBlueVariantOfferEnlisted == null) {
        break missingId;
      }
      LayoutBottomStickyButtonsVariantOfferEnlistedBinding binding_llBottomStickyButtonBlueVariantOfferEnlisted = LayoutBottomStickyButtonsVariantOfferEnlistedBinding.bind(llBottomStickyButtonBlueVariantOfferEnlisted);

      id = R.id.mb_finance_button;
      TextView mbFinanceButton = ViewBindings.findChildViewById(rootView, id);
      if (mbFinanceButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The lookup only checks that a view exists with the expected class. No adapter or layout
      // manager is set here.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_main_content;
      RelativeLayout rlMainContent = ViewBindings.findChildViewById(rootView, id);
      if (rlMainContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups and six nested binds succeed. The root is cast
      // again for the rootView argument, so it and detailPageTopContainer are one object.
      return new LayoutDetailPageBinding((CoordinatorLayout) rootView, appBarLayout,
          btnBackListingCollapsed, cartContainer, cartItems, detailPageTopContainer,
          floatingActionButtonCartContainer, floatingActionButtonWhatsapp,
          floatingActionButtonWhatsappContainer, imgviewFeaturedRibbonDetail,
          imgviewFeaturedRibbonDetailBeta, binding_layoutAdDetailPictures, binding_layoutMenuItems,
          binding_llBottomStickyButtonBlue, binding_llBottomStickyButtonBlueVariantA,
          binding_llBottomStickyButtonBlueVariantAccessories,
          binding_llBottomStickyButtonBlueVariantOfferEnlisted, mbFinanceButton, recyclerView,
          rlMainContent, toolbar);
    }
    // getResourceName converts the id left from the last assignment into its "package:id/name"
    // form. The thrown message then ends in a name such as "id/cart_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
