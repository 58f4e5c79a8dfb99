/*
 * Binds a password-change form held in a ScrollView: one button and three included input blocks,
 * each wrapped in its own LayoutInputModuleBinding. bind finds the button, then finds each include
 * by id and passes that include's root to LayoutInputModuleBinding.bind before moving to the next.
 * It throws naming the first id missing at this level. inflate builds the tree and delegates to
 * bind.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class LayoutChangePasswordBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialButton btnChangePwdForgotPassword;

  /**
   * A nested binding rather than a view; each of the three wraps one included block.
   */
  @NonNull
  public final LayoutInputModuleBinding selectModuleConfirmNewPwd;

  @NonNull
  public final LayoutInputModuleBinding selectModuleNewPwd;

  @NonNull
  public final LayoutInputModuleBinding selectModuleOldPwd;

  public LayoutChangePasswordBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnChangePwdForgotPassword,
      @NonNull LayoutInputModuleBinding selectModuleConfirmNewPwd,
      @NonNull LayoutInputModuleBinding selectModuleNewPwd,
      @NonNull LayoutInputModuleBinding selectModuleOldPwd) {
    this.rootView = rootView;
    this.btnChangePwdForgotPassword = btnChangePwdForgotPassword;
    this.selectModuleConfirmNewPwd = selectModuleConfirmNewPwd;
    this.selectModuleNewPwd = selectModuleNewPwd;
    this.selectModuleOldPwd = selectModuleOldPwd;
  }

  /**
   * Returns ScrollView, the actual root type, which narrows the View return type declared by the
   * interface.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is decided by the flag and addView, not by the inflater. A null parent with the
    // flag true fails at addView.
    View root = inflater.inflate(R.layout.layout_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    missingId: {
      id = R.id.btn_change_pwd_forgot_password;
      MaterialButton btnChangePwdForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePwdForgotPassword == null) {
        break missingId;
      }

      id = R.id.select_module_confirm_new_pwd;
      // Found as a plain View and handed to LayoutInputModuleBinding.bind, which does its own
      // lookups. An exception thrown there is not caught here, so it bypasses this method's
      // message.
      View selectModuleConfirmNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (selectModuleConfirmNewPwd == null) {
        break missingId;
      }
      LayoutInputModuleBinding binding_selectModuleConfirmNewPwd = LayoutInputModuleBinding.bind(selectModuleConfirmNewPwd);

      id = R.id.select_module_new_pwd;
      View selectModuleNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (selectModuleNewPwd == null) {
        break missingId;
      }
      LayoutInputModuleBinding binding_selectModuleNewPwd = LayoutInputModuleBinding.bind(selectModuleNewPwd);

      id = R.id.select_module_old_pwd;
      View selectModuleOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (selectModuleOldPwd == null) {
        break missingId;
      }
      // The includes are bound in the order confirm, new, old. A missing include stops the walk
      // before the later ones are bound.
      LayoutInputModuleBinding binding_selectModuleOldPwd = LayoutInputModuleBinding.bind(selectModuleOldPwd);

      // The root is cast to ScrollView; any other root type raises ClassCastException.
      return new LayoutChangePasswordBinding((ScrollView) rootView, btnChangePwdForgotPassword,
          binding_selectModuleConfirmNewPwd, binding_selectModuleNewPwd, binding_selectModuleOldPwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
