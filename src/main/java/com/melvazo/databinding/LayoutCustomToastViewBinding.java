/*
 * Binds the layout_custom_toast_view layout, a RelativeLayout root with one required text view,
 * tv_custom_toast. Both inflate overloads pass the new tree to bind, which either returns the
 * binding with that view set or throws a NullPointerException naming the missing id.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutCustomToastViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvCustomToast;

  public LayoutCustomToastViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCustomToast) {
    this.rootView = rootView;
    this.tvCustomToast = tvCustomToast;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomToastViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only supplies layout parameters, and
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_custom_toast_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomToastViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.tv_custom_toast;
      TextView tvCustomToast = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomToast == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new LayoutCustomToastViewBinding((RelativeLayout) rootView, tvCustomToast);
    }
    // Reached only through the break, so id holds tv_custom_toast, and getResourceName gives its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
