/*
 * Gives typed access to the views of the email verification layout, including a SquarePinField and
 * an included white toolbar. inflate builds R.layout.activity_email_verification and delegates to
 * bind. bind locates each view by ID in a fixed order and throws on the first one that is absent.
 * The resulting instance keeps the views as final fields and returns the root through getRoot.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;
import com.poovam.pinedittextfield.SquarePinField;

public final class ActivityEmailVerificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton actionNext;

  @NonNull
  public final SquarePinField otpField;

  /**
   * Held as a LayoutToolBarWhiteBinding for the included toolbar layout, not as the View itself;
   * this differs from the LayoutToolBarBinding used by the shipping addresses binding.
   */
  @NonNull
  public final LayoutToolBarWhiteBinding toolbar;

  @NonNull
  public final TextView tvEnterEmailEdit;

  @NonNull
  public final TextView tvEnterEmailMsg;

  @NonNull
  public final TextView tvResendButton;

  @NonNull
  public final TextView tvResendText;

  public ActivityEmailVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton actionNext, @NonNull SquarePinField otpField,
      @NonNull LayoutToolBarWhiteBinding toolbar, @NonNull TextView tvEnterEmailEdit,
      @NonNull TextView tvEnterEmailMsg, @NonNull TextView tvResendButton,
      @NonNull TextView tvResendText) {
    this.rootView = rootView;
    this.actionNext = actionNext;
    this.otpField = otpField;
    this.toolbar = toolbar;
    this.tvEnterEmailEdit = tvEnterEmailEdit;
    this.tvEnterEmailMsg = tvEnterEmailMsg;
    this.tvResendButton = tvResendButton;
    this.tvResendText = tvResendText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned rather than parent; attachToParent
    // then adds it manually, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_email_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailVerificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to the single throw below, with id already
    // set to the ID that was not found.
    missingId: {
      id = R.id.action_next;
      MaterialButton actionNext = ViewBindings.findChildViewById(rootView, id);
      if (actionNext == null) {
        break missingId;
      }

      id = R.id.otpField;
      // The generic result is assigned straight to SquarePinField, so if the view under
      // R.id.otpField is another type, a ClassCastException is thrown at this assignment before
      // the null check runs.
      SquarePinField otpField = ViewBindings.findChildViewById(rootView, id);
      if (otpField == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining text views are looked up, so a view missing
      // inside the toolbar include is reported first.
      LayoutToolBarWhiteBinding binding_toolbar = LayoutToolBarWhiteBinding.bind(toolbar);

      id = R.id.tvEnterEmailEdit;
      TextView tvEnterEmailEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterEmailEdit == null) {
        break missingId;
      }

      id = R.id.tvEnterEmailMsg;
      TextView tvEnterEmailMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterEmailMsg == null) {
        break missingId;
      }

      id = R.id.tv_resend_button;
      TextView tvResendButton = ViewBindings.findChildViewById(rootView, id);
      if (tvResendButton == null) {
        break missingId;
      }

      id = R.id.tv_resend_text;
      TextView tvResendText = ViewBindings.findChildViewById(rootView, id);
      if (tvResendText == null) {
        break missingId;
      }

      return new ActivityEmailVerificationBinding((LinearLayout) rootView, actionNext, otpField,
          binding_toolbar, tvEnterEmailEdit, tvEnterEmailMsg, tvResendButton, tvResendText);
    }
    // Reached only through a break; the message is the prefix followed by the resource name, e.g.
    // ending in id/tv_resend_text when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
