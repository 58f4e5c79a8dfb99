/*
 * Binds the views of one search-results row layout to typed fields, so callers reach each child
 * without repeated lookups. Either inflate overload turns the row layout resource into a view tree
 * and passes its root to bind. bind looks up every required child by id, wraps three included
 * sub-layouts in their own binding classes, and hands everything to the constructor. The instance
 * holds nothing but these final references, fixed at construction. A failed lookup stops binding
 * at once and throws with the missing id's name, so a binding returned from bind has a non-null
 * value in every field.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.like.LikeButton;
import com.melvazo.R;

/**
 * Each field holds one required child of the row, or a nested binding for an included sub-layout;
 * the set of fields matches the set of ids that bind looks up.
 */
public final class LayoutSearchResultsRowBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the passed root to that type, so a root of any other
   * class fails with a ClassCastException before the constructor runs.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so only generic View operations such as visibility or background are
   * available here without a cast.
   */
  @NonNull
  public final View adOperationSeparator;

  @NonNull
  public final LinearLayout adRowContainer;

  @NonNull
  public final MaterialButton btnEnlistedInSIFM;

  @NonNull
  public final MaterialButton btnMakeAnOffer;

  @NonNull
  public final View dummyBackgroundSelectedColor;

  @NonNull
  public final FlexboxLayout fbCertificationBlock;

  /**
   * Despite the prefix, this is bound as a MaterialCardView, so card properties like corner radius
   * and elevation apply to it.
   */
  @NonNull
  public final MaterialCardView flMainImage;

  /**
   * A LikeButton from the like library rather than an ImageView, so it is driven through that
   * widget's own liked state and listener, not through drawables.
   */
  @NonNull
  public final LikeButton imgSaveAd;

  @NonNull
  public final ImageView imgviewEstoreSearch;

  @NonNull
  public final ImageView imgviewFeaturedribbonSearch;

  @NonNull
  public final AppCompatImageView ivAuctionSheet;

  @NonNull
  public final AppCompatImageView ivCertifiedImg;

  @NonNull
  public final AppCompatImageView ivManagedByMelvazo;

  /**
   * Bound as a TextView even though the name reads like an image view; bind's lookup assigns it to
   * a TextView variable, so it takes text, not drawables.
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
   * A Fresco SimpleDraweeView, so the image is loaded through Fresco's URI or controller calls
   * rather than by setting an ImageView drawable directly.
   */
  @NonNull
  public final SimpleDraweeView myImageView;

  @NonNull
  public final LinearLayout percentageOffContainer;

  /**
   * Not the included view itself but a nested binding that bind builds over it; reach the price
   * sub-layout's children through this object.
   */
  @NonNull
  public final LayoutPriceWithUnitsBinding priceContainer;

  @NonNull
  public final LinearLayout saveAdContainer;

  /**
   * Nested binding over the included seller-options sub-layout, built the same way as
   * priceContainer.
   */
  @NonNull
  public final LayoutSellerOptionsViewListingPageBinding sellerActionsContainer;

  @NonNull
  public final TextView tvAdOwner;

  @NonNull
  public final TextView tvAdStatus;

  @NonNull
  public final TextView tvAdView;

  @NonNull
  public final TextView tvCallCount;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvLeased;

  /**
   * A LinearLayout container despite the tv prefix, as the lookup in bind shows; treat it as a
   * group to show or hide, not as text.
   */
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

  /**
   * Nested binding for the bid-views sub-layout; like the other two nested bindings, it is created
   * during bind before the lookups that follow it.
   */
  @NonNull
  public final LayoutSearchListingBidViewsBinding viewBidAttrsLayout;

  @NonNull
  public final RelativeLayout viewCallCountContainer;

  public LayoutSearchResultsRowBinding(@NonNull LinearLayout rootView,
      @NonNull View adOperationSeparator, @NonNull LinearLayout adRowContainer,
      @NonNull MaterialButton btnEnlistedInSIFM, @NonNull MaterialButton btnMakeAnOffer,
      @NonNull View dummyBackgroundSelectedColor, @NonNull FlexboxLayout fbCertificationBlock,
      @NonNull MaterialCardView flMainImage, @NonNull LikeButton imgSaveAd,
      @NonNull ImageView imgviewEstoreSearch, @NonNull ImageView imgviewFeaturedribbonSearch,
      @NonNull AppCompatImageView ivAuctionSheet, @NonNull AppCompatImageView ivCertifiedImg,
      @NonNull AppCompatImageView ivManagedByMelvazo, @NonNull TextView ivSearchListingDot2,
      @NonNull TextView ivSearchListingDot3, @NonNull ImageView ivStats,
      @NonNull LinearLayout llAdMainContainer, @NonNull LinearLayout llVerifyNoErrorContainer,
      @NonNull SimpleDraweeView myImageView, @NonNull LinearLayout percentageOffContainer,
      @NonNull LayoutPriceWithUnitsBinding priceContainer, @NonNull LinearLayout saveAdContainer,
      @NonNull LayoutSellerOptionsViewListingPageBinding sellerActionsContainer,
      @NonNull TextView tvAdOwner, @NonNull TextView tvAdStatus, @NonNull TextView tvAdView,
      @NonNull TextView tvCallCount, @NonNull TextView tvExpiryDate, @NonNull TextView tvLeased,
      @NonNull LinearLayout tvLimitExceededAdContainer,
      @NonNull LinearLayout tvNeedReviewAdContainer, @NonNull TextView tvOldPriceBuyNowCard,
      @NonNull TextView tvPercentageOffAutoshop, @NonNull TextView tvPicturesCount,
      @NonNull TextView tvRatingPwCertification, @NonNull TextView tvSoldOut,
      @NonNull TextView tvVideosCount, @NonNull TextView txtViewFreeShipping,
      @NonNull TextView txtviewAdCitySearch, @NonNull TextView txtviewAdEnginetype,
      @NonNull TextView txtviewAdImportGrade, @NonNull TextView txtviewAdMakeYear,
      @NonNull TextView txtviewAdMileage, @NonNull TextView txtviewAdTitleSearchActionItem,
      @NonNull LayoutSearchListingBidViewsBinding viewBidAttrsLayout,
      @NonNull RelativeLayout viewCallCountContainer) {
    this.rootView = rootView;
    this.adOperationSeparator = adOperationSeparator;
    this.adRowContainer = adRowContainer;
    this.btnEnlistedInSIFM = btnEnlistedInSIFM;
    this.btnMakeAnOffer = btnMakeAnOffer;
    this.dummyBackgroundSelectedColor = dummyBackgroundSelectedColor;
    this.fbCertificationBlock = fbCertificationBlock;
    this.flMainImage = flMainImage;
    this.imgSaveAd = imgSaveAd;
    this.imgviewEstoreSearch = imgviewEstoreSearch;
    this.imgviewFeaturedribbonSearch = imgviewFeaturedribbonSearch;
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
    this.priceContainer = priceContainer;
    this.saveAdContainer = saveAdContainer;
    this.sellerActionsContainer = sellerActionsContainer;
    this.tvAdOwner = tvAdOwner;
    this.tvAdStatus = tvAdStatus;
    this.tvAdView = tvAdView;
    this.tvCallCount = tvCallCount;
    this.tvExpiryDate = tvExpiryDate;
    this.tvLeased = tvLeased;
    this.tvLimitExceededAdContainer = tvLimitExceededAdContainer;
    this.tvNeedReviewAdContainer = tvNeedReviewAdContainer;
    this.tvOldPriceBuyNowCard = tvOldPriceBuyNowCard;
    this.tvPercentageOffAutoshop = tvPercentageOffAutoshop;
    this.tvPicturesCount = tvPicturesCount;
    this.tvRatingPwCertification = tvRatingPwCertification;
    this.tvSoldOut = tvSoldOut;
    this.tvVideosCount = tvVideosCount;
    this.txtViewFreeShipping = txtViewFreeShipping;
    this.txtviewAdCitySearch = txtviewAdCitySearch;
    this.txtviewAdEnginetype = txtviewAdEnginetype;
    this.txtviewAdImportGrade = txtviewAdImportGrade;
    this.txtviewAdMakeYear = txtviewAdMakeYear;
    this.txtviewAdMileage = txtviewAdMileage;
    this.txtviewAdTitleSearchActionItem = txtviewAdTitleSearchActionItem;
    this.viewBidAttrsLayout = viewBidAttrsLayout;
    this.viewCallCountContainer = viewCallCountContainer;
  }

  /**
   * Meets the ViewBinding contract by returning the row's root LinearLayout, the view to give to
   * an adapter or parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root's layout_* attributes in the XML
   * cannot be resolved against a parent; the caller must add the returned root and supply layout
   * params itself.
   */
  @NonNull
  public static LayoutSearchResultsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent only decides whether the root is added afterwards. A true value with a null
   * parent makes the addView call below throw a NullPointerException.
   */
  @NonNull
  public static LayoutSearchResultsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent is still used to build the
    // root's layout params, while the returned view stays the row root instead of the parent.
    View root = inflater.inflate(R.layout.layout_search_results_row, parent, false);
    if (attachToParent) {
      // Added only after inflation, so bind below still receives the row root; if the inflater had
      // attached, it would have returned the parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required children in a fixed order under the given root. Each included sub-layout
   * is wrapped by its own binding's bind as soon as its view is found, so anything that
   * sub-binding does, including any failure, happens before the later ids here are checked.
   */
  @NonNull
  public static LayoutSearchResultsRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // The labeled block gives every failed lookup a single exit: each break jumps to the error
    // code after the block, and only a run in which all lookups succeed reaches the return inside
    // it. For example, if R.id.tv_ad_owner is absent, id still holds that value when the break
    // runs, and the message names it.
    missingId: {
      id = R.id.ad_operation_separator;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id. The result is cast to the type of the local variable, so a view of another class under
      // this id fails with a ClassCastException here rather than producing null.
      View adOperationSeparator = ViewBindings.findChildViewById(rootView, id);
      if (adOperationSeparator == null) {
        break missingId;
      }

      id = R.id.ad_row_container;
      LinearLayout adRowContainer = ViewBindings.findChildViewById(rootView, id);
      if (adRowContainer == null) {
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
      FlexboxLayout fbCertificationBlock = ViewBindings.findChildViewById(rootView, id);
      if (fbCertificationBlock == null) {
        break missingId;
      }

      id = R.id.fl_main_image;
      MaterialCardView flMainImage = ViewBindings.findChildViewById(rootView, id);
      if (flMainImage == null) {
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

      id = R.id.iv_auction_sheet;
      AppCompatImageView ivAuctionSheet = ViewBindings.findChildViewById(rootView, id);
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
      // Assigned to a TextView, matching the field type; changing the view's class in the layout
      // file would break this cast.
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
      // Kept as a plain View because the nested binding, not this class, decides the types of the
      // included layout's children.
      View priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }
      // Created right after the null check, so the sub-layout's bind runs in the middle of the
      // sequence; its local name differs from the raw View because both stay in scope until the
      // constructor call.
      LayoutPriceWithUnitsBinding binding_priceContainer = LayoutPriceWithUnitsBinding.bind(priceContainer);

      id = R.id.save_ad_container;
      LinearLayout saveAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (saveAdContainer == null) {
        break missingId;
      }

      id = R.id.seller_actions_container;
      // Included layout like price_container; only the wrapping binding is passed to the
      // constructor, never this View.
      View sellerActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (sellerActionsContainer == null) {
        break missingId;
      }
      // The sub-binding's bind runs here, between the seller_actions_container and tv_ad_owner
      // lookups.
      LayoutSellerOptionsViewListingPageBinding binding_sellerActionsContainer = LayoutSellerOptionsViewListingPageBinding.bind(sellerActionsContainer);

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
      // Despite the tv prefix, this is fetched as a LinearLayout, matching the field type.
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

      id = R.id.view_bid_attrs_layout;
      // The last of the three included sub-layouts; found as a plain View and then wrapped.
      View viewBidAttrsLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewBidAttrsLayout == null) {
        break missingId;
      }
      // Wrapped immediately, like the other two nested bindings, before the final lookup for
      // view_call_count_container.
      LayoutSearchListingBidViewsBinding binding_viewBidAttrsLayout = LayoutSearchListingBidViewsBinding.bind(viewBidAttrsLayout);

      id = R.id.view_call_count_container;
      // Last required lookup; a null result here still goes through the same error path with id
      // set to view_call_count_container.
      RelativeLayout viewCallCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewCallCountContainer == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast requires the layout's top element to
      // be a LinearLayout, and the arguments follow the constructor's parameter order, with the
      // three nested bindings in place of their raw views.
      return new LayoutSearchResultsRowBinding((LinearLayout) rootView, adOperationSeparator,
          adRowContainer, btnEnlistedInSIFM, btnMakeAnOffer, dummyBackgroundSelectedColor,
          fbCertificationBlock, flMainImage, imgSaveAd, imgviewEstoreSearch,
          imgviewFeaturedribbonSearch, ivAuctionSheet, ivCertifiedImg, ivManagedByMelvazo,
          ivSearchListingDot2, ivSearchListingDot3, ivStats, llAdMainContainer,
          llVerifyNoErrorContainer, myImageView, percentageOffContainer, binding_priceContainer,
          saveAdContainer, binding_sellerActionsContainer, tvAdOwner, tvAdStatus, tvAdView,
          tvCallCount, tvExpiryDate, tvLeased, tvLimitExceededAdContainer,
          tvNeedReviewAdContainer, tvOldPriceBuyNowCard, tvPercentageOffAutoshop, tvPicturesCount,
          tvRatingPwCertification, tvSoldOut, tvVideosCount, txtViewFreeShipping, txtviewAdCitySearch,
          txtviewAdEnginetype, txtviewAdImportGrade, txtviewAdMakeYear, txtviewAdMileage,
          txtviewAdTitleSearchActionItem, binding_viewBidAttrsLayout, viewCallCountContainer);
    }
    // id holds the last value assigned before the break, which is the first absent view in lookup
    // order. getResourceName turns it into the package:type/entry form and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so neither inflate overload has to declare it. It is raised whenever
    // the view tree lacks any one of the required ids, and the message carries that id's resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
