/*
 * Binds the larger slot-picking bottom-sheet layout: a LinearLayout root holding two
 * RecyclerViews, a CheckBox, several TextViews and ImageViews, LinearLayout groups and a
 * RelativeLayout card. Callers get an instance through inflate or bind. bind looks up sixteen
 * children in a fixed order and either builds the object with all of them or throws on the first
 * one that is missing. The fields are final and set only in the constructor, so a binding always
 * refers to the view tree it was built from.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutInspectionSlotsWidgetBottomsheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as a LinearLayout, so only ViewGroup and View methods are available without a cast. The
   * TextView btnSelectSlotTxt is a separate field.
   */
  @NonNull
  public final LinearLayout btnSelectSlot;

  @NonNull
  public final TextView btnSelectSlotTxt;

  @NonNull
  public final CheckBox checkboxNoSlot;

  @NonNull
  public final LinearLayout contactButtonsContainer;

  /**
   * bind refers to R.id.imageView9 directly, so removing or renaming that id in the layout stops
   * this class compiling. The same holds for textView11.
   */
  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView inspectionDayError;

  @NonNull
  public final TextView inspectionSlotError;

  @NonNull
  public final ImageView ivInputModule;

  @NonNull
  public final ImageView ivInputModule2;

  @NonNull
  public final LinearLayout llNoSlotsAvailable;

  /**
   * Two separate RecyclerViews. Nothing here sets adapters or layout managers, so callers must
   * configure both before either shows items.
   */
  @NonNull
  public final RecyclerView rvInspectionDays;

  @NonNull
  public final RecyclerView rvInspectionSlots;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView tvAvailableSlots;

  @NonNull
  public final TextView tvInputModuleTitle;

  @NonNull
  public final RelativeLayout weWillCallYouCard;

  /**
   * Unlike bind, the constructor checks nothing, so passing views from different trees is not
   * caught.
   */
  public LayoutInspectionSlotsWidgetBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnSelectSlot, @NonNull TextView btnSelectSlotTxt,
      @NonNull CheckBox checkboxNoSlot, @NonNull LinearLayout contactButtonsContainer,
      @NonNull ImageView imageView9, @NonNull TextView inspectionDayError,
      @NonNull TextView inspectionSlotError, @NonNull ImageView ivInputModule,
      @NonNull ImageView ivInputModule2, @NonNull LinearLayout llNoSlotsAvailable,
      @NonNull RecyclerView rvInspectionDays, @NonNull RecyclerView rvInspectionSlots,
      @NonNull TextView textView11, @NonNull TextView tvAvailableSlots,
      @NonNull TextView tvInputModuleTitle, @NonNull RelativeLayout weWillCallYouCard) {
    this.rootView = rootView;
    this.btnSelectSlot = btnSelectSlot;
    this.btnSelectSlotTxt = btnSelectSlotTxt;
    this.checkboxNoSlot = checkboxNoSlot;
    this.contactButtonsContainer = contactButtonsContainer;
    this.imageView9 = imageView9;
    this.inspectionDayError = inspectionDayError;
    this.inspectionSlotError = inspectionSlotError;
    this.ivInputModule = ivInputModule;
    this.ivInputModule2 = ivInputModule2;
    this.llNoSlotsAvailable = llNoSlotsAvailable;
    this.rvInspectionDays = rvInspectionDays;
    this.rvInspectionSlots = rvInspectionSlots;
    this.textView11 = textView11;
    this.tvAvailableSlots = tvAvailableSlots;
    this.tvInputModuleTitle = tvInputModuleTitle;
    this.weWillCallYouCard = weWillCallYouCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInspectionSlotsWidgetBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInspectionSlotsWidgetBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given, but attachment is left to the explicit
    // addView. That way bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.layout_inspection_slots_widget_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInspectionSlotsWidgetBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every null check share one exit. A break skips the return and lands
    // on the exception code, with id still holding the id that failed.
    missingId: {
      id = R.id.btn_select_slot;
      LinearLayout btnSelectSlot = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectSlot == null) {
        break missingId;
      }

      id = R.id.btn_select_slot_txt;
      TextView btnSelectSlotTxt = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectSlotTxt == null) {
        break missingId;
      }

      id = R.id.checkbox_no_slot;
      CheckBox checkboxNoSlot = ViewBindings.findChildViewById(rootView, id);
      if (checkboxNoSlot == null) {
        break missingId;
      }

      id = R.id.contact_buttons_container;
      LinearLayout contactButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactButtonsContainer == null) {
        break missingId;
      }

      // Suppose every view up to contact_buttons_container is found but imageView9 is not. The
      // checks stop here, the exception message ends in id/imageView9, and none of the remaining
      // eleven ids is looked up.
      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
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

      id = R.id.iv_input_module_2;
      ImageView ivInputModule2 = ViewBindings.findChildViewById(rootView, id);
      if (ivInputModule2 == null) {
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

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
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

      id = R.id.we_will_call_you_card;
      RelativeLayout weWillCallYouCard = ViewBindings.findChildViewById(rootView, id);
      if (weWillCallYouCard == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if bind is handed a view whose
      // root is another type.
      return new LayoutInspectionSlotsWidgetBottomsheetBinding((LinearLayout) rootView,
          btnSelectSlot, btnSelectSlotTxt, checkboxNoSlot, contactButtonsContainer, imageView9,
          inspectionDayError, inspectionSlotError, ivInputModule, ivInputModule2, llNoSlotsAvailable,
          rvInspectionDays, rvInspectionSlots, textView11, tvAvailableSlots, tvInputModuleTitle,
          weWillCallYouCard);
    }
    // Reached only through a break, so id is always the first absent child. getResourceName
    // expands it to package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
