/*
 * Wraps a verification-code dialog layout: inflate loads the layout and passes its root to bind,
 * which finds a resend TextView, a code EditText, a nested title layout and a message TextView by
 * ID. The title child is wrapped in its own LayoutMaterialBaseDialogTitleBinding, so its views are
 * reached through titleView. Any missing ID ends the lookup and throws a NullPointerException that
 * names it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutSendVerificationCodeToServerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnResendVerificationCodeToUser;

  @NonNull
  public final EditText etVerificationCode;

  /**
   * Holds a binding rather than a view; its root is the child found under R.id.title_view.
   */
  @NonNull
  public final LayoutMaterialBaseDialogTitleBinding titleView;

  @NonNull
  public final TextView tvVerfiyDialogMsg;

  public LayoutSendVerificationCodeToServerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnResendVerificationCodeToUser, @NonNull EditText etVerificationCode,
      @NonNull LayoutMaterialBaseDialogTitleBinding titleView,
      @NonNull TextView tvVerfiyDialogMsg) {
    this.rootView = rootView;
    this.btnResendVerificationCodeToUser = btnResendVerificationCodeToUser;
    this.etVerificationCode = etVerificationCode;
    this.titleView = titleView;
    this.tvVerfiyDialogMsg = tvVerfiyDialogMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSendVerificationCodeToServerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSendVerificationCodeToServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root rather than parent;
    // attaching, if asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_send_verification_code_to_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSendVerificationCodeToServerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_resend_verification_code_to_user;
      TextView btnResendVerificationCodeToUser = ViewBindings.findChildViewById(rootView, id);
      if (btnResendVerificationCodeToUser == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.title_view;
      // Found as a plain View because only the nested binding needs its concrete type.
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // The nested bind runs before tv_verfiy_dialog_msg is checked, so an ID missing inside the
      // title layout is reported from there even when the message view is missing too.
      LayoutMaterialBaseDialogTitleBinding binding_titleView = LayoutMaterialBaseDialogTitleBinding.bind(titleView);

      id = R.id.tv_verfiy_dialog_msg;
      TextView tvVerfiyDialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvVerfiyDialogMsg == null) {
        break missingId;
      }

      return new LayoutSendVerificationCodeToServerBinding((LinearLayout) rootView,
          btnResendVerificationCodeToUser, etVerificationCode, binding_titleView, tvVerfiyDialogMsg);
    }
    // id still holds the ID whose lookup failed, because every break leaves the block right after
    // assigning it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
