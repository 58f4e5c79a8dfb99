/*
 * Exposes the view tree of R.layout.layout_upcoming_car_detail_activity as one object: its root
 * LinearLayout plus 23 descendants held in final fields. These are four ImageViews, two
 * LinearLayouts, a RelativeLayout, a ScrollView and fifteen TextViews. Data flows one way: an
 * inflate overload creates the tree, bind resolves every child by resource ID, and the constructor
 * stores the results. bind either returns a fully populated instance or throws
 * NullPointerException naming the first ID it could not find, so callers never get a partly filled
 * binding. No field changes after construction.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutUpcomingCarDetailActivityBinding implements ViewBinding {
  /**
   * The only field not found by ID; it is the view bind was given, cast to LinearLayout, and the
   * same object getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivEnginePowerUpcomingCarUpcomingCarDetail;

  @NonNull
  public final ImageView ivEngineTypeUpcomingCarUpcomingCarDetail;

  @NonNull
  public final ImageView ivMileageUpcomingCarUpcomingCarDetail;

  @NonNull
  public final ImageView ivTorqueUpcomingCarUpcomingCarDetail;

  @NonNull
  public final LinearLayout llExtraTextUpcomingCar;

  @NonNull
  public final LinearLayout llUpcomingCarPrice;

  @NonNull
  public final RelativeLayout rlMainContent;

  @NonNull
  public final ScrollView svSearchInitUpcomingCarDetail;

  @NonNull
  public final TextView tvCompetitorsUpcomingCar;

  @NonNull
  public final TextView tvEngineGearBoxUpcomingCar;

  @NonNull
  public final TextView tvEnginePowerUpcomingCarUpcomingCarDetail;

  @NonNull
  public final TextView tvEngineTypeUpcomingCarUpcomingCarDetail;

  @NonNull
  public final TextView tvExteriorUpcomingCar;

  @NonNull
  public final TextView tvInteriorUpcomingCar;

  @NonNull
  public final TextView tvMileageUpcomingCarText;

  @NonNull
  public final TextView tvMileageUpcomingCarUpcomingCarDetail;

  @NonNull
  public final TextView tvOverviewUpcomingCar;

  @NonNull
  public final TextView tvShowMoreLess;

  @NonNull
  public final TextView tvSpecificationsUpcomingCar;

  @NonNull
  public final TextView tvTorqueUpcomingCarUpcomingCarDetail;

  @NonNull
  public final TextView tvUpcomingCarDate;

  @NonNull
  public final TextView tvUpcomingCarPrice;

  @NonNull
  public final TextView tvUpcomingCarTitle;

  /**
   * Stores all twenty-four references as given, without checks; the non-null guarantee rests on
   * bind, which verifies each lookup before calling here.
   */
  public LayoutUpcomingCarDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEnginePowerUpcomingCarUpcomingCarDetail,
      @NonNull ImageView ivEngineTypeUpcomingCarUpcomingCarDetail,
      @NonNull ImageView ivMileageUpcomingCarUpcomingCarDetail,
      @NonNull ImageView ivTorqueUpcomingCarUpcomingCarDetail,
      @NonNull LinearLayout llExtraTextUpcomingCar, @NonNull LinearLayout llUpcomingCarPrice,
      @NonNull RelativeLayout rlMainContent, @NonNull ScrollView svSearchInitUpcomingCarDetail,
      @NonNull TextView tvCompetitorsUpcomingCar, @NonNull TextView tvEngineGearBoxUpcomingCar,
      @NonNull TextView tvEnginePowerUpcomingCarUpcomingCarDetail,
      @NonNull TextView tvEngineTypeUpcomingCarUpcomingCarDetail,
      @NonNull TextView tvExteriorUpcomingCar, @NonNull TextView tvInteriorUpcomingCar,
      @NonNull TextView tvMileageUpcomingCarText,
      @NonNull TextView tvMileageUpcomingCarUpcomingCarDetail,
      @NonNull TextView tvOverviewUpcomingCar, @NonNull TextView tvShowMoreLess,
      @NonNull TextView tvSpecificationsUpcomingCar,
      @NonNull TextView tvTorqueUpcomingCarUpcomingCarDetail, @NonNull TextView tvUpcomingCarDate,
      @NonNull TextView tvUpcomingCarPrice, @NonNull TextView tvUpcomingCarTitle) {
    this.rootView = rootView;
    this.ivEnginePowerUpcomingCarUpcomingCarDetail = ivEnginePowerUpcomingCarUpcomingCarDetail;
    this.ivEngineTypeUpcomingCarUpcomingCarDetail = ivEngineTypeUpcomingCarUpcomingCarDetail;
    this.ivMileageUpcomingCarUpcomingCarDetail = ivMileageUpcomingCarUpcomingCarDetail;
    this.ivTorqueUpcomingCarUpcomingCarDetail = ivTorqueUpcomingCarUpcomingCarDetail;
    this.llExtraTextUpcomingCar = llExtraTextUpcomingCar;
    this.llUpcomingCarPrice = llUpcomingCarPrice;
    this.rlMainContent = rlMainContent;
    this.svSearchInitUpcomingCarDetail = svSearchInitUpcomingCarDetail;
    this.tvCompetitorsUpcomingCar = tvCompetitorsUpcomingCar;
    this.tvEngineGearBoxUpcomingCar = tvEngineGearBoxUpcomingCar;
    this.tvEnginePowerUpcomingCarUpcomingCarDetail = tvEnginePowerUpcomingCarUpcomingCarDetail;
    this.tvEngineTypeUpcomingCarUpcomingCarDetail = tvEngineTypeUpcomingCarUpcomingCarDetail;
    this.tvExteriorUpcomingCar = tvExteriorUpcomingCar;
    this.tvInteriorUpcomingCar = tvInteriorUpcomingCar;
    this.tvMileageUpcomingCarText = tvMileageUpcomingCarText;
    this.tvMileageUpcomingCarUpcomingCarDetail = tvMileageUpcomingCarUpcomingCarDetail;
    this.tvOverviewUpcomingCar = tvOverviewUpcomingCar;
    this.tvShowMoreLess = tvShowMoreLess;
    this.tvSpecificationsUpcomingCar = tvSpecificationsUpcomingCar;
    this.tvTorqueUpcomingCarUpcomingCarDetail = tvTorqueUpcomingCarUpcomingCarDetail;
    this.tvUpcomingCarDate = tvUpcomingCarDate;
    this.tvUpcomingCarPrice = tvUpcomingCarPrice;
    this.tvUpcomingCarTitle = tvUpcomingCarTitle;
  }

  /**
   * Covariant override: returns LinearLayout rather than View, so layout methods need no cast at
   * the call site.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpcomingCarDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is detached and gets no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpcomingCarDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters suited to it;
    // attachToRoot stays false because the add is done explicitly below.
    View root = inflater.inflate(R.layout.layout_upcoming_car_detail_activity, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so a missing child throws while the root is already inside parent.
    return bind(root);
  }

  /**
   * rootView must be the top of a tree inflated from this layout. Apart from the lookups by ID,
   * only its Resources are read, and only to build the error message.
   */
  @NonNull
  public static LayoutUpcomingCarDetailActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The 23 lookups run in field order. If the first 22 succeed and tv_upcoming_car_title is
    // missing, control leaves the block with id set to that resource, and the exception names it
    // even though every other view was found.
    missingId: {
      id = R.id.iv_engine_power_upcoming_car_upcoming_car_detail;
      // findChildViewById searches the root's children and their subtrees, not the root itself.
      // Its generic result is cast to the local's type, so a view found under this ID but of
      // another class throws ClassCastException here rather than yielding null.
      ImageView ivEnginePowerUpcomingCarUpcomingCarDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivEnginePowerUpcomingCarUpcomingCarDetail == null) {
        break missingId;
      }

      id = R.id.iv_engine_type_upcoming_car_upcoming_car_detail;
      ImageView ivEngineTypeUpcomingCarUpcomingCarDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivEngineTypeUpcomingCarUpcomingCarDetail == null) {
        break missingId;
      }

      id = R.id.iv_mileage_upcoming_car_upcoming_car_detail;
      ImageView ivMileageUpcomingCarUpcomingCarDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivMileageUpcomingCarUpcomingCarDetail == null) {
        break missingId;
      }

      id = R.id.iv_torque_upcoming_car_upcoming_car_detail;
      ImageView ivTorqueUpcomingCarUpcomingCarDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivTorqueUpcomingCarUpcomingCarDetail == null) {
        break missingId;
      }

      id = R.id.ll_extra_text_upcoming_car;
      LinearLayout llExtraTextUpcomingCar = ViewBindings.findChildViewById(rootView, id);
      if (llExtraTextUpcomingCar == null) {
        break missingId;
      }

      id = R.id.ll_upcoming_car_price;
      LinearLayout llUpcomingCarPrice = ViewBindings.findChildViewById(rootView, id);
      if (llUpcomingCarPrice == null) {
        break missingId;
      }

      id = R.id.rl_main_content;
      RelativeLayout rlMainContent = ViewBindings.findChildViewById(rootView, id);
      if (rlMainContent == null) {
        break missingId;
      }

      // No child is optional: a missing scroll container stops the search here just as a missing
      // text view would.
      id = R.id.sv_search_init_upcoming_car_detail;
      ScrollView svSearchInitUpcomingCarDetail = ViewBindings.findChildViewById(rootView, id);
      if (svSearchInitUpcomingCarDetail == null) {
        break missingId;
      }

      id = R.id.tv_competitors_upcoming_car;
      TextView tvCompetitorsUpcomingCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitorsUpcomingCar == null) {
        break missingId;
      }

      id = R.id.tv_engine_gear_box_upcoming_car;
      TextView tvEngineGearBoxUpcomingCar = ViewBindings.findChildViewById(rootView, id);
      if (tvEngineGearBoxUpcomingCar == null) {
        break missingId;
      }

      id = R.id.tv_engine_power_upcoming_car_upcoming_car_detail;
      TextView tvEnginePowerUpcomingCarUpcomingCarDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvEnginePowerUpcomingCarUpcomingCarDetail == null) {
        break missingId;
      }

      id = R.id.tv_engine_type_upcoming_car_upcoming_car_detail;
      TextView tvEngineTypeUpcomingCarUpcomingCarDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvEngineTypeUpcomingCarUpcomingCarDetail == null) {
        break missingId;
      }

      id = R.id.tv_exterior_upcoming_car;
      TextView tvExteriorUpcomingCar = ViewBindings.findChildViewById(rootView, id);
      if (tvExteriorUpcomingCar == null) {
        break missingId;
      }

      id = R.id.tv_interior_upcoming_car;
      TextView tvInteriorUpcomingCar = ViewBindings.findChildViewById(rootView, id);
      if (tvInteriorUpcomingCar == null) {
        break missingId;
      }

      id = R.id.tv_mileage_upcoming_car_text;
      TextView tvMileageUpcomingCarText = ViewBindings.findChildViewById(rootView, id);
      if (tvMileageUpcomingCarText == null) {
        break missingId;
      }

      id = R.id.tv_mileage_upcoming_car_upcoming_car_detail;
      TextView tvMileageUpcomingCarUpcomingCarDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMileageUpcomingCarUpcomingCarDetail == null) {
        break missingId;
      }

      id = R.id.tv_overview_upcoming_car;
      TextView tvOverviewUpcomingCar = ViewBindings.findChildViewById(rootView, id);
      if (tvOverviewUpcomingCar == null) {
        break missingId;
      }

      // Which ID gets reported depends on this order. If both tv_show_more_less and
      // tv_upcoming_car_date are absent, only tv_show_more_less is named, because it is checked
      // first.
      id = R.id.tv_show_more_less;
      TextView tvShowMoreLess = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMoreLess == null) {
        break missingId;
      }

      id = R.id.tv_specifications_upcoming_car;
      TextView tvSpecificationsUpcomingCar = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecificationsUpcomingCar == null) {
        break missingId;
      }

      id = R.id.tv_torque_upcoming_car_upcoming_car_detail;
      TextView tvTorqueUpcomingCarUpcomingCarDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTorqueUpcomingCarUpcomingCarDetail == null) {
        break missingId;
      }

      id = R.id.tv_upcoming_car_date;
      TextView tvUpcomingCarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcomingCarDate == null) {
        break missingId;
      }

      id = R.id.tv_upcoming_car_price;
      TextView tvUpcomingCarPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcomingCarPrice == null) {
        break missingId;
      }

      id = R.id.tv_upcoming_car_title;
      TextView tvUpcomingCarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcomingCarTitle == null) {
        break missingId;
      }

      // Reached only after all 23 checks pass. Arguments follow the constructor's parameter order,
      // so adding a view means updating the field, the lookup and this call together.
      return new LayoutUpcomingCarDetailActivityBinding((LinearLayout) rootView,
          ivEnginePowerUpcomingCarUpcomingCarDetail, ivEngineTypeUpcomingCarUpcomingCarDetail,
          ivMileageUpcomingCarUpcomingCarDetail, ivTorqueUpcomingCarUpcomingCarDetail,
          llExtraTextUpcomingCar, llUpcomingCarPrice, rlMainContent, svSearchInitUpcomingCarDetail,
          tvCompetitorsUpcomingCar, tvEngineGearBoxUpcomingCar,
          tvEnginePowerUpcomingCarUpcomingCarDetail, tvEngineTypeUpcomingCarUpcomingCarDetail,
          tvExteriorUpcomingCar, tvInteriorUpcomingCar, tvMileageUpcomingCarText,
          tvMileageUpcomingCarUpcomingCarDetail, tvOverviewUpcomingCar, tvShowMoreLess,
          tvSpecificationsUpcomingCar, tvTorqueUpcomingCarUpcomingCarDetail, tvUpcomingCarDate,
          tvUpcomingCarPrice, tvUpcomingCarTitle);
    }
    // Reached only through a break. getResourceName converts the last assigned id into its
    // package:type/entry name, and the NullPointerException carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
