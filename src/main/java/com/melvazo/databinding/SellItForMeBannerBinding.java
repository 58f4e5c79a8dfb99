/*
 * Binds the sell_it_for_me_banner layout, whose root is a ComposeView that also serves as the
 * sifmCard field. inflate inflates the layout detached and adds the root to the parent when asked.
 * bind then checks for null and casts the root once for each field.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.melvazo.R;

public final class SellItForMeBannerBinding implements ViewBinding {
  @NonNull
  public final ComposeView rootView;

  /**
   * Refers to the same view as rootView, not to a child of it.
   */
  @NonNull
  public final ComposeView sifmCard;

  public SellItForMeBannerBinding(@NonNull ComposeView rootView, @NonNull ComposeView sifmCard) {
    this.rootView = rootView;
    this.sifmCard = sifmCard;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static SellItForMeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellItForMeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sell_it_for_me_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellItForMeBannerBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, so this explicit check fails fast with a
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the inflated root is a ComposeView.
    ComposeView sifmCard = (ComposeView) rootView;

    return new SellItForMeBannerBinding((ComposeView) rootView, sifmCard);
  }
}
