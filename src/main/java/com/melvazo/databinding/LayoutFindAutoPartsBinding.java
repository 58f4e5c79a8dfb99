/*
 * Binds the find-auto-parts card layout: an LCardView with an ImageView and three TextViews for
 * title, subtext and link, under a ConstraintLayout root. inflate builds the layout and delegates
 * to bind. bind checks the five children in order and either returns the filled binding or throws
 * naming the first one not found.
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

public final class LayoutFindAutoPartsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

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

  public LayoutFindAutoPartsBinding(@NonNull ConstraintLayout rootView, @NonNull LCardView card,
      @NonNull ImageView cardIv, @NonNull TextView cardLink, @NonNull TextView cardSubtext,
      @NonNull TextView cardTitle) {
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
  public static LayoutFindAutoPartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFindAutoPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned even when a parent is passed, because attaching is left to the
    // addView call and not to the inflater.
    View root = inflater.inflate(R.layout.layout_find_auto_parts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFindAutoPartsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup searches beneath rootView for its ID. A null means the view is absent from this
    // tree, and the block is left at once with id still naming it; for example, id is R.id.card_iv
    // when the card is present but the image is not.
    missingId: {
      id = R.id.card;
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

      // All five children are non-null at this point, which is what lets the constructor's
      // @NonNull parameters hold.
      return new LayoutFindAutoPartsBinding((ConstraintLayout) rootView, card, cardIv, cardLink,
          cardSubtext, cardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
