/*
 * Drives the car review landing screen: a make/model picker with validation, a search button, a
 * write-review button and a horizontal list of most-reviewed cars. Search validates the picker
 * through PWFormValidater and, when valid, opens the model review page using a URL built from the
 * chosen make and model slugs. Tapping a list item uses that item's URL instead and recovers the
 * make and model by looking up the URL's slug segments in the local database.
 * setPopularReviewedList must run before any list click, because it stores the list that the click
 * handler indexes.
 */
package com.melvazo.modules.carreviews;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.adapters.carreview.PopularReviewedCarsAdapter;
import com.melvazo.db.PWDBHelper;
import com.melvazo.dto.carreviews.CarReviewGetObjectLandingPage;
import com.melvazo.dto.carreviews.MostReviewedCarsDTO;
import com.melvazo.dto.search.AdInformation;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.listeners.PositionListener;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.validation.PWFormValidater;

import java.util.List;

public class CarReviewLandingPageModule implements View.OnClickListener, PositionListener {

    /**
     * Prefix of every review URL built by makeUrlForModelReview.
     */
    public static final String NEW_CARS = "/new-cars/";
    public Context context;
    public View view;
    public final View.OnClickListener carInformationModelSelectionListener;

    // UI
    public View searchCarReview;
    public CarInformationModelSelectionHelper carInformationOnlyModelSelectionHelper;
    public Button btnWriteReview;
    public TextView tvPopularReviewsTitle;
    public RecyclerView rvPopularReviewedCars;
    public PopularReviewedCarsAdapter popularReviewedCarsAdapter;
    /**
     * Holds the list given to the adapter, so adapter positions index straight into it.
     */
    public List<MostReviewedCarsDTO> mostReviewedCarsDTOs;
    public PWFormValidater mForm;

    public CarReviewLandingPageModule(Context context, View view, View.OnClickListener carInformationModelSelectionListener) {
        this.context = context;
        this.view = view;
        this.carInformationModelSelectionListener = carInformationModelSelectionListener;

        // Views are looked up first because setRecyclerViewDirection and setListeners use them.
        initUI();
        initNonUI();
        setRecyclerViewDirection();
        setListeners();
        updateUI();
    }

    public final void setListeners() {
        searchCarReview.setOnClickListener(this);
        btnWriteReview.setOnClickListener(this);
    }

    /**
     * Adding the helper's validator to the form lets validateAndSetAllInvalids cover the
     * make/model selection.
     */
    public final void initNonUI() {
        mForm = new PWFormValidater();
        carInformationOnlyModelSelectionHelper = new CarInformationModelSelectionHelper(context, view, carInformationModelSelectionListener);
        mForm.addValidates(carInformationOnlyModelSelectionHelper.getValidate());
    }

    public void initUI() {
        searchCarReview = view.findViewById(R.id.btn_search_car_review_landing_page);
        btnWriteReview = view.findViewById(R.id.btn_write_review_landing_page);
        tvPopularReviewsTitle = view.findViewById(R.id.recycler_view_title);
        rvPopularReviewedCars = view.findViewById(R.id.rv_basic_car_review);
    }

    public final void setRecyclerViewDirection() {
        // Horizontal and not reversed, so the first item is at the start of the row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        rvPopularReviewedCars.setHasFixedSize(true);
        rvPopularReviewedCars.setLayoutManager(layoutManager);
    }

    public final void updateUI() {
        tvPopularReviewsTitle.setText(context.getString(R.string.lbl_popular_reviewed_cars));
    }

    public final void onSearhButtonSelectionOps() {
        // If validation fails, no navigation happens and the form shows its errors on the input
        // fields.
        if (mForm.validateAndSetAllInvalids()) {
            navigateToSearchResultForReviews();
        } else {
            mForm.showInputTextErrors();
        }
    }

    public final void navigateToSearchResultForReviews() {
        // The URL, make and model all come from the helper's current CarInformationDTO.
        navigateToModelReviewPage(makeUrlForModelReview(), getMake(), getModel());
    }

    public final SelectedFilterInfo getMake() {
        return carInformationOnlyModelSelectionHelper.getCarInformationDTO().getMake();
    }

