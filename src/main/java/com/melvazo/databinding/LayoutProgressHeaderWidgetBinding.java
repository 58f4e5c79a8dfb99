/*
 * Binds a progress header layout made of a StateProgressBar, a screen title, an info icon and a
 * timer block of minute, divider and second views. bind casts the root to LinearLayout up front,
 * then resolves nine children in a fixed order and stops at the first one that is absent. The
 * container field and rootView refer to the same object, so changes made through either affect the
 * one root view. Because inflate always ends in bind, a layout missing any of these ids fails at
 * inflation time.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kofigyan.stateprogressbar.StateProgressBar;
import com.melvazo.R;

public final class LayoutProgressHeaderWidgetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * This progress bar type comes from the stateprogressbar library, not from the platform widgets.
   */
  @NonNull
  public final StateProgressBar flowProgressBar;

  @NonNull
  public final ImageView icInfo;

  @NonNull
  public final RelativeLayout inspectionTimerContainer;

  @NonNull
  public final ImageView ivTimer;

  @NonNull
  public final TextView lblScreenTitle;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView timerDivider;

  @NonNull
  public final TextView timerMins;

  @NonNull
  public final TextView timerSecs;

  /**
   * The constructor takes rootView and container separately and does not check that they match.
   * bind passes the same LinearLayout for both, but a direct caller could pass two different
   * views.
   */
  public LayoutProgressHeaderWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull StateProgressBar flowProgressBar,
      @NonNull ImageView icInfo, @NonNull RelativeLayout inspectionTimerContainer,
      @NonNull ImageView ivTimer, @NonNull TextView lblScreenTitle,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView timerDivider,
      @NonNull TextView timerMins, @NonNull TextView timerSecs) {
    this.rootView = rootView;
    this.container = container;
    this.flowProgressBar = flowProgressBar;
    this.icInfo = icInfo;
    this.inspectionTimerContainer = inspectionTimerContainer;
    this.ivTimer = ivTimer;
    this.lblScreenTitle = lblScreenTitle;
    this.relativeLayout = relativeLayout;
    this.timerDivider = timerDivider;
    this.timerMins = timerMins;
    this.timerSecs = timerSecs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressHeaderWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressHeaderWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_progress_header_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressHeaderWidgetBinding bind(@NonNull View rootView) {
    // The root view doubles as the container.
    LinearLayout container = (LinearLayout) rootView;

    // The cast above runs before this block, so a root that is not a LinearLayout throws
    // ClassCastException before any missing-id reporting can happen.
    int id;
    missingId: {
      id = R.id.flow_progress_bar;
      StateProgressBar flowProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (flowProgressBar == null) {
        break missingId;
      }

      id = R.id.ic_info;
      ImageView icInfo = ViewBindings.findChildViewById(rootView, id);
      if (icInfo == null) {
        break missingId;
      }

      // Every lookup, including these timer parts, searches from rootView rather than from inside
      // inspectionTimerContainer. Each id therefore only needs to exist somewhere under the root.
      id = R.id.inspection_timer_container;
      RelativeLayout inspectionTimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (inspectionTimerContainer == null) {
        break missingId;
      }

      id = R.id.iv_timer;
      ImageView ivTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivTimer == null) {
        break missingId;
      }

      id = R.id.lbl_screen_title;
      TextView lblScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblScreenTitle == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.timer_divider;
      TextView timerDivider = ViewBindings.findChildViewById(rootView, id);
      if (timerDivider == null) {
        break missingId;
      }

      id = R.id.timer_mins;
      TextView timerMins = ViewBindings.findChildViewById(rootView, id);
      if (timerMins == null) {
        break missingId;
      }

      id = R.id.timer_secs;
      TextView timerSecs = ViewBindings.findChildViewById(rootView, id);
      if (timerSecs == null) {
        break missingId;
      }

      return new LayoutProgressHeaderWidgetBinding((LinearLayout) rootView, container,
          flowProgressBar, icInfo, inspectionTimerContainer, ivTimer, lblScreenTitle,
          relativeLayout, timerDivider, timerMins, timerSecs);
    }
    // This is reached only after a break, and id then names the view whose lookup returned null.
    // For example, if ivTimer is missing, id is R.id.iv_timer and the three earlier lookups have
    // already succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
