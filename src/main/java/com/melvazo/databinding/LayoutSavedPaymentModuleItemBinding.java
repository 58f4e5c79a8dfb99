/*
 * Wraps the layout_saved_payment_module_item layout, which has a ConstraintLayout root and three
 * required children: pay_icon, pay_text and save_payment_method_selection. inflate builds the tree
 * and passes it to bind. bind finds each child in that order and either returns a filled binding
 * or throws, naming the first id it could not find.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.melvazo.R;

public final class LayoutSavedPaymentModuleItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView payIcon;

  @NonNull
  public final TextView payText;

  @NonNull
  public final MaterialCardView savePaymentMethodSelection;

  public LayoutSavedPaymentModuleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView payIcon, @NonNull TextView payText,
      @NonNull MaterialCardView savePaymentMethodSelection) {
    this.rootView = rootView;
    this.payIcon = payIcon;
    this.payText = payText;
    this.savePaymentMethodSelection = savePaymentMethodSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSavedPaymentModuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSavedPaymentModuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets a non-null parent supply layout parameters while the item's
    // own root is still the returned view; addView attaches it only when asked, and then needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.layout_saved_payment_module_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSavedPaymentModuleItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the one that is missing.
    int id;
    // If pay_icon is found but pay_text is not, id is R.id.pay_text at the break, so the message
    // names pay_text and save_payment_method_selection is never searched.
    missingId: {
      id = R.id.pay_icon;
      SimpleDraweeView payIcon = ViewBindings.findChildViewById(rootView, id);
      if (payIcon == null) {
        break missingId;
      }

      id = R.id.pay_text;
      TextView payText = ViewBindings.findChildViewById(rootView, id);
      if (payText == null) {
        break missingId;
      }

      id = R.id.save_payment_method_selection;
      MaterialCardView savePaymentMethodSelection = ViewBindings.findChildViewById(rootView, id);
      if (savePaymentMethodSelection == null) {
        break missingId;
      }

      // The cast requires bind to receive a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new LayoutSavedPaymentModuleItemBinding((ConstraintLayout) rootView, payIcon, payText,
          savePaymentMethodSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
