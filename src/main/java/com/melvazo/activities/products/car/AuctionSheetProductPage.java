/*
 * Runs the auction sheet verification screen. onCreate reads intent extras, wires the header, the
 * chassis-number form, the explanation list, the FAQ, the product and sell widgets, then starts a
 * GET for recently verified cars and fills a fixed list of three blog posts. A verify press with a
 * non-blank chassis number shows a progress dialog and hands the text to the interactor, whose
 * result returns through execute; the car fetch returns through onSuccess or onFailure. Each
 * callback hides the progress dialog and acts only on its own request code. The error views are
 * shared: typing hides them, while an empty submit or a not-found result shows them.
 */
package com.melvazo.activities.products.car;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.activities.base.BaseActivityWithToolbar;
import com.melvazo.adapters.CarBikeAdsHorizontalWidgetAdapter;
import com.melvazo.adapters.blog.BlogsListAdapter;
import com.melvazo.analytics.AnalyticsLiterals.EventParamKeys;
import com.melvazo.analytics.AnalyticsLiterals.EventParamValues;
import com.melvazo.analytics.AnalyticsLiterals.Events;
import com.melvazo.analytics.AnalyticsTrackerKt;
import com.melvazo.analytics.GTracker;
import com.melvazo.bl.AuctionSheetVerificationInteractor;
import com.melvazo.businessbounderies.IOBoundry;
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey;
import com.melvazo.detailpage.variants.a.viewholder.SellWidgetViewHolderVariantA;
import com.melvazo.dialogs.CustomDialogBox;
import com.melvazo.dto.AdResult;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.dto.UsedCarSearchRecord;
import com.melvazo.dto.auctionsheet.AuctionSheetVerificationResultDTO;
import com.melvazo.dto.auctionsheet.RecentAuctionSheetVerifiedCarsListDTO;
import com.melvazo.dto.blogs.BlogPostDataDTO;
import com.melvazo.dto.productpages.AdResultThinVersionDTO;
import com.melvazo.factories.OurProductsFactory;
import com.melvazo.helper.productpages.FaqCreationHelper;
import com.melvazo.interfaces.OnItemSelectListener;
import com.melvazo.core.keys.GlobalConstants;
import com.melvazo.libs.EnumToStringValueHashMap;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.modules.ScrollingRecyclerViewIndicatorModule;
import com.melvazo.modules.home.ourproducts.OurProductsWidgetBaseLine;
import com.melvazo.modules.products.FaqAccordianWidgetModule;
import com.melvazo.modules.products.ProductPageHeaderModule;
import com.melvazo.sell.adapter.TickTextAdapter;
import com.melvazo.ui.CustomAdapterView;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.ListViewUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Passes itself as `this` to the interactor, to the GET request as listener and to the car
 * adapter, so interactor results, network results and card taps all land in this class.
 */
