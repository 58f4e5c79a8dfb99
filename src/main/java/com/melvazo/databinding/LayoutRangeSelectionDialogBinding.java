/*
 * Binds a LinearLayout-rooted dialog layout whose fields come in max/min pairs: an edit text, a
 * clear icon, a radio group and a helper text for each. inflate creates the tree and passes it to
 * bind. bind finds the eight children by id in declaration order and constructs the binding only
 * when all are present. Otherwise it throws with the resource name of the first missing id.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.melvazo.R;

public final class LayoutRangeSelectionDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etMaxRange;

  @NonNull
  public final TextInputEditText etMinRange;

  @NonNull
  public final ImageView ivClearMaxValueRangeDialog;

  @NonNull
  public final ImageView ivClearMinValueRangeDialog;

  @NonNull
  public final RadioGroup radiogroupMaxValues;

  @NonNull
  public final RadioGroup radiogroupMinValues;

  @NonNull
  public final TextView tvMaxValueHelperRangeDialog;

  @NonNull
  public final TextView tvMinValueHelperRangeDialog;

  public LayoutRangeSelectionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etMaxRange, @NonNull TextInputEditText etMinRange,
      @NonNull ImageView ivClearMaxValueRangeDialog,
      @NonNull ImageView ivClearMinValueRangeDialog, @NonNull RadioGroup radiogroupMaxValues,
      @NonNull RadioGroup radiogroupMinValues, @NonNull TextView tvMaxValueHelperRangeDialog,
      @NonNull TextView tvMinValueHelperRangeDialog) {
    this.rootView = rootView;
    this.etMaxRange = etMaxRange;
    this.etMinRange = etMinRange;
    this.ivClearMaxValueRangeDialog = ivClearMaxValueRangeDialog;
    this.ivClearMinValueRangeDialog = ivClearMinValueRangeDialog;
    this.radiogroupMaxValues = radiogroupMaxValues;
    this.radiogroupMinValues = radiogroupMinValues;
    this.tvMaxValueHelperRangeDialog = tvMaxValueHelperRangeDialog;
    this.tvMinValueHelperRangeDialog = tvMinValueHelperRangeDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRangeSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRangeSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that parent supplies only layout params. It is added
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_range_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRangeSelectionDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break from any failed lookup jumps past the return to the error path, with id set to the
    // view that could not be found. Max views are checked before min views, so a layout missing
    // both reports the max id.
    missingId: {
      id = R.id.et_max_range;
      TextInputEditText etMaxRange = ViewBindings.findChildViewById(rootView, id);
      if (etMaxRange == null) {
        break missingId;
      }

      id = R.id.et_min_range;
      TextInputEditText etMinRange = ViewBindings.findChildViewById(rootView, id);
      if (etMinRange == null) {
        break missingId;
      }

      id = R.id.iv_clear_max_value_range_dialog;
      ImageView ivClearMaxValueRangeDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivClearMaxValueRangeDialog == null) {
        break missingId;
      }

      id = R.id.iv_clear_min_value_range_dialog;
      ImageView ivClearMinValueRangeDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivClearMinValueRangeDialog == null) {
        break missingId;
      }

      id = R.id.radiogroup_max_values;
      // The lookup result is typed by the local variable. A view with this id that is not a
      // RadioGroup would fail with ClassCastException, not with the missing-view message.
      RadioGroup radiogroupMaxValues = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupMaxValues == null) {
        break missingId;
      }

      id = R.id.radiogroup_min_values;
      RadioGroup radiogroupMinValues = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupMinValues == null) {
        break missingId;
      }

      id = R.id.tv_max_value_helper_range_dialog;
      TextView tvMaxValueHelperRangeDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxValueHelperRangeDialog == null) {
        break missingId;
      }

      id = R.id.tv_min_value_helper_range_dialog;
      TextView tvMinValueHelperRangeDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvMinValueHelperRangeDialog == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children are found. A differently typed
      // root throws ClassCastException at this point.
      return new LayoutRangeSelectionDialogBinding((LinearLayout) rootView, etMaxRange, etMinRange,
          ivClearMaxValueRangeDialog, ivClearMinValueRangeDialog, radiogroupMaxValues,
          radiogroupMinValues, tvMaxValueHelperRangeDialog, tvMinValueHelperRangeDialog);
    }
    // Reached only through break. Example: with radiogroup_min_values absent but all earlier ids
    // present, id is R.id.radiogroup_min_values and the message ends with a name of the form
    // package:id/radiogroup_min_values.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
