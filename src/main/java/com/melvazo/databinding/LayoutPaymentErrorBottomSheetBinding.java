/*
 * Gives typed access to a bottom sheet layout under a LinearLayout root with two MaterialButtons,
 * a close ImageView and an error TextView. The inflate overloads inflate detached, attach when
 * asked, then call bind, which looks up all four views by id before building the holder. Nothing
 * here sets text or attaches listeners; callers do that through the public fields. A missing view
 * ends bind with a NullPointerException naming its id.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class LayoutPaymentErrorBottomSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnTryAgain;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final TextView tvErrorMessaage;

  public LayoutPaymentErrorBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnTryAgain,
      @NonNull ImageView icClose, @NonNull TextView tvErrorMessaage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnTryAgain = btnTryAgain;
    this.icClose = icClose;
    this.tvErrorMessaage = tvErrorMessaage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentErrorBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentErrorBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps the parent's layout params;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_payment_error_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentErrorBottomSheetBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup assigns id first, so when a lookup returns null the break leaves id naming that
    // view for the error message.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_try_again;
      MaterialButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      // The id and the field keep the same spelling, so the field name and resource name must
      // change together.
      id = R.id.tv_error_messaage;
      TextView tvErrorMessaage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessaage == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; the four views are passed in the
      // constructor's parameter order.
      return new LayoutPaymentErrorBottomSheetBinding((LinearLayout) rootView, btnCancel,
          btnTryAgain, icClose, tvErrorMessaage);
    }
    // Turns the failed int id into its resource name, so the exception message names the view
    // rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
