/*
 * Binds the views of a pre-pitching layout whose root is a ConstraintLayout. The layout holds two
 * ComposeView cards, a title, a LinearLayout container and an included toolbar. inflate builds the
 * tree from the layout resource and passes its root to bind. bind looks up each id in order and
 * wraps the toolbar in its own LayoutToolBarBinding. Any missing id ends binding with a
 * NullPointerException that names it.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutSifmPrePitchingVariantABinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the given view to ConstraintLayout, so any other root
   * type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ComposeView is only located here; its content is not set, so the card shows nothing until a
   * caller sets it.
   */
  @NonNull
  public final ComposeView normalAdCard;

  @NonNull
  public final TextView prePitchingTitle;

  @NonNull
  public final LinearLayout prePitchingVariantA;

  @NonNull
  public final ComposeView sifmCard;

  /**
   * Holds the binding of the included toolbar layout rather than a bare View, so callers reach the
   * toolbar's views through it.
   */
  @NonNull
  public final LayoutToolBarBinding toolbar;

  public LayoutSifmPrePitchingVariantABinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView normalAdCard, @NonNull TextView prePitchingTitle,
      @NonNull LinearLayout prePitchingVariantA, @NonNull ComposeView sifmCard,
      @NonNull LayoutToolBarBinding toolbar) {
    this.rootView = rootView;
    this.normalAdCard = normalAdCard;
    this.prePitchingTitle = prePitchingTitle;
    this.prePitchingVariantA = prePitchingVariantA;
    this.sifmCard = sifmCard;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSifmPrePitchingVariantABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSifmPrePitchingVariantABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sifm_pre_pitching_variant_a, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSifmPrePitchingVariantABinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.normal_ad_card;
      ComposeView normalAdCard = ViewBindings.findChildViewById(rootView, id);
      if (normalAdCard == null) {
        break missingId;
      }

      id = R.id.pre_pitching_title;
      TextView prePitchingTitle = ViewBindings.findChildViewById(rootView, id);
      if (prePitchingTitle == null) {
        break missingId;
      }

      id = R.id.pre_pitching_variant_a;
      // prePitchingVariantA is a child found by id, separate from the ConstraintLayout root.
      LinearLayout prePitchingVariantA = ViewBindings.findChildViewById(rootView, id);
      if (prePitchingVariantA == null) {
        break missingId;
      }

      id = R.id.sifm_card;
      ComposeView sifmCard = ViewBindings.findChildViewById(rootView, id);
      if (sifmCard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The included toolbar is found as a plain View first, because only its own binding class
      // knows its inner views.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs only after the four earlier lookups succeed, and its result replaces
      // the bare view in the constructor call.
      LayoutToolBarBinding binding_toolbar = LayoutToolBarBinding.bind(toolbar);

      return new LayoutSifmPrePitchingVariantABinding((ConstraintLayout) rootView, normalAdCard,
          prePitchingTitle, prePitchingVariantA, sifmCard, binding_toolbar);
    }
    // Example: if sifm_card is missing, id stays R.id.sifm_card, the toolbar is never looked up,
    // and the message names sifm_card's package:type/entry resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
