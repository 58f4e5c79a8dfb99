/*
 * Holds typed references to the views of the activity_ad_upsell layout, so callers can reach them
 * without their own findViewById calls. A binding is made in one of two ways: inflate inflates the
 * layout and then calls bind, or bind is called directly on a root that is already inflated. bind
 * looks up each required child by ID in a fixed order, wraps the included toolbar in its own
 * nested binding, and passes every result to the constructor, which only stores them in final
 * fields. If any required view is absent, no binding is created and a NullPointerException naming
 * the missing ID is thrown instead.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

/**
 * Every field is final and set once in the constructor, so an instance points at the same views
 * for its whole life; a fresh view tree needs a new inflate or bind call.
 */
public final class ActivityAdUpsellBinding implements ViewBinding {
  /**
   * The top of the inflated layout and the value getRoot returns; bind casts the view it receives
   * to RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView availableCredits;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final MaterialButton btnFooterCheckout;

  @NonNull
  public final MaterialButton btnShareAd;

  @NonNull
  public final TextView btnShowBusinessProducts;

  @NonNull
  public final MaterialButton btnViewAd;

  @NonNull
  public final TextView btnWaitForXDays;

  @NonNull
  public final RelativeLayout creditsView;

  @NonNull
  public final TextView doNotActivateRightNow;

  /**
   * A host for Compose content inside this View layout; bind only locates it and sets no content
   * on it.
   */
  @NonNull
  public final ComposeView featureAdCard;

  @NonNull
  public final LinearLayout featureAdProductsContainer;

  @NonNull
  public final LinearLayout featureVariantContainer;

  @NonNull
  public final ImageView icAdPosted;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView ivShowBusinessPackages;

  @NonNull
  public final ImageView ivShowPrivateSellerPackages;

  /**
   * bind gives these lists no adapter and no layout manager of its own, so they hold only what the
   * layout file declares until callers configure them.
   */
  @NonNull
  public final RecyclerView listFeatureOptions;

  @NonNull
  public final RecyclerView listNormalAdPackages;

  @NonNull
  public final ImageView marketingImage;

  @NonNull
  public final TextView marketingWidgetTitle;

  @NonNull
  public final ComposeView normalAdCard;

  @NonNull
  public final LinearLayout showBusinessProductsContainer;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Not a view but the binding of the included toolbar layout, so its child views are reached
   * through this object's fields; the view it wraps is the one bind found under R.id.toolbar.
   */
  @NonNull
  public final LayoutToolBarWhiteBinding toolbar;

  @NonNull
  public final TextView txtHeadingAdPosted;

  @NonNull
  public final LinearLayout waitForXDays;

  @NonNull
  public final LinearLayout widgetAdPosted;

