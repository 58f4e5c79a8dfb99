package com.melvazo.activities.search;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melvazo.R;
import com.melvazo.activities.base.ActivityBaseWithTopBar;

/**
 * Shows a car's inspection report page (CARSURE_REPORT_URL) in a WebView, titled with the ad's
 * title (CARSURE_REPORT_TITLE); opened from the inspection summary of a search result.
 */
public class CarSureReportDetailActivity extends ActivityBaseWithTopBar {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildActivityTitle(getIntent().getStringExtra("CARSURE_REPORT_TITLE"));
        setContentView(R.layout.layout_carsure_report_detail);
        WebView webView = findViewById(R.id.webview_carsure_report_url_carsure_report);
        webView.getSettings().setJavaScriptEnabled(true);
        // Keeps links of the report inside this screen instead of opening a browser.
        webView.setWebViewClient(new WebViewClient());
        String reportUrl = getIntent().getStringExtra("CARSURE_REPORT_URL");
        if (reportUrl != null) {
            webView.loadUrl(reportUrl);
        }
    }

    @Override
    public String getScreenNameForAnalytics() {
        return "CarInspection/Report";
    }

    @Override
    public void resumeState() {

    }
}
