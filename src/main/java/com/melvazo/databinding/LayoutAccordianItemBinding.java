/*
 * Wraps the accordion item layout, whose root is itself the accordion view, and gives typed access
 * to that root and to the one answer text view inside it. inflate passes into bind, which casts
 * the root and then looks up the answer view by id. If the answer view is absent, bind throws with
 * that id's resource name.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;
import com.melvazo.libs.easyaccordionarrow.easyaccordion.AccordionArrowView;

public final class LayoutAccordianItemBinding implements ViewBinding {
  @NonNull
  public final AccordionArrowView rootView;

  @NonNull
  public final AccordionArrowView accordianItem;

  @NonNull
  public final TextView faqAnswer;

  public LayoutAccordianItemBinding(@NonNull AccordionArrowView rootView,
      @NonNull AccordionArrowView accordianItem, @NonNull TextView faqAnswer) {
    this.rootView = rootView;
    this.accordianItem = accordianItem;
    this.faqAnswer = faqAnswer;
  }

  @Override
  @NonNull
  public AccordionArrowView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccordianItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccordianItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_accordian_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccordianItemBinding bind(@NonNull View rootView) {
    // The cast runs before the id check, so a root of the wrong type throws ClassCastException
    // before any lookup. rootView and accordianItem end up as the same object.
    AccordionArrowView accordianItem = (AccordionArrowView) rootView;

    int id;
    missingId: {
      id = R.id.faqAnswer;
      TextView faqAnswer = ViewBindings.findChildViewById(rootView, id);
      if (faqAnswer == null) {
        break missingId;
      }

      return new LayoutAccordianItemBinding((AccordionArrowView) rootView, accordianItem,
          faqAnswer);
    }
    // Only faqAnswer can be missing here, so id always holds its value at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
