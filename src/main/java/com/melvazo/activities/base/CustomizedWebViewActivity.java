/*
 * Shows a web page in a WebView with JavaScript enabled, loading the URL passed in the
 * "WEB_REPORT_URL" extra. onCreate reads the extra, sets up the view and its MyWebViewClient, then
 * loads. initExtras and initUi must run before loadUrl, which needs both the URL and the view.
 */
package com.melvazo.activities.base;

import android.os.Bundle;
import android.webkit.WebView;

import com.melvazo.R;
import com.melvazo.listeners.MyWebViewClient;

public class CustomizedWebViewActivity extends ActivityBaseWithTopBar {

    public String url;
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_carsure_report_detail);
        initExtras();
        initUi();
        webView.loadUrl(url);
    }

    public final void initUi() {
        webView = findViewById(R.id.webview_carsure_report_url_carsure_report);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new MyWebViewClient(this));
    }

    public final void initExtras() {
        url = getIntent().getStringExtra("WEB_REPORT_URL");
    }

    @Override
    public void resumeState() {

    }

    @Override
    public String getScreenNameForAnalytics() {
        return "blank_string_key";
    }
}
