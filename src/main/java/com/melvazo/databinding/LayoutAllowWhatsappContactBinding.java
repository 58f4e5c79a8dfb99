/*
 * Binds a WhatsApp contact toggle layout: a ConstraintLayout root with a MaterialSwitch, a
 * placeholder TextView and a CardView named whatsappIcon. inflate produces the tree, and bind
 * looks up the three children in that order, throwing with the id of the first one missing. The
 * binding only holds references to the views and leaves their state to its callers.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.melvazo.R;

public final class LayoutAllowWhatsappContactBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The lookup result is cast to MaterialSwitch on assignment in bind, so a view of another class
   * under this id raises ClassCastException there rather than yielding null.
   */
  @NonNull
  public final MaterialSwitch switchWhatsappAllow;

  @NonNull
  public final TextView tvPlaceholder;

  @NonNull
  public final CardView whatsappIcon;

  public LayoutAllowWhatsappContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialSwitch switchWhatsappAllow, @NonNull TextView tvPlaceholder,
      @NonNull CardView whatsappIcon) {
    this.rootView = rootView;
    this.switchWhatsappAllow = switchWhatsappAllow;
    this.tvPlaceholder = tvPlaceholder;
    this.whatsappIcon = whatsappIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAllowWhatsappContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAllowWhatsappContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching is done explicitly below so the returned
    // root is this layout rather than the parent.
    View root = inflater.inflate(R.layout.layout_allow_whatsapp_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAllowWhatsappContactBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    missingId: {
      id = R.id.switch_whatsapp_allow;
      MaterialSwitch switchWhatsappAllow = ViewBindings.findChildViewById(rootView, id);
      if (switchWhatsappAllow == null) {
        break missingId;
      }

      id = R.id.tv_placeholder;
      TextView tvPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means all three children were found.
      id = R.id.whatsapp_icon;
      CardView whatsappIcon = ViewBindings.findChildViewById(rootView, id);
      if (whatsappIcon == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type raises ClassCastException.
      return new LayoutAllowWhatsappContactBinding((ConstraintLayout) rootView, switchWhatsappAllow,
          tvPlaceholder, whatsappIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
