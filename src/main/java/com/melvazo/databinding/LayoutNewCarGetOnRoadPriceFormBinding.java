/*
 * Binds the on-road price form: a ConstraintLayout root with a done button, two included selection
 * modules for car info and city, a card view, a disclaimer layout, an info icon, a detail
 * TextView, a scroll view and a LinearLayout. bind looks up the nine ids in a fixed order and
 * turns the two module views into LayoutSelectionModuleVariantABinding objects. It builds the
 * binding only when every id is present. The inflate overloads create the root and pass it to
 * bind.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class LayoutNewCarGetOnRoadPriceFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDoneOnGetOnRoadPrice;

  @NonNull
  public final LayoutSelectionModuleVariantABinding carInfoModule;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final LayoutSelectionModuleVariantABinding cityModule;

  @NonNull
  public final RelativeLayout disclaimerCard;

  @NonNull
  public final ImageView icInfo;

  @NonNull
  public final LinearLayout rlMainContent;

  /**
   * Held as a child reference. The bound root is the ConstraintLayout, not this ScrollView.
   */
  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView tvPaymentStatusDetail;

  public LayoutNewCarGetOnRoadPriceFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDoneOnGetOnRoadPrice,
      @NonNull LayoutSelectionModuleVariantABinding carInfoModule, @NonNull CardView cardView2,
      @NonNull LayoutSelectionModuleVariantABinding cityModule,
      @NonNull RelativeLayout disclaimerCard, @NonNull ImageView icInfo,
      @NonNull LinearLayout rlMainContent, @NonNull ScrollView scrollView2,
      @NonNull TextView tvPaymentStatusDetail) {
    this.rootView = rootView;
    this.btnDoneOnGetOnRoadPrice = btnDoneOnGetOnRoadPrice;
    this.carInfoModule = carInfoModule;
    this.cardView2 = cardView2;
    this.cityModule = cityModule;
    this.disclaimerCard = disclaimerCard;
    this.icInfo = icInfo;
    this.rlMainContent = rlMainContent;
    this.scrollView2 = scrollView2;
    this.tvPaymentStatusDetail = tvPaymentStatusDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewCarGetOnRoadPriceFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewCarGetOnRoadPriceFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the call returns the ConstraintLayout root for bind. Attaching,
    // when asked, happens through parent.addView with the params the inflater built for that
    // parent.
    View root = inflater.inflate(R.layout.layout_new_car_get_on_road_price_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewCarGetOnRoadPriceFormBinding bind(@NonNull View rootView) {
    int id;
    // Each required view is looked up in turn, and a null result records its id and breaks out. At
    // most one missing id is ever reported.
    missingId: {
      MaterialButton btnDoneOnGetOnRoadPrice = ViewBindings.findChildViewById(rootView, R.id.btn_done_on_get_on_road_price);
      if (btnDoneOnGetOnRoadPrice == null) {
        id = R.id.btn_done_on_get_on_road_price;
        break missingId;
      }

      // Looked up as a plain View and null-checked before
      // LayoutSelectionModuleVariantABinding.bind receives it. The same two-step pattern applies
      // to cityModule.
      View carInfoModule = ViewBindings.findChildViewById(rootView, R.id.carInfoModule);
      if (carInfoModule == null) {
        id = R.id.carInfoModule;
        break missingId;
      }
      LayoutSelectionModuleVariantABinding binding_carInfoModule = LayoutSelectionModuleVariantABinding.bind(carInfoModule);

      // If cardView2 and disclaimer_card are both absent, cardView2 is the one reported, since it
      // is checked earlier.
      CardView cardView2 = ViewBindings.findChildViewById(rootView, R.id.cardView2);
      if (cardView2 == null) {
        id = R.id.cardView2;
        break missingId;
      }

      View cityModule = ViewBindings.findChildViewById(rootView, R.id.cityModule);
      if (cityModule == null) {
        id = R.id.cityModule;
        break missingId;
      }
      LayoutSelectionModuleVariantABinding binding_cityModule = LayoutSelectionModuleVariantABinding.bind(cityModule);

      RelativeLayout disclaimerCard = ViewBindings.findChildViewById(rootView, R.id.disclaimer_card);
      if (disclaimerCard == null) {
        id = R.id.disclaimer_card;
        break missingId;
      }

      ImageView icInfo = ViewBindings.findChildViewById(rootView, R.id.ic_info);
      if (icInfo == null) {
        id = R.id.ic_info;
        break missingId;
      }

      LinearLayout rlMainContent = ViewBindings.findChildViewById(rootView, R.id.rl_main_content);
      if (rlMainContent == null) {
        id = R.id.rl_main_content;
        break missingId;
      }

      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, R.id.scrollView2);
      if (scrollView2 == null) {
        id = R.id.scrollView2;
        break missingId;
      }

      TextView tvPaymentStatusDetail = ViewBindings.findChildViewById(rootView, R.id.tv_payment_status_detail);
      if (tvPaymentStatusDetail == null) {
        id = R.id.tv_payment_status_detail;
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout, and it runs only after all nine ids are
      // found.
      return new LayoutNewCarGetOnRoadPriceFormBinding((ConstraintLayout) rootView,
          btnDoneOnGetOnRoadPrice, binding_carInfoModule, cardView2, binding_cityModule,
          disclaimerCard, icInfo, rlMainContent, scrollView2, tvPaymentStatusDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
