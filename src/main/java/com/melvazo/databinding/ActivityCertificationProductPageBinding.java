/*
 * Binds the activity_certification_product_page layout to typed fields through the same flow:
 * inflate builds the tree, bind looks up ten IDs in order, and the constructor stores them in
 * final fields. Three lookups (the products widget, the certified-ads slider and the toolbar) are
 * includes. Each is wrapped by its own binding class's bind before being stored, so a missing view
 * inside an include fails there first. The other fields are plain views, including two custom
 * types from the app's ui package and a ComposeView.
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
import com.melvazo.ui.CustomAdapterView;
import com.melvazo.ui.NotifyingScrollView;

public final class ActivityCertificationProductPageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomAdapterView avCertifiedTheHowTextItems;

  @NonNull
  public final MaterialButton btnViewCertifiedCars;

  @NonNull
  public final MaterialButton btnViewCertifiedCarsPinned;

  /**
   * Holds the included layout's binding; its inner views are reached through this object rather
   * than through fields here.
   */
  @NonNull
  public final LayoutOurProductsWidgetBinding llOurProductsWidget;

  @NonNull
  public final NotifyingScrollView notifyScrollViewCertification;

  /**
   * The lookup uses R.id.melvazo_certified_ads_layout, and the found view is then wrapped by
   * LayoutSliderContainerBinding.
   */
  @NonNull
  public final LayoutSliderContainerBinding melvazoCertifiedAdsLayout;

  @NonNull
  public final LinearLayout pinnedFooterViewCertification;

  /**
   * A ComposeView hosts Jetpack Compose content; this class only finds it and does not give it any
   * content.
   */
  @NonNull
  public final ComposeView sellPitchCard;

  /**
   * Nested binding for the included toolbar layout, not a Toolbar widget.
   */
  @NonNull
  public final LayoutToolBarBinding toolbar;

  @NonNull
  public final TextView tvCertifiedTheHowSubHeading;

  public ActivityCertificationProductPageBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomAdapterView avCertifiedTheHowTextItems,
      @NonNull MaterialButton btnViewCertifiedCars, @NonNull MaterialButton btnViewCertifiedCarsPinned,
      @NonNull LayoutOurProductsWidgetBinding llOurProductsWidget,
      @NonNull NotifyingScrollView notifyScrollViewCertification,
      @NonNull LayoutSliderContainerBinding melvazoCertifiedAdsLayout,
      @NonNull LinearLayout pinnedFooterViewCertification, @NonNull ComposeView sellPitchCard,
      @NonNull LayoutToolBarBinding toolbar, @NonNull TextView tvCertifiedTheHowSubHeading) {
    this.rootView = rootView;
    this.avCertifiedTheHowTextItems = avCertifiedTheHowTextItems;
    this.btnViewCertifiedCars = btnViewCertifiedCars;
    this.btnViewCertifiedCarsPinned = btnViewCertifiedCarsPinned;
    this.llOurProductsWidget = llOurProductsWidget;
    this.notifyScrollViewCertification = notifyScrollViewCertification;
    this.melvazoCertifiedAdsLayout = melvazoCertifiedAdsLayout;
    this.pinnedFooterViewCertification = pinnedFooterViewCertification;
    this.sellPitchCard = sellPitchCard;
    this.toolbar = toolbar;
    this.tvCertifiedTheHowSubHeading = tvCertifiedTheHowSubHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, the top of this layout.
    return rootView;
  }

  @NonNull
  public static ActivityCertificationProductPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificationProductPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself; when attachToParent is
    // true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_certification_product_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificationProductPageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the exception below, skipping the constructor;
    // the return inside is reached only when all ten lookups succeed.
    missingId: {
      id = R.id.avCertifiedTheHowTextItems;
      CustomAdapterView avCertifiedTheHowTextItems = ViewBindings.findChildViewById(rootView, id);
      if (avCertifiedTheHowTextItems == null) {
        break missingId;
      }

      id = R.id.btnViewCertifiedCars;
      MaterialButton btnViewCertifiedCars = ViewBindings.findChildViewById(rootView, id);
      if (btnViewCertifiedCars == null) {
        break missingId;
      }

      id = R.id.btnViewCertifiedCarsPinned;
      MaterialButton btnViewCertifiedCarsPinned = ViewBindings.findChildViewById(rootView, id);
      if (btnViewCertifiedCarsPinned == null) {
        break missingId;
      }

      id = R.id.ll_our_products_widget;
      View llOurProductsWidget = ViewBindings.findChildViewById(rootView, id);
      if (llOurProductsWidget == null) {
        break missingId;
      }
      // Binding the include can throw for its own missing views before the later IDs here are
      // checked.
      LayoutOurProductsWidgetBinding binding_llOurProductsWidget = LayoutOurProductsWidgetBinding.bind(llOurProductsWidget);

      id = R.id.notifyScrollViewCertification;
      NotifyingScrollView notifyScrollViewCertification = ViewBindings.findChildViewById(rootView, id);
      if (notifyScrollViewCertification == null) {
        break missingId;
      }

      id = R.id.melvazo_certified_ads_layout;
      View melvazoCertifiedAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (melvazoCertifiedAdsLayout == null) {
        break missingId;
      }
      LayoutSliderContainerBinding binding_melvazoCertifiedAdsLayout = LayoutSliderContainerBinding.bind(melvazoCertifiedAdsLayout);

      id = R.id.pinnedFooterViewCertification;
      LinearLayout pinnedFooterViewCertification = ViewBindings.findChildViewById(rootView, id);
      if (pinnedFooterViewCertification == null) {
        break missingId;
      }

      id = R.id.sell_pitch_card;
      ComposeView sellPitchCard = ViewBindings.findChildViewById(rootView, id);
      if (sellPitchCard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The view found by R.id.toolbar is wrapped as a whole by LayoutToolBarBinding, which looks
      // up that layout's own children.
      LayoutToolBarBinding binding_toolbar = LayoutToolBarBinding.bind(toolbar);

      id = R.id.tvCertifiedTheHowSubHeading;
      TextView tvCertifiedTheHowSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvCertifiedTheHowSubHeading == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Arguments must follow the
      // constructor's parameter order; the two MaterialButton values sit next to each other, so
      // swapping them would still compile.
      return new ActivityCertificationProductPageBinding((RelativeLayout) rootView,
          avCertifiedTheHowTextItems, btnViewCertifiedCars, btnViewCertifiedCarsPinned,
          binding_llOurProductsWidget, notifyScrollViewCertification, binding_melvazoCertifiedAdsLayout,
          pinnedFooterViewCertification, sellPitchCard, binding_toolbar, tvCertifiedTheHowSubHeading);
    }
    // id names the first view not found. For example, if toolbar is missing, every earlier lookup
    // and include binding succeeded, so the message names toolbar and tvCertifiedTheHowSubHeading
    // is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
