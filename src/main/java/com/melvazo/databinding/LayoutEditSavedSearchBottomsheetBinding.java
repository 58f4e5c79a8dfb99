/*
 * Wraps the saved-search edit sheet's view tree in an object whose final fields hold its root
 * RelativeLayout and eight child views, each looked up once by resource id. Callers either call an
 * inflate overload, both of which end in bind, or pass an already inflated root straight to bind.
 * bind checks the ids in a fixed order and stops at the first one it cannot find. The object is
 * therefore built only when every child exists.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutEditSavedSearchBottomsheetBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout deleteSearchContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView icDelete;

  @NonNull
  public final ImageView icPreferences;

  @NonNull
  public final TextView lblDelete;

  @NonNull
  public final TextView lblNotificationPreferences;

  @NonNull
  public final RelativeLayout notificationPreferencesContainer;

  /**
   * Stores each view as given, without checking. bind is the path that guarantees none is null
   * before calling this.
   */
  public LayoutEditSavedSearchBottomsheetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout deleteSearchContainer, @NonNull View divider,
      @NonNull ImageView icClose, @NonNull ImageView icDelete, @NonNull ImageView icPreferences,
      @NonNull TextView lblDelete, @NonNull TextView lblNotificationPreferences,
      @NonNull RelativeLayout notificationPreferencesContainer) {
    this.rootView = rootView;
    this.deleteSearchContainer = deleteSearchContainer;
    this.divider = divider;
    this.icClose = icClose;
    this.icDelete = icDelete;
    this.icPreferences = icPreferences;
    this.lblDelete = lblDelete;
    this.lblNotificationPreferences = lblNotificationPreferences;
    this.notificationPreferencesContainer = notificationPreferencesContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditSavedSearchBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditSavedSearchBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. A given parent still supplies layout params. Attaching is done by hand below, so
    // attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.layout_edit_saved_search_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditSavedSearchBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so when a break leaves the block, id still holds
    // the one that was missing. For example, if the first two views exist but ic_close does not,
    // the exception names ic_close and the later ids are never checked.
    missingId: {
      id = R.id.delete_search_container;
      RelativeLayout deleteSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (deleteSearchContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.ic_delete;
      ImageView icDelete = ViewBindings.findChildViewById(rootView, id);
      if (icDelete == null) {
        break missingId;
      }

      id = R.id.ic_preferences;
      ImageView icPreferences = ViewBindings.findChildViewById(rootView, id);
      if (icPreferences == null) {
        break missingId;
      }

      id = R.id.lbl_delete;
      TextView lblDelete = ViewBindings.findChildViewById(rootView, id);
      if (lblDelete == null) {
        break missingId;
      }

      id = R.id.lbl_notification_preferences;
      TextView lblNotificationPreferences = ViewBindings.findChildViewById(rootView, id);
      if (lblNotificationPreferences == null) {
        break missingId;
      }

      id = R.id.notification_preferences_container;
      RelativeLayout notificationPreferencesContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationPreferencesContainer == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast requires the root passed to bind to
      // be a RelativeLayout; otherwise a ClassCastException is thrown instead of the missing-view
      // error.
      return new LayoutEditSavedSearchBottomsheetBinding((RelativeLayout) rootView,
          deleteSearchContainer, divider, icClose, icDelete, icPreferences, lblDelete,
          lblNotificationPreferences, notificationPreferencesContainer);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
