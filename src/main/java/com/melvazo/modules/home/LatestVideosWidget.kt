/*
 * Renders a latest-videos section in which the first video fills a header and the rest fill a
 * vertical list below it. The title and log action default here and can be replaced through the
 * secondary constructor. Nothing is drawn until initUI is called, which reads those values at call
 * time. An empty list, or any exception during setup, hides the whole section instead of showing
 * it half built.
 */
package com.melvazo.modules.home

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.adapters.homescreen.LatestVideosAdapter
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.data.video.VideoDetails
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.methods.NavigationMediator
import com.melvazo.viewholder.productpages.LatestVideosViewHolder

class LatestVideosWidget(
    val latestVideosWidgetView: View,
    val latestVideosList: List<VideoDetails>,
    val lifecycle: Lifecycle
) {

    var title: Int = R.string.lbl_latest_videos
    /**
     * Passed to the adapter with a non-null assertion, so the default is an empty string rather
     * than null.
     */
    var logAction: String? = ""

    fun initUI() {
        latestVideosWidgetView.visibility = View.VISIBLE
        val rvLatestVideos = latestVideosWidgetView.findViewById<RecyclerView>(R.id.rvItems)
        val tvTitle = latestVideosWidgetView.findViewById<TextView>(R.id.tvTitle)
        val tvViewAll = latestVideosWidgetView.findViewById<TextView>(R.id.tvViewAll)
        if (!latestVideosList.isEmpty())
            try {
                rvLatestVideos.setHasFixedSize(true)
                // Index 0 goes only to the header and is left out of the list that follows.
                LatestVideosViewHolder(latestVideosWidgetView).updateHeaderUI(latestVideosList[0], lifecycle, rvLatestVideos.context)

                // Yields a view of the original list that skips the header item: 5 videos give 4
                // rows, and a single video gives an empty list, so only the header shows.
                val videosList = latestVideosList.subList(1, latestVideosList.size)

                rvLatestVideos.layoutManager = LinearLayoutManager(rvLatestVideos.context, RecyclerView.VERTICAL, false)
                DebugHelper.printData("Size of videos ${videosList.size}")

                rvLatestVideos.adapter = LatestVideosAdapter(videosList, lifecycle, rvLatestVideos.context, logAction!!)

                tvTitle.setText(title)

                tvViewAll.visibility = View.VISIBLE
                // View all always goes to the video landing page with the fixed home widget
                // source, whatever title or log action is set.
                tvViewAll.setOnClickListener { NavigationMediator.navigatetoVideLandingPage(latestVideosWidgetView.context, EventParamValues.HomeVideosWidgetViewAll.toString()) }

                latestVideosWidgetView.visibility = View.VISIBLE
            } catch (e: Exception) {
                latestVideosWidgetView.visibility = View.GONE
            }
        else latestVideosWidgetView.visibility = View.GONE
    }

    /**
     * Sets title and logAction after the primary constructor's defaults, so initUI must run after
     * construction to use them.
     */
    constructor(
        latestVideosWidgetView: View,
        latestVideosList: List<VideoDetails>,
        lifecycle: Lifecycle,
        title: Int,
        logAction: String
    ) : this(latestVideosWidgetView, latestVideosList, lifecycle) {
        this.title = title
        this.logAction = logAction
    }
}
