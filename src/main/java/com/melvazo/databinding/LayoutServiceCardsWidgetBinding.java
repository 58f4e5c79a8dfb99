/*
 * Gives typed access to a service card layout: a ConstraintLayout root holding an LCardView, an
 * ImageView and three TextViews. inflate loads the layout and hands its root to bind, which finds
 * the five children by ID in the order card, card_iv, card_link, card_subtext, card_title. All
 * must exist; the first one missing is named in a NullPointerException.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

import www.linwg.org.lib.LCardView;

public final class LayoutServiceCardsWidgetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found as a descendant of rootView like the other children, not as the root itself.
   */
  @NonNull
  public final LCardView card;

  @NonNull
  public final ImageView cardIv;

  @NonNull
  public final TextView cardLink;

  @NonNull
  public final TextView cardSubtext;

  @NonNull
  public final TextView cardTitle;

  public LayoutServiceCardsWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LCardView card, @NonNull ImageView cardIv, @NonNull TextView cardLink,
      @NonNull TextView cardSubtext, @NonNull TextView cardTitle) {
    this.rootView = rootView;
    this.card = card;
    this.cardIv = cardIv;
    this.cardLink = cardLink;
    this.cardSubtext = cardSubtext;
    this.cardTitle = cardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceCardsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceCardsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind must receive; a
    // non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_service_cards_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceCardsWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card;
      // The search starts with the card, so a layout missing every child reports card first.
      LCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_iv;
      ImageView cardIv = ViewBindings.findChildViewById(rootView, id);
      if (cardIv == null) {
        break missingId;
      }

      id = R.id.card_link;
      TextView cardLink = ViewBindings.findChildViewById(rootView, id);
      if (cardLink == null) {
        break missingId;
      }

      id = R.id.card_subtext;
      TextView cardSubtext = ViewBindings.findChildViewById(rootView, id);
      if (cardSubtext == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout, since rootView is cast to it here.
      return new LayoutServiceCardsWidgetBinding((ConstraintLayout) rootView, card, cardIv,
          cardLink, cardSubtext, cardTitle);
    }
    // The message carries the resource name of the ID that failed, for example card_link when only
    // that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
