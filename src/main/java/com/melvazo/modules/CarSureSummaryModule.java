/*
 * Drives the inspection-summary card of a used-car ad: it binds the card's views, shows a loader,
 * the rating summary or a fetch-report prompt depending on the record, and opens the full report
 * or the product page on click. The five-argument constructor also wires the fetch button, fetch
 * container and visibility toggle to caller listeners and makes the whole card open the report.
 * updateUI or updateUIBeta must run before a click can open the report, because
 * navigateToCarSureSummary reads the record they store.
 */
package com.melvazo.modules;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.melvazo.R;
import com.melvazo.adapters.search.CarSureCategoriesRatingAdapter;
import com.melvazo.analytics.AnalyticsTrackerKt;
import com.melvazo.analytics.AnalyticsTrackingHelperKt;
import com.melvazo.core.analytics.EventParamKeys;
import com.melvazo.core.analytics.EventParamValues;
import com.melvazo.core.analytics.Events;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.core.utilities.StringUtils;
import com.melvazo.dialogs.CustomDialogBox;
import com.melvazo.dto.UsedCarSearchRecord;
import com.melvazo.dto.search.CarSure;
import com.melvazo.libs.EnumToStringValueHashMap;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.ui.CustomAdapterView;

public class CarSureSummaryModule {
    public Button tvViewFullReport;
    public TextView tvProgressPercentage;
    public AppCompatImageView ivCertified;
    public MaterialSwitch inspectionReportToggle;
    public TextView tvInspectionLabel;
    public TextView inspectedDate;
    public TextView tvViewLearnMore;
    public View viewFetchMelvaZoInaspectionReport;
    public View llSummaryContainer;
    public ProgressBar pbSummaryLoader;
    public CustomAdapterView adapterViewCategoriesRatingList;
    public TextView tvOverAllRating;
    public UsedCarSearchRecord carSearchRecord;
    public CarSureCategoriesRatingAdapter carSureCategoriesRatingAdapter;
    public Context mContext;
    public View mCarSureView;
    public ProgressBar overallProgress;

    /**
     * Sent as the source-of-action value in the inspection-report event; stays "none" unless the
     * five-argument constructor sets it.
     */
    public String source = "none";

    public CarSureSummaryModule(Context mContext, View carSureView) {
        this.mContext = mContext;
        mCarSureView = carSureView;
        initUI(carSureView);
    }

    public CarSureSummaryModule(Context mContext, View carSureView, View.OnClickListener viewRepeortClickListener, View.OnClickListener viewFetchReportClickListener, String source) {
        this.mContext = mContext;
        mCarSureView = carSureView;
        this.source = source;
        initUI(carSureView, viewRepeortClickListener, viewFetchReportClickListener);
        setListener();
    }

    public final void setListener() {
        // The whole card opens the report, not only the full-report button, and only cards built
        // with the five-argument constructor get this.
        mCarSureView.setOnClickListener(getViewReportClickListener());
    }

    public final View.OnClickListener getViewReportClickListener() {
        return v -> {
            navigateToCarSureSummary();
        };
    }

