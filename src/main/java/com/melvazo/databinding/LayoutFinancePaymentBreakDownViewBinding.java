/*
 * Binds the payment breakdown layout: a LinearLayout root holding a ProgressBar and two TextViews
 * for interest and principle. The one-argument inflate passes a null parent and no attach to the
 * three-argument inflate, which builds from R.layout.layout_finance_payment_break_down_view. Both
 * funnel into bind, which resolves the three children in order and builds the binding only when
 * all are found.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutFinancePaymentBreakDownViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressbarFinancePaymentBreakdown;

  @NonNull
  public final TextView tvFinanceInterest;

  @NonNull
  public final TextView tvFinancePrinciple;

  public LayoutFinancePaymentBreakDownViewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressbarFinancePaymentBreakdown,
      @NonNull TextView tvFinanceInterest, @NonNull TextView tvFinancePrinciple) {
    this.rootView = rootView;
    this.progressbarFinancePaymentBreakdown = progressbarFinancePaymentBreakdown;
    this.tvFinanceInterest = tvFinanceInterest;
    this.tvFinancePrinciple = tvFinancePrinciple;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFinancePaymentBreakDownViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFinancePaymentBreakDownViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached afterwards, so the returned binding always wraps
    // the layout root even when a parent is given.
    View root = inflater.inflate(R.layout.layout_finance_payment_break_down_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFinancePaymentBreakDownViewBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block lets each failed lookup jump past the return to one shared error path. The
    // last value assigned to id before the break is the view that was missing.
    missingId: {
      id = R.id.progressbar_finance_payment_breakdown;
      ProgressBar progressbarFinancePaymentBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (progressbarFinancePaymentBreakdown == null) {
        break missingId;
      }

      id = R.id.tv_finance_interest;
      TextView tvFinanceInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvFinanceInterest == null) {
        break missingId;
      }

      id = R.id.tv_finance_principle;
      TextView tvFinancePrinciple = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancePrinciple == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a tree with another root type
      // raises ClassCastException here, after all three children were found.
      return new LayoutFinancePaymentBreakDownViewBinding((LinearLayout) rootView,
          progressbarFinancePaymentBreakdown, tvFinanceInterest, tvFinancePrinciple);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
