/*
 * Binds the title, price, location and badge row of an ad's detail page inside a RecyclerView. The
 * constructor looks up every child view through initUI, which can also start an insurance-package
 * request through the hosting CarDetailActivity. updateUI then sets text and visibility from an
 * AdResult and a DetailPageRenderingBuilder, and calls the buy-now, logo and offer-ad helpers in a
 * fixed order. Since holders are recycled, most branches set visibility both ways.
 * setAuctionEnlistedCarsView runs last, so offer-ad prices replace the normal price text.
 */
package com.melvazo.detailpage.variants.a.viewholder;

import android.content.Context;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;
import com.melvazo.activities.detailPages.CarDetailActivity;
import com.melvazo.builder.DetailPageRenderingBuilder;
import com.melvazo.core.analytics.RemoteConfigHelper;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.core.keys.GlobalConstants;
import com.melvazo.core.keys.RCValues;
import com.melvazo.dto.AdResult;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.dto.UsedCarSearchRecord;
import com.melvazo.insaurance.dto.UsedCarModelInsurance;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.modules.BidAttrsForSearchRow;
import com.melvazo.utils.DetailActivitiesUtils;
import com.melvazo.utils.SearchActivitiesUtil;
import com.melvazo.utils.Util;

public class DetailPageTitlePriceLocationViewHolderVariantA extends RecyclerView.ViewHolder {

    public TextView txtViewAdTitle;
    public TextView txtViewAdPrice;
    public ImageView ivCertifiecation;
    public TextView txtViewPriceHint;
    public View certicationBlogContainer;
    public MaterialButton btnReducePrice;
    public LinearLayout financeEligibleLayout;
    public TextView txtViewAdPriceCurrencyLabel;
    public TextView tvPercentageOff;
    public TextView tvOldPrice;
    public TextView tvFreeShipping;
    public MaterialButton btnRequestInspectionVariantA;
    public ImageView ivAuctionSheetLogo;
    public TextView tvInstallments;
    public TextView isLeased;
    /**
     * Ad passed at construction; initUI stores it and sends it to the insurance request, and
     * updateUI works only from its own argument.
     */
    public AdResult adResultInsurance;
    public BidAttrsForSearchRow bidAttrsForSearchRow;
    /**
     * Attached to the inspection button on every car-ad bind in updateUI.
     */
    public final View.OnClickListener requestInspectionClickListener;
    public ImageView ivManagedByMelvaZo;
    public TextView financeEligibleTextView;
    public TextView tvCityArea;
    /**
     * Context given to the constructor; apiCallForInsuranceWidget casts it to CarDetailActivity,
     * and setAuctionEnlistedCarsView reads strings from it rather than from updateUI's context
     * argument.
     */
    public Context context;
    public final View.OnClickListener financePackageOnClickListener;

    public DetailPageTitlePriceLocationViewHolderVariantA(Context context, View itemView,
                                              View.OnClickListener requestInspectionClickListener,
                                              View.OnClickListener onBookNowClickListener, AdResult adResultInsurance) {
        super(itemView);
        this.context = context;
        // initUI runs before the two listener fields are assigned, and it does not read them.
        initUI(itemView,adResultInsurance);

        this.requestInspectionClickListener = requestInspectionClickListener;
        this.financePackageOnClickListener = onBookNowClickListener;

    }

