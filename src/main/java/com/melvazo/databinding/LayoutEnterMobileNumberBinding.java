/*
 * Binds the mobile-number entry layout: an object holds typed references to the root
 * RelativeLayout and five child views, so callers read fields instead of repeating lookups. Both
 * inflate overloads load the layout and pass the resulting view to bind. bind finds every child by
 * ID and fails at once if any is absent. bind can also be called directly on a view that was
 * inflated elsewhere. Every reference is final and set once in the constructor.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class LayoutEnterMobileNumberBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton actionNext;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final TextView enterPhoneNumHeading;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final TextView lblTermsAndConditions;

  /**
   * Stores the views exactly as given, with no checks of its own; bind is the path that confirms
   * each view exists and has the expected type before calling this.
   */
  public LayoutEnterMobileNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton actionNext, @NonNull LinearLayout btnContainer,
      @NonNull TextView enterPhoneNumHeading, @NonNull EditText etMobileNumber,
      @NonNull TextView lblTermsAndConditions) {
    this.rootView = rootView;
    this.actionNext = actionNext;
    this.btnContainer = btnContainer;
    this.enterPhoneNumHeading = enterPhoneNumHeading;
    this.etMobileNumber = etMobileNumber;
    this.lblTermsAndConditions = lblTermsAndConditions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnterMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnterMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from parent
    // without adding the view. Attaching happens separately below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_enter_mobile_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnterMobileNumberBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id before searching, so a break leaves id holding the first
    // view found missing, in the order checked here.
    missingId: {
      id = R.id.action_next;
      MaterialButton actionNext = ViewBindings.findChildViewById(rootView, id);
      if (actionNext == null) {
        break missingId;
      }

      id = R.id.btnContainer;
      LinearLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.enterPhoneNumHeading;
      TextView enterPhoneNumHeading = ViewBindings.findChildViewById(rootView, id);
      if (enterPhoneNumHeading == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.lblTermsAndConditions;
      TextView lblTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (lblTermsAndConditions == null) {
        break missingId;
      }

      return new LayoutEnterMobileNumberBinding((RelativeLayout) rootView, actionNext, btnContainer,
          enterPhoneNumHeading, etMobileNumber, lblTermsAndConditions);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception names the
    // absent view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
