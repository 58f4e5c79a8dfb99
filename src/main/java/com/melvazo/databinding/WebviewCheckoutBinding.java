/*
 * Binds the webview_checkout layout, which holds a toolbar with its own layout, a progress bar and
 * the checkout WebView under a LinearLayout root. inflate builds the tree and passes it to bind,
 * which resolves the three ids in order. bind either returns a binding with every field set or
 * throws, naming the first missing id.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class WebviewCheckoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the nested binding that LayoutToolBarBinding.bind builds from the view found under
   * R.id.toolbar, not that view itself.
   */
  @NonNull
  public final LayoutToolBarBinding toolbar;

  @NonNull
  public final ProgressBar webpageProgress;

  @NonNull
  public final WebView webviewCheckout;

  public WebviewCheckoutBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolBarBinding toolbar, @NonNull ProgressBar webpageProgress,
      @NonNull WebView webviewCheckout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webpageProgress = webpageProgress;
    this.webviewCheckout = webviewCheckout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to parent;
    // addView below attaches it only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.webview_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewCheckoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's own children are resolved here, so this bind call runs before the progress
      // bar and WebView are looked up.
      LayoutToolBarBinding binding_toolbar = LayoutToolBarBinding.bind(toolbar);

      id = R.id.webpage_progress;
      ProgressBar webpageProgress = ViewBindings.findChildViewById(rootView, id);
      if (webpageProgress == null) {
        break missingId;
      }

      id = R.id.webview_checkout;
      WebView webviewCheckout = ViewBindings.findChildViewById(rootView, id);
      if (webviewCheckout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree with another root class fails here with
      // ClassCastException.
      return new WebviewCheckoutBinding((LinearLayout) rootView, binding_toolbar, webpageProgress,
          webviewCheckout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
