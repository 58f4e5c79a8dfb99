/*
 * Binds one ad search result to a RecyclerView row and wires up the row's taps. The constructor
 * stores the adapter builder and takes its context. It may then run initUI, which caches view
 * references for one of the row layouts, chosen by which layout is visible in the root view.
 * updateUI, or updateUIVarientC for the C layout, stores the ad in mAdResult and the row position
 * in the save button's tag. It then runs a fixed sequence of helpers, each of which resets and
 * sets the visibility and text of one group of views. Several helpers read the ad back through
 * getAdDetail, so mAdResult must be set before they run. Taps go to the builder's save listener,
 * to the builder's IO boundary with the tagged position, to the offer and statistics dialogs, and
 * to analytics events.
 */
package com.melvazo.viewholder;

import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.like.LikeButton;
import com.like.OnLikeListener;
import com.melvazo.BottomSheets.AdStatisticsBottomSheet;
import com.melvazo.R;
import com.melvazo.activities.car.CarSearchActivity;
import com.melvazo.activities.dealers.AllDealerAdsListing;
import com.melvazo.adapters.SimpleImageViewPagerAdapter;
import com.melvazo.analytics.AnalyticsTrackerKt;
import com.melvazo.analytics.AnalyticsTrackingHelperKt;
import com.melvazo.application.MelvaZoApplication;
import com.melvazo.builder.AdSearchResultAdapterBuilder;
import com.melvazo.core.analytics.EventParamKeys;
import com.melvazo.core.analytics.EventParamValues;
import com.melvazo.core.analytics.Events;
import com.melvazo.core.analytics.RemoteConfigHelper;
import com.melvazo.core.helpers.FeatureFlags;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.core.keys.GlobalConstants;
import com.melvazo.core.keys.RCValues;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dataholder.AdsSeenDataHolder;
import com.melvazo.detailpage.variants.a.viewholder.SellerActionsDetailPageViewHolderVariantA;
import com.melvazo.dto.AdResult;
import com.melvazo.dto.Picture;
import com.melvazo.dto.UsedAccessorySearchResult;
import com.melvazo.dto.UsedCarSearchRecord;
import com.melvazo.dto.search.AuctionInfo;
import com.melvazo.fragments.search.BottomSheetMyAdsFragment;
import com.melvazo.fragments.search.PlaceOfferrDialog;
import com.melvazo.helper.PushPreferencesHelper;
import com.melvazo.interfaces.bottomsheets.AdStatisticsBottomSheetParameters;
import com.melvazo.libs.EnumToStringValueHashMap;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.modules.BidAttrsForSearchRow;
import com.melvazo.modules.ScrollingViewPagerIndicatorModule;
import com.melvazo.ui.PWRecyclerView;
import com.melvazo.utils.AdsSeenDetail;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.ImageLoadingModule;
import com.melvazo.utils.LocaleManager;
import com.melvazo.utils.SearchActivitiesUtil;
import com.melvazo.utils.UserAuthentication;
import com.melvazo.utils.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * A holder is reused across binds, so most helpers first reset the views they own and then set
 * them for the new ad. It also serves AdStatisticsBottomSheetParameters through
 * getUsedCarSearchRecord and handles the save, auction sheet and inspection taps as a
 * View.OnClickListener.
 */
public class SearchResultsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, AdStatisticsBottomSheetParameters {

    /**
     * The ad from the latest bind, null until the first updateUI. The click lambdas and
     * statusContentClickListener read it when the tap happens, not when they were created, so they
     * act on whatever ad the row shows at that moment.
     */
    public AdResult mAdResult;
    public View view;
    public Context context;
    /**
     * The constructor's flag branch, showAuctionGrade and showOrHideCarCertificationRating all
     * unbox this value, so it must not be null.
     */
    public Boolean performBetaTest;

    /**
     * Set before initUI runs, because initUI looks up the rating, review and shipping views only
     * when this is true. updateUI dereferences those same views only when it is true, so the two
     * checks must agree.
     */
    public Boolean isFromAccessories;

    public TextView ratings;
    public SimpleRatingBar simpleRatingBar;
    public TextView reviews;
    public TextView shippingCostLabel;
    public TextView tvFreeShipping;
    public TextView tvPicturesCount;
    public TextView tvVideosCount;
    public TextView tvExpirtyDays;
    public TextView tvOffPercentage;
    public View offRibbon;
    public View imgAuctionSheetLogo;
    public TextView tvAuctionGrade;
    public TextView tvCarConditionScore;
    public LinearLayout moreInfoContainer;
    public TextView tvYourOfferTitle;
    public TextView tvYourOfferValue;
    public TextView tvPostedByLabel;
    public ImageView imgCertifiedLogo;
    public ImageView imgCertifiedText;
    public View ivManagedByMelvaZo;
    public TextView tvRemovedAdStatus;
    public LinearLayout ratingsReviewsLayout;
    public BidAttrsForSearchRow bidAttrsForSearchRow;
    public Button btnMakeOffer;
    public TextView tvOldPrice;
    public TextView promotionTag;
    public View smsButton;
    public View whatsappButton;
    public View callSellerButton;
    public View certicationBlogContainer;
    public FlexboxLayout tagLayout;
    public View separatorView;
    public View separatorView1;
    public SellerActionsDetailPageViewHolderVariantA sellerActionsDetailPageViewHolder;
    public View btnEnlistedInSIFM;
    public View ivStats;
    public View numberVerificationIsPendingView;
    public View needReviewLabelContainer;
    public View tvLimitExceededAdContainer;
    public View inspectionWidgetContainer;
    public View adRowContainer;
    public View adSeparatorBeforeAdOperations;
    public LinearLayout llAdContainer;
    public LinearLayout llMainAdContainer;

    public View tvAuctionGRadeSeparator;

    public void renderPictureWidget(ViewPager viewPager)
    {

    }
    public TextView txtViewPriceHint;
    public TextView transactionTypeWidget;
    public TextView txtViewTitle;
    public TextView tvYear;
    public TextView tvViewCount;
    public TextView tvCallCount;
    public TextView txtViewCity;
    public TextView txtViewMileage;
    public TextView txtViewEngineType;
    public TextView txtViewPrice;
    public TextView txtViewPriceUnit;
    public TextView txtViewAdStatus;
    public TextView txtViewCurrencyLabel;
    public LikeButton imgSaveAd;
    public ImageView ivEStoreTag;
    public Button btnCreateAlert;
    public View imgFirstDot;
    public View createAlertContainer;
    public ImageView imgViewFeatureRibbon;
    public AdSearchResultAdapterBuilder adSearchResultAdapterBuilder;
    public ViewPager imageViewPager;

    public SimpleImageViewPagerAdapter viewPagerAdapter;
    /**
     * The gap between adjacent pages. It is passed to ViewPager.setPageMargin, which takes pixels,
     * not dp.
     */
    public Integer VIEW_PAGER_MARGIN = 12;
    public ScrollingPagerIndicator pagerIndicator;
    public MaterialCardView imageContainerCardView;
    public SimpleDraweeView draweeView;
    public PlaceOfferrDialog placeOfferrDialog;
    /**
     * hideSlider joins this prefix with a drawable resource id to build the placeholder picture's
     * path: the prefix followed by the id's decimal digits.
     */
    public String DRAWABLE_PREFIX = "drawable://";

    /**
     * When the new-design remote flag is on, initUI runs here only for non-beta rows or accessory
     * rows. For a beta, non-accessory row no view is looked up, and every view field stays null.
     * When the flag is off, initUI always runs.
     */
    public SearchResultsViewHolder(AdSearchResultAdapterBuilder adSearchResultAdapterBuilder,
                                   View itemView, Boolean performBetaTest,
                                   Boolean isFromeAssessoeies,
                                   PWRecyclerView.ContactButtonClickListener contactButtonClickListener) {
        super(itemView);

        this.adSearchResultAdapterBuilder = adSearchResultAdapterBuilder;
        this.contactButtonClickListener = contactButtonClickListener;
        this.context = adSearchResultAdapterBuilder.getContext();
        this.performBetaTest = performBetaTest;
        // Must come before initUI, which reads getIsFromAccessories to decide whether to look up
        // the accessory views.
        setIsFromAccessories(isFromeAssessoeies);

        if (RemoteConfigHelper.getBoolean(RCValues.new_feature_design_ab_Test.toString())) {
            if (!performBetaTest || isFromeAssessoeies) {
                initUI(itemView);

            }
        }
        else{
            initUI(itemView);

        }

        setListeners();
    }

    public final void setIsFromAccessories(Boolean fromAccessories) {
        isFromAccessories = fromAccessories;
    }

    public final Boolean getIsFromAccessories() {
        return isFromAccessories;
    }


    public ImageView getIvEStoreTag() {
        return ivEStoreTag;
    }

    public void setIvEStoreTag(ImageView ivEStoreTag) {
        this.ivEStoreTag = ivEStoreTag;
    }

    public SearchResultsViewHolder setTvViewCount(TextView tvViewCount) {
        this.tvViewCount = tvViewCount;
        return this;
    }

    public SearchResultsViewHolder setTvCallCount(TextView tvCallCount) {
        this.tvCallCount = tvCallCount;
        return this;
    }

    /**
     * Null until initUI has run, because initUI is the only place that sets view.
     */
    public View getRowView() {
        return view;
    }

    /**
     * Applied on every updateUI and updateUIVarientC. adRowContainer comes from initUI, so initUI
     * must have run first.
     */
    public final void setBackgroundColor() {
        adRowContainer.setBackgroundResource(R.color.backgroundPrimary);
    }

