/*
 * Binds one page of the safety layout from R.layout.item_safety_viewpager_layout. It holds an
 * image, a body text and a header text under a LinearLayoutCompat root. inflate passes the new
 * root to bind, which resolves the three children by id and refuses to build a binding if any is
 * absent.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class ItemSafetyViewpagerLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this view, and bind casts the passed view to LinearLayoutCompat, so the root
   * element has to be of that type.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView safetyImage;

  @NonNull
  public final TextView safetyText;

  @NonNull
  public final TextView safetyTextHeader;

  public ItemSafetyViewpagerLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView safetyImage, @NonNull TextView safetyText,
      @NonNull TextView safetyTextHeader) {
    this.rootView = rootView;
    this.safetyImage = safetyImage;
    this.safetyText = safetyText;
    this.safetyTextHeader = safetyTextHeader;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSafetyViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSafetyViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added to it afterwards only when
    // attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_safety_viewpager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSafetyViewpagerLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The lookup order is image, text, header. A break keeps the id of the first one not found;
    // for example, with the image present and safety_text absent, the message names safety_text.
    missingId: {
      id = R.id.safety_image;
      ImageView safetyImage = ViewBindings.findChildViewById(rootView, id);
      if (safetyImage == null) {
        break missingId;
      }

      id = R.id.safety_text;
      TextView safetyText = ViewBindings.findChildViewById(rootView, id);
      if (safetyText == null) {
        break missingId;
      }

      id = R.id.safety_text_header;
      TextView safetyTextHeader = ViewBindings.findChildViewById(rootView, id);
      if (safetyTextHeader == null) {
        break missingId;
      }

      // Reached only after all three lookups have succeeded.
      return new ItemSafetyViewpagerLayoutBinding((LinearLayoutCompat) rootView, safetyImage,
          safetyText, safetyTextHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
