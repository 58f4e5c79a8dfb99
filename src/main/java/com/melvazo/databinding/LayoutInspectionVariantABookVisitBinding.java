/*
 * Binds the book-visit section of the layout_inspection_variant_a_book_visit layout, whose root is
 * a ConstraintLayout, and exposes twenty child views. These are four images, three form sections
 * wrapped in nested input and selection bindings, a CardView, three RelativeLayouts, two plain
 * dividers and seven text views. Several children come in pairs, a plain one and one with an A
 * suffix, and each member of a pair is looked up under its own id. inflate builds the tree and
 * passes it to bind, which checks every id in a fixed order and throws a NullPointerException
 * naming the first one missing. A holder therefore exists only when all twenty children were
 * found.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutInspectionVariantABookVisitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icInfo;

  @NonNull
  public final ImageView icInfoA;

  @NonNull
  public final ImageView icServiceChargesArrow;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final LayoutInputModuleVariantABinding inspectionAddress;

  @NonNull
  public final LayoutSelectionModuleVariantABinding inspectionLocation;

  @NonNull
  public final LayoutSelectionModuleVariantABinding inspectionSlot;

  /**
   * This CardView is found under the serviceChargesCard id. That is a different id from
   * service_charges_card, which is used for serviceChargesCard1 below, so the two must be kept
   * apart when the layout is edited.
   */
  @NonNull
  public final CardView serviceChargesCard;

  /**
   * Holds the RelativeLayout with id service_charges_card, not the CardView above.
   */
  @NonNull
  public final RelativeLayout serviceChargesCard1;

  @NonNull
  public final RelativeLayout serviceChargesCardA;

  /**
   * Typed as plain View, so any view class may carry this id in the layout without failing the
   * typed assignment in bind.
   */
  @NonNull
  public final View serviceChargesDivider;

  @NonNull
  public final View serviceChargesDividerA;

  @NonNull
  public final RelativeLayout slotNotConfirmedDisclaimer;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView tvPackagePrice;

  @NonNull
  public final TextView tvPackagePriceA;

  @NonNull
  public final TextView tvServiceCharges;

  @NonNull
  public final TextView tvServiceChargesA;

  @NonNull
  public final TextView tvServiceChargesDetail;

  @NonNull
  public final TextView tvServiceChargesDetailA;

  /**
   * Parameters come in the same order as the field declarations, which is also the order bind
   * passes them. Many of them share a type, so swapping two would still compile and would silently
   * wire the wrong views.
   */
  public LayoutInspectionVariantABookVisitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icInfo, @NonNull ImageView icInfoA,
      @NonNull ImageView icServiceChargesArrow, @NonNull ImageView imageView9,
      @NonNull LayoutInputModuleVariantABinding inspectionAddress,
      @NonNull LayoutSelectionModuleVariantABinding inspectionLocation,
      @NonNull LayoutSelectionModuleVariantABinding inspectionSlot,
      @NonNull CardView serviceChargesCard, @NonNull RelativeLayout serviceChargesCard1,
      @NonNull RelativeLayout serviceChargesCardA, @NonNull View serviceChargesDivider,
      @NonNull View serviceChargesDividerA,
      @NonNull RelativeLayout slotNotConfirmedDisclaimer, @NonNull TextView textView11,
      @NonNull TextView tvPackagePrice, @NonNull TextView tvPackagePriceA,
      @NonNull TextView tvServiceCharges, @NonNull TextView tvServiceChargesA,
      @NonNull TextView tvServiceChargesDetail, @NonNull TextView tvServiceChargesDetailA) {
    this.rootView = rootView;
    this.icInfo = icInfo;
    this.icInfoA = icInfoA;
    this.icServiceChargesArrow = icServiceChargesArrow;
    this.imageView9 = imageView9;
    this.inspectionAddress = inspectionAddress;
    this.inspectionLocation = inspectionLocation;
    this.inspectionSlot = inspectionSlot;
    this.serviceChargesCard = serviceChargesCard;
    this.serviceChargesCard1 = serviceChargesCard1;
    this.serviceChargesCardA = serviceChargesCardA;
    this.serviceChargesDivider = serviceChargesDivider;
    this.serviceChargesDividerA = serviceChargesDividerA;
    this.slotNotConfirmedDisclaimer = slotNotConfirmedDisclaimer;
    this.textView11 = textView11;
    this.tvPackagePrice = tvPackagePrice;
    this.tvPackagePriceA = tvPackagePriceA;
    this.tvServiceCharges = tvServiceCharges;
    this.tvServiceChargesA = tvServiceChargesA;
    this.tvServiceChargesDetail = tvServiceChargesDetail;
    this.tvServiceChargesDetailA = tvServiceChargesDetailA;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInspectionVariantABookVisitBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInspectionVariantABookVisitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens through addView below. This
    // lets bind receive this layout's own root, which must be a ConstraintLayout.
    View root = inflater.inflate(R.layout.layout_inspection_variant_a_book_visit, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInspectionVariantABookVisitBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    // Every lookup is tried in declaration order, and the first null leaves the block with id
    // still set to the id that failed. Example: if all four images are present but
    // inspection_address is absent, the message names inspection_address and nothing after it is
    // checked.
    missingId: {
      id = R.id.ic_info;
      // findChildViewById returns whatever type the variable asks for. If the view with this id is
      // not an ImageView, the implicit cast throws ClassCastException instead of reaching the
      // missing-id path.
      ImageView icInfo = ViewBindings.findChildViewById(rootView, id);
      if (icInfo == null) {
        break missingId;
      }

      id = R.id.ic_info_a;
      ImageView icInfoA = ViewBindings.findChildViewById(rootView, id);
      if (icInfoA == null) {
        break missingId;
      }

      id = R.id.ic_service_charges_arrow;
      ImageView icServiceChargesArrow = ViewBindings.findChildViewById(rootView, id);
      if (icServiceChargesArrow == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.inspection_address;
      // Only the section's root is checked here, and what lies inside it is left to the nested
      // bind call on the next line.
      View inspectionAddress = ViewBindings.findChildViewById(rootView, id);
      if (inspectionAddress == null) {
        break missingId;
      }
      LayoutInputModuleVariantABinding binding_inspectionAddress = LayoutInputModuleVariantABinding.bind(inspectionAddress);

      id = R.id.inspection_location;
      View inspectionLocation = ViewBindings.findChildViewById(rootView, id);
      if (inspectionLocation == null) {
        break missingId;
      }
      // The location and slot sections share the selection binding type but sit under different
      // ids, so each gets its own nested instance.
      LayoutSelectionModuleVariantABinding binding_inspectionLocation = LayoutSelectionModuleVariantABinding.bind(inspectionLocation);

      id = R.id.inspection_slot;
      View inspectionSlot = ViewBindings.findChildViewById(rootView, id);
      if (inspectionSlot == null) {
        break missingId;
      }
      LayoutSelectionModuleVariantABinding binding_inspectionSlot = LayoutSelectionModuleVariantABinding.bind(inspectionSlot);

      id = R.id.serviceChargesCard;
      CardView serviceChargesCard = ViewBindings.findChildViewById(rootView, id);
      if (serviceChargesCard == null) {
        break missingId;
      }

      id = R.id.service_charges_card;
      // The variable name ends in 1, but the id looked up is service_charges_card, not
      // serviceChargesCard.
      RelativeLayout serviceChargesCard1 = ViewBindings.findChildViewById(rootView, id);
      if (serviceChargesCard1 == null) {
        break missingId;
      }

      id = R.id.service_charges_card_a;
      RelativeLayout serviceChargesCardA = ViewBindings.findChildViewById(rootView, id);
      if (serviceChargesCardA == null) {
        break missingId;
      }

      id = R.id.service_charges_divider;
      View serviceChargesDivider = ViewBindings.findChildViewById(rootView, id);
      if (serviceChargesDivider == null) {
        break missingId;
      }

      id = R.id.service_charges_divider_a;
      View serviceChargesDividerA = ViewBindings.findChildViewById(rootView, id);
      if (serviceChargesDividerA == null) {
        break missingId;
      }

      id = R.id.slot_not_confirmed_disclaimer;
      RelativeLayout slotNotConfirmedDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (slotNotConfirmedDisclaimer == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.tv_package_price;
      TextView tvPackagePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPackagePrice == null) {
        break missingId;
      }

      id = R.id.tv_package_price_a;
      TextView tvPackagePriceA = ViewBindings.findChildViewById(rootView, id);
      if (tvPackagePriceA == null) {
        break missingId;
      }

      id = R.id.tv_service_charges;
      TextView tvServiceCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCharges == null) {
        break missingId;
      }

      id = R.id.tv_service_charges_a;
      TextView tvServiceChargesA = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceChargesA == null) {
        break missingId;
      }

      id = R.id.tv_service_charges_detail;
      TextView tvServiceChargesDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceChargesDetail == null) {
        break missingId;
      }

      id = R.id.tv_service_charges_detail_a;
      TextView tvServiceChargesDetailA = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceChargesDetailA == null) {
        break missingId;
      }

      // Arguments follow constructor order exactly. The cast requires a ConstraintLayout root and
      // throws ClassCastException otherwise, even when every child was found.
      return new LayoutInspectionVariantABookVisitBinding((ConstraintLayout) rootView, icInfo,
          icInfoA, icServiceChargesArrow, imageView9, binding_inspectionAddress,
          binding_inspectionLocation, binding_inspectionSlot, serviceChargesCard,
          serviceChargesCard1, serviceChargesCardA, serviceChargesDivider, serviceChargesDividerA,
          slotNotConfirmedDisclaimer, textView11, tvPackagePrice, tvPackagePriceA, tvServiceCharges,
          tvServiceChargesA, tvServiceChargesDetail, tvServiceChargesDetailA);
    }
    // Reached only by a break, so id is the first one whose lookup returned null. getResourceName
    // turns it into its full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