    /**
     * The layout test searches the root view, not just this row. The branch therefore depends on
     * whether layout_search_row_c or layout_search_row_b exists and is VISIBLE anywhere in the
     * hierarchy the row belongs to. The C branch caches a smaller set of views for a picture
     * slider row. The row B branch and its identical fallback cache the full set. With the remote
     * flag off, the save button's listener settles the liked state inline; in the flagged branches
     * it goes through onClick and saveAdClicked instead.
     */
    public void initUI(View view) {

        this.view = view;
        // Looked up before any branch so every layout gets it. It is null when the layout lacks
        // the id, which is why updateUI null-checks it.
        promotionTag = view.findViewById(R.id.promotionTag);
        if (RemoteConfigHelper.getBoolean(RCValues.new_feature_design_ab_Test.toString())) {
            if (view !=null && view.getRootView() != null &&
                    view.getRootView().findViewById(R.id.layout_search_row_c) != null &&
                    view.getRootView().findViewById(R.id.layout_search_row_c).getVisibility() == View.VISIBLE){
                Log.d("SearchResultsViewHolder", "initUI: layout_search_row_c");
                setImgSaveAd(view.findViewById(R.id.img_saveAd));
                // Both callbacks go to onClick, whose img_saveAd case calls saveAdClicked. Liking
                // and unliking therefore share one path, which corrects the toggle afterwards.
                this.getImgSaveAd().setOnLikeListener(new OnLikeListener() {
                    @Override
                    public void liked(LikeButton likeButton) {
                        onClick(getImgSaveAd());
                    }

                    @Override
                    public void unLiked(LikeButton likeButton) {
                        onClick(getImgSaveAd());
                    }
                });
                tagLayout = view.findViewById(R.id.tag_layout);
                imgAuctionSheetLogo = view.findViewById(R.id.iv_auction_sheet);
                tvAuctionGrade = view.findViewById(R.id.txtview_ad_import_grade);
                ivManagedByMelvaZo = view.findViewById(R.id.iv_managed_by_melvazo);
                // Starts hidden. The managed-marker update decides on each bind whether it shows.
                ivManagedByMelvaZo.setVisibility(View.GONE);
                imgCertifiedLogo = view.findViewById(R.id.iv_certified_img);
                imgCertifiedText = view.findViewById(R.id.tv_certified_inspected);
                smsButton = view.findViewById(R.id.sms_detail_page);
                // Both messaging buttons start hidden here. Within this class, updateUIVarientC
                // only hides them again, for the user's own ads.
                smsButton.setVisibility(View.GONE);
                whatsappButton = view.findViewById(R.id.whatsapp_detail_page);
                whatsappButton.setVisibility(View.GONE);
                callSellerButton = view.findViewById(R.id.ic_call_seller);
                tvCarConditionScore = view.findViewById(R.id.tv_rating_pw_certification);

                llAdContainer = view.findViewById(R.id.ll_ad_container);
                llMainAdContainer = view.findViewById(R.id.ll_ad_main_container);
                adRowContainer = view.findViewById(R.id.ad_row_container);

                setTxtViewTitle(view.findViewById(R.id.txtview_ad_title_search_action_item));
                setTxtViewCity(view.findViewById(R.id.txtview_ad_city_search));
                setTxtViewMileage(view.findViewById(R.id.txtview_ad_mileage));
                setTxtViewEngineType(view.findViewById(R.id.txtview_ad_enginetype));
                setTvYear(view.findViewById(R.id.txtview_ad_make_year));
                setTxtViewAdStatus(view.findViewById(R.id.tv_ad_status));
                transactionTypeWidget = view.findViewById(R.id.tvLeased);
                setImgViewFeatureRibbon(view.findViewById(R.id.imgview_featuredribbon_search));
                setTxtViewPriceHint(view.findViewById(R.id.txtview_price_hint));
                setTxtViewPrice(view.findViewById(R.id.txtview_ad_price));
                setTxtViewPriceUnit(view.findViewById(R.id.txtview_ad_price_unit));
                setTxtViewCurrencyLabel(view.findViewById(R.id.txtview_price_currency_search_car_finance));
                // The C layout shows pictures in a ViewPager. draweeView and
                // imageContainerCardView are not looked up in this branch. updateUIVarientC works
                // with this smaller set and fills the pager through setPicutres.
                setImageViewPager(view.findViewById(R.id.view_pager_ad_detail));

                pagerIndicator = view.findViewById(R.id.indicator_detailpage);
                separatorView1 = view.findViewById(R.id.tv_sperator1);
            }
            else if (view !=null && view.getRootView() != null &&
                    view.getRootView().findViewById(R.id.layout_search_row_b) != null &&
                    view.getRootView().findViewById(R.id.layout_search_row_b).getVisibility() == View.VISIBLE){
                // The full row layout. Besides the text fields, it holds the single thumbnail and
                // the status, statistics, offer and seller-action views.
                Log.d("SearchResultsViewHolder", "initUI: layout_search_row_b");
                certicationBlogContainer = view.findViewById(R.id.fb_certification_block);
                separatorView = view.findViewById(R.id.tv_sperator);
                tagLayout = view.findViewById(R.id.tag_layout);

                btnEnlistedInSIFM = view.findViewById(R.id.btnEnlistedInSIFM);
                ivStats = view.findViewById(R.id.iv_stats);

                adRowContainer = view.findViewById(R.id.ad_row_container);
                adSeparatorBeforeAdOperations = view.findViewById(R.id.ad_operation_separator);

                llAdContainer = view.findViewById(R.id.ll_ad_container);
                llMainAdContainer = view.findViewById(R.id.ll_ad_main_container);
                tvCarConditionScore = view.findViewById(R.id.tv_rating_pw_certification);

                draweeView = view.findViewById(R.id.my_image_view);
                imageContainerCardView = view.findViewById(R.id.fl_main_image);

                // Accessory rows also need the rating bar, the rating and review texts and the
                // shipping label. For other rows these fields stay null.
                if (getIsFromAccessories()) {
                    ratings = view.findViewById(R.id.txtview_rating);
                    simpleRatingBar = view.findViewById(R.id.rtb_rating_car_review);
                    reviews = view.findViewById(R.id.txtview_rating_count);
                    shippingCostLabel = view.findViewById(R.id.shippingCost);
                    ratingsReviewsLayout = view.findViewById(R.id.ratingsReviewsLayout);
                }
                setImgSaveAd(view.findViewById(R.id.img_saveAd));
                this.getImgSaveAd().setOnLikeListener(new OnLikeListener() {
                    @Override
                    public void liked(LikeButton likeButton) {
                        onClick(getImgSaveAd());
                    }

                    @Override
                    public void unLiked(LikeButton likeButton) {
                        onClick(getImgSaveAd());
                    }
                });
                setTxtViewTitle(view.findViewById(R.id.txtview_ad_title_search_action_item));
                setTvYear(view.findViewById(R.id.txtview_ad_make_year));
                tvAuctionGrade = view.findViewById(R.id.txtview_ad_import_grade);
                transactionTypeWidget = view.findViewById(R.id.tvLeased);
                tvAuctionGRadeSeparator = view.findViewById(R.id.iv_search_listing_dot3);
                setTxtViewCity(view.findViewById(R.id.txtview_ad_city_search));
                setTxtViewMileage(view.findViewById(R.id.txtview_ad_mileage));
                setTxtViewEngineType(view.findViewById(R.id.txtview_ad_enginetype));
                setImgFirstDot(view.findViewById(R.id.iv_search_listing_dot2));
                setImgViewFeatureRibbon(view.findViewById(R.id.imgview_featuredribbon_search));
                setTxtViewPriceHint(view.findViewById(R.id.txtview_price_hint));
                setTxtViewPrice(view.findViewById(R.id.txtview_ad_price));
                setTxtViewPriceUnit(view.findViewById(R.id.txtview_ad_price_unit));
                setTxtViewCurrencyLabel(view.findViewById(R.id.txtview_price_currency_search_car_finance));
                setTxtViewAdStatus(view.findViewById(R.id.tv_ad_status));
                setTvCallCount(view.findViewById(R.id.tv_call_count));
                setTvViewCount(view.findViewById(R.id.tv_ad_view));
                tvPicturesCount = view.findViewById(R.id.tv_pictures_count);
                tvVideosCount = view.findViewById(R.id.tv_videos_count);
                tvExpirtyDays = view.findViewById(R.id.tv_expiry_date);
                setIvEStoreTag(view.findViewById(R.id.imgview_estore_search));
                imgCertifiedLogo = view.findViewById(R.id.iv_certified_img);
                imgCertifiedText = view.findViewById(R.id.tv_certified_inspected);
                imgAuctionSheetLogo = view.findViewById(R.id.iv_auction_sheet);
                ivManagedByMelvaZo = view.findViewById(R.id.iv_managed_by_melvazo);
                ivManagedByMelvaZo.setVisibility(View.GONE);
                moreInfoContainer = view.findViewById(R.id.userOfferContainer);
                tvYourOfferTitle = view.findViewById(R.id.lbl_your_offer);
                tvYourOfferValue = view.findViewById(R.id.tv_your_offer);
                // The bid attributes and the make-offer button are looked up only in the dealer
                // build flavor. Elsewhere they stay null, and showOfferAdOrHideWidget returns
                // before touching them.
                if (GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")) {
                    bidAttrsForSearchRow = new BidAttrsForSearchRow(view.findViewById(R.id.view_bid_attrs_layout));
                    btnMakeOffer = view.findViewById(R.id.btnMakeAnOffer);
                }
                tvPostedByLabel = view.findViewById(R.id.tv_ad_owner);
                tvRemovedAdStatus = view.findViewById(R.id.tv_sold_out);
                tvOldPrice = view.findViewById(R.id.tv_old_price_buy_now_card);
                tvFreeShipping = view.findViewById(R.id.txt_view_free_shipping);
                tvOffPercentage = view.findViewById(R.id.tv_percentage_off_autoshop);
                offRibbon = view.findViewById(R.id.percentage_off_container);
                needReviewLabelContainer = view.findViewById(R.id.tv_need_review_ad_container);
                tvLimitExceededAdContainer = view.findViewById(R.id.tv_limit_exceeded_ad_container);
                inspectionWidgetContainer = view.findViewById(R.id.inspected_widget_container);
                View inflatedSellerActionLayout = view.findViewById(R.id.seller_actions_container);
                // statusContentClickListener is a field initializer. Java runs it right after
                // super(itemView) and before the rest of the constructor body, so it is already
                // non-null when it is passed on here.
                sellerActionsDetailPageViewHolder = new SellerActionsDetailPageViewHolderVariantA(inflatedSellerActionLayout, statusContentClickListener);
                numberVerificationIsPendingView = view.findViewById(R.id.ll_verify_no_error_container);
            }
            else {
                // Same lookups as the row B branch. Used when neither layout is found visible
                // under the root view.
                Log.d("SearchResultsViewHolder", "initUI: layout_search_row_b");
                certicationBlogContainer = view.findViewById(R.id.fb_certification_block);
                separatorView = view.findViewById(R.id.tv_sperator);
                tagLayout = view.findViewById(R.id.tag_layout);

                btnEnlistedInSIFM = view.findViewById(R.id.btnEnlistedInSIFM);
                ivStats = view.findViewById(R.id.iv_stats);

                adRowContainer = view.findViewById(R.id.ad_row_container);
                adSeparatorBeforeAdOperations = view.findViewById(R.id.ad_operation_separator);

                llAdContainer = view.findViewById(R.id.ll_ad_container);
                llMainAdContainer = view.findViewById(R.id.ll_ad_main_container);
                tvCarConditionScore = view.findViewById(R.id.tv_rating_pw_certification);

                draweeView = view.findViewById(R.id.my_image_view);
                imageContainerCardView = view.findViewById(R.id.fl_main_image);

                if (getIsFromAccessories()) {
                    ratings = view.findViewById(R.id.txtview_rating);
                    simpleRatingBar = view.findViewById(R.id.rtb_rating_car_review);
                    reviews = view.findViewById(R.id.txtview_rating_count);
                    shippingCostLabel = view.findViewById(R.id.shippingCost);
                    ratingsReviewsLayout = view.findViewById(R.id.ratingsReviewsLayout);
                }
                setImgSaveAd(view.findViewById(R.id.img_saveAd));
                this.getImgSaveAd().setOnLikeListener(new OnLikeListener() {
                    @Override
                    public void liked(LikeButton likeButton) {
                        onClick(getImgSaveAd());
                    }

                    @Override
                    public void unLiked(LikeButton likeButton) {
                        onClick(getImgSaveAd());
                    }
                });
                setTxtViewTitle(view.findViewById(R.id.txtview_ad_title_search_action_item));
                setTvYear(view.findViewById(R.id.txtview_ad_make_year));
                tvAuctionGrade = view.findViewById(R.id.txtview_ad_import_grade);
                transactionTypeWidget = view.findViewById(R.id.tvLeased);
                tvAuctionGRadeSeparator = view.findViewById(R.id.iv_search_listing_dot3);
                setTxtViewCity(view.findViewById(R.id.txtview_ad_city_search));
                setTxtViewMileage(view.findViewById(R.id.txtview_ad_mileage));
                setTxtViewEngineType(view.findViewById(R.id.txtview_ad_enginetype));
                setImgFirstDot(view.findViewById(R.id.iv_search_listing_dot2));
                setImgViewFeatureRibbon(view.findViewById(R.id.imgview_featuredribbon_search));
                setTxtViewPriceHint(view.findViewById(R.id.txtview_price_hint));
                setTxtViewPrice(view.findViewById(R.id.txtview_ad_price));
                setTxtViewPriceUnit(view.findViewById(R.id.txtview_ad_price_unit));
                setTxtViewCurrencyLabel(view.findViewById(R.id.txtview_price_currency_search_car_finance));
                setTxtViewAdStatus(view.findViewById(R.id.tv_ad_status));
                setTvCallCount(view.findViewById(R.id.tv_call_count));
                setTvViewCount(view.findViewById(R.id.tv_ad_view));
                tvPicturesCount = view.findViewById(R.id.tv_pictures_count);
                tvVideosCount = view.findViewById(R.id.tv_videos_count);
                tvExpirtyDays = view.findViewById(R.id.tv_expiry_date);
                setIvEStoreTag(view.findViewById(R.id.imgview_estore_search));
                imgCertifiedLogo = view.findViewById(R.id.iv_certified_img);
                imgCertifiedText = view.findViewById(R.id.tv_certified_inspected);
                imgAuctionSheetLogo = view.findViewById(R.id.iv_auction_sheet);
                ivManagedByMelvaZo = view.findViewById(R.id.iv_managed_by_melvazo);
                ivManagedByMelvaZo.setVisibility(View.GONE);
                moreInfoContainer = view.findViewById(R.id.userOfferContainer);
                tvYourOfferTitle = view.findViewById(R.id.lbl_your_offer);
                tvYourOfferValue = view.findViewById(R.id.tv_your_offer);
                if (GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")) {
                    bidAttrsForSearchRow = new BidAttrsForSearchRow(view.findViewById(R.id.view_bid_attrs_layout));
                    btnMakeOffer = view.findViewById(R.id.btnMakeAnOffer);
                }
                tvPostedByLabel = view.findViewById(R.id.tv_ad_owner);
                tvRemovedAdStatus = view.findViewById(R.id.tv_sold_out);
                tvOldPrice = view.findViewById(R.id.tv_old_price_buy_now_card);
                tvFreeShipping = view.findViewById(R.id.txt_view_free_shipping);
                tvOffPercentage = view.findViewById(R.id.tv_percentage_off_autoshop);
                offRibbon = view.findViewById(R.id.percentage_off_container);
                needReviewLabelContainer = view.findViewById(R.id.tv_need_review_ad_container);
                tvLimitExceededAdContainer = view.findViewById(R.id.tv_limit_exceeded_ad_container);
                inspectionWidgetContainer = view.findViewById(R.id.inspected_widget_container);
                View inflatedSellerActionLayout = view.findViewById(R.id.seller_actions_container);
                sellerActionsDetailPageViewHolder = new SellerActionsDetailPageViewHolderVariantA(inflatedSellerActionLayout, statusContentClickListener);
                numberVerificationIsPendingView = view.findViewById(R.id.ll_verify_no_error_container);
            }
        }
        else {
            // Remote flag off. The lookups match the row B branch, but the save button's listener
            // below vibrates, notifies the builder and fixes the liked state itself instead of
            // going through onClick.
            Log.d("SearchResultsViewHolder", "initUI: layout_search_row_b");
            certicationBlogContainer = view.findViewById(R.id.fb_certification_block);
            separatorView = view.findViewById(R.id.tv_sperator);
            tagLayout = view.findViewById(R.id.tag_layout);

            btnEnlistedInSIFM = view.findViewById(R.id.btnEnlistedInSIFM);
            ivStats = view.findViewById(R.id.iv_stats);

            adRowContainer = view.findViewById(R.id.ad_row_container);
            adSeparatorBeforeAdOperations = view.findViewById(R.id.ad_operation_separator);

            llAdContainer = view.findViewById(R.id.ll_ad_container);
            llMainAdContainer = view.findViewById(R.id.ll_ad_main_container);
            tvCarConditionScore = view.findViewById(R.id.tv_rating_pw_certification);

            draweeView = view.findViewById(R.id.my_image_view);
            imageContainerCardView = view.findViewById(R.id.fl_main_image);

            if (getIsFromAccessories()) {
                ratings = view.findViewById(R.id.txtview_rating);
                simpleRatingBar = view.findViewById(R.id.rtb_rating_car_review);
                reviews = view.findViewById(R.id.txtview_rating_count);
                shippingCostLabel = view.findViewById(R.id.shippingCost);
                ratingsReviewsLayout = view.findViewById(R.id.ratingsReviewsLayout);
            }
            setImgSaveAd(view.findViewById(R.id.img_saveAd));
            this.getImgSaveAd().setOnLikeListener(new OnLikeListener() {
                @Override
                public void liked(LikeButton likeButton) {
                    // Vibrator.vibrate(long) takes milliseconds, so this is a 100 ms pulse. It is
                    // skipped on devices without a vibrator.
                    Vibrator v = (Vibrator) SearchResultsViewHolder.this.view.getContext().getSystemService(Context.VIBRATOR_SERVICE);

                    if (v.hasVibrator()) {
                        v.vibrate(100);
                    }

                    // The builder's save listener is told first. The lines after it only adjust
                    // what the button shows.
                    SearchResultsViewHolder.this.adSearchResultAdapterBuilder.getSaveAdClickListener().onClick(getImgSaveAd());
                    // The context must be an AppCompatActivity, or this cast throws
                    // ClassCastException before the liked state is adjusted.
                    PushPreferencesHelper preferencesHelper = new PushPreferencesHelper(SearchResultsViewHolder.this.context,(AppCompatActivity) SearchResultsViewHolder.this.context, null);
                    // LikeButton has already switched to liked when liked() runs. A logged-out
                    // user gets it switched back to unliked. A logged-in user outside the dealer
                    // flavor, with the permission-denial flag on and notifications off or
                    // permission not granted, gets it flipped back, which also gives unliked. Any
                    // other logged-in case stays liked.
                    if (!UserAuthentication.isUserLoggedIn()){
                        SearchResultsViewHolder.this.getImgSaveAd().setLiked(false);
                    } else if (!GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION") &&
                            RemoteConfigHelper.getBoolean(FeatureFlags.feature_permission_denial.toString())) {
                        if (UserAuthentication.isUserLoggedIn() &&
                                (!preferencesHelper.areNotificationsEnabled() ||
                                        !preferencesHelper.isPermissionGranted())) {
                            SearchResultsViewHolder.this.getImgSaveAd().setLiked(!SearchResultsViewHolder.this.getImgSaveAd().isLiked());
                        }
                    }
                    else {
                        if (UserAuthentication.isUserLoggedIn())
                            SearchResultsViewHolder.this.getImgSaveAd().setLiked(true);
                    }
                }

                @Override
                public void unLiked(LikeButton likeButton) {
                    Vibrator v = (Vibrator) SearchResultsViewHolder.this.view.getContext().getSystemService(Context.VIBRATOR_SERVICE);

                    if (v.hasVibrator()) {
                        v.vibrate(100);
                    }

                    SearchResultsViewHolder.this.adSearchResultAdapterBuilder.getSaveAdClickListener().onClick(getImgSaveAd());
                    PushPreferencesHelper preferencesHelper = new PushPreferencesHelper(SearchResultsViewHolder.this.context,(AppCompatActivity) SearchResultsViewHolder.this.context, null);

                    // Here the button is already unliked. A logged-out user keeps it unliked. With
                    // the permission-denial flag on and notifications blocked, it is flipped back
                    // to liked. Any other logged-in case keeps it unliked.
                    if (!UserAuthentication.isUserLoggedIn()){
                        SearchResultsViewHolder.this.getImgSaveAd().setLiked(false);
                    } else if (!GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION") &&
                            RemoteConfigHelper.getBoolean(FeatureFlags.feature_permission_denial.toString())) {
                        if (UserAuthentication.isUserLoggedIn() &&
                                (!preferencesHelper.areNotificationsEnabled() ||
                                        !preferencesHelper.isPermissionGranted())) {
                            SearchResultsViewHolder.this.getImgSaveAd().setLiked(!SearchResultsViewHolder.this.getImgSaveAd().isLiked());
                        }
                    }
                    else {
                        if (UserAuthentication.isUserLoggedIn())
                            SearchResultsViewHolder.this.getImgSaveAd().setLiked(false);
                    }
                }
            });
            setTxtViewTitle(view.findViewById(R.id.txtview_ad_title_search_action_item));
            setTvYear(view.findViewById(R.id.txtview_ad_make_year));
            tvAuctionGrade = view.findViewById(R.id.txtview_ad_import_grade);
            transactionTypeWidget = view.findViewById(R.id.tvLeased);
            tvAuctionGRadeSeparator = view.findViewById(R.id.iv_search_listing_dot3);
            setTxtViewCity(view.findViewById(R.id.txtview_ad_city_search));
            setTxtViewMileage(view.findViewById(R.id.txtview_ad_mileage));
            setTxtViewEngineType(view.findViewById(R.id.txtview_ad_enginetype));
            setImgFirstDot(view.findViewById(R.id.iv_search_listing_dot2));
            setImgViewFeatureRibbon(view.findViewById(R.id.imgview_featuredribbon_search));
            setTxtViewPriceHint(view.findViewById(R.id.txtview_price_hint));
            setTxtViewPrice(view.findViewById(R.id.txtview_ad_price));
            setTxtViewPriceUnit(view.findViewById(R.id.txtview_ad_price_unit));
            setTxtViewCurrencyLabel(view.findViewById(R.id.txtview_price_currency_search_car_finance));
            setTxtViewAdStatus(view.findViewById(R.id.tv_ad_status));
            setTvCallCount(view.findViewById(R.id.tv_call_count));
            setTvViewCount(view.findViewById(R.id.tv_ad_view));
            tvPicturesCount = view.findViewById(R.id.tv_pictures_count);
            tvVideosCount = view.findViewById(R.id.tv_videos_count);
            tvExpirtyDays = view.findViewById(R.id.tv_expiry_date);
            setIvEStoreTag(view.findViewById(R.id.imgview_estore_search));
            imgCertifiedLogo = view.findViewById(R.id.iv_certified_img);
            imgCertifiedText = view.findViewById(R.id.tv_certified_inspected);
            imgAuctionSheetLogo = view.findViewById(R.id.iv_auction_sheet);
            ivManagedByMelvaZo = view.findViewById(R.id.iv_managed_by_melvazo);
            ivManagedByMelvaZo.setVisibility(View.GONE);
            moreInfoContainer = view.findViewById(R.id.userOfferContainer);
            tvYourOfferTitle = view.findViewById(R.id.lbl_your_offer);
            tvYourOfferValue = view.findViewById(R.id.tv_your_offer);
            if (GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")) {
                bidAttrsForSearchRow = new BidAttrsForSearchRow(view.findViewById(R.id.view_bid_attrs_layout));
                btnMakeOffer = view.findViewById(R.id.btnMakeAnOffer);
            }
            tvPostedByLabel = view.findViewById(R.id.tv_ad_owner);
            tvRemovedAdStatus = view.findViewById(R.id.tv_sold_out);
            tvOldPrice = view.findViewById(R.id.tv_old_price_buy_now_card);
            tvFreeShipping = view.findViewById(R.id.txt_view_free_shipping);
            tvOffPercentage = view.findViewById(R.id.tv_percentage_off_autoshop);
            offRibbon = view.findViewById(R.id.percentage_off_container);
            needReviewLabelContainer = view.findViewById(R.id.tv_need_review_ad_container);
            tvLimitExceededAdContainer = view.findViewById(R.id.tv_limit_exceeded_ad_container);
            inspectionWidgetContainer = view.findViewById(R.id.inspected_widget_container);
            View inflatedSellerActionLayout = view.findViewById(R.id.seller_actions_container);
            sellerActionsDetailPageViewHolder = new SellerActionsDetailPageViewHolderVariantA(inflatedSellerActionLayout, statusContentClickListener);
            numberVerificationIsPendingView = view.findViewById(R.id.ll_verify_no_error_container);
        }
    }

