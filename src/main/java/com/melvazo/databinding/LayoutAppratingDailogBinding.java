/*
 * Holds direct references to the nine views of the layout_apprating_dailog layout: a
 * RelativeLayout root, a MaterialButton, an ImageView, two separator views and four TextViews.
 * Both inflate overloads end in bind, which finds each child by id in a fixed order and then
 * either builds the binding or throws naming the first id it could not find. After construction
 * the object keeps only these final references and no other state.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class LayoutAppratingDailogBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind finds every other field below it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnRatePw;

  @NonNull
  public final ImageView ivHeartRating;

  @NonNull
  public final View seperator1;

  @NonNull
  public final View seperatorBelowlovingText;

  @NonNull
  public final TextView tvContentRating;

  @NonNull
  public final TextView tvLovingMelvazo;

  @NonNull
  public final TextView tvMaybeLater;

  @NonNull
  public final TextView tvNoThanks;

  /**
   * Stores the references unchecked; when built through bind, each one was already found non-null.
   */
  public LayoutAppratingDailogBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnRatePw, @NonNull ImageView ivHeartRating,
      @NonNull View seperator1, @NonNull View seperatorBelowlovingText,
      @NonNull TextView tvContentRating, @NonNull TextView tvLovingMelvazo,
      @NonNull TextView tvMaybeLater, @NonNull TextView tvNoThanks) {
    this.rootView = rootView;
    this.btnRatePw = btnRatePw;
    this.ivHeartRating = ivHeartRating;
    this.seperator1 = seperator1;
    this.seperatorBelowlovingText = seperatorBelowlovingText;
    this.tvContentRating = tvContentRating;
    this.tvLovingMelvazo = tvLovingMelvazo;
    this.tvMaybeLater = tvMaybeLater;
    this.tvNoThanks = tvNoThanks;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppratingDailogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params built from its layout_ attributes, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppratingDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attachToParent is true still lets parent shape the root's layout
    // params, while inflate returns the layout root itself rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.layout_apprating_dailog, parent, false);
    // Attaches by hand instead; a null parent with attachToParent true throws NullPointerException
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below and stop at the first null, so if both tv_maybe_later and
   * tv_no_thanks are absent the exception names tv_maybe_later only.
   */
  @NonNull
  public static LayoutAppratingDailogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.btn_rate_pw;
      MaterialButton btnRatePw = ViewBindings.findChildViewById(rootView, id);
      if (btnRatePw == null) {
        break missingId;
      }

      id = R.id.iv_heart_rating;
      ImageView ivHeartRating = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartRating == null) {
        break missingId;
      }

      id = R.id.seperator1;
      View seperator1 = ViewBindings.findChildViewById(rootView, id);
      if (seperator1 == null) {
        break missingId;
      }

      id = R.id.seperatorBelowlovingText;
      View seperatorBelowlovingText = ViewBindings.findChildViewById(rootView, id);
      if (seperatorBelowlovingText == null) {
        break missingId;
      }

      id = R.id.tv_content_rating;
      TextView tvContentRating = ViewBindings.findChildViewById(rootView, id);
      if (tvContentRating == null) {
        break missingId;
      }

      id = R.id.tv_loving_melvazo;
      TextView tvLovingMelvazo = ViewBindings.findChildViewById(rootView, id);
      if (tvLovingMelvazo == null) {
        break missingId;
      }

      id = R.id.tv_maybe_later;
      TextView tvMaybeLater = ViewBindings.findChildViewById(rootView, id);
      if (tvMaybeLater == null) {
        break missingId;
      }

      id = R.id.tv_no_thanks;
      TextView tvNoThanks = ViewBindings.findChildViewById(rootView, id);
      if (tvNoThanks == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; throws ClassCastException if rootView is not
      // a RelativeLayout.
      return new LayoutAppratingDailogBinding((RelativeLayout) rootView, btnRatePw, ivHeartRating,
          seperator1, seperatorBelowlovingText, tvContentRating, tvLovingMelvazo, tvMaybeLater,
          tvNoThanks);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
