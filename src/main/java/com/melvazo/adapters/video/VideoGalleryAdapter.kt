/*
 * Shows a list of video reviews that can grow. Each row gets its title and a YouTube thumbnail URL
 * built from the video's id, and every row reports taps to one shared listener.
 */
package com.melvazo.adapters.video

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.dto.video.VideoReviewDetail
import com.melvazo.utils.BuildURLConfig
import com.melvazo.viewholder.video.VideoGalleryViewHolder

class VideoGalleryAdapter(
    videos: List<VideoReviewDetail>,
    var context: Context,
    var onVideoSelectionListener: View.OnClickListener) : RecyclerView.Adapter<VideoGalleryViewHolder>() {

    private var galleryList: List<VideoReviewDetail> = videos;

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoGalleryViewHolder {
        return VideoGalleryViewHolder(
            LayoutInflater.from(context).inflate(R.layout.layout_video_gallery_item, null),
            onVideoSelectionListener
        )
    }

    override fun getItemCount(): Int {
        return galleryList.size
    }

    override fun onBindViewHolder(
        holder: VideoGalleryViewHolder, position: Int
    ) {

        // The row's item is stored under this key so the shared click listener can tell which
        // video was tapped.
        holder.itemView.setTag(
            R.string.selected_index,
            galleryList[position])

        // The title must not be null, because the bang operator throws on a null title.
        holder.updateUI(
            galleryList[position].title!!,
            BuildURLConfig.getYoutubeThumbnailUrl(galleryList[position].youtubeId))
    }

    fun addVideos(videosList: List<VideoReviewDetail>)
    {
        // plus builds a new combined list, so 10 shown and 5 added gives 15, and
        // notifyDataSetChanged then rebinds every row.
        galleryList = galleryList.plus(videosList)
        notifyDataSetChanged()
    }
}
