/*
 * Holds typed references to the layout_service_type_list_screen layout: a RelativeLayout root and
 * one ExpandableListView. inflate builds the tree and passes its root to bind, which checks the
 * single id before constructing the holder.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutServiceTypeListScreenBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ExpandableListView lvServiceTypes;

  public LayoutServiceTypeListScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableListView lvServiceTypes) {
    this.rootView = rootView;
    this.lvServiceTypes = lvServiceTypes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceTypeListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceTypeListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root for the cast in bind; addView
    // attaches it afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_service_type_list_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceTypeListScreenBinding bind(@NonNull View rootView) {
    // The required child is looked up; if missing, it is reported by its id.
    int id;
    // With a single lookup, reaching the throw always means lv_serviceTypes was not found under
    // rootView.
    missingId: {
      id = R.id.lv_serviceTypes;
      ExpandableListView lvServiceTypes = ViewBindings.findChildViewById(rootView, id);
      if (lvServiceTypes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new LayoutServiceTypeListScreenBinding((RelativeLayout) rootView, lvServiceTypes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
