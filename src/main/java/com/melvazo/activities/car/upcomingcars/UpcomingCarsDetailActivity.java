/*
 * Shows the details of one upcoming car, fetched by a URL slug. onCreate inflates the layout but
 * keeps it off-screen, reads the slug from the intent and sends a GET request. The response
 * callback then attaches the layout, binds the views, and either renders the car or shows an
 * empty-result message. Rendering fills each text field with its value or a "not available"
 * string, loads medium-size pictures into a view pager, and logs a view-item analytics event.
 * firstReqFailed is shared with the base retry class so it can tell whether the first load has
 * succeeded.
 */
package com.melvazo.activities.car.upcomingcars;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.melvazo.R;
import com.melvazo.activities.base.NetworkRetryActivity;
import com.melvazo.adapters.SimpleImageViewPagerAdapter;
import com.melvazo.analytics.AnalyticsTrackerKt;
import com.melvazo.core.analytics.EventParamKeys;
import com.melvazo.core.analytics.EventParamValues;
import com.melvazo.core.analytics.Events;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey;
import com.melvazo.dto.Picture;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.dto.carcomparison.CarComparisonPictures;
import com.melvazo.dto.upcomingcars.UpcomingCarResultDTO;
import com.melvazo.libs.EnumToStringValueHashMap;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.modules.EmptyResultLayoutModule;
import com.melvazo.modules.ScrollingViewPagerIndicatorModule;
import com.melvazo.ui.PagerContainer;
import com.melvazo.utils.AnimationUtility;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.NetworkUtils;

import java.util.List;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Implements the request listener so it can pass itself as the callback for its own GET request.
 */
public class UpcomingCarsDetailActivity extends NetworkRetryActivity implements PwRequestListener {
    public static final String UPCOMING_CARS = "Upcoming Cars";
    /**
     * Passed to ViewPager.setPageMargin, which takes the gap between pages in pixels.
     */
    protected static final int VIEW_PAGER_MARGIN = 12;
    public static final String HTTP = "http://";
    public static final String SHOW_MORE_DETAILS = "Show more details";
    public static final String SHOW_LESS_DETAILS = "Show less details";
    /**
     * Inflated once in onCreate and reused. It only becomes the content view in oncreateOptions,
     * so the view fields below stay null until a response arrives.
     */
    public View layoutView;
    public String urlSlug;
    public UpcomingCarResultDTO upcomingCarResultDTO;
    public TextView tvTitle;
    public TextView tvEstimatedPrice;
    public TextView tvEstimatedDate;
    public TextView tvMileage;
    public TextView tvEngineCapacity;
    public TextView tvTorque;
    public TextView tvEnginerPower;
    public TextView tvOverview;
    public TextView tvShowMoreLess;
    public TextView tvExteriorText;
    public TextView tvInteriorText;
    public TextView tvEngineGearBox;
    public TextView tvMileageText;
    public TextView tvSpecificationText;
    public TextView tvCompetitors;
    public LinearLayout llPrice;
    public LinearLayout llViewPager;
    public LinearLayout llExtraText;
    public ScrollingPagerIndicator pagerIndicator;
    public PagerContainer pagerContainer;
    public ViewPager viewPager;
    public RelativeLayout rlMainContent;
    public SimpleImageViewPagerAdapter viewPagerAdapter;
    /**
     * Filled by extractPictures. It stays null when the response has no picture list, and
     * setPicutres then leaves the slider untouched.
     */
    public Picture[] picturesList;

