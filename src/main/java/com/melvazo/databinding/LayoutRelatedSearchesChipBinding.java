/*
 * Binds one related-search chip: a LinearLayout root with two spacer Views and a TextView. inflate
 * creates it from R.layout.layout_related_searches_chip and bind looks up first_index_spacer,
 * last_index_spacer and tv_related_search_item in that order. bind throws a NullPointerException
 * with the resource name of the first id it cannot find, so a chip layout lacking either spacer
 * cannot be bound.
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

public final class LayoutRelatedSearchesChipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class under first_index_spacer satisfies the lookup; only its
   * presence is required.
   */
  @NonNull
  public final View firstIndexSpacer;

  /**
   * Same as the first spacer: any view class declared under last_index_spacer is accepted.
   */
  @NonNull
  public final View lastIndexSpacer;

  @NonNull
  public final TextView tvRelatedSearchItem;

  public LayoutRelatedSearchesChipBinding(@NonNull LinearLayout rootView,
      @NonNull View firstIndexSpacer, @NonNull View lastIndexSpacer,
      @NonNull TextView tvRelatedSearchItem) {
    this.rootView = rootView;
    this.firstIndexSpacer = firstIndexSpacer;
    this.lastIndexSpacer = lastIndexSpacer;
    this.tvRelatedSearchItem = tvRelatedSearchItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRelatedSearchesChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRelatedSearchesChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the chip root as the returned view; attachToParent then adds it
    // through addView.
    View root = inflater.inflate(R.layout.layout_related_searches_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRelatedSearchesChipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is set before its lookup, so if only last_index_spacer is missing the message names
    // it and tv_related_search_item is never searched for.
    missingId: {
      id = R.id.first_index_spacer;
      View firstIndexSpacer = ViewBindings.findChildViewById(rootView, id);
      if (firstIndexSpacer == null) {
        break missingId;
      }

      id = R.id.last_index_spacer;
      View lastIndexSpacer = ViewBindings.findChildViewById(rootView, id);
      if (lastIndexSpacer == null) {
        break missingId;
      }

      id = R.id.tv_related_search_item;
      TextView tvRelatedSearchItem = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedSearchItem == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new LayoutRelatedSearchesChipBinding((LinearLayout) rootView, firstIndexSpacer,
          lastIndexSpacer, tvRelatedSearchItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
