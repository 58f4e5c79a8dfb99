/*
 * Binds a CoordinatorLayout whose only tracked child is a FrameLayout container. inflate builds
 * the tree from its layout and passes the root to bind, which looks up that one child and throws
 * if it is absent.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class ToBeDeletedBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * The only child view kept; bind finds it by id somewhere under the root.
   */
  @NonNull
  public final FrameLayout dummyFragmentContainer;

  public ToBeDeletedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout dummyFragmentContainer) {
    this.rootView = rootView;
    this.dummyFragmentContainer = dummyFragmentContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToBeDeletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToBeDeletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the inflated root, not parent; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.to_be_deleted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToBeDeletedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dummyFragmentContainer;
      FrameLayout dummyFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (dummyFragmentContainer == null) {
        break missingId;
      }

      // Casts the root to CoordinatorLayout; a root of another type fails with ClassCastException.
      return new ToBeDeletedBinding((CoordinatorLayout) rootView, dummyFragmentContainer);
    }
    // Reached only through the break above, when the container lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
