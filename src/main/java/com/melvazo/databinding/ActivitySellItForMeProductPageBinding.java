/*
 * Holds typed references to the views of the activity_sell_it_for_me_product_page layout, so
 * callers do not have to repeat id lookups. Either inflate overload builds the view tree and
 * passes its root to bind. bind finds each required child by id, wraps included sub-layouts in
 * their own binding classes, and hands everything to the constructor in one call. Every field is
 * final and set once, and getRoot returns the same RelativeLayout that bind was given. If any
 * listed id is absent, bind throws instead of returning a partly filled binding.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;
import com.melvazo.ui.NotifyingScrollView;
import com.melvazo.ui.PWRecyclerView;
import com.melvazo.widgets.TestimonialWidget;

public final class ActivitySellItForMeProductPageBinding implements ViewBinding {
  /**
   * The top view of the layout; bind casts the view it receives to RelativeLayout and stores that
   * same object here.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the binding built by WhyCarRegistrationLayoutBinding.bind from the view under R.id.abc,
   * not the raw view.
   */
  @NonNull
  public final WhyCarRegistrationLayoutBinding abc;

  /**
   * abc1, abc2 and abc3 share one binding type, but each is bound from its own id, so they are
   * three separate objects.
   */
  @NonNull
  public final WhyCarRegistrationLayoutNewBinding abc1;

  @NonNull
  public final WhyCarRegistrationLayoutNewBinding abc2;

  @NonNull
  public final WhyCarRegistrationLayoutNewBinding abc3;

  @NonNull
  public final ComposeView basicPackageCard;

  @NonNull
  public final MaterialButton btnSellItForMePinned;

  @NonNull
  public final MaterialButton btnSellitForMeFixed;

  @NonNull
  public final PWRecyclerView faqRecyclerView;

  @NonNull
  public final TextView faqRecyclertitle;

  /**
   * Like abc, this field and llOurProductsWidget and melvazoManagedAdsLayout hold bindings of
   * included layouts rather than plain views.
   */
  @NonNull
  public final LayoutCarRegistrationProductsHeaderBinding header;

  @NonNull
  public final PWRecyclerView howSIFMWorksRV;

  @NonNull
  public final LayoutOurProductsWidgetBinding llOurProductsWidget;

  @NonNull
  public final ComposeView marketingWidget;

  @NonNull
  public final NotifyingScrollView notifyScrollViewInspection;

  @NonNull
  public final LayoutSliderContainerBinding melvazoManagedAdsLayout;

  @NonNull
  public final LinearLayout pinnedFooterViewInspection;

  @NonNull
  public final ComposeView premiumPackageCard;

  @NonNull
  public final ComposeView standardPackageCard;

  @NonNull
  public final TestimonialWidget testimonialWidget;

  @NonNull
  public final TextView whySellitForMetitle;

  /**
   * Stores each argument unchanged and checks none of them; bind is the caller that ensures every
   * argument is non-null. Many arguments share a type (four ComposeViews, two MaterialButtons, two
   * PWRecyclerViews, two TextViews), so swapped arguments would still compile and silently
   * mislabel views.
   */
  public ActivitySellItForMeProductPageBinding(@NonNull RelativeLayout rootView,
      @NonNull WhyCarRegistrationLayoutBinding abc,
      @NonNull WhyCarRegistrationLayoutNewBinding abc1,
      @NonNull WhyCarRegistrationLayoutNewBinding abc2,
      @NonNull WhyCarRegistrationLayoutNewBinding abc3, @NonNull ComposeView basicPackageCard,
      @NonNull MaterialButton btnSellItForMePinned, @NonNull MaterialButton btnSellitForMeFixed,
      @NonNull PWRecyclerView faqRecyclerView, @NonNull TextView faqRecyclertitle,
      @NonNull LayoutCarRegistrationProductsHeaderBinding header,
      @NonNull PWRecyclerView howSIFMWorksRV,
      @NonNull LayoutOurProductsWidgetBinding llOurProductsWidget,
      @NonNull ComposeView marketingWidget,
      @NonNull NotifyingScrollView notifyScrollViewInspection,
      @NonNull LayoutSliderContainerBinding melvazoManagedAdsLayout,
      @NonNull LinearLayout pinnedFooterViewInspection, @NonNull ComposeView premiumPackageCard,
      @NonNull ComposeView standardPackageCard, @NonNull TestimonialWidget testimonialWidget,
      @NonNull TextView whySellitForMetitle) {
    this.rootView = rootView;
    this.abc = abc;
    this.abc1 = abc1;
    this.abc2 = abc2;
    this.abc3 = abc3;
    this.basicPackageCard = basicPackageCard;
    this.btnSellItForMePinned = btnSellItForMePinned;
    this.btnSellitForMeFixed = btnSellitForMeFixed;
    this.faqRecyclerView = faqRecyclerView;
    this.faqRecyclertitle = faqRecyclertitle;
    this.header = header;
    this.howSIFMWorksRV = howSIFMWorksRV;
    this.llOurProductsWidget = llOurProductsWidget;
    this.marketingWidget = marketingWidget;
    this.notifyScrollViewInspection = notifyScrollViewInspection;
    this.melvazoManagedAdsLayout = melvazoManagedAdsLayout;
    this.pinnedFooterViewInspection = pinnedFooterViewInspection;
    this.premiumPackageCard = premiumPackageCard;
    this.standardPackageCard = standardPackageCard;
    this.testimonialWidget = testimonialWidget;
    this.whySellitForMetitle = whySellitForMetitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build the root's LayoutParams from, so the
   * root's layout_ attributes are not applied.
   */
  @NonNull
  public static ActivitySellItForMeProductPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellItForMeProductPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than the parent. The parent
    // is still passed so the root gets LayoutParams that suit that container.
    View root = inflater.inflate(R.layout.activity_sell_it_for_me_product_page, parent, false);
    // Attaching happens by hand after inflation, so a true attachToParent requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a view is missing the exception is thrown
    // while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySellItForMeProductPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed and the
    // code after the block can name it. The successful path returns from inside the block and
    // never reaches the throw.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when several views are
      // absent only the earliest is reported. Example: if abc and abc1 are found but abc2 is not,
      // the break leaves id equal to R.id.abc2, and the message names abc2 even if later views are
      // missing too.
      id = R.id.abc;
      // The id is looked up among the views under rootView, and a null result means the layout
      // lacks it.
      View abc = ViewBindings.findChildViewById(rootView, id);
      if (abc == null) {
        break missingId;
      }
      // The found view goes to the included layout's own bind, and that binding becomes the field
      // value; the raw View is not kept.
      WhyCarRegistrationLayoutBinding binding_abc = WhyCarRegistrationLayoutBinding.bind(abc);

      id = R.id.abc1;
      View abc1 = ViewBindings.findChildViewById(rootView, id);
      if (abc1 == null) {
        break missingId;
      }
      WhyCarRegistrationLayoutNewBinding binding_abc1 = WhyCarRegistrationLayoutNewBinding.bind(abc1);

      id = R.id.abc2;
      View abc2 = ViewBindings.findChildViewById(rootView, id);
      if (abc2 == null) {
        break missingId;
      }
      WhyCarRegistrationLayoutNewBinding binding_abc2 = WhyCarRegistrationLayoutNewBinding.bind(abc2);

      id = R.id.abc3;
      View abc3 = ViewBindings.findChildViewById(rootView, id);
      if (abc3 == null) {
        break missingId;
      }
      WhyCarRegistrationLayoutNewBinding binding_abc3 = WhyCarRegistrationLayoutNewBinding.bind(abc3);

      id = R.id.basicPackageCard;
      // The lookup is generic, so the result arrives typed as ComposeView with no cast written
      // here. If a view of another type sits under this id, this assignment throws
      // ClassCastException.
      ComposeView basicPackageCard = ViewBindings.findChildViewById(rootView, id);
      if (basicPackageCard == null) {
        break missingId;
      }

      id = R.id.btnSellItForMePinned;
      MaterialButton btnSellItForMePinned = ViewBindings.findChildViewById(rootView, id);
      if (btnSellItForMePinned == null) {
        break missingId;
      }

      id = R.id.btnSellitForMeFixed;
      MaterialButton btnSellitForMeFixed = ViewBindings.findChildViewById(rootView, id);
      if (btnSellitForMeFixed == null) {
        break missingId;
      }

      id = R.id.faqRecyclerView;
      PWRecyclerView faqRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (faqRecyclerView == null) {
        break missingId;
      }

      id = R.id.faqRecyclertitle;
      TextView faqRecyclertitle = ViewBindings.findChildViewById(rootView, id);
      if (faqRecyclertitle == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutCarRegistrationProductsHeaderBinding binding_header = LayoutCarRegistrationProductsHeaderBinding.bind(header);

      id = R.id.howSIFMWorksRV;
      PWRecyclerView howSIFMWorksRV = ViewBindings.findChildViewById(rootView, id);
      if (howSIFMWorksRV == null) {
        break missingId;
      }

      id = R.id.ll_our_products_widget;
      View llOurProductsWidget = ViewBindings.findChildViewById(rootView, id);
      if (llOurProductsWidget == null) {
        break missingId;
      }
      LayoutOurProductsWidgetBinding binding_llOurProductsWidget = LayoutOurProductsWidgetBinding.bind(llOurProductsWidget);

      id = R.id.marketing_widget;
      ComposeView marketingWidget = ViewBindings.findChildViewById(rootView, id);
      if (marketingWidget == null) {
        break missingId;
      }

      id = R.id.notifyScrollViewInspection;
      NotifyingScrollView notifyScrollViewInspection = ViewBindings.findChildViewById(rootView, id);
      if (notifyScrollViewInspection == null) {
        break missingId;
      }

      id = R.id.melvazo_managed_ads_layout;
      View melvazoManagedAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (melvazoManagedAdsLayout == null) {
        break missingId;
      }
      LayoutSliderContainerBinding binding_melvazoManagedAdsLayout = LayoutSliderContainerBinding.bind(melvazoManagedAdsLayout);

      id = R.id.pinnedFooterViewInspection;
      LinearLayout pinnedFooterViewInspection = ViewBindings.findChildViewById(rootView, id);
      if (pinnedFooterViewInspection == null) {
        break missingId;
      }

      id = R.id.premiumPackageCard;
      ComposeView premiumPackageCard = ViewBindings.findChildViewById(rootView, id);
      if (premiumPackageCard == null) {
        break missingId;
      }

      id = R.id.standardPackageCard;
      ComposeView standardPackageCard = ViewBindings.findChildViewById(rootView, id);
      if (standardPackageCard == null) {
        break missingId;
      }

      id = R.id.testimonial_widget;
      TestimonialWidget testimonialWidget = ViewBindings.findChildViewById(rootView, id);
      if (testimonialWidget == null) {
        break missingId;
      }

      id = R.id.whySellitForMetitle;
      TextView whySellitForMetitle = ViewBindings.findChildViewById(rootView, id);
      if (whySellitForMetitle == null) {
        break missingId;
      }

      // The cast assumes the bound root is a RelativeLayout; a root of any other type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivitySellItForMeProductPageBinding((RelativeLayout) rootView, binding_abc,
          binding_abc1, binding_abc2, binding_abc3, basicPackageCard, btnSellItForMePinned,
          btnSellitForMeFixed, faqRecyclerView, faqRecyclertitle, binding_header, howSIFMWorksRV,
          binding_llOurProductsWidget, marketingWidget, notifyScrollViewInspection,
          binding_melvazoManagedAdsLayout, pinnedFooterViewInspection, premiumPackageCard,
          standardPackageCard, testimonialWidget, whySellitForMetitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails at bind time instead of leaving a null in a field
    // marked NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
