/*
 * Gives typed access to the views of the bottom_sheet_inspection_slot_selection layout, whose root
 * is a LinearLayout. inflate creates the layout and passes its root to bind. bind checks every
 * required child id, wraps the two included shimmer layouts in their own bindings, and calls the
 * constructor. The first absent id stops bind with a NullPointerException naming it. The root is
 * exposed twice, as rootView and as animateParentLayoutChanges.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.melvazo.R;

public final class BottomSheetInspectionSlotSelectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout animateDateLayoutChanges;

  /**
   * Refers to the same LinearLayout object as rootView. bind takes it from the root instead of
   * looking it up, so changes through either field affect one view.
   */
  @NonNull
  public final LinearLayout animateParentLayoutChanges;

  @NonNull
  public final RelativeLayout animateTimeLayoutChanges;

  @NonNull
  public final MaterialButton btnConfirmSlot;

  @NonNull
  public final MaterialCheckBox cbNoSlots;

  @NonNull
  public final LinearLayout llNoSlotsAvailable;

  @NonNull
  public final RecyclerView rvDateSelection;

  @NonNull
  public final RecyclerView rvTimeSlot;

  /**
   * Holds the binding of the included date shimmer layout rather than its root View.
   * shimmerTimeSlotsLayout works the same way for the time layout.
   */
  @NonNull
  public final DateSlotsShimmerGridBinding shimmerDateSlotsLayout;

  @NonNull
  public final TimeSlotsShimmerGridBinding shimmerTimeSlotsLayout;

  @NonNull
  public final TextView tvSkipAction;

  /**
   * Stores the given references without checking them. bind supplies them after every lookup
   * succeeds.
   */
  public BottomSheetInspectionSlotSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout animateDateLayoutChanges,
      @NonNull LinearLayout animateParentLayoutChanges,
      @NonNull RelativeLayout animateTimeLayoutChanges, @NonNull MaterialButton btnConfirmSlot,
      @NonNull MaterialCheckBox cbNoSlots, @NonNull LinearLayout llNoSlotsAvailable,
      @NonNull RecyclerView rvDateSelection, @NonNull RecyclerView rvTimeSlot,
      @NonNull DateSlotsShimmerGridBinding shimmerDateSlotsLayout,
      @NonNull TimeSlotsShimmerGridBinding shimmerTimeSlotsLayout,
      @NonNull TextView tvSkipAction) {
    this.rootView = rootView;
    this.animateDateLayoutChanges = animateDateLayoutChanges;
    this.animateParentLayoutChanges = animateParentLayoutChanges;
    this.animateTimeLayoutChanges = animateTimeLayoutChanges;
    this.btnConfirmSlot = btnConfirmSlot;
    this.cbNoSlots = cbNoSlots;
    this.llNoSlotsAvailable = llNoSlotsAvailable;
    this.rvDateSelection = rvDateSelection;
    this.rvTimeSlot = rvTimeSlot;
    this.shimmerDateSlotsLayout = shimmerDateSlotsLayout;
    this.shimmerTimeSlotsLayout = shimmerTimeSlotsLayout;
    this.tvSkipAction = tvSkipAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetInspectionSlotSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that root is the layout itself, then adds it to parent only when
   * attachToParent is true. That case needs a non-null parent, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static BottomSheetInspectionSlotSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_inspection_slot_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root may already be in parent, so a missing-view failure leaves it
    // attached.
    return bind(root);
  }

  /**
   * Checks ids in a fixed order and reports only the first missing one, so its message names the
   * earliest absent view in this sequence.
   */
  @NonNull
  public static BottomSheetInspectionSlotSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.animateDateLayoutChanges;
      LinearLayout animateDateLayoutChanges = ViewBindings.findChildViewById(rootView, id);
      if (animateDateLayoutChanges == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing, so id is not reassigned here. A root that
      // is not a LinearLayout throws ClassCastException at this step, before most lookups run.
      LinearLayout animateParentLayoutChanges = (LinearLayout) rootView;

      id = R.id.animateTimeLayoutChanges;
      RelativeLayout animateTimeLayoutChanges = ViewBindings.findChildViewById(rootView, id);
      if (animateTimeLayoutChanges == null) {
        break missingId;
      }

      id = R.id.btn_confirm_slot;
      MaterialButton btnConfirmSlot = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmSlot == null) {
        break missingId;
      }

      id = R.id.cb_no_slots;
      MaterialCheckBox cbNoSlots = ViewBindings.findChildViewById(rootView, id);
      if (cbNoSlots == null) {
        break missingId;
      }

      id = R.id.ll_no_slots_available;
      LinearLayout llNoSlotsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (llNoSlotsAvailable == null) {
        break missingId;
      }

      id = R.id.rv_date_selection;
      RecyclerView rvDateSelection = ViewBindings.findChildViewById(rootView, id);
      if (rvDateSelection == null) {
        break missingId;
      }

      id = R.id.rv_time_slot;
      RecyclerView rvTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeSlot == null) {
        break missingId;
      }

      id = R.id.shimmer_date_slots_layout;
      // The include is checked as a plain View before its binding is created, so a missing include
      // is reported under shimmer_date_slots_layout.
      View shimmerDateSlotsLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDateSlotsLayout == null) {
        break missingId;
      }
      DateSlotsShimmerGridBinding binding_shimmerDateSlotsLayout = DateSlotsShimmerGridBinding.bind(shimmerDateSlotsLayout);

      id = R.id.shimmer_time_slots_layout;
      View shimmerTimeSlotsLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTimeSlotsLayout == null) {
        break missingId;
      }
      TimeSlotsShimmerGridBinding binding_shimmerTimeSlotsLayout = TimeSlotsShimmerGridBinding.bind(shimmerTimeSlotsLayout);

      id = R.id.tv_skip_action;
      TextView tvSkipAction = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipAction == null) {
        break missingId;
      }

      // Every required view has been found by this point. The nested shimmer bindings, not their
      // Views, are handed to the constructor.
      return new BottomSheetInspectionSlotSelectionBinding((LinearLayout) rootView,
          animateDateLayoutChanges, animateParentLayoutChanges, animateTimeLayoutChanges,
          btnConfirmSlot, cbNoSlots, llNoSlotsAvailable, rvDateSelection, rvTimeSlot,
          binding_shimmerDateSlotsLayout, binding_shimmerTimeSlotsLayout, tvSkipAction);
    }
    // id names the lookup that failed. For example, if only rv_time_slot is missing, the six
    // earlier lookups pass and the message ends in id/rv_time_slot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
