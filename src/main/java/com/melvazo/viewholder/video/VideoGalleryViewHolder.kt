/*
 * Caches a gallery row's thumbnail and title views once at construction, so each updateUI call
 * only loads the image URL and sets the title.
 */
package com.melvazo.viewholder.video

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.melvazo.R
import com.melvazo.utils.ImageLoadingModule

class VideoGalleryViewHolder(rowView: View, onVideoSelectionListener: View.OnClickListener) : RecyclerView.ViewHolder(rowView) {

    private val thumbnailView: SimpleDraweeView
    private val tvVideoTitle: TextView


    init {
        // The listener goes on the whole row, so a tap anywhere in it reaches the shared listener.
        rowView.setOnClickListener(onVideoSelectionListener)
        thumbnailView = rowView.findViewById(R.id.ivVideo)
        tvVideoTitle = rowView.findViewById(R.id.tvVideoTitle)
    }

    fun updateUI(title: String, imgUrl: String) {
        ImageLoadingModule.loadImageWithUrlString(imgUrl, thumbnailView)
        tvVideoTitle.text = title
    }
}
