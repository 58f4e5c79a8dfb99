/*
 * Binds the no-auto-parts card layout: an LCardView, an ImageView and TextViews for title, subtext
 * and link, under a ConstraintLayout root. inflate reads R.layout.layout_find_no_auto_parts and
 * hands the tree to bind. bind requires all five children and throws on the first absent one;
 * otherwise it returns a binding whose fields point at those views.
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

public final class LayoutFindNoAutoPartsBinding implements ViewBinding {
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

  public LayoutFindNoAutoPartsBinding(@NonNull ConstraintLayout rootView, @NonNull LCardView card,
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
  public static LayoutFindNoAutoPartsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without layout params from a container and stays
    // detached until the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFindNoAutoPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_find_no_auto_parts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFindNoAutoPartsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups go card, card_iv, card_link, card_subtext, card_title. The first null breaks out
    // with id set to that view, so a layout missing both card_link and card_title is reported as
    // missing card_link.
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

      return new LayoutFindNoAutoPartsBinding((ConstraintLayout) rootView, card, cardIv, cardLink,
          cardSubtext, cardTitle);
    }
    // The failure is raised as a NullPointerException carrying the resource name, so callers never
    // receive a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
