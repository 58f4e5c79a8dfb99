/*
 * Binds a recent-search row under a RelativeLayout root. The row holds an arrow ImageView, an
 * inner RelativeLayout container and two TextViews. inflate creates the view and passes it to
 * bind. bind looks the four children up by id in a fixed order and throws a NullPointerException
 * naming the first one it cannot find, so a binding from bind has every field set.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutRecentSearchRowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrowRecentFeature;

  /**
   * This container is a child found by its own id and is a separate view from rootView, even
   * though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rlMainContainer;

  @NonNull
  public final TextView simpleTextHeader;

  @NonNull
  public final TextView tvSimpleTextVersionListItem;

  public LayoutRecentSearchRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgArrowRecentFeature, @NonNull RelativeLayout rlMainContainer,
      @NonNull TextView simpleTextHeader, @NonNull TextView tvSimpleTextVersionListItem) {
    this.rootView = rootView;
    this.imgArrowRecentFeature = imgArrowRecentFeature;
    this.rlMainContainer = rlMainContainer;
    this.simpleTextHeader = simpleTextHeader;
    this.tvSimpleTextVersionListItem = tvSimpleTextVersionListItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecentSearchRowBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is returned detached for the caller, for example a list adapter, to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecentSearchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent only supplies layout params; addView below attaches when asked
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_recent_search_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecentSearchRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below with its id.
    int id;
    // The order is arrow, main container, header, version list item text; if the header and
    // container are both missing, the message names rl_main_container.
    missingId: {
      id = R.id.img_arrow_recent_feature;
      ImageView imgArrowRecentFeature = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowRecentFeature == null) {
        break missingId;
      }

      id = R.id.rl_main_container;
      // The lookup searches by id under rootView, so it finds the inner container and not the root
      // itself.
      RelativeLayout rlMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlMainContainer == null) {
        break missingId;
      }

      id = R.id.simpleTextHeader;
      TextView simpleTextHeader = ViewBindings.findChildViewById(rootView, id);
      if (simpleTextHeader == null) {
        break missingId;
      }

      id = R.id.tv_simpleText_version_list_item;
      TextView tvSimpleTextVersionListItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSimpleTextVersionListItem == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; another root type throws
      // ClassCastException.
      return new LayoutRecentSearchRowBinding((RelativeLayout) rootView, imgArrowRecentFeature,
          rlMainContainer, simpleTextHeader, tvSimpleTextVersionListItem);
    }
    // id holds the failed lookup here, and getResourceName gives its readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
