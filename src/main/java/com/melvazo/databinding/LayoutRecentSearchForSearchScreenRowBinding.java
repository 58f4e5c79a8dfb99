/*
 * Binds a recent-search row for the search screen: a LinearLayout root holding one title TextView.
 * inflate creates the view and bind finds that TextView by id, throwing a NullPointerException
 * with its resource name if it is absent.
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

public final class LayoutRecentSearchForSearchScreenRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvRecentSearchTitle;

  public LayoutRecentSearchForSearchScreenRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRecentSearchTitle) {
    this.rootView = rootView;
    this.tvRecentSearchTitle = tvRecentSearchTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecentSearchForSearchScreenRowBinding inflate(@NonNull LayoutInflater inflater) {
    // The row comes back detached, so a list adapter or other caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecentSearchForSearchScreenRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent only supplies layout params; addView attaches when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_recent_search_for_search_screen_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecentSearchForSearchScreenRowBinding bind(@NonNull View rootView) {
    // id keeps the id last tried so that the shared throw after the block can name it; with one
    // child, the block breaks out only when tv_recent_search_title is not found.
    int id;
    missingId: {
      id = R.id.tv_recent_search_title;
      TextView tvRecentSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentSearchTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or a ClassCastException is thrown.
      return new LayoutRecentSearchForSearchScreenRowBinding((LinearLayout) rootView,
          tvRecentSearchTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
