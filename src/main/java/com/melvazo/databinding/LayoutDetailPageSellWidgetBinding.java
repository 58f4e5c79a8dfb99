/*
 * Gives typed access to layout_detail_page_sell_widget. inflate builds the view tree unattached,
 * optionally adds the root to the parent and hands it to bind. bind finds sell_pitch_card and then
 * tv_sell_widget_heading among the root's children and throws, naming the first one missing.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.melvazo.R;

/**
 * Binding for layout_detail_page_sell_widget, the detail page sell card: a heading and a
 * ComposeView for the card.
 */
public final class LayoutDetailPageSellWidgetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ComposeView sellPitchCard;

  @NonNull
  public final MaterialTextView tvSellWidgetHeading;

  public LayoutDetailPageSellWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView sellPitchCard, @NonNull MaterialTextView tvSellWidgetHeading) {
    this.rootView = rootView;
    this.sellPitchCard = sellPitchCard;
    this.tvSellWidgetHeading = tvSellWidgetHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailPageSellWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailPageSellWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_detail_page_sell_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailPageSellWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sell_pitch_card;
      // The lookup's result is typed by the assignment, so a view of another type with this id
      // fails with a ClassCastException.
      ComposeView sellPitchCard = ViewBindings.findChildViewById(rootView, id);
      if (sellPitchCard == null) {
        break missingId;
      }

      // The heading is checked only after the card is found, so when both are missing the card's
      // id is reported.
      id = R.id.tv_sell_widget_heading;
      MaterialTextView tvSellWidgetHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSellWidgetHeading == null) {
        break missingId;
      }

      return new LayoutDetailPageSellWidgetBinding((LinearLayout) rootView, sellPitchCard, tvSellWidgetHeading);
    }
    // id still holds the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
