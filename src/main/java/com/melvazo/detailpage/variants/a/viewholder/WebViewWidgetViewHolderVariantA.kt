/*
 * Renders an HTML fragment in a WebView that is itself the list item. It enables JavaScript and
 * puts a style rule in front of the fragment that stretches every iframe to full width.
 */
package com.melvazo.detailpage.variants.a.viewholder

import android.annotation.SuppressLint
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView

@SuppressLint("SetJavaScriptEnabled")
class WebViewWidgetViewHolderVariantA(var webView: WebView) : RecyclerView.ViewHolder(webView) {

    fun updateUI(htmlText: String) {
        val fixed = "<style>iframe{width : 100%}</style>$htmlText"
        webView.settings.javaScriptEnabled = true
        webView.loadDataWithBaseURL(null, fixed, "text/html", "UTF-8", null)
    }
}
