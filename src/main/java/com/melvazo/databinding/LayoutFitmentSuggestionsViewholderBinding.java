/*
 * Binds a LinearLayout root holding a single ComposeView, fitmentSuggestionSlider, which is a view
 * that hosts Jetpack Compose content. inflate builds
 * R.layout.layout_fitment_suggestions_viewholder and passes the root to bind, which requires that
 * one child.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutFitmentSuggestionsViewholderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ComposeView fitmentSuggestionSlider;

  public LayoutFitmentSuggestionsViewholderBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView fitmentSuggestionSlider) {
    this.rootView = rootView;
    this.fitmentSuggestionSlider = fitmentSuggestionSlider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFitmentSuggestionsViewholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFitmentSuggestionsViewholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by addView only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_fitment_suggestions_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFitmentSuggestionsViewholderBinding bind(@NonNull View rootView) {
    int id;
    // With one required child the block has a single exit. If fitmentSuggestionSlider is not found
    // under the root, id already holds its ID and the exception names it.
    missingId: {
      id = R.id.fitmentSuggestionSlider;
      ComposeView fitmentSuggestionSlider = ViewBindings.findChildViewById(rootView, id);
      if (fitmentSuggestionSlider == null) {
        break missingId;
      }

      return new LayoutFitmentSuggestionsViewholderBinding((LinearLayout) rootView,
          fitmentSuggestionSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
