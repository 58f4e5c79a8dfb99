/*
 * Binds widget_faq_list, whose single required child is the CustomAdapterView under
 * customAdapterViewFAQs. inflate builds the tree and passes it to bind. bind returns a binding
 * holding that view and the LinearLayout root, or throws naming the id when it is absent.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;
import com.melvazo.ui.CustomAdapterView;

public final class WidgetFaqListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomAdapterView customAdapterViewFAQs;

  public WidgetFaqListBinding(@NonNull LinearLayout rootView,
      @NonNull CustomAdapterView customAdapterViewFAQs) {
    this.rootView = rootView;
    this.customAdapterViewFAQs = customAdapterViewFAQs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFaqListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFaqListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_faq_list, parent, false);
    // A caller passing true must also pass a non-null parent, since parent is dereferenced only on
    // this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFaqListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, the missing-id message can name no id but customAdapterViewFAQs.
      id = R.id.customAdapterViewFAQs;
      CustomAdapterView customAdapterViewFAQs = ViewBindings.findChildViewById(rootView, id);
      if (customAdapterViewFAQs == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new WidgetFaqListBinding((LinearLayout) rootView, customAdapterViewFAQs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
