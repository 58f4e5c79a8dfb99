/*
 * Binds a small statistics cell made of a title and a count inside a LinearLayout root. bind looks
 * up the two text views by id, takes the container straight from the root, and throws naming the
 * first id it cannot find.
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

public final class LayoutCellAdStatisticsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView countValue;

  /**
   * Refers to the same view as rootView, because bind assigns both from the root.
   */
  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final TextView title;

  public LayoutCellAdStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countValue, @NonNull LinearLayout mainContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.countValue = countValue;
    this.mainContainer = mainContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCellAdStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCellAdStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached by addView only when asked. attachToParent true
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_cell_ad_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCellAdStatisticsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    missingId: {
      id = R.id.count_value;
      TextView countValue = ViewBindings.findChildViewById(rootView, id);
      if (countValue == null) {
        break missingId;
      }

      // mainContainer is the root itself, so no id lookup is made for it and it can never be the
      // reported missing view.
      LinearLayout mainContainer = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutCellAdStatisticsBinding((LinearLayout) rootView, countValue, mainContainer,
          title);
    }
    // At this point id holds count_value or title, whichever lookup broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
