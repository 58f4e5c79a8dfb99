/*
 * Shows a list of videos, supplied at construction, in a RecyclerView. Each bind passes one
 * VideoDetails item with the lifecycle and context to LatestVideosViewHolder. The item count is
 * read straight from that list, and the adapter offers no way to replace it.
 */
package com.melvazo.adapters.homescreen

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.core.data.video.VideoDetails
import com.melvazo.viewholder.productpages.LatestVideosViewHolder

class LatestVideosAccessoriesAdapter(private val videoList: List<VideoDetails>, private val lifecycle: Lifecycle, private val context: Context) :
    RecyclerView.Adapter<LatestVideosViewHolder>() {
    /**
     * Holds only the most recently created holder, since each onCreateViewHolder call overwrites
     * it. Reading it before the first call throws.
     */
    lateinit var latestVideosViewHolder : LatestVideosViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LatestVideosViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_videos_item_auto_parts_beta, null)
        latestVideosViewHolder = LatestVideosViewHolder(view)
        return latestVideosViewHolder
    }

    override fun onBindViewHolder(holder: LatestVideosViewHolder, position: Int) {
        holder.updateUiAccessoriesBeta(videoList[position],lifecycle,context)
    }

    override fun getItemCount(): Int {
        return videoList.size
    }
}
