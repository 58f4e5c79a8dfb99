/*
 * Binds the variant-A slot widget layout: a LinearLayout root with two RecyclerViews, a CheckBox,
 * a LinearLayout, four TextViews and three ImageViews. Compared with the bottom-sheet binding, it
 * has no button row, contact container or card, and it adds ivNoSlotSelectedError and
 * ivNoSlotSelectedTooltip. Both inflate overloads end in bind, which checks eleven child ids in
 * order before building the object.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutInspectionSlotsWidgetVaraintABinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxNoSlot;

  @NonNull
  public final TextView inspectionDayError;

  @NonNull
  public final TextView inspectionSlotError;

  @NonNull
  public final ImageView ivInputModule;

  @NonNull
  public final ImageView ivNoSlotSelectedError;

  @NonNull
  public final ImageView ivNoSlotSelectedTooltip;

  @NonNull
  public final LinearLayout llNoSlotsAvailable;

  @NonNull
  public final RecyclerView rvInspectionDays;

  @NonNull
  public final RecyclerView rvInspectionSlots;

  @NonNull
  public final TextView tvAvailableSlots;

  @NonNull
  public final TextView tvInputModuleTitle;

  public LayoutInspectionSlotsWidgetVaraintABinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxNoSlot, @NonNull TextView inspectionDayError,
      @NonNull TextView inspectionSlotError, @NonNull ImageView ivInputModule,
      @NonNull ImageView ivNoSlotSelectedError, @NonNull ImageView ivNoSlotSelectedTooltip,
      @NonNull LinearLayout llNoSlotsAvailable, @NonNull RecyclerView rvInspectionDays,
      @NonNull RecyclerView rvInspectionSlots, @NonNull TextView tvAvailableSlots,
      @NonNull TextView tvInputModuleTitle) {
    this.rootView = rootView;
    this.checkboxNoSlot = checkboxNoSlot;
    this.inspectionDayError = inspectionDayError;
    this.inspectionSlotError = inspectionSlotError;
    this.ivInputModule = ivInputModule;
    this.ivNoSlotSelectedError = ivNoSlotSelectedError;
    this.ivNoSlotSelectedTooltip = ivNoSlotSelectedTooltip;
    this.llNoSlotsAvailable = llNoSlotsAvailable;
    this.rvInspectionDays = rvInspectionDays;
    this.rvInspectionSlots = rvInspectionSlots;
    this.tvAvailableSlots = tvAvailableSlots;
    this.tvInputModuleTitle = tvInputModuleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInspectionSlotsWidgetVaraintABinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned detached and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInspectionSlotsWidgetVaraintABinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root. With true, the inflater
    // would return parent, and bind would search and cast parent instead.
    View root = inflater.inflate(R.layout.layout_inspection_slots_widget_varaint_a, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInspectionSlotsWidgetVaraintABinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in declaration order. For example, a layout missing both
    // iv_no_slot_selected_error and rv_inspection_slots fails on iv_no_slot_selected_error, the
    // fifth lookup, so only that name appears in the message.
    missingId: {
      id = R.id.checkbox_no_slot;
      CheckBox checkboxNoSlot = ViewBindings.findChildViewById(rootView, id);
      if (checkboxNoSlot == null) {
        break missingId;
      }

      id = R.id.inspection_day_error;
      TextView inspectionDayError = ViewBindings.findChildViewById(rootView, id);
      if (inspectionDayError == null) {
        break missingId;
      }

      id = R.id.inspection_slot_error;
      TextView inspectionSlotError = ViewBindings.findChildViewById(rootView, id);
      if (inspectionSlotError == null) {
        break missingId;
      }

      id = R.id.iv_input_module;
      ImageView ivInputModule = ViewBindings.findChildViewById(rootView, id);
      if (ivInputModule == null) {
        break missingId;
      }

      id = R.id.iv_no_slot_selected_error;
      ImageView ivNoSlotSelectedError = ViewBindings.findChildViewById(rootView, id);
      if (ivNoSlotSelectedError == null) {
        break missingId;
      }

      id = R.id.iv_no_slot_selected_tooltip;
      ImageView ivNoSlotSelectedTooltip = ViewBindings.findChildViewById(rootView, id);
      if (ivNoSlotSelectedTooltip == null) {
        break missingId;
      }

      id = R.id.ll_no_slots_available;
      LinearLayout llNoSlotsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (llNoSlotsAvailable == null) {
        break missingId;
      }

      id = R.id.rv_inspection_days;
      RecyclerView rvInspectionDays = ViewBindings.findChildViewById(rootView, id);
      if (rvInspectionDays == null) {
        break missingId;
      }

      id = R.id.rv_inspection_slots;
      RecyclerView rvInspectionSlots = ViewBindings.findChildViewById(rootView, id);
      if (rvInspectionSlots == null) {
        break missingId;
      }

      id = R.id.tv_available_slots;
      TextView tvAvailableSlots = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableSlots == null) {
        break missingId;
      }

      id = R.id.tv_input_module_title;
      TextView tvInputModuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputModuleTitle == null) {
        break missingId;
      }

      // Only reached when all eleven lookups succeeded. The root must be a LinearLayout, or this
      // cast throws ClassCastException.
      return new LayoutInspectionSlotsWidgetVaraintABinding((LinearLayout) rootView, checkboxNoSlot,
          inspectionDayError, inspectionSlotError, ivInputModule, ivNoSlotSelectedError,
          ivNoSlotSelectedTooltip, llNoSlotsAvailable, rvInspectionDays, rvInspectionSlots,
          tvAvailableSlots, tvInputModuleTitle);
    }
    // The NullPointerException carries the full resource name of the missing view, and no binding
    // is constructed or returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
