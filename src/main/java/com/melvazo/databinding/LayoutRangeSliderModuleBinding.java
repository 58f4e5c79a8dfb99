/*
 * Binds a LinearLayout-rooted range-slider module with min and max text fields, a RangeSlider,
 * hint and helper texts, and two included sub-layouts. inflate produces the tree and hands it to
 * bind. bind resolves the children in a fixed order and binds each include with its own binding
 * class. The instance is built only when everything is found; otherwise the first missing id is
 * reported as a resource name in a NullPointerException.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.RangeSlider;
import com.google.android.material.textfield.TextInputEditText;
import com.melvazo.R;

public final class LayoutRangeSliderModuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etMaxText;

  @NonNull
  public final TextInputEditText etMinText;

  /**
   * Held as the included layout's own binding, so its inner views are reached through this object.
   */
  @NonNull
  public final LayoutLeftDrawableSelectionFieldBinding ivIconsSelectionExpanded;

  /**
   * Uses the plain start-drawable binding class, which differs from the auto-store variant of this
   * module.
   */
  @NonNull
  public final LayoutStartDrawableSelectionFieldBinding ivStartDrawable;

  @NonNull
  public final RangeSlider rangeSlider;

  @NonNull
  public final TextView tvInputModuleHint;

  @NonNull
  public final TextView tvMaxHelperText;

  @NonNull
  public final TextView tvMinHelperText;

  public LayoutRangeSliderModuleBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etMaxText, @NonNull TextInputEditText etMinText,
      @NonNull LayoutLeftDrawableSelectionFieldBinding ivIconsSelectionExpanded,
      @NonNull LayoutStartDrawableSelectionFieldBinding ivStartDrawable,
      @NonNull RangeSlider rangeSlider, @NonNull TextView tvInputModuleHint,
      @NonNull TextView tvMaxHelperText, @NonNull TextView tvMinHelperText) {
    this.rootView = rootView;
    this.etMaxText = etMaxText;
    this.etMinText = etMinText;
    this.ivIconsSelectionExpanded = ivIconsSelectionExpanded;
    this.ivStartDrawable = ivStartDrawable;
    this.rangeSlider = rangeSlider;
    this.tvInputModuleHint = tvInputModuleHint;
    this.tvMaxHelperText = tvMaxHelperText;
    this.tvMinHelperText = tvMinHelperText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRangeSliderModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRangeSliderModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then attaches only on request. Passing attachToParent true with a null
    // parent fails on the next line.
    View root = inflater.inflate(R.layout.layout_range_slider_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRangeSliderModuleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each lookup stores its id before searching, and a failed search breaks out of this block to
    // the error path. Lookup order therefore fixes which id is reported when more than one view is
    // absent.
    missingId: {
      id = R.id.et_max_text;
      TextInputEditText etMaxText = ViewBindings.findChildViewById(rootView, id);
      if (etMaxText == null) {
        break missingId;
      }

      id = R.id.et_min_text;
      TextInputEditText etMinText = ViewBindings.findChildViewById(rootView, id);
      if (etMinText == null) {
        break missingId;
      }

      id = R.id.iv_icons_selection_expanded;
      View ivIconsSelectionExpanded = ViewBindings.findChildViewById(rootView, id);
      if (ivIconsSelectionExpanded == null) {
        break missingId;
      }
      // The nested bind runs immediately after its root is found. Its own failures propagate from
      // here, before range_slider and the text views are checked.
      LayoutLeftDrawableSelectionFieldBinding binding_ivIconsSelectionExpanded = LayoutLeftDrawableSelectionFieldBinding.bind(ivIconsSelectionExpanded);

      id = R.id.iv_start_drawable;
      View ivStartDrawable = ViewBindings.findChildViewById(rootView, id);
      if (ivStartDrawable == null) {
        break missingId;
      }
      // The second include is bound the same way, with the non-auto-store binding class.
      LayoutStartDrawableSelectionFieldBinding binding_ivStartDrawable = LayoutStartDrawableSelectionFieldBinding.bind(ivStartDrawable);

      id = R.id.range_slider;
      RangeSlider rangeSlider = ViewBindings.findChildViewById(rootView, id);
      if (rangeSlider == null) {
        break missingId;
      }

      id = R.id.tv_input_module_hint;
      TextView tvInputModuleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvInputModuleHint == null) {
        break missingId;
      }

      id = R.id.tv_max_helper_text;
      TextView tvMaxHelperText = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxHelperText == null) {
        break missingId;
      }

      id = R.id.tv_min_helper_text;
      TextView tvMinHelperText = ViewBindings.findChildViewById(rootView, id);
      if (tvMinHelperText == null) {
        break missingId;
      }

      // The root is cast only once every child is present. A root of any other type throws
      // ClassCastException here rather than the missing-view message.
      return new LayoutRangeSliderModuleBinding((LinearLayout) rootView, etMaxText, etMinText,
          binding_ivIconsSelectionExpanded, binding_ivStartDrawable, rangeSlider, tvInputModuleHint,
          tvMaxHelperText, tvMinHelperText);
    }
    // Reached only through break. Example: if et_max_text is missing, the very first lookup fails,
    // id stays R.id.et_max_text, and the message carries its resource name in
    // package:id/et_max_text form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
