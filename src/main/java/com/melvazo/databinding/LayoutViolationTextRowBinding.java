/*
 * Wraps the layout_violation_text_row tree, a RelativeLayout root with two TextViews, icBullet and
 * tvViolationText, as typed fields. Callers either use inflate, which creates the views and hands
 * them to bind, or call bind directly on a row view that already exists. bind looks up both
 * children before building the binding.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutViolationTextRowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView icBullet;

  @NonNull
  public final TextView tvViolationText;

  public LayoutViolationTextRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView icBullet, @NonNull TextView tvViolationText) {
    this.rootView = rootView;
    this.icBullet = icBullet;
    this.tvViolationText = tvViolationText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViolationTextRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViolationTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_violation_text_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViolationTextRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id is overwritten before each one, so a failure names the
    // first missing view. For example, if ic_bullet is absent the message names it, whatever the
    // state of tv_violation_text.
    missingId: {
      id = R.id.ic_bullet;
      TextView icBullet = ViewBindings.findChildViewById(rootView, id);
      if (icBullet == null) {
        break missingId;
      }

      id = R.id.tv_violation_text;
      TextView tvViolationText = ViewBindings.findChildViewById(rootView, id);
      if (tvViolationText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when both
      // children were found.
      return new LayoutViolationTextRowBinding((RelativeLayout) rootView, icBullet,
          tvViolationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
