/*
 * Gives typed, final references to the views of one search-results row layout, so callers reach
 * each child without their own id lookups. Creation runs the inflater-only inflate, then the
 * inflate that takes a parent and a flag, which inflates the layout resource, optionally adds it
 * to the parent and hands the root to bind. bind looks up every required id under that root in a
 * fixed order and wraps the two included sections in their own binding types. It then either
 * passes everything to the constructor or throws a NullPointerException naming the first id it
 * could not find. After construction the object only holds references, and getRoot returns the
 * outer LinearLayout.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.like.LikeButton;
import com.melvazo.R;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the row root
 * through getRoot. Every field is final and assigned once in the constructor, so a binding always
 * points at the same view tree for its whole life.
 */
public final class LayoutSearchResultsRowAccesssoriesBinding implements ViewBinding {
  /**
   * Outer LinearLayout of the row. bind casts its argument to this type only after all child
   * lookups succeed, so a root of another type fails with ClassCastException rather than with the
   * missing-view exception.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View adOperationSeparator;

  @NonNull
  public final LinearLayout adRowContainer;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  /**
   * Typed as ImageView, so bind fails with ClassCastException if the layout element for this id is
   * not an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView auctionSheetText;

  @NonNull
  public final MaterialButton btnEnlistedInSIFM;

  @NonNull
  public final MaterialButton btnMakeAnOffer;

  @NonNull
  public final View dummyBackgroundSelectedColor;

  @NonNull
  public final LinearLayout fbCertificationBlock;

  /**
   * A MaterialCardView, so corner radius, elevation and stroke come from card attributes rather
   * than from a plain frame.
   */
  @NonNull
  public final MaterialCardView flMainImage;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * A ConstraintLayout Guideline only positions constrained siblings and draws nothing; it is
   * moved through setGuidelineBegin, setGuidelineEnd or setGuidelinePercent rather than through
   * its content or visibility.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * LikeButton is a toggle widget from an external library; its liked state is held in the widget
   * itself, not in this binding.
   */
  @NonNull
  public final LikeButton imgSaveAd;

  @NonNull
  public final ImageView imgviewEstoreSearch;

  @NonNull
  public final ImageView imgviewFeaturedribbonSearch;

  @NonNull
  public final ConstraintLayout inspectedWidgetContainer;

  /**
   * Typed as ConstraintLayout, a container, so image content goes on its children rather than on
   * it.
   */
  @NonNull
  public final ConstraintLayout ivAuctionSheet;

  @NonNull
  public final AppCompatImageView ivCertifiedImg;

  @NonNull
  public final AppCompatImageView ivManagedByMelvazo;

  /**
   * This field and ivSearchListingDot3 are TextViews, so they are changed through text and
   * visibility, not through image drawables.
   */
  @NonNull
  public final TextView ivSearchListingDot2;

  @NonNull
  public final TextView ivSearchListingDot3;

  @NonNull
  public final ImageView ivStats;

  @NonNull
  public final LinearLayout llAdMainContainer;

  @NonNull
  public final LinearLayout llVerifyNoErrorContainer;

  /**
   * A Fresco SimpleDraweeView; images go in through Fresco calls such as setImageURI, and Fresco
   * must be initialized before this layout is inflated.
   */
  @NonNull
  public final SimpleDraweeView myImageView;

  @NonNull
  public final LinearLayout percentageOffContainer;

  /**
   * Holds the nested binding of the included price section rather than a view; its views are
   * reached through that binding's own fields.
   */
  @NonNull
  public final LayoutPriceWithUnitsBetaBinding priceContainer;

  @NonNull
  public final TextView promotionTag;

  @NonNull
  public final LinearLayout ratingsReviewsLayout;

  @NonNull
  public final SimpleRatingBar rtbRatingCarReview;

  /**
   * Nested binding for the included seller-actions section, built inside bind from the view found
   * under seller_actions_container.
   */
  @NonNull
  public final LayoutSellerOptionsViewListingPageBinding sellerActionsContainer;

  @NonNull
  public final TextView shippingCost;

  /**
   * FlexboxLayout wraps its children onto further lines when they overflow the width, so tags
   * added here are laid out in rows.
   */
  @NonNull
  public final FlexboxLayout tagLayout;

  @NonNull
  public final TextView tvAdOwner;

  @NonNull
  public final TextView tvAdStatus;

  @NonNull
  public final TextView tvAdView;

