/*
 * Holds typed references to the seven views of the layout_service_list_bottomsheet layout, among
 * them a RecyclerView, a MaterialButton and a CardView, under a RelativeLayout root. inflate
 * creates the tree and passes it to bind; bind finds each id in turn and throws naming the first
 * absent one, or else builds the binding. The fields never change after construction.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class LayoutServiceListBottomsheetBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnDismiss;

  @NonNull
  public final CardView btnDoneContainer;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final RecyclerView rvLogs;

  @NonNull
  public final TextView textView14;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup; only the id's
   * presence is checked.
   */
  @NonNull
  public final View view4;

  @NonNull
  public final ImageView view5;

  /**
   * Only assigns; every existence check happens in bind.
   */
  public LayoutServiceListBottomsheetBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnDismiss, @NonNull CardView btnDoneContainer,
      @NonNull ImageView icClose, @NonNull RecyclerView rvLogs, @NonNull TextView textView14,
      @NonNull View view4, @NonNull ImageView view5) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnDoneContainer = btnDoneContainer;
    this.icClose = icClose;
    this.rvLogs = rvLogs;
    this.textView14 = textView14;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceListBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceListBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root; parent, if given, only
    // shapes its layout parameters, and attaching happens on the next lines, which need a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_service_list_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceListBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so after a break id still holds the failing one; the
    // order below decides which id is reported when several are missing.
    missingId: {
      id = R.id.btnDismiss;
      MaterialButton btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btn_done_container;
      CardView btnDoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnDoneContainer == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.rvLogs;
      RecyclerView rvLogs = ViewBindings.findChildViewById(rootView, id);
      if (rvLogs == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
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

      // The cast succeeds only if the layout's root element is a RelativeLayout.
      return new LayoutServiceListBottomsheetBinding((RelativeLayout) rootView, btnDismiss,
          btnDoneContainer, icClose, rvLogs, textView14, view4, view5);
    }
    // Converts the failing id to its resource name so the NullPointerException message names the
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
