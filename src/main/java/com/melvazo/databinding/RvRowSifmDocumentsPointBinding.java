/*
 * Binds one rv_row_sifm_documents_point row and exposes its point number, title and description
 * text views under a LinearLayout root. The inflate overloads inflate the layout without attaching
 * it, add it to the parent when asked, and then hand the root to bind. bind looks up the three
 * text views by id and returns a holder only if all of them are found; otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class RvRowSifmDocumentsPointBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvPointDescription;

  @NonNull
  public final TextView tvPointNumber;

  @NonNull
  public final TextView tvPointTitle;

  public RvRowSifmDocumentsPointBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPointDescription, @NonNull TextView tvPointNumber,
      @NonNull TextView tvPointTitle) {
    this.rootView = rootView;
    this.tvPointDescription = tvPointDescription;
    this.tvPointNumber = tvPointNumber;
    this.tvPointTitle = tvPointTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvRowSifmDocumentsPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvRowSifmDocumentsPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false applies the parent's layout parameters while still
    // returning the row's own root for bind.
    View root = inflater.inflate(R.layout.rv_row_sifm_documents_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvRowSifmDocumentsPointBinding bind(@NonNull View rootView) {
    // id tracks the view being searched for, and break leaves it pointing at the one that could
    // not be found. For example, it holds tv_point_number when only the description exists.
    int id;
    missingId: {
      id = R.id.tv_point_description;
      TextView tvPointDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPointDescription == null) {
        break missingId;
      }

      id = R.id.tv_point_number;
      TextView tvPointNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPointNumber == null) {
        break missingId;
      }

      id = R.id.tv_point_title;
      TextView tvPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPointTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new RvRowSifmDocumentsPointBinding((LinearLayout) rootView, tvPointDescription,
          tvPointNumber, tvPointTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