  @NonNull
  public final TextView tvCallCount;

  /**
   * Typed as ImageView, so only image and generic View methods apply without a cast.
   */
  @NonNull
  public final ImageView tvCertifiedInspected;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvLeased;

  @NonNull
  public final LinearLayout tvLimitExceededAdContainer;

  @NonNull
  public final LinearLayout tvNeedReviewAdContainer;

  @NonNull
  public final TextView tvOldPriceBuyNowCard;

  @NonNull
  public final TextView tvPercentageOffAutoshop;

  @NonNull
  public final TextView tvPicturesCount;

  @NonNull
  public final TextView tvRatingPwCertification;

  @NonNull
  public final TextView tvSoldOut;

  /**
   * Typed as plain View, so only generic View methods such as visibility and background apply.
   */
  @NonNull
  public final View tvSperator;

  @NonNull
  public final TextView tvVideosCount;

  @NonNull
  public final TextView txtViewFreeShipping;

  @NonNull
  public final TextView txtviewAdCitySearch;

  @NonNull
  public final TextView txtviewAdEnginetype;

  @NonNull
  public final TextView txtviewAdImportGrade;

  @NonNull
  public final TextView txtviewAdMakeYear;

  @NonNull
  public final TextView txtviewAdMileage;

  @NonNull
  public final TextView txtviewAdTitleSearchActionItem;

  @NonNull
  public final TextView txtviewRating;

  @NonNull
  public final TextView txtviewRatingCount;

  @NonNull
  public final RelativeLayout viewCallCountContainer;

  @NonNull
  public final LinearLayout viewMainContainer;

