/*
 * Shows the sell form's photos in a four-column grid and opens a picture-chooser dialog to add
 * more. Initialisation happens entirely in the constructor through initUI, which uses the activity
 * for resources, the adapter and the layout manager. The activity parameter defaults to null but
 * must be supplied, because initUI dereferences it. Chosen pictures are always requested through
 * the fragment, and the adapter holds the list that addPhoto and addPhotos grow.
 */
package com.melvazo.sell.uimodules

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.dialogs.PictureChooserDialog
import com.melvazo.dto.post.PicturePostDTO
import com.melvazo.sell.adapter.PicturesGalleryGridViewAdapter
import com.melvazo.sell.dto.SellFormBaseDTO
import com.melvazo.utils.GridSpacingItemDecoration

class PictureModuleSellFormVariantA(private val activity: AppCompatActivity? = null, private var view: View, private val sellFormDTO: SellFormBaseDTO, private val categoryLabelForEventTracking: String? = null, private val fragment: Fragment) : View.OnClickListener {
    var pictureSelectionHelper: PictureSelectionHelper? = null
        private set
    private var picturesRecyclerView: RecyclerView? = null
    var adapter: PicturesGalleryGridViewAdapter? = null
        private set


    init {
        this.initUI()
    }

    fun initUI() {
        pictureSelectionHelper = PictureSelectionHelper(categoryLabelForEventTracking)
        picturesRecyclerView = view.findViewById(R.id.grid_view_pictures)
        picturesRecyclerView?.visibility = View.VISIBLE
        // The same spacing is applied between the 4 columns that the GridLayoutManager below uses,
        // so the two counts must change together.
        val spacing = activity!!.resources.getDimensionPixelSize(R.dimen.medium)
        picturesRecyclerView?.addItemDecoration(GridSpacingItemDecoration(4, spacing, false))
        // Passes this module, which is a View.OnClickListener, to the adapter.
        adapter = PicturesGalleryGridViewAdapter(activity, this)
        picturesRecyclerView?.layoutManager = GridLayoutManager(activity, 4)
        picturesRecyclerView?.adapter = adapter
    }

    /**
     * Does nothing when the adapter is null, unlike addPhoto, which throws in that case.
     */
    fun addPhotos(picturePostDTOList: List<PicturePostDTO>?) {
        if (adapter != null) {
            (adapter as PicturesGalleryGridViewAdapter).addPhotos(picturePostDTOList)
        }
    }

    fun addPhoto(picturePostDTO: PicturePostDTO) {
        adapter!!.addPhoto(picturePostDTO)
    }

    fun showChoosePictureDialog(activity: AppCompatActivity) {
        val dialog = PictureChooserDialog()
        dialog.setData(Intent()) { `object` ->
            val intent = `object` as Intent
            // The limit is 20 minus the adapter's listSize, so with 5 photos it passes 15. The
            // dialog result must be an Intent, or the cast above throws.
            pictureSelectionHelper!!.takePictureUsingChoosenMethod(
                fragment,
                intent, 20 - adapter!!.listSize
            )
        }

        dialog.show(activity.supportFragmentManager, dialog.tag)
    }

    /**
     * Every click, whatever its view, opens the chooser. It needs the activity passed at
     * construction to be non-null.
     */
    override fun onClick(v: View?) {
        DebugHelper.printData("On click of Picture Module Sell Form Variant A")
        selectPhotos(activity!!)
    }
    fun selectPhotos(activity: AppCompatActivity) {

        this.showChoosePictureDialog(activity)

    }

}
