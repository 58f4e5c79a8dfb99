/*
 * Holds references to the twenty-six ImageView children of a comparison layout whose root is a
 * RelativeLayout. inflate builds the tree and hands it to bind, which can also be called on an
 * existing tree. bind looks up each child by resource id, stops at the first one that is absent,
 * and throws a NullPointerException naming it. Fields, constructor parameters and lookups all
 * follow one order in which names sort as strings, so dot10 through dot19 come before dot2. The
 * views are resolved once in bind and never looked up again, so the references stay tied to the
 * tree passed in.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutCarComparisonVsBinding implements ViewBinding {
  /**
   * The RelativeLayout that holds every dot view; getRoot returns it unchanged, and it is the view
   * to attach or display.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Each dot field is one ImageView in the layout, matched to the resource id of the same name by
   * bind.
   */
  @NonNull
  public final ImageView dot;

  @NonNull
  public final ImageView dot1;

  @NonNull
  public final ImageView dot10;

  @NonNull
  public final ImageView dot11;

  @NonNull
  public final ImageView dot12;

  @NonNull
  public final ImageView dot13;

  @NonNull
  public final ImageView dot14;

  @NonNull
  public final ImageView dot15;

  @NonNull
  public final ImageView dot16;

  @NonNull
  public final ImageView dot17;

  @NonNull
  public final ImageView dot18;

  @NonNull
  public final ImageView dot19;

  @NonNull
  public final ImageView dot2;

  @NonNull
  public final ImageView dot20;

  @NonNull
  public final ImageView dot21;

  @NonNull
  public final ImageView dot22;

  @NonNull
  public final ImageView dot23;

  @NonNull
  public final ImageView dot24;

  @NonNull
  public final ImageView dot25;

  @NonNull
  public final ImageView dot26;

  @NonNull
  public final ImageView dot27;

  @NonNull
  public final ImageView dot3;

  @NonNull
  public final ImageView dot6;

  @NonNull
  public final ImageView dot7;

  @NonNull
  public final ImageView dot8;

  @NonNull
  public final ImageView dot9;

  /**
   * Parameter order matches the string-sorted field order, and all twenty-six dot parameters share
   * one type. If two arguments in the call from bind were swapped, the code would still compile
   * but would assign the wrong views.
   */
  public LayoutCarComparisonVsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dot,
      @NonNull ImageView dot1, @NonNull ImageView dot10, @NonNull ImageView dot11,
      @NonNull ImageView dot12, @NonNull ImageView dot13, @NonNull ImageView dot14,
      @NonNull ImageView dot15, @NonNull ImageView dot16, @NonNull ImageView dot17,
      @NonNull ImageView dot18, @NonNull ImageView dot19, @NonNull ImageView dot2,
      @NonNull ImageView dot20, @NonNull ImageView dot21, @NonNull ImageView dot22,
      @NonNull ImageView dot23, @NonNull ImageView dot24, @NonNull ImageView dot25,
      @NonNull ImageView dot26, @NonNull ImageView dot27, @NonNull ImageView dot3,
      @NonNull ImageView dot6, @NonNull ImageView dot7, @NonNull ImageView dot8,
      @NonNull ImageView dot9) {
    this.rootView = rootView;
    this.dot = dot;
    this.dot1 = dot1;
    this.dot10 = dot10;
    this.dot11 = dot11;
    this.dot12 = dot12;
    this.dot13 = dot13;
    this.dot14 = dot14;
    this.dot15 = dot15;
    this.dot16 = dot16;
    this.dot17 = dot17;
    this.dot18 = dot18;
    this.dot19 = dot19;
    this.dot2 = dot2;
    this.dot20 = dot20;
    this.dot21 = dot21;
    this.dot22 = dot22;
    this.dot23 = dot23;
    this.dot24 = dot24;
    this.dot25 = dot25;
    this.dot26 = dot26;
    this.dot27 = dot27;
    this.dot3 = dot3;
    this.dot6 = dot6;
    this.dot7 = dot7;
    this.dot8 = dot8;
    this.dot9 = dot9;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarComparisonVsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are not resolved against a container; pass
    // a parent through the three-argument form when that matters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarComparisonVsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_car_comparison_vs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child is reported with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutCarComparisonVsBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's resource id for the error message.
    int id;
    missingId: {
      // Lookups run in string order, so if dot2 and dot15 were both absent, the message would name
      // dot15, which sorts first.
      id = R.id.dot;
      ImageView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.dot1;
      ImageView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot10;
      ImageView dot10 = ViewBindings.findChildViewById(rootView, id);
      if (dot10 == null) {
        break missingId;
      }

      id = R.id.dot11;
      ImageView dot11 = ViewBindings.findChildViewById(rootView, id);
      if (dot11 == null) {
        break missingId;
      }

      id = R.id.dot12;
      ImageView dot12 = ViewBindings.findChildViewById(rootView, id);
      if (dot12 == null) {
        break missingId;
      }

      id = R.id.dot13;
      ImageView dot13 = ViewBindings.findChildViewById(rootView, id);
      if (dot13 == null) {
        break missingId;
      }

      id = R.id.dot14;
      ImageView dot14 = ViewBindings.findChildViewById(rootView, id);
      if (dot14 == null) {
        break missingId;
      }

      id = R.id.dot15;
      ImageView dot15 = ViewBindings.findChildViewById(rootView, id);
      if (dot15 == null) {
        break missingId;
      }

      id = R.id.dot16;
      ImageView dot16 = ViewBindings.findChildViewById(rootView, id);
      if (dot16 == null) {
        break missingId;
      }

      id = R.id.dot17;
      ImageView dot17 = ViewBindings.findChildViewById(rootView, id);
      if (dot17 == null) {
        break missingId;
      }

      id = R.id.dot18;
      ImageView dot18 = ViewBindings.findChildViewById(rootView, id);
      if (dot18 == null) {
        break missingId;
      }

      id = R.id.dot19;
      ImageView dot19 = ViewBindings.findChildViewById(rootView, id);
      if (dot19 == null) {
        break missingId;
      }

      // dot2 is reached only after dot1 and dot10 through dot19 succeed, following the string
      // order of the names.
      id = R.id.dot2;
      ImageView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot20;
      ImageView dot20 = ViewBindings.findChildViewById(rootView, id);
      if (dot20 == null) {
        break missingId;
      }

      id = R.id.dot21;
      ImageView dot21 = ViewBindings.findChildViewById(rootView, id);
      if (dot21 == null) {
        break missingId;
      }

      id = R.id.dot22;
      ImageView dot22 = ViewBindings.findChildViewById(rootView, id);
      if (dot22 == null) {
        break missingId;
      }

      id = R.id.dot23;
      ImageView dot23 = ViewBindings.findChildViewById(rootView, id);
      if (dot23 == null) {
        break missingId;
      }

      id = R.id.dot24;
      ImageView dot24 = ViewBindings.findChildViewById(rootView, id);
      if (dot24 == null) {
        break missingId;
      }

      id = R.id.dot25;
      ImageView dot25 = ViewBindings.findChildViewById(rootView, id);
      if (dot25 == null) {
        break missingId;
      }

      id = R.id.dot26;
      ImageView dot26 = ViewBindings.findChildViewById(rootView, id);
      if (dot26 == null) {
        break missingId;
      }

      id = R.id.dot27;
      ImageView dot27 = ViewBindings.findChildViewById(rootView, id);
      if (dot27 == null) {
        break missingId;
      }

      id = R.id.dot3;
      ImageView dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.dot6;
      ImageView dot6 = ViewBindings.findChildViewById(rootView, id);
      if (dot6 == null) {
        break missingId;
      }

      id = R.id.dot7;
      ImageView dot7 = ViewBindings.findChildViewById(rootView, id);
      if (dot7 == null) {
        break missingId;
      }

      id = R.id.dot8;
      ImageView dot8 = ViewBindings.findChildViewById(rootView, id);
      if (dot8 == null) {
        break missingId;
      }

      // Last lookup; once dot9 is found, every required child has been resolved and the
      // constructor call below runs.
      id = R.id.dot9;
      ImageView dot9 = ViewBindings.findChildViewById(rootView, id);
      if (dot9 == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; any other root type raises a
      // ClassCastException here rather than the missing-view error.
      return new LayoutCarComparisonVsBinding((RelativeLayout) rootView, dot, dot1, dot10, dot11,
          dot12, dot13, dot14, dot15, dot16, dot17, dot18, dot19, dot2, dot20, dot21, dot22, dot23,
          dot24, dot25, dot26, dot27, dot3, dot6, dot7, dot8, dot9);
    }
    // Reached only through a break, with id still holding the absent view's id; getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