  /**
   * Stores each argument as given and performs no null checks of its own; the annotations only
   * inform tools, and bind is the path that ensures every argument is non-null. The parameter
   * order is the contract with bind's call. Most parameters are TextView, so two swapped TextView
   * arguments still compile while pointing fields at the wrong views.
   */
  public LayoutSearchResultsRowAccesssoriesBinding(@NonNull LinearLayout rootView,
      @NonNull View adOperationSeparator, @NonNull LinearLayout adRowContainer,
      @NonNull AppCompatImageView appCompatImageView, @NonNull ImageView auctionSheetText,
      @NonNull MaterialButton btnEnlistedInSIFM, @NonNull MaterialButton btnMakeAnOffer,
      @NonNull View dummyBackgroundSelectedColor, @NonNull LinearLayout fbCertificationBlock,
      @NonNull MaterialCardView flMainImage, @NonNull FrameLayout frameLayout,
      @NonNull Guideline guideline, @NonNull LikeButton imgSaveAd,
      @NonNull ImageView imgviewEstoreSearch, @NonNull ImageView imgviewFeaturedribbonSearch,
      @NonNull ConstraintLayout inspectedWidgetContainer, @NonNull ConstraintLayout ivAuctionSheet,
      @NonNull AppCompatImageView ivCertifiedImg, @NonNull AppCompatImageView ivManagedByMelvazo,
      @NonNull TextView ivSearchListingDot2, @NonNull TextView ivSearchListingDot3,
      @NonNull ImageView ivStats, @NonNull LinearLayout llAdMainContainer,
      @NonNull LinearLayout llVerifyNoErrorContainer, @NonNull SimpleDraweeView myImageView,
      @NonNull LinearLayout percentageOffContainer,
      @NonNull LayoutPriceWithUnitsBetaBinding priceContainer, @NonNull TextView promotionTag,
      @NonNull LinearLayout ratingsReviewsLayout, @NonNull SimpleRatingBar rtbRatingCarReview,
      @NonNull LayoutSellerOptionsViewListingPageBinding sellerActionsContainer,
      @NonNull TextView shippingCost, @NonNull FlexboxLayout tagLayout, @NonNull TextView tvAdOwner,
      @NonNull TextView tvAdStatus, @NonNull TextView tvAdView, @NonNull TextView tvCallCount,
      @NonNull ImageView tvCertifiedInspected, @NonNull TextView tvExpiryDate,
      @NonNull TextView tvLeased, @NonNull LinearLayout tvLimitExceededAdContainer,
      @NonNull LinearLayout tvNeedReviewAdContainer, @NonNull TextView tvOldPriceBuyNowCard,
      @NonNull TextView tvPercentageOffAutoshop, @NonNull TextView tvPicturesCount,
      @NonNull TextView tvRatingPwCertification, @NonNull TextView tvSoldOut,
      @NonNull View tvSperator, @NonNull TextView tvVideosCount,
      @NonNull TextView txtViewFreeShipping, @NonNull TextView txtviewAdCitySearch,
      @NonNull TextView txtviewAdEnginetype, @NonNull TextView txtviewAdImportGrade,
      @NonNull TextView txtviewAdMakeYear, @NonNull TextView txtviewAdMileage,
      @NonNull TextView txtviewAdTitleSearchActionItem, @NonNull TextView txtviewRating,
      @NonNull TextView txtviewRatingCount, @NonNull RelativeLayout viewCallCountContainer,
      @NonNull LinearLayout viewMainContainer) {
    this.rootView = rootView;
    this.adOperationSeparator = adOperationSeparator;
    this.adRowContainer = adRowContainer;
    this.appCompatImageView = appCompatImageView;
    this.auctionSheetText = auctionSheetText;
    this.btnEnlistedInSIFM = btnEnlistedInSIFM;
    this.btnMakeAnOffer = btnMakeAnOffer;
    this.dummyBackgroundSelectedColor = dummyBackgroundSelectedColor;
    this.fbCertificationBlock = fbCertificationBlock;
    this.flMainImage = flMainImage;
    this.frameLayout = frameLayout;
    this.guideline = guideline;
    this.imgSaveAd = imgSaveAd;
    this.imgviewEstoreSearch = imgviewEstoreSearch;
    this.imgviewFeaturedribbonSearch = imgviewFeaturedribbonSearch;
    this.inspectedWidgetContainer = inspectedWidgetContainer;
    this.ivAuctionSheet = ivAuctionSheet;
    this.ivCertifiedImg = ivCertifiedImg;
    this.ivManagedByMelvazo = ivManagedByMelvazo;
    this.ivSearchListingDot2 = ivSearchListingDot2;
    this.ivSearchListingDot3 = ivSearchListingDot3;
    this.ivStats = ivStats;
    this.llAdMainContainer = llAdMainContainer;
    this.llVerifyNoErrorContainer = llVerifyNoErrorContainer;
    this.myImageView = myImageView;
    this.percentageOffContainer = percentageOffContainer;
    // The nested binding object is stored here, not the raw view that bind found under
    // price_container.
    this.priceContainer = priceContainer;
    this.promotionTag = promotionTag;
    this.ratingsReviewsLayout = ratingsReviewsLayout;
    this.rtbRatingCarReview = rtbRatingCarReview;
    this.sellerActionsContainer = sellerActionsContainer;
    this.shippingCost = shippingCost;
    this.tagLayout = tagLayout;
    this.tvAdOwner = tvAdOwner;
    this.tvAdStatus = tvAdStatus;
    this.tvAdView = tvAdView;
    this.tvCallCount = tvCallCount;
    this.tvCertifiedInspected = tvCertifiedInspected;
    this.tvExpiryDate = tvExpiryDate;
    this.tvLeased = tvLeased;
    this.tvLimitExceededAdContainer = tvLimitExceededAdContainer;
    this.tvNeedReviewAdContainer = tvNeedReviewAdContainer;
    this.tvOldPriceBuyNowCard = tvOldPriceBuyNowCard;
    this.tvPercentageOffAutoshop = tvPercentageOffAutoshop;
    this.tvPicturesCount = tvPicturesCount;
    this.tvRatingPwCertification = tvRatingPwCertification;
    this.tvSoldOut = tvSoldOut;
    this.tvSperator = tvSperator;
    this.tvVideosCount = tvVideosCount;
    this.txtViewFreeShipping = txtViewFreeShipping;
    this.txtviewAdCitySearch = txtviewAdCitySearch;
    this.txtviewAdEnginetype = txtviewAdEnginetype;
    this.txtviewAdImportGrade = txtviewAdImportGrade;
    this.txtviewAdMakeYear = txtviewAdMakeYear;
    this.txtviewAdMileage = txtviewAdMileage;
    this.txtviewAdTitleSearchActionItem = txtviewAdTitleSearchActionItem;
    this.txtviewRating = txtviewRating;
    this.txtviewRatingCount = txtviewRatingCount;
    this.viewCallCountContainer = viewCallCountContainer;
    this.viewMainContainer = viewMainContainer;
  }

