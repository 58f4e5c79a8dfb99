/*
 * Shows a horizontal row of video cards under a title, and hides the container when the list is
 * empty or setup throws. The primary constructor keeps the latest-videos label, while the
 * secondary one replaces it after delegating. initUI must be called after construction to find and
 * fill the RecyclerView and title inside the widget view.
 */
package com.melvazo.modules.home

import android.view.View
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melvazo.R
import com.melvazo.adapters.homescreen.LatestVideosAccessoriesAdapter
import com.melvazo.core.data.video.VideoDetails

class LatestAutoPartVideosWidget(
    val latestVideosWidgetView: View,
    val latestVideosList: List<VideoDetails>,
    val lifecycle: Lifecycle,
) {
    var title = R.string.lbl_latest_videos

    constructor(
        latestVideosWidgetView: View,
        latestVideosList: List<VideoDetails>,
        lifecycle: Lifecycle,
        title: Int,
    ) : this(latestVideosWidgetView, latestVideosList, lifecycle) {
        // This runs after the primary constructor and its property initializer, so it overrides
        // the default label.
        this.title = title
    }

    fun initUI() {
        latestVideosWidgetView.visibility=View.VISIBLE
        val rvItems = latestVideosWidgetView.findViewById<RecyclerView>(R.id.rvItems)
        val tvTitle = latestVideosWidgetView.findViewById<TextView>(R.id.tvTitle)
        if (latestVideosList.isNotEmpty()) {
           // Any exception while building the layout manager or adapter, or while setting the
           // title, hides the widget instead of propagating.
           try {
               rvItems.apply {
                   setHasFixedSize(true)
                   layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                   adapter =  LatestVideosAccessoriesAdapter(latestVideosList,lifecycle,context)
               }
               tvTitle.setText(title)
               latestVideosWidgetView.visibility = View.VISIBLE
           } catch (e: Exception) {
               latestVideosWidgetView.visibility = View.GONE
           }

        }
        else
            latestVideosWidgetView.visibility = View.GONE
    }


}
