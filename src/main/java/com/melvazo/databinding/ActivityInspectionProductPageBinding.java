/*
 * Holds typed references to the views of the inspection product page layout so that callers do not
 * repeat id lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required id in a fixed order, wraps the two included layouts in their own nested
 * bindings, and passes everything to the constructor. Every field is final and set once. If any
 * looked-up id is absent, bind throws rather than return a partly filled binding.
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
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;
import com.melvazo.ui.NotifyingScrollView;
import com.melvazo.ui.PWRecyclerView;
import com.melvazo.widgets.TestimonialWidget;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * concrete class.
 */
public final class ActivityInspectionProductPageBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to RelativeLayout. It is not the rootview field
   * further down, which differs only in the case of the V.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This ComposeView is only located here. Nothing in this class sets Compose content on it, and
   * the same holds for the other three ComposeView fields.
   */
  @NonNull
  public final ComposeView basicPackageCard;

  @NonNull
  public final MaterialButton btnBookInspectionFixed;

  @NonNull
  public final MaterialButton btnBookInspectionPinned;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout frameLayout2;

  /**
   * Nested binding over the included header layout, built from the view with id header. Views
   * inside that layout are reached through this object, not through fields of this class.
   */
  @NonNull
  public final LayoutCarRegistrationProductsHeaderBinding header;

  @NonNull
  public final PWRecyclerView howInspectionWorksRV;

  @NonNull
  public final ImageView imageView29;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final TextView inspectionPriceHeading;

  @NonNull
  public final ImageView ivInspectionPageSampleReport;

  @NonNull
  public final MaterialButton ivInspectionPageSampleReportButton;

  @NonNull
  public final YouTubePlayerView ivTestimonialItemMainVideo;

  @NonNull
  public final LinearLayout layoutInspectionPriceWidget;

  @NonNull
  public final ComposeView marketingWidget;

  @NonNull
  public final NotifyingScrollView notifyScrollViewInspection;

  /**
   * Nested binding for an included slider container layout, built from the view found by
   * R.id.melvazo_inspected_ads_layout.
   */
  @NonNull
  public final LayoutSliderContainerBinding melvazoInspectedAdsLayout;

  @NonNull
  public final LinearLayout pinnedFooterViewInspection;

  @NonNull
  public final ComposeView premiumPackageCard;

  /**
   * A FrameLayout found by the id rootview somewhere below the root. It is a separate view from
   * rootView, the layout's root.
   */
  @NonNull
  public final FrameLayout rootview;

  @NonNull
  public final ComposeView standardPackageCard;

  @NonNull
  public final TestimonialWidget testimonialWidget;

  @NonNull
  public final PWRecyclerView whatIncludedRV;

  public ActivityInspectionProductPageBinding(@NonNull RelativeLayout rootView,
      @NonNull ComposeView basicPackageCard, @NonNull MaterialButton btnBookInspectionFixed,
      @NonNull MaterialButton btnBookInspectionPinned, @NonNull CardView cardView,
      @NonNull FrameLayout frameLayout2, @NonNull LayoutCarRegistrationProductsHeaderBinding header,
      @NonNull PWRecyclerView howInspectionWorksRV, @NonNull ImageView imageView29,
      @NonNull ImageView imageView30, @NonNull ImageView imageView31,
      @NonNull ImageView imageView32, @NonNull TextView inspectionPriceHeading,
      @NonNull ImageView ivInspectionPageSampleReport,
      @NonNull MaterialButton ivInspectionPageSampleReportButton,
      @NonNull YouTubePlayerView ivTestimonialItemMainVideo,
      @NonNull LinearLayout layoutInspectionPriceWidget, @NonNull ComposeView marketingWidget,
      @NonNull NotifyingScrollView notifyScrollViewInspection,
      @NonNull LayoutSliderContainerBinding melvazoInspectedAdsLayout,
      @NonNull LinearLayout pinnedFooterViewInspection, @NonNull ComposeView premiumPackageCard,
      @NonNull FrameLayout rootview, @NonNull ComposeView standardPackageCard,
      @NonNull TestimonialWidget testimonialWidget, @NonNull PWRecyclerView whatIncludedRV) {
    this.rootView = rootView;
    this.basicPackageCard = basicPackageCard;
    this.btnBookInspectionFixed = btnBookInspectionFixed;
    this.btnBookInspectionPinned = btnBookInspectionPinned;
    this.cardView = cardView;
    this.frameLayout2 = frameLayout2;
    this.header = header;
    this.howInspectionWorksRV = howInspectionWorksRV;
    this.imageView29 = imageView29;
    this.imageView30 = imageView30;
    this.imageView31 = imageView31;
    this.imageView32 = imageView32;
    this.inspectionPriceHeading = inspectionPriceHeading;
    this.ivInspectionPageSampleReport = ivInspectionPageSampleReport;
    this.ivInspectionPageSampleReportButton = ivInspectionPageSampleReportButton;
    this.ivTestimonialItemMainVideo = ivTestimonialItemMainVideo;
    this.layoutInspectionPriceWidget = layoutInspectionPriceWidget;
    this.marketingWidget = marketingWidget;
    this.notifyScrollViewInspection = notifyScrollViewInspection;
    this.melvazoInspectedAdsLayout = melvazoInspectedAdsLayout;
    this.pinnedFooterViewInspection = pinnedFooterViewInspection;
    this.premiumPackageCard = premiumPackageCard;
    this.rootview = rootview;
    this.standardPackageCard = standardPackageCard;
    this.testimonialWidget = testimonialWidget;
    this.whatIncludedRV = whatIncludedRV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is narrowed from View to RelativeLayout, so callers of this class need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityInspectionProductPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container until someone adds it
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectionProductPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because with true the inflater returns parent instead of the
    // layout's root, and bind would then search and cast the wrong view. Passing parent still lets
    // the inflater build layout params suited to it for root.
    View root = inflater.inflate(R.layout.activity_inspection_product_page, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspectionProductPageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // The block can only be left early by break, since it ends in a return. A break jumps straight
    // to the throw below, with id still holding the id that was not found.
    missingId: {
      id = R.id.basicPackageCard;
      // The generic result is assigned to ComposeView, so a view of another class that carries
      // this id makes the assignment throw ClassCastException.
      ComposeView basicPackageCard = ViewBindings.findChildViewById(rootView, id);
      if (basicPackageCard == null) {
        break missingId;
      }

      id = R.id.btnBookInspectionFixed;
      MaterialButton btnBookInspectionFixed = ViewBindings.findChildViewById(rootView, id);
      if (btnBookInspectionFixed == null) {
        break missingId;
      }

      id = R.id.btnBookInspectionPinned;
      MaterialButton btnBookInspectionPinned = ViewBindings.findChildViewById(rootView, id);
      if (btnBookInspectionPinned == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because it is the root of an included layout. Only the nested
      // binding deals with its concrete type.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested binding is built only after the null check, so it is always handed a non-null
      // view.
      LayoutCarRegistrationProductsHeaderBinding binding_header = LayoutCarRegistrationProductsHeaderBinding.bind(header);

      id = R.id.howInspectionWorksRV;
      PWRecyclerView howInspectionWorksRV = ViewBindings.findChildViewById(rootView, id);
      if (howInspectionWorksRV == null) {
        break missingId;
      }

      id = R.id.imageView29;
      ImageView imageView29 = ViewBindings.findChildViewById(rootView, id);
      if (imageView29 == null) {
        break missingId;
      }

      id = R.id.imageView30;
      ImageView imageView30 = ViewBindings.findChildViewById(rootView, id);
      if (imageView30 == null) {
        break missingId;
      }

      id = R.id.imageView31;
      ImageView imageView31 = ViewBindings.findChildViewById(rootView, id);
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.imageView32;
      ImageView imageView32 = ViewBindings.findChildViewById(rootView, id);
      if (imageView32 == null) {
        break missingId;
      }

      id = R.id.inspection_price_heading;
      TextView inspectionPriceHeading = ViewBindings.findChildViewById(rootView, id);
      if (inspectionPriceHeading == null) {
        break missingId;
      }

      id = R.id.ivInspectionPageSampleReport;
      ImageView ivInspectionPageSampleReport = ViewBindings.findChildViewById(rootView, id);
      if (ivInspectionPageSampleReport == null) {
        break missingId;
      }

      id = R.id.ivInspectionPageSampleReportButton;
      MaterialButton ivInspectionPageSampleReportButton = ViewBindings.findChildViewById(rootView, id);
      if (ivInspectionPageSampleReportButton == null) {
        break missingId;
      }

      id = R.id.iv_testimonial_item_main_video;
      YouTubePlayerView ivTestimonialItemMainVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivTestimonialItemMainVideo == null) {
        break missingId;
      }

      id = R.id.layout_inspection_price_widget;
      LinearLayout layoutInspectionPriceWidget = ViewBindings.findChildViewById(rootView, id);
      if (layoutInspectionPriceWidget == null) {
        break missingId;
      }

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

      id = R.id.melvazo_inspected_ads_layout;
      View melvazoInspectedAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (melvazoInspectedAdsLayout == null) {
        break missingId;
      }
      // If this nested bind throws, the method stops before pinnedFooterViewInspection and the
      // later ids are looked up.
      LayoutSliderContainerBinding binding_melvazoInspectedAdsLayout = LayoutSliderContainerBinding.bind(melvazoInspectedAdsLayout);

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

      // This is a lookup by the id rootview among the root's descendants, not a reference to the
      // root passed in.
      id = R.id.rootview;
      FrameLayout rootview = ViewBindings.findChildViewById(rootView, id);
      if (rootview == null) {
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

      id = R.id.whatIncludedRV;
      PWRecyclerView whatIncludedRV = ViewBindings.findChildViewById(rootView, id);
      if (whatIncludedRV == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here. The arguments follow the constructor's parameter order.
      return new ActivityInspectionProductPageBinding((RelativeLayout) rootView, basicPackageCard,
          btnBookInspectionFixed, btnBookInspectionPinned, cardView, frameLayout2, binding_header,
          howInspectionWorksRV, imageView29, imageView30, imageView31, imageView32,
          inspectionPriceHeading, ivInspectionPageSampleReport, ivInspectionPageSampleReportButton,
          ivTestimonialItemMainVideo, layoutInspectionPriceWidget, marketingWidget,
          notifyScrollViewInspection, binding_melvazoInspectedAdsLayout, pinnedFooterViewInspection,
          premiumPackageCard, rootview, standardPackageCard, testimonialWidget, whatIncludedRV);
    }
    // Reached only through a break. Because the ids are checked in order, if card_view and header
    // were both absent, the name reported would be card_view. getResourceName returns the name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
