/*
 * Binds a horizontal recent-search item: a LinearLayoutCompat root holding two TextViews. inflate
 * produces the view and bind looks both up by id. The first one not found ends bind with a
 * NullPointerException naming its id.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutRecentSearchHorizontalItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * The two text rows are separate widgets found by their own ids, with nothing tying their
   * contents together here.
   */
  @NonNull
  public final TextView tvSearchRow1;

  @NonNull
  public final TextView tvSearchRow2;

  public LayoutRecentSearchHorizontalItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvSearchRow1, @NonNull TextView tvSearchRow2) {
    this.rootView = rootView;
    this.tvSearchRow1 = tvSearchRow1;
    this.tvSearchRow2 = tvSearchRow2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecentSearchHorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the item is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecentSearchHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only, and attaching happens through addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_recent_search_horizontal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecentSearchHorizontalItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below with its id.
    int id;
    // tv_search_row_1 is checked before tv_search_row_2, so if both are missing the message names
    // only the first.
    missingId: {
      id = R.id.tv_search_row_1;
      TextView tvSearchRow1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchRow1 == null) {
        break missingId;
      }

      id = R.id.tv_search_row_2;
      TextView tvSearchRow2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchRow2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so a plain LinearLayout root would not pass this
      // cast.
      return new LayoutRecentSearchHorizontalItemBinding((LinearLayoutCompat) rootView, tvSearchRow1,
          tvSearchRow2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
