/*
 * Binds the tick text item layout from R.layout.item_tick_text, a LinearLayout root with one
 * TextView. inflate passes the root to bind, which requires tvTickText and otherwise throws a
 * NullPointerException naming it.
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

public final class ItemTickTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTickText;

  public ItemTickTextBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTickText) {
    this.rootView = rootView;
    this.tvTickText = tvTickText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTickTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTickTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Adding the root to the parent is a separate step,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tick_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTickTextBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // With only one required view, the break path can only report R.id.tvTickText.
    missingId: {
      id = R.id.tvTickText;
      TextView tvTickText = ViewBindings.findChildViewById(rootView, id);
      if (tvTickText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemTickTextBinding((LinearLayout) rootView, tvTickText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
