/*
 * Feeds a list view of video reviews and reuses recycled rows together with their holders. Every
 * row gets the same click listener, and its video is stored under a keyed tag for that listener to
 * read.
 */
package com.melvazo.adapters.video

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.melvazo.R
import com.melvazo.dto.video.VideoReviewDetail
import com.melvazo.viewholder.video.VideoPlayListItemViewHolder

class VideoPlayListAdapter(
    private var videosList: List<VideoReviewDetail>,
    private var onVideoSelectionClickListener: View.OnClickListener, var context: Context
) : BaseAdapter() {

    override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup?): View {
        var convertView: View? = convertView
        val holder: VideoPlayListItemViewHolder
        if (convertView == null) {

            convertView = LayoutInflater.from(context).inflate(R.layout.layout_video_playlist_item_video_landing, null)
            holder = VideoPlayListItemViewHolder(convertView)
        } else {
            // A recycled view must carry its holder in its plain tag. The keyed tag set below uses
            // a separate slot and does not overwrite it.
            holder = convertView.tag as VideoPlayListItemViewHolder
        }
        convertView?.setTag(R.string.selected_index,getItem(position))

        holder.updateUI(videosList[position])
        // The listener is set on every call, so a recycled view always ends up with the same
        // listener.
        convertView!!.setOnClickListener(onVideoSelectionClickListener)
        return convertView
    }

    override fun getItem(position: Int): Any {
        return videosList[position]
    }

    override fun getCount(): Int {
        return videosList.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
