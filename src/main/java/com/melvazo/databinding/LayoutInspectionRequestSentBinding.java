/*
 * Binds the inspection request sent layout: a LinearLayout root and a single text view found by
 * id. inflate passes the new view to bind, which builds the binding, or throws an exception naming
 * tvFeaturedTill when that view is absent.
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

public final class LayoutInspectionRequestSentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvFeaturedTill;

  public LayoutInspectionRequestSentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFeaturedTill) {
    this.rootView = rootView;
    this.tvFeaturedTill = tvFeaturedTill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInspectionRequestSentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives a detached root without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInspectionRequestSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root. attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.layout_inspection_request_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInspectionRequestSentBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the code after the block can still name the id whose
    // lookup failed.
    int id;
    missingId: {
      id = R.id.tvFeaturedTill;
      TextView tvFeaturedTill = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturedTill == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after the text view was found.
      return new LayoutInspectionRequestSentBinding((LinearLayout) rootView, tvFeaturedTill);
    }
    // Reached only when tvFeaturedTill is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
