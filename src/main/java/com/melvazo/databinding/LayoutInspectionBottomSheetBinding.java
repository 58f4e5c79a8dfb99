/*
 * Gives typed access to the views of the inspection bottom sheet layout: a LinearLayout root and
 * eighteen child views, each held in a final field. Control runs from either inflate overload,
 * through LayoutInflater and an optional addView, into bind. bind looks each child up by id in a
 * fixed order and hands them all to the constructor, or throws on the first id it cannot find. No
 * mutable state is kept, so a binding always points at the views it was built with. Those views
 * are still the live ones in the hierarchy under rootView.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;
import com.melvazo.ui.CustomAdapterView;

public final class LayoutInspectionBottomSheetBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to LinearLayout. getRoot returns it, and every lookup
   * in bind searches beneath it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnFetchMelvazoInspectionReport;

  @NonNull
  public final LinearLayout carSureSummary;

  @NonNull
  public final CustomAdapterView customAdapterViewCategoriesCarsuresummary;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final View idDrawableCircle;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final Switch inspectionReportToggle;

  @NonNull
  public final TextView inspectionToggleLabel;

  @NonNull
  public final AppCompatImageView ivCertifiedImg;

  @NonNull
  public final LinearLayout llMelvazoCarInspectionFetchContainer;

  @NonNull
  public final LinearLayout llMelvazoCarInspectionSummaryContentView;

  @NonNull
  public final ProgressBar pbMelvazoCarInspectionSummaryLoader;

  @NonNull
  public final TextView tvConditionPercentage;

  @NonNull
  public final TextView tvDateInspected;

  @NonNull
  public final TextView tvOverallRating;

  @NonNull
  public final MaterialButton txtViewViewFullReportCarsuresummary;

  @NonNull
  public final MaterialButton txtViewViewLearnMoreCarsuresummary;

  @NonNull
  public final View view3;

  /**
   * Stores each argument as given, with no null or type checks. bind only calls this after every
   * lookup succeeded, so any other caller must supply the same guarantee.
   */
  public LayoutInspectionBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnFetchMelvazoInspectionReport,
      @NonNull LinearLayout carSureSummary,
      @NonNull CustomAdapterView customAdapterViewCategoriesCarsuresummary,
      @NonNull ImageView icClose, @NonNull View idDrawableCircle, @NonNull ImageView imageView11,
      @NonNull Switch inspectionReportToggle, @NonNull TextView inspectionToggleLabel,
      @NonNull AppCompatImageView ivCertifiedImg,
      @NonNull LinearLayout llMelvazoCarInspectionFetchContainer,
      @NonNull LinearLayout llMelvazoCarInspectionSummaryContentView,
      @NonNull ProgressBar pbMelvazoCarInspectionSummaryLoader,
      @NonNull TextView tvConditionPercentage, @NonNull TextView tvDateInspected,
      @NonNull TextView tvOverallRating,
      @NonNull MaterialButton txtViewViewFullReportCarsuresummary,
      @NonNull MaterialButton txtViewViewLearnMoreCarsuresummary, @NonNull View view3) {
    this.rootView = rootView;
    this.btnFetchMelvazoInspectionReport = btnFetchMelvazoInspectionReport;
    this.carSureSummary = carSureSummary;
    this.customAdapterViewCategoriesCarsuresummary = customAdapterViewCategoriesCarsuresummary;
    this.icClose = icClose;
    this.idDrawableCircle = idDrawableCircle;
    this.imageView11 = imageView11;
    this.inspectionReportToggle = inspectionReportToggle;
    this.inspectionToggleLabel = inspectionToggleLabel;
    this.ivCertifiedImg = ivCertifiedImg;
    this.llMelvazoCarInspectionFetchContainer = llMelvazoCarInspectionFetchContainer;
    this.llMelvazoCarInspectionSummaryContentView = llMelvazoCarInspectionSummaryContentView;
    this.pbMelvazoCarInspectionSummaryLoader = pbMelvazoCarInspectionSummaryLoader;
    this.tvConditionPercentage = tvConditionPercentage;
    this.tvDateInspected = tvDateInspected;
    this.tvOverallRating = tvOverallRating;
    this.txtViewViewFullReportCarsuresummary = txtViewViewFullReportCarsuresummary;
    this.txtViewViewLearnMoreCarsuresummary = txtViewViewLearnMoreCarsuresummary;
    this.view3 = view3;
  }

  /**
   * Returns the stored root typed as LinearLayout rather than View, so callers can use it without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The root comes back detached, and with no parent no
   * LayoutParams are built from the root's layout attributes.
   */
  @NonNull
  public static LayoutInspectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent; otherwise parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static LayoutInspectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the call returns the inflated view itself rather than
    // the parent. A non-null parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.layout_inspection_bottom_sheet, parent, false);
    if (attachToParent) {
      // The view is added before bind runs. If bind then throws, the new view stays attached to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated anywhere. rootView must be a LinearLayout, and every id below must
   * belong to a descendant of it.
   */
  @NonNull
  public static LayoutInspectionBottomSheetBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding the view that was not found.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. For example, if both ic_close and
      // view3 are absent, the search stops at ic_close, the fourth check, and that name ends up in
      // the exception.
      id = R.id.btn_fetch_melvazo_inspection_report;
      // findChildViewById searches only rootView's children and their subtrees, never rootView
      // itself, and it returns null for a root that is not a ViewGroup. Its result is cast to the
      // declared type, so an id that sits on a view of another class throws ClassCastException
      // here instead of giving null.
      MaterialButton btnFetchMelvazoInspectionReport = ViewBindings.findChildViewById(rootView, id);
      if (btnFetchMelvazoInspectionReport == null) {
        break missingId;
      }

      id = R.id.car_sure_summary;
      LinearLayout carSureSummary = ViewBindings.findChildViewById(rootView, id);
      if (carSureSummary == null) {
        break missingId;
      }

      id = R.id.custom_adapter_view_categories_carsuresummary;
      CustomAdapterView customAdapterViewCategoriesCarsuresummary = ViewBindings.findChildViewById(rootView, id);
      if (customAdapterViewCategoriesCarsuresummary == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.id_drawable_circle;
      View idDrawableCircle = ViewBindings.findChildViewById(rootView, id);
      if (idDrawableCircle == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.inspectionReportToggle;
      Switch inspectionReportToggle = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_date_inspected;
      TextView tvDateInspected = ViewBindings.findChildViewById(rootView, id);
      if (tvDateInspected == null) {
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

      id = R.id.txt_view_view_learn_more_carsuresummary;
      MaterialButton txtViewViewLearnMoreCarsuresummary = ViewBindings.findChildViewById(rootView, id);
      if (txtViewViewLearnMoreCarsuresummary == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The root is cast only after every child was found. A root that is not a LinearLayout fails
      // here with ClassCastException, not with the missing-view error.
      return new LayoutInspectionBottomSheetBinding((LinearLayout) rootView,
          btnFetchMelvazoInspectionReport, carSureSummary,
          customAdapterViewCategoriesCarsuresummary, icClose, idDrawableCircle, imageView11,
          inspectionReportToggle, inspectionToggleLabel, ivCertifiedImg,
          llMelvazoCarInspectionFetchContainer, llMelvazoCarInspectionSummaryContentView,
          pbMelvazoCarInspectionSummaryLoader, tvConditionPercentage, tvDateInspected,
          tvOverallRating, txtViewViewFullReportCarsuresummary, txtViewViewLearnMoreCarsuresummary,
          view3);
    }
    // Reached only through a break. getResourceName turns the last id tried into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message ends with that resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
