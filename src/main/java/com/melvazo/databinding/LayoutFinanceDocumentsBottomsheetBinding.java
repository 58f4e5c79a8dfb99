/*
 * Holds typed references to the views of the finance documents bottom sheet layout. inflate builds
 * the view tree from R.layout.layout_finance_documents_bottomsheet and hands it to bind. bind
 * looks up each of the six required children by ID and passes them, with the ConstraintLayout
 * root, to the constructor. Callers can either inflate fresh views or call bind on a tree they
 * already have; both routes end in bind, so both fail the same way when a child is absent. The
 * fields are final and set once, so a binding stays tied to the views it was built from.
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

public final class LayoutFinanceDocumentsBottomsheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomsheetHeader;

  @NonNull
  public final TextView bottomsheetTitle;

  @NonNull
  public final MaterialButton btnDismiss;

  @NonNull
  public final ImageView icBottomSheetIcon;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final TextView textviewRequiredDocument;

  public LayoutFinanceDocumentsBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomsheetHeader, @NonNull TextView bottomsheetTitle,
      @NonNull MaterialButton btnDismiss, @NonNull ImageView icBottomSheetIcon,
      @NonNull ImageView icClose, @NonNull TextView textviewRequiredDocument) {
    this.rootView = rootView;
    this.bottomsheetHeader = bottomsheetHeader;
    this.bottomsheetTitle = bottomsheetTitle;
    this.btnDismiss = btnDismiss;
    this.icBottomSheetIcon = icBottomSheetIcon;
    this.icClose = icClose;
    this.textviewRequiredDocument = textviewRequiredDocument;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFinanceDocumentsBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and is left detached, so
    // the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFinanceDocumentsBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // while still letting the parent supply its layout params. The separate addView then attaches
    // it, so passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_finance_documents_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFinanceDocumentsBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, on the first null, the break leaves it naming
    // the missing view. For example, if the header is found but bottomsheet_title is not, id holds
    // R.id.bottomsheet_title and the message names that entry.
    missingId: {
      id = R.id.bottomsheet_header;
      RelativeLayout bottomsheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetHeader == null) {
        break missingId;
      }

      id = R.id.bottomsheet_title;
      TextView bottomsheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetTitle == null) {
        break missingId;
      }

      id = R.id.btn_dismiss;
      MaterialButton btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.ic_bottom_sheet_icon;
      ImageView icBottomSheetIcon = ViewBindings.findChildViewById(rootView, id);
      if (icBottomSheetIcon == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.textview_required_document;
      TextView textviewRequiredDocument = ViewBindings.findChildViewById(rootView, id);
      if (textviewRequiredDocument == null) {
        break missingId;
      }

      return new LayoutFinanceDocumentsBottomsheetBinding((ConstraintLayout) rootView,
          bottomsheetHeader, bottomsheetTitle, btnDismiss, icBottomSheetIcon, icClose,
          textviewRequiredDocument);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
