/*
 * Wraps the inflated sign-in-with-mobile layout, whose root must be a LinearLayout, and keeps a
 * nested binding for each of four included sub-layouts. Both inflate overloads end in bind. bind
 * looks up each included view by ID in a fixed order and wraps it with its own binding class. It
 * builds this object only after all four lookups succeed. A missing ID stops the work with a
 * NullPointerException that names that ID, so a partly filled binding is never returned.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutSignInWithMobileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the nested binding built from the included view, not the raw view, so its children are
   * reached through that binding's own fields.
   */
  @NonNull
  public final LayoutEnterMobileNumberBinding layoutEnterMobileNumber;

  @NonNull
  public final LayoutEnterVerificationCodeBinding layoutEnterVerificationCode;

  @NonNull
  public final LayoutFullScreenStatusUiBinding layoutFullScreenStatusUi;

  @NonNull
  public final LayoutToolBarBinding toolbar;

  public LayoutSignInWithMobileBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEnterMobileNumberBinding layoutEnterMobileNumber,
      @NonNull LayoutEnterVerificationCodeBinding layoutEnterVerificationCode,
      @NonNull LayoutFullScreenStatusUiBinding layoutFullScreenStatusUi,
      @NonNull LayoutToolBarBinding toolbar) {
    this.rootView = rootView;
    this.layoutEnterMobileNumber = layoutEnterMobileNumber;
    this.layoutEnterVerificationCode = layoutEnterVerificationCode;
    this.layoutFullScreenStatusUi = layoutFullScreenStatusUi;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignInWithMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignInWithMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; attaching
    // happens through addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_sign_in_with_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignInWithMobileBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed, and the error message below can report it.
    int id;
    missingId: {
      id = R.id.layout_enter_mobile_number;
      View layoutEnterMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnterMobileNumber == null) {
        break missingId;
      }
      // The included layout is bound at once, so a view missing inside it throws from that nested
      // bind before any later ID here is checked.
      LayoutEnterMobileNumberBinding binding_layoutEnterMobileNumber = LayoutEnterMobileNumberBinding.bind(layoutEnterMobileNumber);

      id = R.id.layout_enter_verification_code;
      View layoutEnterVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnterVerificationCode == null) {
        break missingId;
      }
      LayoutEnterVerificationCodeBinding binding_layoutEnterVerificationCode = LayoutEnterVerificationCodeBinding.bind(layoutEnterVerificationCode);

      id = R.id.layout_full_screen_status_ui;
      View layoutFullScreenStatusUi = ViewBindings.findChildViewById(rootView, id);
      if (layoutFullScreenStatusUi == null) {
        break missingId;
      }
      LayoutFullScreenStatusUiBinding binding_layoutFullScreenStatusUi = LayoutFullScreenStatusUiBinding.bind(layoutFullScreenStatusUi);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolBarBinding binding_toolbar = LayoutToolBarBinding.bind(toolbar);

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutSignInWithMobileBinding((LinearLayout) rootView, binding_layoutEnterMobileNumber,
          binding_layoutEnterVerificationCode, binding_layoutFullScreenStatusUi, binding_toolbar);
    }
    // This point is reached only by a break. For example, if layout_full_screen_status_ui is
    // absent, the first two lookups pass and id still holds R.id.layout_full_screen_status_ui. Its
    // resource name, ending in id/layout_full_screen_status_ui, then goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
