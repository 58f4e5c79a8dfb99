/*
 * Binds the upsell summary screen: a ConstraintLayout root holding a banner card, a next-step
 * section with a RecyclerView, several images and labels, and two custom widgets for payment state
 * and progress. Both inflate methods route into bind, which searches for fourteen children in a
 * fixed order and stops at the first one that is absent. The binding is built only when all of
 * them are found. The root is exposed twice, as rootView and as mainContainer, and both refer to
 * the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;
import com.melvazo.sifmVariantA.ProgressHeaderWidget;
import com.melvazo.widgets.PaymentPendingWidget;

public final class LayoutUpsellSummaryScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView autoStoreBanner;

  @NonNull
  public final ConstraintLayout clNextStep;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final TextView lblAutostoreRedirect;

  @NonNull
  public final LinearLayout linearLayout5;

  /**
   * bind never searches for this view; it assigns the root itself, so mainContainer is always the
   * same object as rootView.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final PaymentPendingWidget paymentPendingWidget;

  @NonNull
  public final ProgressHeaderWidget progressHeaderWidget;

  @NonNull
  public final RecyclerView rvNextSteps;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textview13;

  @NonNull
  public final TextView textview14;

  @NonNull
  public final TextView tvStatus;

  /**
   * Takes views that are already resolved and checks none of them, so building the binding
   * directly skips the missing-view checks that bind performs.
   */
  public LayoutUpsellSummaryScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView autoStoreBanner, @NonNull ConstraintLayout clNextStep,
      @NonNull ImageView imageView14, @NonNull ImageView imageView16, @NonNull ImageView imageView20,
      @NonNull TextView lblAutostoreRedirect, @NonNull LinearLayout linearLayout5,
      @NonNull ConstraintLayout mainContainer, @NonNull PaymentPendingWidget paymentPendingWidget,
      @NonNull ProgressHeaderWidget progressHeaderWidget, @NonNull RecyclerView rvNextSteps,
      @NonNull TextView textView9, @NonNull TextView textview13, @NonNull TextView textview14,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.autoStoreBanner = autoStoreBanner;
    this.clNextStep = clNextStep;
    this.imageView14 = imageView14;
    this.imageView16 = imageView16;
    this.imageView20 = imageView20;
    this.lblAutostoreRedirect = lblAutostoreRedirect;
    this.linearLayout5 = linearLayout5;
    this.mainContainer = mainContainer;
    this.paymentPendingWidget = paymentPendingWidget;
    this.progressHeaderWidget = progressHeaderWidget;
    this.rvNextSteps = rvNextSteps;
    this.textView9 = textView9;
    this.textview13 = textview13;
    this.textview14 = textview14;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpsellSummaryScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpsellSummaryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent without being attached, and the root is added
    // afterwards only on request. Calling this with attachToParent true and a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_upsell_summary_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpsellSummaryScreenBinding bind(@NonNull View rootView) {
    // The first required child that is missing breaks out and is reported by its ID.
    int id;
    // Lookups follow field order. For example, if the first seven views are found but
    // paymentPendingWidget is absent, id holds R.id.paymentPendingWidget, because the
    // mainContainer step leaves id unchanged, and the message names that view.
    missingId: {
      id = R.id.autoStoreBanner;
      CardView autoStoreBanner = ViewBindings.findChildViewById(rootView, id);
      if (autoStoreBanner == null) {
        break missingId;
      }

      id = R.id.clNextStep;
      ConstraintLayout clNextStep = ViewBindings.findChildViewById(rootView, id);
      if (clNextStep == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.lbl_autostore_redirect;
      TextView lblAutostoreRedirect = ViewBindings.findChildViewById(rootView, id);
      if (lblAutostoreRedirect == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      // Taking the root needs no lookup and does not change id, so this step can never lead to the
      // missing-view path. A root that is not a ConstraintLayout throws ClassCastException here,
      // before the remaining lookups run.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.paymentPendingWidget;
      // The found view is assigned to the custom widget type with no visible check. A view with
      // this ID but a different class throws ClassCastException rather than being reported as
      // missing.
      PaymentPendingWidget paymentPendingWidget = ViewBindings.findChildViewById(rootView, id);
      if (paymentPendingWidget == null) {
        break missingId;
      }

      id = R.id.progress_header_widget;
      ProgressHeaderWidget progressHeaderWidget = ViewBindings.findChildViewById(rootView, id);
      if (progressHeaderWidget == null) {
        break missingId;
      }

      id = R.id.rv_next_steps;
      RecyclerView rvNextSteps = ViewBindings.findChildViewById(rootView, id);
      if (rvNextSteps == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.textview13;
      TextView textview13 = ViewBindings.findChildViewById(rootView, id);
      if (textview13 == null) {
        break missingId;
      }

      id = R.id.textview14;
      TextView textview14 = ViewBindings.findChildViewById(rootView, id);
      if (textview14 == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, and the first argument and mainContainer are the
      // same root object.
      return new LayoutUpsellSummaryScreenBinding((ConstraintLayout) rootView, autoStoreBanner,
          clNextStep, imageView14, imageView16, imageView20, lblAutostoreRedirect, linearLayout5,
          mainContainer, paymentPendingWidget, progressHeaderWidget, rvNextSteps, textView9,
          textview13, textview14, tvStatus);
    }
    // getResourceName turns the integer ID into a readable package:type/entry name, so the message
    // says which view failed. The error surfaces as a NullPointerException to any caller that
    // catches by type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
