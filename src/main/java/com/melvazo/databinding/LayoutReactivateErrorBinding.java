/*
 * Binds the reactivation error layout. A LinearLayout root holds a post-ad MaterialButton, an info
 * icon, a CardView and a payment status TextView. Both inflate overloads create the view and pass
 * it to bind. bind finds the four children by id in a fixed order and throws on the first one
 * absent, so a binding from bind has none unset.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class LayoutReactivateErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each child is stored as the widget itself, and no nested bindings are involved, so callers set
   * listeners and text directly on these fields.
   */
  @NonNull
  public final MaterialButton btnPostAd;

  @NonNull
  public final ImageView icInfo;

  @NonNull
  public final CardView reactivateCard;

  @NonNull
  public final TextView tvPaymentStatusDetail;

  public LayoutReactivateErrorBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnPostAd, @NonNull ImageView icInfo,
      @NonNull CardView reactivateCard, @NonNull TextView tvPaymentStatusDetail) {
    this.rootView = rootView;
    this.btnPostAd = btnPostAd;
    this.icInfo = icInfo;
    this.reactivateCard = reactivateCard;
    this.tvPaymentStatusDetail = tvPaymentStatusDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReactivateErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReactivateErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false at inflation so that addView below is the single place that attaches;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_reactivate_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReactivateErrorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below with its id.
    int id;
    // The order is btnPostAd, ic_info, reactivateCard, tv_payment_status_detail; if the icon and
    // card are both missing, only ic_info is reported.
    missingId: {
      id = R.id.btnPostAd;
      // The generic lookup types the result as MaterialButton; a different view class under this
      // id fails at this assignment with ClassCastException.
      MaterialButton btnPostAd = ViewBindings.findChildViewById(rootView, id);
      if (btnPostAd == null) {
        break missingId;
      }

      id = R.id.ic_info;
      ImageView icInfo = ViewBindings.findChildViewById(rootView, id);
      if (icInfo == null) {
        break missingId;
      }

      id = R.id.reactivateCard;
      CardView reactivateCard = ViewBindings.findChildViewById(rootView, id);
      if (reactivateCard == null) {
        break missingId;
      }

      id = R.id.tv_payment_status_detail;
      TextView tvPaymentStatusDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatusDetail == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new LayoutReactivateErrorBinding((LinearLayout) rootView, btnPostAd, icInfo,
          reactivateCard, tvPaymentStatusDetail);
    }
    // This line is reached only by a break, with id set to the failed lookup, which
    // getResourceName makes readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
