/*
 * Wraps the layout_webview_accessories tree: a LinearLayout root with a title TextView, a WebView
 * and a readMore TextView, exposed as final fields. inflate creates the tree and defers to bind.
 * bind checks that all three children exist before the constructor runs, so a binding made through
 * bind has every field set to a found view.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutWebviewAccessoriesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView readMore;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webView;

  public LayoutWebviewAccessoriesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView readMore, @NonNull TextView title, @NonNull WebView webView) {
    this.rootView = rootView;
    this.readMore = readMore;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebviewAccessoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebviewAccessoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is separate from inflating: the parent only supplies layout params here, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_webview_accessories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWebviewAccessoriesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.readMore;
      TextView readMore = ViewBindings.findChildViewById(rootView, id);
      if (readMore == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new LayoutWebviewAccessoriesBinding((LinearLayout) rootView, readMore, title, webView);
    }
    // id holds the last id tried, so getResourceName yields the name of the first view not found,
    // in the order readMore, title, webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
