/*
 * Shows a full-screen status by setting the image and text from resource ids passed to
 * updateContent; both views are looked up once, when the module is created.
 */
package com.melvazo.modules

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.melvazo.R

class FullScreenStatusModule(var view: View) {

    val statusText: TextView = view.findViewById(R.id.tvFullScreenStatusText)

    val statusDrawable: ImageView = view.findViewById(R.id.ivFullScreenStatusImage)

    fun updateContent(statusImageResId: Int, statusTextResId: Int) {
        statusDrawable.setImageResource(statusImageResId)
        statusText.setText(statusTextResId)
    }
}
