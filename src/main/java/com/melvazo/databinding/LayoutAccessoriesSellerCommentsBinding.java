/*
 * Binds the layout_accessories_seller_comments layout, a LinearLayout root with three TextViews
 * under it, into one object. inflate produces the view tree and passes it to bind. bind looks up
 * expand_collapse, expandable_text and tvSellerComments in that order and either returns the
 * filled binding or throws, naming the first id it could not find.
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

@SuppressWarnings("all")
public final class LayoutAccessoriesSellerCommentsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView expandCollapse;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final TextView tvSellerComments;

  public LayoutAccessoriesSellerCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView expandCollapse, @NonNull TextView expandableText,
      @NonNull TextView tvSellerComments) {
    this.rootView = rootView;
    this.expandCollapse = expandCollapse;
    this.expandableText = expandableText;
    this.tvSellerComments = tvSellerComments;
  }

  /**
   * getRoot returns the LinearLayout type rather than a plain View, so callers can use
   * LinearLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccessoriesSellerCommentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccessoriesSellerCommentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed; the parent only influences layout parameters, and the check
    // below decides whether the view is attached.
    View root = inflater.inflate(R.layout.layout_accessories_seller_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccessoriesSellerCommentsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.expand_collapse;
      TextView expandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapse == null) {
        break missingId;
      }

      // Reached only when expand_collapse was found; if this lookup fails, id now holds
      // R.id.expandable_text and that is the name reported.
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

      return new LayoutAccessoriesSellerCommentsBinding((LinearLayout) rootView, expandCollapse,
          expandableText, tvSellerComments);
    }
    // A missing view is reported as a NullPointerException instead of a null return, so callers of
    // bind never receive a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
