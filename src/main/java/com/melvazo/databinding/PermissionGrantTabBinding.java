/*
 * Inflates or wraps the permission_grant_tab layout and resolves two text views and a
 * RelativeLayout into final fields. Both inflate overloads end in bind. bind checks
 * allowPermission, msg and permissionMsg in that order, then returns the binding or throws for the
 * first one missing. The constructor performs no lookups.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class PermissionGrantTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView allowPermission;

  @NonNull
  public final TextView msg;

  @NonNull
  public final RelativeLayout permissionMsg;

  public PermissionGrantTabBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allowPermission, @NonNull TextView msg,
      @NonNull RelativeLayout permissionMsg) {
    this.rootView = rootView;
    this.allowPermission = allowPermission;
    this.msg = msg;
    this.permissionMsg = permissionMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionGrantTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionGrantTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false yields layout params without attaching. When attachToParent is
    // true, the addView call that follows requires parent to be non-null.
    View root = inflater.inflate(R.layout.permission_grant_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionGrantTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order of checks matters for the message. If msg and permissionMsg are both absent, the
    // block breaks at msg with id still set to it, and permissionMsg is never searched for.
    missingId: {
      id = R.id.allowPermission;
      TextView allowPermission = ViewBindings.findChildViewById(rootView, id);
      if (allowPermission == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.permissionMsg;
      RelativeLayout permissionMsg = ViewBindings.findChildViewById(rootView, id);
      if (permissionMsg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type throws
      // ClassCastException.
      return new PermissionGrantTabBinding((LinearLayout) rootView, allowPermission, msg,
          permissionMsg);
    }
    // Turns the int id left by the break into its qualified resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
