package com.melvazo.viewholder

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.melvazo.R
import com.melvazo.dto.post.PicturePostDTO
import com.melvazo.interfaces.NewPictureModuleItemClickListener

/**
 * Shows either the add-photos tile or a picture, depending on the DTO bound in updateUI.
 */
class NewPictureModuleViewHolder(var itemView: View, context: Context, clickListener: NewPictureModuleItemClickListener) : RecyclerView.ViewHolder(itemView) {
    var listener: NewPictureModuleItemClickListener = clickListener

    fun updateUI(pic: PicturePostDTO) {

        // "-99" marks the placeholder item that opens the add-photos action
        if (pic.pictureId == "-99") {
            itemView.findViewById<RelativeLayout>(R.id.addPhotosButton).visibility = View.VISIBLE
            itemView.findViewById<CardView>(R.id.imageContainer).visibility = View.GONE
            // Only the placeholder sets a click listener here; real pictures clear it on bind.
            itemView.setOnClickListener {
                listener.onItemSelected(pic)
            }
            return
        }

        // A recycled holder may have shown the placeholder, so the button is hidden on every real
        // bind.
        itemView.findViewById<RelativeLayout>(R.id.addPhotosButton).visibility = View.GONE
        itemView.setOnClickListener(null)
        // With no path the image container is hidden so no image from a previous bind is shown.
        if (pic.picturePath != null) {
            itemView.findViewById<CardView>(R.id.imageContainer).visibility = View.VISIBLE

            val simpleDraweeView = itemView.findViewById<SimpleDraweeView>(R.id.imageItem)

            simpleDraweeView.setImageURI(pic.picturePath)
        } else {
            itemView.findViewById<CardView>(R.id.imageContainer).visibility = View.GONE
        }
    }
}
