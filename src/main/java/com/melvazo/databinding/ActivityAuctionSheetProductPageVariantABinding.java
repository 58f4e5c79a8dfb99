/*
 * Binds the views of the layout activity_auction_sheet_product_page_variant_a to typed, final
 * fields, so callers do not need repeated findViewById calls. Either inflate overload inflates the
 * layout and hands its root to bind. bind looks up nineteen required views in a fixed order, wraps
 * three of them in nested binding classes and builds the object through the constructor. If any
 * lookup fails, bind throws a NullPointerException naming the first missing id, so a binding
 * object exists only when every view was found.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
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
 * Every field is final and set once in the constructor, so an instance stays tied to the one view
 * tree it was built from. To get views for a new tree, inflate or bind again.
 */
public final class ActivityAuctionSheetProductPageVariantABinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout and returned by getRoot. Do not confuse it
   * with the field rootview below, which is a FrameLayout found inside this root by R.id.rootview.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * A nested binding built by LayoutSliderContainerBinding.bind on the view with id
   * auctionSheetVerifiedCars, not that view itself. The same pattern holds for faqs and header.
   */
  @NonNull
  public final LayoutSliderContainerBinding auctionSheetVerifiedCars;

  @NonNull
  public final MaterialButton btnVerifyAuctionSheet;

  @NonNull
  public final MaterialButton btnVerifyAuctionSheetFAB;

  @NonNull
  public final MaterialButton btnViewFullAuctionSheet;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ComposeView composeBottomSheet;

  @NonNull
  public final ListView customAdapterviewBlogPostsList;

  @NonNull
  public final EditText etAuctionSheetNumber;

  @NonNull
  public final WidgetFaqListBinding faqs;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final LayoutCarRegistrationProductsHeaderBinding header;

  @NonNull
  public final PWRecyclerView howAuctionSheetWorksRV;

  @NonNull
  public final YouTubePlayerView ivTestimonialItemMainVideo;

  @NonNull
  public final LinearLayout pinnedFooterViewAuctionSheet;

  /**
   * Descendant FrameLayout with id rootview. It differs from rootView only by letter case, so
   * check which one a change needs.
   */
  @NonNull
  public final FrameLayout rootview;

  @NonNull
  public final NotifyingScrollView svContent;

  @NonNull
  public final TestimonialWidget testimonialWidget;

  @NonNull
  public final TextView tvAuctionSheetError;

  @NonNull
  public final TextView tvHowAuctionSheetWorks;

  public ActivityAuctionSheetProductPageVariantABinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutSliderContainerBinding auctionSheetVerifiedCars,
      @NonNull MaterialButton btnVerifyAuctionSheet,
      @NonNull MaterialButton btnVerifyAuctionSheetFAB,
      @NonNull MaterialButton btnViewFullAuctionSheet, @NonNull CardView cardView,
      @NonNull ComposeView composeBottomSheet, @NonNull ListView customAdapterviewBlogPostsList,
      @NonNull EditText etAuctionSheetNumber, @NonNull WidgetFaqListBinding faqs,
      @NonNull FrameLayout frameLayout2,
      @NonNull LayoutCarRegistrationProductsHeaderBinding header,
      @NonNull PWRecyclerView howAuctionSheetWorksRV,
      @NonNull YouTubePlayerView ivTestimonialItemMainVideo,
      @NonNull LinearLayout pinnedFooterViewAuctionSheet, @NonNull FrameLayout rootview,
      @NonNull NotifyingScrollView svContent, @NonNull TestimonialWidget testimonialWidget,
      @NonNull TextView tvAuctionSheetError, @NonNull TextView tvHowAuctionSheetWorks) {
    this.rootView = rootView;
    this.auctionSheetVerifiedCars = auctionSheetVerifiedCars;
    this.btnVerifyAuctionSheet = btnVerifyAuctionSheet;
    this.btnVerifyAuctionSheetFAB = btnVerifyAuctionSheetFAB;
    this.btnViewFullAuctionSheet = btnViewFullAuctionSheet;
    this.cardView = cardView;
    this.composeBottomSheet = composeBottomSheet;
    this.customAdapterviewBlogPostsList = customAdapterviewBlogPostsList;
    this.etAuctionSheetNumber = etAuctionSheetNumber;
    this.faqs = faqs;
    this.frameLayout2 = frameLayout2;
    this.header = header;
    this.howAuctionSheetWorksRV = howAuctionSheetWorksRV;
    this.ivTestimonialItemMainVideo = ivTestimonialItemMainVideo;
    this.pinnedFooterViewAuctionSheet = pinnedFooterViewAuctionSheet;
    this.rootview = rootview;
    this.svContent = svContent;
    this.testimonialWidget = testimonialWidget;
    this.tvAuctionSheetError = tvAuctionSheetError;
    this.tvHowAuctionSheetWorks = tvHowAuctionSheetWorks;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout; it is the same object as the
   * rootView field.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build LayoutParams from, so layout_
   * attributes on the XML root are not applied and the result is left unattached.
   */
  @NonNull
  public static ActivityAuctionSheetProductPageVariantABinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuctionSheetProductPageVariantABinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. A non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_auction_sheet_product_page_variant_a, parent, false);
    // Attaching by hand keeps root pointing at the layout's root view, which bind needs. A true
    // attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuctionSheetProductPageVariantABinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block either returns a finished binding or is left by break. The code after it
    // therefore runs only on failure, with id still holding the id of the lookup that failed.
    missingId: {
      id = R.id.auctionSheetVerifiedCars;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when
      // none has the id; that null triggers the break.
      View auctionSheetVerifiedCars = ViewBindings.findChildViewById(rootView, id);
      if (auctionSheetVerifiedCars == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, before any later lookup.
      LayoutSliderContainerBinding binding_auctionSheetVerifiedCars = LayoutSliderContainerBinding.bind(auctionSheetVerifiedCars);

      id = R.id.btnVerifyAuctionSheet;
      MaterialButton btnVerifyAuctionSheet = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyAuctionSheet == null) {
        break missingId;
      }

      id = R.id.btnVerifyAuctionSheetFAB;
      MaterialButton btnVerifyAuctionSheetFAB = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyAuctionSheetFAB == null) {
        break missingId;
      }

      id = R.id.btnViewFullAuctionSheet;
      MaterialButton btnViewFullAuctionSheet = ViewBindings.findChildViewById(rootView, id);
      if (btnViewFullAuctionSheet == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.compose_bottom_sheet;
      ComposeView composeBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (composeBottomSheet == null) {
        break missingId;
      }

      id = R.id.custom_adapterview_blog_posts_list;
      ListView customAdapterviewBlogPostsList = ViewBindings.findChildViewById(rootView, id);
      if (customAdapterviewBlogPostsList == null) {
        break missingId;
      }

      id = R.id.etAuctionSheetNumber;
      EditText etAuctionSheetNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAuctionSheetNumber == null) {
        break missingId;
      }

      id = R.id.faqs;
      View faqs = ViewBindings.findChildViewById(rootView, id);
      if (faqs == null) {
        break missingId;
      }
      WidgetFaqListBinding binding_faqs = WidgetFaqListBinding.bind(faqs);

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutCarRegistrationProductsHeaderBinding binding_header = LayoutCarRegistrationProductsHeaderBinding.bind(header);

      id = R.id.howAuctionSheetWorksRV;
      PWRecyclerView howAuctionSheetWorksRV = ViewBindings.findChildViewById(rootView, id);
      if (howAuctionSheetWorksRV == null) {
        break missingId;
      }

      id = R.id.iv_testimonial_item_main_video;
      YouTubePlayerView ivTestimonialItemMainVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivTestimonialItemMainVideo == null) {
        break missingId;
      }

      id = R.id.pinnedFooterViewAuctionSheet;
      LinearLayout pinnedFooterViewAuctionSheet = ViewBindings.findChildViewById(rootView, id);
      if (pinnedFooterViewAuctionSheet == null) {
        break missingId;
      }

      id = R.id.rootview;
      FrameLayout rootview = ViewBindings.findChildViewById(rootView, id);
      if (rootview == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NotifyingScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.testimonial_widget;
      TestimonialWidget testimonialWidget = ViewBindings.findChildViewById(rootView, id);
      if (testimonialWidget == null) {
        break missingId;
      }

      id = R.id.tvAuctionSheetError;
      TextView tvAuctionSheetError = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionSheetError == null) {
        break missingId;
      }

      id = R.id.tvHowAuctionSheetWorks;
      TextView tvHowAuctionSheetWorks = ViewBindings.findChildViewById(rootView, id);
      if (tvHowAuctionSheetWorks == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout. Arguments must
      // stay in the constructor's parameter order: three MaterialButtons, two FrameLayouts and two
      // TextViews share types, so a swap would still compile.
      return new ActivityAuctionSheetProductPageVariantABinding((RelativeLayout) rootView,
          binding_auctionSheetVerifiedCars, btnVerifyAuctionSheet, btnVerifyAuctionSheetFAB,
          btnViewFullAuctionSheet, cardView, composeBottomSheet, customAdapterviewBlogPostsList,
          etAuctionSheetNumber, binding_faqs, frameLayout2, binding_header, howAuctionSheetWorksRV,
          ivTestimonialItemMainVideo, pinnedFooterViewAuctionSheet, rootview, svContent,
          testimonialWidget, tvAuctionSheetError, tvHowAuctionSheetWorks);
    }
    // getResourceName turns the stored id into a package:type/entry name, so a missing faqs view
    // gives a message ending in id/faqs. Only the first missing view in the order above is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
