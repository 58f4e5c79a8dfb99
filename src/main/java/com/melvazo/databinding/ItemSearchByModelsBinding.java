/*
 * Binds a search-by-models list item, holding its thumbnail image, price text, ads-count text and
 * title text beside a LinearLayout root. Both inflate overloads inflate the item layout and hand
 * the root to bind, which finds each child by id in turn and throws a NullPointerException naming
 * the first id it cannot find.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;

public final class ItemSearchByModelsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivThumbnail;

  @NonNull
  public final TextView priceContainer;

  @NonNull
  public final TextView tvAdsCount;

  @NonNull
  public final TextView tvTitle;

  public ItemSearchByModelsBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivThumbnail, @NonNull TextView priceContainer,
      @NonNull TextView tvAdsCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.priceContainer = priceContainer;
    this.tvAdsCount = tvAdsCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchByModelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and attachToParent false, so the new
    // root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchByModelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_by_models, parent, false);
    // The view is added after inflating rather than by the inflater itself; a true flag requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchByModelsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivThumbnail;
      SimpleDraweeView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.priceContainer;
      TextView priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.tvAdsCount;
      TextView tvAdsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAdsCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a LinearLayout still passes all four lookups
      // before throwing ClassCastException.
      return new ItemSearchByModelsBinding((LinearLayout) rootView, ivThumbnail, priceContainer,
          tvAdsCount, tvTitle);
    }
    // getResourceName turns the id left in id into its full resource name for the message; an id
    // with no resource behind it makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
