/*
 * Binds the four required views of the activity_sell_it_for_me_un_available layout to final
 * fields; one of them is an included toolbar layout wrapped in LayoutToolBarBinding. inflate
 * builds the tree and delegates to bind. bind looks up each id in turn and then either constructs
 * the binding around the RelativeLayout root or throws, naming the first id it could not find.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class ActivitySellItForMeUnAvailableBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView iconSifmUnavailable;

  @NonNull
  public final TextView sifmUnavailableBody;

  @NonNull
  public final TextView sifmUnavailableHead;

  @NonNull
  public final LayoutToolBarBinding toolbar;

  public ActivitySellItForMeUnAvailableBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconSifmUnavailable, @NonNull TextView sifmUnavailableBody,
      @NonNull TextView sifmUnavailableHead, @NonNull LayoutToolBarBinding toolbar) {
    this.rootView = rootView;
    this.iconSifmUnavailable = iconSifmUnavailable;
    this.sifmUnavailableBody = sifmUnavailableBody;
    this.sifmUnavailableHead = sifmUnavailableHead;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellItForMeUnAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellItForMeUnAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root itself; parent only supplies LayoutParams,
    // and the lines below do any attaching and need a non-null parent.
    View root = inflater.inflate(R.layout.activity_sell_it_for_me_un_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellItForMeUnAvailableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookup order is icon, body, head, then toolbar. If both the body and the toolbar are
    // missing, the exception names only sifm_unavailable_body, because the break happens before
    // toolbar is tried.
    missingId: {
      id = R.id.icon_sifm_unavailable;
      ImageView iconSifmUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (iconSifmUnavailable == null) {
        break missingId;
      }

      id = R.id.sifm_unavailable_body;
      TextView sifmUnavailableBody = ViewBindings.findChildViewById(rootView, id);
      if (sifmUnavailableBody == null) {
        break missingId;
      }

      id = R.id.sifm_unavailable_head;
      TextView sifmUnavailableHead = ViewBindings.findChildViewById(rootView, id);
      if (sifmUnavailableHead == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only this wrapping binding reaches the constructor, so callers get at the toolbar's
      // children through it.
      LayoutToolBarBinding binding_toolbar = LayoutToolBarBinding.bind(toolbar);

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivitySellItForMeUnAvailableBinding((RelativeLayout) rootView,
          iconSifmUnavailable, sifmUnavailableBody, sifmUnavailableHead, binding_toolbar);
    }
    // getResourceName converts the id saved before the break into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
