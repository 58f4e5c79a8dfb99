/*
 * Gives typed access to the report-ad layout: a LinearLayout root holding an ad-id text, a done
 * button inside its own LinearLayout, a free-text field and eight radio buttons, one for each
 * report reason. inflate builds the tree from the layout resource and hands its root to bind. bind
 * finds every child by id in a fixed order and returns a binding holding all thirteen views. If
 * any child is absent, it throws an exception naming the first missing id in that order. The
 * binding only exposes the views; it does not read or set their state.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class LayoutReportAdBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Text view resolved from the adID id; the binding only references it and never sets its text.
   */
  @NonNull
  public final TextView adID;

  @NonNull
  public final MaterialButton doneBtn;

  @NonNull
  public final LinearLayout doneLayout;

  /**
   * Free-text field resolved next to rbOtherReportAd; the binding itself sets no link between the
   * two.
   */
  @NonNull
  public final EditText etOtherReportAd;

  @NonNull
  public final RadioButton rbDuplicateReportAd;

  @NonNull
  public final RadioButton rbFakeAdReportAd;

  @NonNull
  public final RadioButton rbOtherReportAd;

  @NonNull
  public final RadioButton rbProhibitedContentReportAd;

  @NonNull
  public final RadioButton rbSoldAlreadyReportAd;

  @NonNull
  public final RadioButton rbSpamReportAd;

  @NonNull
  public final RadioButton rbWrongCategoryReportAd;

  @NonNull
  public final RadioButton rbWrongContactInfoReportAd;

  /**
   * Takes all thirteen views in the same order that bind resolves them, and stores them without
   * checks; only bind checks each for null.
   */
  public LayoutReportAdBinding(@NonNull LinearLayout rootView, @NonNull TextView adID,
      @NonNull MaterialButton doneBtn, @NonNull LinearLayout doneLayout,
      @NonNull EditText etOtherReportAd, @NonNull RadioButton rbDuplicateReportAd,
      @NonNull RadioButton rbFakeAdReportAd, @NonNull RadioButton rbOtherReportAd,
      @NonNull RadioButton rbProhibitedContentReportAd, @NonNull RadioButton rbSoldAlreadyReportAd,
      @NonNull RadioButton rbSpamReportAd, @NonNull RadioButton rbWrongCategoryReportAd,
      @NonNull RadioButton rbWrongContactInfoReportAd) {
    this.rootView = rootView;
    this.adID = adID;
    this.doneBtn = doneBtn;
    this.doneLayout = doneLayout;
    this.etOtherReportAd = etOtherReportAd;
    this.rbDuplicateReportAd = rbDuplicateReportAd;
    this.rbFakeAdReportAd = rbFakeAdReportAd;
    this.rbOtherReportAd = rbOtherReportAd;
    this.rbProhibitedContentReportAd = rbProhibitedContentReportAd;
    this.rbSoldAlreadyReportAd = rbSoldAlreadyReportAd;
    this.rbSpamReportAd = rbSpamReportAd;
    this.rbWrongCategoryReportAd = rbWrongCategoryReportAd;
    this.rbWrongContactInfoReportAd = rbWrongContactInfoReportAd;
  }

  /**
   * Returns the LinearLayout passed to the constructor, which through bind is the view all
   * children were searched under.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached and the root is added afterwards, so bind receives the
    // layout's own root instead of the parent that attaching during inflation would return.
    View root = inflater.inflate(R.layout.layout_report_ad, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportAdBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the error path; assigning id before each
    // lookup keeps the failing id available there.
    missingId: {
      id = R.id.adID;
      TextView adID = ViewBindings.findChildViewById(rootView, id);
      if (adID == null) {
        break missingId;
      }

      id = R.id.doneBtn;
      MaterialButton doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.doneLayout;
      LinearLayout doneLayout = ViewBindings.findChildViewById(rootView, id);
      if (doneLayout == null) {
        break missingId;
      }

      id = R.id.et_other_reportAd;
      EditText etOtherReportAd = ViewBindings.findChildViewById(rootView, id);
      if (etOtherReportAd == null) {
        break missingId;
      }

      // The radio buttons are searched in the order written here, so only the first absent one is
      // reported; for example, if both rb_other_reportAd and rb_spam_reportAd are missing, the
      // message names rb_other_reportAd because it is checked first.
      id = R.id.rb_duplicate_reportAd;
      RadioButton rbDuplicateReportAd = ViewBindings.findChildViewById(rootView, id);
      if (rbDuplicateReportAd == null) {
        break missingId;
      }

      id = R.id.rb_fakeAd_reportAd;
      RadioButton rbFakeAdReportAd = ViewBindings.findChildViewById(rootView, id);
      if (rbFakeAdReportAd == null) {
        break missingId;
      }

      id = R.id.rb_other_reportAd;
      RadioButton rbOtherReportAd = ViewBindings.findChildViewById(rootView, id);
      if (rbOtherReportAd == null) {
        break missingId;
      }

      id = R.id.rb_prohibitedContent_reportAd;
      RadioButton rbProhibitedContentReportAd = ViewBindings.findChildViewById(rootView, id);
      if (rbProhibitedContentReportAd == null) {
        break missingId;
      }

      id = R.id.rb_soldAlready_reportAd;
      RadioButton rbSoldAlreadyReportAd = ViewBindings.findChildViewById(rootView, id);
      if (rbSoldAlreadyReportAd == null) {
        break missingId;
      }

      id = R.id.rb_spam_reportAd;
      RadioButton rbSpamReportAd = ViewBindings.findChildViewById(rootView, id);
      if (rbSpamReportAd == null) {
        break missingId;
      }

      id = R.id.rb_wrongCategory_reportAd;
      RadioButton rbWrongCategoryReportAd = ViewBindings.findChildViewById(rootView, id);
      if (rbWrongCategoryReportAd == null) {
        break missingId;
      }

      id = R.id.rb_wrongContactInfo_reportAd;
      RadioButton rbWrongContactInfoReportAd = ViewBindings.findChildViewById(rootView, id);
      if (rbWrongContactInfoReportAd == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutReportAdBinding((LinearLayout) rootView, adID, doneBtn, doneLayout,
          etOtherReportAd, rbDuplicateReportAd, rbFakeAdReportAd, rbOtherReportAd,
          rbProhibitedContentReportAd, rbSoldAlreadyReportAd, rbSpamReportAd,
          rbWrongCategoryReportAd, rbWrongContactInfoReportAd);
    }
    // getResourceName turns the failing id into its package:type/entry name, so the message
    // carries a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
