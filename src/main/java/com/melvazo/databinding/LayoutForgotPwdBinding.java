/*
 * Binds the views of the forgot-password layout to typed final fields, so callers reach the email
 * field, the submit button and the included toolbar without looking up ids. Both inflate overloads
 * parse the layout and pass its root to bind. bind looks up each required child and either builds
 * the object or throws, naming the first id it could not find. The toolbar child is wrapped in a
 * nested binding rather than held as a plain view.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class LayoutForgotPwdBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnChangePwdForgotPassword;

  @NonNull
  public final EditText editTextEmailForgotPwd;

  /**
   * Holds the nested binding made for the included toolbar, not a plain view, so the toolbar's
   * inner views are reached through that object.
   */
  @NonNull
  public final LayoutToolBarWhiteBinding toolbar;

  public LayoutForgotPwdBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnChangePwdForgotPassword,
      @NonNull EditText editTextEmailForgotPwd, @NonNull LayoutToolBarWhiteBinding toolbar) {
    this.rootView = rootView;
    this.btnChangePwdForgotPassword = btnChangePwdForgotPassword;
    this.editTextEmailForgotPwd = editTextEmailForgotPwd;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutForgotPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutForgotPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching the view. The
    // addView below does the attaching, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_forgot_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutForgotPwdBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so when a break leaves this block, id
    // holds the view that was missing. Lookups run in field order, so if several views are absent
    // only the first is reported.
    missingId: {
      id = R.id.btn_change_pwd_forgot_password;
      MaterialButton btnChangePwdForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePwdForgotPassword == null) {
        break missingId;
      }

      id = R.id.edit_text_email_forgot_pwd;
      EditText editTextEmailForgotPwd = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmailForgotPwd == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind is handed the toolbar view found above and resolves the toolbar's own
      // children.
      LayoutToolBarWhiteBinding binding_toolbar = LayoutToolBarWhiteBinding.bind(toolbar);

      // The cast assumes the inflated root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new LayoutForgotPwdBinding((RelativeLayout) rootView, btnChangePwdForgotPassword,
          editTextEmailForgotPwd, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
