/*
 * Binds the accessories detail page: a ConstraintLayout root with a back button, cart icon and
 * count, save and share controls, two floating action containers, a recycler list, a main content
 * area, a toolbar and four bottom button bars. bind looks up each view by id in a fixed order and,
 * for the four bottom bars, passes the found view to that layout's own binding class, so those
 * fields are nested bindings rather than views. The first missing id stops the lookup and becomes
 * the text of a NullPointerException. The root is stored twice, as rootView and as
 * detailPageTopContainer.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.like.LikeButton;
import com.melvazo.R;

import www.linwg.org.lib.LCardView;

public final class LayoutAccessoriesDetailPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBackListingCollapsed;

  @NonNull
  public final ImageView cartContainer;

  @NonNull
  public final TextView cartItems;

  /**
   * Holds the same ConstraintLayout as rootView; bind fills it from the root itself rather than by
   * an id lookup.
   */
  @NonNull
  public final ConstraintLayout detailPageTopContainer;

  @NonNull
  public final LCardView floatingActionButtonCartContainer;

  @NonNull
  public final FloatingActionButton floatingActionButtonWhatsapp;

  @NonNull
  public final FrameLayout floatingActionButtonWhatsappContainer;

  @NonNull
  public final LikeButton ivSaveAdIcon;

  @NonNull
  public final ImageView ivShareAd;

  /**
   * Nested binding for an included bottom bar; its own views are reached through its fields, and
   * its root through getRoot.
   */
  @NonNull
  public final LayoutBottomStickyButtonsVariantBlueBinding llBottomStickyButtonBlue;

  @NonNull
  public final LayoutContactButtonsVariantABinding llBottomStickyButtonBlueVariantA;

  @NonNull
  public final LayoutBottomStickyButtonsVariantBlueAccessoriesBinding llBottomStickyButtonBlueVariantAccessories;

  @NonNull
  public final LayoutBottomStickyButtonsVariantOfferEnlistedBinding llBottomStickyButtonBlueVariantOfferEnlisted;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlMainContent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes every view already resolved and does no checks, so a caller other than bind has to pass
   * the root ConstraintLayout as both rootView and detailPageTopContainer to keep the two fields
   * the same view, as bind does.
   */
  public LayoutAccessoriesDetailPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBackListingCollapsed, @NonNull ImageView cartContainer,
      @NonNull TextView cartItems, @NonNull ConstraintLayout detailPageTopContainer,
      @NonNull LCardView floatingActionButtonCartContainer,
      @NonNull FloatingActionButton floatingActionButtonWhatsapp,
      @NonNull FrameLayout floatingActionButtonWhatsappContainer, @NonNull LikeButton ivSaveAdIcon,
      @NonNull ImageView ivShareAd,
      @NonNull LayoutBottomStickyButtonsVariantBlueBinding llBottomStickyButtonBlue,
      @NonNull LayoutContactButtonsVariantABinding llBottomStickyButtonBlueVariantA,
      @NonNull LayoutBottomStickyButtonsVariantBlueAccessoriesBinding llBottomStickyButtonBlueVariantAccessories,
      @NonNull LayoutBottomStickyButtonsVariantOfferEnlistedBinding llBottomStickyButtonBlueVariantOfferEnlisted,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlMainContent,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnBackListingCollapsed = btnBackListingCollapsed;
    this.cartContainer = cartContainer;
    this.cartItems = cartItems;
    this.detailPageTopContainer = detailPageTopContainer;
    this.floatingActionButtonCartContainer = floatingActionButtonCartContainer;
    this.floatingActionButtonWhatsapp = floatingActionButtonWhatsapp;
    this.floatingActionButtonWhatsappContainer = floatingActionButtonWhatsappContainer;
    this.ivSaveAdIcon = ivSaveAdIcon;
    this.ivShareAd = ivShareAd;
    this.llBottomStickyButtonBlue = llBottomStickyButtonBlue;
    this.llBottomStickyButtonBlueVariantA = llBottomStickyButtonBlueVariantA;
    this.llBottomStickyButtonBlueVariantAccessories = llBottomStickyButtonBlueVariantAccessories;
    this.llBottomStickyButtonBlueVariantOfferEnlisted = llBottomStickyButtonBlueVariantOfferEnlisted;
    this.recyclerView = recyclerView;
    this.rlMainContent = rlMainContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccessoriesDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: the layout is inflated on its own and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccessoriesDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root instead of the
    // parent; attaching, if asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_accessories_detail_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccessoriesDetailPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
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

      // No lookup here: the root is cast directly, so a root that is not a ConstraintLayout throws
      // ClassCastException at this point, after the first three views were already found.
      ConstraintLayout detailPageTopContainer = (ConstraintLayout) rootView;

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

      id = R.id.iv_save_ad_icon;
      LikeButton ivSaveAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveAdIcon == null) {
        break missingId;
      }

      id = R.id.iv_share_ad;
      ImageView ivShareAd = ViewBindings.findChildViewById(rootView, id);
      if (ivShareAd == null) {
        break missingId;
      }

      id = R.id.ll_bottom_sticky_button_blue;
      View llBottomStickyButtonBlue = ViewBindings.findChildViewById(rootView, id);
      if (llBottomStickyButtonBlue == null) {
        break missingId;
      }
      // The found view is passed to the included layout's bind, so this field holds that binding
      // rather than the view; this method's label only checks that the bar's root is present.
      LayoutBottomStickyButtonsVariantBlueBinding binding_llBottomStickyButtonBlue = LayoutBottomStickyButtonsVariantBlueBinding.bind(llBottomStickyButtonBlue);

      id = R.id.ll_bottom_sticky_button_blue_variant_a;
      View llBottomStickyButtonBlueVariantA = ViewBindings.findChildViewById(rootView, id);
      if (llBottomStickyButtonBlueVariantA == null) {
        break missingId;
      }
      // Same pattern as the blue bar, though this slot uses the contact-buttons binding class
      // while the other three bars use bottom-sticky-buttons classes.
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

      // Lookup order decides which id is reported when several views are missing: with both
      // recycler_view and toolbar absent, only recycler_view is named.
      id = R.id.recycler_view;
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

      // detailPageTopContainer is passed twice, first as the root and then as the field of that
      // name, so getRoot and detailPageTopContainer return the same view.
      return new LayoutAccessoriesDetailPageBinding(detailPageTopContainer, btnBackListingCollapsed,
          cartContainer, cartItems, detailPageTopContainer, floatingActionButtonCartContainer,
          floatingActionButtonWhatsapp, floatingActionButtonWhatsappContainer, ivSaveAdIcon,
          ivShareAd, binding_llBottomStickyButtonBlue, binding_llBottomStickyButtonBlueVariantA,
          binding_llBottomStickyButtonBlueVariantAccessories,
          binding_llBottomStickyButtonBlueVariantOfferEnlisted, recyclerView, rlMainContent,
          toolbar);
    }
    // id still holds the last value set before the break, for example R.id.iv_share_ad when the
    // save icon was found but the share icon was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
