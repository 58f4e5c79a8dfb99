/*
 * Inflates or wraps the phone_number_text_field layout and resolves its single AppCompatEditText.
 * Both inflate overloads end in bind, which returns the binding or throws naming etMobileNumber.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class PhoneNumberTextFieldBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etMobileNumber;

  public PhoneNumberTextFieldBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etMobileNumber) {
    this.rootView = rootView;
    this.etMobileNumber = etMobileNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneNumberTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneNumberTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. When attachToParent is true, the root is
    // attached afterwards through parent.addView, so parent cannot be null then.
    View root = inflater.inflate(R.layout.phone_number_text_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneNumberTextFieldBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.etMobileNumber;
      AppCompatEditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      // Reached only when etMobileNumber was found. The cast requires the root to be a
      // LinearLayout, or binding throws ClassCastException.
      return new PhoneNumberTextFieldBinding((LinearLayout) rootView, etMobileNumber);
    }
    // etMobileNumber is the only id that can reach this point; getResourceName gives its qualified
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