public class AuctionSheetProductPage extends BaseActivityWithToolbar implements IOBoundry, PwRequestListener, OnItemSelectListener {
    /**
     * Built in initNonUI with this activity as its boundary; its results come back through
     * execute.
     */
    public AuctionSheetVerificationInteractor auctionSheetVerificationInteractor;
    public Button btnVerifyAuctionSheet;
    public TextView tvChassisNo, tvErrorTitle, tvErrorDescription, tvrecentlyVerifiedAuctionSheetCarsTitle;
    public RecyclerView rvRecentlyVerifiedAuctionSheetCars;
    /**
     * Filled only by showRecentlyVerifiedAuctionSheetCars; onItemClicked indexes into it, so it
     * stays null until a fetch succeeds with a non-null response object.
     */
    public ArrayList<AdResult> resultThinVersionDTOList;
    public View viewAll;
    /**
     * Set from the boolean extra "AUCTION_SHEET_PAYMENT_COMPLETED", false when absent; when true
     * onCreate shows a one-off confirmation dialog.
     */
    public boolean showSuccessMessage;
    public ScrollingPagerIndicator scrollingIndicatorforAds;
    /**
     * Hidden when the fetch starts and shown only once results arrive, so a failed fetch or a null
     * response object leaves the slider hidden.
     */
    public ViewGroup adsContainer;
    public CustomAdapterView customAdapterViewWhyNeedAuctionSheet;
    public ListView customAdapterViewBlogsList;
    public ProductPageHeaderModule productPageHeaderModule;
    public FaqAccordianWidgetModule faqAccordianWidgetModule;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_auction_sheet_product_page;
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.auction_sheet_product_title);
    }

    @Override
    public String getScreenNameForAnalytics() {
        return "Products/AuctionSheetVerification";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initUI must run before the fetch and blog steps below, since they use adsContainer and
        // customAdapterViewBlogsList, which are null until initUI looks them up.
        initNonUI();
        initUI();

        // This dialog can appear together with the "popUpMessage" dialog that extractExtras shows
        // during initUI.
        if (showSuccessMessage) {
            CustomDialogBox.showDialogWithoutTitle(getContext(), getString(R.string.auction_sheet_sent_via_sms_and_email));
        }

        fetchRecentlyVerifiedAuctionSheetCars();
        showBlogPosts();
        // The Source value comes from the launching intent and is null if that extra was not
        // supplied.
        AnalyticsTrackerKt.trackEvent(Events.OpenAuctionPage, getParamsForOpenProductPageEvent());
    }

    /**
     * Holds only the Source key; its value is whatever getStringExtra returns, null when the extra
     * is absent.
     */
    public final EnumToStringValueHashMap getParamsForOpenProductPageEvent() {
        EnumToStringValueHashMap eventProperties = new EnumToStringValueHashMap();
        eventProperties.put(EventParamKeys.Source, getIntent().getStringExtra(EventParamKeys.Source.toString()));
        return eventProperties;
    }

    /**
     * Builds three fixed posts in code, with titles and descriptions from string resources and
     * images, links and dates as literals, then shows them through BlogsListAdapter.
     */
    public final void showBlogPosts() {
        BlogPostDataDTO blogPostOne = new BlogPostDataDTO();
        blogPostOne.setMediumImage("https://static.melvazo.com/2017/10/Japan-used-car-640x360.jpg");
        blogPostOne.setTitle(getString(R.string.verify_japanese_car_auction_sheet));
        blogPostOne.setShortContent(getString(R.string.verify_japanese_car_auction_sheet_description));
        blogPostOne.setLink("https://www.melvazo.com/blog/melvazo-online-auction-sheet-verification/");
        blogPostOne.setDate("Oct 31, 2017");

        BlogPostDataDTO blogPostTwo = new BlogPostDataDTO();
        blogPostTwo.setMediumImage("https://static.melvazo.com/2014/08/2008_Toyota_Vitz_01-640x360.jpg");
        blogPostTwo.setTitle(getString(R.string.verify_japanese_car_auction_sheet_explained));
        blogPostTwo.setShortContent(getString(R.string.verify_japanese_car_auction_sheet_explained_description));
        blogPostTwo.setLink("https://www.melvazo.com/blog/japanese-car-auction-sheet-explained/");
        blogPostTwo.setDate("Jul 23, 2015");

        BlogPostDataDTO blogPostThree = new BlogPostDataDTO();
        blogPostThree.setMediumImage("https://static.melvazo.com/2015/12/3596907-640x360.jpg");
        blogPostThree.setTitle(getString(R.string.VERIFY_JAPANESE_CAR_AUCTION_SHEET_GRADE));
        blogPostThree.setShortContent(getString(R.string.VERIFY_JAPANESE_CAR_AUCTION_SHEET_GRADE_DESCRIPTION));
        blogPostThree.setLink("https://www.melvazo.com/blog/here-is-what-your-japan-import-cars-auction-sheet-grades-mean-in-pakistan/");
        blogPostThree.setDate("Dec 3, 2015");

        List<BlogPostDataDTO> blogList = new ArrayList<>();
        blogList.add(blogPostOne);
        blogList.add(blogPostTwo);
        blogList.add(blogPostThree);

        BlogsListAdapter blogsListAdapter = new BlogsListAdapter(getContext(), false, false, R.layout.layout_blog_listing_item_light_variant);
        blogsListAdapter.addBlogs(blogList);

        customAdapterViewBlogsList.setAdapter(blogsListAdapter);
        // Sizing is done after the adapter is attached, because the height is measured from the
        // rows that adapter supplies.
        ListViewUtil.setListViewHeightBasedOnChildren(customAdapterViewBlogsList);
    }

    public final void fetchRecentlyVerifiedAuctionSheetCars() {
        // Hides the slider before the request so it stays out of view until onSuccess has data to
        // show.
        adsContainer.setVisibility(View.GONE);
        // The key FETCH_RECENTLY_VERIFIED_CARS is what onSuccess matches on; this activity is the
        // listener that receives the result.
        fillGetRequestObject(NetworkRequestKey.FETCH_RECENTLY_VERIFIED_CARS, BuildURLConfig.getRecentAuctionSheetVerifiedCarsUrl(), this);
        // The response body is parsed into RecentAuctionSheetVerifiedCarsListDTO, which
        // showRecentlyVerifiedAuctionSheetCars casts back.
        getiNetworkRequest().performGetRequest(RecentAuctionSheetVerifiedCarsListDTO.class, getGetRequestObject());
    }

    public final void initNonUI() {
        showSuccessMessage = getIntent().getBooleanExtra("AUCTION_SHEET_PAYMENT_COMPLETED", false);
        auctionSheetVerificationInteractor = new AuctionSheetVerificationInteractor(this);
    }

    public final void initUI() {
        // May show a dialog from the "popUpMessage" extra before any views are looked up.
        extractExtras();
        customAdapterViewBlogsList = findViewById(R.id.custom_adapterview_blog_posts_list);

        // The header module binds to the layout view; updateUI then gives it the icon, the screen
        // title and the description.
        productPageHeaderModule = new ProductPageHeaderModule(getLayoutView());

        String description = getString(R.string.auction_sheet_product_description);
        String buttonText = getString(R.string.verify_auction_sheet_button_text);

        productPageHeaderModule.updateUI(R.drawable.ic_auction_sheet_header, getScreenTitle(), description);
        // The view with id btnSellNow serves as the verify button here; its text is replaced and
        // its click starts verification.
        btnVerifyAuctionSheet = findViewById(R.id.btnSellNow);
        btnVerifyAuctionSheet.setText(buttonText);
        btnVerifyAuctionSheet.setOnClickListener(getVerifyAuctionSheetClickListener());

        tvChassisNo = findViewById(R.id.et_chassis_no);
        // Any edit to the chassis field clears the error state through
        // showOrHideErrorFields(false).
        tvChassisNo.addTextChangedListener(getTextChangeListener());
        tvErrorTitle = findViewById(R.id.tv_error_title);
        tvErrorDescription = findViewById(R.id.tv_error_description);
        // These ids (rvItems, tvViewAll, tvSlider, scrollingIndicator, itemSliderContainer) make
        // up the horizontal slider of verified cars.
        rvRecentlyVerifiedAuctionSheetCars = findViewById(R.id.rvItems);
        viewAll = findViewById(R.id.tvViewAll);
        viewAll.setOnClickListener(getViewAllOnClickListener());
        tvrecentlyVerifiedAuctionSheetCarsTitle = findViewById(R.id.tvSlider);
        tvrecentlyVerifiedAuctionSheetCarsTitle.setText(getString(R.string.verified_auction_sheet_cars));

        scrollingIndicatorforAds = findViewById(R.id.scrollingIndicator);
        adsContainer = findViewById(R.id.itemSliderContainer);

        customAdapterViewWhyNeedAuctionSheet = findViewById(R.id.customAdapterViewWhyNeedAuctionSheet);
        customAdapterViewWhyNeedAuctionSheet.setAdapter(getWhyNeedAuctionSheetAdapter());

        faqAccordianWidgetModule = new FaqAccordianWidgetModule(getLayoutView());
        // The FAQ entries come from FaqCreationHelper's auction sheet data.
        faqAccordianWidgetModule.setFAQs(FaqCreationHelper.getAuctionSheetPageData());

        View showOurProductsWidgetView = findViewById(R.id.ll_our_products_widget);
        // The widget gets the auction sheet product list and this page's analytics source value,
        // and initUI is called at once.
        new OurProductsWidgetBaseLine(showOurProductsWidgetView, new OurProductsFactory().getAuctionSheetProducts(), R.string.our_products, EventParamValues.AuctionSheetProductPage.toString()).initUI();

        // Built only for what its constructor does; the instance is not kept.
        new SellWidgetViewHolderVariantA(this, getLayoutView(), "Car",
                "From - AuctionSheetProductScreen", EventParamValues.AuctionSheetProductPage.toString());

    }

    public final void extractExtras() {
        // getExtras() is checked for null first, so an intent without extras skips the dialog
        // instead of throwing.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("popUpMessage")) {
            CustomDialogBox.showDialogWithoutTitle(this, getIntent().getStringExtra("popUpMessage"));
        }
    }

    public final BaseAdapter getWhyNeedAuctionSheetAdapter() {
        // Each entry of the whyNeedAuctionSheet string array becomes one ticked row.
        List<String> whyNeedVerifyAuctionSheetTitles = Arrays.asList(getResources().getStringArray(R.array.whyNeedAuctionSheet));
        return new TickTextAdapter(whyNeedVerifyAuctionSheetTitles, getContext(), R.layout.item_tick_text);
    }

    public final View.OnClickListener getViewAllOnClickListener() {
        return view -> {
            GTracker.trackEvent("CarSearch", "AuctionSheetVerifiedCars", "From - AuctionSheetProductScreen", 0L);
            // The dealer build flavor opens the dealer ads list and every other flavor opens used
            // cars; both use the same search URL and source value.
            if (GlobalConstants.BuildFlavors.isDealerApp()) {
                NavigationMediator.navigateToAllDealerAds(getContext(), BuildURLConfig.getAuctionSheetVerifiedCarsSearchUrl(), EventParamValues.VerifiedAuctionSheetCarsViewAll.toString());
            } else {
                NavigationMediator.navigateToUsedCars(getContext(), BuildURLConfig.getAuctionSheetVerifiedCarsSearchUrl(), EventParamValues.VerifiedAuctionSheetCarsViewAll.toString());
            }
        };
    }

    public final TextWatcher getTextChangeListener() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change hides the error title and description and restores the normal border,
                // so an error from a previous attempt vanishes as soon as the user types.
                showOrHideErrorFields(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
    }

    public final void trackEventForAuctionSheet() {
        // Read again from the intent on each call; null when the launching intent had no Source
        // extra.
        String source = getIntent().getStringExtra(EventParamKeys.Source.toString());
        EnumToStringValueHashMap eventProperties = new EnumToStringValueHashMap();
        eventProperties.put(EventParamKeys.Category, EventParamValues.Car);
        eventProperties.put(EventParamKeys.Source, source);
        // Called from the verify click listener when a non-blank chassis number is submitted,
        // before the interactor has answered.
        AnalyticsTrackerKt.trackEvent(Events.AuctionSheetOrderComplete, eventProperties);
    }

    public final View.OnClickListener getVerifyAuctionSheetClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Because chassisNoIsEmpty trims, input of only spaces counts as empty here.
                final boolean isEmpty = chassisNoIsEmpty();
                tvErrorDescription.setVisibility(isEmpty ? View.VISIBLE : View.GONE);

                if (!isEmpty) {
                    trackEventForAuctionSheet();
                    GTracker.trackEvent("AuctionSheetVerification", "SearchAuctionSheet", "From - Main", 0L);
                    // The progress dialog is dismissed in execute when the interactor reports
                    // back.
                    showProgressDialog();
                    // The untrimmed text is passed on, so leading or trailing spaces reach the
                    // interactor as typed.
                    auctionSheetVerificationInteractor.execute(tvChassisNo.getText().toString());
                } else {
                    // Only the border and description change in the empty case; tvErrorTitle keeps
                    // whatever visibility it had.
                    tvChassisNo.setBackgroundResource(R.drawable.edit_text_red_border);
                    tvErrorDescription.setText(R.string.enter_a_valid_chassis_no);
                    tvErrorDescription.setVisibility(View.VISIBLE);
                }
            }
        };
    }

    public final boolean chassisNoIsEmpty() {
        // Trimming makes whitespace-only input empty, for example "  " gives "" and returns true.
        return tvChassisNo.getText().toString().trim().isEmpty();
    }

    /**
     * With show true the border turns red and both error views appear; with false the normal
     * border returns and both views are gone.
     */
    public final void showOrHideErrorFields(final boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        tvChassisNo.setBackgroundResource(show ? R.drawable.edit_text_red_border : R.drawable.edit_text_border);
        tvErrorTitle.setVisibility(visibility);
        tvErrorDescription.setVisibility(visibility);
    }

    @Override
    public void execute(Object... params) {
        // The dialog is hidden for every result, including ones whose request code does not match
        // below.
        hideprogressDialog();
        // params[0] is cast to ResponseDTO, so the interactor is expected to pass one as its first
        // argument.
        ResponseDTO responseDTO = (ResponseDTO) params[0];

        // Only the verification request is handled here; any other request code is ignored.
        if (responseDTO != null && responseDTO.getRequestCode() == NetworkRequestKey.AUCTION_SHEET_VERIFICATION_REQUEST) {
            onVerificationRequestCompleteActions(responseDTO);
        }
    }

    @Override
    public void resumeState() {

    }

    @Override
    public void onFailure(ResponseDTO errorResponseDTO) {
        // A failed fetch only dismisses the dialog; the slider stays hidden from when the fetch
        // began.
        hideprogressDialog();
    }

    @Override
    public void onSuccess(ResponseDTO responseDTO) {
        hideprogressDialog();

        // Only the recently-verified-cars request is handled; other request codes are ignored
        // after the dialog is hidden.
        if (responseDTO != null && responseDTO.getRequestCode() == NetworkRequestKey.FETCH_RECENTLY_VERIFIED_CARS) {
            showRecentlyVerifiedAuctionSheetCars(responseDTO);
        }
    }

    public final void showRecentlyVerifiedAuctionSheetCars(ResponseDTO responseDTO) {
        // A null response object leaves the screen unchanged, so the slider stays hidden.
        if (responseDTO.getResponseObject() != null) {
            RecentAuctionSheetVerifiedCarsListDTO responseDto = (RecentAuctionSheetVerifiedCarsListDTO) responseDTO.getResponseObject();
            // A fresh list replaces any earlier one, and each thin DTO is wrapped as a
            // UsedCarSearchRecord so the adapter and onItemClicked can treat it as an AdResult.
            resultThinVersionDTOList = new ArrayList<>();

            for (AdResultThinVersionDTO adResultThinVersionDTO : responseDto.getRecentAuctionSheetVerifiedCars()) {
                resultThinVersionDTOList.add(new UsedCarSearchRecord(adResultThinVersionDTO));
            }

            adsContainer.setVisibility(View.VISIBLE);
            // Items scroll left to right in one row, unreversed.
            rvRecentlyVerifiedAuctionSheetCars.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

            CarBikeAdsHorizontalWidgetAdapter adapter = new CarBikeAdsHorizontalWidgetAdapter(resultThinVersionDTOList, this, rvRecentlyVerifiedAuctionSheetCars, R.layout.layout_similar_ads_item);
            rvRecentlyVerifiedAuctionSheetCars.setAdapter(adapter);
            // The indicator is attached after the adapter is set, so it follows the list's scroll
            // position.
            scrollingIndicatorforAds.attachToPager(rvRecentlyVerifiedAuctionSheetCars, new ScrollingRecyclerViewIndicatorModule());
        }
    }

    public final void onVerificationRequestCompleteActions(ResponseDTO responseDTO) {
        if (responseDTO.getResponseObject() != null) {
            AuctionSheetVerificationResultDTO auctionSheetVerificationResultDTO = (AuctionSheetVerificationResultDTO) responseDTO.getResponseObject();
            // The error state is the inverse of the lookup result: not found shows the error
            // views, found hides them.
            showOrHideErrorFields(!auctionSheetVerificationResultDTO.isAuctionSheetFound());

            if (auctionSheetVerificationResultDTO.isAuctionSheetFound()) {
                // A found sheet opens the request form with type "AUCTION_SHEET", the result DTO,
                // an empty string and null.
                NavigationMediator.navigateToAuctionSheetRequestForm(getActivity(), "AUCTION_SHEET", auctionSheetVerificationResultDTO, "", null);
            } else {
                // Replaces the "enter a valid chassis number" text that the empty-input path may
                // have left in the same view.
                tvErrorDescription.setText(R.string.auction_sheet_not_found_description_msg);
            }
        } else {
            // With no result object the server message is shown in a dialog, and the error fields
            // stay as they were.
            CustomDialogBox.showDialogWithoutTitle(getContext(), responseDTO.getMessage());
        }
    }

    @Override
    public void onItemClicked(int position) {
        GTracker.trackEvent("UsedCars", "ViewAdDetail", "From - AuctionSheetProductScreen", 0L);
        // The position indexes resultThinVersionDTOList, and that record's URL slug builds the
        // detail screen intent with this page as source.
        startActivity(NavigationMediator.getDetailActivityIntentWithUrlSlug(getContext(), resultThinVersionDTOList.get(position).getUrlSlug(), EventParamValues.AuctionSheetProductPage.toString()));
    }
}
