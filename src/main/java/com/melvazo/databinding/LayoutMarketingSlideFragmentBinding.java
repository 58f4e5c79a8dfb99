/*
 * Binds the marketing slide layout to typed fields. Either inflate path builds the view tree and
 * hands its root to bind. bind finds the detail text, the title text and the slide image by id and
 * stores them with the root in final fields. getRoot returns that same root, so callers attach or
 * return it and reach its children through the fields.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutMarketingSlideFragmentBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView marketingDetail;

  @NonNull
  public final TextView marketingTitle;

  @NonNull
  public final ImageView slide;

  public LayoutMarketingSlideFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView marketingDetail, @NonNull TextView marketingTitle,
      @NonNull ImageView slide) {
    this.rootView = rootView;
    this.marketingDetail = marketingDetail;
    this.marketingTitle = marketingTitle;
    this.slide = slide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarketingSlideFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no parent layout params and must be
    // placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarketingSlideFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_marketing_slide_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarketingSlideFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before each lookup, so a break reports the first view not found, e.g. the
      // resource name of R.id.marketing_title when only the title is absent.
      id = R.id.marketing_detail;
      TextView marketingDetail = ViewBindings.findChildViewById(rootView, id);
      if (marketingDetail == null) {
        break missingId;
      }

      id = R.id.marketing_title;
      TextView marketingTitle = ViewBindings.findChildViewById(rootView, id);
      if (marketingTitle == null) {
        break missingId;
      }

      id = R.id.slide;
      ImageView slide = ViewBindings.findChildViewById(rootView, id);
      if (slide == null) {
        break missingId;
      }

      return new LayoutMarketingSlideFragmentBinding((LinearLayout) rootView, marketingDetail,
          marketingTitle, slide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
