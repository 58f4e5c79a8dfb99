/*
 * NewPictureModuleAdapter shows a list of picture posts in a RecyclerView, but keeps none of the
 * list itself: every read and change goes to a NewPictureAdapterHelper built in init. The helper
 * calls back into this adapter through IPicturesAdapter, to get the item count and ask for a
 * refresh, and through IGetUrlForRemoveListener, to get the removal URL. Construction must run
 * initNonUI before initUI. The RecyclerView reference used to guard refreshes exists only after
 * attachment.
 */
package com.melvazo.sell.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.esafirm.imagepicker.model.Image
import com.facebook.drawee.view.SimpleDraweeView
import com.melvazo.R
import com.melvazo.builder.PicturesAdapterHelperBuilder
import com.melvazo.dto.post.PicturePostDTO
import com.melvazo.interfaces.IGetUrlForRemoveListener
import com.melvazo.sell.activities.CurrentPictureIndex
import com.melvazo.sell.uimodules.IPicturesAdapter
import com.melvazo.sell.uimodules.NewPictureAdapterHelper
import com.melvazo.utils.BuildURLConfig
import com.melvazo.viewholder.NewPicturesViewHolder

/**
 * The adapter passes itself to the helper as both listener interfaces, so the helper's callbacks
 * land in getAdapterItemsCount, notifyAdapterForDataSetChanged and getUrlToRemovePicture below.
 */
class NewPictureModuleAdapter(context: Context, view: View, currentPictureIndex:CurrentPictureIndex, addListener: View.OnClickListener) : RecyclerView.Adapter<NewPicturesViewHolder>(), IGetUrlForRemoveListener, IPicturesAdapter {

    var picturesAdapterHelper: NewPictureAdapterHelper?=null
    var topCoverLayout: SimpleDraweeView? =null
    var mllSliderSellForm: View? = null
    var btnAdd : View? = null
    var addButtonListener : View.OnClickListener? = null
    var mRecyclerView: RecyclerView? = null

    init {
        addButtonListener = addListener
        // initNonUI has to come first, because initUI dereferences picturesAdapterHelper with !!
        // and would throw while it is still null.
        initNonUI(context,currentPictureIndex)
        initUI(view)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Until this runs, mRecyclerView is null, and notifyAdapterForDataSetChanged drops every
        // refresh request.
        mRecyclerView = recyclerView
    }


    /**
     * Finds the empty-state view, the filled slider and the cover image in the host view and hands
     * them to the helper; a host without ivCoverPhoto throws on topCoverLayout!!.
     */
    fun initUI(view: View){
        val emptyView = view.findViewById<View>(R.id.emptyView)
        btnAdd = view.findViewById<View>(R.id.addMorePhotos)
        mllSliderSellForm = view.findViewById<View>(R.id.filledView)
        topCoverLayout = view.findViewById<SimpleDraweeView>(R.id.ivCoverPhoto)
        picturesAdapterHelper!!.initUI(emptyView,mllSliderSellForm,topCoverLayout!!)
    }
    fun initNonUI(context: Context,currentPictureIndex:CurrentPictureIndex){
        val picturesAdapterHelperBuilder = PicturesAdapterHelperBuilder()
        picturesAdapterHelperBuilder
            .setContext(context)
            .setCurrentPictureIndex(currentPictureIndex)
            .setiGetUrlForRemoveListener(this)
            .setPicturesAdapterListener(this)
        // The builder carries the context, the current picture index and this adapter as both
        // callbacks into the helper's constructor.
        picturesAdapterHelper = NewPictureAdapterHelper(picturesAdapterHelperBuilder)


    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NewPicturesViewHolder {
        // Each holder gets the helper's click listener for picture taps and the add-button
        // listener, which is never null because init copies it from a non-null constructor
        // argument.
        return NewPicturesViewHolder(picturesAdapterHelper!!.layoutInflater!!.inflate(R.layout.layout_new_picture_module_item,parent,false),picturesAdapterHelper!!.onClickListener,addButtonListener!!)
    }

    override fun onBindViewHolder(holder: NewPicturesViewHolder, position: Int) {
        // The position indexes straight into the helper's list, and itemCount lets the holder
        // compare the position with the list length.
        holder.updateUI(picturesAdapterHelper!!.getPhotosList()[position],position,itemCount)
        // The cover picture is set again on every bind, so the cover follows the current list
        // after each refresh.
        picturesAdapterHelper?.setCoverPicture()
    }

    fun dismissEditBottomSheet() {
        picturesAdapterHelper?.dismissOptionsDialog()
    }

    override fun getAdapterItemsCount(): Int {
        return itemCount
    }

    override fun notifyAdapterForDataSetChanged() {
        // Notifying while the RecyclerView is computing its layout is not allowed
        if(mRecyclerView != null && !mRecyclerView!!.isComputingLayout) {
            notifyDataSetChanged()
        }
    }


    override fun getItemCount(): Int {
        // The item count is exactly the helper's list size, with no extra slots, unlike the grid
        // adapter.
        return picturesAdapterHelper!!.getPhotosList().size
    }
    fun addPhoto(picturePostDTO: PicturePostDTO){
        picturesAdapterHelper!!.addPhoto(picturePostDTO)
    }
    fun addPhotos(picturePostDTOList: List<PicturePostDTO>){
        picturesAdapterHelper!!.addPhotos(picturePostDTOList)
    }
    override fun getUrlToRemovePicture(picId: String): String {
        // This adapter builds removal URLs with getUrlToRemoveRidePicture, while
        // PicturesGalleryGridViewAdapter uses getUrlToRemoveADPicture.
        return BuildURLConfig.getUrlToRemoveRidePicture(picId)
    }

    fun showPicsSelected(images: ArrayList<Image>) {
        picturesAdapterHelper!!.showPicsSelected(images)

    }
    fun getPhotosList(): ArrayList<PicturePostDTO> {
        return picturesAdapterHelper!!.getPhotosList()
    }
    fun setPhotosList(photos: ArrayList<PicturePostDTO>){
        // The safe call makes this a no-op when the helper is null, whereas the other delegating
        // methods throw.
        picturesAdapterHelper?.setPhotosList(photos)
    }
    fun editPhotoOperation(data: Intent) {
        picturesAdapterHelper!!.editPhotoOperation(data)
    }
}
