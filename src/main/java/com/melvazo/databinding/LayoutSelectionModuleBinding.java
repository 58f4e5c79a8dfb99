/*
 * Wraps the view tree of layout_selection_module, rooted at a ConstraintLayout, with typed fields
 * for three TextViews, a LinearLayout, two plain Views and a nested
 * LayoutStartDrawableSelectionFieldBinding. Both inflate overloads create the tree and pass its
 * root to bind. bind resolves the seven children in declaration order and either builds the
 * instance or throws a NullPointerException naming the first id absent from the tree.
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

public final class LayoutSelectionModuleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView etSelectionText;

  /**
   * A nested binding: its root view is the one with id iv_start_drawable, bound by
   * LayoutStartDrawableSelectionFieldBinding.bind.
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

  public LayoutSelectionModuleBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutSelectionModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectionModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The parent, when given, only shapes layout parameters,
    // and addView attaches afterwards, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_selection_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectionModuleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw, with id left at
    // the lookup that failed.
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
      // The nested binding is built right after its view is found, so any exception it raises
      // surfaces before separator and the later ids are checked.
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
      // rootView is cast to ConstraintLayout; a root of another type throws ClassCastException.
      return new LayoutSelectionModuleBinding((ConstraintLayout) rootView, etSelectionText,
          binding_ivStartDrawable, separator, spacer, textContainer, tvInputModuleHint,
          txtViewErrorHelpText);
    }
    // For example, if only txt_view_error_help_text is missing, all six earlier lookups succeed.
    // id stays at R.id.txt_view_error_help_text, and the message ends with its full name of the
    // form package:id/txt_view_error_help_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
