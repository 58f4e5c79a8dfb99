/*
 * Binds a RelativeLayout row whose only required child is a TextView and exposes it as a typed
 * field. The inflate overloads and bind share one path: inflate without attaching, optionally add
 * the root to the parent, then bind, which throws a NullPointerException naming the id if the
 * TextView is absent.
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

public final class LayoutItemYearBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvYearYearListItem;

  public LayoutItemYearBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvYearYearListItem) {
    this.rootView = rootView;
    this.tvYearYearListItem = tvYearYearListItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemYearBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no layout parameters to apply to the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemYearBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the one that is missing.
    int id;
    missingId: {
      id = R.id.tv_year_yearListItem;
      TextView tvYearYearListItem = ViewBindings.findChildViewById(rootView, id);
      if (tvYearYearListItem == null) {
        break missingId;
      }

      // Reached only once the lookup succeeded; the cast requires the passed root to be a
      // RelativeLayout.
      return new LayoutItemYearBinding((RelativeLayout) rootView, tvYearYearListItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