    /**
     * This variant does not bind inspectedDate, so the inspected-date line is never filled for
     * cards built with five arguments.
     */
    public final void initUI(View carSureView, View.OnClickListener viewRepeortClickListener, View.OnClickListener viewFetchReportClickListener) {
        adapterViewCategoriesRatingList = carSureView.findViewById(R.id.custom_adapter_view_categories_carsuresummary);
        tvProgressPercentage = carSureView.findViewById(R.id.tv_condition_percentage);
        tvViewFullReport = carSureView.findViewById(R.id.txt_view_view_full_report_carsuresummary);
        tvViewLearnMore = carSureView.findViewById(R.id.tv_inspection_learn_more);
        tvInspectionLabel = carSureView.findViewById(R.id.inspection_toggle_label);
        ivCertified = carSureView.findViewById(R.id.iv_certified_img);
        inspectionReportToggle = carSureView.findViewById(R.id.inspectionReportToggle);
        tvOverAllRating = carSureView.findViewById(R.id.tv_overall_rating);
        if (tvViewLearnMore != null)
            tvViewLearnMore.setVisibility(View.GONE);
        llSummaryContainer = carSureView.findViewById(R.id.ll_melvazo_car_inspection_summary_content_view);
        pbSummaryLoader = carSureView.findViewById(R.id.pb_melvazo_car_inspection_summary_loader);
        viewFetchMelvaZoInaspectionReport = carSureView.findViewById(R.id.ll_melvazo_car_inspection_fetch_container);

        // The fetch button and the fetch container share the first listener passed in, while the
        // visibility toggle gets the second one.
        carSureView.findViewById(R.id.btn_fetch_melvazo_inspection_report).setOnClickListener(viewRepeortClickListener);
        viewFetchMelvaZoInaspectionReport.setOnClickListener(viewRepeortClickListener);
        tvViewFullReport.setOnClickListener(getViewReportClickListener());
        tvViewLearnMore.setOnClickListener(learnMoreClickListener());
        inspectionReportToggle.setOnClickListener(viewFetchReportClickListener);
        overallProgress = carSureView.findViewById(R.id.overall_progress);


    }

    public final View.OnClickListener learnMoreClickListener() {
        return v -> {
            navigateToCarSureProductPage();
        };
    }

    /**
     * Binds the same views as the three-argument initUI plus inspectedDate, but attaches no fetch
     * or toggle listeners and leaves the card itself unclickable.
     */
    public final void initUI(View viewCarSureSummary) {
        adapterViewCategoriesRatingList = viewCarSureSummary.findViewById(R.id.custom_adapter_view_categories_carsuresummary);
        tvProgressPercentage = viewCarSureSummary.findViewById(R.id.tv_condition_percentage);
        tvViewFullReport = viewCarSureSummary.findViewById(R.id.txt_view_view_full_report_carsuresummary);
        tvViewLearnMore = viewCarSureSummary.findViewById(R.id.tv_inspection_learn_more);
        tvInspectionLabel = viewCarSureSummary.findViewById(R.id.inspection_toggle_label);
        ivCertified = viewCarSureSummary.findViewById(R.id.iv_certified_img);
        inspectionReportToggle = viewCarSureSummary.findViewById(R.id.inspectionReportToggle);
        inspectedDate = viewCarSureSummary.findViewById(R.id.tv_date_inspected);
        tvOverAllRating = viewCarSureSummary.findViewById(R.id.tv_overall_rating);
        llSummaryContainer = viewCarSureSummary.findViewById(R.id.ll_melvazo_car_inspection_summary_content_view);
        pbSummaryLoader = viewCarSureSummary.findViewById(R.id.pb_melvazo_car_inspection_summary_loader);
        viewFetchMelvaZoInaspectionReport = viewCarSureSummary.findViewById(R.id.ll_melvazo_car_inspection_fetch_container);

        tvViewFullReport.setOnClickListener(getViewReportClickListener());
        tvViewLearnMore.setOnClickListener(learnMoreClickListener());
        overallProgress = viewCarSureSummary.findViewById(R.id.overall_progress);


    }

