/*
 * Holds typed references to the views of the bank comparison row so callers can fill it without
 * repeated id lookups. The inflate overloads build the row from
 * R.layout.row_bank_comparison_widget and always hand it to bind. bind looks up eight ids beneath
 * the root in a fixed order and either returns a binding holding all of them or throws naming the
 * first absent id. Every field is final and set once by the constructor, so a binding stays tied
 * to the one view tree it was made from.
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

import com.melvazo.R;

/**
 * Bindings and views for {@code row_bank_comparison_widget.xml}.
 */
@SuppressWarnings("unused") public final class RowBankComparisonWidgetBinding implements ViewBinding {
  /**
   * Layout variables.
   */
  @NonNull
  public final LinearLayout bankContainer;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView featured;

  @NonNull
  public final TextView financeRate;

  @NonNull
  public final TextView insuranceRate;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView processingFee;

  /**
   * Top LinearLayout of the row, returned by getRoot; bind casts the given root to this type, so a
   * root of any other class fails with a ClassCastException before construction.
   */
  public final LinearLayout rootView;

  public RowBankComparisonWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bankContainer, @NonNull TextView bankName, @NonNull View divider,
      @NonNull ImageView featured, @NonNull TextView financeRate, @NonNull TextView insuranceRate,
      @NonNull ImageView logoImage, @NonNull TextView processingFee) {
    this.rootView = rootView;
    this.bankContainer = bankContainer;
    this.bankName = bankName;
    this.divider = divider;
    this.featured = featured;
    this.financeRate = financeRate;
    this.insuranceRate = insuranceRate;
    this.logoImage = logoImage;
    this.processingFee = processingFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBankComparisonWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the layout params declared on the XML root are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBankComparisonWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater and attachment is done by hand, so the returned root
    // is the row itself rather than the parent. A given parent still supplies layout params even
    // when attachToParent is false, while attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_bank_comparison_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBankComparisonWidgetBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Success returns from inside this block, and any break skips the constructor and falls to the
    // throw below. For example, if bankContainer is found but bankName is not, id still holds
    // R.id.bankName and the message names that resource.
    missingId: {
      id = R.id.bankContainer;
      LinearLayout bankContainer = ViewBindings.findChildViewById(rootView, id);
      if (bankContainer == null) {
        break missingId;
      }

      id = R.id.bankName;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.featured;
      ImageView featured = ViewBindings.findChildViewById(rootView, id);
      if (featured == null) {
        break missingId;
      }

      id = R.id.financeRate;
      TextView financeRate = ViewBindings.findChildViewById(rootView, id);
      if (financeRate == null) {
        break missingId;
      }

      id = R.id.insuranceRate;
      TextView insuranceRate = ViewBindings.findChildViewById(rootView, id);
      if (insuranceRate == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.processingFee;
      TextView processingFee = ViewBindings.findChildViewById(rootView, id);
      if (processingFee == null) {
        break missingId;
      }

      return new RowBankComparisonWidgetBinding((LinearLayout) rootView, bankContainer, bankName,
          divider, featured, financeRate, insuranceRate, logoImage, processingFee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