    /** The engine type and its dot, which an accessory row hides (hideFirstAttrbInDetail), shown again before a render. */
    private void showFirstAttribute() {
        getTxtViewEngineType().setVisibility(View.VISIBLE);
        if (getImgFirstDot() != null) {
            getImgFirstDot().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds with position 0. For rows bound this way, the save button's tag, which
     * statusContentClickListener uses as the row position, is 0.
     */
    public void updateUI(AdResult adResult) {
        updateUI(adResult, 0);
    }

    /**
     * The main bind for the full row layouts, where order matters. mAdResult is set first because
     * later helpers read it through getAdDetail. showFirstAttribute runs before renderAdUnit and
     * showAuctionGrade, which may hide the engine type again. showCertifiedLogo runs before the
     * managed-marker update, which reads the certified logo's visibility. The accessory block runs
     * last, so it overrides buy-now values set earlier.
     */
    public void updateUI(AdResult adResult, int position) {
        this.mAdResult = adResult;
        // The position is stored on the save button as a boxed Integer. statusContentClickListener
        // and the more-actions bottom sheet read it back with an (int) cast.
        getImgSaveAd().setTag(position);
        showFirstAttribute();
        // Offer ads are priced from their auction, not from adResult.getPrice().
        // getPriceForSearchRow is computed here and again on the next line, with the same result.
        getTxtViewCurrencyLabel().setVisibility(adResult.shouldShowCurrencyLabel(getPriceForSearchRow(adResult)) ? View.VISIBLE : View.GONE);
        adResult.setPriceText(getTxtViewPrice(), getTxtViewPriceUnit(), adResult.getKlass(), getPriceForSearchRow(adResult));
        setPriceHintForAuctionAd(adResult);
        // Passes the ad both itself and this holder, so the ad renders its own fields into the
        // holder's views.
        adResult.renderAdUnit(adResult, this);
        // draweeView is null in the C layout, where no single thumbnail view is looked up.
        if (draweeView != null) {
            showThumbnailOrVideoIcon(adResult);
        }
        setAdSaveIconState(getAdSearchResultAdapterBuilder().isHideSaveAdOption());
        updateStatusLabels(adResult);
        showViewCount(adResult);
        showPicturesAndVideosCount(adResult);
        showOfferAdOrHideWidget(adResult);
        // The text is set before the visibility. A buy-now ad uses the out-of-stock string and any
        // other ad uses the sold-out string. The label shows only while the ad is in its sold
        // state.
        tvRemovedAdStatus.setText(getString(adResult.isBuyNowAd() ? R.string.out_of_stock : R.string.sold_out));
        tvRemovedAdStatus.setVisibility(adResult.isShowingSoldAd() ? View.VISIBLE : View.GONE);
        // A promotion tag shows only for an accessory result that is buy-now, not sold, and
        // carries a non-missing tag. Every other case hides it, so a reused row does not carry
        // over a previous ad's tag.
        if (adResult instanceof UsedAccessorySearchResult) {
            if (adResult.isBuyNowAd() && !adResult.isShowingSoldAd()) {
                if (promotionTag != null) {
                    // Urdu gets the right-to-left background drawable; every other language gets
                    // the left-to-right one.
                    if (LocaleManager.isCurrentLanguageUrdu())
                    {
                        promotionTag.setBackground(ContextCompat.getDrawable(context,R.drawable.promotion_tag_background_rtl));

                    }
                    else {
                        promotionTag.setBackground(ContextCompat.getDrawable(context,R.drawable.promotion_tag_background_ltr));

                    }

                    if (!ValueVerificationHelper.isValueMissing(((UsedAccessorySearchResult) adResult).getTag())) {
                        promotionTag.setText(((UsedAccessorySearchResult) adResult).getTag());
                        promotionTag.setVisibility(View.VISIBLE);
                        tvRemovedAdStatus.setVisibility(View.GONE);
                    } else {
                        promotionTag.setVisibility(View.GONE);

                    }
                }
            } else {
                if (promotionTag != null) {
                    promotionTag.setVisibility(View.GONE);
                }
            }
        }
        else
        {
            if (promotionTag != null) {
                promotionTag.setVisibility(View.GONE);
            }
        }
        updateAdForBuyNowStatus(adResult);
        // Must run before the managed-marker update on the next line. That update shows the tag
        // layout and separators when the certified logo is visible.
        showCertifiedLogo(adResult);
        updateManageByMelvaZoState(adResult);
        setBackgroundColor();
        showFeatureTag(adResult);
        upateUIForStatusBaseActions(adResult);
        showAdOperationsForPendingAndRemovedAds(adResult);
        updateExpirtyDateUI(adResult);
        // Featured ads get a card border the width of the one_dp dimension, which getDimension
        // returns in pixels and the cast truncates. Other ads get width 0, which removes a border
        // left by an earlier featured ad on this reused card.
        int borderSize = adResult.isFeatured() ? (int) MelvaZoApplication.getAppResources().getDimension(R.dimen.one_dp) : 0;
        imageContainerCardView.setStrokeWidth(borderSize);
        // Null in layouts without the separator. For accessory rows, the block below sets it
        // VISIBLE regardless of ownership.
        if (adSeparatorBeforeAdOperations != null) {
            adSeparatorBeforeAdOperations.setVisibility(adResult.isLoggedInUserAd() ? View.VISIBLE : View.GONE);
        }

        // In accessory rows, the review count and the rating bar are always made visible. The
        // numeric rating, the ratings row, free shipping, shipping cost and the discount ribbon
        // each depend on the ad being buy-now.
        if (getIsFromAccessories()) {

            // Example: a buy-now ad with 12 reviews gives "(12)". A non-buy-now ad, or one with
            // zero reviews, gives "(0)", which is still shown.
            if (adResult.getReviewsCount() > 0 && adResult.isBuyNowAd()) {
                reviews.setVisibility(View.VISIBLE);
                reviews.setText("(" + adResult.getReviewsCount() + ")");
            } else {
                reviews.setVisibility(View.VISIBLE);
                reviews.setText("(0)");
            }
            simpleRatingBar.setVisibility(View.VISIBLE);
            // Float.parseFloat of the rating's text gives the same value. A null rating clears the
            // bar so that a recycled row does not keep the previous ad's value.
            if (adResult.getAverageRating() != null) {
                simpleRatingBar.setRating(Float.parseFloat(adResult.getAverageRating().toString()));
            } else {
                simpleRatingBar.setRating(0);
            }
            if (adResult.getAverageRating() != null && adResult.isBuyNowAd()) {
                ratings.setVisibility(View.VISIBLE);
                // A whole-number rating drops its decimals: 4.0 gives "4/5" and 4.5 gives "4.5/5".
                if (adResult.getAverageRating() % 1 == 0) {
                    ratings.setText(adResult.getAverageRating().intValue()+ "/5");

                } else {
                    ratings.setText(adResult.getAverageRating().toString()+ "/5");

                }
            } else {
                ratings.setVisibility(View.GONE);
            }
            // The ratings row is hidden when there are no reviews, even if an average rating
            // exists. The rating text set above can therefore sit inside a hidden container.
            if (adResult.getReviewsCount() > 0 && adResult.isBuyNowAd()) {
                ratingsReviewsLayout.setVisibility(View.VISIBLE);
            } else {
                ratingsReviewsLayout.setVisibility(View.GONE);
            }
            if (adResult.shippingIsFree() && adResult.isBuyNowAd()) {
                tvFreeShipping.setVisibility(View.VISIBLE);

            } else {
                tvFreeShipping.setVisibility(View.GONE);
            }
            if (adResult.getShippingCost() > 0 && adResult.isBuyNowAd()) {
                shippingCostLabel.setVisibility(View.VISIBLE);
                shippingCostLabel.setText(adResult.getShippingCostLabel());

            } else {
                shippingCostLabel.setVisibility(View.GONE);
            }
            // Overrides the ribbon set by updateAdForBuyNowStatus. Here the ribbon follows a
            // positive discount rather than an old price, and its text is the discount label
            // followed by " OFF".
            if (adResult.getDiscount() > 0 && adResult.isBuyNowAd()) {
                offRibbon.setVisibility(View.VISIBLE);
                tvOffPercentage.setText(adResult.getDiscountLabel()+ " OFF");
            } else {
                offRibbon.setVisibility(View.GONE);
            }
            adSeparatorBeforeAdOperations.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The bind for the C layout. It runs a shorter sequence than updateUI: no status actions,
     * counts, expiry or offer widgets, and pictures go into the pager rather than into draweeView.
     * mAdResult is set first for the same reason as in updateUI.
     */
    public void updateUIVarientC(AdResult adResult, int position, View itemView, PWRecyclerView.PWItemClickListener clickListener, String event) {
        this.mAdResult = adResult;
        getImgSaveAd().setTag(position);
        showFirstAttribute();
        adResult.renderAdUnit(adResult, this);
        setAdSaveIconState(getAdSearchResultAdapterBuilder().isHideSaveAdOption());
        updateStatusLabels(adResult);
        showCertifiedLogo(adResult);
        updateManageByMelvaZoState(adResult);

        // The C branch of initUI looks up separatorView1 but not separatorView. separatorView is
        // therefore fetched on the first bind and reused afterwards.
        if (separatorView == null) separatorView = view.findViewById(R.id.tv_sperator);
        if (separatorView1 == null) separatorView1 = view.findViewById(R.id.tv_sperator1);

        setBackgroundColor();
        showFeatureTag(adResult);

        getTxtViewCurrencyLabel().setVisibility(adResult.shouldShowCurrencyLabel(getPriceForSearchRow(adResult)) ? View.VISIBLE : View.GONE);
        adResult.setPriceText(getTxtViewPrice(), getTxtViewPriceUnit(), adResult.getKlass(), getPriceForSearchRow(adResult));


        // The row's click listener and event name are passed to the pager's image clicks, so
        // tapping a picture behaves like tapping the row.
        setPicutres(adResult.getPictures(), itemView, clickListener, event, position);

        // Contact buttons are hidden for the user's own ad.
        if (adResult.isLoggedInUserAd())
        {
            if (whatsappButton !=null)
                whatsappButton.setVisibility(View.GONE);
            if (smsButton !=null)
                smsButton.setVisibility(View.GONE);
            if (callSellerButton !=null)
                callSellerButton.setVisibility(View.GONE);
        }

        // The first separator shows when at least one contact button is visible. The check is
        // skipped unless all three buttons were found.
        if (whatsappButton != null && callSellerButton != null && smsButton != null) {
            if (whatsappButton.getVisibility() == View.VISIBLE || callSellerButton.getVisibility() == View.VISIBLE || smsButton.getVisibility() == View.VISIBLE) {
               if (separatorView !=null) separatorView.setVisibility(View.VISIBLE);
            } else {
                if (separatorView !=null) separatorView.setVisibility(View.GONE);
            }

        }


        if (ivManagedByMelvaZo.getVisibility() != View.GONE || imgAuctionSheetLogo.getVisibility() != View.GONE || imgCertifiedLogo.getVisibility() != View.GONE) {
            // The second separator follows the same marker visibility rule as
            // updateManageByMelvaZoState and must run after showCertifiedLogo and
            // updateManageByMelvaZoState.
            if (separatorView1 != null) separatorView1.setVisibility(View.VISIBLE);
        }
        else {
            if (separatorView1 != null) separatorView1.setVisibility(View.GONE);
        }


    }

    /**
     * A null array leaves the pager untouched. Otherwise a new adapter is built on each bind and
     * filled before it is attached. The indicator is attached only after setAdapter, because
     * ScrollingPagerIndicator reads the page count from the pager's adapter.
     */
    public void setPicutres(Picture[] pictures, View itemView, PWRecyclerView.PWItemClickListener clickListener, String event, int position) {
        if (pictures != null) {
            viewPagerAdapter = new SimpleImageViewPagerAdapter(context, null);
            viewPagerAdapter.setTopMargin();
            // One or more pictures go into the slider with click handling. An empty array gets a
            // single placeholder page instead.
            if (pictures.length > 0) {
                showPicsInSlider(pictures, itemView, clickListener, event, position);
            } else {
                hideSlider();
            }
            getImageViewPager().setAdapter(viewPagerAdapter);
            pagerIndicator.attachToPager(getImageViewPager(), new ScrollingViewPagerIndicatorModule());
            // With clipping off, pages may draw outside their own bounds across the page margin.
            getImageViewPager().setClipChildren(false);
            getImageViewPager().setPageMargin(VIEW_PAGER_MARGIN);
        }
    }

    public void showPicsInSlider(Picture[] pics, View itemView, PWRecyclerView.PWItemClickListener clickListener, String event, int position) {
        viewPagerAdapter.setPictures(pics);
        viewPagerAdapter.setImageClickListener(getPictresViewClickListener(clickListener, itemView, position, event));
        getImageViewPager().setVisibility(View.VISIBLE);
        pagerIndicator.setVisibility(View.VISIBLE);
    }


    /**
     * Shows one placeholder page built from DRAWABLE_PREFIX and the ic_account_car_16dp drawable
     * id, with an empty second value. No image click listener is given to this adapter, so the
     * placeholder does not forward taps.
     */
    public void hideSlider() {
        getImageViewPager().setVisibility(View.VISIBLE);
        Picture[] noPictures = new Picture[1];
        noPictures[0] = new Picture(DRAWABLE_PREFIX + R.drawable.ic_account_car_16dp, "");
        viewPagerAdapter.setPictures(noPictures);
    }

    /**
     * First tracks a ViewItem event with the Action parameter set to event. When the managed
     * marker is visible, it also tracks a listing event with the car's make, model, version,
     * certification type, auction grade and city. The marker is made visible only for car ads, so
     * the casts hold in that case. Any exception is printed and swallowed, so the tap still
     * reaches clickListener. A null clickListener makes the tap do nothing, including the
     * tracking.
     */
    public final View.OnClickListener getPictresViewClickListener(PWRecyclerView.PWItemClickListener clickListener, View itemView, int position, String event) {
        return v -> {
            if (clickListener != null) {
                EnumToStringValueHashMap map = new EnumToStringValueHashMap();
                map.put(EventParamKeys.Action, event);
                AnalyticsTrackerKt.trackEvent(Events.ViewItem, map);
                if (ivManagedByMelvaZo.getVisibility() == View.VISIBLE) {
                    try {
                        AnalyticsTrackingHelperKt.trackEventForViewManagedByMelvaZoListing(
                                context,
                                "used_cars",
                                ((UsedCarSearchRecord) mAdResult).getMake(),
                                ((UsedCarSearchRecord) mAdResult).getModel(),
                                ((UsedCarSearchRecord) mAdResult).getVersion(),
                                "search_listing_managed_by_melvazo",
                                ((UsedCarSearchRecord) mAdResult).getCertificationTypeForEventTracking(),
                                ((UsedCarSearchRecord) mAdResult).getAuctionGrade(),
                                ((UsedCarSearchRecord) mAdResult).getCityName()
                        );
                    } catch (Exception e) {
                        DebugHelper.printException(e);
                    }
                }
                clickListener.onPWItemClickListener(position, itemView, event);
            }
        };
    }


    /**
     * Both counts are hidden first. Outside my ads, the picture count is shown with its number,
     * and the video marker shows only when the ad has a video link.
     */
    public final void showPicturesAndVideosCount(AdResult adResult) {
        tvPicturesCount.setVisibility(View.GONE);
        tvVideosCount.setVisibility(View.GONE);
        if (!adSearchResultAdapterBuilder.isMyAds()) {
            tvPicturesCount.setVisibility(View.VISIBLE);
            tvPicturesCount.setText(String.valueOf(adResult.getPicturesCount()));
            if (adResult.containsVideoLink()) {
                tvVideosCount.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The text and colour are set even when the label is hidden. The label shows only for the
     * user's own active ad that has an expiry date.
     */
    public final void updateExpirtyDateUI(AdResult adResult) {
        tvExpirtyDays.setVisibility(adResult.isLoggedInUserAd() && adResult.isAdActive() && adResult.isExperiyDateAvailable() ? View.VISIBLE : View.GONE);
        tvExpirtyDays.setText(context.getString(R.string.ad_will_expire_in_days, adResult.getExpiryDate()));
        tvExpirtyDays.setTextColor(ContextCompat.getColor(context, getBackgroundColorForAdExpiryLabel(adResult)));
    }

    /**
     * Returns a colour resource, used for the label's text. Because of &&, the expiry value is
     * parsed as an int only when a date is available. "12" gives textSecondary, "5" or "3" gives
     * mainPrimary, and a missing date gives mainPrimary without parsing. A non-numeric value would
     * throw NumberFormatException.
     */
    public final int getBackgroundColorForAdExpiryLabel(AdResult adResult) {
        return (adResult.isExperiyDateAvailable() && (Integer.parseInt(adResult.getExpiryDate()) > 5)) ? R.color.textSecondary : R.color.mainPrimary;
    }



    /**
     * Hides all five status views, then shows at most one, in this priority. First comes the
     * enlisted marker for the user's own isSellItForMeAd car, plus the statistics icon when the
     * car's controls are hidden. Then the unverified-number view, the review-needed label, and the
     * exceeded-limit label. Other people's ads return with everything hidden.
     */
    public final void upateUIForStatusBaseActions(AdResult adResult) {
        numberVerificationIsPendingView.setVisibility(View.GONE);
        btnEnlistedInSIFM.setVisibility(View.GONE);
        ivStats.setVisibility(View.GONE);
        needReviewLabelContainer.setVisibility(View.GONE);
        tvLimitExceededAdContainer.setVisibility(View.GONE);
        if (!adResult.isLoggedInUserAd()) return;
        // The return inside this block stops an isSellItForMeAd car from also showing the number,
        // review or limit labels.
        if (SearchActivitiesUtil.isCarAd(adResult)) {
            UsedCarSearchRecord car = (UsedCarSearchRecord) adResult;
            if (car.isSellItForMeAd() && car.isLoggedInUserAd()) {
                btnEnlistedInSIFM.setVisibility(View.VISIBLE);
                if (car.getHideControls()) {
                    ivStats.setVisibility(View.VISIBLE);
                    // The statistics icon opens AdStatisticsBottomSheet through
                    // statusContentClickListener.
                    ivStats.setOnClickListener(statusContentClickListener);
                }
                return;
            }
        }
        if (adResult.numberIsNotVerified()) {
            numberVerificationIsPendingView.setVisibility(View.VISIBLE);
            return;
        }
        if (adResult.needReview()) {
            needReviewLabelContainer.setVisibility(View.VISIBLE);
            return;
        }
        if (adResult.isExceededLimit()) {
            tvLimitExceededAdContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The car test reads getAdDetail while the cast uses the parameter, so mAdResult must already
     * hold this ad, as updateUI and updateUIVarientC ensure. For cars, the managed marker follows
     * isSellItForMeAd and isAdActive. The auction grade and inspection score are refreshed, and
     * the leased label shows outside my ads. Other ads hide all of these. The tag layout and both
     * separators then show when any of the managed, certified or auction-sheet markers is visible.
     */
    public final void updateManageByMelvaZoState(AdResult adResult) {
        if (transactionTypeWidget != null) {
            transactionTypeWidget.setVisibility(View.GONE);
        }
        if (SearchActivitiesUtil.isCarAd(getAdDetail())) {
            UsedCarSearchRecord car = (UsedCarSearchRecord) adResult;
            ivManagedByMelvaZo.setVisibility(car.isSellItForMeAd() && car.isAdActive() ? View.VISIBLE : View.GONE);
            showAuctionGrade();
            showOrHideCarCertificationRating(car);
            if (!adSearchResultAdapterBuilder.isMyAds()) {
                transactionTypeWidget.setVisibility(car.isLeased() ? View.VISIBLE : View.GONE);

            }
        } else {
            ivManagedByMelvaZo.setVisibility(View.GONE);
            tvAuctionGrade.setVisibility(View.GONE);
            if (tvAuctionGRadeSeparator != null) {
                tvAuctionGRadeSeparator.setVisibility(View.GONE);
            }
            imgAuctionSheetLogo.setVisibility(View.GONE);
            tvCarConditionScore.setVisibility(View.GONE);
        }

        // Both views must exist. In the C layout, separatorView is null until updateUIVarientC
        // looks it up, which happens after this method runs, so this block is skipped on the first
        // C bind.
        if (tagLayout != null && separatorView != null) {
            if (ivManagedByMelvaZo.getVisibility() == View.GONE && imgCertifiedLogo.getVisibility() == View.GONE && imgAuctionSheetLogo.getVisibility() == View.GONE) {
                tagLayout.setVisibility(View.GONE);
                separatorView.setVisibility(View.GONE);

            } else {
                if (tagLayout !=null && separatorView !=null) {
                    tagLayout.setVisibility(View.VISIBLE);
                    separatorView.setVisibility(View.VISIBLE);
                }
            }
        }

        // The same three-marker rule applied to the second separator, which only the C layout
        // looks up.
        if (separatorView1 !=null) {
            if (ivManagedByMelvaZo.getVisibility() == View.GONE && imgAuctionSheetLogo.getVisibility() == View.GONE && imgCertifiedLogo.getVisibility() == View.GONE) {

                separatorView1.setVisibility(View.GONE);

            } else {
                separatorView1.setVisibility(View.VISIBLE);

            }
        }
    }

    /*
     For buy-now ads the city is hidden and the free-shipping label,
     old price and discount ribbon are shown.
     */
    public final void updateAdForBuyNowStatus(AdResult adResult) {

        if (adResult.isBuyNowAd()) {

            getTxtViewCity().setVisibility(View.GONE);

            //set free shipping label
            tvFreeShipping.setVisibility(adResult.shippingIsFree() ? View.VISIBLE : View.GONE);
            tvOldPrice.setVisibility(adResult.containsOldPrice() ? View.VISIBLE : View.GONE);
            tvOldPrice.setText(adResult.getOldPriceLabel());
            offRibbon.setVisibility(adResult.containsOldPrice() ? View.VISIBLE : View.GONE);
            if (adResult.containsOldPrice()) {
                // The strike-through flag is OR-ed into the existing paint flags, so flags already
                // set on the text are kept.
                tvOldPrice.setPaintFlags(tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            tvOffPercentage.setText(adResult.getDiscountLabel());
        } else {
            offRibbon.setVisibility(View.GONE);

            // Accessory rows hide the city whether or not the ad is buy-now.
            if (getIsFromAccessories())
            {
                getTxtViewCity().setVisibility(View.GONE);

            } else {
                getTxtViewCity().setVisibility(View.VISIBLE);

            }
            tvFreeShipping.setVisibility(View.GONE);
            tvOldPrice.setVisibility(View.GONE);
        }
    }


    /*
     Offer ads are shown only in the 'CLASSIFIED_PRODUCTION' dealer app.
     */
    public final void showOfferAdOrHideWidget(AdResult adResult) {
        if (!GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")) return;
        // For an offer ad, the bid attributes are filled and the make-offer button opens the offer
        // dialog through statusContentClickListener. The button's label is reset to make-offer on
        // each bind, so a reused row does not keep the revise-offer label.
        if (SearchActivitiesUtil.showingOfferAd(adResult)) {
            bidAttrsForSearchRow.updateUI((UsedCarSearchRecord) adResult);
            btnMakeOffer.setVisibility(View.VISIBLE);
            btnMakeOffer.setOnClickListener(statusContentClickListener);
            btnMakeOffer.setText(context.getString(R.string.lbl_make_offer));
            if (adResult instanceof UsedCarSearchRecord) {
                UsedCarSearchRecord car = (UsedCarSearchRecord) adResult;
                AuctionInfo auctionInfo = car.getAuctionInfo();
                // When the owner already has an offer, its price is shown as the currency, a
                // space, the amount formatted with the argument 2, a space and the lacs string.
                // The button then switches to the revise-offer label.
                if (auctionInfo != null && auctionInfo.getOwnersOffer() != null && auctionInfo.getOwnersOffer().getPrice() != null) {
                    String currency = Util.getCurrency(context);
                    String amount = currency + " " + Util.getPriceInLacsOrProperlyFormatted(auctionInfo.getOwnersOffer().getPrice(), context, 2);
                    String priceWithLacLabel = amount + " " + context.getString(R.string.lacs);
                    tvYourOfferValue.setText(priceWithLacLabel);
                    tvYourOfferTitle.setVisibility(View.VISIBLE);
                    tvYourOfferValue.setVisibility(View.VISIBLE);
                    btnMakeOffer.setText(context.getString(R.string.revise_offer));
                } else {
                    tvYourOfferTitle.setVisibility(View.GONE);
                    tvYourOfferValue.setVisibility(View.GONE);
                }
            }
            moreInfoContainer.setVisibility(View.VISIBLE);
        } else {
            // Reached only in the dealer flavor, where initUI creates this object in the full
            // layouts.
            bidAttrsForSearchRow.hideUI();
            if (btnMakeOffer != null)
                btnMakeOffer.setVisibility(View.GONE);
            if (moreInfoContainer != null)
                moreInfoContainer.setVisibility(View.GONE);
        }
    }

    /**
     * A null hint id means no hint. Otherwise the id is looked up a second time to set the text.
     */
    public final void setPriceHintForAuctionAd(AdResult adResult) {
        Integer offerAdPriceHint = SearchActivitiesUtil.decideOfferAdPriceHint(adResult);
        if (offerAdPriceHint != null) {
            getTxtViewPriceHint().setVisibility(View.VISIBLE);
            getTxtViewPriceHint().setText(context.getString(SearchActivitiesUtil.decideOfferAdPriceHint(adResult)));
        } else {
            getTxtViewPriceHint().setVisibility(View.GONE);
        }
    }




    /**
     * A non-missing inspection rating shows the score and its container. Beta rows show the beta
     * text variant.
     */
    public final void showOrHideCarCertificationRating(UsedCarSearchRecord adResult) {
        if (!ValueVerificationHelper.isValueMissing(adResult.getInspectionRating())) {
            tvCarConditionScore.setVisibility(View.VISIBLE);
            if (inspectionWidgetContainer != null) {
                inspectionWidgetContainer.setVisibility(View.VISIBLE);
            }
            if (performBetaTest) {
                tvCarConditionScore.setText(adResult.getInspectionRatingForBeta());
            }
            else {
                tvCarConditionScore.setText(adResult.getInspectionRating());

            }

        } else {
            tvCarConditionScore.setVisibility(View.GONE);
            if (inspectionWidgetContainer != null) {
                inspectionWidgetContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Video ads, other than accessories, show a thumbnail URL built from the video id. Every other
     * ad shows its first picture or a placeholder.
     */
    public final void showThumbnailOrVideoIcon(AdResult adResult) {
        if (adResult.containsVideoLink() && !(adResult instanceof UsedAccessorySearchResult)) {
            Uri youtubeThumbnailUri = Uri.parse(BuildURLConfig.getYoutubeThumbnailUrl(adResult.getVideoId()));
            ImageLoadingModule.loadImage(draweeView, youtubeThumbnailUri);
        } else {
            showThumbnail(adResult);
        }
    }

    /**
     * Reads the car from mAdResult, so the current ad must be a UsedCarSearchRecord. The grade
     * text, its separator and the sheet logo all follow isAuctionSheetVerified. For non-beta rows,
     * a verified grade also hides the engine type and the first dot; showFirstAttribute restores
     * them at the start of the next bind.
     */
    public final void showAuctionGrade() {
        UsedCarSearchRecord car = getAdAsCarObject();
        boolean showAuctionGrade = car.isAuctionSheetVerified();
        tvAuctionGrade.setVisibility(showAuctionGrade ? View.VISIBLE : View.GONE);
        if (tvAuctionGRadeSeparator != null) {
            tvAuctionGRadeSeparator.setVisibility(showAuctionGrade ? View.VISIBLE : View.GONE);
        }
        tvAuctionGrade.setText(car.getAuctionGrade());
        imgAuctionSheetLogo.setVisibility(car.isAuctionSheetVerified() ? View.VISIBLE : View.GONE);
        if (!performBetaTest && showAuctionGrade) {
            getTxtViewEngineType().setVisibility(View.GONE);
            if (getImgFirstDot() != null) {
                getImgFirstDot().setVisibility(View.GONE);
            }
        }
    }

    public final UsedCarSearchRecord getAdAsCarObject() {
        return (UsedCarSearchRecord) getAdDetail();
    }

    /**
     * placeOfferrDialog is assigned by the make-offer case of statusContentClickListener before
     * the dialog appears, so it is set when this confirm listener runs. An offer that is not
     * greater than the current one sends nothing and leaves the dialog open.
     */
    public final View.OnClickListener getOnClickListenerToPlaceOffer() {
        return (v -> {
            UsedCarSearchRecord car = (UsedCarSearchRecord) mAdResult;
            if (car.offerIsGreaterThanCurrent(placeOfferrDialog.getOfferedNumber()))
                sendRequestToPlaceOffer(placeOfferrDialog.getOfferedNumber());
        });
    }

    /**
     * Builds {"offer": {"price", "used_car_id", "auction_id"}} from the typed price and the
     * current car. A JSONException is printed and the method carries on. The request goes through
     * AllDealerAdsListing when that is the context; otherwise it goes through CarSearchActivity,
     * and only in the dealer flavor. The dialog closes only when one of them takes the request.
     */
    public final void sendRequestToPlaceOffer(String priceValue) {
        UsedCarSearchRecord mUsedCar = (UsedCarSearchRecord) mAdResult;
        JSONObject jsonBody = new JSONObject();
        try {
            JSONObject mOfferDetail = new JSONObject();
            mOfferDetail.put("price", priceValue);
            mOfferDetail.put("used_car_id", mAdResult.getAdId());
            // getAuctionInfo must not be null here. The JSONException handler does not catch a
            // NullPointerException.
            mOfferDetail.put("auction_id", mUsedCar.getAuctionInfo().getId());
            jsonBody.put("offer", mOfferDetail);
        } catch (JSONException ex) {
            DebugHelper.printException(ex);
        }
        DebugHelper.printData("" + context);
        if (context instanceof AllDealerAdsListing) {
            ((AllDealerAdsListing) context).placeOffer(jsonBody, mAdResult);
            placeOfferrDialog.dismiss();
        } else if (GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")) {
            if (context instanceof CarSearchActivity) {
                ((CarSearchActivity) context).placeOffer(jsonBody, mAdResult);
                placeOfferrDialog.dismiss();
            }
        }
    }

    /**
     * Only writes a debug line. The remove action itself goes to the IO boundary in
     * statusContentClickListener.
     */
    public final void tractRemoveAdEvent() {
        DebugHelper.printData("Remove Ad event tracker from Detail");
    }

    /**
     * False only for the user's own car ad that is an isSellItForMeAd ad; every other ad gives
     * true. showViewCount uses it to keep view and call counts off those ads.
     */
    public final boolean shouldNotShowSellItForMe() {
        return !SearchActivitiesUtil.isCarAd(getAdDetail()) ||
                !getAdDetail().isLoggedInUserAd() ||
                (SearchActivitiesUtil.isCarAd(getAdDetail()) && !((UsedCarSearchRecord) getAdDetail()).isSellItForMeAd());
    }

    public void bindCallSellerClickListener(View callSellerLinkingContainer, int position, PWRecyclerView.PWItemClickListener clickListener) {
        callSellerLinkingContainer.setOnClickListener(v -> {
        });
    }


    /**
     * Looks up the three buttons by id in adView and forwards each tap to the given listener with
     * the position, the row view and the ad. A null listener makes taps do nothing. adView must
     * contain all three ids.
     */
    public void setContactButtonListeners(View adView, int position, PWRecyclerView.ContactButtonClickListener clickListener, AdResult adResult, EventParamValues page) {
        adView.findViewById(R.id.ic_call_seller).setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onCallClick(position, adView, adResult);
            }
        });
        adView.findViewById(R.id.whatsapp_detail_page).setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onWhatsAppClick(position, adView, adResult);
            }
        });
        adView.findViewById(R.id.sms_detail_page).setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onSmsClick(position, adView, adResult);
            }
        });

    }

    /**
     * My-ads rows get the seller buttons for the ad's state; other rows hide them.
     */
    public final void showAdOperationsForPendingAndRemovedAds(AdResult adResult) {
        if (adSearchResultAdapterBuilder.isMyAds()) {
            sellerActionsDetailPageViewHolder.showButtonsForMyAdsListing(adResult);
        } else {
            sellerActionsDetailPageViewHolder.hideActionButtons();
        }
    }

    /**
     * A resource id of 0 means no certification image. The logo image is replaced only for a
     * non-zero id. The text image id is looked up twice.
     */
    public final void showCertifiedLogo(AdResult adResult) {
        int resId = SearchActivitiesUtil.getResIdForCertification(adResult, performBetaTest);
        imgCertifiedLogo.setVisibility(resId == 0 ? View.GONE : View.VISIBLE);
        if (resId != 0) {
            imgCertifiedLogo.setImageResource(resId);
        }
        if (imgCertifiedText != null) {
            int certificationText = SearchActivitiesUtil.getResIdForCertificationText(adResult, performBetaTest);
            imgCertifiedText.setVisibility(certificationText == 0 ? View.GONE : View.VISIBLE);
            imgCertifiedText.setImageResource(SearchActivitiesUtil.getResIdForCertificationText(adResult, performBetaTest));
        }
    }

    /**
     * Offer ads show the higher of the starting price and the highest offer. Each is truncated to
     * long and counts as 0 when missing. For example, starting 2500000 and highest 2650000 give
     * "2650000", and neither gives "0". The car's auction info must be present. Other ads return
     * their own price string.
     */
    public final String getPriceForSearchRow(AdResult adResult) {
        if (SearchActivitiesUtil.showingOfferAd(adResult)) {
            UsedCarSearchRecord car = (UsedCarSearchRecord) adResult;
            long highestOffer = car.getAuctionInfo().getHighestOffer() != null
                    ? car.getAuctionInfo().getHighestOffer().getPrice().longValue() : 0L;
            long startingPrice = car.getAuctionInfo().getStartingPrice() != null
                    ? car.getAuctionInfo().getStartingPrice().getPrice().longValue() : 0L;
            return "" + Math.max(startingPrice, highestOffer);
        }
        return adResult.getPrice();
    }

    /**
     * Outside my ads and accessories, the seen, contacted or new label is computed. The hide step
     * runs after that. Recent-ad lists, auction ads, buy-now ads, ads with no pictures and
     * builders that hide seen status therefore end with the label hidden, whatever was computed.
     */
    public final void updateStatusLabels(AdResult adItem) {
        if (!getAdSearchResultAdapterBuilder().isMyAds() && !getIsFromAccessories()) {
            checkAdStatus(adItem);
            setAdStatus(adItem);
        }
        if (getAdSearchResultAdapterBuilder().isRecentAd() || adItem.isShowingAuctionAd() || adItem.isBuyNowAd() || adItem.getPicturesCount() == 0 || adSearchResultAdapterBuilder.isAdSeenStatusHidden()) {
            hideAdStatusLabel();
        }
    }

    /**
     * View and call counts show only in my ads, for ads within their limit and not
     * isSellItForMeAd. The posted-by label shows there only in the dealer flavor, for ads the user
     * does not own. All three are hidden in every other case.
     */
    public final void showViewCount(AdResult adResult) {
        if (adSearchResultAdapterBuilder.isMyAds() && !adResult.isExceededLimit() && shouldNotShowSellItForMe()) {
            if (tvViewCount != null) {
                tvViewCount.setText(String.valueOf(adResult.getAdViews()));
                tvViewCount.setVisibility(View.VISIBLE);
            }
            if (tvCallCount != null) {
                tvCallCount.setText(String.valueOf(adResult.getPhoneCount()));
                tvCallCount.setVisibility(View.VISIBLE);
            }
            if (tvPostedByLabel != null) {
                tvPostedByLabel.setVisibility(GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION") && !adResult.isLoggedInUserAd() ? View.VISIBLE : View.GONE);
                if (GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")) {
                    // In the dealer flavor this text needs the owner detail, even when the label
                    // is hidden because the ad is the user's own.
                    tvPostedByLabel.setText(context.getString(R.string.posted_by) + ": " + adResult.getAdOwnerDetail().getDisplayName());
                }
            }
        } else {
            if (tvPostedByLabel != null) {
                tvPostedByLabel.setVisibility(View.GONE);
            }
            if (tvCallCount != null) {
                tvCallCount.setVisibility(View.GONE);
            }
            if (tvViewCount != null) {
                tvViewCount.setVisibility(View.GONE);
            }
        }
    }

    public final void showAdStatusLabel() {
        if (getTxtViewAdStatus() != null) {
            getTxtViewAdStatus().setVisibility(View.VISIBLE);
        }
    }

    public final void hideAdStatusLabel() {
        if (getTxtViewAdStatus() != null) {
            getTxtViewAdStatus().setVisibility(View.GONE);
        }
    }

    /**
     * Spaces in createdAt become dashes before parsing with the English full-month pattern. A
     * value of day, month name and year separated by spaces therefore parses. A missing createdAt
     * leaves the label's visibility unchanged.
     */
    public final void checkAdStatus(AdResult adItem) {
        if (!ValueVerificationHelper.isValueMissing(adItem.getCreatedAt())) {
            String dtStart = adItem.getCreatedAt().replaceAll(" ", "-");
            SimpleDateFormat format = new SimpleDateFormat("dd-MMMM-yyyy", Locale.ENGLISH);
            Date date = null;
            try {
                DebugHelper.printData(adItem.getTitle(), dtStart);
                date = format.parse(dtStart);
            } catch (ParseException e) {
                DebugHelper.printException(e);
            }
            // A parse failure leaves date null and the time 0. Now minus 0 then far exceeds the
            // window of 604800000 ms, which is 7 × 24 × 60 × 60 × 1000, and the label is hidden.
            long diff = date != null ? date.getTime() : 0;
            // Ads created within the last seven days get the status label
            if ((System.currentTimeMillis() - diff) < 604800000L) {
                showAdStatusLabel();
            } else {
                hideAdStatusLabel();
            }
        }
    }


    /**
     * Works on the shared seen-ads store. Once the store is loaded, a contacted ad shows the
     * contacted label and a seen ad the seen label, and both are made visible here. Any other ad
     * is recorded as neither seen nor contacted and gets the new text, keeping the visibility
     * checkAdStatus chose. Before the store is loaded, the ad is recorded the same way and the
     * store is asked to read from file.
     */
    public final void setAdStatus(AdResult adResult) {
        if (AdsSeenDataHolder.isDataLoaded()) {
            if (AdsSeenDataHolder.isAlreadyContacted(adResult.getAdId())) {
                showAdStatusLabel();
                updateTextUi(getString(R.string.contacted_ad), R.color.mainWhite, R.drawable.drawable_ad_status_contacted_bg);
            } else if (AdsSeenDataHolder.isAlreadySeen(adResult.getAdId()) && !AdsSeenDataHolder.isAlreadyContacted(adResult.getAdId())) {
                showAdStatusLabel();
                updateTextUi(getString(R.string.seen_ad), R.color.mainDark, R.drawable.drawable_ad_status_seen_bg);

            } else {
                // Writes into the shared map, so every row that reads AdsSeenDataHolder sees this
                // entry.
                AdsSeenDataHolder.getAdsSeenList().put(adResult.getAdId(), new AdsSeenDetail(false, false));
                updateTextUi(getString(R.string.new_ad), R.color.mainWhite, R.drawable.drawable_ad_status_new_bg);
            }
        } else {
            AdsSeenDataHolder.getAdsSeenList().put(adResult.getAdId(), new AdsSeenDetail(false, false));
            updateTextUi(getString(R.string.new_ad), R.color.mainWhite, R.drawable.drawable_ad_status_new_bg);
            SearchActivitiesUtil.readAdsStatusFromFile();
        }
    }



    /**
     * Loads the first picture's thumbnail URL. With no pictures, it loads a res-scheme URI whose
     * path is the id of the no_image_small drawable.
     */
    public final void showThumbnail(AdResult adResult) {

        if (adResult.containsPics()) {
            Uri adImageUrl = Uri.parse(adResult.getPictures()[0].getThumbnail());
            ImageLoadingModule.loadImage(draweeView, adImageUrl);
        } else {
            Uri adImageUrl = new Uri.Builder().scheme("res").path(String.valueOf(R.drawable.no_image_small)).build();
            ImageLoadingModule.loadImage(draweeView, adImageUrl);
        }
    }

    public final void showFeatureTag(AdResult adResult) {
        if (adResult.isFeatured()) {
            getImgViewFeatureRibbon().setVisibility(View.VISIBLE);
        } else {
            getImgViewFeatureRibbon().setVisibility(View.GONE);
        }
    }


    /**
     * The liked state comes from the ad's saved flag on every bind. The button is hidden for the
     * user's own ads, or when the builder hides saving.
     */
    public final void setAdSaveIconState(boolean hideSaveAdOption) {
        setSaveOrUnSaveState();
        getImgSaveAd().setVisibility(hideSaveAdButton(hideSaveAdOption) ? View.GONE : View.VISIBLE);
    }

    public final boolean hideSaveAdButton(boolean hideSaveAdOption) {
        return (getAdDetail().isLoggedInUserAd() || hideSaveAdOption);
    }

    /**
     * Called by the save button's like listeners in the C and row B layouts, and by any view that
     * has this holder as its click listener.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_saveAd:
                saveAdClicked(view);
                break;
            case R.id.auctionSheetLinkingContainer:
                auctionSheetLearnMoreClickOperations();
                break;
            case R.id.btnInspectionSchedule:
            case R.id.layout_inspection_widget:
                NavigationMediator.navigateToCarSureRequest(context, "From - Search Linking", EventParamValues.SearchListing.toString());
                break;
        }
    }


    public final void auctionSheetLearnMoreClickOperations() {
        NavigationMediator.navigateToAuctionSheetVerificationScreen(getAdSearchResultAdapterBuilder().getContext(), EventParamValues.SearchListing.toString());
    }
    /**
     * Vibrates, tells the builder's save listener, then corrects the toggle LikeButton already
     * made. A logged-out user has the toggle undone. A logged-in user outside the dealer flavor,
     * with the permission-denial flag on and notifications off or permission not granted, also has
     * it undone. Otherwise the toggle stands.
     */
    public final void saveAdClicked(View view) {
        // The parameter named view shadows the field, so the row view is reached through
        // SearchResultsViewHolder.this.view.
        Vibrator v = (Vibrator) SearchResultsViewHolder.this.view.getContext().getSystemService(Context.VIBRATOR_SERVICE);

        if (v.hasVibrator()) {
            v.vibrate(100);
        }
        adSearchResultAdapterBuilder.getSaveAdClickListener().onClick(view);
        // The context must be an AppCompatActivity, as in the inline listener in initUI.
        PushPreferencesHelper preferencesHelper = new PushPreferencesHelper(context,(AppCompatActivity) context, null);
        if (!UserAuthentication.isUserLoggedIn())
            getImgSaveAd().setLiked(!getImgSaveAd().isLiked());
        else if (!GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION") &&
                RemoteConfigHelper.getBoolean(FeatureFlags.feature_permission_denial.toString())) {
            if (UserAuthentication.isUserLoggedIn() &&
                    (!preferencesHelper.areNotificationsEnabled() ||
                            !preferencesHelper.isPermissionGranted())) {
                getImgSaveAd().setLiked(!getImgSaveAd().isLiked());
            }
        }
    }

    /**
     * Mirrors isSaveAd of the current ad, set on every bind through setAdSaveIconState.
     */
    public final void setSaveOrUnSaveState() {
        getImgSaveAd().setLiked(getAdDetail().isSaveAd());
    }


    /**
     * colorId is resolved to a colour through ContextCompat, while the background takes the
     * drawable resource id directly.
     */
    public final void updateTextUi(String adStatus, int colorId, int adStatus_BgId) {
        getTxtViewAdStatus().setText(adStatus);
        getTxtViewAdStatus().setBackgroundResource(adStatus_BgId);
        getTxtViewAdStatus().setTextColor(ContextCompat.getColor(context, colorId));
    }


    /**
     * Resolves the string through the builder's context rather than the holder's cached one.
     */
    public final String getString(int strId) {
        return getAdSearchResultAdapterBuilder().getContext().getResources().getString(strId);
    }

    public AdSearchResultAdapterBuilder getAdSearchResultAdapterBuilder() {
        return adSearchResultAdapterBuilder;
    }
    public AdResult getAdDetail() {
        return mAdResult;
    }

    public Button getBtnCreateAlert() {
        return btnCreateAlert;
    }
    public SearchResultsViewHolder setBtnCreateAlert(Button btnCreateAlert) {
        this.btnCreateAlert = btnCreateAlert;
        return this;
    }
    public View getCreateAlertContainer() {
        return createAlertContainer;
    }
    public SearchResultsViewHolder setCreateAlertContainer(View createAlertContainer) {
        this.createAlertContainer = createAlertContainer;
        return this;
    }

    public LikeButton getImgSaveAd() {
        return imgSaveAd;
    }
    public SearchResultsViewHolder setImgSaveAd(LikeButton imgSaveAd) {
        this.imgSaveAd = imgSaveAd;
        return this;
    }

    public TextView getTvYear() {
        return tvYear;
    }
    public SearchResultsViewHolder setTvYear(TextView tvYear) {
        this.tvYear = tvYear;
        return this;
    }

    public ImageView getImgViewFeatureRibbon() {
        return imgViewFeatureRibbon;
    }
    public SearchResultsViewHolder setImgViewFeatureRibbon(ImageView imgViewFeatureRibbon) {
        this.imgViewFeatureRibbon = imgViewFeatureRibbon;
        return this;
    }

    public TextView getTxtViewTitle() {
        return txtViewTitle;
    }
    public SearchResultsViewHolder setTxtViewTitle(TextView txtViewTitle) {
        this.txtViewTitle = txtViewTitle;
        return this;
    }

    public TextView getTxtViewCity() {
        return txtViewCity;
    }
    public SearchResultsViewHolder setTxtViewCity(TextView txtViewCity) {
        this.txtViewCity = txtViewCity;
        return this;
    }

    public TextView getTxtViewMileage() {
        return txtViewMileage;
    }
    public SearchResultsViewHolder setTxtViewMileage(TextView txtViewMileage) {
        this.txtViewMileage = txtViewMileage;
        return this;
    }

    public TextView getTxtViewPriceHint() {
        return txtViewPriceHint;
    }
    public SearchResultsViewHolder setTxtViewPriceHint(TextView txtViewPriceHint) {
        this.txtViewPriceHint = txtViewPriceHint;
        return this;
    }

    public TextView getTxtViewPrice() {
        return txtViewPrice;
    }
    public SearchResultsViewHolder setTxtViewPrice(TextView txtViewPrice) {
        this.txtViewPrice = txtViewPrice;
        return this;
    }

    public TextView getTxtViewPriceUnit() {
        return txtViewPriceUnit;
    }
    public SearchResultsViewHolder setTxtViewPriceUnit(TextView txtViewPriceUnit) {
        this.txtViewPriceUnit = txtViewPriceUnit;
        return this;
    }

    public TextView getTxtViewCurrencyLabel() {
        return txtViewCurrencyLabel;
    }
    public SearchResultsViewHolder setTxtViewCurrencyLabel(TextView txtViewCurrencyLabel) {
        this.txtViewCurrencyLabel = txtViewCurrencyLabel;
        return this;
    }

    public TextView getTxtViewEngineType() {
        return txtViewEngineType;
    }
    public SearchResultsViewHolder setTxtViewEngineType(TextView txtViewEngineType) {
        this.txtViewEngineType = txtViewEngineType;
        return this;
    }

    public TextView getTxtViewAdStatus() {
        return txtViewAdStatus;
    }
    public SearchResultsViewHolder setTxtViewAdStatus(TextView txtViewAdStatus) {
        this.txtViewAdStatus = txtViewAdStatus;
        return this;
    }

    public View getImgFirstDot() {
        return imgFirstDot;
    }
    public SearchResultsViewHolder setImgFirstDot(View imgFirstDot) {
        this.imgFirstDot = imgFirstDot;
        return this;
    }

    /**
     * Same tracking rule as the pager image listener. Position and event are captured at bind
     * time, while the ad for the second event is read at tap time.
     */
    public void bindItemClickListener(View view, int position, PWRecyclerView.PWItemClickListener clickListener, String event) {
        view.setOnClickListener(v -> {
            if (clickListener != null) {
                EnumToStringValueHashMap map = new EnumToStringValueHashMap();
                map.put(EventParamKeys.Action, event);
                AnalyticsTrackerKt.trackEvent(Events.ViewItem, map);
                if (ivManagedByMelvaZo.getVisibility() == View.VISIBLE) {
                    try {
                        AnalyticsTrackingHelperKt.trackEventForViewManagedByMelvaZoListing(
                                context,
                                "used_cars",
                                ((UsedCarSearchRecord) mAdResult).getMake(),
                                ((UsedCarSearchRecord) mAdResult).getModel(),
                                ((UsedCarSearchRecord) mAdResult).getVersion(),
                                "search_listing_managed_by_melvazo",
                                ((UsedCarSearchRecord) mAdResult).getCertificationTypeForEventTracking(),
                                ((UsedCarSearchRecord) mAdResult).getAuctionGrade(),
                                ((UsedCarSearchRecord) mAdResult).getCityName()
                        );
                    } catch (Exception e) {
                        DebugHelper.printException(e);
                    }
                }

                clickListener.onPWItemClickListener(position, view, event);
            }
        });
    }

    /**
     * Returning false leaves the long press unconsumed.
     */
    public void bindItemLongClickListener(View view, int position, PWRecyclerView.PWItemLongClickListener longListener) {
        view.setOnLongClickListener(v -> {
            if (longListener != null) {
                longListener.onPWItemLongClickListener(position, view);
            }
            return false;
        });
    }

    public ViewPager getImageViewPager() {
        return imageViewPager;
    }
    public SearchResultsViewHolder setImageViewPager(ViewPager imageViewPager) {
        this.imageViewPager = imageViewPager;
        return this;
    }

    public PWRecyclerView.ContactButtonClickListener contactButtonClickListener;
    /**
     * A field initializer, ready before initUI hands it to the seller-action holder. Every case
     * reads the row position from the save button's tag, so updateUI must have set the tag before
     * any tap. The numbers passed to the IO boundary choose its action, together with the
     * position.
     */
    public View.OnClickListener statusContentClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) getImgSaveAd().getTag();
            switch (v.getId()) {
                case R.id.btnDetailPageEditAction:
                    getAdSearchResultAdapterBuilder().getIoBoundry().execute(0, position);
                    break;
                case R.id.btnDetailPageShareAction:
                    getAdSearchResultAdapterBuilder().getIoBoundry().execute(9, position);
                    break;
                case R.id.btnDetailPageRemoveAction:
                    tractRemoveAdEvent();
                    getAdSearchResultAdapterBuilder().getIoBoundry().execute(3, position);
                    break;
                case R.id.btnDetailPageReActivateAction:
                case R.id.btnActivateThisAd:
                    getAdSearchResultAdapterBuilder().getIoBoundry().execute(4, position);
                    break;
                case R.id.btnVerifyNumberDetailPage:
                case R.id.btnVerifyNumber:
                    getAdSearchResultAdapterBuilder().getIoBoundry().execute(8, position);
                    break;
                case R.id.btnMakeAnOffer:
                    UsedCarSearchRecord car = (UsedCarSearchRecord) mAdResult;
                    AuctionInfo auctionInfo = car.getAuctionInfo();
                    // Kept in the field so the confirm listener can read the typed amount and
                    // dismiss this dialog.
                    placeOfferrDialog = new PlaceOfferrDialog(context, auctionInfo, getOnClickListenerToPlaceOffer());
                    placeOfferrDialog.showDialog();
                    break;
                case R.id.btnViewMore:
                    // Shown through the builder's fragment manager when it has one. Otherwise the
                    // context's manager is used, and the context must then be a FragmentActivity.
                    BottomSheetMyAdsFragment fragment = new BottomSheetMyAdsFragment(mAdResult, getAdSearchResultAdapterBuilder().getIoBoundry(), (int) getImgSaveAd().getTag());
                    if (getAdSearchResultAdapterBuilder().getManager() != null) {
                        fragment.show(getAdSearchResultAdapterBuilder().getManager(), fragment.getTag());
                    } else {
                        fragment.show(((FragmentActivity) context).getSupportFragmentManager(), fragment.getTag());
                    }
                    break;
                case R.id.btnFeatureThisAd:
                    getAdSearchResultAdapterBuilder().getIoBoundry().execute(1, position);
                    break;
                case R.id.iv_stats:
                    // Reached from ivStats, which upateUIForStatusBaseActions shows only for the
                    // user's own isSellItForMeAd car, so the car cast holds.
                    AdStatisticsBottomSheet bottomSheet = new AdStatisticsBottomSheet(getAdAsCarObject());
                    if (getAdSearchResultAdapterBuilder().getManager() != null) {
                        bottomSheet.show(getAdSearchResultAdapterBuilder().getManager(), bottomSheet.getTag());
                    } else {
                        bottomSheet.show(((FragmentActivity) context).getSupportFragmentManager(), bottomSheet.getTag());
                    }
                    break;
            }
        }
    };

    /**
     * Gives AdStatisticsBottomSheetParameters the current ad as a car record through
     * getAdAsCarObject's cast.
     */
    @Nullable
    @Override
    public UsedCarSearchRecord getUsedCarSearchRecord() {
        return getAdAsCarObject();

    }

    public final void setListeners() {
    }
}
