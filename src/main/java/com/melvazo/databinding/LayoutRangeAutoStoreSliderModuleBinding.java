/*
 * Binds a LinearLayout-rooted range-slider module that contains two text fields, a RangeSlider,
 * helper and hint texts, and two included sub-layouts. inflate builds the tree and passes it to
 * bind. bind looks up every child by id in a fixed order, binds each included sub-layout through
 * that sub-layout's own bind, and only then casts the root and builds the instance. If a child is
 * missing, its id is turned into a resource name and thrown in a NullPointerException, so no
 * partly filled binding is ever returned.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.RangeSlider;
import com.google.android.material.textfield.TextInputEditText;
import com.melvazo.R;

public final class LayoutRangeAutoStoreSliderModuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextInputEditText etMaxText;

  @NonNull
  public final TextInputEditText etMinText;

  /**
   * A nested binding for an included sub-layout, not a raw View, so its own children are reachable
   * through its fields.
   */
  @NonNull
  public final LayoutLeftDrawableSelectionFieldBinding ivIconsSelectionExpanded;

  /**
   * Typed as the auto-store start-drawable binding. The plain range slider module binding uses a
   * different class for this field.
   */
  @NonNull
  public final LayoutStartDrawableSelectionFieldAutoStoreBinding ivStartDrawable;

  @NonNull
  public final RangeSlider rangeSlider;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView tvInputModuleHint;

  @NonNull
  public final TextView tvMaxHelperText;

  @NonNull
  public final TextView tvMinHelperText;

  public LayoutRangeAutoStoreSliderModuleBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextInputEditText etMaxText,
      @NonNull TextInputEditText etMinText,
      @NonNull LayoutLeftDrawableSelectionFieldBinding ivIconsSelectionExpanded,
      @NonNull LayoutStartDrawableSelectionFieldAutoStoreBinding ivStartDrawable,
      @NonNull RangeSlider rangeSlider, @NonNull View separator, @NonNull TextView textView12,
      @NonNull TextView tvInputModuleHint, @NonNull TextView tvMaxHelperText,
      @NonNull TextView tvMinHelperText) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.etMaxText = etMaxText;
    this.etMinText = etMinText;
    this.ivIconsSelectionExpanded = ivIconsSelectionExpanded;
    this.ivStartDrawable = ivStartDrawable;
    this.rangeSlider = rangeSlider;
    this.separator = separator;
    this.textView12 = textView12;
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
  public static LayoutRangeAutoStoreSliderModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRangeAutoStoreSliderModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only when the flag is set. A null parent is accepted only
    // with attachToParent false.
    View root = inflater.inflate(R.layout.layout_range_auto_store_slider_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRangeAutoStoreSliderModuleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return, and id still
    // holds the id that failed. Because of this, the order of the lookups decides which view is
    // reported when several are absent.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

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
      // The included layout is bound as soon as its root is found. Any exception from that nested
      // bind therefore surfaces before the later views are checked.
      LayoutLeftDrawableSelectionFieldBinding binding_ivIconsSelectionExpanded = LayoutLeftDrawableSelectionFieldBinding.bind(ivIconsSelectionExpanded);

      id = R.id.iv_start_drawable;
      View ivStartDrawable = ViewBindings.findChildViewById(rootView, id);
      if (ivStartDrawable == null) {
        break missingId;
      }
      // Same pattern for the second include: the raw view is looked up by id, then bound with its
      // own binding class.
      LayoutStartDrawableSelectionFieldAutoStoreBinding binding_ivStartDrawable = LayoutStartDrawableSelectionFieldAutoStoreBinding.bind(ivStartDrawable);

      id = R.id.range_slider;
      RangeSlider rangeSlider = ViewBindings.findChildViewById(rootView, id);
      if (rangeSlider == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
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

      // The root is cast only after every child has been found. A root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-view error.
      return new LayoutRangeAutoStoreSliderModuleBinding((LinearLayout) rootView, constraintLayout,
          etMaxText, etMinText, binding_ivIconsSelectionExpanded, binding_ivStartDrawable,
          rangeSlider, separator, textView12, tvInputModuleHint, tvMaxHelperText, tvMinHelperText);
    }
    // This line is reached only through a break. For example, if tv_min_helper_text is absent, id
    // equals R.id.tv_min_helper_text and getResourceName gives a string of the form
    // package:id/tv_min_helper_text.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though nothing was dereferenced, so callers see one
    // exception type for a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
