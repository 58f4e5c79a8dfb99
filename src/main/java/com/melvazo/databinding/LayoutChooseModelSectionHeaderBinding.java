/*
 * Binds the section header layout, a LinearLayout root holding two text views. inflate passes the
 * inflated root to bind, which resolves the two text ids in order and throws a
 * NullPointerException naming the first one not found. The root itself is exposed twice, as
 * rootView and as variantsCard.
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

public final class LayoutChooseModelSectionHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView sectionSubtext;

  @NonNull
  public final TextView sectionText;

  /**
   * Refers to the very same object as rootView, since bind sets both from the root.
   */
  @NonNull
  public final LinearLayout variantsCard;

  public LayoutChooseModelSectionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sectionSubtext, @NonNull TextView sectionText,
      @NonNull LinearLayout variantsCard) {
    this.rootView = rootView;
    this.sectionSubtext = sectionSubtext;
    this.sectionText = sectionText;
    this.variantsCard = variantsCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseModelSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseModelSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_choose_model_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseModelSectionHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      id = R.id.section_subtext;
      TextView sectionSubtext = ViewBindings.findChildViewById(rootView, id);
      if (sectionSubtext == null) {
        break missingId;
      }

      id = R.id.section_text;
      TextView sectionText = ViewBindings.findChildViewById(rootView, id);
      if (sectionText == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, because findChildViewById searches only the
      // root's descendants and would not return the root itself. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout variantsCard = (LinearLayout) rootView;

      return new LayoutChooseModelSectionHeaderBinding((LinearLayout) rootView, sectionSubtext,
          sectionText, variantsCard);
    }
    // id here is section_subtext or section_text, whichever was checked first and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
