/*
 * Binds the layout_custom_fab layout, a LinearLayout root holding one required floating action
 * button. Both inflate overloads end in bind, which looks up the button by id below the root and
 * either builds the binding or throws a NullPointerException naming the missing id.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melvazo.R;

public final class LayoutCustomFabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton fabHomeLayout;

  public LayoutCustomFabBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fabHomeLayout) {
    this.rootView = rootView;
    this.fabHomeLayout = fabHomeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the result is detached, and its root layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static LayoutCustomFabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false prevents attaching here; parent only supplies layout parameters, and attachToParent
    // true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.layout_custom_fab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomFabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.fab_home_layout;
      FloatingActionButton fabHomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fabHomeLayout == null) {
        break missingId;
      }

      return new LayoutCustomFabBinding((LinearLayout) rootView, fabHomeLayout);
    }
    // Reached only through the break, so id always holds fab_home_layout here, and getResourceName
    // expands it into the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
