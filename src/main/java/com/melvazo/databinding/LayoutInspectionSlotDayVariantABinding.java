/*
 * Holds typed references to the views of one day-slot layout, so callers avoid repeated id
 * lookups. Callers either inflate the layout through one of the two inflate overloads or pass an
 * already inflated view to bind. Both paths end in bind, which checks every required child before
 * constructing the object. Once built, the instance keeps the root RelativeLayout and five child
 * views in final fields that never change.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutInspectionSlotDayVariantABinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout cardContainer;

  @NonNull
  public final TextView slotDate;

  @NonNull
  public final TextView slotDay;

  @NonNull
  public final CardView slotDayCard;

  @NonNull
  public final TextView slotMonth;

  public LayoutInspectionSlotDayVariantABinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout cardContainer, @NonNull TextView slotDate, @NonNull TextView slotDay,
      @NonNull CardView slotDayCard, @NonNull TextView slotMonth) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.slotDate = slotDate;
    this.slotDay = slotDay;
    this.slotDayCard = slotDayCard;
    this.slotMonth = slotMonth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInspectionSlotDayVariantABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInspectionSlotDayVariantABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, so parent only supplies layout parameters and the
    // returned view is the layout's own root. Attaching is done by hand below, and a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_inspection_slot_day_variant_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInspectionSlotDayVariantABinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id naming the first
    // missing view. For example, with card_container and slot_date present but slot_day absent,
    // the exception names slot_day.
    missingId: {
      id = R.id.card_container;
      FrameLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.slot_date;
      TextView slotDate = ViewBindings.findChildViewById(rootView, id);
      if (slotDate == null) {
        break missingId;
      }

      id = R.id.slot_day;
      TextView slotDay = ViewBindings.findChildViewById(rootView, id);
      if (slotDay == null) {
        break missingId;
      }

      id = R.id.slot_day_card;
      CardView slotDayCard = ViewBindings.findChildViewById(rootView, id);
      if (slotDayCard == null) {
        break missingId;
      }

      id = R.id.slot_month;
      TextView slotMonth = ViewBindings.findChildViewById(rootView, id);
      if (slotMonth == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new LayoutInspectionSlotDayVariantABinding((RelativeLayout) rootView, cardContainer,
          slotDate, slotDay, slotDayCard, slotMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
