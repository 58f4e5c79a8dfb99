/*
 * Binds the contact-seller bottom sheet layout, whose root is a ConstraintLayout, to typed fields.
 * The fields cover its call, chat, SMS and WhatsApp buttons, the cancel icon and the title views.
 * Callers either go through inflate, which then calls bind, or call bind on a root they already
 * have. bind looks up the seven children in a fixed order and fails with the name of the first one
 * absent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class LayoutContactSellerBottomsheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton callBtn;

  @NonNull
  public final MaterialButton chatBtn;

  @NonNull
  public final ImageView icCancel;

  @NonNull
  public final MaterialButton smsBtn;

  @NonNull
  public final RelativeLayout titleContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MaterialButton whatsappBtn;

  /**
   * Takes the views as given, with no checks. Only bind ensures that each one was actually found.
   */
  public LayoutContactSellerBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton callBtn, @NonNull MaterialButton chatBtn, @NonNull ImageView icCancel,
      @NonNull MaterialButton smsBtn, @NonNull RelativeLayout titleContainer,
      @NonNull TextView tvTitle, @NonNull MaterialButton whatsappBtn) {
    this.rootView = rootView;
    this.callBtn = callBtn;
    this.chatBtn = chatBtn;
    this.icCancel = icCancel;
    this.smsBtn = smsBtn;
    this.titleContainer = titleContainer;
    this.tvTitle = tvTitle;
    this.whatsappBtn = whatsappBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactSellerBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactSellerBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root the parent's layout params without
    // attaching it. Attaching happens at most once, below.
    View root = inflater.inflate(R.layout.layout_contact_seller_bottomsheet, parent, false);
    if (attachToParent) {
      // parent must be non-null here. The no-parent overload always passes false, so it never
      // reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactSellerBottomsheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // The checks follow field order. If both sms_btn and whatsapp_btn were absent, the message
    // would name sms_btn, because its check runs first.
    missingId: {
      id = R.id.call_btn;
      MaterialButton callBtn = ViewBindings.findChildViewById(rootView, id);
      if (callBtn == null) {
        break missingId;
      }

      id = R.id.chat_btn;
      MaterialButton chatBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatBtn == null) {
        break missingId;
      }

      id = R.id.ic_cancel;
      ImageView icCancel = ViewBindings.findChildViewById(rootView, id);
      if (icCancel == null) {
        break missingId;
      }

      id = R.id.sms_btn;
      MaterialButton smsBtn = ViewBindings.findChildViewById(rootView, id);
      if (smsBtn == null) {
        break missingId;
      }

      id = R.id.title_container;
      RelativeLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.whatsapp_btn;
      MaterialButton whatsappBtn = ViewBindings.findChildViewById(rootView, id);
      if (whatsappBtn == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned views. The cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new LayoutContactSellerBottomsheetBinding((ConstraintLayout) rootView, callBtn, chatBtn,
          icCancel, smsBtn, titleContainer, tvTitle, whatsappBtn);
    }
    // getResourceName maps the int id back to its package:id/entry name, so the error identifies
    // the view within the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
