/*
 * Gives callers typed access to the seller-comments layout root and its three TextViews. inflate
 * creates the view and hands it to bind. bind finds expand_collapse, expandable_text and
 * tvSellerComments in that order and throws with the resource name of the first ID it cannot find.
 * The root must be a LinearLayout, or the cast in bind fails.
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

public final class LayoutSellerCommentsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView expandCollapse;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final TextView tvSellerComments;

  public LayoutSellerCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView expandCollapse, @NonNull TextView expandableText,
      @NonNull TextView tvSellerComments) {
    this.rootView = rootView;
    this.expandCollapse = expandCollapse;
    this.expandableText = expandableText;
    this.tvSellerComments = tvSellerComments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSellerCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSellerCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives this layout's root rather than the parent; the
    // view is attached manually only on request.
    View root = inflater.inflate(R.layout.layout_seller_comments, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSellerCommentsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves it naming the missing view.
    missingId: {
      id = R.id.expand_collapse;
      TextView expandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapse == null) {
        break missingId;
      }

      id = R.id.expandable_text;
      TextView expandableText = ViewBindings.findChildViewById(rootView, id);
      if (expandableText == null) {
        break missingId;
      }

      id = R.id.tvSellerComments;
      TextView tvSellerComments = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerComments == null) {
        break missingId;
      }

      return new LayoutSellerCommentsBinding((LinearLayout) rootView, expandCollapse,
          expandableText, tvSellerComments);
    }
    // Example: if only tvSellerComments is missing, the two earlier lookups pass, id is
    // R.id.tvSellerComments, and the message ends with id/tvSellerComments.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
