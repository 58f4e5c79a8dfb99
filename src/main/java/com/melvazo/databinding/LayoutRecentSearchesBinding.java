/*
 * Binds the recent-searches layout, whose RelativeLayout root has a single required view, a
 * CustomAdapterView. The inflate overloads create the view tree and hand its root to bind, which
 * requires ll_recent_searches and throws a NullPointerException naming that id when it is absent.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;
import com.melvazo.ui.CustomAdapterView;

public final class LayoutRecentSearchesBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomAdapterView llRecentSearches;

  public LayoutRecentSearchesBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomAdapterView llRecentSearches) {
    this.rootView = rootView;
    this.llRecentSearches = llRecentSearches;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecentSearchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecentSearchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_recent_searches, parent, false);
    if (attachToParent) {
      // Attaching happens after inflating unattached, so the binding always wraps the layout's own
      // root even when it is added to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecentSearchesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With only one required view, the labelled block either returns at once or breaks with id set
    // to ll_recent_searches.
    missingId: {
      id = R.id.ll_recent_searches;
      CustomAdapterView llRecentSearches = ViewBindings.findChildViewById(rootView, id);
      if (llRecentSearches == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new LayoutRecentSearchesBinding((RelativeLayout) rootView, llRecentSearches);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
