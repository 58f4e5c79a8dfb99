/*
 * Gives callers typed access to the third step of the sell-vehicle form: an add-photos button, an
 * image-choosing area, a pager container with its scrolling indicator, a top-bar separator and an
 * included top header. Both inflate overloads end in bind, which looks up each child by ID in
 * order and aborts at the first missing one, reporting its resource name. When the include view is
 * found, it is passed at once to LayoutTopheaderSellVehicleBinding.bind, so callers reach the
 * header's children through the nested binding rather than through fields of this class.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;
import com.melvazo.ui.PagerContainer;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class LayoutSellVehicleStep3Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnAddPhotos;

  /**
   * A binding object rather than a View, built from the view found under
   * R.id.in_topheader_sell_vehicle.
   */
  @NonNull
  public final LayoutTopheaderSellVehicleBinding inTopheaderSellVehicle;

  @NonNull
  public final ScrollingPagerIndicator indicatorSellform;

  @NonNull
  public final ImageView ivChooseImg;

  @NonNull
  public final LinearLayout linearlayoutSliderBlockSellform;

  @NonNull
  public final PagerContainer pagerContainerSellform;

  @NonNull
  public final RelativeLayout rlChooseImg;

  /**
   * Held as a plain View, so callers get only the base View API for the separator.
   */
  @NonNull
  public final View vTopBarSeparator;

  public LayoutSellVehicleStep3Binding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnAddPhotos,
      @NonNull LayoutTopheaderSellVehicleBinding inTopheaderSellVehicle,
      @NonNull ScrollingPagerIndicator indicatorSellform, @NonNull ImageView ivChooseImg,
      @NonNull LinearLayout linearlayoutSliderBlockSellform,
      @NonNull PagerContainer pagerContainerSellform, @NonNull RelativeLayout rlChooseImg,
      @NonNull View vTopBarSeparator) {
    this.rootView = rootView;
    this.btnAddPhotos = btnAddPhotos;
    this.inTopheaderSellVehicle = inTopheaderSellVehicle;
    this.indicatorSellform = indicatorSellform;
    this.ivChooseImg = ivChooseImg;
    this.linearlayoutSliderBlockSellform = linearlayoutSliderBlockSellform;
    this.pagerContainerSellform = pagerContainerSellform;
    this.rlChooseImg = rlChooseImg;
    this.vTopBarSeparator = vTopBarSeparator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSellVehicleStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSellVehicleStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root itself, not the parent, reaches bind; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_sell_vehicle_step_3, parent, false);
    // parent is dereferenced here, so attachToParent may be true only with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSellVehicleStep3Binding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break skips to the error path with id naming the missing view, and success
    // returns from inside.
    missingId: {
      id = R.id.btn_add_photos;
      MaterialButton btnAddPhotos = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPhotos == null) {
        break missingId;
      }

      id = R.id.in_topheader_sell_vehicle;
      // Looked up as a generic View because it is passed to the nested binding rather than stored.
      View inTopheaderSellVehicle = ViewBindings.findChildViewById(rootView, id);
      if (inTopheaderSellVehicle == null) {
        break missingId;
      }
      // Runs before the later lookups, so any exception from the nested bind surfaces before a
      // missing ID further down in this layout; nothing here catches it.
      LayoutTopheaderSellVehicleBinding binding_inTopheaderSellVehicle = LayoutTopheaderSellVehicleBinding.bind(inTopheaderSellVehicle);

      id = R.id.indicator_sellform;
      ScrollingPagerIndicator indicatorSellform = ViewBindings.findChildViewById(rootView, id);
      if (indicatorSellform == null) {
        break missingId;
      }

      id = R.id.iv_choose_img;
      ImageView ivChooseImg = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseImg == null) {
        break missingId;
      }

      id = R.id.linearlayout_slider_block_sellform;
      LinearLayout linearlayoutSliderBlockSellform = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutSliderBlockSellform == null) {
        break missingId;
      }

      id = R.id.pager_container_sellform;
      PagerContainer pagerContainerSellform = ViewBindings.findChildViewById(rootView, id);
      if (pagerContainerSellform == null) {
        break missingId;
      }

      id = R.id.rl_choose_img;
      RelativeLayout rlChooseImg = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseImg == null) {
        break missingId;
      }

      id = R.id.v_top_bar_separator;
      View vTopBarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vTopBarSeparator == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, or a ClassCastException is
      // thrown.
      return new LayoutSellVehicleStep3Binding((RelativeLayout) rootView, btnAddPhotos,
          binding_inTopheaderSellVehicle, indicatorSellform, ivChooseImg,
          linearlayoutSliderBlockSellform, pagerContainerSellform, rlChooseImg, vTopBarSeparator);
    }
    // Example: if only v_top_bar_separator is missing, every earlier step passes, id is
    // R.id.v_top_bar_separator, and the message ends with id/v_top_bar_separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
