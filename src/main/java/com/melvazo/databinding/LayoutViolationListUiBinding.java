/*
 * Wraps the layout_violation_list_ui view tree, a LinearLayout root holding a RecyclerView with id
 * rvViolations, in one object with typed fields. Both inflate overloads end in bind, so each path
 * runs the same lookup before a binding exists.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutViolationListUiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvViolations;

  public LayoutViolationListUiBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvViolations) {
    this.rootView = rootView;
    this.rvViolations = rvViolations;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViolationListUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViolationListUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root matching layout params.
    // Attaching is done separately, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_violation_list_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViolationListUiBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and reports the id still held in id.
    missingId: {
      id = R.id.rvViolations;
      RecyclerView rvViolations = ViewBindings.findChildViewById(rootView, id);
      if (rvViolations == null) {
        break missingId;
      }

      return new LayoutViolationListUiBinding((LinearLayout) rootView, rvViolations);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
