package com.melvazo.listeners

import android.app.Activity
import android.webkit.WebView

/**
 * A [MyWebViewClient] that runs the given script (a "javascript:" url) on each page once it has
 * finished loading.
 */
class JSWebviewClient(activity: Activity, private val js: String) : MyWebViewClient(activity) {

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        view.loadUrl(js)
    }
}
