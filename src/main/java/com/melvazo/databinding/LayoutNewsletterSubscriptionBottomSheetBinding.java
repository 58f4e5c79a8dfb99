/*
 * Binds the newsletter subscription sheet: a subscribe button, an email field, a description text
 * and an included title section. The title section is represented by its own nested binding rather
 * than a bare view. inflate builds the tree and calls bind, which checks each child in order. bind
 * throws a NullPointerException naming the first missing id, and only a fully resolved tree yields
 * an instance.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class LayoutNewsletterSubscriptionBottomSheetBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSubscribe;

  @NonNull
  public final EditText etSubscriteEmail;

  /**
   * A binding object, not a view; the included section's root is reached through
   * titleLayout.getRoot().
   */
  @NonNull
  public final LayoutMaterialBaseDialogTitleBinding titleLayout;

  @NonNull
  public final TextView tvDescriptionText;

  /**
   * Accepts the nested binding already built; bind is where it is created from the found title
   * view.
   */
  public LayoutNewsletterSubscriptionBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSubscribe, @NonNull EditText etSubscriteEmail,
      @NonNull LayoutMaterialBaseDialogTitleBinding titleLayout,
      @NonNull TextView tvDescriptionText) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.etSubscriteEmail = etSubscriteEmail;
    this.titleLayout = titleLayout;
    this.tvDescriptionText = tvDescriptionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsletterSubscriptionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsletterSubscriptionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding to it comes next and needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_newsletter_subscription_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsletterSubscriptionBottomSheetBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_subscribe;
      MaterialButton btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.et_subscrite_email;
      EditText etSubscriteEmail = ViewBindings.findChildViewById(rootView, id);
      if (etSubscriteEmail == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // The include is first found as a plain View, so a missing include is reported under
      // title_layout like any other child.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested bind runs before tv_description_text is checked, so any failure inside the
      // title section surfaces before a missing description would be reported.
      LayoutMaterialBaseDialogTitleBinding binding_titleLayout = LayoutMaterialBaseDialogTitleBinding.bind(titleLayout);

      id = R.id.tv_description_text;
      TextView tvDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionText == null) {
        break missingId;
      }

      // Stores the nested binding, not the raw title view; the cast needs the sheet's top element
      // to be a RelativeLayout.
      return new LayoutNewsletterSubscriptionBottomSheetBinding((RelativeLayout) rootView,
          btnSubscribe, etSubscriteEmail, binding_titleLayout, tvDescriptionText);
    }
    // id still holds the failed lookup's id, which getResourceName converts into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
