package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

/**
 * This class represents a binding class for layout and resource files.
 * It provides easy access to views in the associated layout.
 */
public final class IncludePermssionAlertGligarBinding implements ViewBinding {
  /**
   * Same object as LlAlertView once built through bind().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton AlertBtn;

  @NonNull
  public final ImageView IvIcon;

  @NonNull
  public final ConstraintLayout LlAlertView;

  @NonNull
  public final TextView TvMessage;

  public IncludePermssionAlertGligarBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton AlertBtn, @NonNull ImageView IvIcon,
      @NonNull ConstraintLayout LlAlertView, @NonNull TextView TvMessage) {
    this.rootView = rootView;
    this.AlertBtn = AlertBtn;
    this.IvIcon = IvIcon;
    this.LlAlertView = LlAlertView;
    this.TvMessage = TvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new {@link IncludePermssionAlertGligarBinding} object.
   *
   * <p>This is the same as {@link #inflate(LayoutInflater, ViewGroup, boolean)} but leaves the
   * new views unattached to any parent.
   *
   */
  @NonNull
  public static IncludePermssionAlertGligarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new {@link IncludePermssionAlertGligarBinding} object.
   *
   * @param inflater The inflater used to inflate the view.
   * @param parent The parent where the new view will be added.
   * @param attachToParent Whether to add the new view to the parent immediately.
   */
  @NonNull
  public static IncludePermssionAlertGligarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that bind() sees the bare root; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.include_permssion_alert_gligar, parent, false);
    if (attachToParent) {
      // With attachToParent true a null parent throws here, so callers must pass a real parent in
      // that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePermssionAlertGligarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break reports the first view missing
    // in this fixed order.
    missingId: {
      id = R.id._alert_btn;
      MaterialButton AlertBtn = ViewBindings.findChildViewById(rootView, id);
      if (AlertBtn == null) {
        break missingId;
      }

      id = R.id._iv_icon;
      ImageView IvIcon = ViewBindings.findChildViewById(rootView, id);
      if (IvIcon == null) {
        break missingId;
      }

      // The root view itself doubles as LlAlertView, so this cast fails with ClassCastException if
      // the layout root is not a ConstraintLayout.
      ConstraintLayout LlAlertView = (ConstraintLayout) rootView;

      id = R.id._tv_message;
      TextView TvMessage = ViewBindings.findChildViewById(rootView, id);
      if (TvMessage == null) {
        break missingId;
      }

      return new IncludePermssionAlertGligarBinding((ConstraintLayout) rootView, AlertBtn, IvIcon,
          LlAlertView, TvMessage);
    }
    // Only reached after a break; id then holds the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returning a binding with a null field, keeping
    // every @NonNull field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
