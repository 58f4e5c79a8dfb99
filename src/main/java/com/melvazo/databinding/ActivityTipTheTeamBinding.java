/*
 * Holds the tip-the-team screen's views, including an animated continue view and a progress
 * header, behind typed final fields. The inflate overloads expand the layout and pass the root to
 * bind. bind resolves each required descendant by id in order and either builds the instance or
 * throws, naming the first absent id. One field, mainContainer, is not looked up at all: it is the
 * layout root itself, so it always holds the same object as rootView.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.melvazo.R;
import com.melvazo.sifmVariantA.ProgressHeaderWidget;

public final class ActivityTipTheTeamBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnBackground;

  @NonNull
  public final LottieAnimationView btnContinue;

  @NonNull
  public final CardView btnDoneContainer;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView lblTermAndConditions;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final ProgressHeaderWidget progressHeaderWidget;

  public ActivityTipTheTeamBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnBackground, @NonNull LottieAnimationView btnContinue,
      @NonNull CardView btnDoneContainer, @NonNull LinearLayout contentContainer,
      @NonNull TextView lblTermAndConditions, @NonNull RelativeLayout mainContainer,
      @NonNull ProgressHeaderWidget progressHeaderWidget) {
    this.rootView = rootView;
    this.btnBackground = btnBackground;
    this.btnContinue = btnContinue;
    this.btnDoneContainer = btnDoneContainer;
    this.contentContainer = contentContainer;
    this.lblTermAndConditions = lblTermAndConditions;
    this.mainContainer = mainContainer;
    this.progressHeaderWidget = progressHeaderWidget;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTipTheTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root has no container layout params and is not attached anywhere
    // when returned.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTipTheTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params for the root; attachToRoot is false so that
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_tip_the_team, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; the root is appended after the
      // parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTipTheTeamBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.btn_background;
      MaterialButton btnBackground = ViewBindings.findChildViewById(rootView, id);
      if (btnBackground == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      LottieAnimationView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_done_container;
      CardView btnDoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnDoneContainer == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.lbl_term_and_conditions;
      TextView lblTermAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (lblTermAndConditions == null) {
        break missingId;
      }

      // mainContainer is the root itself, so this step needs no search and cannot fail. id keeps
      // the value from the previous lookup until the progress header step reassigns it.
      RelativeLayout mainContainer = (RelativeLayout) rootView;

      id = R.id.progress_header_widget;
      ProgressHeaderWidget progressHeaderWidget = ViewBindings.findChildViewById(rootView, id);
      if (progressHeaderWidget == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException. rootView and
      // mainContainer receive the same object.
      return new ActivityTipTheTeamBinding((RelativeLayout) rootView, btnBackground, btnContinue,
          btnDoneContainer, contentContainer, lblTermAndConditions, mainContainer,
          progressHeaderWidget);
    }
    // id names the lookup that returned null. For example, if only the progress header is absent,
    // progress_header_widget is reported, since id is reassigned just before that search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