  /**
   * Stores the references without any checks; bind passes only views it has actually found, so a
   * caller using this constructor directly must supply matching non-null views itself.
   */
  public ActivityAdUpsellBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView availableCredits, @NonNull LinearLayout bottomContainer,
      @NonNull MaterialButton btnFooterCheckout, @NonNull MaterialButton btnShareAd,
      @NonNull TextView btnShowBusinessProducts, @NonNull MaterialButton btnViewAd,
      @NonNull TextView btnWaitForXDays, @NonNull RelativeLayout creditsView,
      @NonNull TextView doNotActivateRightNow, @NonNull ComposeView featureAdCard,
      @NonNull LinearLayout featureAdProductsContainer,
      @NonNull LinearLayout featureVariantContainer, @NonNull ImageView icAdPosted,
      @NonNull ImageView imageView6, @NonNull ImageView imageView7, @NonNull ImageView imageView8,
      @NonNull ImageView ivShowBusinessPackages, @NonNull ImageView ivShowPrivateSellerPackages,
      @NonNull RecyclerView listFeatureOptions, @NonNull RecyclerView listNormalAdPackages,
      @NonNull ImageView marketingImage, @NonNull TextView marketingWidgetTitle,
      @NonNull ComposeView normalAdCard, @NonNull LinearLayout showBusinessProductsContainer,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull LayoutToolBarWhiteBinding toolbar, @NonNull TextView txtHeadingAdPosted,
      @NonNull LinearLayout waitForXDays, @NonNull LinearLayout widgetAdPosted) {
    this.rootView = rootView;
    this.availableCredits = availableCredits;
    this.bottomContainer = bottomContainer;
    this.btnFooterCheckout = btnFooterCheckout;
    this.btnShareAd = btnShareAd;
    this.btnShowBusinessProducts = btnShowBusinessProducts;
    this.btnViewAd = btnViewAd;
    this.btnWaitForXDays = btnWaitForXDays;
    this.creditsView = creditsView;
    this.doNotActivateRightNow = doNotActivateRightNow;
    this.featureAdCard = featureAdCard;
    this.featureAdProductsContainer = featureAdProductsContainer;
    this.featureVariantContainer = featureVariantContainer;
    this.icAdPosted = icAdPosted;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.ivShowBusinessPackages = ivShowBusinessPackages;
    this.ivShowPrivateSellerPackages = ivShowPrivateSellerPackages;
    this.listFeatureOptions = listFeatureOptions;
    this.listNormalAdPackages = listNormalAdPackages;
    this.marketingImage = marketingImage;
    this.marketingWidgetTitle = marketingWidgetTitle;
    this.normalAdCard = normalAdCard;
    this.showBusinessProductsContainer = showBusinessProductsContainer;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.toolbar = toolbar;
    this.txtHeadingAdPosted = txtHeadingAdPosted;
    this.waitForXDays = waitForXDays;
    this.widgetAdPosted = widgetAdPosted;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityAdUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so bind always receives the inflated root itself; passing
    // parent still lets the inflater build layout params that suit that parent.
    View root = inflater.inflate(R.layout.activity_ad_upsell, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdUpsellBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block; the last looked-up ID is then reported.
    int id;
    // Each successful lookup falls through to the next one, and the constructor call is reached
    // inside the block only after the last lookup succeeds, so the code after the block runs only
    // on failure.
    missingId: {
      // The lookup order decides the error message: if both availableCredits and widgetAdPosted
      // are missing, only availableCredits is reported, because the first null ends the search.
      id = R.id.availableCredits;
      TextView availableCredits = ViewBindings.findChildViewById(rootView, id);
      if (availableCredits == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btnFooterCheckout;
      MaterialButton btnFooterCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnFooterCheckout == null) {
        break missingId;
      }

      id = R.id.btnShareAd;
      MaterialButton btnShareAd = ViewBindings.findChildViewById(rootView, id);
      if (btnShareAd == null) {
        break missingId;
      }

      id = R.id.btnShowBusinessProducts;
      TextView btnShowBusinessProducts = ViewBindings.findChildViewById(rootView, id);
      if (btnShowBusinessProducts == null) {
        break missingId;
      }

      id = R.id.btnViewAd;
      MaterialButton btnViewAd = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAd == null) {
        break missingId;
      }

      id = R.id.btnWaitForXDays;
      TextView btnWaitForXDays = ViewBindings.findChildViewById(rootView, id);
      if (btnWaitForXDays == null) {
        break missingId;
      }

      id = R.id.creditsView;
      RelativeLayout creditsView = ViewBindings.findChildViewById(rootView, id);
      if (creditsView == null) {
        break missingId;
      }

      id = R.id.do_not_activate_right_now;
      TextView doNotActivateRightNow = ViewBindings.findChildViewById(rootView, id);
      if (doNotActivateRightNow == null) {
        break missingId;
      }

      id = R.id.featureAdCard;
      ComposeView featureAdCard = ViewBindings.findChildViewById(rootView, id);
      if (featureAdCard == null) {
        break missingId;
      }

      id = R.id.featureAdProductsContainer;
      LinearLayout featureAdProductsContainer = ViewBindings.findChildViewById(rootView, id);
      if (featureAdProductsContainer == null) {
        break missingId;
      }

      id = R.id.feature_variant_container;
      LinearLayout featureVariantContainer = ViewBindings.findChildViewById(rootView, id);
      if (featureVariantContainer == null) {
        break missingId;
      }

      id = R.id.icAdPosted;
      ImageView icAdPosted = ViewBindings.findChildViewById(rootView, id);
      if (icAdPosted == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.ivShowBusinessPackages;
      ImageView ivShowBusinessPackages = ViewBindings.findChildViewById(rootView, id);
      if (ivShowBusinessPackages == null) {
        break missingId;
      }

      id = R.id.ivShowPrivateSellerPackages;
      ImageView ivShowPrivateSellerPackages = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPrivateSellerPackages == null) {
        break missingId;
      }

      id = R.id.listFeatureOptions;
      RecyclerView listFeatureOptions = ViewBindings.findChildViewById(rootView, id);
      if (listFeatureOptions == null) {
        break missingId;
      }

      id = R.id.listNormalAdPackages;
      RecyclerView listNormalAdPackages = ViewBindings.findChildViewById(rootView, id);
      if (listNormalAdPackages == null) {
        break missingId;
      }

      id = R.id.marketing_image;
      ImageView marketingImage = ViewBindings.findChildViewById(rootView, id);
      if (marketingImage == null) {
        break missingId;
      }

      id = R.id.marketingWidgetTitle;
      TextView marketingWidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (marketingWidgetTitle == null) {
        break missingId;
      }

      id = R.id.normalAdCard;
      ComposeView normalAdCard = ViewBindings.findChildViewById(rootView, id);
      if (normalAdCard == null) {
        break missingId;
      }

      id = R.id.showBusinessProductsContainer;
      LinearLayout showBusinessProductsContainer = ViewBindings.findChildViewById(rootView, id);
      if (showBusinessProductsContainer == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because the ID belongs to an included layout; its typed access
      // comes from the nested binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included layout is bound only after the null check, so a missing toolbar is reported
      // by its own ID here instead of failing inside the nested bind.
      LayoutToolBarWhiteBinding binding_toolbar = LayoutToolBarWhiteBinding.bind(toolbar);

      id = R.id.txtHeadingAdPosted;
      TextView txtHeadingAdPosted = ViewBindings.findChildViewById(rootView, id);
      if (txtHeadingAdPosted == null) {
        break missingId;
      }

      id = R.id.waitForXDays;
      LinearLayout waitForXDays = ViewBindings.findChildViewById(rootView, id);
      if (waitForXDays == null) {
        break missingId;
      }

      id = R.id.widgetAdPosted;
      LinearLayout widgetAdPosted = ViewBindings.findChildViewById(rootView, id);
      if (widgetAdPosted == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other type throws
      // ClassCastException rather than the missing-view error.
      return new ActivityAdUpsellBinding((RelativeLayout) rootView, availableCredits,
          bottomContainer, btnFooterCheckout, btnShareAd, btnShowBusinessProducts, btnViewAd,
          btnWaitForXDays, creditsView, doNotActivateRightNow, featureAdCard,
          featureAdProductsContainer, featureVariantContainer, icAdPosted, imageView6, imageView7,
          imageView8, ivShowBusinessPackages, ivShowPrivateSellerPackages, listFeatureOptions,
          listNormalAdPackages, marketingImage, marketingWidgetTitle, normalAdCard,
          showBusinessProductsContainer, textView1, textView2, textView3, binding_toolbar,
          txtHeadingAdPosted, waitForXDays, widgetAdPosted);
    }
    // getResourceName turns the int ID into a readable name of the form package:type/entry; for
    // example, when the bottom_container lookup fails, the message ends in id/bottom_container.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding that is only partly
    // filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
