/*
 * Gives typed access to the layout_disclaimer_view layout: a LinearLayout root and the TextView
 * that shows the disclaimer. bind finds the TextView by id and throws a NullPointerException
 * naming that id if it is absent. The inflate overloads create the tree and pass it to bind.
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

public final class LayoutDisclaimerViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDisclaimerText;

  public LayoutDisclaimerViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDisclaimerText) {
    this.rootView = rootView;
    this.tvDisclaimerText = tvDisclaimerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDisclaimerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDisclaimerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, addView needs that
    // parent to be non-null.
    View root = inflater.inflate(R.layout.layout_disclaimer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDisclaimerViewBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id that can reach the throw below is tv_disclaimer_text.
    missingId: {
      TextView tvDisclaimerText = ViewBindings.findChildViewById(rootView, R.id.tv_disclaimer_text);
      if (tvDisclaimerText == null) {
        id = R.id.tv_disclaimer_text;
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutDisclaimerViewBinding((LinearLayout) rootView, tvDisclaimerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
