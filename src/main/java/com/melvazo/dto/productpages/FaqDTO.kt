/*
 * Holds an FAQ question as plain text and its HTML answer, parsed into a Spanned on every
 * getAnswer call.
 */
package com.melvazo.dto.productpages

import android.os.Build
import android.text.Html
import android.text.Spanned

class FaqDTO(val question: String, private val answer: String) {

    fun getAnswer(): Spanned? {
        return getHtmlString(answer)
    }

    fun getHtmlString(htmlString: String): Spanned? {
        return when {
            // API 24 and above use the legacy-mode flags overload.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                Html.fromHtml(htmlString,  Html.FROM_HTML_MODE_LEGACY)
            }
            else -> {
                Html.fromHtml(htmlString)
            }
        }
    }
}
