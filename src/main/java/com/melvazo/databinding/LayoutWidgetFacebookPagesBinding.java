/*
 * Gives typed access to the pages widget layout: a LinearLayout root, connect and update
 * MaterialButtons, and a ListView for the pages list. The same checks run whether a caller
 * inflates a new layout or passes an existing root to bind, so every field of a returned binding
 * points at a real child.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class LayoutWidgetFacebookPagesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnFbConnect;

  @NonNull
  public final MaterialButton btnFbUpdate;

  @NonNull
  public final ListView listViewPagesList;

  public LayoutWidgetFacebookPagesBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnFbConnect, @NonNull MaterialButton btnFbUpdate,
      @NonNull ListView listViewPagesList) {
    this.rootView = rootView;
    this.btnFbConnect = btnFbConnect;
    this.btnFbUpdate = btnFbUpdate;
    this.listViewPagesList = listViewPagesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetFacebookPagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetFacebookPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching. When a parent is given, it only informs the root's layout
    // params.
    View root = inflater.inflate(R.layout.layout_widget_facebook_pages, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetFacebookPagesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // The check order btn_fb_connect, btn_fb_update, listView_pages_list decides which id appears
    // in the error when several are absent.
    missingId: {
      id = R.id.btn_fb_connect;
      // If a view exists under this id but is not a MaterialButton, the assignment throws
      // ClassCastException instead of reaching the missing-view path.
      MaterialButton btnFbConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnFbConnect == null) {
        break missingId;
      }

      id = R.id.btn_fb_update;
      MaterialButton btnFbUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnFbUpdate == null) {
        break missingId;
      }

      id = R.id.listView_pages_list;
      ListView listViewPagesList = ViewBindings.findChildViewById(rootView, id);
      if (listViewPagesList == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root class fails this cast with
      // ClassCastException.
      return new LayoutWidgetFacebookPagesBinding((LinearLayout) rootView, btnFbConnect,
          btnFbUpdate, listViewPagesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
