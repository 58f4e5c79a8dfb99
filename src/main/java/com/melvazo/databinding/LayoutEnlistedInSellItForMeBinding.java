/*
 * Binds a small layout whose LinearLayout root holds one required MaterialButton,
 * btnDetailPageUnregisterFromSIFMAction. inflate builds the tree and calls bind. bind returns an
 * instance only when that button is found and otherwise throws, naming its id.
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

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class LayoutEnlistedInSellItForMeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDetailPageUnregisterFromSIFMAction;

  public LayoutEnlistedInSellItForMeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnDetailPageUnregisterFromSIFMAction) {
    this.rootView = rootView;
    this.btnDetailPageUnregisterFromSIFMAction = btnDetailPageUnregisterFromSIFMAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnlistedInSellItForMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnlistedInSellItForMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. If attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_enlisted_in_sell_it_for_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnlistedInSellItForMeBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the block has one exit to the throw, and id can only hold
    // btnDetailPageUnregisterFromSIFMAction when the throw is reached.
    missingId: {
      id = R.id.btnDetailPageUnregisterFromSIFMAction;
      MaterialButton btnDetailPageUnregisterFromSIFMAction = ViewBindings.findChildViewById(rootView, id);
      if (btnDetailPageUnregisterFromSIFMAction == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a LinearLayout.
      return new LayoutEnlistedInSellItForMeBinding((LinearLayout) rootView,
          btnDetailPageUnregisterFromSIFMAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
