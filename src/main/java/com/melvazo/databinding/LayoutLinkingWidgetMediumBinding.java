/*
 * Binds the medium linking widget layout to typed fields: a LinearLayout root holding an image, a
 * button, a constraint container, a title and three point rows with their texts. Callers either
 * inflate the layout through one of the two inflate methods, which both end in bind, or pass an
 * already inflated root straight to bind. bind resolves every child by ID before it builds the
 * object. A constructed instance therefore always holds all eleven child views plus the root, and
 * a layout lacking any of them fails at bind time, not later on field access.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

/**
 * Holds final references only, and nothing is looked up again after construction, so the fields
 * stay tied to the view tree that was passed to bind.
 */
public final class LayoutLinkingWidgetMediumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialButton learnMoreButtonMarketingWidget;

  @NonNull
  public final ConstraintLayout marketingContentContainer;

  @NonNull
  public final ImageView marketingImage;

  @NonNull
  public final TextView marketingWidgetTitle;

  @NonNull
  public final LinearLayout point1Container;

  @NonNull
  public final LinearLayout point2Container;

  @NonNull
  public final LinearLayout point3Container;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  public LayoutLinkingWidgetMediumBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull MaterialButton learnMoreButtonMarketingWidget,
      @NonNull ConstraintLayout marketingContentContainer, @NonNull ImageView marketingImage,
      @NonNull TextView marketingWidgetTitle, @NonNull LinearLayout point1Container,
      @NonNull LinearLayout point2Container, @NonNull LinearLayout point3Container,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.learnMoreButtonMarketingWidget = learnMoreButtonMarketingWidget;
    this.marketingContentContainer = marketingContentContainer;
    this.marketingImage = marketingImage;
    this.marketingWidgetTitle = marketingWidgetTitle;
    this.point1Container = point1Container;
    this.point2Container = point2Container;
    this.point3Container = point3Container;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so callers can attach it or set it as
    // content.
    return rootView;
  }

  @NonNull
  public static LayoutLinkingWidgetMediumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLinkingWidgetMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false so that the layout's own root is
    // returned. When a parent is given, it still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.layout_linking_widget_medium, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root pointing at the layout root rather than at parent. Passing
      // true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLinkingWidgetMediumBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a break it names the first child
    // that was not found.
    int id;
    missingId: {
      // Each lookup searches beneath rootView and stops at the first miss. For example, if the
      // title view is absent, id is left at R.id.marketing_widget_title and the point containers
      // and texts after it are never searched.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.learnMoreButtonMarketingWidget;
      MaterialButton learnMoreButtonMarketingWidget = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButtonMarketingWidget == null) {
        break missingId;
      }

      id = R.id.marketing_content_container;
      ConstraintLayout marketingContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (marketingContentContainer == null) {
        break missingId;
      }

      id = R.id.marketing_image;
      ImageView marketingImage = ViewBindings.findChildViewById(rootView, id);
      if (marketingImage == null) {
        break missingId;
      }

      id = R.id.marketing_widget_title;
      TextView marketingWidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (marketingWidgetTitle == null) {
        break missingId;
      }

      id = R.id.point1Container;
      LinearLayout point1Container = ViewBindings.findChildViewById(rootView, id);
      if (point1Container == null) {
        break missingId;
      }

      id = R.id.point2Container;
      LinearLayout point2Container = ViewBindings.findChildViewById(rootView, id);
      if (point2Container == null) {
        break missingId;
      }

      id = R.id.point3Container;
      LinearLayout point3Container = ViewBindings.findChildViewById(rootView, id);
      if (point3Container == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root throws
      // ClassCastException even when every child was found.
      return new LayoutLinkingWidgetMediumBinding((LinearLayout) rootView, imageView,
          learnMoreButtonMarketingWidget, marketingContentContainer, marketingImage,
          marketingWidgetTitle, point1Container, point2Container, point3Container, textView1,
          textView2, textView3);
    }
    // Reached only through a break. getResourceName turns the integer id into its full resource
    // name for the message, which ends in id/marketing_widget_title in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