    public final void initUI(View parentView, AdResult adDetailsObject) {
        adResultInsurance = adDetailsObject;
        certicationBlogContainer = parentView.findViewById(R.id.fb_certification_block);
        tvInstallments = parentView.findViewById(R.id.tvInstallments);
        isLeased = parentView.findViewById(R.id.tvLeased);
        setTxtViewAdTitle((TextView) parentView.findViewById(R.id.txt_view_ad_title_detailpage));
        setTxtViewPriceHint((TextView) parentView.findViewById(R.id.txtview_price_hint));
        setTxtViewAdPrice((TextView) parentView.findViewById(R.id.txt_view_ad_price_detailpage));
        setTxtViewAdPriceCurrencyLabel((TextView) parentView.findViewById(R.id.txtview_price_currency_detailpage));
        setTvCityArea((TextView) parentView.findViewById(R.id.tv_area_city));
        tvFreeShipping = parentView.findViewById(R.id.txt_view_free_shipping);
        tvOldPrice = parentView.findViewById(R.id.txt_view_ad_old_price_detailpage);
        tvPercentageOff = parentView.findViewById(R.id.tv_off_percentage);
        ivCertifiecation = parentView.findViewById(R.id.iv_certified_img);
        ivAuctionSheetLogo = parentView.findViewById(R.id.iv_auction_sheet);
        ivManagedByMelvaZo = parentView.findViewById(R.id.iv_managed_by_melvazo);
        btnRequestInspectionVariantA = parentView.findViewById(R.id.btn_request_inspection_variant_a);
        btnReducePrice = parentView.findViewById(R.id.btnReducePrice);
        // Wraps the bid attributes sub-layout; setAuctionEnlistedCarsView fills it for offer ads.
        bidAttrsForSearchRow = new BidAttrsForSearchRow(parentView.findViewById(R.id.view_bid_attrs_layout));
        financeEligibleLayout = parentView.findViewById(R.id.ll_finance_eligible);
        financeEligibleTextView = parentView.findViewById(R.id.tv_monthly_installment);
        // Starts hidden, and updateUI never shows it.
        financeEligibleTextView.setVisibility(View.GONE);

        // Called from initUI, so the insurance request follows the building of the holder, not
        // each updateUI bind.
        apiCallForInsuranceWidget(adResultInsurance);
    }

