/*
 * Binds the bottom sheet list row: a ConstraintLayout root holding a heading card with its text,
 * an item card with its text, a tick image, a divider and a nested ConstraintLayout. inflate
 * produces the root and passes it to bind; bind finds all seven children by id and throws on the
 * first one that is absent. Only after every lookup succeeds are the views stored in final fields,
 * fixed for the lifetime of the binding.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutMultiselectBottomsheetItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so the divider id may belong to a view of any class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final CardView headingCard;

  @NonNull
  public final ImageView icTick;

  @NonNull
  public final CardView itemCard;

  /**
   * Found by id under rootView, so it is a ConstraintLayout nested inside the root, distinct from
   * rootView itself.
   */
  @NonNull
  public final ConstraintLayout rvItem;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvItem;

  public LayoutMultiselectBottomsheetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull CardView headingCard, @NonNull ImageView icTick,
      @NonNull CardView itemCard, @NonNull ConstraintLayout rvItem, @NonNull TextView tvHeading,
      @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.divider = divider;
    this.headingCard = headingCard;
    this.icTick = icTick;
    this.itemCard = itemCard;
    this.rvItem = rvItem;
    this.tvHeading = tvHeading;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMultiselectBottomsheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the row is inflated without layout parameters from a list or other
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMultiselectBottomsheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind gets the row's own root; it is attached to
    // parent only on request, and that request needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_multiselect_bottomsheet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMultiselectBottomsheetItemBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it identifies the failed view. With
    // tvHeading and tvItem both absent, tvHeading is the one reported, because it is looked up
    // first.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.headingCard;
      CardView headingCard = ViewBindings.findChildViewById(rootView, id);
      if (headingCard == null) {
        break missingId;
      }

      id = R.id.icTick;
      ImageView icTick = ViewBindings.findChildViewById(rootView, id);
      if (icTick == null) {
        break missingId;
      }

      id = R.id.itemCard;
      CardView itemCard = ViewBindings.findChildViewById(rootView, id);
      if (itemCard == null) {
        break missingId;
      }

      id = R.id.rvItem;
      ConstraintLayout rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvItem;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // Reached only with all seven views found; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new LayoutMultiselectBottomsheetItemBinding((ConstraintLayout) rootView, divider,
          headingCard, icTick, itemCard, rvItem, tvHeading, tvItem);
    }
    // Converts the id to its resource name so that the thrown message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
