/*
 * Looks up every required child of the layout_input_module tree once and keeps a final, non-null
 * reference to each, so callers reach the edit text, container, input layout, four text views and
 * two nested bindings without their own lookups. Both inflate overloads build the tree and pass
 * its root to bind. bind does all nine lookups and either returns a complete object or throws, so
 * it never hands back a partly filled instance.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvazo.R;

public final class LayoutInputModuleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etInputText;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final LayoutLeftDrawableSelectionFieldBinding ivIcons;

  @NonNull
  public final LayoutStartDrawableSelectionFieldBinding ivStartDrawable;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView tvHelpView;

  @NonNull
  public final TextView tvInputModuleHint;

  @NonNull
  public final TextView tvInputModuleHintExpanded;

  @NonNull
  public final TextView txtViewErrorHelpText;

  public LayoutInputModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etInputText, @NonNull LinearLayout inputContainer,
      @NonNull LayoutLeftDrawableSelectionFieldBinding ivIcons,
      @NonNull LayoutStartDrawableSelectionFieldBinding ivStartDrawable,
      @NonNull TextInputLayout textInputLayout, @NonNull TextView tvHelpView,
      @NonNull TextView tvInputModuleHint, @NonNull TextView tvInputModuleHintExpanded,
      @NonNull TextView txtViewErrorHelpText) {
    this.rootView = rootView;
    this.etInputText = etInputText;
    this.inputContainer = inputContainer;
    this.ivIcons = ivIcons;
    this.ivStartDrawable = ivStartDrawable;
    this.textInputLayout = textInputLayout;
    this.tvHelpView = tvHelpView;
    this.tvInputModuleHint = tvInputModuleHint;
    this.tvInputModuleHintExpanded = tvInputModuleHintExpanded;
    this.txtViewErrorHelpText = txtViewErrorHelpText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from any container and is attached
    // nowhere, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive layout params for the root; attaching is
    // left to the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_input_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after the addView, so a missing child throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutInputModuleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block lets each failed lookup jump past the return with id still holding the id
    // just tried; the code after the block runs only on that failure path.
    missingId: {
      id = R.id.et_input_text;
      // findChildViewById searches only the views below rootView, not rootView itself.
      TextInputEditText etInputText = ViewBindings.findChildViewById(rootView, id);
      if (etInputText == null) {
        break missingId;
      }

      id = R.id.input_container;
      LinearLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.iv_icons;
      View ivIcons = ViewBindings.findChildViewById(rootView, id);
      if (ivIcons == null) {
        break missingId;
      }
      LayoutLeftDrawableSelectionFieldBinding binding_ivIcons =
          LayoutLeftDrawableSelectionFieldBinding.bind(ivIcons);

      id = R.id.iv_start_drawable;
      View ivStartDrawable = ViewBindings.findChildViewById(rootView, id);
      if (ivStartDrawable == null) {
        break missingId;
      }
      LayoutStartDrawableSelectionFieldBinding binding_ivStartDrawable =
          LayoutStartDrawableSelectionFieldBinding.bind(ivStartDrawable);

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.tv_help_view;
      TextView tvHelpView = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpView == null) {
        break missingId;
      }

      id = R.id.tv_input_module_hint;
      TextView tvInputModuleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvInputModuleHint == null) {
        break missingId;
      }

      id = R.id.tv_input_module_hint_expanded;
      TextView tvInputModuleHintExpanded = ViewBindings.findChildViewById(rootView, id);
      if (tvInputModuleHintExpanded == null) {
        break missingId;
      }

      id = R.id.txt_view_error_help_text;
      TextView txtViewErrorHelpText = ViewBindings.findChildViewById(rootView, id);
      if (txtViewErrorHelpText == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; any other root that holds all nine children
      // passes every lookup and then fails on this cast.
      return new LayoutInputModuleBinding((ConstraintLayout) rootView, etInputText, inputContainer,
          binding_ivIcons, binding_ivStartDrawable, textInputLayout, tvHelpView,
          tvInputModuleHint, tvInputModuleHintExpanded, txtViewErrorHelpText);
    }
    // Example: if et_input_text is found but input_container is not, id equals
    // R.id.input_container here and the message ends with that id's full resource name; when
    // several are missing, only the first in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
