/*
 * Holds the views of the alert-frequency sheet: the root RelativeLayout, a save button, two chips,
 * a chip group, a cancel icon and two text views. inflate creates the view tree and hands it to
 * bind. bind resolves the seven children by id in declaration order and builds the object only if
 * all are found; otherwise it throws, naming the first absent id.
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
import com.melvazo.R;

public final class LayoutEditSearchAlertFrequencyBottomsheetBinding implements ViewBinding {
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
  public final TextView tvFilters;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns fields with no validation. Use bind or inflate to get an instance whose fields are
   * known to be non-null.
   */
  public LayoutEditSearchAlertFrequencyBottomsheetBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSaveSearch, @NonNull Chip chipDaily, @NonNull Chip chipWeekly,
      @NonNull ChipGroup chipgroupInterval, @NonNull ImageView icCancel, @NonNull TextView tvFilters,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSaveSearch = btnSaveSearch;
    this.chipDaily = chipDaily;
    this.chipWeekly = chipWeekly;
    this.chipgroupInterval = chipgroupInterval;
    this.icCancel = icCancel;
    this.tvFilters = tvFilters;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditSearchAlertFrequencyBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditSearchAlertFrequencyBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the returned view as the layout root, so bind receives
    // the right tree even when a parent is supplied. Attaching happens separately and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_edit_search_alert_frequency_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditSearchAlertFrequencyBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup skips the return and lands on the throw below, with id set to
    // the view that was not found. When chip_daily is absent, for instance, chip_weekly and the
    // ids after it are not looked up.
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

      id = R.id.tvFilters;
      TextView tvFilters = ViewBindings.findChildViewById(rootView, id);
      if (tvFilters == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast means bind accepts only a RelativeLayout root. Any other root type fails here,
      // after all children were found.
      return new LayoutEditSearchAlertFrequencyBottomsheetBinding((RelativeLayout) rootView,
          btnSaveSearch, chipDaily, chipWeekly, chipgroupInterval, icCancel, tvFilters, tvTitle);
    }
    // Builds the message from the resource's full name, such as package:id/chip_daily, so the
    // failure points at the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
