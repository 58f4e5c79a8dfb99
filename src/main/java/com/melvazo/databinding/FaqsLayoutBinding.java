/*
 * Binds the faqs_layout views: an AccordionArrowView, the answer TextView and the ConstraintLayout
 * root, which also serves as the expanded container. bind checks accordianItem and then faqAnswer,
 * stops at the first one that is absent and throws with its resource name. Both inflate overloads
 * funnel into bind.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;
import com.melvazo.libs.easyaccordionarrow.easyaccordion.AccordionArrowView;

public final class FaqsLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AccordionArrowView accordianItem;

  /**
   * Same object as rootView: bind fills it with the cast root, not with a lookup.
   */
  @NonNull
  public final ConstraintLayout expandedContainer;

  @NonNull
  public final TextView faqAnswer;

  public FaqsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AccordionArrowView accordianItem, @NonNull ConstraintLayout expandedContainer,
      @NonNull TextView faqAnswer) {
    this.rootView = rootView;
    this.accordianItem = accordianItem;
    this.expandedContainer = expandedContainer;
    this.faqAnswer = faqAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; parent,
    // when non-null, only lends its layout params.
    View root = inflater.inflate(R.layout.faqs_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.accordianItem;
      AccordionArrowView accordianItem = ViewBindings.findChildViewById(rootView, id);
      if (accordianItem == null) {
        break missingId;
      }

      // Cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after the accordion check has passed.
      ConstraintLayout expandedContainer = (ConstraintLayout) rootView;

      id = R.id.faqAnswer;
      TextView faqAnswer = ViewBindings.findChildViewById(rootView, id);
      if (faqAnswer == null) {
        break missingId;
      }

      return new FaqsLayoutBinding((ConstraintLayout) rootView, accordianItem, expandedContainer,
          faqAnswer);
    }
    // Only reached by a break, with id naming the first missing view; if both views are absent,
    // the message names accordianItem, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
