/*
 * Binds a LinearLayout-rooted slider layout to typed references for a RecyclerView, a
 * ScrollingPagerIndicator, an inner LinearLayout and two TextViews. inflate builds the tree and
 * passes it to bind, which checks each child in field order and throws on the first one missing.
 * The root is exposed twice, as rootView and as itemSliderContainer.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class LayoutSliderContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root rather than by lookup.
   */
  @NonNull
  public final LinearLayout itemSliderContainer;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final ScrollingPagerIndicator scrollingIndicator;

  @NonNull
  public final LinearLayout sliderContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewAll;

  public LayoutSliderContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemSliderContainer, @NonNull RecyclerView rvItems,
      @NonNull ScrollingPagerIndicator scrollingIndicator, @NonNull LinearLayout sliderContent,
      @NonNull TextView tvTitle, @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.itemSliderContainer = itemSliderContainer;
    this.rvItems = rvItems;
    this.scrollingIndicator = scrollingIndicator;
    this.sliderContent = sliderContent;
    this.tvTitle = tvTitle;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSliderContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSliderContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that only attachToParent decides whether addView runs; a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_slider_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSliderContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The container is the root itself, and findChildViewById searches only below the root, so
      // it is cast instead; a root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout itemSliderContainer = (LinearLayout) rootView;

      // If scrollingIndicator is absent, the break leaves id at R.id.scrollingIndicator and drops
      // rvItems even though it was found.
      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.scrollingIndicator;
      ScrollingPagerIndicator scrollingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (scrollingIndicator == null) {
        break missingId;
      }

      id = R.id.sliderContent;
      LinearLayout sliderContent = ViewBindings.findChildViewById(rootView, id);
      if (sliderContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      return new LayoutSliderContainerBinding((LinearLayout) rootView, itemSliderContainer, rvItems,
          scrollingIndicator, sliderContent, tvTitle, tvViewAll);
    }
    // Turns the recorded id into its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
