/*
 * Makes a whole list row a tap target: the listener set in init passes the row's context, a source
 * label and the ad-detail event value to NavigationMediator, which opens the inspection request
 * screen.
 */
package com.melvazo.viewholder.video

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.Util

class FeatureAddViewHolder(val view: View): RecyclerView.ViewHolder(view) {
    /**
     * The listener is attached once per holder, so recycled rows keep it without rebinding.
     */
    init {
        view.setOnClickListener {
            fireIntentForCarSureRequestForBuyers()
        }
    }

    private fun fireIntentForCarSureRequestForBuyers() {
        NavigationMediator.navigateToCarSureRequest(
            view.context,
            "From - Detail Linking",
            EventParamValues.AdDetail.toString()
        )
    }

    fun inspectionString(context: Context) {
        Util.fromHtml(String.format(
            context.getString(R.string.inspection_widget_heading),
        ))
    }
}
