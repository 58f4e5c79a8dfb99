/*
 * Wraps the view tree of layout_select_new_car_model in typed, final fields: a LinearLayout root,
 * a RelativeLayout, a RecyclerView, a plain View and a nested LayoutVideosContainerBinding. Both
 * inflate overloads build the tree and pass its root to bind. bind resolves every child by id and
 * either returns a filled instance or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutSelectNewCarModelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlMainContent;

  /**
   * A nested binding rather than a view: bind locates the view with id rvLatestVideosLayout and
   * passes it to LayoutVideosContainerBinding.bind.
   */
  @NonNull
  public final LayoutVideosContainerBinding rvLatestVideosLayout;

  @NonNull
  public final RecyclerView rvModelsList;

  @NonNull
  public final View seperator;

  public LayoutSelectNewCarModelBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlMainContent, @NonNull LayoutVideosContainerBinding rvLatestVideosLayout,
      @NonNull RecyclerView rvModelsList, @NonNull View seperator) {
    this.rootView = rootView;
    this.rlMainContent = rlMainContent;
    this.rvLatestVideosLayout = rvLatestVideosLayout;
    this.rvModelsList = rvModelsList;
    this.seperator = seperator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectNewCarModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectNewCarModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching is always done by the addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_select_new_car_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectNewCarModelBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out of this block and skips the return, falling through to the throw
    // with id still set to the view that was not found.
    missingId: {
      id = R.id.rl_main_content;
      RelativeLayout rlMainContent = ViewBindings.findChildViewById(rootView, id);
      if (rlMainContent == null) {
        break missingId;
      }
      id = R.id.rvLatestVideosLayout;
      View rvLatestVideosLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLatestVideosLayout == null) {
        break missingId;
      }
      LayoutVideosContainerBinding binding_rvLatestVideosLayout = LayoutVideosContainerBinding.bind(rvLatestVideosLayout);
      id = R.id.rv_models_list;
      RecyclerView rvModelsList = ViewBindings.findChildViewById(rootView, id);
      if (rvModelsList == null) {
        break missingId;
      }
      id = R.id.seperator;
      View seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }
      // rootView must be a LinearLayout; any other type throws ClassCastException here.
      return new LayoutSelectNewCarModelBinding((LinearLayout) rootView, rlMainContent,
          binding_rvLatestVideosLayout, rvModelsList, seperator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
