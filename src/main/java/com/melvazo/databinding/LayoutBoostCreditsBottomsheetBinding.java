/*
 * Binds layout_boost_credits_bottomsheet to ten child views, all plain widgets with no nested
 * bindings. inflate builds the tree and delegates to bind. bind walks the ten ids in field order
 * and builds the binding only if all of them resolve; otherwise it throws with the name of the
 * first missing id.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class LayoutBoostCreditsBottomsheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bottomsheetTitle;

  @NonNull
  public final MaterialButton btnBoostNow;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final TextView lblAvailableCredits;

  @NonNull
  public final TextView lblRequiredCredits;

  /**
   * Typed as ConstraintLayout. The generic lookup in bind casts on assignment, so a child of
   * another class under this id throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llCredits;

  /**
   * tvAvailableCredits and tvRequiredCredits are separate views from lblAvailableCredits and
   * lblRequiredCredits, and each of the four is found by its own id.
   */
  @NonNull
  public final TextView tvAvailableCredits;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvRequiredCredits;

  @NonNull
  public final RelativeLayout viewCircle;

  public LayoutBoostCreditsBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomsheetTitle, @NonNull MaterialButton btnBoostNow,
      @NonNull ImageView icClose, @NonNull TextView lblAvailableCredits,
      @NonNull TextView lblRequiredCredits, @NonNull ConstraintLayout llCredits,
      @NonNull TextView tvAvailableCredits, @NonNull TextView tvHeading,
      @NonNull TextView tvRequiredCredits, @NonNull RelativeLayout viewCircle) {
    this.rootView = rootView;
    this.bottomsheetTitle = bottomsheetTitle;
    this.btnBoostNow = btnBoostNow;
    this.icClose = icClose;
    this.lblAvailableCredits = lblAvailableCredits;
    this.lblRequiredCredits = lblRequiredCredits;
    this.llCredits = llCredits;
    this.tvAvailableCredits = tvAvailableCredits;
    this.tvHeading = tvHeading;
    this.tvRequiredCredits = tvRequiredCredits;
    this.viewCircle = viewCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBoostCreditsBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned detached with no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBoostCreditsBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. Attaching is done below with addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_boost_credits_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static LayoutBoostCreditsBottomsheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // Each lookup below sets id before it searches, so at a break id names exactly the view that
      // was just found to be null.
      id = R.id.bottomsheet_title;
      TextView bottomsheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetTitle == null) {
        break missingId;
      }

      id = R.id.btnBoostNow;
      MaterialButton btnBoostNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBoostNow == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.lblAvailableCredits;
      TextView lblAvailableCredits = ViewBindings.findChildViewById(rootView, id);
      if (lblAvailableCredits == null) {
        break missingId;
      }

      id = R.id.lblRequiredCredits;
      TextView lblRequiredCredits = ViewBindings.findChildViewById(rootView, id);
      if (lblRequiredCredits == null) {
        break missingId;
      }

      id = R.id.llCredits;
      ConstraintLayout llCredits = ViewBindings.findChildViewById(rootView, id);
      if (llCredits == null) {
        break missingId;
      }

      id = R.id.tvAvailableCredits;
      TextView tvAvailableCredits = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableCredits == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvRequiredCredits;
      TextView tvRequiredCredits = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredCredits == null) {
        break missingId;
      }

      id = R.id.viewCircle;
      RelativeLayout viewCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a root of another class throws ClassCastException
      // only after all ten lookups pass.
      return new LayoutBoostCreditsBottomsheetBinding((LinearLayout) rootView, bottomsheetTitle,
          btnBoostNow, icClose, lblAvailableCredits, lblRequiredCredits, llCredits,
          tvAvailableCredits, tvHeading, tvRequiredCredits, viewCircle);
    }
    // For example, a sheet lacking ic_close stops at the third check, so the message names
    // ic_close even if viewCircle is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
