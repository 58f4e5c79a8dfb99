/*
 * Renders the same style-prefixed HTML as the other variant, but in a WebView inside a larger
 * item, with a read-more label below it. The label toggles the WebView between wrap-content height
 * and a fixed 80dp. The toggle keeps no flag: each click compares the label text with
 * lbl_read_more to decide which way to switch. updateUI sets neither the label nor the height, so
 * the starting state is whatever the item view already has.
 */
package com.melvazo.detailpage.variants.a.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R

@SuppressLint("SetJavaScriptEnabled")
class WebViewWidgetViewHolderVariantB(var itemView: View, val context: Context) : RecyclerView.ViewHolder(itemView) {

    val webView: WebView = itemView.findViewById(R.id.webView)
    val readMore: TextView = itemView.findViewById(R.id.readMore)

    fun updateUI(htmlText: String) {
        val fixed = "<style>iframe{width : 100%}</style>$htmlText"
        webView.settings.javaScriptEnabled = true
        webView.loadDataWithBaseURL(null, fixed, "text/html", "UTF-8", null)

        webView.setScrollContainer(false)
        // The vertical scrollbar is turned off, so the WebView shows no scroll indicator when it
        // is clipped to 80dp.
        webView.isVerticalScrollBarEnabled = false

        // Each updateUI call replaces the previous listener; the label is read at click time, not
        // when the listener is set.
        readMore.setOnClickListener {

            if (readMore.text == context.resources.getString(R.string.lbl_read_more)) {

                readMore.text = context.resources.getString(R.string.lbl_read_less)
                // New LinearLayout params replace the old ones, so any margins or weight the
                // WebView had are lost on each toggle.
                val lp =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                webView.layoutParams = lp

            } else {

                readMore.text = context.resources.getString(R.string.lbl_read_more)

                val newHeightInDp = 80f
                // Example: at density 2.0 this gives 160px; at 2.625 it gives 210px, because toInt
                // drops the fraction.
                val newHeightInPx = (newHeightInDp * context.resources.displayMetrics.density).toInt()

                val lp =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        newHeightInPx
                    )
                webView.layoutParams = lp
            }
        }
    }
}
