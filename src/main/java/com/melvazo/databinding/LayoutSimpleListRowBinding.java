/*
 * Binds a RelativeLayout-rooted row layout to a typed reference for its single TextView. inflate
 * builds the tree and hands it to bind, which looks up the one child and throws a
 * NullPointerException naming its id if it is absent.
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

public final class LayoutSimpleListRowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvSimpleTextVersionListItem;

  public LayoutSimpleListRowBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutSimpleListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the flag alone decides attaching, and a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_simple_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleListRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_simpleText_version_list_item;
      TextView tvSimpleTextVersionListItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSimpleTextVersionListItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the given view is not a RelativeLayout.
      return new LayoutSimpleListRowBinding((RelativeLayout) rootView,
          tvSimpleTextVersionListItem);
    }
    // With only one lookup, id here can only be R.id.tv_simpleText_version_list_item, turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
