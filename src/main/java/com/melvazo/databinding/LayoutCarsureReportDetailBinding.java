/*
 * Binds a layout whose LinearLayout root holds a single WebView, and exposes both as final fields.
 * inflate creates the view tree and hands it to bind, which finds the WebView by id or throws an
 * exception naming the missing id.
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

public final class LayoutCarsureReportDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WebView webviewCarsureReportUrlCarsureReport;

  public LayoutCarsureReportDetailBinding(@NonNull LinearLayout rootView,
      @NonNull WebView webviewCarsureReportUrlCarsureReport) {
    this.rootView = rootView;
    this.webviewCarsureReportUrlCarsureReport = webviewCarsureReportUrlCarsureReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarsureReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarsureReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the flag is applied afterwards through addView. The
    // parent still lends its layout params, and a true flag with a null parent fails on addView.
    View root = inflater.inflate(R.layout.layout_carsure_report_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarsureReportDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    missingId: {
      id = R.id.webview_carsure_report_url_carsure_report;
      WebView webviewCarsureReportUrlCarsureReport = ViewBindings.findChildViewById(rootView, id);
      if (webviewCarsureReportUrlCarsureReport == null) {
        break missingId;
      }

      return new LayoutCarsureReportDetailBinding((LinearLayout) rootView,
          webviewCarsureReportUrlCarsureReport);
    }
    // getResourceName turns the numeric id into its full resource name, so the message reports a
    // missing WebView by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
