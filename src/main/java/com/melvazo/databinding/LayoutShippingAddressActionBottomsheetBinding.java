/*
 * Gives typed access to the views of the shipping-address action bottom sheet layout. The inflate
 * methods build the view tree from the layout resource and pass its root to bind. bind looks up
 * each required child by id and creates the binding from the results. If any id is absent, bind
 * throws rather than returning a partly filled binding. The binding only keeps final references
 * and never changes the views.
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

public final class LayoutShippingAddressActionBottomsheetBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the given view to RelativeLayout, so a
   * root of another view type fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout deleteAddressContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout editAddressContainer;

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

  /**
   * Stores the references as passed without checking them. They are non-null only because bind
   * calls this after every lookup has succeeded.
   */
  public LayoutShippingAddressActionBottomsheetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout deleteAddressContainer, @NonNull View divider,
      @NonNull RelativeLayout editAddressContainer, @NonNull ImageView icClose,
      @NonNull ImageView icDelete, @NonNull ImageView icPreferences, @NonNull TextView lblDelete,
      @NonNull TextView lblNotificationPreferences) {
    this.rootView = rootView;
    this.deleteAddressContainer = deleteAddressContainer;
    this.divider = divider;
    this.editAddressContainer = editAddressContainer;
    this.icClose = icClose;
    this.icDelete = icDelete;
    this.icPreferences = icPreferences;
    this.lblDelete = lblDelete;
    this.lblNotificationPreferences = lblNotificationPreferences;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShippingAddressActionBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShippingAddressActionBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from the parent
    // while the attaching happens separately below. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_shipping_address_action_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShippingAddressActionBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block while id still holds that lookup's resource
    // id. The code after the block uses that id to name the missing view.
    missingId: {
      id = R.id.delete_address_container;
      // findChildViewById searches the children of rootView and their descendants, but not
      // rootView itself. It returns null when no view has the id.
      RelativeLayout deleteAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (deleteAddressContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit_address_container;
      RelativeLayout editAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (editAddressContainer == null) {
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

      return new LayoutShippingAddressActionBottomsheetBinding((RelativeLayout) rootView,
          deleteAddressContainer, divider, editAddressContainer, icClose, icDelete, icPreferences,
          lblDelete, lblNotificationPreferences);
    }
    // Example: if the divider lookup fails, id still equals R.id.divider, so the message names the
    // divider's package:type/entry resource name and no later lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
