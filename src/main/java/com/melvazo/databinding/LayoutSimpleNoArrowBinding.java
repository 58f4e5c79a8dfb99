/*
 * Binds the simple no-arrow layout: a RelativeLayout root with one text view under
 * tv_simpleText_version_list_item. Both inflate overloads end in bind, which returns the binding
 * or throws naming that id when the view is absent.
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

public final class LayoutSimpleNoArrowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The single child view; bind requires it, so a layout without this id cannot be bound.
   */
  @NonNull
  public final TextView tvSimpleTextVersionListItem;

  public LayoutSimpleNoArrowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvSimpleTextVersionListItem) {
    this.rootView = rootView;
    this.tvSimpleTextVersionListItem = tvSimpleTextVersionListItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleNoArrowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach; the caller must add getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleNoArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the result is the RelativeLayout root that the cast in bind expects.
    View root = inflater.inflate(R.layout.layout_simple_no_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleNoArrowBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // The block exits by break only when the text view is missing.
    missingId: {
      id = R.id.tv_simpleText_version_list_item;
      TextView tvSimpleTextVersionListItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSimpleTextVersionListItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new LayoutSimpleNoArrowBinding((RelativeLayout) rootView, tvSimpleTextVersionListItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
