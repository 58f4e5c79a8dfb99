/*
 * Gives typed access to the views of a checkout step that takes a mobile number: a continue
 * button, two AppCompatEditText fields, a payment method icon and title, and a save-payment
 * checkbox. The inflate overloads inflate the layout detached, optionally add it to a parent, then
 * hand the root to bind. bind finds the six children by ID in declaration order and builds the
 * binding only when all are present; the first missing one ends the lookups with a
 * NullPointerException naming its ID. The members, view IDs and lookup order match the other
 * checkout binding in this package, and only the inflated layout differs.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class LayoutCheckkoutEasypaisaInputPhoneeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton continueWithMobile;

  @NonNull
  public final AppCompatEditText etCnic;

  @NonNull
  public final AppCompatEditText etMobileNumber;

  @NonNull
  public final ImageView ivPaymentMethod;

  @NonNull
  public final CheckBox savePaymentCheckbox;

  @NonNull
  public final TextView tvPaymentMethodTitle;

  /**
   * Assigns the arguments without checking them; only bind guarantees that every one was found.
   */
  public LayoutCheckkoutEasypaisaInputPhoneeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton continueWithMobile, @NonNull AppCompatEditText etCnic,
      @NonNull AppCompatEditText etMobileNumber, @NonNull ImageView ivPaymentMethod,
      @NonNull CheckBox savePaymentCheckbox, @NonNull TextView tvPaymentMethodTitle) {
    this.rootView = rootView;
    this.continueWithMobile = continueWithMobile;
    this.etCnic = etCnic;
    this.etMobileNumber = etMobileNumber;
    this.ivPaymentMethod = ivPaymentMethod;
    this.savePaymentCheckbox = savePaymentCheckbox;
    this.tvPaymentMethodTitle = tvPaymentMethodTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached root that nothing displays until the caller attaches getRoot() to a view
   * tree.
   */
  @NonNull
  public static LayoutCheckkoutEasypaisaInputPhoneeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckkoutEasypaisaInputPhoneeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root bind expects; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_checkkout_easypaisa_input_phonee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckkoutEasypaisaInputPhoneeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      // These IDs are the same ones the other checkout binding looks up, so each layout must
      // declare all six for bind to succeed.
      id = R.id.continue_with_mobile;
      MaterialButton continueWithMobile = ViewBindings.findChildViewById(rootView, id);
      if (continueWithMobile == null) {
        break missingId;
      }

      id = R.id.etCnic;
      AppCompatEditText etCnic = ViewBindings.findChildViewById(rootView, id);
      if (etCnic == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      AppCompatEditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.ivPaymentMethod;
      ImageView ivPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentMethod == null) {
        break missingId;
      }

      id = R.id.save_payment_checkbox;
      CheckBox savePaymentCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (savePaymentCheckbox == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethodTitle;
      TextView tvPaymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout, even after all
      // six lookups succeeded.
      return new LayoutCheckkoutEasypaisaInputPhoneeBinding((LinearLayout) rootView,
          continueWithMobile, etCnic, etMobileNumber, ivPaymentMethod, savePaymentCheckbox,
          tvPaymentMethodTitle);
    }
    // Example: with etCnic present but etMobileNumber absent, the lookups stop at the third step,
    // id holds R.id.etMobileNumber, and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
