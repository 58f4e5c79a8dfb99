/*
 * Binds the layout_new_car_pros_and_cons_widget layout, whose root is a ConstraintLayout, to final
 * fields for its two RecyclerViews, three TextViews and two ImageViews. Callers get an instance
 * either by inflating through inflate, which hands the new root to bind, or by calling bind on an
 * existing root. bind checks all seven children in a fixed order and throws a NullPointerException
 * naming the first one that is absent, so an instance returned by bind holds no null view
 * reference.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutNewCarProsAndConsWidgetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView consRV;

  @NonNull
  public final TextView consTitle;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView prosAndConsTitle;

  @NonNull
  public final RecyclerView prosRV;

  @NonNull
  public final TextView prosTitle;

  public LayoutNewCarProsAndConsWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView consRV, @NonNull TextView consTitle, @NonNull ImageView imageView4,
      @NonNull ImageView imageView5, @NonNull TextView prosAndConsTitle,
      @NonNull RecyclerView prosRV, @NonNull TextView prosTitle) {
    this.rootView = rootView;
    this.consRV = consRV;
    this.consTitle = consTitle;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.prosAndConsTitle = prosAndConsTitle;
    this.prosRV = prosRV;
    this.prosTitle = prosTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewCarProsAndConsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewCarProsAndConsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached so that bind gets its own root. When attachToParent
    // is true the root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.layout_new_car_pros_and_cons_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewCarProsAndConsWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookup order is consRV, consTitle, imageView4, imageView5, prosAndConsTitle, prosRV,
    // prosTitle. If consRV and consTitle are found but imageView4 is not, id is R.id.imageView4
    // when the block is left.
    missingId: {
      id = R.id.consRV;
      RecyclerView consRV = ViewBindings.findChildViewById(rootView, id);
      if (consRV == null) {
        break missingId;
      }

      id = R.id.consTitle;
      TextView consTitle = ViewBindings.findChildViewById(rootView, id);
      if (consTitle == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.prosAndConsTitle;
      TextView prosAndConsTitle = ViewBindings.findChildViewById(rootView, id);
      if (prosAndConsTitle == null) {
        break missingId;
      }

      id = R.id.prosRV;
      RecyclerView prosRV = ViewBindings.findChildViewById(rootView, id);
      if (prosRV == null) {
        break missingId;
      }

      id = R.id.prosTitle;
      TextView prosTitle = ViewBindings.findChildViewById(rootView, id);
      if (prosTitle == null) {
        break missingId;
      }

      // Only reached with all seven views found. The cast needs a ConstraintLayout root and throws
      // ClassCastException for any other type.
      return new LayoutNewCarProsAndConsWidgetBinding((ConstraintLayout) rootView, consRV,
          consTitle, imageView4, imageView5, prosAndConsTitle, prosRV, prosTitle);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
