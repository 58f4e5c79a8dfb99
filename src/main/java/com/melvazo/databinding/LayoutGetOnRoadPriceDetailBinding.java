/*
 * Holds typed references to the views of the on-road price detail layout, so callers reach its
 * booking button, cards, price rows and text fields without repeated id lookups. Either inflate
 * overload reads the layout resource and hands the new root to bind. bind looks up every required
 * child by id in a fixed order and builds the holder through the constructor. The first lookup
 * that returns null stops bind and raises a NullPointerException naming that id, so bind only
 * returns a holder once every view was found. The fields are final and are not reassigned after
 * construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;
import com.melvazo.ui.CustomAdapterView;

/**
 * Implements ViewBinding so getRoot exposes the top RelativeLayout. When built through bind, none
 * of the fields below is null, because bind calls the constructor only after every lookup has
 * succeeded.
 */
public final class LayoutGetOnRoadPriceDetailBinding implements ViewBinding {
  /**
   * The top view of the layout itself; bind casts the view it is given to RelativeLayout, so a
   * root of any other class cannot become this field.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnBookThisCarNow;

  @NonNull
  public final LinearLayout btnBookThisCarNowContainer;

  @NonNull
  public final RelativeLayout firstCard;

  @NonNull
  public final RelativeLayout forthCard;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final CustomAdapterView pricesCustomView;

  @NonNull
  public final RelativeLayout rlExShowRoom;

  @NonNull
  public final RelativeLayout rlMainContent;

  @NonNull
  public final RelativeLayout secondCard;

  @NonNull
  public final RelativeLayout thirdCard;

  @NonNull
  public final TextView tvExFactoryPrice;

  @NonNull
  public final TextView tvExFactoryPriceValue;

  @NonNull
  public final TextView tvExShowRoomHeading;

  @NonNull
  public final TextView tvExShowRoomValue;

  @NonNull
  public final TextView tvExShowRoomValue2;

  @NonNull
  public final TextView tvFederalCharges;

  @NonNull
  public final TextView tvFederalChargesLabelFiler;

  @NonNull
  public final TextView tvFederalChargesLabelNonFiler;

  @NonNull
  public final TextView tvFederalChargesValue;

  @NonNull
  public final TextView tvFederalChargesValue2;

  @NonNull
  public final TextView tvFilerTotal;

  @NonNull
  public final TextView tvFreightCharges;

  @NonNull
  public final TextView tvFreightChargesValue;

  @NonNull
  public final TextView tvGovtCharges;

  @NonNull
  public final TextView tvNonFilerTotal;

  @NonNull
  public final TextView tvPayOrderPriceFiler;

  @NonNull
  public final TextView tvPayOrderPriceNonFiler;

  @NonNull
  public final TextView tvTotalFilersBottom;

  @NonNull
  public final TextView tvTotalNonFilersBottom;

  @NonNull
  public final TextView tvVehicleCharges;

  @NonNull
  public final TextView tvVehicleFullName;

  public LayoutGetOnRoadPriceDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnBookThisCarNow,
      @NonNull LinearLayout btnBookThisCarNowContainer, @NonNull RelativeLayout firstCard,
      @NonNull RelativeLayout forthCard, @NonNull LinearLayout llView,
      @NonNull CustomAdapterView pricesCustomView, @NonNull RelativeLayout rlExShowRoom,
      @NonNull RelativeLayout rlMainContent, @NonNull RelativeLayout secondCard,
      @NonNull RelativeLayout thirdCard, @NonNull TextView tvExFactoryPrice,
      @NonNull TextView tvExFactoryPriceValue, @NonNull TextView tvExShowRoomHeading,
      @NonNull TextView tvExShowRoomValue, @NonNull TextView tvExShowRoomValue2,
      @NonNull TextView tvFederalCharges, @NonNull TextView tvFederalChargesLabelFiler,
      @NonNull TextView tvFederalChargesLabelNonFiler, @NonNull TextView tvFederalChargesValue,
      @NonNull TextView tvFederalChargesValue2, @NonNull TextView tvFilerTotal,
      @NonNull TextView tvFreightCharges, @NonNull TextView tvFreightChargesValue,
      @NonNull TextView tvGovtCharges, @NonNull TextView tvNonFilerTotal,
      @NonNull TextView tvPayOrderPriceFiler, @NonNull TextView tvPayOrderPriceNonFiler,
      @NonNull TextView tvTotalFilersBottom, @NonNull TextView tvTotalNonFilersBottom,
      @NonNull TextView tvVehicleCharges, @NonNull TextView tvVehicleFullName) {
    this.rootView = rootView;
    this.btnBookThisCarNow = btnBookThisCarNow;
    this.btnBookThisCarNowContainer = btnBookThisCarNowContainer;
    this.firstCard = firstCard;
    this.forthCard = forthCard;
    this.llView = llView;
    this.pricesCustomView = pricesCustomView;
    this.rlExShowRoom = rlExShowRoom;
    this.rlMainContent = rlMainContent;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    this.tvExFactoryPrice = tvExFactoryPrice;
    this.tvExFactoryPriceValue = tvExFactoryPriceValue;
    this.tvExShowRoomHeading = tvExShowRoomHeading;
    this.tvExShowRoomValue = tvExShowRoomValue;
    this.tvExShowRoomValue2 = tvExShowRoomValue2;
    this.tvFederalCharges = tvFederalCharges;
    this.tvFederalChargesLabelFiler = tvFederalChargesLabelFiler;
    this.tvFederalChargesLabelNonFiler = tvFederalChargesLabelNonFiler;
    this.tvFederalChargesValue = tvFederalChargesValue;
    this.tvFederalChargesValue2 = tvFederalChargesValue2;
    this.tvFilerTotal = tvFilerTotal;
    this.tvFreightCharges = tvFreightCharges;
    this.tvFreightChargesValue = tvFreightChargesValue;
    this.tvGovtCharges = tvGovtCharges;
    this.tvNonFilerTotal = tvNonFilerTotal;
    this.tvPayOrderPriceFiler = tvPayOrderPriceFiler;
    this.tvPayOrderPriceNonFiler = tvPayOrderPriceNonFiler;
    this.tvTotalFilersBottom = tvTotalFilersBottom;
    this.tvTotalNonFilersBottom = tvTotalNonFilersBottom;
    this.tvVehicleCharges = tvVehicleCharges;
    this.tvVehicleFullName = tvVehicleFullName;
  }

  /**
   * Returns the same RelativeLayout held in rootView; this is the view a caller places in the
   * screen when inflate was called without attaching.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout parameters from the layout resource are not
   * applied until the caller adds getRoot to a container.
   */
  @NonNull
  public static LayoutGetOnRoadPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root receives layout params generated by that container, then
   * attaches it only when asked; parent is dereferenced without a check when attachToParent is
   * true, so it must be non-null in that case.
   */
  @NonNull
  public static LayoutGetOnRoadPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is wanted, because with true the inflater returns the
    // parent rather than the new root, and bind needs the layout's own RelativeLayout.
    View root = inflater.inflate(R.layout.layout_get_on_road_price_detail, parent, false);
    // The view is added before bind runs, so if bind then throws for a missing child, the root is
    // already a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the holder from an already inflated view tree. ViewBindings.findChildViewById searches
   * the children of rootView and their descendants, not rootView itself, and the lookups run in
   * the order of the fields; the first null ends the search.
   */
  @NonNull
  public static LayoutGetOnRoadPriceDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id that was
    // being looked up, which the error message reports.
    int id;
    // The labeled block gives all failures one exit: any break skips the constructor call and
    // falls through to the exception after the block, while success returns from inside it.
    missingId: {
      // Each step records the id before looking it up, so the id is current if that lookup fails;
      // swapping the two lines would make the message name the previous view instead.
      id = R.id.btn_book_this_car_now;
      MaterialButton btnBookThisCarNow = ViewBindings.findChildViewById(rootView, id);
      // Only null is tested here; a view with this id but of another class is not caught by this
      // check and instead fails at the assignment above with ClassCastException.
      if (btnBookThisCarNow == null) {
        break missingId;
      }

      id = R.id.btn_book_this_car_now_container;
      LinearLayout btnBookThisCarNowContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnBookThisCarNowContainer == null) {
        break missingId;
      }

