/*
 * Gives typed access to a LinearLayout-rooted layout. It holds five input modules, two chip
 * selections, two selection modules, a RelativeLayout and a Button. inflate creates the tree from
 * layout_add_ride_basic_info and hands the root to bind. bind resolves each id in order and wraps
 * every included module in its own binding. It throws a NullPointerException naming the first id
 * it cannot find, and the finished holder keeps these references in final fields for its lifetime.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutAddRideBasicInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Five fields share LayoutInputModuleBinding; each is bound from a different included view, so
   * they are independent holders over separate subtrees.
   */
  @NonNull
  public final LayoutInputModuleBinding inputModuleAboutYourRide;

  @NonNull
  public final LayoutInputModuleBinding inputModuleEngineCapacity;

  @NonNull
  public final LayoutInputModuleBinding inputModuleHorsePower;

  @NonNull
  public final LayoutInputModuleBinding inputModuleNickName;

  @NonNull
  public final LayoutInputModuleBinding inputModuleTopSpeed;

  /**
   * Both chip-selection fields are LayoutChipsSelectionBinding instances that wrap separate
   * included views, each found by its own id.
   */
  @NonNull
  public final LayoutChipsSelectionBinding radioSelectionModuleRideCategory;

  @NonNull
  public final LayoutChipsSelectionBinding radioSelectionModuleRideVisibility;

  @NonNull
  public final RelativeLayout rlRideDetailBasicInfo;

  @NonNull
  public final LayoutSelectionModuleBinding selectionModuleRideInformation;

  @NonNull
  public final LayoutSelectionModuleBinding selectionModuleRideType;

  @NonNull
  public final Button submitBtn;

  /**
   * Assigns the twelve references unchecked; use bind or inflate to get instances whose non-null
   * fields were verified.
   */
  public LayoutAddRideBasicInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutInputModuleBinding inputModuleAboutYourRide,
      @NonNull LayoutInputModuleBinding inputModuleEngineCapacity,
      @NonNull LayoutInputModuleBinding inputModuleHorsePower,
      @NonNull LayoutInputModuleBinding inputModuleNickName,
      @NonNull LayoutInputModuleBinding inputModuleTopSpeed,
      @NonNull LayoutChipsSelectionBinding radioSelectionModuleRideCategory,
      @NonNull LayoutChipsSelectionBinding radioSelectionModuleRideVisibility,
      @NonNull RelativeLayout rlRideDetailBasicInfo,
      @NonNull LayoutSelectionModuleBinding selectionModuleRideInformation,
      @NonNull LayoutSelectionModuleBinding selectionModuleRideType, @NonNull Button submitBtn) {
    this.rootView = rootView;
    this.inputModuleAboutYourRide = inputModuleAboutYourRide;
    this.inputModuleEngineCapacity = inputModuleEngineCapacity;
    this.inputModuleHorsePower = inputModuleHorsePower;
    this.inputModuleNickName = inputModuleNickName;
    this.inputModuleTopSpeed = inputModuleTopSpeed;
    this.radioSelectionModuleRideCategory = radioSelectionModuleRideCategory;
    this.radioSelectionModuleRideVisibility = radioSelectionModuleRideVisibility;
    this.rlRideDetailBasicInfo = rlRideDetailBasicInfo;
    this.selectionModuleRideInformation = selectionModuleRideInformation;
    this.selectionModuleRideType = selectionModuleRideType;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddRideBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates detached, with no parent to derive layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddRideBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout parameters only; attaching is a separate step, so both inflated
    // and attached roots reach bind the same way.
    View root = inflater.inflate(R.layout.layout_add_ride_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddRideBasicInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Ids are checked in this order, and the first absent one stops the search. If only
      // submitBtn were absent, all ten earlier lookups and nine nested binds would run before id
      // is left as R.id.submitBtn.
      id = R.id.input_module_about_your_ride;
      View inputModuleAboutYourRide = ViewBindings.findChildViewById(rootView, id);
      if (inputModuleAboutYourRide == null) {
        break missingId;
      }
      // The found view goes straight into the nested binding's bind. Anything it throws leaves
      // this method unchanged, before any later id is checked.
      LayoutInputModuleBinding binding_inputModuleAboutYourRide = LayoutInputModuleBinding.bind(inputModuleAboutYourRide);

      id = R.id.input_module_engine_capacity;
      View inputModuleEngineCapacity = ViewBindings.findChildViewById(rootView, id);
      if (inputModuleEngineCapacity == null) {
        break missingId;
      }
      LayoutInputModuleBinding binding_inputModuleEngineCapacity = LayoutInputModuleBinding.bind(inputModuleEngineCapacity);

      id = R.id.input_module_horse_power;
      View inputModuleHorsePower = ViewBindings.findChildViewById(rootView, id);
      if (inputModuleHorsePower == null) {
        break missingId;
      }
      LayoutInputModuleBinding binding_inputModuleHorsePower = LayoutInputModuleBinding.bind(inputModuleHorsePower);

      id = R.id.input_module_nick_name;
      View inputModuleNickName = ViewBindings.findChildViewById(rootView, id);
      if (inputModuleNickName == null) {
        break missingId;
      }
      LayoutInputModuleBinding binding_inputModuleNickName = LayoutInputModuleBinding.bind(inputModuleNickName);

      id = R.id.input_module_top_speed;
      View inputModuleTopSpeed = ViewBindings.findChildViewById(rootView, id);
      if (inputModuleTopSpeed == null) {
        break missingId;
      }
      LayoutInputModuleBinding binding_inputModuleTopSpeed = LayoutInputModuleBinding.bind(inputModuleTopSpeed);

      id = R.id.radio_selection_module_ride_category;
      View radioSelectionModuleRideCategory = ViewBindings.findChildViewById(rootView, id);
      if (radioSelectionModuleRideCategory == null) {
        break missingId;
      }
      LayoutChipsSelectionBinding binding_radioSelectionModuleRideCategory = LayoutChipsSelectionBinding.bind(radioSelectionModuleRideCategory);

      id = R.id.radio_selection_module_ride_visibility;
      View radioSelectionModuleRideVisibility = ViewBindings.findChildViewById(rootView, id);
      if (radioSelectionModuleRideVisibility == null) {
        break missingId;
      }
      LayoutChipsSelectionBinding binding_radioSelectionModuleRideVisibility = LayoutChipsSelectionBinding.bind(radioSelectionModuleRideVisibility);

      // rl_ride_detail_basicInfo is kept as a plain RelativeLayout, so no nested binding is built
      // for it.
      id = R.id.rl_ride_detail_basicInfo;
      RelativeLayout rlRideDetailBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlRideDetailBasicInfo == null) {
        break missingId;
      }

      id = R.id.selection_module_ride_information;
      View selectionModuleRideInformation = ViewBindings.findChildViewById(rootView, id);
      if (selectionModuleRideInformation == null) {
        break missingId;
      }
      LayoutSelectionModuleBinding binding_selectionModuleRideInformation = LayoutSelectionModuleBinding.bind(selectionModuleRideInformation);

      id = R.id.selection_module_ride_type;
      View selectionModuleRideType = ViewBindings.findChildViewById(rootView, id);
      if (selectionModuleRideType == null) {
        break missingId;
      }
      LayoutSelectionModuleBinding binding_selectionModuleRideType = LayoutSelectionModuleBinding.bind(selectionModuleRideType);

      id = R.id.submitBtn;
      // submitBtn is declared as a Button, so the view with this id must be a Button or a subclass
      // of it, or the assignment throws ClassCastException.
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new LayoutAddRideBasicInfoBinding((LinearLayout) rootView,
          binding_inputModuleAboutYourRide, binding_inputModuleEngineCapacity,
          binding_inputModuleHorsePower, binding_inputModuleNickName, binding_inputModuleTopSpeed,
          binding_radioSelectionModuleRideCategory, binding_radioSelectionModuleRideVisibility,
          rlRideDetailBasicInfo, binding_selectionModuleRideInformation,
          binding_selectionModuleRideType, submitBtn);
    }
    // id still holds the failing id here, resolved to its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
