/*
 * Binds a form layout whose root is a ScrollView holding three EditText fields and a
 * MaterialButton. inflate loads the layout and hands it to bind, which looks up the button and
 * fields by ID and throws, naming the first one that is absent. Only view references are held;
 * reading or checking the entered text is left to whoever holds the instance.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class LayoutFbSignupBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialButton btnFbLogin;

  @NonNull
  public final EditText etFbConfirmPassword;

  @NonNull
  public final EditText etFbPassword;

  @NonNull
  public final EditText etFbUserName;

  /**
   * The three EditText parameters share a type, so swapping the password and confirm-password
   * arguments still compiles. bind passes them in its own lookup order.
   */
  public LayoutFbSignupBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnFbLogin,
      @NonNull EditText etFbConfirmPassword, @NonNull EditText etFbPassword,
      @NonNull EditText etFbUserName) {
    this.rootView = rootView;
    this.btnFbLogin = btnFbLogin;
    this.etFbConfirmPassword = etFbConfirmPassword;
    this.etFbPassword = etFbPassword;
    this.etFbUserName = etFbUserName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFbSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFbSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent still supplies layout params; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_fb_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFbSignupBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so a break reports the first missing view in this
    // order.
    missingId: {
      id = R.id.btn_fb_login;
      MaterialButton btnFbLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnFbLogin == null) {
        break missingId;
      }

      id = R.id.et_fb_confirm_password;
      EditText etFbConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etFbConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_fb_password;
      EditText etFbPassword = ViewBindings.findChildViewById(rootView, id);
      if (etFbPassword == null) {
        break missingId;
      }

      id = R.id.et_fb_user_name;
      EditText etFbUserName = ViewBindings.findChildViewById(rootView, id);
      if (etFbUserName == null) {
        break missingId;
      }

      return new LayoutFbSignupBinding((ScrollView) rootView, btnFbLogin, etFbConfirmPassword,
          etFbPassword, etFbUserName);
    }
    // Converts the numeric ID into its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
