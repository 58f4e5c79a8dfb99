/*
 * Binds a layout that pairs a progress bar with a web view over a FrameLayout root. inflate builds
 * the tree and calls bind, which looks up the progress bar first and the web view second, so when
 * both are missing the error names the progress bar.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutScreenSelectControllerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webviewUrl;

  /**
   * Only stores the views; nothing in this class loads a page or shows or hides the progress bar.
   */
  public LayoutScreenSelectControllerBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull WebView webviewUrl) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.webviewUrl = webviewUrl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScreenSelectControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScreenSelectControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_screen_select_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScreenSelectControllerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webview_url;
      WebView webviewUrl = ViewBindings.findChildViewById(rootView, id);
      if (webviewUrl == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a root of another type throws ClassCastException.
      return new LayoutScreenSelectControllerBinding((FrameLayout) rootView, progressBar,
          webviewUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
