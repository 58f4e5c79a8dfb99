/*
 * Shows an order-tracking page in a WebView. onCreate reads the URL from the ORDER_TRACKING_URL
 * extra, then sets up the WebView with JavaScript enabled and a client that is given a script
 * removing the first header element, then loads the URL. initExtras and initUi must both run
 * before loadUrl, because it reads the url and webView fields they fill.
 */
package com.melvazo.activities.other

import android.os.Bundle
import android.webkit.WebView
import com.melvazo.R
import com.melvazo.activities.base.ActivityBaseWithTopBar
import com.melvazo.listeners.JSWebviewClient

class OrderTrackingWebViewActivity : ActivityBaseWithTopBar() {

    var webView: WebView? = null
    var url: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_order_tracking_webview)

        initExtras()
        initUi()
        // Both fields are force-unwrapped here, so the starting intent must carry the URL extra.
        webView!!.loadUrl(url!!)
    }

    fun initUi() {
        webView = findViewById(R.id.webview_order_tracking)
        webView?.settings!!.javaScriptEnabled = true
        // Strips the page header once the tracking page has loaded
        webView?.webViewClient = JSWebviewClient(this, "javascript:(function() { " +
                "var head = document.getElementsByTagName('header')[0];" +
                "head.parentNode.removeChild(head);" +
                "})()")
    }

    fun initExtras() {
        url = intent.getStringExtra("ORDER_TRACKING_URL")
    }

    override fun getScreenNameForAnalytics(): String {
        return "blank_string_key"
    }

    override fun resumeState() {}
}
