/*
 * Binds one tile of a picture grid. A tile is either the add-photos button, marked by the
 * pictureId value "ADD_PICTURE_BUTTON", or an image with a progress spinner shown during upload.
 * initUI runs from init and fills the nullable view fields, so the !! calls in updateUI rely on
 * the layout having those ids. Each image stores its position in its tag, where the shared click
 * listener can read it.
 */
package com.melvazo.viewholder

import android.view.View
import android.widget.ProgressBar
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.dto.post.PicturePostDTO
import com.melvazo.utils.ImageLoadingModule

class NewPicturesViewHolder(
    view: View,
    // Get View, in case you want to achieve more functionality or responsiveness in the list
    onClickListener: View.OnClickListener,
    var addPictureListener: View.OnClickListener

) : RecyclerView.ViewHolder(view) {
    var onclickListener = onClickListener
    var progressBar: ProgressBar? = null
    var imageContainer: CardView? = null
    var addBtn: View? = null
    var ivPicture: View? = null




    init {
        initUI(view)
        // An empty listener makes the root view clickable, so taps on the tile background are
        // consumed and do nothing.
        view.setOnClickListener { }
    }

    fun initUI(view: View) {
        ivPicture = view.findViewById(R.id.imageItem)
        addBtn = view.findViewById(R.id.addPhotosButton)

        imageContainer = view.findViewById(R.id.imageContainer)
        progressBar = view.findViewById(R.id.imageLoader)
    }

    fun updateUI(picturePostDTO: PicturePostDTO, position: Int, totalCount: Int) {

        if (picturePostDTO.pictureId == "ADD_PICTURE_BUTTON") {
            addBtn!!.visibility = View.VISIBLE

            imageContainer!!.visibility = View.GONE
            addBtn!!.setOnClickListener(addPictureListener)

        } else {
            addBtn!!.visibility = View.GONE
            imageContainer!!.visibility = View.VISIBLE
            ivPicture!!.tag = position
            ivPicture!!.setOnClickListener(onclickListener)
            ImageLoadingModule.loadImageWithUrlString(
                picturePostDTO.picturePath,
                ivPicture!!, picturePostDTO.isShowingLocalFile
            )
            // The spinner follows isInProgress on every bind, so a recycled tile never keeps a
            // spinner from another picture.
            if (picturePostDTO.isInProgress) {
                progressBar?.visibility = View.VISIBLE
            } else {
                progressBar?.visibility = View.GONE
            }
        }
        // Row 0 overrides the add button's visibility set above, whichever kind of tile it is. If
        // totalCount is exactly 21 it is hidden, and for any other count, such as 20, it is shown,
        // even on an image tile.
        if(position == 0){

            if (totalCount == 21) {
                addBtn!!.visibility = View.GONE
            }
            else
            {
                addBtn!!.visibility = View.VISIBLE
            }

        }
    }

}
