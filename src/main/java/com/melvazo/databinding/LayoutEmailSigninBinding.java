/*
 * Binds the email sign-in screen: a RelativeLayout root, a sign-in button, three text views, and
 * three nested parts held as bindings of their own layout classes. The nested parts are two input
 * modules and a toolbar. inflate builds the tree and passes it to bind. bind resolves children by
 * id in a fixed order and wraps nested parts as it goes. It either returns the complete object or
 * throws, naming the first absent id.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class LayoutEmailSigninBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSignin;

  @NonNull
  public final LayoutInputModuleBinding selectModulePasswordSignin;

  @NonNull
  public final LayoutInputModuleBinding selectModuleUsernameSignin;

  @NonNull
  public final TextView signUpContainer;

  @NonNull
  public final LayoutToolBarWhiteBinding toolbar;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView txtviewForgotPwd;

  /**
   * Takes the nested parts as binding objects. bind is the path that creates them from found child
   * views.
   */
  public LayoutEmailSigninBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSignin,
      @NonNull LayoutInputModuleBinding selectModulePasswordSignin,
      @NonNull LayoutInputModuleBinding selectModuleUsernameSignin,
      @NonNull TextView signUpContainer, @NonNull LayoutToolBarWhiteBinding toolbar,
      @NonNull TextView tvHeading, @NonNull TextView txtviewForgotPwd) {
    this.rootView = rootView;
    this.btnSignin = btnSignin;
    this.selectModulePasswordSignin = selectModulePasswordSignin;
    this.selectModuleUsernameSignin = selectModuleUsernameSignin;
    this.signUpContainer = signUpContainer;
    this.toolbar = toolbar;
    this.tvHeading = tvHeading;
    this.txtviewForgotPwd = txtviewForgotPwd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmailSigninBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmailSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root itself. The manual addView
    // below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_email_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmailSigninBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break reaches the throw with id equal to the first
    // view not found.
    missingId: {
      id = R.id.btn_signin;
      MaterialButton btnSignin = ViewBindings.findChildViewById(rootView, id);
      if (btnSignin == null) {
        break missingId;
      }

      id = R.id.select_module_password_signin;
      View selectModulePasswordSignin = ViewBindings.findChildViewById(rootView, id);
      if (selectModulePasswordSignin == null) {
        break missingId;
      }
      // The password and username inputs both use LayoutInputModuleBinding, each on the view found
      // under its own id. The password module is checked and wrapped before the username one, so a
      // missing password module is the one reported if both are absent.
      LayoutInputModuleBinding selectModulePasswordSigninBinding = LayoutInputModuleBinding.bind(selectModulePasswordSignin);

      id = R.id.select_module_username_signin;
      View selectModuleUsernameSignin = ViewBindings.findChildViewById(rootView, id);
      if (selectModuleUsernameSignin == null) {
        break missingId;
      }
      LayoutInputModuleBinding selectModuleUsernameSigninBinding = LayoutInputModuleBinding.bind(selectModuleUsernameSignin);

      // The result is assigned to a TextView, so the view with this id must be a TextView for the
      // assignment to succeed.
      id = R.id.signUpContainer;
      TextView signUpContainer = ViewBindings.findChildViewById(rootView, id);
      if (signUpContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The field keeps this wrapper rather than the raw toolbar view.
      LayoutToolBarWhiteBinding toolbarBinding = LayoutToolBarWhiteBinding.bind(toolbar);

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.txtview_forgot_pwd;
      TextView txtviewForgotPwd = ViewBindings.findChildViewById(rootView, id);
      if (txtviewForgotPwd == null) {
        break missingId;
      }

      // Reached only after all seven lookups and both input bindings and the toolbar binding
      // succeed. The cast requires a RelativeLayout root.
      return new LayoutEmailSigninBinding((RelativeLayout) rootView, btnSignin,
          selectModulePasswordSigninBinding, selectModuleUsernameSigninBinding, signUpContainer,
          toolbarBinding, tvHeading, txtviewForgotPwd);
    }
    // getResourceName yields a name of the form package:id/entry. For example, a missing
    // tv_heading gives a message ending in id/tv_heading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