  /**
   * Returns the same LinearLayout that bind received; this is the view callers place in a
   * hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent and
   * stays detached until a caller adds it.
   */
  @NonNull
  public static LayoutSearchResultsRowAccesssoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is still passed to the inflater when attachToParent is false, so the root's
   * layout attributes become layout params that match that parent. attachToParent true requires a
   * non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static LayoutSearchResultsRowAccesssoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false: attaching here would make inflate return the
    // parent rather than the row root, and bind must receive the row root.
    View root = inflater.inflate(R.layout.layout_search_results_row_accesssories, parent, false);
    if (attachToParent) {
      // Adding after inflation reaches the same end state as attaching during inflation while
      // still keeping the row root in hand.
      parent.addView(root);
    }
    // bind may throw if the inflated resource lacks a required id; when attachToParent was true,
    // the root has already been added to the parent by then.
    return bind(root);
  }

  /**
   * Builds a binding from an existing row root. Lookups run in a fixed order and stop at the first
   * failure. For example, if ad_row_container is absent, id still holds R.id.ad_row_container when
   * the block is left, and the exception names that id even if later ids are also missing.
   */
  @NonNull
  public static LayoutSearchResultsRowAccesssoriesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it; the
    // block can only be left by break, because its last statement returns.
    missingId: {
      id = R.id.ad_operation_separator;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null if rootView is not a ViewGroup. The result is cast to the
      // variable's type, so a layout element of another type for this id raises ClassCastException
      // here. If an id appears more than once, the match in the earliest child subtree wins.
      View adOperationSeparator = ViewBindings.findChildViewById(rootView, id);
      if (adOperationSeparator == null) {
        break missingId;
      }

      id = R.id.ad_row_container;
      LinearLayout adRowContainer = ViewBindings.findChildViewById(rootView, id);
      if (adRowContainer == null) {
        break missingId;
      }

      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.auction_sheet_text;
      ImageView auctionSheetText = ViewBindings.findChildViewById(rootView, id);
      if (auctionSheetText == null) {
        break missingId;
      }

      id = R.id.btnEnlistedInSIFM;
      MaterialButton btnEnlistedInSIFM = ViewBindings.findChildViewById(rootView, id);
      if (btnEnlistedInSIFM == null) {
        break missingId;
      }

      id = R.id.btnMakeAnOffer;
      MaterialButton btnMakeAnOffer = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeAnOffer == null) {
        break missingId;
      }

      id = R.id.dummy_background_selected_color;
      View dummyBackgroundSelectedColor = ViewBindings.findChildViewById(rootView, id);
      if (dummyBackgroundSelectedColor == null) {
        break missingId;
      }

      id = R.id.fb_certification_block;
      LinearLayout fbCertificationBlock = ViewBindings.findChildViewById(rootView, id);
      if (fbCertificationBlock == null) {
        break missingId;
      }

      id = R.id.fl_main_image;
      MaterialCardView flMainImage = ViewBindings.findChildViewById(rootView, id);
      if (flMainImage == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_saveAd;
      LikeButton imgSaveAd = ViewBindings.findChildViewById(rootView, id);
      if (imgSaveAd == null) {
        break missingId;
      }

      id = R.id.imgview_estore_search;
      ImageView imgviewEstoreSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgviewEstoreSearch == null) {
        break missingId;
      }

      id = R.id.imgview_featuredribbon_search;
      ImageView imgviewFeaturedribbonSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgviewFeaturedribbonSearch == null) {
        break missingId;
      }

      id = R.id.inspected_widget_container;
      ConstraintLayout inspectedWidgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (inspectedWidgetContainer == null) {
        break missingId;
      }

      id = R.id.iv_auction_sheet;
      ConstraintLayout ivAuctionSheet = ViewBindings.findChildViewById(rootView, id);
      if (ivAuctionSheet == null) {
        break missingId;
      }

      id = R.id.iv_certified_img;
      AppCompatImageView ivCertifiedImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCertifiedImg == null) {
        break missingId;
      }

      id = R.id.iv_managed_by_melvazo;
      AppCompatImageView ivManagedByMelvazo = ViewBindings.findChildViewById(rootView, id);
      if (ivManagedByMelvazo == null) {
        break missingId;
      }

      id = R.id.iv_search_listing_dot2;
      TextView ivSearchListingDot2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchListingDot2 == null) {
        break missingId;
      }

      id = R.id.iv_search_listing_dot3;
      TextView ivSearchListingDot3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchListingDot3 == null) {
        break missingId;
      }

      id = R.id.iv_stats;
      ImageView ivStats = ViewBindings.findChildViewById(rootView, id);
      if (ivStats == null) {
        break missingId;
      }

      id = R.id.ll_ad_main_container;
      LinearLayout llAdMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAdMainContainer == null) {
        break missingId;
      }

      id = R.id.ll_verify_no_error_container;
      LinearLayout llVerifyNoErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (llVerifyNoErrorContainer == null) {
        break missingId;
      }

      id = R.id.my_image_view;
      SimpleDraweeView myImageView = ViewBindings.findChildViewById(rootView, id);
      if (myImageView == null) {
        break missingId;
      }

      id = R.id.percentage_off_container;
      LinearLayout percentageOffContainer = ViewBindings.findChildViewById(rootView, id);
      if (percentageOffContainer == null) {
        break missingId;
      }

      id = R.id.price_container;
      // Looked up only as a plain View because the id marks an included layout, whose own binding
      // checks the views inside it.
      View priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }
      // The nested bind runs at once and does its own lookups inside the included view; if one of
      // them is missing, that call throws its own exception and the remaining ids here are never
      // checked.
      LayoutPriceWithUnitsBetaBinding binding_priceContainer = LayoutPriceWithUnitsBetaBinding.bind(priceContainer);

      id = R.id.promotionTag;
      TextView promotionTag = ViewBindings.findChildViewById(rootView, id);
      if (promotionTag == null) {
        break missingId;
      }

      id = R.id.ratingsReviewsLayout;
      LinearLayout ratingsReviewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingsReviewsLayout == null) {
        break missingId;
      }

      id = R.id.rtb_rating_car_review;
      SimpleRatingBar rtbRatingCarReview = ViewBindings.findChildViewById(rootView, id);
      if (rtbRatingCarReview == null) {
        break missingId;
      }

      id = R.id.seller_actions_container;
      // As with price_container, the id marks an included layout, so only View is required here
      // before the nested binding takes over.
      View sellerActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (sellerActionsContainer == null) {
        break missingId;
      }
      // Any failure inside this nested bind also ends this method before shippingCost and the
      // later ids are looked up.
      LayoutSellerOptionsViewListingPageBinding binding_sellerActionsContainer = LayoutSellerOptionsViewListingPageBinding.bind(sellerActionsContainer);

      id = R.id.shippingCost;
      TextView shippingCost = ViewBindings.findChildViewById(rootView, id);
      if (shippingCost == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      FlexboxLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tv_ad_owner;
      TextView tvAdOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvAdOwner == null) {
        break missingId;
      }

      id = R.id.tv_ad_status;
      TextView tvAdStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAdStatus == null) {
        break missingId;
      }

      id = R.id.tv_ad_view;
      TextView tvAdView = ViewBindings.findChildViewById(rootView, id);
      if (tvAdView == null) {
        break missingId;
      }

      id = R.id.tv_call_count;
      TextView tvCallCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCallCount == null) {
        break missingId;
      }

      id = R.id.tv_certified_inspected;
      ImageView tvCertifiedInspected = ViewBindings.findChildViewById(rootView, id);
      if (tvCertifiedInspected == null) {
        break missingId;
      }

      id = R.id.tv_expiry_date;
      TextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tvLeased;
      TextView tvLeased = ViewBindings.findChildViewById(rootView, id);
      if (tvLeased == null) {
        break missingId;
      }

      id = R.id.tv_limit_exceeded_ad_container;
      LinearLayout tvLimitExceededAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitExceededAdContainer == null) {
        break missingId;
      }

      id = R.id.tv_need_review_ad_container;
      LinearLayout tvNeedReviewAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedReviewAdContainer == null) {
        break missingId;
      }

      id = R.id.tv_old_price_buy_now_card;
      TextView tvOldPriceBuyNowCard = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPriceBuyNowCard == null) {
        break missingId;
      }

      id = R.id.tv_percentage_off_autoshop;
      TextView tvPercentageOffAutoshop = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentageOffAutoshop == null) {
        break missingId;
      }

      id = R.id.tv_pictures_count;
      TextView tvPicturesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPicturesCount == null) {
        break missingId;
      }

      id = R.id.tv_rating_pw_certification;
      TextView tvRatingPwCertification = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingPwCertification == null) {
        break missingId;
      }

      id = R.id.tv_sold_out;
      TextView tvSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldOut == null) {
        break missingId;
      }

      id = R.id.tv_sperator;
      View tvSperator = ViewBindings.findChildViewById(rootView, id);
      if (tvSperator == null) {
        break missingId;
      }

      id = R.id.tv_videos_count;
      TextView tvVideosCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVideosCount == null) {
        break missingId;
      }

      id = R.id.txt_view_free_shipping;
      TextView txtViewFreeShipping = ViewBindings.findChildViewById(rootView, id);
      if (txtViewFreeShipping == null) {
        break missingId;
      }

      id = R.id.txtview_ad_city_search;
      TextView txtviewAdCitySearch = ViewBindings.findChildViewById(rootView, id);
      if (txtviewAdCitySearch == null) {
        break missingId;
      }

      id = R.id.txtview_ad_enginetype;
      TextView txtviewAdEnginetype = ViewBindings.findChildViewById(rootView, id);
      if (txtviewAdEnginetype == null) {
        break missingId;
      }

      id = R.id.txtview_ad_import_grade;
      TextView txtviewAdImportGrade = ViewBindings.findChildViewById(rootView, id);
      if (txtviewAdImportGrade == null) {
        break missingId;
      }

      id = R.id.txtview_ad_make_year;
      TextView txtviewAdMakeYear = ViewBindings.findChildViewById(rootView, id);
      if (txtviewAdMakeYear == null) {
        break missingId;
      }

      id = R.id.txtview_ad_mileage;
      TextView txtviewAdMileage = ViewBindings.findChildViewById(rootView, id);
      if (txtviewAdMileage == null) {
        break missingId;
      }

      id = R.id.txtview_ad_title_search_action_item;
      TextView txtviewAdTitleSearchActionItem = ViewBindings.findChildViewById(rootView, id);
      if (txtviewAdTitleSearchActionItem == null) {
        break missingId;
      }

      id = R.id.txtview_rating;
      TextView txtviewRating = ViewBindings.findChildViewById(rootView, id);
      if (txtviewRating == null) {
        break missingId;
      }

      id = R.id.txtview_rating_count;
      TextView txtviewRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (txtviewRatingCount == null) {
        break missingId;
      }

      id = R.id.view_call_count_container;
      RelativeLayout viewCallCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewCallCountContainer == null) {
        break missingId;
      }

      id = R.id.view_main_container;
      // Last required id; reaching the return below means every lookup and both nested binds
      // succeeded.
      LinearLayout viewMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewMainContainer == null) {
        break missingId;
      }

      // rootView is cast only now, after every lookup. The arguments must follow the constructor's
      // parameter order, with the two nested bindings passed in place of their raw views.
      return new LayoutSearchResultsRowAccesssoriesBinding((LinearLayout) rootView, adOperationSeparator,
          adRowContainer, appCompatImageView, auctionSheetText, btnEnlistedInSIFM, btnMakeAnOffer,
          dummyBackgroundSelectedColor, fbCertificationBlock, flMainImage, frameLayout, guideline,
          imgSaveAd, imgviewEstoreSearch, imgviewFeaturedribbonSearch, inspectedWidgetContainer,
          ivAuctionSheet, ivCertifiedImg, ivManagedByMelvazo, ivSearchListingDot2,
          ivSearchListingDot3, ivStats, llAdMainContainer, llVerifyNoErrorContainer, myImageView,
          percentageOffContainer, binding_priceContainer, promotionTag, ratingsReviewsLayout,
          rtbRatingCarReview, binding_sellerActionsContainer, shippingCost, tagLayout, tvAdOwner,
          tvAdStatus, tvAdView, tvCallCount, tvCertifiedInspected, tvExpiryDate, tvLeased,
          tvLimitExceededAdContainer, tvNeedReviewAdContainer, tvOldPriceBuyNowCard,
          tvPercentageOffAutoshop, tvPicturesCount, tvRatingPwCertification, tvSoldOut, tvSperator,
          tvVideosCount, txtViewFreeShipping, txtviewAdCitySearch, txtviewAdEnginetype,
          txtviewAdImportGrade, txtviewAdMakeYear, txtviewAdMileage, txtviewAdTitleSearchActionItem,
          txtviewRating, txtviewRatingCount, viewCallCountContainer, viewMainContainer);
    }
    // Reached only through a break, with id holding the first id that was not found;
    // getResourceName turns it into the package:type/entry form, for example a name ending in
    // id/ad_row_container.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails as a NullPointerException carrying the resource name, so a layout that does not match
    // this binding fails at bind time instead of later, when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
