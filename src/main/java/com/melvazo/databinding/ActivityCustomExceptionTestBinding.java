/*
 * Wraps the root LinearLayout of the custom exception test layout. The layout binds no child
 * views, so bind only checks and casts its argument, and inflate only inflates the layout and
 * optionally attaches it.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvazo.R;

public final class ActivityCustomExceptionTestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityCustomExceptionTestBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomExceptionTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomExceptionTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_custom_exception_test, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomExceptionTestBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is the only null guard; a root
    // that is not a LinearLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityCustomExceptionTestBinding((LinearLayout) rootView);
  }
}
