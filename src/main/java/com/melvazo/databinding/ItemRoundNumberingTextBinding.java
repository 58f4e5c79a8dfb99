/*
 * Binds the numbered text item layout from R.layout.item_round_numbering_text. It holds two
 * TextViews, one for the number and one for the text. inflate hands the root to bind, which needs
 * both children and throws a NullPointerException naming a missing id.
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

public final class ItemRoundNumberingTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvRoundNumberingNumber;

  @NonNull
  public final TextView tvRoundNumberingText;

  public ItemRoundNumberingTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRoundNumberingNumber, @NonNull TextView tvRoundNumberingText) {
    this.rootView = rootView;
    this.tvRoundNumberingNumber = tvRoundNumberingNumber;
    this.tvRoundNumberingText = tvRoundNumberingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoundNumberingTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoundNumberingTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The explicit addView below runs only when
    // attachToParent is true, so that case needs a parent.
    View root = inflater.inflate(R.layout.item_round_numbering_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoundNumberingTextBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The number view is looked up first. If it is missing, the break leaves id at
    // R.id.tv_round_numbering_number and the text view is never searched.
    missingId: {
      id = R.id.tv_round_numbering_number;
      TextView tvRoundNumberingNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRoundNumberingNumber == null) {
        break missingId;
      }

      id = R.id.tv_round_numbering_text;
      TextView tvRoundNumberingText = ViewBindings.findChildViewById(rootView, id);
      if (tvRoundNumberingText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemRoundNumberingTextBinding((LinearLayout) rootView, tvRoundNumberingNumber,
          tvRoundNumberingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
