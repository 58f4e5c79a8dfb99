/*
 * View binding for a list item layout that holds one heading text view under a LinearLayout root;
 * inflate builds the view, and bind wraps it after checking that the heading is present.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutRequiredDocsEligibilityFinanceItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvHeading;

  public LayoutRequiredDocsEligibilityFinanceItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRequiredDocsEligibilityFinanceItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRequiredDocsEligibilityFinanceItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params and inflate returns
    // the item itself rather than the parent; attaching happens by hand below.
    View root = inflater.inflate(R.layout.layout_required_docs_eligibility_finance_item, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRequiredDocsEligibilityFinanceItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_heading;
      // The lookup searches the children of rootView, not rootView itself.
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      return new LayoutRequiredDocsEligibilityFinanceItemBinding((LinearLayout) rootView,
          tvHeading);
    }
    // Reached only by break. id still holds the failed lookup, and getResourceName turns it into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