      id = R.id.first_card;
      RelativeLayout firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.forth_card;
      RelativeLayout forthCard = ViewBindings.findChildViewById(rootView, id);
      if (forthCard == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.prices_custom_view;
      CustomAdapterView pricesCustomView = ViewBindings.findChildViewById(rootView, id);
      if (pricesCustomView == null) {
        break missingId;
      }

      id = R.id.rl_ex_show_room;
      RelativeLayout rlExShowRoom = ViewBindings.findChildViewById(rootView, id);
      if (rlExShowRoom == null) {
        break missingId;
      }

      id = R.id.rl_main_content;
      RelativeLayout rlMainContent = ViewBindings.findChildViewById(rootView, id);
      if (rlMainContent == null) {
        break missingId;
      }

      id = R.id.second_card;
      RelativeLayout secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.third_card;
      RelativeLayout thirdCard = ViewBindings.findChildViewById(rootView, id);
      if (thirdCard == null) {
        break missingId;
      }

      id = R.id.tv_ex_factory_price;
      TextView tvExFactoryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvExFactoryPrice == null) {
        break missingId;
      }

      id = R.id.tv_ex_factory_price_value;
      TextView tvExFactoryPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExFactoryPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_ex_show_room_heading;
      TextView tvExShowRoomHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvExShowRoomHeading == null) {
        break missingId;
      }

      id = R.id.tv_ex_show_room_value;
      TextView tvExShowRoomValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExShowRoomValue == null) {
        break missingId;
      }

      // The resource name ends in _2 while the federal charges counterpart below ends in value2
      // with no underscore, so each id must keep exactly the spelling used in the layout.
      id = R.id.tv_ex_show_room_value_2;
      TextView tvExShowRoomValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvExShowRoomValue2 == null) {
        break missingId;
      }

      id = R.id.tv_federal_charges;
      TextView tvFederalCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvFederalCharges == null) {
        break missingId;
      }

      id = R.id.tv_federal_charges_label_filer;
      TextView tvFederalChargesLabelFiler = ViewBindings.findChildViewById(rootView, id);
      if (tvFederalChargesLabelFiler == null) {
        break missingId;
      }

      id = R.id.tv_federal_charges_label_non_filer;
      TextView tvFederalChargesLabelNonFiler = ViewBindings.findChildViewById(rootView, id);
      if (tvFederalChargesLabelNonFiler == null) {
        break missingId;
      }

      id = R.id.tv_federal_charges_value;
      TextView tvFederalChargesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFederalChargesValue == null) {
        break missingId;
      }

      id = R.id.tv_federal_charges_value2;
      TextView tvFederalChargesValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFederalChargesValue2 == null) {
        break missingId;
      }

      id = R.id.tv_filer_total;
      TextView tvFilerTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvFilerTotal == null) {
        break missingId;
      }

      id = R.id.tv_freight_charges;
      TextView tvFreightCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvFreightCharges == null) {
        break missingId;
      }

      id = R.id.tv_freight_charges_value;
      TextView tvFreightChargesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFreightChargesValue == null) {
        break missingId;
      }

      id = R.id.tv_govt_charges;
      TextView tvGovtCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvGovtCharges == null) {
        break missingId;
      }

      id = R.id.tv_non_filer_total;
      TextView tvNonFilerTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvNonFilerTotal == null) {
        break missingId;
      }

      id = R.id.tv_pay_order_price_filer;
      TextView tvPayOrderPriceFiler = ViewBindings.findChildViewById(rootView, id);
      if (tvPayOrderPriceFiler == null) {
        break missingId;
      }

      id = R.id.tv_pay_order_price_non_filer;
      TextView tvPayOrderPriceNonFiler = ViewBindings.findChildViewById(rootView, id);
      if (tvPayOrderPriceNonFiler == null) {
        break missingId;
      }

      id = R.id.tv_total_filers_bottom;
      TextView tvTotalFilersBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFilersBottom == null) {
        break missingId;
      }

      id = R.id.tv_total_non_filers_bottom;
      TextView tvTotalNonFilersBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNonFilersBottom == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_charges;
      TextView tvVehicleCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleCharges == null) {
        break missingId;
      }

      // Last lookup in the sequence; getting past this check means every local view is non-null.
      id = R.id.tv_vehicle_full_name;
      TextView tvVehicleFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleFullName == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout runs only after all lookups succeed, so a missing
      // child is reported before a root of the wrong class, which throws ClassCastException here.
      return new LayoutGetOnRoadPriceDetailBinding((RelativeLayout) rootView, btnBookThisCarNow,
          btnBookThisCarNowContainer, firstCard, forthCard, llView, pricesCustomView, rlExShowRoom,
          rlMainContent, secondCard, thirdCard, tvExFactoryPrice, tvExFactoryPriceValue,
          tvExShowRoomHeading, tvExShowRoomValue, tvExShowRoomValue2, tvFederalCharges,
          tvFederalChargesLabelFiler, tvFederalChargesLabelNonFiler, tvFederalChargesValue,
          tvFederalChargesValue2, tvFilerTotal, tvFreightCharges, tvFreightChargesValue, tvGovtCharges,
          tvNonFilerTotal, tvPayOrderPriceFiler, tvPayOrderPriceNonFiler, tvTotalFilersBottom,
          tvTotalNonFilersBottom, tvVehicleCharges, tvVehicleFullName);
    }
    // Reached only through a break. getResourceName turns the int id into text of the form
    // package:id/entry; for example, if tv_freight_charges is absent, id still holds
    // R.id.tv_freight_charges and the message names that entry. getResourceName itself throws
    // Resources.NotFoundException for an id those resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a holder with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