    public void updateUI(final UsedCarSearchRecord carSearchRecord) {
        // Stored first because showContentOrErrorView and navigateToCarSureSummary read this field
        // rather than a parameter.
        this.carSearchRecord = carSearchRecord;

        // The learn-more link is offered only on other sellers' ads; showContentOrErrorView may
        // hide it again for certified cars.
        if (carSearchRecord.isLoggedInUserAd()) {
            tvViewLearnMore.setVisibility(View.GONE);
        } else
            tvViewLearnMore.setVisibility(View.VISIBLE);

        tvViewFullReport.setText(carSearchRecord.isInspectedCar() ? R.string.lbl_view_inspection_report_report : R.string.lbl_view_full_report);
        tvOverAllRating.setVisibility(View.VISIBLE);
        // All three state views are cleared first so the branch below leaves exactly one of
        // loader, summary or fetch prompt visible.
        pbSummaryLoader.setVisibility(View.GONE);
        llSummaryContainer.setVisibility(View.GONE);
        viewFetchMelvaZoInaspectionReport.setVisibility(View.GONE);

        // While a certification request runs only the loader shows; the summary appears on a later
        // update call.
        if (carSearchRecord.isPwCertificationRequestIsInProgress()) {
            pbSummaryLoader.setVisibility(View.VISIBLE);
        } else {
            showContentOrErrorView(carSearchRecord);
        }

        // Another seller's ad with a hidden report hides the whole card; the owner still sees it
        // so the visibility toggle stays reachable.
        if (!carSearchRecord.isLoggedInUserAd() && carSearchRecord.isInspectionReportHidden()) {

            mCarSureView.setVisibility(View.GONE);

            // Zero height is applied on top of GONE; the cast requires mCarSureView to be a
            // LinearLayout, otherwise it throws ClassCastException.
            LinearLayout.LayoutParams lp = (new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0));
            ((LinearLayout) mCarSureView).setLayoutParams(lp);

        } else

