/*
 * Holds direct references to the views of the R.layout.layout_search_results_row_c row, so callers
 * can reach them without repeated ID lookups. Either inflate overload inflates that layout and
 * passes its root to bind. bind resolves each required child ID in a fixed order, wraps three
 * included sub-layouts in their own binding classes, and then calls the constructor with all the
 * results. The constructor only stores references in final fields, and getRoot hands back the
 * row's top-level LinearLayout. If a required ID is not found, bind stops at that ID and throws a
 * NullPointerException naming it, so it never returns a partly filled instance.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.like.LikeButton;
import com.melvazo.R;

public final class LayoutSearchResultsRowCBinding implements ViewBinding {
  /**
   * The top-level LinearLayout of the row and the value getRoot returns. bind obtains it by
   * casting the view it was given, so it is the same object the caller passed in.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout adRowContainer;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  /**
   * Declared as an ImageView despite its name, so only image and View members are available on it,
   * not text setters.
   */
  @NonNull
  public final ImageView auctionSheetText;

  @NonNull
  public final MaterialButton btnEnlistedInSIFM;

  @NonNull
  public final MaterialButton btnMakeAnOffer;

  /**
   * Typed as a plain View, so only View-level members such as visibility or background are
   * reachable without a cast.
   */
  @NonNull
  public final View dummyBackgroundSelectedColor;

  @NonNull
  public final LinearLayout fbCertificationBlock;

  @NonNull
  public final MaterialButton icCallSeller;

  /**
   * Typed as LikeButton from the com.like library rather than a standard Android view, so its API
   * comes from that library.
   */
  @NonNull
  public final LikeButton imgSaveAd;

  @NonNull
  public final ImageView imgviewFeaturedribbonSearch;

  @NonNull
  public final ConstraintLayout inspectedWidgetContainer;

  /**
   * A ConstraintLayout container rather than an image view, even though its name starts with iv;
   * anything inside it has to be reached through it.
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

  @NonNull
  public final LinearLayout percentageOffContainer;

  /**
   * A nested binding for an included layout rather than a view. Its getRoot is the view found
   * under R.id.price_container, and its own fields expose the views inside that layout.
   */
  @NonNull
  public final LayoutPriceWithUnitsBetaBinding priceContainer;

  @NonNull
  public final LinearLayout saveAdContainer;

  /**
   * Nested binding for the layout included under R.id.seller_actions_container; views inside it
   * are reached through this object's fields, not through this class.
   */
  @NonNull
  public final LayoutSellerOptionsViewListingPageBinding sellerActionsContainer;

  @NonNull
  public final MaterialButton smsDetailPage;

  /**
   * Typed as FlexboxLayout from the Google flexbox library, so its flex settings govern the
   * placement of whatever children are added to it.
   */
  @NonNull
  public final FlexboxLayout tagLayout;

  @NonNull
  public final TextView tvAdOwner;

  @NonNull
  public final TextView tvAdStatus;

  /**
   * Declared as an ImageView, not a TextView, whatever its prefix suggests.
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
  public final TextView tvRatingPwCertification;

  /**
   * Plain View like tvSperator1 below; neither is a TextView, despite the tv prefix.
   */
  @NonNull
  public final View tvSperator;

  @NonNull
  public final View tvSperator1;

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
   * Nested binding for the layout included under R.id.view_bid_attrs_layout; its fields give typed
   * access to the views inside that layout.
   */
  @NonNull
  public final LayoutSearchListingBidViewsBinding viewBidAttrsLayout;

  @NonNull
  public final MaterialButton whatsappDetailPage;

  public LayoutSearchResultsRowCBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adRowContainer, @NonNull AppCompatImageView appCompatImageView,
      @NonNull ImageView auctionSheetText, @NonNull MaterialButton btnEnlistedInSIFM,
      @NonNull MaterialButton btnMakeAnOffer, @NonNull View dummyBackgroundSelectedColor,
      @NonNull LinearLayout fbCertificationBlock, @NonNull MaterialButton icCallSeller,
      @NonNull LikeButton imgSaveAd, @NonNull ImageView imgviewFeaturedribbonSearch,
      @NonNull ConstraintLayout inspectedWidgetContainer, @NonNull ConstraintLayout ivAuctionSheet,
      @NonNull AppCompatImageView ivCertifiedImg, @NonNull ImageView ivGearVsEngineType,
      @NonNull AppCompatImageView ivManagedByMelvazo, @NonNull ImageView ivStats,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull LinearLayout layout3,
      @NonNull LinearLayout layout4, @NonNull TextView lblYourOffer,
      @NonNull LinearLayout llAdMainContainer, @NonNull LinearLayout llVerifyNoErrorContainer,
      @NonNull LinearLayout percentageOffContainer,
      @NonNull LayoutPriceWithUnitsBetaBinding priceContainer,
      @NonNull LinearLayout saveAdContainer,
      @NonNull LayoutSellerOptionsViewListingPageBinding sellerActionsContainer,
      @NonNull MaterialButton smsDetailPage, @NonNull FlexboxLayout tagLayout,
      @NonNull TextView tvAdOwner, @NonNull TextView tvAdStatus,
      @NonNull ImageView tvCertifiedInspected, @NonNull TextView tvExpiryDate,
      @NonNull TextView tvLeased, @NonNull LinearLayout tvLimitExceededAdContainer,
      @NonNull LinearLayout tvNeedReviewAdContainer, @NonNull TextView tvOldPriceBuyNowCard,
      @NonNull TextView tvPercentageOffAutoshop, @NonNull TextView tvRatingPwCertification,
      @NonNull View tvSperator, @NonNull View tvSperator1, @NonNull TextView tvYourOffer,
      @NonNull TextView txtViewFreeShipping, @NonNull TextView txtviewAdCitySearch,
      @NonNull TextView txtviewAdEnginetype, @NonNull TextView txtviewAdImportGrade,
      @NonNull TextView txtviewAdMakeYear, @NonNull TextView txtviewAdMileage,
      @NonNull TextView txtviewAdTitleSearchActionItem, @NonNull LinearLayout userOfferContainer,
      @NonNull LayoutSearchListingBidViewsBinding viewBidAttrsLayout,
      @NonNull MaterialButton whatsappDetailPage) {
    // Every field is final and assigned only here, so a binding keeps pointing at the views of the
    // one row it was created for.
    this.rootView = rootView;
    this.adRowContainer = adRowContainer;
    this.appCompatImageView = appCompatImageView;
    this.auctionSheetText = auctionSheetText;
    this.btnEnlistedInSIFM = btnEnlistedInSIFM;
    this.btnMakeAnOffer = btnMakeAnOffer;
    this.dummyBackgroundSelectedColor = dummyBackgroundSelectedColor;
    this.fbCertificationBlock = fbCertificationBlock;
    this.icCallSeller = icCallSeller;
    this.imgSaveAd = imgSaveAd;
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
    this.percentageOffContainer = percentageOffContainer;
    this.priceContainer = priceContainer;
    this.saveAdContainer = saveAdContainer;
    this.sellerActionsContainer = sellerActionsContainer;
    this.smsDetailPage = smsDetailPage;
    this.tagLayout = tagLayout;
    this.tvAdOwner = tvAdOwner;
    this.tvAdStatus = tvAdStatus;
    this.tvCertifiedInspected = tvCertifiedInspected;
    this.tvExpiryDate = tvExpiryDate;
    this.tvLeased = tvLeased;
    this.tvLimitExceededAdContainer = tvLimitExceededAdContainer;
    this.tvNeedReviewAdContainer = tvNeedReviewAdContainer;
    this.tvOldPriceBuyNowCard = tvOldPriceBuyNowCard;
    this.tvPercentageOffAutoshop = tvPercentageOffAutoshop;
    this.tvRatingPwCertification = tvRatingPwCertification;
    this.tvSperator = tvSperator;
    this.tvSperator1 = tvSperator1;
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
    this.whatsappDetailPage = whatsappDetailPage;
  }

  /**
   * Returns the same LinearLayout that bind cast from its argument. This is the view to attach to
   * a container or display for this row.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater ignores the
   * root element's layout_ attributes, so the container that later receives the view supplies its
   * layout params.
   */
  @NonNull
  public static LayoutSearchResultsRowCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the row, optionally adds it to parent, and binds it. parent is used for layout params
   * even when attachToParent is false.
   */
  @NonNull
  public static LayoutSearchResultsRowCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot so that inflate returns the row itself. With true,
    // LayoutInflater would return parent, and bind would look the IDs up under the wrong view.
    View root = inflater.inflate(R.layout.layout_search_results_row_c, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly. Binding runs after the add, so an exception from bind leaves the row already
    // inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Assigns id before every lookup, so it always holds the ID currently being tried. Any failed
   * lookup leaves the labeled block missingId through a break, which skips the constructor call
   * and reaches the error path below. For example, if each ID up to tv_ad_status resolves but
   * tv_ad_status does not, the break leaves id equal to R.id.tv_ad_status. The IDs after it are
   * never checked, and the exception names that ID.
   */
  @NonNull
  public static LayoutSearchResultsRowCBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives the break and can be
    // named in the error message.
    int id;
    missingId: {
      id = R.id.ad_row_container;
      // findChildViewById searches below rootView rather than matching rootView itself, and yields
      // null when no match exists. The result is assigned straight to the declared type, so a view
      // of another class under this ID fails with ClassCastException instead of taking the break.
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

      // Kept as a plain View because only View-level access is needed for it; a null here still
      // counts as a missing required view.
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

      id = R.id.ic_call_seller;
      MaterialButton icCallSeller = ViewBindings.findChildViewById(rootView, id);
      if (icCallSeller == null) {
        break missingId;
      }

      id = R.id.img_saveAd;
      // The declared type is LikeButton, so the view with this ID must be that class or a
      // subclass, or the assignment fails at run time.
      LikeButton imgSaveAd = ViewBindings.findChildViewById(rootView, id);
      if (imgSaveAd == null) {
        break missingId;
      }

      id = R.id.imgview_featuredribbon_search;
      ImageView imgviewFeaturedribbonSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgviewFeaturedribbonSearch == null) {
        break missingId;
      }

      id = R.id.inspected_widget_container;
      // Two ConstraintLayout containers are resolved back to back here. Each has its own null
      // check, so the error names whichever one is absent first.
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

      id = R.id.percentage_off_container;
      LinearLayout percentageOffContainer = ViewBindings.findChildViewById(rootView, id);
      if (percentageOffContainer == null) {
        break missingId;
      }

      id = R.id.price_container;
      // Looked up as a plain View because it is the root of an included layout. Typed access to
      // its contents comes from the nested binding built on the next step.
      View priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }
      // The included layout's own bind resolves the views inside it. Whatever that call throws
      // propagates directly rather than through this method's missingId path. It also runs before
      // the remaining IDs here are checked.
      LayoutPriceWithUnitsBetaBinding binding_priceContainer = LayoutPriceWithUnitsBetaBinding.bind(priceContainer);

      id = R.id.save_ad_container;
      LinearLayout saveAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (saveAdContainer == null) {
        break missingId;
      }

      id = R.id.seller_actions_container;
      // The root of another included layout, found by this row's ID and then handed to the nested
      // binding's bind.
      View sellerActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (sellerActionsContainer == null) {
        break missingId;
      }
      // Nested binding for the seller actions; an error raised inside it surfaces before the
      // lookups that follow in this method.
      LayoutSellerOptionsViewListingPageBinding binding_sellerActionsContainer = LayoutSellerOptionsViewListingPageBinding.bind(sellerActionsContainer);

      id = R.id.sms_detail_page;
      MaterialButton smsDetailPage = ViewBindings.findChildViewById(rootView, id);
      if (smsDetailPage == null) {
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

      // One of the few IDs in camel case. The lookup depends only on the numeric R.id value, so
      // the case style of the resource name has no effect here.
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

      id = R.id.tv_rating_pw_certification;
      TextView tvRatingPwCertification = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingPwCertification == null) {
        break missingId;
      }

      // Both separator lookups use plain View, which matches the types of the tvSperator and
      // tvSperator1 fields.
      id = R.id.tv_sperator;
      View tvSperator = ViewBindings.findChildViewById(rootView, id);
      if (tvSperator == null) {
        break missingId;
      }

      id = R.id.tv_sperator1;
      View tvSperator1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSperator1 == null) {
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
      // The third included layout's root is looked up here. Like price_container and
      // seller_actions_container, a null here breaks out before any nested binding is created for
      // it.
      View viewBidAttrsLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewBidAttrsLayout == null) {
        break missingId;
      }
      // Builds the nested binding for the bid-attribute views. It is the last nested bind before
      // the final plain lookup.
      LayoutSearchListingBidViewsBinding binding_viewBidAttrsLayout = LayoutSearchListingBidViewsBinding.bind(viewBidAttrsLayout);

      // The final required lookup. A new required view needs a step here in the same pattern, plus
      // a field and a constructor parameter at the matching position.
      id = R.id.whatsapp_detail_page;
      MaterialButton whatsappDetailPage = ViewBindings.findChildViewById(rootView, id);
      if (whatsappDetailPage == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded and all three nested bindings were built.
      // rootView is cast to LinearLayout here, after all the child checks, so a root of another
      // class fails with ClassCastException even though every child was found.
      return new LayoutSearchResultsRowCBinding((LinearLayout) rootView, adRowContainer,
          appCompatImageView, auctionSheetText, btnEnlistedInSIFM, btnMakeAnOffer,
          dummyBackgroundSelectedColor, fbCertificationBlock, icCallSeller, imgSaveAd,
          imgviewFeaturedribbonSearch, inspectedWidgetContainer, ivAuctionSheet, ivCertifiedImg,
          ivGearVsEngineType, ivManagedByMelvazo, ivStats, layout1, layout2, layout3, layout4,
          lblYourOffer, llAdMainContainer, llVerifyNoErrorContainer, percentageOffContainer,
          binding_priceContainer, saveAdContainer, binding_sellerActionsContainer, smsDetailPage,
          tagLayout, tvAdOwner, tvAdStatus, tvCertifiedInspected, tvExpiryDate, tvLeased,
          tvLimitExceededAdContainer, tvNeedReviewAdContainer, tvOldPriceBuyNowCard,
          tvPercentageOffAutoshop, tvRatingPwCertification, tvSperator, tvSperator1, tvYourOffer,
          txtViewFreeShipping, txtviewAdCitySearch, txtviewAdEnginetype, txtviewAdImportGrade,
          txtviewAdMakeYear, txtviewAdMileage, txtviewAdTitleSearchActionItem, userOfferContainer,
          binding_viewBidAttrsLayout, whatsappDetailPage);
    }
    // Turns the numeric ID into its full resource name for the message, for example
    // "com.melvazo:id/tv_ad_status". getResourceName throws Resources.NotFoundException if the
    // ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, because success returns from inside the labeled block. The
    // message therefore always names the first missing ID in lookup order, never a later one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
