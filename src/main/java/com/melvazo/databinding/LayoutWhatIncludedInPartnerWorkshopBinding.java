/*
 * Wraps the layout_what_included_in_partner_workshop tree, a ConstraintLayout holding a Barrier, a
 * Guideline and two TextViews, include_title and include_desc. The Barrier and Guideline are
 * ConstraintLayout helpers rather than drawn content, yet bind still requires them, so a layout
 * without either cannot be bound. inflate feeds its result to bind, and bind can also be used on a
 * view inflated elsewhere.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutWhatIncludedInPartnerWorkshopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView includeDesc;

  @NonNull
  public final TextView includeTitle;

  public LayoutWhatIncludedInPartnerWorkshopBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Guideline guideline, @NonNull TextView includeDesc,
      @NonNull TextView includeTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.guideline = guideline;
    this.includeDesc = includeDesc;
    this.includeTitle = includeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWhatIncludedInPartnerWorkshopBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWhatIncludedInPartnerWorkshopBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params on the root. The
    // optional addView then places it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_what_included_in_partner_workshop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWhatIncludedInPartnerWorkshopBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so the labeled break exits with id naming the
    // failed view. For example, with barrier and guideline found but include_desc absent, the
    // message names include_desc and include_title is never searched.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.include_desc;
      TextView includeDesc = ViewBindings.findChildViewById(rootView, id);
      if (includeDesc == null) {
        break missingId;
      }

      id = R.id.include_title;
      TextView includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new LayoutWhatIncludedInPartnerWorkshopBinding((ConstraintLayout) rootView, barrier,
          guideline, includeDesc, includeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