            mCarSureView.setVisibility(View.VISIBLE);

    }

    public final void showContentOrErrorView(UsedCarSearchRecord carSearchRecord) {
        // The CarSure data comes from the stored record while the rating text comes from the
        // parameter; both update methods pass the same object, so the two agree.
        CarSure carSure = this.carSearchRecord.getCarsure();
        if (carSure != null) {
            llSummaryContainer.setVisibility(View.VISIBLE);

            // A new adapter is built on every call from the categories list of the current report.
            carSureCategoriesRatingAdapter = new CarSureCategoriesRatingAdapter(mContext, carSure.getCategoriesList(), R.layout.layout_carsure_categories_rating_row);

            adapterViewCategoriesRatingList.setAdapter(carSureCategoriesRatingAdapter);
            tvProgressPercentage.setText(carSearchRecord.getInspectionRating());
            try {
                // Any exception while reading or applying the total rating hides the overall bar
                // instead of failing the whole summary.
                overallProgress.setProgress((int) carSure.getTotalRating());
            } catch (Exception e) {
                overallProgress.setVisibility(View.GONE);
            }

            // inspectedDate is non-null only when the two-argument constructor bound it.
            if (inspectedDate != null)
                inspectedDate.setText("Inspected Date : "+this.carSearchRecord.getCarsure().getInspectionDate());


            // The owner sees the visibility toggle, checked when the report is visible to others,
            // and never the certified badge.
            if (this.carSearchRecord.isLoggedInUserAd()) {
                ivCertified.setVisibility(View.GONE);
                tvInspectionLabel.setVisibility(View.VISIBLE);
                inspectionReportToggle.setVisibility(View.VISIBLE);
                if (this.carSearchRecord.isInspectionReportHidden())
                    inspectionReportToggle.setChecked(false);
                else
                    inspectionReportToggle.setChecked(true);
                inspectionReportToggle.setVisibility(View.VISIBLE);


            } else {
                // For other sellers the certified badge replaces the learn-more link, and the
                // toggle and its label are always hidden.
                if (this.carSearchRecord.isMelvaZoCertified()) {
                    ivCertified.setVisibility(View.VISIBLE);
                    tvViewLearnMore.setVisibility(View.GONE);
                }
                inspectionReportToggle.setVisibility(View.GONE);
                tvInspectionLabel.setVisibility(View.GONE);
            }

        } else {
            // With no inspection data the prompt to fetch a report is shown instead of the
            // summary.
            viewFetchMelvaZoInaspectionReport.setVisibility(View.VISIBLE);
        }
    }

    public final void navigateToCarSureSummary() {
        // Without a stored record or report the user gets a generic error toast and nothing is
        // tracked.
        if (carSearchRecord == null || carSearchRecord.getCarsure() == null) {
            CustomDialogBox.showToast(mContext, mContext.getString(R.string.other_error), Toast.LENGTH_LONG);
        } else {
            // The event is recorded before leaving, using the record stored by the last update.
            trackViewInspectionReportEvent(carSearchRecord);
            NavigationMediator.navigateToCarSureDetail(mContext, carSearchRecord.getCarsure().getReportUrl(), carSearchRecord.getTitle());
        }
    }

    public final void navigateToCarSureProductPage() {
        NavigationMediator.navigateToCarSureProductPageAndTrackEvent(mContext, "From - Detail Linking", EventParamValues.AdDetail.toString());
    }

    /**
     * Same state logic as updateUI, but it leaves the learn-more link, the report button text and
     * the card's layout params untouched.
     */
    public void updateUIBeta(final UsedCarSearchRecord carSearchRecord) {
        this.carSearchRecord = carSearchRecord;

        tvOverAllRating.setVisibility(View.VISIBLE);
        pbSummaryLoader.setVisibility(View.GONE);
        llSummaryContainer.setVisibility(View.GONE);
        viewFetchMelvaZoInaspectionReport.setVisibility(View.GONE);

        if (carSearchRecord.isPwCertificationRequestIsInProgress()) {
            pbSummaryLoader.setVisibility(View.VISIBLE);
        } else {
            showContentOrErrorView(carSearchRecord);
        }

        if (!carSearchRecord.isLoggedInUserAd() && carSearchRecord.isInspectionReportHidden()) {

            mCarSureView.setVisibility(View.GONE);
        } else {

            mCarSureView.setVisibility(View.VISIBLE);
        }
    }

    public final void trackViewInspectionReportEvent(UsedCarSearchRecord carSearchRecord) {
        try {
            // Optional values fall back to fixed strings: a null version is sent as "none", and
            // the auction-sheet and managed flags become Yes or No.
            EnumToStringValueHashMap params = new EnumToStringValueHashMap();
            params.put(EventParamKeys.ItemCategory1, EventParamValues.UsedCar);
            params.put(EventParamKeys.ItemCategory2, StringUtils.formatForFirebaseEvents(carSearchRecord.getMake()));
            params.put(EventParamKeys.ItemCategory3, StringUtils.formatForFirebaseEvents(carSearchRecord.getModel()));
            if (carSearchRecord.getVersion() != null)
                params.put(EventParamKeys.ItemCategory4, StringUtils.formatForFirebaseEvents(carSearchRecord.getVersion()));
            else
                params.put(EventParamKeys.ItemCategory4, "none");

            params.put(EventParamKeys.AdFormat, AnalyticsTrackingHelperKt.getAdFormat(carSearchRecord));
            params.put(EventParamKeys.SourceOfAction, StringUtils.formatForFirebaseEvents(source));
            params.put(EventParamKeys.City, StringUtils.formatForFirebaseEvents(carSearchRecord.getCityName()));
            params.put(EventParamKeys.ModelYear, StringUtils.formatForFirebaseEvents(carSearchRecord.getModelYear()));
            params.put(EventParamKeys.Price, StringUtils.formatForFirebaseEvents(carSearchRecord.getPrice()));
            params.put(EventParamKeys.Mileage, StringUtils.formatForFirebaseEvents(carSearchRecord.getMileage()));
            params.put(EventParamKeys.CertificationType, StringUtils.formatForFirebaseEvents(carSearchRecord.getCertificationTypeForEventTracking()));
            if (carSearchRecord.isAuctionSheetVerified()) {
                params.put(EventParamKeys.AuctionSheet, EventParamValues.Yes);
            } else
                params.put(EventParamKeys.AuctionSheet, EventParamValues.No);
            if(carSearchRecord.isSellItForMeAd()){
                params.put(EventParamKeys.ManagedByMelvaZo, EventParamValues.Yes);
            } else {
                params.put(EventParamKeys.ManagedByMelvaZo, EventParamValues.No);
            }
            params.put(EventParamKeys.Position, EventParamValues.None);

            // Any exception while collecting or sending the parameters is printed and the event is
            // dropped, so the navigation that follows still runs.
            AnalyticsTrackerKt.trackEvent(Events.ViewInspectionReport, params);
        } catch (Exception e) {
            DebugHelper.printException(e);
        }
    }


}
