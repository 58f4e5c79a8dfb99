/*
 * Binds the layout_order_tracking_webview layout, a LinearLayout root with a single WebView, to a
 * field. inflate creates the view tree, and bind checks for the WebView by id. If the WebView is
 * absent, bind throws a NullPointerException naming it.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutOrderTrackingWebviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds only the reference; nothing in this class loads content or changes WebView settings.
   */
  @NonNull
  public final WebView webviewOrderTracking;

  public LayoutOrderTrackingWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull WebView webviewOrderTracking) {
    this.rootView = rootView;
    this.webviewOrderTracking = webviewOrderTracking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderTrackingWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderTrackingWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets this layout's root; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_order_tracking_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderTrackingWebviewBinding bind(@NonNull View rootView) {
    int id;
    // With one child, the labeled block has a single break, so any error thrown below names
    // webview_order_tracking.
    missingId: {
      id = R.id.webview_order_tracking;
      WebView webviewOrderTracking = ViewBindings.findChildViewById(rootView, id);
      if (webviewOrderTracking == null) {
        break missingId;
      }

      return new LayoutOrderTrackingWebviewBinding((LinearLayout) rootView, webviewOrderTracking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
