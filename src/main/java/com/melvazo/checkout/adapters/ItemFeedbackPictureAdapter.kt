/*
 * Shows each string in the list as a picture in its own SimpleDraweeView item. onCreateViewHolder
 * inflates the item layout, onBindViewHolder passes the position on, and the holder looks up the
 * string at that position and gives it to ImageLoadingModule to load.
 */
package com.melvazo.checkout.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.melvazo.R
import com.melvazo.utils.ImageLoadingModule

class ItemFeedbackPictureAdapter(val currentIndex: List<String>) :
    RecyclerView.Adapter<ItemFeedbackPictureAdapter.ImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val imageViewLayout = LayoutInflater.from(parent.context).inflate(
            R.layout.layout_review_feedback_picture_item,
            parent,
            false
        )
        return ImageViewHolder(imageViewLayout)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * An empty list gives zero items, so nothing is inflated or loaded.
     */
    override fun getItemCount(): Int = currentIndex.size

    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var message: SimpleDraweeView = itemView.findViewById(R.id.iv_choose_img)

        /**
         * The holder can read the outer adapter's list only because it is declared as an inner
         * class.
         */
        fun bind(position: Int) {
            val recyclerViewModel = currentIndex[position]
            setImage(recyclerViewModel, message)
        }
    }

    fun setImage(recyclerViewModel: String?, imageView: SimpleDraweeView?) {
        ImageLoadingModule.loadImageWithUrlString(recyclerViewModel, imageView)
    }
}
