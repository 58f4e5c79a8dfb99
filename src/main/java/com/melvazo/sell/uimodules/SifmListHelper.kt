/*
 * Fills one list item view, setting the tvSifmItem text from HTML through Util.fromHtml and the
 * ivSifmItem image from a resource id.
 */
package com.melvazo.sell.uimodules

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.melvazo.R
import com.melvazo.utils.Util

class SifmListHelper(val view: View) {

    fun updateUI(text: String, image: Int) {
        (view).findViewById<TextView>(R.id.tvSifmItem).text = Util.fromHtml(text)
        (view).findViewById<ImageView>(R.id.ivSifmItem).setImageResource(image)
    }
}
