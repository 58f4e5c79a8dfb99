/*
 * Shows one car model's aggregated review results in an existing view: an overall rating bar, five
 * category bars handled by RatingModuleCarReviewBase, a review count, a heading and the overall
 * rating as text. The constructor builds the category module, looks up its own views, wires the
 * version label click and makes every bar display-only. Callers must pass a
 * CarModelReviewResultsDTO to setObject before calling updateUI, because updateUI reads that
 * field. Tapping the version label opens a bottom-sheet list backed by a version data service, and
 * the constructor's listener is handed on to it.
 */
package com.melvazo.modules.carreviews;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.melvazo.R;
import com.melvazo.dto.carreviews.CarModelReviewResultsDTO;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.dto.selection.SelectedGenerationInfo;
import com.melvazo.interfaces.IOperationPerformedListener;
import com.melvazo.interfaces.selection.IDataService;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.services.selection.version.PublishedCarVersionWithAllVersionDataService;

public class CarModelReviewsResultsModule implements View.OnClickListener {

    public Context context;
    public View view;
    /**
     * Null until setObject is called; updateUI dereferences it without a check.
     */
    public CarModelReviewResultsDTO carModelReviewResultsDTO;
    public TextView tvVersions;
    public SimpleRatingBar rtbOverAllrating;
    public TextView tvReviewsCount;
    public TextView tvReviewHeading;
    public TextView tvOverallRating;
    public SelectedFilterInfo make;
    public SelectedFilterInfo model;
    /**
     * Owns the five category bars found under the same root view passed to this module.
     */
    public RatingModuleCarReviewBase ratingModuleCarReviewBase;
    public final IOperationPerformedListener operationsPerformedListener;

    public CarModelReviewsResultsModule(Context context, View view, SelectedFilterInfo make, SelectedFilterInfo model, IOperationPerformedListener operationsPerformedListener) {
        this.context = context;
        this.view = view;
        this.make = make;
        this.model = model;
        this.operationsPerformedListener = operationsPerformedListener;
        // The category module must exist before setRatingBarIndicatorTrue runs, because that
        // method calls into it.
        initNonUI();
        initUI();
        setListeners();
        setRatingBarIndicatorTrue();
    }

    /**
     * Indicator mode stops users from changing the displayed ratings, on the overall bar and on
     * all five category bars.
     */
    public final void setRatingBarIndicatorTrue() {
        rtbOverAllrating.setIndicator(true);
        ratingModuleCarReviewBase.setRatingBarsAsIndicator();
    }

    public final void setListeners() {
        tvVersions.setOnClickListener(this);
    }

    public final void initUI() {
        tvVersions = view.findViewById(R.id.tv_version_model_review);
        rtbOverAllrating = view.findViewById(R.id.rtb_model_review);
        tvReviewsCount = view.findViewById(R.id.tv_reviews_count_model_review);
        tvReviewHeading = view.findViewById(R.id.tv_review_heading);
        tvOverallRating = view.findViewById(R.id.tv_overall_rating);
    }

    public final void initNonUI() {
        ratingModuleCarReviewBase = new RatingModuleCarReviewBase(context, view);
    }

    @Override
    public void onClick(View v) {
        // Only the version label is registered with this listener, so any other view ID falls
        // through and does nothing.
        switch (v.getId()) {
            case R.id.tv_version_model_review:
                openVersionSelectionScreen();
                break;
        }
    }

    public final void openVersionSelectionScreen() {
        // The cast requires the context given to the constructor to be an AppCompatActivity, or it
        // throws ClassCastException.
        NavigationMediator.navigateToSelectionListBottomSheet(null, (AppCompatActivity) context, getVersionDataService(), 241, operationsPerformedListener);
    }

    public final IDataService getVersionDataService() {
        // A new service is built on each call from the make and model stored by the constructor,
        // with an empty string as its last argument.
        return new PublishedCarVersionWithAllVersionDataService(context, make, model, "");
    }

    /**
     * The make and model parameters shadow the fields of the same names, and only the parameters
     * drive the heading. If both names are present, e.g. "A" and "B", the heading reads "Reviews
     * of A B". If either object or either name is null, the overall_rating string is used instead.
     */
    public void updateUI(SelectedFilterInfo make, SelectedFilterInfo model) {
        rtbOverAllrating.setRating(carModelReviewResultsDTO.getOverAllRating());
        ratingModuleCarReviewBase.getRtbStyleRating().setRating(carModelReviewResultsDTO.getRatingStyle());
        ratingModuleCarReviewBase.getRtbComfortRating().setRating(carModelReviewResultsDTO.getRatingComfort());
        ratingModuleCarReviewBase.getRtbFuelEconomyRating().setRating(carModelReviewResultsDTO.getRatingFuelEconomy());
        ratingModuleCarReviewBase.getRtbPerformanceRating().setRating(carModelReviewResultsDTO.getRatingPerformance());
        ratingModuleCarReviewBase.getRtbValueForMoneyRating().setRating(carModelReviewResultsDTO.getRatingValueForMoney());
        // The review count is inserted into the lbl_based_on_reviews format string.
        tvReviewsCount.setText(view.getResources().getString(R.string.lbl_based_on_reviews, carModelReviewResultsDTO.getReviewsCount()));
        if (make != null && make.getName() != null && model != null && model.getName() != null) {
            tvReviewHeading.setText("Reviews of " + make.getName() + " " + model.getName());
        } else
            tvReviewHeading.setText(view.getResources().getString(R.string.overall_rating));
        // String.valueOf renders the same value that was set on the overall bar as plain text.
        tvOverallRating.setText(String.valueOf(carModelReviewResultsDTO.getOverAllRating()));
    }

    /**
     * Only stores the DTO; nothing is redrawn until updateUI is called.
     */
    public void setObject(CarModelReviewResultsDTO carModelReviewResultsDTO) {
        this.carModelReviewResultsDTO = carModelReviewResultsDTO;
    }

    public void sendRequestForReviewsOnVersionBasis(SelectedGenerationInfo versionInfo) {

    }

    public TextView getTvVersions() {
        return tvVersions;
    }
}