    public final void navigateToModelReviewPage(String url, SelectedFilterInfo make, SelectedFilterInfo model) {
        NavigationMediator.navigateToModelReviewActivity(context, url, make, model);
    }

    public final SelectedFilterInfo getModel() {
        return carInformationOnlyModelSelectionHelper.getCarInformationDTO().getModel();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_search_car_review_landing_page:
                onSearhButtonSelectionOps();
                break;
            case R.id.btn_write_review_landing_page:
                trackEvent();
                NavigationMediator.navigateToWriteReviewActivity(context);
                break;
        }
    }

    /**
     * Each call creates a new adapter over the given list, with this module as its
     * PositionListener.
     */
    public void setPopularReviewedList(CarReviewGetObjectLandingPage carReviewGetObjectLandingPage) {
        mostReviewedCarsDTOs = carReviewGetObjectLandingPage.getMostReviewedCarsDTO();
        popularReviewedCarsAdapter = new PopularReviewedCarsAdapter(rvPopularReviewedCars, carReviewGetObjectLandingPage.getMostReviewedCarsDTO(), this);
        rvPopularReviewedCars.setAdapter(popularReviewedCarsAdapter);
    }

    @Override
    public void itemClickPosition(int position) {
        // The position must come from the adapter built over mostReviewedCarsDTOs.
        // getCarInfoFromSlug runs twice here, once for the make and once for the model.
        String urlMostReviewedCars = mostReviewedCarsDTOs.get(position).getUrlMostReviewedCars();
        navigateToModelReviewPage(urlMostReviewedCars, getCarInfoFromSlug(urlMostReviewedCars).getMake(), getCarInfoFromSlug(urlMostReviewedCars).getModel());
    }

    /**
     * Splitting on "/" gives a leading empty string, so for "/new-cars/x/y/reviews" the parts are
     * "", "new-cars", "x", "y", "reviews". Index 2 is looked up as the make slug and index 3 as
     * the model slug. A URL with fewer than four parts throws ArrayIndexOutOfBoundsException.
     */
    public final AdInformation getCarInfoFromSlug(String urlMostReviewedCars) {
        // /new-cars/ucd/u-ccr-avenue/reviews
        AdInformation adInformation = new AdInformation();
        // When the URL contains "ur", every "ur/" is removed before splitting, which changes which
        // segments land at indexes 2 and 3.
        if (urlMostReviewedCars.contains("ur")) {
            urlMostReviewedCars = urlMostReviewedCars.replaceAll("ur/", "");
        }
        String[] slug = urlMostReviewedCars.split("/");
        PWDBHelper pwdbHelper = new PWDBHelper(context);
        // The table names are passed to PWDBHelper exactly as written, spaces included.
        adInformation.setMake(pwdbHelper.getDbData(" car_makes ", "url_slug", slug[2]));
        adInformation.setModel(pwdbHelper.getDbData(" car_models ", "url_slug", slug[3]));
        return adInformation;
    }


    public CarInformationModelSelectionHelper getCarInformationOnlyModelSelectionHelper() {
        return carInformationOnlyModelSelectionHelper;
    }

    /**
     * Returns this so calls can be chained.
     */
    public CarReviewLandingPageModule setCarInformationOnlyModelSelectionHelper(CarInformationModelSelectionHelper carInformationOnlyModelSelectionHelper) {
        this.carInformationOnlyModelSelectionHelper = carInformationOnlyModelSelectionHelper;
        return this;
    }

    /**
     * For a make slug "x" and a model slug "y", this builds "/new-cars/x/y/reviews". The selected
     * make and model must both be non-null.
     */
    public final String makeUrlForModelReview() {
        StringBuilder builder = new StringBuilder(NEW_CARS);
        builder.append(carInformationOnlyModelSelectionHelper.getCarInformationDTO().getMake().getSlug());
        builder.append("/").append(carInformationOnlyModelSelectionHelper.getCarInformationDTO().getModel().getSlug());
        builder.append("/").append("reviews");
        return builder.toString();
    }

    public final void trackEvent() {
    }
}
