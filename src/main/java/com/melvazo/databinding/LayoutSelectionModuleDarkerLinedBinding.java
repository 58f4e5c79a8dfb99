/*
 * Wraps the view tree of layout_selection_module_darker_lined with the same ids, field types and
 * lookup order as LayoutSelectionModuleBinding, differing only in the layout resource inflated.
 * The root is a ConstraintLayout; the fields cover three TextViews, a LinearLayout, two plain
 * Views and a nested LayoutStartDrawableSelectionFieldBinding. Both inflate overloads route
 * through bind, which returns a complete instance or throws a NullPointerException naming the
 * first id it could not resolve.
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

import com.melvazo.R;

public final class LayoutSelectionModuleDarkerLinedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView etSelectionText;

  /**
   * Holds a nested binding built from the view with id iv_start_drawable, not that view itself.
   */
  @NonNull
  public final LayoutStartDrawableSelectionFieldBinding ivStartDrawable;

  @NonNull
  public final View separator;

  @NonNull
  public final View spacer;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView tvInputModuleHint;

  @NonNull
  public final TextView txtViewErrorHelpText;

  public LayoutSelectionModuleDarkerLinedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView etSelectionText, @NonNull LayoutStartDrawableSelectionFieldBinding ivStartDrawable,
      @NonNull View separator, @NonNull View spacer, @NonNull LinearLayout textContainer,
      @NonNull TextView tvInputModuleHint, @NonNull TextView txtViewErrorHelpText) {
    this.rootView = rootView;
    this.etSelectionText = etSelectionText;
    this.ivStartDrawable = ivStartDrawable;
    this.separator = separator;
    this.spacer = spacer;
    this.textContainer = textContainer;
    this.tvInputModuleHint = tvInputModuleHint;
    this.txtViewErrorHelpText = txtViewErrorHelpText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectionModuleDarkerLinedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectionModuleDarkerLinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to inflate; the parent only supplies layout parameters.
    // addView below attaches the root, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_selection_module_darker_lined, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectionModuleDarkerLinedBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Each lookup assigns id first, so a break out of this block leaves id naming the view that
    // was missing, and the code after the block can report it.
    missingId: {
      id = R.id.et_selection_text;
      TextView etSelectionText = ViewBindings.findChildViewById(rootView, id);
      if (etSelectionText == null) {
        break missingId;
      }
      id = R.id.iv_start_drawable;
      View ivStartDrawable = ViewBindings.findChildViewById(rootView, id);
      if (ivStartDrawable == null) {
        break missingId;
      }
      // Delegating to the nested class's bind here means any exception from it propagates before
      // separator, spacer and the other ids are looked up.
      LayoutStartDrawableSelectionFieldBinding binding_ivStartDrawable = LayoutStartDrawableSelectionFieldBinding.bind(ivStartDrawable);
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }
      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }
      id = R.id.text_container;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }
      id = R.id.tv_input_module_hint;
      TextView tvInputModuleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvInputModuleHint == null) {
        break missingId;
      }
      id = R.id.txt_view_error_help_text;
      TextView txtViewErrorHelpText = ViewBindings.findChildViewById(rootView, id);
      if (txtViewErrorHelpText == null) {
        break missingId;
      }
      // Requires the inflated root to be a ConstraintLayout; another type throws
      // ClassCastException.
      return new LayoutSelectionModuleDarkerLinedBinding((ConstraintLayout) rootView, etSelectionText,
          binding_ivStartDrawable, separator, spacer, textContainer, tvInputModuleHint,
          txtViewErrorHelpText);
    }
    // If et_selection_text is absent, the very first lookup breaks and the message names
    // et_selection_text even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
