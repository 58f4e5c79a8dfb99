/*
 * Shows the server's price estimate for a car, using form data passed in through the intent. It
 * then shows either a "sell your car" link or a horizontal list of similar ads. onCreate reads the
 * form data, binds the views, hides the main content and sends the results request. onSuccess and
 * onFailure route each reply by its request code. A successful result fills either the valuation
 * block or the no-result block, then the bottom block. For non-sellers that bottom block starts a
 * second request for similar ads, using the related-ads URL from the first reply. isRequestFailed
 * records the outcome of the results request and is exposed through firstPageReqFailed.
 */
package com.melvazo.activities.car.pricecalculator;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.activities.base.NetworkRetryActivity;
import com.melvazo.adapters.CarBikeAdsHorizontalWidgetAdapter;
import com.melvazo.core.analytics.EventParamValues;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey;
import com.melvazo.core.utilities.StringArrayUtils;
import com.melvazo.dto.AdResult;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.dto.SearchUsedCarAds;
import com.melvazo.dto.UsedCarSearchRecord;
import com.melvazo.dto.pricecalculator.PriceCalculatorFormDataDTO;
import com.melvazo.dto.pricecalculator.PriceCalculatorResultsResponse;
import com.melvazo.interfaces.OnItemSelectListener;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.NetworkUtils;

import java.util.List;

public class PriceCalculatorResultsActivity extends NetworkRetryActivity implements PwRequestListener, OnItemSelectListener {

