/*
 * Binds the four TextViews of the layout_accessories_contact_us_report layout, whose root is a
 * ConstraintLayout, into one object. Both inflate methods inflate that layout and hand the root to
 * bind. bind finds each TextView by id and either builds the binding or throws, naming the missing
 * id.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

@SuppressWarnings("all")
public final class LayoutAccessoriesContactUsReportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView contactUs;

  @NonNull
  public final TextView needHelp;

  @NonNull
  public final TextView reportAd;

  @NonNull
  public final TextView reportThisAd;

  public LayoutAccessoriesContactUsReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactUs, @NonNull TextView needHelp, @NonNull TextView reportAd,
      @NonNull TextView reportThisAd) {
    this.rootView = rootView;
    this.contactUs = contactUs;
    this.needHelp = needHelp;
    this.reportAd = reportAd;
    this.reportThisAd = reportThisAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the new view tree is not attached anywhere and the caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static LayoutAccessoriesContactUsReportBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccessoriesContactUsReportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater use parent for layout
    // parameters without adding the view; the addView below does the adding when requested.
    View root = inflater.inflate(R.layout.layout_accessories_contact_us_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccessoriesContactUsReportBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.contactUs;
      TextView contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.needHelp;
      TextView needHelp = ViewBindings.findChildViewById(rootView, id);
      if (needHelp == null) {
        break missingId;
      }

      id = R.id.reportAd;
      TextView reportAd = ViewBindings.findChildViewById(rootView, id);
      if (reportAd == null) {
        break missingId;
      }

      id = R.id.report_this_ad;
      TextView reportThisAd = ViewBindings.findChildViewById(rootView, id);
      if (reportThisAd == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null; the cast needs the root to be a
      // ConstraintLayout.
      return new LayoutAccessoriesContactUsReportBinding((ConstraintLayout) rootView, contactUs,
          needHelp, reportAd, reportThisAd);
    }
    // For example, if reportAd is present but report_this_ad is not, id holds R.id.report_this_ad
    // here and the exception message ends with id/report_this_ad.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
