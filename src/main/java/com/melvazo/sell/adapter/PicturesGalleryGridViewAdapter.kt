/*
 * PicturesGalleryGridViewAdapter lays out selected pictures in a grid and pads the grid with
 * placeholder cells up to a multiple of four. The first cell after the pictures is an active "add
 * photos" slot wired to addPhotosClickListener, and any cells after it are inactive. The photo
 * list lives in a PicturesGridViewAdapterHelper built in init, which calls back through
 * IPicturesAdapter and IGetUrlForRemoveListener. getItemViewType derives a cell's type from its
 * position against listSize, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills only picture cells.
 */
package com.melvazo.sell.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.balysv.materialripple.MaterialRippleLayout
import com.esafirm.imagepicker.model.Image
import com.melvazo.R
import com.melvazo.builder.PicturesAdapterHelperBuilder
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.dto.post.PicturePostDTO
import com.melvazo.interfaces.IGetUrlForRemoveListener
import com.melvazo.sell.uimodules.IPicturesAdapter
import com.melvazo.sell.uimodules.PicturesGridViewAdapterHelper
import com.melvazo.utils.BuildURLConfig
import com.melvazo.viewholder.PicturesViewHolder

/**
 * The activity supplies both the layout inflater and the display density used to size the cells.
 */
