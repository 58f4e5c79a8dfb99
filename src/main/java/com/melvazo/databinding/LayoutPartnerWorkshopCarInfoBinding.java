/*
 * Gives typed access to a layout under a LinearLayout root that holds one EditText and three
 * nested layouts, each wrapped in its own binding class. The inflate overloads inflate detached,
 * optionally attach, then call bind. bind finds each child by id and, for the three nested
 * layouts, immediately calls that nested binding's bind on the found view. So a view missing
 * inside a nested layout fails there, before later ids here are checked. The first missing
 * top-level id ends bind with a NullPointerException naming it.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutPartnerWorkshopCarInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LayoutSelectionModuleVariantOptionalABinding advisorNote;

  @NonNull
  public final LayoutSelectionModuleVariantABinding carWorkshopCarInfo;

  @NonNull
  public final LayoutServicesMultiSelectRecyclerBinding carWorkshopService;

  @NonNull
  public final EditText otherIssuesHere;

  public LayoutPartnerWorkshopCarInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutSelectionModuleVariantOptionalABinding advisorNote,
      @NonNull LayoutSelectionModuleVariantABinding carWorkshopCarInfo,
      @NonNull LayoutServicesMultiSelectRecyclerBinding carWorkshopService,
      @NonNull EditText otherIssuesHere) {
    this.rootView = rootView;
    this.advisorNote = advisorNote;
    this.carWorkshopCarInfo = carWorkshopCarInfo;
    this.carWorkshopService = carWorkshopService;
    this.otherIssuesHere = otherIssuesHere;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPartnerWorkshopCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPartnerWorkshopCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps the parent's layout params,
    // and only attaches when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_partner_workshop_car_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPartnerWorkshopCarInfoBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in the order advisorNote, carWorkshopCarInfo, carWorkshopService,
    // other_issues_here, and only the first absent one is reported; for example, if both
    // carWorkshopService and other_issues_here are missing, the message names carWorkshopService.
    missingId: {
      id = R.id.advisorNote;
      View advisorNote = ViewBindings.findChildViewById(rootView, id);
      if (advisorNote == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so its own missing-view error can surface
      // before the remaining top-level ids are checked.
      LayoutSelectionModuleVariantOptionalABinding binding_advisorNote = LayoutSelectionModuleVariantOptionalABinding.bind(advisorNote);

      id = R.id.carWorkshopCarInfo;
      View carWorkshopCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (carWorkshopCarInfo == null) {
        break missingId;
      }
      LayoutSelectionModuleVariantABinding binding_carWorkshopCarInfo = LayoutSelectionModuleVariantABinding.bind(carWorkshopCarInfo);

      id = R.id.carWorkshopService;
      View carWorkshopService = ViewBindings.findChildViewById(rootView, id);
      if (carWorkshopService == null) {
        break missingId;
      }
      LayoutServicesMultiSelectRecyclerBinding binding_carWorkshopService = LayoutServicesMultiSelectRecyclerBinding.bind(carWorkshopService);

      id = R.id.other_issues_here;
      // findChildViewById returns whatever type the assignment asks for, so a view of another
      // class at this id gives a ClassCastException on this line rather than a null.
      EditText otherIssuesHere = ViewBindings.findChildViewById(rootView, id);
      if (otherIssuesHere == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; the nested bindings, not their
      // root views, are stored.
      return new LayoutPartnerWorkshopCarInfoBinding((LinearLayout) rootView, binding_advisorNote,
          binding_carWorkshopCarInfo, binding_carWorkshopService, otherIssuesHere);
    }
    // Reached only through a break, when id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
