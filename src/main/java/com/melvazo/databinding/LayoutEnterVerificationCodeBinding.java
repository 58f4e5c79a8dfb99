/*
 * Binds the verification-code layout: an object holds typed references to the root
 * ConstraintLayout and all twenty-five child views, including a ScrollView, three nested
 * ConstraintLayout containers, a pin-entry widget and several timer TextViews. inflate loads the
 * layout and passes it to bind. bind searches for each child by ID in a fixed order and either
 * returns a fully populated instance or throws on the first absent view. The instance only exposes
 * views: it sets no text, visibility or listeners, so any switching between containers or timer
 * updates happens in code that reads these final fields.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;
import com.poovam.pinedittextfield.SquarePinField;

public final class LayoutEnterVerificationCodeBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the view it receives to ConstraintLayout, so binding
   * a view of any other type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView accountExistsHeading;

  /**
   * A ScrollView found beneath the root, not the root itself; code that needs the scrolling
   * container must use this field rather than getRoot.
   */
  @NonNull
  public final ScrollView contentContainer;

  @NonNull
  public final TextView enterOTPHeading;

  /**
   * One of three ConstraintLayout fields besides rootView, together with enterPhoneLayout and
   * numberExistsLayout. They share a type, so the compiler will not catch using one where another
   * was meant.
   */
  @NonNull
  public final ConstraintLayout enterOTPLayout;

  @NonNull
  public final ConstraintLayout enterPhoneLayout;

  @NonNull
  public final TextView enterPhoneNumHeading;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ImageView ivTimer;

  @NonNull
  public final TextView lblTermsAndConditions;

  @NonNull
  public final ConstraintLayout numberExistsLayout;

  @NonNull
  public final SquarePinField otpField;

  @NonNull
  public final RelativeLayout resendButtonsContainer;

  @NonNull
  public final TextView resendText;

  @NonNull
  public final RelativeLayout resendTimerContainer;

  @NonNull
  public final TextView timerDivider;

  @NonNull
  public final TextView timerHourDivider;

  /**
   * Hours, minutes and seconds each live in their own TextView, and timerDivider and
   * timerHourDivider are separate TextViews. Nothing in this class fills or formats them.
   */
  @NonNull
  public final TextView timerHours;

  @NonNull
  public final TextView timerMins;

  @NonNull
  public final TextView timerSecs;

  @NonNull
  public final TextView tvAccountExists;

  @NonNull
  public final TextView tvCheckPhone;

  @NonNull
  public final TextView tvContinueUsing;

  @NonNull
  public final TextView tvEditNumber;

  @NonNull
  public final TextView tvPinError;

  @NonNull
  public final TextView tvResendText;

  /**
   * Takes the root and twenty-five children in alphabetical field order, the same order bind looks
   * them up. Many parameters share the TextView or ConstraintLayout type, so a swapped argument
   * still compiles. bind is the only place here that ties each argument to its ID, so adding a
   * view means changing the field, this constructor and bind together.
   */
  public LayoutEnterVerificationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountExistsHeading, @NonNull ScrollView contentContainer,
      @NonNull TextView enterOTPHeading, @NonNull ConstraintLayout enterOTPLayout,
      @NonNull ConstraintLayout enterPhoneLayout, @NonNull TextView enterPhoneNumHeading,
      @NonNull EditText etPhoneNumber, @NonNull ImageView ivTimer,
      @NonNull TextView lblTermsAndConditions, @NonNull ConstraintLayout numberExistsLayout,
      @NonNull SquarePinField otpField, @NonNull RelativeLayout resendButtonsContainer,
      @NonNull TextView resendText, @NonNull RelativeLayout resendTimerContainer,
      @NonNull TextView timerDivider, @NonNull TextView timerHourDivider,
      @NonNull TextView timerHours, @NonNull TextView timerMins, @NonNull TextView timerSecs,
      @NonNull TextView tvAccountExists, @NonNull TextView tvCheckPhone,
      @NonNull TextView tvContinueUsing, @NonNull TextView tvEditNumber,
      @NonNull TextView tvPinError, @NonNull TextView tvResendText) {
    this.rootView = rootView;
    this.accountExistsHeading = accountExistsHeading;
    this.contentContainer = contentContainer;
    this.enterOTPHeading = enterOTPHeading;
    this.enterOTPLayout = enterOTPLayout;
    this.enterPhoneLayout = enterPhoneLayout;
    this.enterPhoneNumHeading = enterPhoneNumHeading;
    this.etPhoneNumber = etPhoneNumber;
    this.ivTimer = ivTimer;
    this.lblTermsAndConditions = lblTermsAndConditions;
    this.numberExistsLayout = numberExistsLayout;
    this.otpField = otpField;
    this.resendButtonsContainer = resendButtonsContainer;
    this.resendText = resendText;
    this.resendTimerContainer = resendTimerContainer;
    this.timerDivider = timerDivider;
    this.timerHourDivider = timerHourDivider;
    this.timerHours = timerHours;
    this.timerMins = timerMins;
    this.timerSecs = timerSecs;
    this.tvAccountExists = tvAccountExists;
    this.tvCheckPhone = tvCheckPhone;
    this.tvContinueUsing = tvContinueUsing;
    this.tvEditNumber = tvEditNumber;
    this.tvPinError = tvPinError;
    this.tvResendText = tvResendText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnterVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnterVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflater can still take layout params from parent. The
    // addView below then attaches, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_enter_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnterVerificationCodeBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup writes its ID to id first, so a break leaves id pointing at the
    // first absent view. Reaching the return means all twenty-five were found.
    missingId: {
      id = R.id.accountExistsHeading;
      TextView accountExistsHeading = ViewBindings.findChildViewById(rootView, id);
      if (accountExistsHeading == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      ScrollView contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.enterOTPHeading;
      TextView enterOTPHeading = ViewBindings.findChildViewById(rootView, id);
      if (enterOTPHeading == null) {
        break missingId;
      }

      id = R.id.enterOTPLayout;
      ConstraintLayout enterOTPLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterOTPLayout == null) {
        break missingId;
      }

      id = R.id.enterPhoneLayout;
      ConstraintLayout enterPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterPhoneLayout == null) {
        break missingId;
      }

      id = R.id.enterPhoneNumHeading;
      TextView enterPhoneNumHeading = ViewBindings.findChildViewById(rootView, id);
      if (enterPhoneNumHeading == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ivTimer;
      ImageView ivTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivTimer == null) {
        break missingId;
      }

      id = R.id.lblTermsAndConditions;
      TextView lblTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (lblTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.numberExistsLayout;
      ConstraintLayout numberExistsLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberExistsLayout == null) {
        break missingId;
      }

      // findChildViewById is generic, so the view found under this ID is cast to SquarePinField on
      // assignment. If a different widget type has this ID, bind throws ClassCastException here
      // instead of taking the null branch.
      id = R.id.otpField;
      SquarePinField otpField = ViewBindings.findChildViewById(rootView, id);
      if (otpField == null) {
        break missingId;
      }

      id = R.id.resendButtonsContainer;
      RelativeLayout resendButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (resendButtonsContainer == null) {
        break missingId;
      }

      id = R.id.resendText;
      TextView resendText = ViewBindings.findChildViewById(rootView, id);
      if (resendText == null) {
        break missingId;
      }

      id = R.id.resendTimerContainer;
      RelativeLayout resendTimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (resendTimerContainer == null) {
        break missingId;
      }

      id = R.id.timerDivider;
      TextView timerDivider = ViewBindings.findChildViewById(rootView, id);
      if (timerDivider == null) {
        break missingId;
      }

      id = R.id.timerHourDivider;
      TextView timerHourDivider = ViewBindings.findChildViewById(rootView, id);
      if (timerHourDivider == null) {
        break missingId;
      }

      id = R.id.timerHours;
      TextView timerHours = ViewBindings.findChildViewById(rootView, id);
      if (timerHours == null) {
        break missingId;
      }

      id = R.id.timerMins;
      TextView timerMins = ViewBindings.findChildViewById(rootView, id);
      if (timerMins == null) {
        break missingId;
      }

      id = R.id.timerSecs;
      TextView timerSecs = ViewBindings.findChildViewById(rootView, id);
      if (timerSecs == null) {
        break missingId;
      }

      id = R.id.tvAccountExists;
      TextView tvAccountExists = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountExists == null) {
        break missingId;
      }

      id = R.id.tvCheckPhone;
      TextView tvCheckPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPhone == null) {
        break missingId;
      }

      id = R.id.tvContinueUsing;
      TextView tvContinueUsing = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueUsing == null) {
        break missingId;
      }

      id = R.id.tvEditNumber;
      TextView tvEditNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEditNumber == null) {
        break missingId;
      }

      id = R.id.tvPinError;
      TextView tvPinError = ViewBindings.findChildViewById(rootView, id);
      if (tvPinError == null) {
        break missingId;
      }

      id = R.id.tvResendText;
      TextView tvResendText = ViewBindings.findChildViewById(rootView, id);
      if (tvResendText == null) {
        break missingId;
      }

      // The root's type is checked only at this cast, after every child lookup has succeeded. A
      // wrong root type therefore surfaces as ClassCastException even when all children exist.
      return new LayoutEnterVerificationCodeBinding((ConstraintLayout) rootView,
          accountExistsHeading, contentContainer, enterOTPHeading, enterOTPLayout,
          enterPhoneLayout, enterPhoneNumHeading, etPhoneNumber, ivTimer, lblTermsAndConditions,
          numberExistsLayout, otpField, resendButtonsContainer, resendText, resendTimerContainer,
          timerDivider, timerHourDivider, timerHours, timerMins, timerSecs, tvAccountExists,
          tvCheckPhone, tvContinueUsing, tvEditNumber, tvPinError, tvResendText);
    }
    // Example: if timerMins is absent, id still holds R.id.timerMins and the message ends with
    // that view's full resource name. The failure names the view here instead of appearing later
    // as a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
