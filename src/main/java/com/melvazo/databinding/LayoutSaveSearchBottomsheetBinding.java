/*
 * Binds a save-search bottom sheet layout resource: a RelativeLayout root holding a save button,
 * two Chips in addition to a ChipGroup, a cancel icon, a MaterialSwitch and four TextViews. Either
 * inflate method inflates the resource and calls bind, which resolves ten ids in a fixed order and
 * builds the binding only when all ten resolve. Each field is final and set once in the
 * constructor, so the binding keeps the views found when bind ran.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.melvazo.R;

public final class LayoutSaveSearchBottomsheetBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSaveSearch;

  @NonNull
  public final Chip chipDaily;

  @NonNull
  public final Chip chipWeekly;

  @NonNull
  public final ChipGroup chipgroupInterval;

  @NonNull
  public final ImageView icCancel;

  @NonNull
  public final MaterialSwitch toggleAlert;

  @NonNull
  public final TextView tvAlertFrequency;

  @NonNull
  public final TextView tvFilters;

  @NonNull
  public final TextView tvNewAdLbl;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root first, then the ten children in the same order as the fields and as bind looks
   * them up; the constructor does no checks of its own.
   */
  public LayoutSaveSearchBottomsheetBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSaveSearch, @NonNull Chip chipDaily, @NonNull Chip chipWeekly,
      @NonNull ChipGroup chipgroupInterval, @NonNull ImageView icCancel,
      @NonNull MaterialSwitch toggleAlert, @NonNull TextView tvAlertFrequency,
      @NonNull TextView tvFilters, @NonNull TextView tvNewAdLbl, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSaveSearch = btnSaveSearch;
    this.chipDaily = chipDaily;
    this.chipWeekly = chipWeekly;
    this.chipgroupInterval = chipgroupInterval;
    this.icCancel = icCancel;
    this.toggleAlert = toggleAlert;
    this.tvAlertFrequency = tvAlertFrequency;
    this.tvFilters = tvFilters;
    this.tvNewAdLbl = tvNewAdLbl;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSaveSearchBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSaveSearchBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root while attachToRoot stays false;
    // adding to the parent is left to the next step.
    View root = inflater.inflate(R.layout.layout_save_search_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSaveSearchBottomsheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run button, daily chip, weekly chip, chip group, cancel icon, switch, then the four
    // TextViews; a break stops further lookups, so only the first missing id is reported even if
    // later ones are also absent.
    missingId: {
      id = R.id.btn_save_search;
      MaterialButton btnSaveSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveSearch == null) {
        break missingId;
      }

      id = R.id.chip_daily;
      Chip chipDaily = ViewBindings.findChildViewById(rootView, id);
      if (chipDaily == null) {
        break missingId;
      }

      id = R.id.chip_weekly;
      Chip chipWeekly = ViewBindings.findChildViewById(rootView, id);
      if (chipWeekly == null) {
        break missingId;
      }

      id = R.id.chipgroup_interval;
      ChipGroup chipgroupInterval = ViewBindings.findChildViewById(rootView, id);
      if (chipgroupInterval == null) {
        break missingId;
      }

      id = R.id.ic_cancel;
      ImageView icCancel = ViewBindings.findChildViewById(rootView, id);
      if (icCancel == null) {
        break missingId;
      }

      id = R.id.toggleAlert;
      // The assignment casts to MaterialSwitch, so a different view class under toggleAlert throws
      // ClassCastException instead of the missing-view error.
      MaterialSwitch toggleAlert = ViewBindings.findChildViewById(rootView, id);
      if (toggleAlert == null) {
        break missingId;
      }

      id = R.id.tvAlertFrequency;
      TextView tvAlertFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertFrequency == null) {
        break missingId;
      }

      id = R.id.tvFilters;
      TextView tvFilters = ViewBindings.findChildViewById(rootView, id);
      if (tvFilters == null) {
        break missingId;
      }

      id = R.id.tvNewAdLbl;
      TextView tvNewAdLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvNewAdLbl == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here once
      // all ten children are found.
      return new LayoutSaveSearchBottomsheetBinding((RelativeLayout) rootView, btnSaveSearch,
          chipDaily, chipWeekly, chipgroupInterval, icCancel, toggleAlert, tvAlertFrequency,
          tvFilters, tvNewAdLbl, tvTitle);
    }
    // id still holds the value set just before the failing lookup, which getResourceName turns
    // into a package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
