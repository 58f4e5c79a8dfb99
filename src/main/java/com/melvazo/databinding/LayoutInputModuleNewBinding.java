/*
 * Resolves the eight required children of layout_input_module_new into final, non-null fields so
 * callers work with typed views instead of repeated lookups. It mirrors the layout_input_module
 * binding except that the text field is a plain EditText and there is no TextInputLayout
 * reference. Each inflate overload creates the tree and hands the root to bind, which returns only
 * when every child was found, including the two wrapped as nested bindings.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutInputModuleNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etInputText;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final LayoutLeftDrawableSelectionFieldBinding ivIcons;

  @NonNull
  public final LayoutStartDrawableSelectionFieldBinding ivStartDrawable;

  @NonNull
  public final TextView tvHelpView;

  @NonNull
  public final TextView tvInputModuleHint;

  @NonNull
  public final TextView tvInputModuleHintExpanded;

  @NonNull
  public final TextView txtViewErrorHelpText;

  public LayoutInputModuleNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInputText, @NonNull LinearLayout inputContainer,
      @NonNull LayoutLeftDrawableSelectionFieldBinding ivIcons,
      @NonNull LayoutStartDrawableSelectionFieldBinding ivStartDrawable,
      @NonNull TextView tvHelpView, @NonNull TextView tvInputModuleHint,
      @NonNull TextView tvInputModuleHintExpanded, @NonNull TextView txtViewErrorHelpText) {
    this.rootView = rootView;
    this.etInputText = etInputText;
    this.inputContainer = inputContainer;
    this.ivIcons = ivIcons;
    this.ivStartDrawable = ivStartDrawable;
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
  public static LayoutInputModuleNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputModuleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params for that
    // container while keeping the attach step under this method's control.
    View root = inflater.inflate(R.layout.layout_input_module_new, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputModuleNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // On each failed lookup, break leaves the block with id naming the view that was not found; a
    // full success returns inside the block, so the throw below is reached only on failure.
    missingId: {
      id = R.id.et_input_text;
      EditText etInputText = ViewBindings.findChildViewById(rootView, id);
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
      // The view found under iv_icons is handed to LayoutLeftDrawableSelectionFieldBinding.bind at
      // once, before the remaining lookups run.
      LayoutLeftDrawableSelectionFieldBinding binding_ivIcons =
          LayoutLeftDrawableSelectionFieldBinding.bind(ivIcons);

      id = R.id.iv_start_drawable;
      View ivStartDrawable = ViewBindings.findChildViewById(rootView, id);
      if (ivStartDrawable == null) {
        break missingId;
      }
      LayoutStartDrawableSelectionFieldBinding binding_ivStartDrawable =
          LayoutStartDrawableSelectionFieldBinding.bind(ivStartDrawable);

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

      // The cast assumes the root of this tree is a ConstraintLayout; another root type throws
      // ClassCastException even after all eight lookups succeed.
      return new LayoutInputModuleNewBinding((ConstraintLayout) rootView, etInputText,
          inputContainer, binding_ivIcons, binding_ivStartDrawable, tvHelpView, tvInputModuleHint,
          tvInputModuleHintExpanded, txtViewErrorHelpText);
    }
    // Example: with all views present except tv_help_view, the first four lookups pass, id ends as
    // R.id.tv_help_view, and the exception message names that resource; later lookups are never
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
