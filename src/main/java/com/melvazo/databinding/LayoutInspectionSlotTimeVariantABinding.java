/*
 * Binds the time-slot layout by locating a FrameLayout, a CardView and a TextView by id and
 * keeping them, with the ConstraintLayout root, in final fields. Both inflate overloads funnel
 * into bind, so the same presence checks run whether the layout is freshly inflated or supplied by
 * the caller.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutInspectionSlotTimeVariantABinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cardContainer;

  @NonNull
  public final CardView inspectionSlotTimeCard;

  @NonNull
  public final TextView lblSlotTime;

  public LayoutInspectionSlotTimeVariantABinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cardContainer, @NonNull CardView inspectionSlotTimeCard,
      @NonNull TextView lblSlotTime) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.inspectionSlotTimeCard = inspectionSlotTimeCard;
    this.lblSlotTime = lblSlotTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflated root gets no parent-derived layout parameters and stays
   * detached.
   */
  @NonNull
  public static LayoutInspectionSlotTimeVariantABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInspectionSlotTimeVariantABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_inspection_slot_time_variant_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInspectionSlotTimeVariantABinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order card_container, inspection_slot_time_card, lbl_slot_time. The first
    // one that returns null jumps past the constructor call to the exception, and the later ids
    // are never checked.
    missingId: {
      id = R.id.card_container;
      FrameLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.inspection_slot_time_card;
      CardView inspectionSlotTimeCard = ViewBindings.findChildViewById(rootView, id);
      if (inspectionSlotTimeCard == null) {
        break missingId;
      }

      id = R.id.lbl_slot_time;
      TextView lblSlotTime = ViewBindings.findChildViewById(rootView, id);
      if (lblSlotTime == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; otherwise this cast throws.
      return new LayoutInspectionSlotTimeVariantABinding((ConstraintLayout) rootView, cardContainer,
          inspectionSlotTimeCard, lblSlotTime);
    }
    // getResourceName turns the numeric id into its full package:id/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
