/*
 * Holds typed references to the views of the report-incorrect-specs bottom sheet layout: a submit
 * MaterialButton, an EditText, a close image, a separator and two text views under a LinearLayout
 * root. Inflation and binding follow one route: inflate builds the tree detached, optionally adds
 * it to the given parent, then calls bind, which resolves the six children in a fixed order. bind
 * creates a binding only when all six were found, so every field it sets is non-null. A missing
 * child instead ends in a NullPointerException that names its resource.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class LayoutReportIncorrectSpecsBottomsheetBinding implements ViewBinding {
  /**
   * The root this binding was built on, returned unchanged by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final EditText etReportIncorrectSpec;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final View separator1;

  @NonNull
  public final TextView titleReportSpecs;

  @NonNull
  public final TextView txtViewErrorHelpText;

  public LayoutReportIncorrectSpecsBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull EditText etReportIncorrectSpec,
      @NonNull ImageView icClose, @NonNull View separator1, @NonNull TextView titleReportSpecs,
      @NonNull TextView txtViewErrorHelpText) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etReportIncorrectSpec = etReportIncorrectSpec;
    this.icClose = icClose;
    this.separator1 = separator1;
    this.titleReportSpecs = titleReportSpecs;
    this.txtViewErrorHelpText = txtViewErrorHelpText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportIncorrectSpecsBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); attaching getRoot to a container is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportIncorrectSpecsBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout's own root rather than the
    // parent, and that root is what bind needs as its argument.
    View root = inflater.inflate(R.layout.layout_report_incorrect_specs_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportIncorrectSpecsBottomsheetBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Lookups run btn_submit, et_report_incorrect_spec, ic_close, separator1, title_report_specs,
    // txt_view_error_help_text; a layout lacking both ic_close and separator1 reports ic_close,
    // because it is tried third and separator1 fourth.
    missingId: {
      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_report_incorrect_spec;
      EditText etReportIncorrectSpec = ViewBindings.findChildViewById(rootView, id);
      if (etReportIncorrectSpec == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.title_report_specs;
      TextView titleReportSpecs = ViewBindings.findChildViewById(rootView, id);
      if (titleReportSpecs == null) {
        break missingId;
      }

      id = R.id.txt_view_error_help_text;
      TextView txtViewErrorHelpText = ViewBindings.findChildViewById(rootView, id);
      if (txtViewErrorHelpText == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new LayoutReportIncorrectSpecsBottomsheetBinding((LinearLayout) rootView, btnSubmit,
          etReportIncorrectSpec, icClose, separator1, titleReportSpecs, txtViewErrorHelpText);
    }
    // The resource name is looked up only on this failure path, so a successful bind never
    // resolves names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