    public EmptyResultLayoutModule emptyResultLayoutModule;
    // Reported to NetworkRetryActivity through firstPageReqFailed()
    public boolean firstReqFailed = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutView = getLayoutInflater().inflate(R.layout.layout_upcoming_car_detail_activity, null);
        // The retry component gets the layout before any request is made, so it can show a retry
        // message if the network is down.
        initNetWorkRetryComp(layoutView);
        // Must run before sendRequest, which builds the request URL from urlSlug.
        extractExtras();
        sendRequest();
        setChildActivityTitle(UPCOMING_CARS);
    }

    public final void setListeners() {
        tvShowMoreLess.setOnClickListener(this);
    }

    public final void initUiComponents() {
        rlMainContent = findViewById(R.id.rl_main_content);
        llViewPager = findViewById(R.id.linearlayout_slider_block_detailpage);
        pagerContainer = findViewById(R.id.pager_container_ad_detail);
        viewPager = pagerContainer.getViewPager();
        pagerIndicator = findViewById(R.id.indicator_detailpage);
        tvTitle = findViewById(R.id.tv_upcoming_car_title);
        tvEstimatedPrice = findViewById(R.id.tv_upcoming_car_price);
        tvEstimatedDate = findViewById(R.id.tv_upcoming_car_date);
        tvMileage = findViewById(R.id.tv_mileage_upcoming_car_upcoming_car_detail);
        tvEngineCapacity = findViewById(R.id.tv_engine_type_upcoming_car_upcoming_car_detail);
        tvTorque = findViewById(R.id.tv_torque_upcoming_car_upcoming_car_detail);
        tvEnginerPower = findViewById(R.id.tv_engine_power_upcoming_car_upcoming_car_detail);
        tvOverview = findViewById(R.id.tv_overview_upcoming_car);
        tvShowMoreLess = findViewById(R.id.tv_show_more_less);
        tvExteriorText = findViewById(R.id.tv_exterior_upcoming_car);
        tvInteriorText = findViewById(R.id.tv_interior_upcoming_car);
        tvEngineGearBox = findViewById(R.id.tv_engine_gear_box_upcoming_car);
        tvMileageText = findViewById(R.id.tv_mileage_upcoming_car_text);
        tvEngineGearBox = findViewById(R.id.tv_engine_gear_box_upcoming_car);
        tvSpecificationText = findViewById(R.id.tv_specifications_upcoming_car);
        tvCompetitors = findViewById(R.id.tv_competitors_upcoming_car);
        llExtraText = findViewById(R.id.ll_extra_text_upcoming_car);
        llPrice = findViewById(R.id.ll_upcoming_car_price);
        emptyResultLayoutModule = new EmptyResultLayoutModule(getContext(), layoutView, rlMainContent);
    }

    public final void extractExtras() {
        urlSlug = getIntent().getStringExtra("UPCMING_CAR_URL");
    }

    public final void sendRequest() {
        // Reset before every attempt, so the retry logic treats the page as failed until onSuccess
        // clears the flag.
        firstReqFailed = true;
        if (NetworkUtils.isNetworkAvailable()) {
            showProgressDialog();
            // Passing this routes the result to onSuccess or onFailure below.
            fillGetRequestObject(NetworkRequestKey.UPCOMING_CARS, BuildURLConfig.getUpcomingCarURL(urlSlug), this);
            getiNetworkRequest().performGetRequest(UpcomingCarResultDTO.class, getGetRequestObject());
        } else {
            // Without a network no request is sent; the base class shows the connection error
            // instead.
            showRetryIfNecassory(getContext().getString(R.string.internet_connection_error));
        }
    }

    @Override
    public boolean firstPageReqFailed() {
        return firstReqFailed;
    }

    @Override
    public void getDataFromServer() {
        sendRequest();
    }

    @Override
    public void onFailure(ResponseDTO responseDTO) {
        this.hideprogressDialog();
        // Must come first, because emptyResultLayoutModule is created in initUiComponents and
        // would otherwise be null here.
        oncreateOptions();

        emptyResultLayoutModule.showMessageIfNoResultWithTitle(true, R.string.no_results_text, R.string.no_results_lbl, R.drawable.no_results);
    }

    @Override
    public void onSuccess(ResponseDTO responseDTO) {
        this.hideprogressDialog();
        // Attaches the layout and binds every view field before any rendering touches them.
        oncreateOptions();
        firstReqFailed = false;
        upcomingCarResultDTO = (UpcomingCarResultDTO) responseDTO.getResponseObject();

        // The car is rendered only when the DTO is non-null and getError() returns a non-null
        // value that isValueMissing reports as missing. Any other result is handled as a failure.
        if (upcomingCarResultDTO != null && upcomingCarResultDTO.getError() != null && ValueVerificationHelper.isValueMissing(upcomingCarResultDTO.getError())) {

            extractPictures(upcomingCarResultDTO.getPictures());
            setPicutres(picturesList);
            renderData();
        } else {
            onFailure(responseDTO);
        }
    }

    public final void oncreateOptions() {
        setContentView(layoutView);
        initUiComponents();
        setListeners();
    }

    /**
     * Dereferences getUpcomingDetails() directly, so a response without that block throws here.
     */
    public final void renderData() {
        renderPrice();
        // Starts the toggle label at "more", to match a collapsed extra-text block.
        tvShowMoreLess.setText(SHOW_MORE_DETAILS);
        renderValueIfNotNull(tvTitle, upcomingCarResultDTO.getModelName());
        renderValueIfNotNull(tvEstimatedDate, upcomingCarResultDTO.getLaunchDate());
        renderValueIfNotNull(tvMileage, upcomingCarResultDTO.getUpcomingDetails().getMileage());
        renderValueIfNotNull(tvEngineCapacity, upcomingCarResultDTO.getUpcomingDetails().getEngineCapacity());
        renderValueIfNotNull(tvTorque, upcomingCarResultDTO.getUpcomingDetails().getTorque());
        renderValueIfNotNull(tvEnginerPower, upcomingCarResultDTO.getUpcomingDetails().getHorsePower());
        renderValueIfNotNull(tvOverview, upcomingCarResultDTO.getDescription());
        renderValueIfNotNull(tvExteriorText, upcomingCarResultDTO.getExterior());
        renderValueIfNotNull(tvInteriorText, upcomingCarResultDTO.getInterior());
        renderValueIfNotNull(tvEngineGearBox, upcomingCarResultDTO.getEngineAndGearBox());
        renderValueIfNotNull(tvMileageText, upcomingCarResultDTO.getMileage());
        renderValueIfNotNull(tvSpecificationText, upcomingCarResultDTO.getSpecifications());
        renderValueIfNotNull(tvCompetitors, upcomingCarResultDTO.getCompetitors());
        // The default "Upcoming Cars" title is replaced only when a model name is present.
        if (!ValueVerificationHelper.isValueMissing(upcomingCarResultDTO.getModelName())) {
            setChildActivityTitle(upcomingCarResultDTO.getModelName());
        }

        trackEventForNewVehicleDetail();

    }

    public final void renderPrice() {
        // Unlike the other fields, a missing price hides the whole price row instead of showing
        // "not available".
        if (!ValueVerificationHelper.isValueMissing(upcomingCarResultDTO.getUpcomingDetails().getEstimatedPrice())) {
            tvEstimatedPrice.setText(upcomingCarResultDTO.getUpcomingDetails().getEstimatedPrice());
        } else {
            llPrice.setVisibility(View.GONE);
        }
    }

    /**
     * Tests with isValueMissing, not just null, so every field always gets some text: either the
     * value or the not-available string.
     */
    public final void renderValueIfNotNull(TextView tv, String value) {
        if (!ValueVerificationHelper.isValueMissing(value)) {
            tv.setText(value);
        } else {
            tv.setText(getContext().getString(R.string.not_available));
        }
    }

    /**
     * Each element of the raw list is cast to CarComparisonPictures, so any other element type
     * throws ClassCastException. Order and size are kept: a list of 3 pictures gives an array of
     * length 3 holding their medium URLs.
     */
    public final void extractPictures(List pictureList) {
        if (pictureList != null) {
            picturesList = new Picture[pictureList.size()];
            for (int i = 0; i < pictureList.size(); i++) {
                String mediumUrl = ((CarComparisonPictures) pictureList.get(i)).getMediumUrl();
                picturesList[i] = new Picture(mediumUrl, "0");
            }
        }
    }

    public void setPicutres(Picture[] imagesList) {
        if (imagesList != null) {
            // A new adapter is built on every call, replacing any earlier one.
            viewPagerAdapter = new SimpleImageViewPagerAdapter(getContext(), this);
            // An empty picture array still shows the slider, but with a single placeholder image.
            if (imagesList.length > 0) {
                showPicsInSlider(imagesList);
            } else {
                hideSlider();
            }
            // The adapter is set only after its pictures are filled, so the pager and indicator
            // see the final page count.
            viewPager.setAdapter(viewPagerAdapter);
            pagerIndicator.attachToPager(viewPager, new ScrollingViewPagerIndicatorModule());
            // Turning off child clipping lets views draw outside the pager's bounds, around the
            // page margin set below.
            viewPager.setClipChildren(false);
            viewPager.setPageMargin(VIEW_PAGER_MARGIN);
        }
    }

    public void hideSlider() {
        llViewPager.setVisibility(View.VISIBLE);
        Picture[] pic = {new Picture("drawable://" + R.drawable.no_images_available, "")};
        viewPagerAdapter.setPictures(pic);
    }

    public void showPicsInSlider(Picture[] images) {
        llViewPager.setVisibility(View.VISIBLE);
        viewPagerAdapter.setPictures(images);
        viewPager.setVisibility(View.VISIBLE);
        pagerContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        // Only the show-more/less link is handled here; every other click goes to the base
        // activity.
        switch (view.getId()) {
            case R.id.tv_show_more_less:
                setLayoutVisibiltyAndText();
                break;
            default:
                super.onClick(view);
        }
    }

    public final void trackEventForNewVehicleDetail() {
        EnumToStringValueHashMap newCarDetailModel = new EnumToStringValueHashMap();
        newCarDetailModel.put(EventParamKeys.Category, EventParamValues.Car);
        newCarDetailModel.put(EventParamKeys.SubCategory, EventParamValues.New);
        // The source comes from an intent extra keyed by the enum's string form, and is null if
        // the caller did not supply it.
        newCarDetailModel.put(EventParamKeys.Source, getIntent().getStringExtra(EventParamKeys.Source.toString()));
        newCarDetailModel.put(EventParamKeys.Model, upcomingCarResultDTO.getModelName());
        AnalyticsTrackerKt.trackEvent(Events.ViewItem , newCarDetailModel);

    }

    public final void setLayoutVisibiltyAndText() {
        // Only GONE counts as collapsed; VISIBLE or INVISIBLE both lead to the collapse branch.
        if (llExtraText.getVisibility() == View.GONE) {
            AnimationUtility.expand(llExtraText);
            tvShowMoreLess.setText(SHOW_LESS_DETAILS);
        } else {
            // The next tap expands the block again only if collapseGone leaves it GONE, because
            // the check above tests for exactly that state.
            AnimationUtility.collapseGone(llExtraText, 1.0f);
            tvShowMoreLess.setText(SHOW_MORE_DETAILS);
        }
    }

    @Override
    public String getScreenNameForAnalytics() {
        return "New/Car/Model/Upcoming";
    }

    @Override
    public void resumeState() {
        // do Nothing
    }
}
