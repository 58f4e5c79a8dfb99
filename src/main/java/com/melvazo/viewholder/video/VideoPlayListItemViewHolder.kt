/*
 * Holds a playlist row's thumbnail and title views, found once from rowView, and updateUI fills
 * them from a VideoReviewDetail. It is not a RecyclerView.ViewHolder, so the caller must keep and
 * reuse it.
 */
package com.melvazo.viewholder.video

import android.view.View
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.melvazo.R
import com.melvazo.dto.video.VideoReviewDetail
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.ImageLoadingModule

class VideoPlayListItemViewHolder(var rowView: View) {
    private val ivVideoThumbnail: SimpleDraweeView
    private val tvVideoTitle: TextView


    init {
        ivVideoThumbnail = rowView.findViewById(R.id.ivVideoThumbnail)
        tvVideoTitle = rowView.findViewById(R.id.tvVideoTitle)

    }

    fun updateUI(reviewVideo: VideoReviewDetail) {
        // The thumbnail URL is built from the video's youtubeId rather than read from the item.
        ImageLoadingModule.loadImageWithUrlString(
            BuildURLConfig.getYoutubeThumbnailUrl(reviewVideo.youtubeId), ivVideoThumbnail)
        tvVideoTitle.text = reviewVideo.title
    }
}
