/*
 * Wraps a payment-method row so callers reach its drawee image, image view, text, inner container
 * and separator through typed fields instead of repeated lookups. An instance comes from inflate,
 * which builds the view tree and hands its root to bind, or from bind called on a view the caller
 * already holds. bind finds each child by id in a fixed order and fails on the first one that is
 * absent. Once the object is built, its final fields stay tied to that one view tree.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;

public final class LayoutSelectionPaymentModuleVariantABinding implements ViewBinding {
  /**
   * The same object getRoot returns; bind casts the root it is given to RelativeLayout, so the
   * root must be of that type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView payIcon;

  @NonNull
  public final ImageView payIv;

  @NonNull
  public final TextView payText;

  @NonNull
  public final RelativeLayout paymentMethodContainer;

  @NonNull
  public final View separator;

  /**
   * Stores the views exactly as given and checks nothing, so calling it directly skips the
   * presence checks that bind makes.
   */
  public LayoutSelectionPaymentModuleVariantABinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView payIcon, @NonNull ImageView payIv, @NonNull TextView payText,
      @NonNull RelativeLayout paymentMethodContainer, @NonNull View separator) {
    this.rootView = rootView;
    this.payIcon = payIcon;
    this.payIv = payIv;
    this.payText = payText;
    this.paymentMethodContainer = paymentMethodContainer;
    this.separator = separator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectionPaymentModuleVariantABinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout params suited to it.
   * Attaching is always turned off there and done by hand below, so parent may be null only when
   * attachToParent is false.
   */
  @NonNull
  public static LayoutSelectionPaymentModuleVariantABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_selection_payment_module_variant_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectionPaymentModuleVariantABinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Setting id before each lookup means that, after a break, id still names the view that was
      // not found.
      id = R.id.pay_icon;
      SimpleDraweeView payIcon = ViewBindings.findChildViewById(rootView, id);
      if (payIcon == null) {
        break missingId;
      }

      id = R.id.pay_iv;
      ImageView payIv = ViewBindings.findChildViewById(rootView, id);
      if (payIv == null) {
        break missingId;
      }

      id = R.id.pay_text;
      TextView payText = ViewBindings.findChildViewById(rootView, id);
      if (payText == null) {
        break missingId;
      }

      id = R.id.payment_method_container;
      RelativeLayout paymentMethodContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodContainer == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new LayoutSelectionPaymentModuleVariantABinding((RelativeLayout) rootView, payIcon,
          payIv, payText, paymentMethodContainer, separator);
    }
    // Example: if pay_text is absent, id still holds R.id.pay_text, so the message ends with that
    // view's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
