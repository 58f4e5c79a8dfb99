/*
 * Binds the garage options screen layout: four option cards with their labels and images, a
 * flexbox row, a background view and a no-result section. inflate parses the layout and passes the
 * root to bind. bind looks up all sixteen children one after another. The first one not found ends
 * the search and raises an exception naming its id, so a returned instance never holds a null
 * field.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.melvazo.R;

public final class LayoutGarageOptionsActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView addServiceCard;

  /**
   * Typed as a plain View, so only generic View methods are available on it without a cast.
   */
  @NonNull
  public final View backgroundGradient;

  @NonNull
  public final CardView cardInspectionCard;

  @NonNull
  public final CardView findPartsCard;

  /**
   * One of four numbered image views bound here by id like the rest; nothing in this class gives
   * them a further role.
   */
  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ConstraintLayout noResult;

  @NonNull
  public final TextView noResultHeader;

  /**
   * A FlexboxLayout from Google's flexbox library, which wraps its children onto new lines when
   * they do not fit across.
   */
  @NonNull
  public final FlexboxLayout topRow;

  @NonNull
  public final TextView tvAddService;

  @NonNull
  public final TextView tvFindParts;

  @NonNull
  public final TextView tvInspectionService;

  @NonNull
  public final TextView tvWorkshop;

  @NonNull
  public final CardView workshopCard;

  /**
   * Parameters follow the field order. Nothing is checked here, so code that builds an instance
   * without bind must itself pass non-null views of the right types.
   */
  public LayoutGarageOptionsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView addServiceCard, @NonNull View backgroundGradient,
      @NonNull CardView cardInspectionCard, @NonNull CardView findPartsCard,
      @NonNull ImageView imageView25, @NonNull ImageView imageView26,
      @NonNull ImageView imageView27, @NonNull ImageView imageView28,
      @NonNull ConstraintLayout noResult, @NonNull TextView noResultHeader,
      @NonNull FlexboxLayout topRow, @NonNull TextView tvAddService, @NonNull TextView tvFindParts,
      @NonNull TextView tvInspectionService, @NonNull TextView tvWorkshop,
      @NonNull CardView workshopCard) {
    this.rootView = rootView;
    this.addServiceCard = addServiceCard;
    this.backgroundGradient = backgroundGradient;
    this.cardInspectionCard = cardInspectionCard;
    this.findPartsCard = findPartsCard;
    this.imageView25 = imageView25;
    this.imageView26 = imageView26;
    this.imageView27 = imageView27;
    this.imageView28 = imageView28;
    this.noResult = noResult;
    this.noResultHeader = noResultHeader;
    this.topRow = topRow;
    this.tvAddService = tvAddService;
    this.tvFindParts = tvFindParts;
    this.tvInspectionService = tvInspectionService;
    this.tvWorkshop = tvWorkshop;
    this.workshopCard = workshopCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout parameters and stays detached.
   */
  @NonNull
  public static LayoutGarageOptionsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGarageOptionsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the parent only lends layout parameters. The addView
    // below performs the attach, so a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_garage_options_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGarageOptionsActivityBinding bind(@NonNull View rootView) {
    // id records the lookup in progress, so after any break the code below knows which view was
    // missing.
    int id;
    missingId: {
      // Lookups run in alphabetical field order. When several views are missing, the one earliest
      // in this sequence is the one reported.
      id = R.id.addServiceCard;
      CardView addServiceCard = ViewBindings.findChildViewById(rootView, id);
      if (addServiceCard == null) {
        break missingId;
      }

      id = R.id.backgroundGradient;
      View backgroundGradient = ViewBindings.findChildViewById(rootView, id);
      if (backgroundGradient == null) {
        break missingId;
      }

      id = R.id.cardInspectionCard;
      CardView cardInspectionCard = ViewBindings.findChildViewById(rootView, id);
      if (cardInspectionCard == null) {
        break missingId;
      }

      id = R.id.findPartsCard;
      CardView findPartsCard = ViewBindings.findChildViewById(rootView, id);
      if (findPartsCard == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.imageView26;
      ImageView imageView26 = ViewBindings.findChildViewById(rootView, id);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.imageView27;
      ImageView imageView27 = ViewBindings.findChildViewById(rootView, id);
      if (imageView27 == null) {
        break missingId;
      }

      id = R.id.imageView28;
      ImageView imageView28 = ViewBindings.findChildViewById(rootView, id);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.noResult;
      ConstraintLayout noResult = ViewBindings.findChildViewById(rootView, id);
      if (noResult == null) {
        break missingId;
      }

      id = R.id.noResultHeader;
      TextView noResultHeader = ViewBindings.findChildViewById(rootView, id);
      if (noResultHeader == null) {
        break missingId;
      }

      id = R.id.topRow;
      FlexboxLayout topRow = ViewBindings.findChildViewById(rootView, id);
      if (topRow == null) {
        break missingId;
      }

      id = R.id.tvAddService;
      TextView tvAddService = ViewBindings.findChildViewById(rootView, id);
      if (tvAddService == null) {
        break missingId;
      }

      id = R.id.tvFindParts;
      TextView tvFindParts = ViewBindings.findChildViewById(rootView, id);
      if (tvFindParts == null) {
        break missingId;
      }

      id = R.id.tvInspectionService;
      TextView tvInspectionService = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectionService == null) {
        break missingId;
      }

      id = R.id.tvWorkshop;
      TextView tvWorkshop = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkshop == null) {
        break missingId;
      }

      id = R.id.workshopCard;
      CardView workshopCard = ViewBindings.findChildViewById(rootView, id);
      if (workshopCard == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, matching getRoot. Otherwise ClassCastException
      // is thrown after all lookups have already succeeded.
      return new LayoutGarageOptionsActivityBinding((ConstraintLayout) rootView, addServiceCard,
          backgroundGradient, cardInspectionCard, findPartsCard, imageView25, imageView26,
          imageView27, imageView28, noResult, noResultHeader, topRow, tvAddService, tvFindParts,
          tvInspectionService, tvWorkshop, workshopCard);
    }
    // Converts the id to its package:type/entry resource name for the message. An id unknown to
    // these resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
