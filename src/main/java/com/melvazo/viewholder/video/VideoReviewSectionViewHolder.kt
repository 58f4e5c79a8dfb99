/*
 * Wraps a VideosGalleryWidget built over the row view with the selection listener, so a section
 * row only forwards each updateUI call, with its item list and title, to that widget.
 */
package com.melvazo.viewholder.video

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.melvazo.dto.video.VideoReviewDetail
import com.melvazo.modules.video.VideosGalleryWidget

class VideoReviewSectionViewHolder(var rowView: View, var onVideoSelectionListener: View.OnClickListener) : RecyclerView.ViewHolder(rowView) {

    private val videoGalleryWidget: VideosGalleryWidget

    init {
        videoGalleryWidget = VideosGalleryWidget(rowView, onVideoSelectionListener)
    }

    fun updateUI(galleryItems: List<VideoReviewDetail>, widgetTite: String) {
        videoGalleryWidget.updateUI(galleryItems, widgetTite)
    }
}
