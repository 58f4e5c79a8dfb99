/*
 * Binds the layout_offer_won layout, which has a LinearLayout root, a value TextView and an
 * included separator layout. The separator is wrapped in its own nested binding. bind checks both
 * children by id and fails with the first missing one, while inflate feeds it a freshly inflated
 * root.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutOfferWonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding for the included separator; that layout's child views are reached through this
   * object rather than as fields here.
   */
  @NonNull
  public final LayoutSeparatorForDetailItemsBinding viewSeparatorForDetailItems;

  @NonNull
  public final TextView yourOfferValue;

  public LayoutOfferWonBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutSeparatorForDetailItemsBinding viewSeparatorForDetailItems,
      @NonNull TextView yourOfferValue) {
    this.rootView = rootView;
    this.viewSeparatorForDetailItems = viewSeparatorForDetailItems;
    this.yourOfferValue = yourOfferValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOfferWonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOfferWonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout's own root. Attaching happens
    // below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_offer_won, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOfferWonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.view_separator_for_detail_items;
      View viewSeparatorForDetailItems = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorForDetailItems == null) {
        break missingId;
      }
      // The included view is found by its include id and handed to
      // LayoutSeparatorForDetailItemsBinding.bind. That call runs before yourOfferValue is looked
      // up, so anything it throws surfaces ahead of a missing yourOfferValue.
      LayoutSeparatorForDetailItemsBinding binding_viewSeparatorForDetailItems = LayoutSeparatorForDetailItemsBinding.bind(viewSeparatorForDetailItems);

      id = R.id.yourOfferValue;
      TextView yourOfferValue = ViewBindings.findChildViewById(rootView, id);
      if (yourOfferValue == null) {
        break missingId;
      }

      return new LayoutOfferWonBinding((LinearLayout) rootView, binding_viewSeparatorForDetailItems,
          yourOfferValue);
    }
    // Example: with the separator present but yourOfferValue absent, id is left at
    // R.id.yourOfferValue, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
