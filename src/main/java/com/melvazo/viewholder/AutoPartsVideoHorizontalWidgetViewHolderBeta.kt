/*
 * Holds a video row view and a list of VideoDetails. updateUi binds nothing, so the row keeps its
 * inflated layout as it is.
 */
package com.melvazo.viewholder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.core.data.video.VideoDetails

internal class AutoPartsVideoHorizontalWidgetViewHolderBeta(
    var context: Context,
    var itemView: View?,
    var adResults: List<VideoDetails>
) : RecyclerView.ViewHolder(itemView!!) {

    fun updateUi() {
    }
}
