/*
 * Binds the mobile number verification layout: a ConstraintLayout root with sixteen required child
 * views, among them a scroll container, an OTP SquarePinField, resend containers and texts, a
 * timer icon and separate timer TextViews. inflate builds the tree and passes it to bind. bind
 * checks each id in a fixed order, and only when all sixteen are found does it call the
 * constructor, which stores them in final fields. The first missing id ends the search and is
 * reported by name in a NullPointerException. An instance therefore never holds a null view.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class LayoutMobileNumberVerificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnBackground;

  @NonNull
  public final ScrollView contentContainer;

  @NonNull
  public final TextView enterOTPHeading;

  @NonNull
  public final ImageView ivTimer;

  /**
   * SquarePinField comes from the pinedittextfield library, and its lookup is typed to that class.
   */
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

  @NonNull
  public final TextView timerHours;

  @NonNull
  public final TextView timerMins;

  @NonNull
  public final TextView timerSecs;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPinError;

  @NonNull
  public final TextView tvResendText;

  public LayoutMobileNumberVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnBackground, @NonNull ScrollView contentContainer,
      @NonNull TextView enterOTPHeading, @NonNull ImageView ivTimer,
      @NonNull SquarePinField otpField, @NonNull RelativeLayout resendButtonsContainer,
      @NonNull TextView resendText, @NonNull RelativeLayout resendTimerContainer,
      @NonNull TextView timerDivider, @NonNull TextView timerHourDivider,
      @NonNull TextView timerHours, @NonNull TextView timerMins, @NonNull TextView timerSecs,
      @NonNull TextView tvDescription, @NonNull TextView tvPinError,
      @NonNull TextView tvResendText) {
    this.rootView = rootView;
    this.btnBackground = btnBackground;
    this.contentContainer = contentContainer;
    this.enterOTPHeading = enterOTPHeading;
    this.ivTimer = ivTimer;
    this.otpField = otpField;
    this.resendButtonsContainer = resendButtonsContainer;
    this.resendText = resendText;
    this.resendTimerContainer = resendTimerContainer;
    this.timerDivider = timerDivider;
    this.timerHourDivider = timerHourDivider;
    this.timerHours = timerHours;
    this.timerMins = timerMins;
    this.timerSecs = timerSecs;
    this.tvDescription = tvDescription;
    this.tvPinError = tvPinError;
    this.tvResendText = tvResendText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMobileNumberVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMobileNumberVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation even when a parent is given. The parent only
    // shapes the layout params, and addView below needs a non-null parent when attaching.
    View root = inflater.inflate(R.layout.layout_mobile_number_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMobileNumberVerificationBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id before searching, so when control breaks out of this block, id holds
    // the first view, in this order, that was not found.
    missingId: {
      id = R.id.btnBackground;
      LinearLayout btnBackground = ViewBindings.findChildViewById(rootView, id);
      if (btnBackground == null) {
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

      id = R.id.ivTimer;
      ImageView ivTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivTimer == null) {
        break missingId;
      }

      id = R.id.otpField;
      // The generic lookup infers SquarePinField from this assignment. A view with this id of a
      // different class throws ClassCastException here rather than taking the missing-view path.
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

      // resendTimerContainer and resendButtonsContainer are both RelativeLayouts, and each is
      // looked up by its own id.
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

      // This id is written in snake case while most others here are camelCase, yet it still maps
      // to the camelCase field tvDescription.
      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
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

      // Eleven of the arguments are TextViews, so the compiler cannot catch two of them swapped.
      // The order must match the constructor's parameter list exactly, for example timerHours
      // before timerMins before timerSecs.
      return new LayoutMobileNumberVerificationBinding((ConstraintLayout) rootView, btnBackground,
          contentContainer, enterOTPHeading, ivTimer, otpField, resendButtonsContainer, resendText,
          resendTimerContainer, timerDivider, timerHourDivider, timerHours, timerMins, timerSecs,
          tvDescription, tvPinError, tvResendText);
    }
    // Reached only through a break. If otpField is absent while the five views checked before it
    // exist, the message names otpField.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
