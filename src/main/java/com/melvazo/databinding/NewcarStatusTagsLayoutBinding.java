/*
 * Binds the newcar_status_tags_layout layout, a FlexboxLayout root holding four tag images, to
 * typed fields. The inflate overloads pass the inflated root to bind, which requires all four tag
 * ids in order and throws on the first missing one. The root itself is exposed twice, as rootView
 * and tagLayout.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.melvazo.R;

public final class NewcarStatusTagsLayoutBinding implements ViewBinding {
  @NonNull
  public final FlexboxLayout rootView;

  @NonNull
  public final ImageView brandNewTag;

  @NonNull
  public final ImageView discontinueTag;

  @NonNull
  public final ImageView financeTag;

  @NonNull
  public final ImageView insuranceTag;

  /**
   * Same object as rootView whenever the binding comes from bind.
   */
  @NonNull
  public final FlexboxLayout tagLayout;

  /**
   * Stores the views unchecked; bind is the path that verifies all four tags exist.
   */
  public NewcarStatusTagsLayoutBinding(@NonNull FlexboxLayout rootView,
      @NonNull ImageView brandNewTag, @NonNull ImageView discontinueTag,
      @NonNull ImageView financeTag, @NonNull ImageView insuranceTag,
      @NonNull FlexboxLayout tagLayout) {
    this.rootView = rootView;
    this.brandNewTag = brandNewTag;
    this.discontinueTag = discontinueTag;
    this.financeTag = financeTag;
    this.insuranceTag = insuranceTag;
    this.tagLayout = tagLayout;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewcarStatusTagsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewcarStatusTagsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout params. With attachToParent true it must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.newcar_status_tags_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewcarStatusTagsLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The tags are checked in the order brand new, discontinue, finance, insurance; with several
      // missing, only the first in this order is reported.
      id = R.id.brand_new_tag;
      ImageView brandNewTag = ViewBindings.findChildViewById(rootView, id);
      if (brandNewTag == null) {
        break missingId;
      }

      id = R.id.discontinue_tag;
      ImageView discontinueTag = ViewBindings.findChildViewById(rootView, id);
      if (discontinueTag == null) {
        break missingId;
      }

      id = R.id.finance_tag;
      ImageView financeTag = ViewBindings.findChildViewById(rootView, id);
      if (financeTag == null) {
        break missingId;
      }

      id = R.id.insurance_tag;
      ImageView insuranceTag = ViewBindings.findChildViewById(rootView, id);
      if (insuranceTag == null) {
        break missingId;
      }

      // The tag container is the root itself, so it is cast rather than searched for. The cast
      // throws ClassCastException if the root is not a FlexboxLayout.
      FlexboxLayout tagLayout = (FlexboxLayout) rootView;

      return new NewcarStatusTagsLayoutBinding((FlexboxLayout) rootView, brandNewTag,
          discontinueTag, financeTag, insuranceTag, tagLayout);
    }
    // Only a break reaches here. For example, if the first three tags exist but insurance_tag does
    // not, id holds R.id.insurance_tag and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
