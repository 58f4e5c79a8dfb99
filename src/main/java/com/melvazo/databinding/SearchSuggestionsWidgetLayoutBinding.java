/*
 * Binds the search_suggestions_widget_layout, whose root is itself a ComposeView, so no child
 * lookup is needed. Both inflate overloads inflate the layout detached, add it to the parent if
 * asked, and call bind, which casts the root and stores it in both fields.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.melvazo.R;

public final class SearchSuggestionsWidgetLayoutBinding implements ViewBinding {
  @NonNull
  public final ComposeView rootView;

  /**
   * Refers to the same object as rootView, because the layout's root view is the widget.
   */
  @NonNull
  public final ComposeView searchSuggestionWidget;

  public SearchSuggestionsWidgetLayoutBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView searchSuggestionWidget) {
    this.rootView = rootView;
    this.searchSuggestionWidget = searchSuggestionWidget;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSuggestionsWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSuggestionsWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_suggestions_widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSuggestionsWidgetLayoutBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so a null root is rejected here with a
    // NullPointerException that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    ComposeView searchSuggestionWidget = (ComposeView) rootView;

    return new SearchSuggestionsWidgetLayoutBinding((ComposeView) rootView, searchSuggestionWidget);
  }
}
