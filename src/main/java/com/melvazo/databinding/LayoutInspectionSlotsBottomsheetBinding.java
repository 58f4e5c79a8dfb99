/*
 * Wraps a bottom-sheet layout whose only required child is an InspectionSlotWidgetVariantA,
 * pairing it with the ConstraintLayout root. Inflation delegates to bind, which fails fast when
 * that widget id is absent instead of returning a partly filled binding.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;
import com.melvazo.inspectionVariantA.InspectionSlotWidgetVariantA;

public final class LayoutInspectionSlotsBottomsheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as the custom widget type, so bind relies on the view under inspection_slot_widget
   * being that class. A view of another class under that id throws ClassCastException at the
   * assignment in bind.
   */
  @NonNull
  public final InspectionSlotWidgetVariantA inspectionSlotWidget;

  public LayoutInspectionSlotsBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull InspectionSlotWidgetVariantA inspectionSlotWidget) {
    this.rootView = rootView;
    this.inspectionSlotWidget = inspectionSlotWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInspectionSlotsBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInspectionSlotsBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_inspection_slots_bottomsheet, parent, false);
    // Attachment happens after inflation and before bind, so the returned binding's root already
    // sits in parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInspectionSlotsBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inspection_slot_widget;
      InspectionSlotWidgetVariantA inspectionSlotWidget = ViewBindings.findChildViewById(rootView, id);
      if (inspectionSlotWidget == null) {
        break missingId;
      }

      return new LayoutInspectionSlotsBottomsheetBinding((ConstraintLayout) rootView,
          inspectionSlotWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