    public View layoutView;
    public TextView tvErrorViewPriceCalculator;
    public RelativeLayout rlMainContent;
    public TextView tvEstimatedPrice;
    public View minPriceView;
    public View maxPriceView;
    public TextView tvMinPrice;
    public TextView tvMaxPrice;
    public TextView tvDisclaimerText;
    public LinearLayout reEvaluateButton;
    public ImageView ivSellFormLink;
    public TextView tvLinkHeading;
    public TextView tvLinkBottomText;
    public View rlSellLinkBlock;
    public PriceCalculatorFormDataDTO priceCalculatorFormDataDTO;
    public PriceCalculatorResultsResponse priceCalculatorResultsResponse;
    /**
     * Starts true, so firstPageReqFailed reports a failure until the results request succeeds. It
     * is set false only on results success and back to true on results failure. Failures of the
     * similar-ads request never change it.
     */
    public boolean isRequestFailed = true;
    public TextView tvEstimatedPriceLacsLabel;
    public TextView tvMinPriceLacsLabel;
    public TextView tvMaxPriceLacsLabel;
    public TextView tvMinLabel;
    public RecyclerView rvSimilarAds;
    public LinearLayout llSimilarAdsView;
    /**
     * Raw list holding the UsedCarSearchRecord items from the similar-ads reply; onItemClicked
     * casts entries to AdResult when opening a detail page.
     */
    public List similarAds;
    public RelativeLayout rlNoResultView;
    public RelativeLayout rlValuationView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root view is kept in a field because initNetWorkRetryComp needs it after the views
        // are bound.
        layoutView = getLayoutInflater().inflate(R.layout.layout_price_calculator_results_activity, null);
        setContentView(layoutView);
        // Must run before getDataFromServer and setActivityTitle, since both read
        // priceCalculatorFormDataDTO to build the URL and the subtitle.
        extractExtras();
        initUI();
        setListeners();
        // Stays hidden until a results reply arrives; INVISIBLE, unlike GONE, keeps its layout
        // space while the progress dialog shows.
        rlMainContent.setVisibility(View.INVISIBLE);
        getDataFromServer();
        setActivityTitle();
    }

    public final void setActivityTitle() {
        getActionBarTitleView().setText(getContext().getString(R.string.recommended_price));
        getActionBarBottomTextView().setText(getCarInfoLabel());
        getActionBarBottomTextView().setVisibility(View.VISIBLE);
    }

    public final String getCarInfoLabel() {
        // The action-bar subtitle comes from the car information inside the form data, so the
        // extra has to carry it.
        return priceCalculatorFormDataDTO.getCarInformationDTO().getlabel();
    }

    public final void setListeners() {
        // The activity itself handles both clicks; onClick tells them apart by view id.
        reEvaluateButton.setOnClickListener(this);
        rlSellLinkBlock.setOnClickListener(this);
    }

    public final void extractExtras() {
        // The key must match the one the launching screen used when putting the serializable form
        // data.
        priceCalculatorFormDataDTO = (PriceCalculatorFormDataDTO) getIntent().getSerializableExtra("PRICE_CALCULATOR_FORM_DATA");
    }

    public final void initUI() {
        tvErrorViewPriceCalculator = findViewById(R.id.tv_error_text_price_calulator);
        rlMainContent = findViewById(R.id.rl_main_content);
        tvEstimatedPrice = findViewById(R.id.tv_estimated_price);
        minPriceView = findViewById(R.id.rl_min_price_range);
        maxPriceView = findViewById(R.id.rl_max_price_range);
        // The min and max blocks reuse one inner layout, so each child is looked up inside its own
        // container; a global lookup would return the same TextView twice.
        tvMinPrice = minPriceView.findViewById(R.id.tv_price_value);
        tvMaxPrice = maxPriceView.findViewById(R.id.tv_price_value);
        tvDisclaimerText = findViewById(R.id.tv_disclaimer_text);
        reEvaluateButton = findViewById(R.id.ll_re_evaluate_btn);
        ivSellFormLink = findViewById(R.id.iv_link_block_image);
        tvLinkHeading = findViewById(R.id.tv_link_block_title);
        tvLinkBottomText = findViewById(R.id.tv_link_block_description);
        rlSellLinkBlock = findViewById(R.id.rl_sell_form_link);
        tvEstimatedPriceLacsLabel = findViewById(R.id.tv_lacs_label);
        tvMinPriceLacsLabel = minPriceView.findViewById(R.id.tv_lacs_postfix_value);
        tvMaxPriceLacsLabel = maxPriceView.findViewById(R.id.tv_lacs_postfix_value);
        tvMinLabel = minPriceView.findViewById(R.id.tv_price_range_label);
        rvSimilarAds = findViewById(R.id.rv_similar_ads);
        llSimilarAdsView = findViewById(R.id.ll_similar_ads_recycler_view);
        rlNoResultView = findViewById(R.id.rl_no_result_view);
        rlValuationView = findViewById(R.id.rl_price_valuation_container);
        initNetWorkRetryComp(layoutView);
        // Hides the separator nested inside the sell-link block, looked up through that block
        // rather than globally.
        findViewById(R.id.rl_sell_form_link).findViewById(R.id.view_separator_for_detail_items).setVisibility(View.GONE);
    }

    @Override
    public boolean firstPageReqFailed() {
        return isRequestFailed;
    }

    @Override
    public void getDataFromServer() {
        // The progress dialog is hidden on the offline path here, or later in the success or
        // failure handler.
        showProgressDialog();
        if (NetworkUtils.isNetworkAvailable()) {
            // The request code tags the call so the shared onSuccess and onFailure callbacks can
            // route the reply.
            fillGetRequestObject(NetworkRequestKey.PRICE_CALCULATOR_RESULTS_REQUEST, BuildURLConfig.getFetchPriceCalculatorResultsUrl(priceCalculatorFormDataDTO), this);
            getiNetworkRequest().performGetRequest(PriceCalculatorResultsResponse.class, getGetRequestObject());
        } else {
            hideprogressDialog();
            showRetryIfNecassory(getContext().getString(R.string.internet_connection_error));
        }
    }

    @Override
    public void onFailure(ResponseDTO responseDTO) {
        // Replies with any other request code are ignored.
        switch (responseDTO.getRequestCode()) {
            case NetworkRequestKey.PRICE_CALCULATOR_RESULTS_REQUEST:
                onFetchPriceCalculatorResultsFailure(responseDTO);
                break;

            case NetworkRequestKey.SIMILAR_ADS_PRICE_CALCULATOR:
                onFetchSimilarAdsFailure(responseDTO);
                break;
        }
    }

    /**
     * Intentionally empty: a failed similar-ads load leaves the list section as it was and does
     * not affect retry state.
     */
    public final void onFetchSimilarAdsFailure(ResponseDTO responseDTO) {
    }

    /**
     * Marks the page as failed so the retry component can offer a reload with the server's
     * message.
     */
    public final void onFetchPriceCalculatorResultsFailure(ResponseDTO responseDTO) {
        isRequestFailed = true;
        hideprogressDialog();
        showRetryIfNecassory(responseDTO.getMessage());
    }

    @Override
    public void onSuccess(ResponseDTO responseDTO) {
        switch (responseDTO.getRequestCode()) {
            case NetworkRequestKey.PRICE_CALCULATOR_RESULTS_REQUEST:
                onFetchPriceCalculatorResultsSuccess(responseDTO);
                break;

            case NetworkRequestKey.SIMILAR_ADS_PRICE_CALCULATOR:
                onSimilarAdsSuccessOps(responseDTO);
                break;
        }
    }

    public final void onSimilarAdsSuccessOps(ResponseDTO responseDTO) {
        // The cast matches the response class passed in sendRequestToLoadSimilarAds.
        SearchUsedCarAds adsResponse = (SearchUsedCarAds) responseDTO.getResponseObject();
        List<UsedCarSearchRecord> responseData = adsResponse.getResults();
        // Null results change nothing. An empty list hides the similar-ads section, and one or
        // more items build a horizontal adapter and show it.
        if ((responseData) != null) {
            similarAds = responseData;
            if (similarAds.size() > 0) {
                rvSimilarAds.setHasFixedSize(true);
                rvSimilarAds.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                // The activity is passed to the adapter; taps are resolved by onItemClicked
                // against the same similarAds list.
                CarBikeAdsHorizontalWidgetAdapter adapter = new CarBikeAdsHorizontalWidgetAdapter(similarAds, this, rvSimilarAds, R.layout.layout_similar_ads_item);
                rvSimilarAds.setAdapter(adapter);
                llSimilarAdsView.setVisibility(View.VISIBLE);
            } else {
                llSimilarAdsView.setVisibility(View.GONE);
            }
        }
    }

    public final void onFetchPriceCalculatorResultsSuccess(ResponseDTO responseDTO) {
        // Cleared first so firstPageReqFailed stops reporting failure once data has arrived.
        isRequestFailed = false;
        hideprogressDialog();
        priceCalculatorResultsResponse = (PriceCalculatorResultsResponse) responseDTO.getResponseObject();
        rlMainContent.setVisibility(View.VISIBLE);
        // A missing error value means a valuation exists and the price block is filled. Otherwise
        // the no-result block shows a buyer or seller message.
        if (ValueVerificationHelper.isValueMissing(priceCalculatorResultsResponse.getError())) {
            rlNoResultView.setVisibility(View.GONE);
            rlValuationView.setVisibility(View.VISIBLE);
            updateTopContainerUI();
        } else {
            rlNoResultView.setVisibility(View.VISIBLE);
            String description;
            // This branch picks the seller text by profile type id "1", while isSeller checks the
            // slug "seller"; the two tests are separate.
            if (priceCalculatorFormDataDTO.getProfileType() != null && "1".equals(priceCalculatorFormDataDTO.getProfileType().getId()))
                description = getContext().getString(R.string.price_calculator_error_description_seller);
            else description = getContext().getString(R.string.price_calculator_error_description_buyer);
            tvErrorViewPriceCalculator.setText(description);
            rlValuationView.setVisibility(View.GONE);
        }
        // Runs in both branches, so the disclaimer and the sell link or similar-ads request appear
        // even when no valuation was returned.
        updateBottomContainerUI();
    }

    public final void updateTopContainerUI() {
        updatePriceValue(priceCalculatorResultsResponse.getEstimatedPrice(), tvEstimatedPriceLacsLabel, tvEstimatedPrice);
        updatePriceValue(priceCalculatorResultsResponse.getMaxPrice(), tvMaxPriceLacsLabel, tvMaxPrice);
        updatePriceValue(priceCalculatorResultsResponse.getMinPrice(), tvMinPriceLacsLabel, tvMinPrice);
        tvMinLabel.setText(getContext().getString(R.string.min_label));
    }

    public String appendSpaces(String price) {
        return " " + price + " ";
    }

    // Small prices are shown as plain numbers without the lacs label; others are formatted in lacs.
    public final void updatePriceValue(int price, TextView tvLacsLabel, TextView tvPriceView) {
        // Prices from 1 to 9999 are shown raw with the lacs label hidden; for example 8500 shows
        // as "8500". Zero, negative values and anything from 10000 up go through getPriceInLacs
        // with one decimal, padded with spaces, and the label is left as it is.
        if (price < 10000 && price > 0) {
            tvLacsLabel.setVisibility(View.GONE);
            tvPriceView.setText(String.valueOf(price));
        } else {
            String formatedPrice = StringArrayUtils.getPriceInLacs(price, 1);
            tvPriceView.setText(appendSpaces(formatedPrice));
        }
    }

    public final void updateBottomContainerUI() {
        tvDisclaimerText.setText(getContext().getString(R.string.price_calculator_disclaimer_text));
        showRespectiveViewDependingOnProfileType();
    }

    public final void showRespectiveViewDependingOnProfileType() {
        // Sellers get the sell-form link. Everyone else, including a missing profile type, gets
        // the link hidden and triggers the second network request.
        if (isSeller()) {
            ivSellFormLink.setImageResource(R.drawable.ic_sell_link_icon);
            tvLinkHeading.setText(getContext().getString(R.string.sell_your_car));
            tvLinkBottomText.setText(getContext().getString(R.string.sell_link_bottom_text));
            rlSellLinkBlock.setVisibility(View.VISIBLE);
        } else {
            rlSellLinkBlock.setVisibility(View.GONE);
            sendRequestToLoadSimilarAds();
        }
    }

    public final boolean isSeller() {
        // Null-safe, so a missing form DTO or profile type counts as not a seller.
        return priceCalculatorFormDataDTO != null && priceCalculatorFormDataDTO.getProfileType() != null && "seller".equals(priceCalculatorFormDataDTO.getProfileType().getSlug());
    }

    public final void sendRequestToLoadSimilarAds() {
        // Needs priceCalculatorResultsResponse, which is set by the results success handler before
        // this runs, to supply the related-ads URL.
        fillGetRequestObject(NetworkRequestKey.SIMILAR_ADS_PRICE_CALCULATOR, BuildURLConfig.getRelatedAdsUrlForPriceCalculator(priceCalculatorResultsResponse.getRelatedAdsUrl()), this);
        getiNetworkRequest().performGetRequest(SearchUsedCarAds.class, getGetRequestObject());
    }

    @Override
    public void resumeState() {

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_re_evaluate_btn:
                // Closes this screen so the user goes back to the previous screen in the back
                // stack to change the inputs.
                finish();
                break;
            case R.id.rl_sell_form_link:
                // The event value records in analytics that the sell flow was opened from the
                // price calculator results.
                getContext().startActivity(NavigationMediator.getSellIntentForCar(this, EventParamValues.CarPriceClaculatorResults.toString()));
                break;
        }
    }

    @Override
    public void onItemClicked(int position) {
        // Guards against a click arriving before similarAds is loaded, or against a position past
        // the end of the list.
        if (similarAds != null && similarAds.size() > position) {
            NavigationMediator.fireIntentToDetailPageWithObject(this, (AdResult) similarAds.get(position), EventParamValues.PriceCalculatorResultsSimilarAds.toString());
        }
    }

    @Override
    public String getScreenNameForAnalytics() {
        // Fixed screen name reported to analytics for this screen.
        return "Buy/Car/PriceCalculator/Detail";
    }
}
