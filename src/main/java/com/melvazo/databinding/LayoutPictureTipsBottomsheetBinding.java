/*
 * Holds direct references to the children of the picture tips bottom sheet layout, so callers read
 * them as fields instead of looking them up by id. inflate builds the view tree from
 * R.layout.layout_picture_tips_bottomsheet and hands the root to bind. bind looks up 26 children
 * by id and passes them, with the root, to the constructor. If any id is absent, binding stops
 * with a NullPointerException that names it, so a returned instance has every field set. Each call
 * creates a new binding that keeps no other state.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

/**
 * Immutable holder: every field is final and is assigned once in the constructor, so the
 * references stay fixed for the life of the binding.
 */
public final class LayoutPictureTipsBottomsheetBinding implements ViewBinding {
  /**
   * Outermost view of the layout, also returned by getRoot; bind casts the supplied root to
   * RelativeLayout to fill it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView ivTip1;

  @NonNull
  public final ImageView ivTip2;

  @NonNull
  public final ImageView ivTip3;

  @NonNull
  public final ImageView ivTip4;

  @NonNull
  public final LinearLayout picture1;

  @NonNull
  public final LinearLayout picture2;

  @NonNull
  public final LinearLayout picture3;

  @NonNull
  public final LinearLayout picture4;

  @NonNull
  public final LinearLayout picture5;

  @NonNull
  public final LinearLayout picture6;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final LinearLayout tipsRow1;

  @NonNull
  public final LinearLayout tipsRow2;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView tvTip4;

  /**
   * Typed as plain View, so callers get only View methods here without casting.
   */
  @NonNull
  public final View view4;

  /**
   * Bound as an ImageView, so image methods work on it directly despite the field name.
   */
  @NonNull
  public final ImageView view5;

  public LayoutPictureTipsBottomsheetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icClose, @NonNull ImageView imageView32, @NonNull ImageView imageView33,
      @NonNull ImageView imageView34, @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull ImageView imageView6, @NonNull ImageView ivTip1, @NonNull ImageView ivTip2,
      @NonNull ImageView ivTip3, @NonNull ImageView ivTip4, @NonNull LinearLayout picture1,
      @NonNull LinearLayout picture2, @NonNull LinearLayout picture3,
      @NonNull LinearLayout picture4, @NonNull LinearLayout picture5,
      @NonNull LinearLayout picture6, @NonNull TextView textView14,
      @NonNull LinearLayout tipsRow1, @NonNull LinearLayout tipsRow2, @NonNull TextView tvTip1,
      @NonNull TextView tvTip2, @NonNull TextView tvTip3, @NonNull TextView tvTip4,
      @NonNull View view4, @NonNull ImageView view5) {
    this.rootView = rootView;
    this.icClose = icClose;
    this.imageView32 = imageView32;
    this.imageView33 = imageView33;
    this.imageView34 = imageView34;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.ivTip1 = ivTip1;
    this.ivTip2 = ivTip2;
    this.ivTip3 = ivTip3;
    this.ivTip4 = ivTip4;
    this.picture1 = picture1;
    this.picture2 = picture2;
    this.picture3 = picture3;
    this.picture4 = picture4;
    this.picture5 = picture5;
    this.picture6 = picture6;
    this.textView14 = textView14;
    this.tipsRow1 = tipsRow1;
    this.tipsRow2 = tipsRow2;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvTip4 = tvTip4;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPictureTipsBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPictureTipsBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; with true, the inflater would return the parent
    // rather than the new root, and bind would search and cast the wrong view. Passing parent
    // still lets the inflater build layout params that suit the parent's type.
    View root = inflater.inflate(R.layout.layout_picture_tips_bottomsheet, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPictureTipsBottomsheetBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // Labeled block: any failed lookup breaks out past the return into the error path below, and
    // full success returns from inside the block.
    missingId: {
      id = R.id.ic_close;
      // findChildViewById returns null when the id is not under rootView, and its generic result
      // is cast to the declared type on assignment, so a view of another class throws
      // ClassCastException here.
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.imageView32;
      ImageView imageView32 = ViewBindings.findChildViewById(rootView, id);
      if (imageView32 == null) {
        break missingId;
      }

      id = R.id.imageView33;
      ImageView imageView33 = ViewBindings.findChildViewById(rootView, id);
      if (imageView33 == null) {
        break missingId;
      }

      id = R.id.imageView34;
      ImageView imageView34 = ViewBindings.findChildViewById(rootView, id);
      if (imageView34 == null) {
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

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.ivTip1;
      ImageView ivTip1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTip1 == null) {
        break missingId;
      }

      id = R.id.ivTip2;
      ImageView ivTip2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTip2 == null) {
        break missingId;
      }

      id = R.id.ivTip3;
      ImageView ivTip3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTip3 == null) {
        break missingId;
      }

      id = R.id.ivTip4;
      ImageView ivTip4 = ViewBindings.findChildViewById(rootView, id);
      if (ivTip4 == null) {
        break missingId;
      }

      id = R.id.picture1;
      LinearLayout picture1 = ViewBindings.findChildViewById(rootView, id);
      if (picture1 == null) {
        break missingId;
      }

      id = R.id.picture2;
      LinearLayout picture2 = ViewBindings.findChildViewById(rootView, id);
      if (picture2 == null) {
        break missingId;
      }

      id = R.id.picture3;
      LinearLayout picture3 = ViewBindings.findChildViewById(rootView, id);
      if (picture3 == null) {
        break missingId;
      }

      id = R.id.picture4;
      LinearLayout picture4 = ViewBindings.findChildViewById(rootView, id);
      if (picture4 == null) {
        break missingId;
      }

      id = R.id.picture5;
      LinearLayout picture5 = ViewBindings.findChildViewById(rootView, id);
      if (picture5 == null) {
        break missingId;
      }

      id = R.id.picture6;
      LinearLayout picture6 = ViewBindings.findChildViewById(rootView, id);
      if (picture6 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.tipsRow1;
      LinearLayout tipsRow1 = ViewBindings.findChildViewById(rootView, id);
      if (tipsRow1 == null) {
        break missingId;
      }

      id = R.id.tipsRow2;
      LinearLayout tipsRow2 = ViewBindings.findChildViewById(rootView, id);
      if (tipsRow2 == null) {
        break missingId;
      }

      id = R.id.tvTip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tvTip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tvTip3;
      TextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3 == null) {
        break missingId;
      }

      id = R.id.tvTip4;
      TextView tvTip4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip4 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      ImageView view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutPictureTipsBottomsheetBinding((RelativeLayout) rootView, icClose, imageView32,
          imageView33, imageView34, imageView4, imageView5, imageView6, ivTip1, ivTip2, ivTip3,
          ivTip4, picture1, picture2, picture3, picture4, picture5, picture6, textView14, tipsRow1,
          tipsRow2, tvTip1, tvTip2, tvTip3, tvTip4, view4, view5);
    }
    // getResourceName gives the full package:type/entry name. For example, if both ivTip1 and
    // tvTip1 are absent, the checks stop at ivTip1, so only ivTip1 is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
