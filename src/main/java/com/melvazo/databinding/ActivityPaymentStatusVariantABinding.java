/*
 * Binds one layout's view tree to typed fields. inflate turns the layout resource into views, and
 * bind looks up each required child by id and passes the views to the constructor, which only
 * stores them. Lookups run in field order and stop at the first id that is absent, which becomes a
 * NullPointerException naming that id. The root must be a ConstraintLayout, and mainContainer is
 * that same root object rather than a separate child. After construction, callers read the public
 * final fields; none is ever reassigned.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

/**
 * Holds one reference per looked-up view plus the root; an instance built by bind never holds a
 * null field.
 */
public final class ActivityPaymentStatusVariantABinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot and, through bind, also stored as
   * mainContainer.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView autostoreBanner;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView ivTermsAndConditions;

  @NonNull
  public final TextView lblAddressBody;

  @NonNull
  public final TextView lblAddressInfoTitle;

  @NonNull
  public final TextView lblAutostoreRedirect;

  @NonNull
  public final TextView lblBuyerContactBody;

  @NonNull
  public final TextView lblBuyerNameBody;

  @NonNull
  public final TextView lblCarInformationBody;

  @NonNull
  public final TextView lblCarInformationTitle;

  @NonNull
  public final TextView lblContactInfoTitle;

  @NonNull
  public final TextView lblExpertVisitTitle;

  @NonNull
  public final TextView lblInspectionDateBody;

  @NonNull
  public final TextView lblInspectionSlotBody;

  /**
   * Same instance as rootView, because bind casts the root instead of searching for a child, so
   * any change made through one field shows through the other.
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
  public final RecyclerView rvTermsAndConditions;

  @NonNull
  public final CardView summaryCard;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textview13;

  @NonNull
  public final TextView textview14;

  @NonNull
  public final TextView tvTermsAndConditions;

  /**
   * Only stores the views and performs no lookup or check itself, so a caller other than bind must
   * pass every view already resolved.
   */
  public ActivityPaymentStatusVariantABinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView autostoreBanner, @NonNull ImageView imageView14,
      @NonNull ImageView imageView15, @NonNull ImageView imageView16,
      @NonNull ImageView imageView20, @NonNull ImageView ivTermsAndConditions,
      @NonNull TextView lblAddressBody, @NonNull TextView lblAddressInfoTitle,
      @NonNull TextView lblAutostoreRedirect, @NonNull TextView lblBuyerContactBody,
      @NonNull TextView lblBuyerNameBody, @NonNull TextView lblCarInformationBody,
      @NonNull TextView lblCarInformationTitle, @NonNull TextView lblContactInfoTitle,
      @NonNull TextView lblExpertVisitTitle, @NonNull TextView lblInspectionDateBody,
      @NonNull TextView lblInspectionSlotBody, @NonNull ConstraintLayout mainContainer,
      @NonNull PaymentPendingWidget paymentPendingWidget,
      @NonNull ProgressHeaderWidget progressHeaderWidget, @NonNull RecyclerView rvNextSteps,
      @NonNull RecyclerView rvTermsAndConditions, @NonNull CardView summaryCard,
      @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView textview13,
      @NonNull TextView textview14, @NonNull TextView tvTermsAndConditions) {
    this.rootView = rootView;
    this.autostoreBanner = autostoreBanner;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView20 = imageView20;
    this.ivTermsAndConditions = ivTermsAndConditions;
    this.lblAddressBody = lblAddressBody;
    this.lblAddressInfoTitle = lblAddressInfoTitle;
    this.lblAutostoreRedirect = lblAutostoreRedirect;
    this.lblBuyerContactBody = lblBuyerContactBody;
    this.lblBuyerNameBody = lblBuyerNameBody;
    this.lblCarInformationBody = lblCarInformationBody;
    this.lblCarInformationTitle = lblCarInformationTitle;
    this.lblContactInfoTitle = lblContactInfoTitle;
    this.lblExpertVisitTitle = lblExpertVisitTitle;
    this.lblInspectionDateBody = lblInspectionDateBody;
    this.lblInspectionSlotBody = lblInspectionSlotBody;
    this.mainContainer = mainContainer;
    this.paymentPendingWidget = paymentPendingWidget;
    this.progressHeaderWidget = progressHeaderWidget;
    this.rvNextSteps = rvNextSteps;
    this.rvTermsAndConditions = rvTermsAndConditions;
    this.summaryCard = summaryCard;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textview13 = textview13;
    this.textview14 = textview14;
    this.tvTermsAndConditions = tvTermsAndConditions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached;
   * the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityPaymentStatusVariantABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentStatusVariantABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, which is the
    // view bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_payment_status_variant_a, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every id below is required, and 27 children are looked up beneath rootView; a successful
   * return means all constructor arguments are non-null.
   */
  @NonNull
  public static ActivityPaymentStatusVariantABinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, for the error message.
    int id;
    // The labeled block works as an early exit: any break skips the return inside it and falls
    // through to the error path after the block.
    missingId: {
      id = R.id.autostore_banner;
      // findChildViewById searches beneath rootView, not rootView itself; a found view of a
      // different class fails the assignment's cast with ClassCastException rather than giving
      // null.
      CardView autostoreBanner = ViewBindings.findChildViewById(rootView, id);
      if (autostoreBanner == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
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

      id = R.id.iv_terms_and_conditions;
      ImageView ivTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (ivTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.lbl_address_body;
      TextView lblAddressBody = ViewBindings.findChildViewById(rootView, id);
      if (lblAddressBody == null) {
        break missingId;
      }

      id = R.id.lbl_address_info_title;
      TextView lblAddressInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblAddressInfoTitle == null) {
        break missingId;
      }

      id = R.id.lbl_autostore_redirect;
      TextView lblAutostoreRedirect = ViewBindings.findChildViewById(rootView, id);
      if (lblAutostoreRedirect == null) {
        break missingId;
      }

      id = R.id.lbl_buyer_contact_body;
      TextView lblBuyerContactBody = ViewBindings.findChildViewById(rootView, id);
      if (lblBuyerContactBody == null) {
        break missingId;
      }

      id = R.id.lbl_buyer_name_body;
      TextView lblBuyerNameBody = ViewBindings.findChildViewById(rootView, id);
      if (lblBuyerNameBody == null) {
        break missingId;
      }

      id = R.id.lbl_car_information_body;
      TextView lblCarInformationBody = ViewBindings.findChildViewById(rootView, id);
      if (lblCarInformationBody == null) {
        break missingId;
      }

      id = R.id.lbl_car_information_title;
      TextView lblCarInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblCarInformationTitle == null) {
        break missingId;
      }

      id = R.id.lbl_contact_info_title;
      TextView lblContactInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblContactInfoTitle == null) {
        break missingId;
      }

      id = R.id.lbl_expert_visit_title;
      TextView lblExpertVisitTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblExpertVisitTitle == null) {
        break missingId;
      }

      id = R.id.lbl_inspection_date_body;
      TextView lblInspectionDateBody = ViewBindings.findChildViewById(rootView, id);
      if (lblInspectionDateBody == null) {
        break missingId;
      }

      id = R.id.lbl_inspection_slot_body;
      TextView lblInspectionSlotBody = ViewBindings.findChildViewById(rootView, id);
      if (lblInspectionSlotBody == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as mainContainer, so this cast throws
      // ClassCastException when the layout's root is not a ConstraintLayout.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.paymentPendingWidget;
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

      id = R.id.rv_terms_and_conditions;
      RecyclerView rvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (rvTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.summary_card;
      CardView summaryCard = ViewBindings.findChildViewById(rootView, id);
      if (summaryCard == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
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

      id = R.id.tv_terms_and_conditions;
      TextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new ActivityPaymentStatusVariantABinding((ConstraintLayout) rootView,
          autostoreBanner, imageView14, imageView15, imageView16, imageView20, ivTermsAndConditions,
          lblAddressBody, lblAddressInfoTitle, lblAutostoreRedirect, lblBuyerContactBody,
          lblBuyerNameBody, lblCarInformationBody, lblCarInformationTitle, lblContactInfoTitle,
          lblExpertVisitTitle, lblInspectionDateBody, lblInspectionSlotBody, mainContainer,
          paymentPendingWidget, progressHeaderWidget, rvNextSteps, rvTermsAndConditions,
          summaryCard, textView8, textView9, textview13, textview14, tvTermsAndConditions);
    }
    // getResourceName turns the numeric id into a package:type/entry name; for example, if
    // autostore_banner and imageView14 are found but imageView15 is absent, id still equals
    // R.id.imageView15 and the message ends with a name of the form package:id/imageView15.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, since the ids after it are never
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
