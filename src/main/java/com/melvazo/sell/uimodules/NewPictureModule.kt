/*
 * Runs a sell-form picture picker that shows an empty placeholder or a horizontal,
 * drag-reorderable strip of photos, and opens a picture-chooser dialog when the user asks for
 * more. Construction wires the view in a fixed order: initUI builds the adapter and layout,
 * setListeners attaches clicks and the drag helper, and updateUI picks which panel is visible. The
 * adapter owns the photo list that dragging reorders and that addPhoto and addPhotos grow. The
 * module passes itself to the adapter as the CurrentPictureIndex, so the adapter can scroll the
 * strip back through setSelectedIndex.
 */
package com.melvazo.sell.uimodules

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.core.keys.GlobalConstants
import com.melvazo.dialogs.PictureChooserDialog
import com.melvazo.dto.post.PicturePostDTO
import com.melvazo.sell.activities.CurrentPictureIndex
import com.melvazo.sell.adapter.NewPictureModuleAdapter
import java.util.Collections

open class NewPictureModule(
    private val activity: AppCompatActivity,
    private val view: View,
    private val picturesList: List<PicturePostDTO>,
    private val categoryLabelForEventTracking: String
) : View.OnClickListener, CurrentPictureIndex {
    lateinit var pictureSelectionHelper: PictureSelectionHelper
        private set
    private lateinit var emptyView: View
    private lateinit var llAddMorePhotos: View
    private lateinit var filledView: View
    private var recyclerView: RecyclerView? = null
    var adapter: NewPictureModuleAdapter? = null
        private set
    private var fragment: Fragment? = null
    private var itemTouchHelper: ItemTouchHelper? = null

    /**
     * Resets to the empty panel first and then switches to the filled panel only if the
     * constructor's picturesList has items. It reads that list, not the adapter's current
     * contents.
     */
    fun updateUI() {
        emptyView.visibility = View.VISIBLE
        filledView.visibility = View.GONE
        if (picturesList.isNotEmpty()) {
            emptyView.visibility = View.GONE
            filledView.visibility = View.VISIBLE
        }
    }

    fun setListeners() {
        emptyView.setOnClickListener(this)
        llAddMorePhotos.setOnClickListener(this)
        // Relies on dragCallback already being initialised. Kotlin runs property initialisers and
        // init blocks in declaration order, so dragCallback (declared above init) is ready when
        // init calls this method.
        itemTouchHelper = ItemTouchHelper(dragCallback)
        itemTouchHelper?.attachToRecyclerView(recyclerView)
    }

    // Horizontal drag-to-reorder; position 0 is never moved
    var dragCallback: ItemTouchHelper.SimpleCallback =
        object :
            ItemTouchHelper.SimpleCallback(ItemTouchHelper.START or ItemTouchHelper.END, 0) {
            // Both positions must lie in 1 until itemCount. For example, with 5 items, dragging
            // from 2 to 4 swaps the entries in the adapter's list, but a drag from 3 to 0 is
            // refused.
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val fromPosition: Int = viewHolder.absoluteAdapterPosition
                val toPosition: Int = target.absoluteAdapterPosition
                if (toPosition >= 1 && fromPosition >= 1 && toPosition < adapter?.itemCount!! &&
                    fromPosition < adapter?.itemCount!!
                ) {
                    adapter?.getPhotosList()
                        ?.let { Collections.swap(it, fromPosition, toPosition) }
                    adapter?.notifyItemMoved(fromPosition, toPosition)
                    return true
                }
                // Returns false when no swap was made, so ItemTouchHelper treats the move as not consumed.
                return false
            }

            // Swipe directions are 0 in the constructor above, so no swipe reaches this method.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
                // While the drag is in progress only notifyItemMoved runs. When the drag ends, the
                // whole adapter is refreshed once.
                if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                    adapter?.notifyAdapterForDataSetChanged()

                }
            }
        }

    init {
        this.initUI(activity)
        this.setListeners()
        this.updateUI()
    }

    fun initUI(context: Context) {
        pictureSelectionHelper = PictureSelectionHelper(categoryLabelForEventTracking)
        emptyView = view.findViewById(R.id.emptyView)
        filledView = view.findViewById(R.id.filledView)
        llAddMorePhotos = view.findViewById(R.id.addMorePhotos)
        recyclerView = view.findViewById(R.id.rvImages)

        // The module is handed to the adapter as its CurrentPictureIndex before init finishes. The
        // lambda lets the adapter open the same chooser as the add buttons.
        adapter = NewPictureModuleAdapter(
            context,
            view,
            this.getCurrentIndex()
        ) {  selectPhotos(activity) }

        recyclerView?.setAdapter(adapter)
        val horizontalLayoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL, false
        )
        recyclerView?.layoutManager = horizontalLayoutManager
    }

    fun dismissEditBottomSheet() {
        adapter?.dismissEditBottomSheet()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.emptyView,
            R.id.addMorePhotos -> {
                selectPhotos(activity)
            }

            // Records that the camera guide has been shown in a global flag before opening the
            // chooser.
            R.id.btn_continue_camera_tips -> {
                GlobalConstants.isCameraGuideShown = true
                selectPhotos(activity)
            }

            else -> {}
        }
    }

    fun selectPhotos(activity: AppCompatActivity) {

        this.showChoosePictureDialog(activity)

    }

    fun showChoosePictureDialog(activity: AppCompatActivity) {
        val dialog = PictureChooserDialog()
        // fragment is private and nothing in this class assigns it, so the activity branch below
        // is the one that runs.
        if (fragment != null) {
            dialog.setData(Intent()) { object1 ->
                val intent = object1 as Intent
                pictureSelectionHelper.takePictureUsingChoosenMethod(
                    fragment!!,
                    intent,
                    20 - adapter!!.getAdapterItemsCount() + 1
                )
            }
        } else {
            dialog.setData(Intent()) { `object` ->
                val intent = `object` as Intent
                pictureSelectionHelper.takePictureUsingChoosenMethod(
                    activity,
                    intent,
                    20 - adapter!!.getAdapterItemsCount() + 1
                )
            }
        }
        dialog.show(activity.supportFragmentManager, dialog.tag)
    }

    /**
     * Implements CurrentPictureIndex by scrolling the strip so that position is visible.
     */
    override fun setSelectedIndex(position: Int) {
        recyclerView!!.scrollToPosition(position)
    }

    /**
     * Needs initUI to have created the adapter; the non-null assertion throws otherwise.
     */
    fun addPhotos(picturePostDTOList: ArrayList<PicturePostDTO>) {
        (adapter!!.addPhotos(picturePostDTOList))
    }

    fun addPhoto(picturePostDTO: PicturePostDTO) {
        adapter!!.addPhoto(picturePostDTO)
    }

    fun getCurrentIndex(): CurrentPictureIndex {
        return this
    }

}