    public void apiCallForInsuranceWidget(AdResult adDetailsObject) {
        // Only a used-car record qualifies, and only if it is not the logged-in user's own ad and
        // is not partial data.
        if (adDetailsObject instanceof UsedCarSearchRecord && !adDetailsObject.isLoggedInUserAd() && !adDetailsObject.isPartialData()) {
            // When this build-flavor check is true, the method returns before any request is made.
            if (GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")) {
                return;
            }

            // Precondition: for a qualifying ad the context must be a CarDetailActivity, or this
            // cast throws ClassCastException.
            CarDetailActivity carDetailActivity = (CarDetailActivity) context;

            carDetailActivity.fetchInsurancePackage(new PwRequestListener() {
                @Override
                public void onSuccess(ResponseDTO pwResponse) {
                    if (pwResponse != null) {
                        try {
                            UsedCarModelInsurance insuranceModel = (UsedCarModelInsurance) pwResponse.getResponseObject();
                            // The widget is built only when the response holds an insurance model
                            // with at least one insurer. Any exception from the cast or the list
                            // access is caught below and logged.
                            if (insuranceModel != null && insuranceModel.getCarInsuranceCompanyList().size() > 0) {
                                if (carDetailActivity != null) {
                                    carDetailActivity.createInsuranceWidget(insuranceModel);
                                }
                            }
                        } catch (Exception exception) {
                            Log.e("pw_exception", exception.getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(ResponseDTO pwResponse) {
                }
            });
        }
    }

    /**
     * Character.toChars gives one char for a code point up to 0xFFFF and a surrogate pair of two
     * chars above it.
     */
    public String getEmoji(int unicode) {
        return new String(Character.toChars(unicode));
    }

    /**
     * Same conversion as getEmoji.
     */
    public String getEmojiByUnicode(int unicode) {
        return new String(Character.toChars(unicode));
    }


    public void updateUI(AdResult adDetailsObject, DetailPageRenderingBuilder renderingBuilder,
                         Context context, View.OnClickListener onReducePriceClickListener) {
        // Hidden first, then decided again below for car ads only.
        btnRequestInspectionVariantA.setVisibility(View.GONE);
        // Visible for car ads, except sell-it-for-me ads that belong to the logged-in user and are
        // inactive. Every non-car ad hides the block.
        certicationBlogContainer.setVisibility(((SearchActivitiesUtil.isCarAd(adDetailsObject)
                && !(SearchActivitiesUtil.isCarAd(adDetailsObject)
                && ((UsedCarSearchRecord) adDetailsObject).isSellItForMeAd() && adDetailsObject.isLoggedInUserAd()
                && !adDetailsObject.isAdActive()))
                ? View.VISIBLE : View.GONE));
        if (SearchActivitiesUtil.isCarAd(adDetailsObject)) {
            UsedCarSearchRecord usedCarSearchRecord = (UsedCarSearchRecord) adDetailsObject;
            // Shown only when the record asks for the buyer's inspection block and its data is
            // complete.
            btnRequestInspectionVariantA.setVisibility(usedCarSearchRecord.shouldShowCarSureRequestBlockForBuyer()
                    && !adDetailsObject.isPartialData() ? View.VISIBLE : View.GONE);

            btnRequestInspectionVariantA.setOnClickListener(requestInspectionClickListener);
            setRequestButtonText(btnRequestInspectionVariantA);

            // Status 3 shows the button for a user's ad or a user's sell-it-for-me ad. Any other
            // status shows it only for a user's ad that is not sell-it-for-me. For example, status
            // 3 with isUserSifmAd true shows it, while status 1 with a sell-it-for-me user ad
            // hides it.
            if (adDetailsObject.getStatus() == 3 &&
                    (adDetailsObject.isUserAd() || adDetailsObject.isUserSifmAd())) {
                btnReducePrice.setVisibility(View.VISIBLE);
            } else {
                if (adDetailsObject.isUserAd() &&
                        !((UsedCarSearchRecord) adDetailsObject).isSellItForMeAd()) {
                    btnReducePrice.setVisibility(View.VISIBLE);
                } else {
                    btnReducePrice.setVisibility(View.GONE);
                }
            }

            // OR-ing in the underline flag keeps any paint flags the button already has.
            btnReducePrice.setPaintFlags(btnReducePrice.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            btnReducePrice.setOnClickListener(onReducePriceClickListener);

            // Installment and leased views appear only for complete, leased records, and both are
            // hidden in every other case.
            if (!usedCarSearchRecord.isPartialData()) {
                if (usedCarSearchRecord.isLeased()) {
                    tvInstallments.setVisibility(View.VISIBLE);
                    isLeased.setVisibility(View.VISIBLE);

                    String finalString = "";
                    // Pluralizes "month": 3 remaining months gives "s", and 1 or 0 gives an empty
                    // suffix.
                    if (usedCarSearchRecord.getRemainingMonths() > 1) {
                        finalString = "s";
                    }

                    // The string template takes the formatted monthly installment, the month count
                    // and the plural suffix, in that order.
                    tvInstallments.setText(context.getString(R.string.monthly_installments_remaining_months, DetailActivitiesUtils.getPriceLabel(String.valueOf(usedCarSearchRecord.getMonthlyInstallment())),
                            String.valueOf(usedCarSearchRecord.getRemainingMonths()), finalString));
                } else {
                    tvInstallments.setVisibility(View.GONE);
                    isLeased.setVisibility(View.GONE);
                }
            } else {
                tvInstallments.setVisibility(View.GONE);
                isLeased.setVisibility(View.GONE);
            }

        } else {
            btnRequestInspectionVariantA.setVisibility(View.GONE);
        }

        getTxtViewAdTitle().setText(adDetailsObject.getTitle());

        // The currency label appears only when the price itself is shown (not an auction ad, not
        // hidden by the builder) and the ad says a label fits its price.
        getTxtViewAdPriceCurrencyLabel().setVisibility((!adDetailsObject.isShowingAuctionAd()
                && !renderingBuilder.shouldHidePrice()
                && adDetailsObject.shouldShowCurrencyLabel(adDetailsObject.getPrice()))
                ? View.VISIBLE : View.GONE);
        // Buy-now ads hide the location line, but its text is still set below.
        getTvCityArea().setVisibility(adDetailsObject.isBuyNowAd() ? View.GONE : View.VISIBLE);
        // With an area the text reads "area, city"; without one it is a leading space followed by
        // the city name.
        if (!ValueVerificationHelper.isValueMissing(adDetailsObject.getCityArea())) {
            getTvCityArea().setText(adDetailsObject.getCityArea() + ", " + adDetailsObject.getCityName());
        } else {
            getTvCityArea().setText(" " + adDetailsObject.getCityName());
        }

        // The price is hidden for auction and hidden-price ads and shown again for every other ad,
        // so a recycled holder does not keep a hidden price.
        if (adDetailsObject.isShowingAuctionAd() || renderingBuilder.shouldHidePrice()) {
            getTxtViewAdPrice().setVisibility(View.GONE);
        } else {
            getTxtViewAdPrice().setVisibility(View.VISIBLE);
            getTxtViewAdPrice().setText(DetailActivitiesUtils.getPriceLabel(adDetailsObject.getPrice()));
        }
        // Buy-now views and badges come next. The offer-ad view runs last because it can replace
        // the price text set above.
        showOrHideBuyNowAdViews(adDetailsObject, renderingBuilder);
        enableOrDisableCertificationLogo(adDetailsObject.getCertifiedSlug());
        enableOrDisableAuctionSheetLogo(adDetailsObject);
        enableOrDisableManageByMelvaZoLogo(adDetailsObject);
        setAuctionEnlistedCarsView(adDetailsObject);
    }

    public final void setRequestButtonText(MaterialButton materialButton) {
        // A remote-config boolean picks which of the two inspection labels the button shows.
        if (RemoteConfigHelper.getBoolean(RCValues.ab_test_car_inspection.toString())) {
            materialButton.setText(R.string.get_this_car_inspected);
        } else {
            materialButton.setText(R.string.book_car_inspection);
        }
    }

    public final void setAuctionEnlistedCarsView(AdResult adDetailsObject) {
        // For an ad that passes this check the record is cast to UsedCarSearchRecord, so the check
        // must pass only for used-car records.
        if (SearchActivitiesUtil.showingOfferAd(adDetailsObject)) {
            UsedCarSearchRecord usedCarSearchRecord = (UsedCarSearchRecord) adDetailsObject;
            bidAttrsForSearchRow.updateUI(usedCarSearchRecord);
            // Both prices stay 0 when the auction info, the offer or its price is missing.
            Long startingPrice = 0L;
            Long highestPrice = 0L;
            if (usedCarSearchRecord.getAuctionInfo() != null
                    && usedCarSearchRecord.getAuctionInfo().getHighestOffer() != null
                    && usedCarSearchRecord.getAuctionInfo().getHighestOffer().getPrice() != null) {
                highestPrice = usedCarSearchRecord.getAuctionInfo().getHighestOffer().getPrice();
            }

            if (usedCarSearchRecord.getAuctionInfo() != null &&
                    usedCarSearchRecord.getAuctionInfo().getStartingPrice() != null
                    && usedCarSearchRecord.getAuctionInfo().getStartingPrice().getPrice() != null) {
                startingPrice = usedCarSearchRecord.getAuctionInfo().getStartingPrice().getPrice();
            }

            // A positive highest offer wins over the starting price. With highest 0 and starting
            // 500000, the starting price shows with the starting-offer hint; with both missing,
            // the label is built from "0".
            if (highestPrice > 0) {
                getTxtViewAdPrice().setText(DetailActivitiesUtils.getPriceLabel(highestPrice + ""));
                getTxtViewPriceHint().setText(context.getString(R.string.highest_offer));
            } else {
                getTxtViewAdPrice().setText(DetailActivitiesUtils.getPriceLabel(startingPrice + ""));
                getTxtViewPriceHint().setText(context.getString(R.string.starting_offer));
            }

            // The hint is made visible here for offer ads and hidden below for all other ads.
            if(SearchActivitiesUtil.decideOfferAdPriceHint(adDetailsObject) != null) {
                getTxtViewPriceHint().setVisibility(View.VISIBLE);
            }
        } else {
            getTxtViewPriceHint().setVisibility(View.GONE);
        }
    }

    public final void enableOrDisableManageByMelvaZoLogo(AdResult adDetailsObject) {
        // The managed badge needs a car ad that is sell-it-for-me and active; any other ad hides
        // it.
        boolean showManaged = SearchActivitiesUtil.isCarAd(adDetailsObject) &&
                ((UsedCarSearchRecord) adDetailsObject).isSellItForMeAd() &&
                adDetailsObject.isAdActive();
        ivManagedByMelvaZo.setVisibility(!showManaged ? View.GONE : View.VISIBLE);
    }

    public final void enableOrDisableAuctionSheetLogo(AdResult adDetailsObject) {
        // Only car ads with a verified auction sheet show this logo.
        boolean showAuctionSheet = SearchActivitiesUtil.isCarAd(adDetailsObject) &&
                ((UsedCarSearchRecord) adDetailsObject).isAuctionSheetVerified();
        ivAuctionSheetLogo.setVisibility(!showAuctionSheet ? View.GONE : View.VISIBLE);
    }

    public final void enableOrDisableCertificationLogo(String certifiedSlug) {
        // Exact, case-sensitive match; a null slug gives false.
        boolean melvazoCertified = "melvazo-certified".equals(certifiedSlug);
        ivCertifiecation.setVisibility(melvazoCertified ? View.VISIBLE : View.GONE);
    }

    public final void showOrHideBuyNowAdViews(AdResult adDetailsObject, DetailPageRenderingBuilder detailPageRenderingBuilder) {
        if (adDetailsObject.isBuyNowAd()) {

            tvFreeShipping.setVisibility(adDetailsObject.shippingIsFree() ? View.VISIBLE : View.GONE);

            // The old-price text is set even when the view is hidden. The strike-through flag is
            // OR-ed in only when an old price exists.
            tvOldPrice.setVisibility(adDetailsObject.containsOldPrice() ? View.VISIBLE : View.GONE);
            tvOldPrice.setText(adDetailsObject.getOldPriceLabel());
            if (adDetailsObject.containsOldPrice()) {
                tvOldPrice.setPaintFlags(tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }

            tvPercentageOff.setVisibility(adDetailsObject.containsOldPrice() ? View.VISIBLE : View.GONE);
            // Text is the ad's discount label, a space, then the localized "off" word read through
            // the view's own context.
            tvPercentageOff.setText(adDetailsObject.getDiscountLabel() + " " +
                    Util.getStringFromAppResources(tvPercentageOff.getContext(),
                            R.string.lbl_off));
        } else {
            // The old price view is hidden here along with the other buy-now views.
            tvOldPrice.setVisibility(View.GONE);
            tvFreeShipping.setVisibility(View.GONE);
            tvPercentageOff.setVisibility(View.GONE);
        }
    }

    /**
     * initUI fills this field and the other accessor-backed view fields; updateUI reads them
     * through the getters.
     */
    public void setTxtViewAdTitle(TextView txtViewAdTitle) {
        this.txtViewAdTitle = txtViewAdTitle;
    }

    public TextView getTxtViewPriceHint() {
        return txtViewPriceHint;
    }

    public void setTxtViewPriceHint(TextView txtViewPriceHint) {
        this.txtViewPriceHint = txtViewPriceHint;
    }

    public TextView getTxtViewAdTitle() {
        return txtViewAdTitle;
    }

    public TextView getTxtViewAdPrice() {
        return txtViewAdPrice;
    }

    public void setTxtViewAdPrice(TextView txtViewAdPrice) {
        this.txtViewAdPrice = txtViewAdPrice;
    }

    public TextView getTxtViewAdPriceCurrencyLabel() {
        return txtViewAdPriceCurrencyLabel;
    }

    public void setTxtViewAdPriceCurrencyLabel(TextView txtViewAdPriceCurrencyLabel) {
        this.txtViewAdPriceCurrencyLabel = txtViewAdPriceCurrencyLabel;
    }

    public TextView getTvCityArea() {
        return tvCityArea;
    }

    public void setTvCityArea(TextView tvCityArea) {
        this.tvCityArea = tvCityArea;
    }

}
