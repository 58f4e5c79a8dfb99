/*
 * Binds layout_my_garage_card, a LinearLayout holding an image, a description container, and two
 * TextViews for a heading and content. inflate creates the tree and passes it to bind, which
 * resolves four child ids in order. bind returns the binding only if all four are present;
 * otherwise it throws a NullPointerException naming the first absent id.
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

public final class LayoutMyGarageCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final LinearLayout descriptionContainer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMainHeading;

  /**
   * Stores the four child views and the root as given, with no checks. bind supplies non-null
   * values.
   */
  public LayoutMyGarageCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView cardImage,
      @NonNull LinearLayout descriptionContainer, @NonNull TextView tvContent,
      @NonNull TextView tvMainHeading) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.descriptionContainer = descriptionContainer;
    this.tvContent = tvContent;
    this.tvMainHeading = tvMainHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyGarageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyGarageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only contributes layout params. Passing attachToParent as true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_my_garage_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyGarageCardBinding bind(@NonNull View rootView) {
    int id;
    // The label gives every failed lookup one exit, with id still set to the view that was not
    // found. Example: if tv_content is absent, card_image and descriptionContainer are found, id
    // is left at R.id.tv_content, and tv_main_heading is never searched.
    missingId: {
      id = R.id.card_image;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.descriptionContainer;
      LinearLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_main_heading;
      TextView tvMainHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvMainHeading == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new LayoutMyGarageCardBinding((LinearLayout) rootView, cardImage, descriptionContainer,
          tvContent, tvMainHeading);
    }
    // The full resource name makes the message identify which of the four views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
