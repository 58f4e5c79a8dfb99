/*
 * Binds the fragment_add_pictures views: a RelativeLayout root holding a camera-tips guide (pager,
 * page indicator, chips, tick and rotate icons, texts), a progress bar and two included layouts.
 * bind looks up every required child by ID in the order of the constructor parameters. The first
 * one that is absent ends the lookup and throws with its resource name. The included layouts
 * PicSelectContainer and toolbar are found as plain Views and wrapped in their own binding
 * classes, so callers reach their inner views through those nested fields. Both inflate overloads
 * end in bind.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.melvazo.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class FragmentAddPicturesBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Nested binding for the included picture-selection layout, built by passing the view found
   * under PicSelectContainer to that class's bind.
   */
  @NonNull
  public final LayoutPicturesSelectLongSellFormBinding PicSelectContainer;

  @NonNull
  public final MaterialButton btnContinueCameraTips;

  @NonNull
  public final MaterialButton btnExtraTipsToggle;

  @NonNull
  public final LinearLayout camGuideContainer;

  @NonNull
  public final RelativeLayout camGuideHeader;

  @NonNull
  public final ChipGroup chipsGroup;

  @NonNull
  public final TextView helperText;

  @NonNull
  public final ScrollingPagerIndicator indicatorCameraGuide;

  @NonNull
  public final ImageView ivRotateDevice;

  @NonNull
  public final ImageView ivTick1;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final LinearLayout point1Container;

  @NonNull
  public final LinearLayout point2Container;

  @NonNull
  public final LinearLayout point3Container;

  @NonNull
  public final LinearLayout tipsContainer;

  @NonNull
  public final ImageView toggleCameraGuide;

  /**
   * Nested binding for the included toolbar, built the same way from the view with ID toolbar.
   */
  @NonNull
  public final LayoutToolBarWhiteBinding toolbar;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final LinearProgressIndicator upperProgressBar;

  @NonNull
  public final ViewPager viewpagerCameraGuide;

  /**
   * Stores each argument as given; bind calls it only after every lookup has succeeded, so each
   * field is non-null.
   */
  public FragmentAddPicturesBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutPicturesSelectLongSellFormBinding PicSelectContainer,
      @NonNull MaterialButton btnContinueCameraTips, @NonNull MaterialButton btnExtraTipsToggle,
      @NonNull LinearLayout camGuideContainer, @NonNull RelativeLayout camGuideHeader,
      @NonNull ChipGroup chipsGroup, @NonNull TextView helperText,
      @NonNull ScrollingPagerIndicator indicatorCameraGuide, @NonNull ImageView ivRotateDevice,
      @NonNull ImageView ivTick1, @NonNull TextView mainText, @NonNull LinearLayout point1Container,
      @NonNull LinearLayout point2Container, @NonNull LinearLayout point3Container,
      @NonNull LinearLayout tipsContainer, @NonNull ImageView toggleCameraGuide,
      @NonNull LayoutToolBarWhiteBinding toolbar, @NonNull TextView tvText1,
      @NonNull TextView tvText3, @NonNull LinearProgressIndicator upperProgressBar,
      @NonNull ViewPager viewpagerCameraGuide) {
    this.rootView = rootView;
    this.PicSelectContainer = PicSelectContainer;
    this.btnContinueCameraTips = btnContinueCameraTips;
    this.btnExtraTipsToggle = btnExtraTipsToggle;
    this.camGuideContainer = camGuideContainer;
    this.camGuideHeader = camGuideHeader;
    this.chipsGroup = chipsGroup;
    this.helperText = helperText;
    this.indicatorCameraGuide = indicatorCameraGuide;
    this.ivRotateDevice = ivRotateDevice;
    this.ivTick1 = ivTick1;
    this.mainText = mainText;
    this.point1Container = point1Container;
    this.point2Container = point2Container;
    this.point3Container = point3Container;
    this.tipsContainer = tipsContainer;
    this.toggleCameraGuide = toggleCameraGuide;
    this.toolbar = toolbar;
    this.tvText1 = tvText1;
    this.tvText3 = tvText3;
    this.upperProgressBar = upperProgressBar;
    this.viewpagerCameraGuide = viewpagerCameraGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPicturesBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree: with a null parent the inflater has no parent to build layout
    // params from, so the root's layout_ attributes go unused until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, not parent, which is the
    // view bind must receive.
    View root = inflater.inflate(R.layout.fragment_add_pictures, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPicturesBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view, which is reported below.
    int id;
    // Each step sets id before its lookup, so a break leaves the failing ID in id. Only the first
    // missing view in this order is reported; for example, if chips_group and
    // viewpager_camera_guide are both absent, the message names chips_group.
    missingId: {
      id = R.id.PicSelectContainer;
      // Looked up as a plain View because its content belongs to another layout; the null check
      // here covers only the presence of the include's root.
      View PicSelectContainer = ViewBindings.findChildViewById(rootView, id);
      if (PicSelectContainer == null) {
        break missingId;
      }
      // Wrapping happens right after the check, so the nested bind runs before the remaining
      // lookups; if it throws, the later views are never checked.
      LayoutPicturesSelectLongSellFormBinding binding_PicSelectContainer = LayoutPicturesSelectLongSellFormBinding.bind(PicSelectContainer);

      id = R.id.btn_continue_camera_tips;
      MaterialButton btnContinueCameraTips = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueCameraTips == null) {
        break missingId;
      }

      id = R.id.btn_extra_tips_toggle;
      MaterialButton btnExtraTipsToggle = ViewBindings.findChildViewById(rootView, id);
      if (btnExtraTipsToggle == null) {
        break missingId;
      }

      id = R.id.camGuideContainer;
      LinearLayout camGuideContainer = ViewBindings.findChildViewById(rootView, id);
      if (camGuideContainer == null) {
        break missingId;
      }

      id = R.id.camGuideHeader;
      RelativeLayout camGuideHeader = ViewBindings.findChildViewById(rootView, id);
      if (camGuideHeader == null) {
        break missingId;
      }

      id = R.id.chips_group;
      ChipGroup chipsGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipsGroup == null) {
        break missingId;
      }

      id = R.id.helperText;
      TextView helperText = ViewBindings.findChildViewById(rootView, id);
      if (helperText == null) {
        break missingId;
      }

      id = R.id.indicator_camera_guide;
      ScrollingPagerIndicator indicatorCameraGuide = ViewBindings.findChildViewById(rootView, id);
      if (indicatorCameraGuide == null) {
        break missingId;
      }

      id = R.id.iv_rotate_device;
      ImageView ivRotateDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivRotateDevice == null) {
        break missingId;
      }

      id = R.id.iv_tick1;
      ImageView ivTick1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTick1 == null) {
        break missingId;
      }

      id = R.id.mainText;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.point1Container;
      LinearLayout point1Container = ViewBindings.findChildViewById(rootView, id);
      if (point1Container == null) {
        break missingId;
      }

      id = R.id.point2Container;
      LinearLayout point2Container = ViewBindings.findChildViewById(rootView, id);
      if (point2Container == null) {
        break missingId;
      }

      id = R.id.point3Container;
      LinearLayout point3Container = ViewBindings.findChildViewById(rootView, id);
      if (point3Container == null) {
        break missingId;
      }

      id = R.id.tips_container;
      LinearLayout tipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tipsContainer == null) {
        break missingId;
      }

      id = R.id.toggle_camera_guide;
      ImageView toggleCameraGuide = ViewBindings.findChildViewById(rootView, id);
      if (toggleCameraGuide == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Same pattern as PicSelectContainer: found as a View, then wrapped by
      // LayoutToolBarWhiteBinding.bind before tv_text1 is checked.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolBarWhiteBinding binding_toolbar = LayoutToolBarWhiteBinding.bind(toolbar);

      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text3;
      TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.upperProgressBar;
      LinearProgressIndicator upperProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (upperProgressBar == null) {
        break missingId;
      }

      id = R.id.viewpager_camera_guide;
      ViewPager viewpagerCameraGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerCameraGuide == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentAddPicturesBinding((RelativeLayout) rootView, binding_PicSelectContainer,
          btnContinueCameraTips, btnExtraTipsToggle, camGuideContainer, camGuideHeader, chipsGroup,
          helperText, indicatorCameraGuide, ivRotateDevice, ivTick1, mainText, point1Container,
          point2Container, point3Container, tipsContainer, toggleCameraGuide, binding_toolbar,
          tvText1, tvText3, upperProgressBar, viewpagerCameraGuide);
    }
    // getResourceName turns id into a name of the form package:id/entry, such as one ending in
    // id/upperProgressBar when only the progress bar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
