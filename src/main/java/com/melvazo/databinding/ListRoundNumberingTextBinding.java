/*
 * Binds the list_round_numbering_text layout, a LinearLayout root holding one RecyclerView, to
 * typed fields. The inflate methods delegate to bind, which throws if the RecyclerView id is
 * absent.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class ListRoundNumberingTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRoundNumbering;

  /**
   * Stores both views unchecked; bind is the path that verifies the RecyclerView exists.
   */
  public ListRoundNumberingTextBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRoundNumbering) {
    this.rootView = rootView;
    this.rvRoundNumbering = rvRoundNumbering;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRoundNumberingTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRoundNumberingTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root here. Adding to it happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_round_numbering_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRoundNumberingTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rv_round_numbering;
      // With a single required child, this is the only lookup that can break out, so the
      // missing-view message from this method names rv_round_numbering.
      RecyclerView rvRoundNumbering = ViewBindings.findChildViewById(rootView, id);
      if (rvRoundNumbering == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new ListRoundNumberingTextBinding((LinearLayout) rootView, rvRoundNumbering);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
