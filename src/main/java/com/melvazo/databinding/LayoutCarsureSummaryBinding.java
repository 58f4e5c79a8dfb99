/*
 * Holds typed references to the views of a summary layout: two switches, a button, an image, two
 * progress bars, text views, nested containers and a CustomAdapterView. bind walks fourteen ids in
 * a fixed order, stops at the first one it cannot find below the root, and throws with that id's
 * resource name. The holder is built only when every lookup succeeds. inflate produces the root
 * and delegates to bind, so both paths enforce the same check.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.melvazo.R;
import com.melvazo.ui.CustomAdapterView;

public final class LayoutCarsureSummaryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialSwitch btnFetchMelvazoInspectionReport;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout carSureSummary;

  /**
   * The lookup result is cast to the declared variable type, so a view of another class under this
   * id fails with ClassCastException rather than returning null.
   */
  @NonNull
  public final CustomAdapterView customAdapterViewCategoriesCarsuresummary;

  @NonNull
  public final MaterialSwitch inspectionReportToggle;

  @NonNull
  public final TextView inspectionToggleLabel;

  @NonNull
  public final AppCompatImageView ivCertifiedImg;

  @NonNull
  public final LinearLayout llMelvazoCarInspectionFetchContainer;

  @NonNull
  public final LinearLayout llMelvazoCarInspectionSummaryContentView;

  @NonNull
  public final ProgressBar overallProgress;

  @NonNull
  public final ProgressBar pbMelvazoCarInspectionSummaryLoader;

  @NonNull
  public final TextView tvConditionPercentage;

  @NonNull
  public final TextView tvInspectionHeading;

  @NonNull
  public final TextView tvInspectionLearnMore;

  @NonNull
  public final TextView tvOverallRating;

  @NonNull
  public final MaterialButton txtViewViewFullReportCarsuresummary;

  /**
   * Stores each reference as given without checking it. The non-null guarantee comes from bind,
   * which calls this only after every lookup has succeeded.
   */
  public LayoutCarsureSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialSwitch btnFetchMelvazoInspectionReport,
      @NonNull LinearLayout carSureSummary,
      @NonNull CustomAdapterView customAdapterViewCategoriesCarsuresummary,
      @NonNull MaterialSwitch inspectionReportToggle, @NonNull TextView inspectionToggleLabel,
      @NonNull AppCompatImageView ivCertifiedImg,
      @NonNull LinearLayout llMelvazoCarInspectionFetchContainer,
      @NonNull LinearLayout llMelvazoCarInspectionSummaryContentView,
      @NonNull ProgressBar overallProgress,
      @NonNull ProgressBar pbMelvazoCarInspectionSummaryLoader,
      @NonNull TextView tvConditionPercentage, @NonNull TextView tvInspectionHeading,
      @NonNull TextView tvInspectionLearnMore, @NonNull TextView tvOverallRating,
      @NonNull MaterialButton txtViewViewFullReportCarsuresummary) {
    this.rootView = rootView;
    this.btnFetchMelvazoInspectionReport = btnFetchMelvazoInspectionReport;
    this.carSureSummary = carSureSummary;
    this.customAdapterViewCategoriesCarsuresummary = customAdapterViewCategoriesCarsuresummary;
    this.inspectionReportToggle = inspectionReportToggle;
    this.inspectionToggleLabel = inspectionToggleLabel;
    this.ivCertifiedImg = ivCertifiedImg;
    this.llMelvazoCarInspectionFetchContainer = llMelvazoCarInspectionFetchContainer;
    this.llMelvazoCarInspectionSummaryContentView = llMelvazoCarInspectionSummaryContentView;
    this.overallProgress = overallProgress;
    this.pbMelvazoCarInspectionSummaryLoader = pbMelvazoCarInspectionSummaryLoader;
    this.tvConditionPercentage = tvConditionPercentage;
    this.tvInspectionHeading = tvInspectionHeading;
    this.tvInspectionLearnMore = tvInspectionLearnMore;
    this.tvOverallRating = tvOverallRating;
    this.txtViewViewFullReportCarsuresummary = txtViewViewFullReportCarsuresummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarsureSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarsureSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The flag is applied by addView below, which needs
    // a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.layout_carsure_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarsureSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    // The label lets every failed lookup jump to the throw below with id set to the view that
    // failed. For example, if overall_progress is absent, the seven lookups before it succeed,
    // break leaves id at R.id.overall_progress, and the message names it.
    missingId: {
      id = R.id.btn_fetch_melvazo_inspection_report;
      // findChildViewById searches the root's descendants rather than the root itself, which is
      // why carSureSummary is taken by casting the root below.
      MaterialSwitch btnFetchMelvazoInspectionReport = ViewBindings.findChildViewById(rootView, id);
      if (btnFetchMelvazoInspectionReport == null) {
        break missingId;
      }

      // This field names the root view itself, so it is cast, not searched for. If the root is not
      // a LinearLayout, this throws ClassCastException before any later lookup runs.
      LinearLayout carSureSummary = (LinearLayout) rootView;

      id = R.id.custom_adapter_view_categories_carsuresummary;
      CustomAdapterView customAdapterViewCategoriesCarsuresummary = ViewBindings.findChildViewById(rootView, id);
      if (customAdapterViewCategoriesCarsuresummary == null) {
        break missingId;
      }

      id = R.id.inspectionReportToggle;
      MaterialSwitch inspectionReportToggle = ViewBindings.findChildViewById(rootView, id);
      if (inspectionReportToggle == null) {
        break missingId;
      }

      id = R.id.inspection_toggle_label;
      TextView inspectionToggleLabel = ViewBindings.findChildViewById(rootView, id);
      if (inspectionToggleLabel == null) {
        break missingId;
      }

      id = R.id.iv_certified_img;
      AppCompatImageView ivCertifiedImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCertifiedImg == null) {
        break missingId;
      }

      id = R.id.ll_melvazo_car_inspection_fetch_container;
      LinearLayout llMelvazoCarInspectionFetchContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMelvazoCarInspectionFetchContainer == null) {
        break missingId;
      }

      id = R.id.ll_melvazo_car_inspection_summary_content_view;
      LinearLayout llMelvazoCarInspectionSummaryContentView = ViewBindings.findChildViewById(rootView, id);
      if (llMelvazoCarInspectionSummaryContentView == null) {
        break missingId;
      }

      id = R.id.overall_progress;
      ProgressBar overallProgress = ViewBindings.findChildViewById(rootView, id);
      if (overallProgress == null) {
        break missingId;
      }

      id = R.id.pb_melvazo_car_inspection_summary_loader;
      ProgressBar pbMelvazoCarInspectionSummaryLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbMelvazoCarInspectionSummaryLoader == null) {
        break missingId;
      }

      id = R.id.tv_condition_percentage;
      TextView tvConditionPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionPercentage == null) {
        break missingId;
      }

      id = R.id.tv_inspection_heading;
      TextView tvInspectionHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectionHeading == null) {
        break missingId;
      }

      id = R.id.tv_inspection_learn_more;
      TextView tvInspectionLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectionLearnMore == null) {
        break missingId;
      }

      id = R.id.tv_overall_rating;
      TextView tvOverallRating = ViewBindings.findChildViewById(rootView, id);
      if (tvOverallRating == null) {
        break missingId;
      }

      id = R.id.txt_view_view_full_report_carsuresummary;
      MaterialButton txtViewViewFullReportCarsuresummary = ViewBindings.findChildViewById(rootView, id);
      if (txtViewViewFullReportCarsuresummary == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and carSureSummary always refer
      // to the same object.
      return new LayoutCarsureSummaryBinding((LinearLayout) rootView, btnFetchMelvazoInspectionReport,
          carSureSummary, customAdapterViewCategoriesCarsuresummary, inspectionReportToggle,
          inspectionToggleLabel, ivCertifiedImg, llMelvazoCarInspectionFetchContainer,
          llMelvazoCarInspectionSummaryContentView, overallProgress,
          pbMelvazoCarInspectionSummaryLoader, tvConditionPercentage, tvInspectionHeading,
          tvInspectionLearnMore, tvOverallRating, txtViewViewFullReportCarsuresummary);
    }
    // Reached only through break. id then holds the first id not found, and getResourceName gives
    // its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a required view missing from the layout; nothing in this method catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
