/*
 * Turns one inflated search-results row layout into a typed holder, so callers reach each child
 * view through a field instead of looking it up by id. The path is `inflate` → `bind` →
 * constructor: `inflate` builds the view tree from `R.layout.layout_search_results_row_b`, `bind`
 * looks up every required child in a fixed order, and the constructor stores what `bind` found.
 * Three children are included sub-layouts; `bind` wraps each in its own binding class, so those
 * fields hold bindings rather than views. If any required id is absent, `bind` stops at the first
 * gap and throws a `NullPointerException` naming that id's resource. Every field is final and set
 * once, so one instance stays tied to the single view tree it was bound from.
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
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.like.LikeButton;
import com.melvazo.R;

/**
 * Immutable holder for the row's views; instances come from `bind` (directly or through
 * `inflate`), and the public constructor does no lookups or checks of its own.
 */
public final class LayoutSearchResultsRowBBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value `getRoot` returns; `bind` casts the incoming root to
   * `LinearLayout`, so the layout's top element must be that type.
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
   * Declared as an `ImageView` despite its name, so text setters are not available on it.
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

  @NonNull
  public final MaterialCardView flMainImage;

  /**
   * `Flow` is a `ConstraintLayout` helper that arranges the views it references rather than
   * drawing content of its own, so changing its referenced ids changes how those siblings are laid
   * out.
   */
  @NonNull
  public final Flow flow1;

  @NonNull
  public final LikeButton imgSaveAd;

  @NonNull
  public final ImageView imgviewEstoreSearch;

  @NonNull
  public final ImageView imgviewFeaturedribbonSearch;

  @NonNull
  public final ConstraintLayout inspectedWidgetContainer;

  /**
   * Typed as a `ConstraintLayout`, not an image view, so it can hold children; image-loading calls
   * do not apply to it.
   */
  @NonNull
  public final ConstraintLayout ivAuctionSheet;

  @NonNull
  public final AppCompatImageView ivCertifiedImg;

  @NonNull
  public final ImageView ivGearVsEngineType;

  @NonNull
  public final AppCompatImageView ivManagedByMelvazo;

  @NonNull
  public final ImageView ivStats;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final TextView lblYourOffer;

  @NonNull
  public final LinearLayout llAdMainContainer;

  @NonNull
  public final LinearLayout llVerifyNoErrorContainer;

  /**
   * A Fresco `SimpleDraweeView`, so images are set on it through Fresco's controller and URI APIs
   * rather than plain bitmap setters.
   */
  @NonNull
  public final SimpleDraweeView myImageView;

  @NonNull
  public final LinearLayout percentageOffContainer;

  /**
   * A nested binding, not a `View`; the included layout's root is reached through this binding's
   * own root accessor, and its children through its fields.
   */
  @NonNull
  public final LayoutPriceWithUnitsBetaBinding priceContainer;

  @NonNull
  public final LinearLayout saveAdContainer;

  /**
   * Another nested binding for an included layout, created in `bind` from the view found under
   * `seller_actions_container`.
   */
  @NonNull
  public final LayoutSellerOptionsViewListingPageBinding sellerActionsContainer;

  /**
   * A `FlexboxLayout`, which wraps its children onto new lines when they do not fit the row width;
   * tags are added to or removed from it as child views.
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
   * Typed as `ImageView` even though its name suggests text; code that treats it as a `TextView`
   * would not compile.
   */
  @NonNull
  public final ImageView tvCertifiedInspected;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvLeased;

  /**
   * A `LinearLayout` container despite its name, so visibility and children are managed on it
   * rather than text.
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

  /**
   * A plain `View`, so only generic view properties such as visibility and background apply.
   */
  @NonNull
  public final View tvSperator;

  @NonNull
  public final TextView tvVideosCount;

  @NonNull
  public final TextView tvYourOffer;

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
  public final LinearLayout userOfferContainer;

  /**
   * Nested binding for the bid-attributes include, built in `bind` from the view found under
   * `view_bid_attrs_layout`.
   */
  @NonNull
  public final LayoutSearchListingBidViewsBinding viewBidAttrsLayout;

  @NonNull
  public final RelativeLayout viewCallCountContainer;

  public LayoutSearchResultsRowBBinding(@NonNull LinearLayout rootView,
      @NonNull View adOperationSeparator, @NonNull LinearLayout adRowContainer,
      @NonNull AppCompatImageView appCompatImageView, @NonNull ImageView auctionSheetText,
      @NonNull MaterialButton btnEnlistedInSIFM, @NonNull MaterialButton btnMakeAnOffer,
      @NonNull View dummyBackgroundSelectedColor, @NonNull LinearLayout fbCertificationBlock,
      @NonNull MaterialCardView flMainImage, @NonNull Flow flow1, @NonNull LikeButton imgSaveAd,
      @NonNull ImageView imgviewEstoreSearch, @NonNull ImageView imgviewFeaturedribbonSearch,
      @NonNull ConstraintLayout inspectedWidgetContainer, @NonNull ConstraintLayout ivAuctionSheet,
      @NonNull AppCompatImageView ivCertifiedImg, @NonNull ImageView ivGearVsEngineType,
      @NonNull AppCompatImageView ivManagedByMelvazo, @NonNull ImageView ivStats,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull LinearLayout layout3,
      @NonNull LinearLayout layout4, @NonNull TextView lblYourOffer,
      @NonNull LinearLayout llAdMainContainer, @NonNull LinearLayout llVerifyNoErrorContainer,
      @NonNull SimpleDraweeView myImageView, @NonNull LinearLayout percentageOffContainer,
      @NonNull LayoutPriceWithUnitsBetaBinding priceContainer, @NonNull LinearLayout saveAdContainer,
      @NonNull LayoutSellerOptionsViewListingPageBinding sellerActionsContainer,
      @NonNull FlexboxLayout tagLayout, @NonNull TextView tvAdOwner, @NonNull TextView tvAdStatus,
      @NonNull TextView tvAdView, @NonNull TextView tvCallCount,
      @NonNull ImageView tvCertifiedInspected, @NonNull TextView tvExpiryDate,
      @NonNull TextView tvLeased, @NonNull LinearLayout tvLimitExceededAdContainer,
      @NonNull LinearLayout tvNeedReviewAdContainer, @NonNull TextView tvOldPriceBuyNowCard,
      @NonNull TextView tvPercentageOffAutoshop, @NonNull TextView tvPicturesCount,
      @NonNull TextView tvRatingPwCertification, @NonNull TextView tvSoldOut,
      @NonNull View tvSperator, @NonNull TextView tvVideosCount, @NonNull TextView tvYourOffer,
      @NonNull TextView txtViewFreeShipping, @NonNull TextView txtviewAdCitySearch,
      @NonNull TextView txtviewAdEnginetype, @NonNull TextView txtviewAdImportGrade,
      @NonNull TextView txtviewAdMakeYear, @NonNull TextView txtviewAdMileage,
      @NonNull TextView txtviewAdTitleSearchActionItem, @NonNull LinearLayout userOfferContainer,
      @NonNull LayoutSearchListingBidViewsBinding viewBidAttrsLayout,
      @NonNull RelativeLayout viewCallCountContainer) {
    // Assignments follow the parameter order, which also matches the argument list in `bind`;
    // adding or removing a view means changing the field, this parameter list and that call
    // together, or arguments of the same type can silently land in the wrong field.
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
    this.flow1 = flow1;
    this.imgSaveAd = imgSaveAd;
    this.imgviewEstoreSearch = imgviewEstoreSearch;
    this.imgviewFeaturedribbonSearch = imgviewFeaturedribbonSearch;
    this.inspectedWidgetContainer = inspectedWidgetContainer;
    this.ivAuctionSheet = ivAuctionSheet;
    this.ivCertifiedImg = ivCertifiedImg;
    this.ivGearVsEngineType = ivGearVsEngineType;
    this.ivManagedByMelvazo = ivManagedByMelvazo;
    this.ivStats = ivStats;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.lblYourOffer = lblYourOffer;
    this.llAdMainContainer = llAdMainContainer;
    this.llVerifyNoErrorContainer = llVerifyNoErrorContainer;
    this.myImageView = myImageView;
    this.percentageOffContainer = percentageOffContainer;
    this.priceContainer = priceContainer;
    this.saveAdContainer = saveAdContainer;
    this.sellerActionsContainer = sellerActionsContainer;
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
    this.tvYourOffer = tvYourOffer;
    this.txtViewFreeShipping = txtViewFreeShipping;
    this.txtviewAdCitySearch = txtviewAdCitySearch;
    this.txtviewAdEnginetype = txtviewAdEnginetype;
    this.txtviewAdImportGrade = txtviewAdImportGrade;
    this.txtviewAdMakeYear = txtviewAdMakeYear;
    this.txtviewAdMileage = txtviewAdMileage;
    this.txtviewAdTitleSearchActionItem = txtviewAdTitleSearchActionItem;
    this.userOfferContainer = userOfferContainer;
    this.viewBidAttrsLayout = viewBidAttrsLayout;
    this.viewCallCountContainer = viewCallCountContainer;
  }

  /**
   * Satisfies `ViewBinding`, narrowing the return type to `LinearLayout` so callers can use it
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that was passed to `bind`, so for a row built with `inflate` this is
    // the freshly inflated tree.
    return rootView;
  }

  /**
   * Convenience form with no parent: the layout is inflated with a null root, so the top element's
   * XML `layout_*` attributes produce no layout params until whatever later adds the view supplies
   * some.
   */
  @NonNull
  public static LayoutSearchResultsRowBBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with `attachToParent` false, so the null parent is never dereferenced on this
    // path.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the row and binds it. Passing `parent` lets the inflater build layout params suited
   * to that parent even when the view is not attached. If `attachToParent` is true, `parent` must
   * be non-null; otherwise the `addView` call throws `NullPointerException`.
   */
  @NonNull
  public static LayoutSearchResultsRowBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view manually below.
    // `LayoutInflater.inflate` returns the parent, not the new view, when it attaches itself, and
    // `bind` needs the row's own root.
    View root = inflater.inflate(R.layout.layout_search_results_row_b, parent, false);
    if (attachToParent) {
      // Attaches only after inflation has finished, so the parent receives the complete row with
      // its layout params already generated.
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing-id exception from `bind` can leave the row
    // already added to `parent`.
    return bind(root);
  }

  /**
   * Resolves each required child by id under `rootView`, in the fixed order of the steps below.
   * Every lookup must succeed before any object is created. On success it builds the binding; on
   * the first missing id it leaves the labeled block and reports that id.
   */
  @NonNull
  public static LayoutSearchResultsRowBBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id of the failed lookup survives the `break` and
    // can be turned into a resource name afterwards.
    int id;
    // Every lookup sets `id` before searching, so when a `break missingId` fires, `id` holds
    // exactly the id that was not found and control jumps straight to the error-reporting lines
    // after this block.
    missingId: {
      // `ViewBindings.findChildViewById` searches the children of the root rather than the root
      // itself, so the root's own id never satisfies any of these lookups.
      id = R.id.ad_operation_separator;
      View adOperationSeparator = ViewBindings.findChildViewById(rootView, id);
      if (adOperationSeparator == null) {
        break missingId;
      }

      // Example of the reporting order: if `ad_operation_separator` is present but
      // `ad_row_container` is absent, `id` is now `R.id.ad_row_container`, the next check breaks,
      // and the exception names that resource. Later missing ids are never reported in the same
      // call.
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

      id = R.id.flow1;
      Flow flow1 = ViewBindings.findChildViewById(rootView, id);
      if (flow1 == null) {
        break missingId;
      }

      // The `LikeButton` is found by the same generic lookup as plain views; the result is
      // assigned directly to that type, so a view of a different class under this id would fail
      // with a `ClassCastException` at this assignment rather than being reported as missing.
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

      id = R.id.iv_gear_vs_engine_type;
      ImageView ivGearVsEngineType = ViewBindings.findChildViewById(rootView, id);
      if (ivGearVsEngineType == null) {
        break missingId;
      }

      id = R.id.iv_managed_by_melvazo;
      AppCompatImageView ivManagedByMelvazo = ViewBindings.findChildViewById(rootView, id);
      if (ivManagedByMelvazo == null) {
        break missingId;
      }

      id = R.id.iv_stats;
      ImageView ivStats = ViewBindings.findChildViewById(rootView, id);
      if (ivStats == null) {
        break missingId;
      }

      id = R.id.layout_1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout_4;
      LinearLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.lbl_your_offer;
      TextView lblYourOffer = ViewBindings.findChildViewById(rootView, id);
      if (lblYourOffer == null) {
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

      // Included layouts are first located as plain `View`s, because the field stores a binding
      // built from this view rather than the view itself.
      id = R.id.price_container;
      View priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }
      // The nested `bind` checks the included layout's own children and can throw its own
      // missing-view exception. That happens before the remaining ids below are checked.
      LayoutPriceWithUnitsBetaBinding binding_priceContainer = LayoutPriceWithUnitsBetaBinding.bind(priceContainer);

      id = R.id.save_ad_container;
      LinearLayout saveAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (saveAdContainer == null) {
        break missingId;
      }

      id = R.id.seller_actions_container;
      View sellerActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (sellerActionsContainer == null) {
        break missingId;
      }
      // Same two-step pattern as the price container: locate the include's root, then let its
      // binding class resolve the children inside it.
      LayoutSellerOptionsViewListingPageBinding binding_sellerActionsContainer = LayoutSellerOptionsViewListingPageBinding.bind(sellerActionsContainer);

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

      // The id resource is spelled `tv_sperator`; lookups must use this exact spelling to match
      // the layout.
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

      id = R.id.tv_your_offer;
      TextView tvYourOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvYourOffer == null) {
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

      id = R.id.userOfferContainer;
      LinearLayout userOfferContainer = ViewBindings.findChildViewById(rootView, id);
      if (userOfferContainer == null) {
        break missingId;
      }

      id = R.id.view_bid_attrs_layout;
      View viewBidAttrsLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewBidAttrsLayout == null) {
        break missingId;
      }
      // Third and last nested binding; after this, only `view_call_count_container` remains before
      // construction.
      LayoutSearchListingBidViewsBinding binding_viewBidAttrsLayout = LayoutSearchListingBidViewsBinding.bind(viewBidAttrsLayout);

      id = R.id.view_call_count_container;
      RelativeLayout viewCallCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewCallCountContainer == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast to `LinearLayout` assumes
      // the layout's top element has that type, and throws `ClassCastException` otherwise. Nested
      // bindings are passed where the field types expect bindings; found views are passed
      // everywhere else.
      return new LayoutSearchResultsRowBBinding((LinearLayout) rootView, adOperationSeparator,
          adRowContainer, appCompatImageView, auctionSheetText, btnEnlistedInSIFM, btnMakeAnOffer,
          dummyBackgroundSelectedColor, fbCertificationBlock, flMainImage, flow1, imgSaveAd,
          imgviewEstoreSearch, imgviewFeaturedribbonSearch, inspectedWidgetContainer,
          ivAuctionSheet, ivCertifiedImg, ivGearVsEngineType, ivManagedByMelvazo, ivStats,
          layout1, layout2, layout3, layout4, lblYourOffer, llAdMainContainer,
          llVerifyNoErrorContainer, myImageView, percentageOffContainer, binding_priceContainer,
          saveAdContainer, binding_sellerActionsContainer, tagLayout, tvAdOwner, tvAdStatus,
          tvAdView, tvCallCount, tvCertifiedInspected, tvExpiryDate, tvLeased,
          tvLimitExceededAdContainer, tvNeedReviewAdContainer, tvOldPriceBuyNowCard,
          tvPercentageOffAutoshop, tvPicturesCount, tvRatingPwCertification, tvSoldOut, tvSperator,
          tvVideosCount, tvYourOffer, txtViewFreeShipping, txtviewAdCitySearch, txtviewAdEnginetype,
          txtviewAdImportGrade, txtviewAdMakeYear, txtviewAdMileage,
          txtviewAdTitleSearchActionItem, userOfferContainer, binding_viewBidAttrsLayout,
          viewCallCountContainer);
    }
    // Runs only after a `break`, since the success path returns above. `getResourceName` turns the
    // numeric id into its full `package:type/entry` name, so the message names the view rather
    // than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses `NullPointerException` with the resource name appended; the exception propagates to
    // whichever of `inflate` or `bind` the caller used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