class PicturesGalleryGridViewAdapter(
    val context: AppCompatActivity,
    var addPhotosClickListener: View.OnClickListener
) : RecyclerView.Adapter<PicturesViewHolder>(), IGetUrlForRemoveListener, IPicturesAdapter {



    var layoutInflater: LayoutInflater? = null
    var picturesGridViewAdapterHelper: PicturesGridViewAdapterHelper? = null

    init {
        // The inflater is fetched before the helper is built, and each cell-view getter below
        // returns null if it is missing.
        layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        initNonUI(context)
    }

    fun initNonUI(context: Context){

        val picturesAdapterHelperBuilder = PicturesAdapterHelperBuilder()
        picturesAdapterHelperBuilder
            .setContext(context)
            .setiGetUrlForRemoveListener(this)
            .setPicturesAdapterListener(this)
        picturesGridViewAdapterHelper = PicturesGridViewAdapterHelper(picturesAdapterHelperBuilder)
    }
    /**
     * Returns the same total as getItemCount, photos plus placeholders, and also logs it; it
     * throws if the helper or its list is null.
     */
    fun getCount(): Int {
        DebugHelper.printData("this is count " + picturesGridViewAdapterHelper?.photosList?.size?.plus(
            placeHoldersSize
        ))
       return picturesGridViewAdapterHelper?.photosList?.size?.plus(placeHoldersSize)!!
    }

    // Pads the grid up to a full row of 4; there is always at least one slot after the pictures
    val placeHoldersSize: Int
        get() = 4 - (this.listSize.toInt() % 4)
    /**
     * For example, 5 photos give 4 - 1 = 3 placeholders and 8 cells, while 8 photos give 4 - 0 =
     * 4, adding a full empty row for 12 cells.
     */
    val listSize : Int
        get() = picturesGridViewAdapterHelper?.photosList!!.size

    override fun getAdapterItemsCount(): Int {
        return getCount()
    }

    /**
     * Picture cells are inflated without a parent and given a minimum height of 80dp in pixels,
     * rounded by adding 0.5 before truncation: at density 2.0, 80 * 2.0 + 0.5 = 160.5 becomes 160.
     */
    val viewForPictureSelected: View?
        get() {
            var v: View? = null
            if (layoutInflater != null) v =
                layoutInflater!!.inflate(R.layout.layout_large_gallery_pic_item, null)
            val heightInDps = 80
            val heightInPixels = (heightInDps * context.resources.displayMetrics.density + 0.5f).toInt()
            v?.minimumHeight = heightInPixels
            return v
        }

    val viewForPlaceHolderActivated: View?
        get() {
            var v: View? = null
            if (layoutInflater != null) v =
                layoutInflater!!.inflate(R.layout.layout_picture_selection_item_view_activated, null)
            val heightInDps = 80
            val heightInPixels = (heightInDps * context.resources.displayMetrics.density + 0.5f).toInt()
            val rippleLayout =
                v?.findViewById<MaterialRippleLayout>(R.id.main_content)
            v?.minimumHeight = heightInPixels
            // Only the activated placeholder gets the add-photos listener, set on its main_content
            // ripple layout.
            rippleLayout?.setOnClickListener(addPhotosClickListener)
            return v
        }

    val viewForPlaceHolderDeactivated: View?
        get() {
            var v: View? = null
            if (layoutInflater != null) v =
                layoutInflater!!.inflate(R.layout.layout_picture_selection_item_view_deactivated, null)
            val heightInDps = 80
            val heightInPixels = (heightInDps * context.resources.displayMetrics.density + 0.5f).toInt()
            v?.minimumHeight = heightInPixels
            // The deactivated placeholder gets the same height but no click listener, so tapping
            // it does nothing.
            return v
        }




    fun addPhotos(picturePostDTOList: List<PicturePostDTO>?) {
        // The parameter is nullable, but a null list throws here through !!.
        picturesGridViewAdapterHelper!!.addPhotos(picturePostDTOList!!)
    }

    fun showPicsSelected(images: ArrayList<Image>?) {
        picturesGridViewAdapterHelper!!.showPicsSelected(images)
    }

    override fun notifyAdapterForDataSetChanged() {
        DebugHelper.printData("notifyAdapterForDataSetChanged() called")
        // Unlike NewPictureModuleAdapter, this refreshes without checking whether the RecyclerView
        // is in a layout pass.
        notifyDataSetChanged()
    }

    fun editPhotoOperation(data: Intent) {
        picturesGridViewAdapterHelper!!.editPhotoOperation(data)
    }

    fun setPhotosList(photosList: List<PicturePostDTO>?) {
        picturesGridViewAdapterHelper!!.setPhotosList(photosList)
    }

    fun getPhotosList(): List<PicturePostDTO>? {
        return picturesGridViewAdapterHelper?.photosList
    }
    fun addPhoto(picturePostDTO: PicturePostDTO) {
        picturesGridViewAdapterHelper!!.addPhoto(picturePostDTO)
    }
    override fun getUrlToRemovePicture(picId: String?): String {
        // Removal URLs for this grid come from getUrlToRemoveADPicture.
        return BuildURLConfig.getUrlToRemoveADPicture(picId)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PicturesViewHolder {
        DebugHelper.printData("Create View Holder for viewType $viewType")
        // The viewType values are the ones produced by getItemViewType.
        when(viewType){
            0 ->{
                return PicturesViewHolder(viewForPlaceHolderActivated)
            }
            1 ->{
                return PicturesViewHolder(viewForPlaceHolderDeactivated)
            }
            else -> {
               // Only picture cells receive the helper's click listener.
               return PicturesViewHolder(viewForPictureSelected,picturesGridViewAdapterHelper!!.onClickListener)
            }
        }
    }

    // 0: add-photos slot, 1: inactive placeholder, 2: selected picture
    override fun getItemViewType(position: Int): Int {
        // For example, with 5 photos, positions 0–4 give 2, position 5 gives 0, and positions 6–7
        // give 1.
        when{
            position == listSize -> {
               return 0
            }
            position > listSize -> {
               return 1
            }
            else -> {
               return 2
            }
        }
    }


    override fun onBindViewHolder(holder: PicturesViewHolder, position: Int) {
        DebugHelper.printData("Bind View Holder for position $position")
        // Taken together, the two checks bind only positions below listSize, so placeholder cells
        // keep their inflated content unchanged.
        if(position != listSize) {
            if(position <= listSize){
                holder.updateUI(picturesGridViewAdapterHelper?.imageLoader, picturesGridViewAdapterHelper?.options,picturesGridViewAdapterHelper?.photosList?.get(position),position)
            }
        }
    }

    override fun getItemCount(): Int {
        // This is the same sum as getCount without the log line, and it throws if the helper or
        // its list is null.
        return picturesGridViewAdapterHelper?.photosList?.size!! + placeHoldersSize
    }

}
