/*
 * Gives typed access to a bottom sheet whose ConstraintLayout root holds a single ComposeView;
 * inflate builds the tree from the layout resource and bind finds that view by id, throwing if it
 * is absent.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutReportSpamCallerBottomsheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A View container for Compose UI; the binding only locates it and sets no content on it.
   */
  @NonNull
  public final ComposeView reportLayout;

  public LayoutReportSpamCallerBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView reportLayout) {
    this.rootView = rootView;
    this.reportLayout = reportLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportSpamCallerBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportSpamCallerBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so bind gets the sheet's root rather than
    // the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_report_spam_caller_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportSpamCallerBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the error path below can only name the report_layout id.
    missingId: {
      id = R.id.report_layout;
      ComposeView reportLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new LayoutReportSpamCallerBottomsheetBinding((ConstraintLayout) rootView, reportLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
