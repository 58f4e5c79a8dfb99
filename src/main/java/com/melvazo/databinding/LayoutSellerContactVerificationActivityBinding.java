/*
 * Holds direct references to every view in the seller contact verification layout, so callers
 * reach them without repeated lookups. inflate turns the layout resource into a view tree and
 * hands its root to bind. bind finds each required child by id in a fixed order and then calls the
 * constructor, which only stores what it is given. Callers either inflate a fresh tree or call
 * bind on a tree they already have. If any listed id is absent, bind throws instead of returning a
 * partial binding.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;
import com.poovam.pinedittextfield.SquarePinField;

/**
 * Every field is final and set once in the constructor, so an instance stays tied to the one view
 * tree it was built from; binding a new tree means creating a new instance.
 */
public final class LayoutSellerContactVerificationActivityBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the passed root to this type, and getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView accountExistsHeading;

  @NonNull
  public final LinearLayout btnBackground;

  @NonNull
  public final MaterialButton btnChangeNumber;

  @NonNull
  public final MaterialButton btnContinueWithNumber;

  @NonNull
  public final MaterialButton btnSubmitPhone;

  @NonNull
  public final ScrollView contentContainer;

  @NonNull
  public final TextView enterOTPHeading;

  /**
   * These three sections are only checked for existence and stored; nothing here sets their
   * visibility or state, so which section is shown is left to the caller.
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

  /**
   * PIN entry widget from the pinedittextfield library. The lookup assigns into this exact type,
   * so a view of another class under this id fails with a cast error rather than a missing-view
   * error.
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

  public LayoutSellerContactVerificationActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountExistsHeading, @NonNull LinearLayout btnBackground,
      @NonNull MaterialButton btnChangeNumber, @NonNull MaterialButton btnContinueWithNumber,
      @NonNull MaterialButton btnSubmitPhone, @NonNull ScrollView contentContainer,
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
    this.btnBackground = btnBackground;
    this.btnChangeNumber = btnChangeNumber;
    this.btnContinueWithNumber = btnContinueWithNumber;
    this.btnSubmitPhone = btnSubmitPhone;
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

  /**
   * Fulfils ViewBinding by returning the same root that bind received. This is the view a caller
   * attaches to a window or parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing. With a null parent, the root's layout_
   * attributes produce no LayoutParams, so the caller's container decides the root's size.
   */
  @NonNull
  public static LayoutSellerContactVerificationActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the view by hand. With true, LayoutInflater would
   * return parent rather than the layout's root, and bind would then search the wrong tree.
   * Passing parent still lets the root's layout_ attributes become LayoutParams that match that
   * parent.
   */
  @NonNull
  public static LayoutSellerContactVerificationActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_seller_contact_verification_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree inflated from this layout, including one built elsewhere, such as by
   * setContentView. Lookups run in field order and stop at the first missing id, so only one id is
   * reported even if several are absent.
   */
  @NonNull
  public static LayoutSellerContactVerificationActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step sets id before its lookup, so on a break id still names the view that was not
    // found. For example, if btnChangeNumber is absent, the block exits with id =
    // R.id.btnChangeNumber and every later lookup is skipped.
    missingId: {
      id = R.id.accountExistsHeading;
      // findChildViewById searches the root's descendants, not the root itself. Its generic return
      // type makes this assignment a cast, so a view of the wrong class under a valid id throws
      // ClassCastException rather than taking the break path.
      TextView accountExistsHeading = ViewBindings.findChildViewById(rootView, id);
      if (accountExistsHeading == null) {
        break missingId;
      }

      id = R.id.btnBackground;
      LinearLayout btnBackground = ViewBindings.findChildViewById(rootView, id);
      if (btnBackground == null) {
        break missingId;
      }

      id = R.id.btnChangeNumber;
      MaterialButton btnChangeNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeNumber == null) {
        break missingId;
      }

      id = R.id.btnContinueWithNumber;
      MaterialButton btnContinueWithNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueWithNumber == null) {
        break missingId;
      }

      id = R.id.btnSubmitPhone;
      MaterialButton btnSubmitPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitPhone == null) {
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

      // Reached only when all 29 lookups succeeded. The cast requires the top view passed to bind
      // to be a ConstraintLayout; any other class throws ClassCastException here.
      return new LayoutSellerContactVerificationActivityBinding((ConstraintLayout) rootView,
          accountExistsHeading, btnBackground, btnChangeNumber, btnContinueWithNumber,
          btnSubmitPhone, contentContainer, enterOTPHeading, enterOTPLayout, enterPhoneLayout,
          enterPhoneNumHeading, etPhoneNumber, ivTimer, lblTermsAndConditions, numberExistsLayout,
          otpField, resendButtonsContainer, resendText, resendTimerContainer, timerDivider,
          timerHourDivider, timerHours, timerMins, timerSecs, tvAccountExists, tvCheckPhone,
          tvContinueUsing, tvEditNumber, tvPinError, tvResendText);
    }
    // Reached only through a break. getResourceName turns the int id into its package:id/name
    // form, so the message ends in, for example, id/otpField rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here turns a mismatch between layout and binding into an error at bind time, naming
    // the view, rather than a null field found later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
