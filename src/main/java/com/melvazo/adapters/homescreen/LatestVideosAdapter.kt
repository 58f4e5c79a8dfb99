/*
 * Shows at most four videos from a list in a RecyclerView, binding each row through
 * LatestVideosViewHolder.updateUi with the shared lifecycle and context. The two constructors
 * differ only in whether an action label is set. onBindViewHolder picks the updateUi overload from
 * that label, so a label the helper reports as missing behaves like the three-argument
 * constructor.
 */
package com.melvazo.adapters.homescreen

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView

import com.melvazo.R
import com.melvazo.core.data.video.VideoDetails
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.viewholder.productpages.LatestVideosViewHolder

class LatestVideosAdapter : RecyclerView.Adapter<LatestVideosViewHolder> {
    private val videoList: List<VideoDetails>
    private val context: Context
    private val lifecycle: Lifecycle
    /**
     * Reassigned in every onCreateViewHolder, so it holds the most recently created holder, not
     * the holder for any given position. Reading it before the first creation throws because it is
     * lateinit.
     */
    lateinit var latestVideosViewHolder: LatestVideosViewHolder
    private val maxItems = 4
    /**
     * Stays empty unless the four-argument constructor supplies it.
     */
    private var actionLabel = ""

    constructor(videoList: List<VideoDetails>, lifecycle: Lifecycle, context: Context) {
        this.videoList = videoList
        this.lifecycle = lifecycle
        this.context = context
    }

    constructor(
        videoList: List<VideoDetails>,
        lifecycle: Lifecycle,
        context: Context,
        actionLabel: String
    ) {
        this.videoList = videoList
        this.lifecycle = lifecycle
        this.context = context
        this.actionLabel = actionLabel
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LatestVideosViewHolder {
        // Inflated without a parent, so the layout params on the XML root are not resolved against
        // the RecyclerView.
        @SuppressLint("InflateParams") val v = LayoutInflater.from(parent.context).inflate(
            R.layout.item_latest_video,
            null
        )
        latestVideosViewHolder = LatestVideosViewHolder(v)
        return latestVideosViewHolder
    }

    override fun onBindViewHolder(holder: LatestVideosViewHolder, position: Int) {
        if (ValueVerificationHelper.isValueMissing(actionLabel)) {
            holder.updateUi(videoList[position], lifecycle, context)
        } else {
            holder.updateUi(videoList[position], lifecycle, context, actionLabel)
        }
    }

    override fun getItemCount(): Int {
        // Same as min(size, maxItems): 10 videos give 4 rows and 3 videos give 3, so positions
        // past the cap are never bound.
        return if (videoList.size <= maxItems) videoList.size else maxItems
    }
}
