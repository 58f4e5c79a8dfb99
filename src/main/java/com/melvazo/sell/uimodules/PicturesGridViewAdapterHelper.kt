/*
 * Keeps the ordered list of pictures behind a grid adapter and handles the per-picture options
 * dialog. A click on a delete icon whose tag holds its position opens EditPhotosDialog. The chosen
 * option either moves that picture to the front or removes it: at once for pictures not on the
 * server, and for uploaded ones only after the remove request reports success through onSuccess.
 * The position is kept in pictureIndexToPerformAction between the click and the result, and each
 * list change ends with notifyAdapterForDataSetChanged. It also exposes the inflater, image loader
 * and display options, and summarises the picture ids.
 */
package com.melvazo.sell.uimodules

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.esafirm.imagepicker.model.Image
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.assist.ImageScaleType
import com.melvazo.R
import com.melvazo.builder.PicturesAdapterHelperBuilder
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dialogs.EditPhotosDialog
import com.melvazo.dto.DefaultResponse
import com.melvazo.dto.PwPutRequestObject
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.post.PicturePostDTO
import com.melvazo.factories.NetworkRequestFactory
import com.melvazo.interfaces.IGetUrlForRemoveListener
import com.melvazo.listeners.PwRequestListener
import com.melvazo.ui.CustomProgressDialog
import com.melvazo.utils.ImageUtils
import com.melvazo.utils.NetworkUtils

class PicturesGridViewAdapterHelper
/**
 * initialize the helper's non UI state from the builder
 */
(picturesAdapterHelperBuilder: PicturesAdapterHelperBuilder) : View.OnClickListener, PwRequestListener {

    var mContext: Context? = null
    private var picturesAdapterHelperBuilder: PicturesAdapterHelperBuilder? = picturesAdapterHelperBuilder
    private var picturesAdapterListener: IPicturesAdapter? = null
    private var picturesPostList: List<PicturePostDTO>? = null
    // Position of the picture the options dialog acts on; -1 until showOptionsDialog sets it, and
    // read later by delete, reorder and onSuccess.
    private var pictureIndexToPerformAction: Int = 0
    private var mLayoutInflater: LayoutInflater? = null
    @JvmField var imageLoader: ImageLoader? = null
    @JvmField var options: DisplayImageOptions? = null
    private var iGetUrlForRemoveListener: IGetUrlForRemoveListener? = null
    private var progressDialog: CustomProgressDialog? = null

    init {
        this.picturesAdapterHelperBuilder = picturesAdapterHelperBuilder

        pictureIndexToPerformAction = -1
        // initNonUI must run before progressDialog is built, because it is what sets mContext;
        // with mContext still null, mContext?.let would yield no dialog.
        initNonUI(picturesAdapterHelperBuilder)

        this.picturesAdapterListener = this.picturesAdapterHelperBuilder!!.picturesAdapterListener
        iGetUrlForRemoveListener = this.picturesAdapterHelperBuilder!!.iGetUrlForRemoveListener
        progressDialog = mContext?.let { CustomProgressDialog(it) }
    }

    fun initNonUI(picturesAdapterHelperBuilder: PicturesAdapterHelperBuilder) {
        // Starts as a java.util.ArrayList so that the casts in addPhotos, addPhoto and photosList
        // succeed.
        picturesPostList = ArrayList()
        this.picturesAdapterHelperBuilder = picturesAdapterHelperBuilder
        mContext = picturesAdapterHelperBuilder.context
        mLayoutInflater = mContext?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        imageLoader = ImageLoader.getInstance()
        // Caches decoded images in memory and on disk, decodes to RGB_565 (2 bytes per pixel
        // rather than 4 for ARGB_8888), subsamples by powers of two and applies EXIF orientation.
        options = DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
            .considerExifParams(true)
            .build()
    }

    override fun onClick(v: View?) {
        // The clicked view's tag must be an Int holding the picture's position; only the delete
        // icon is handled, and it opens the options dialog rather than deleting outright.
        val index = v!!.tag as Int
        when (v.id) {
            R.id.iv_delete_img -> {
                showOptionsDialog(index)
            }
        }
    }

    override // for error get notified
    fun onFailure(errorResponseDTO: ResponseDTO?) {
        progressDialog?.dismiss()
        NetworkUtils.onError(mContext, errorResponseDTO!!.message)
    }

    override // model success response notified
    fun onSuccess(responseDTO: ResponseDTO?) {
        progressDialog?.dismiss()
        val defaultResponse = responseDTO!!.responseObject as DefaultResponse
        // A missing error value counts as success, so only now is the picture at
        // pictureIndexToPerformAction dropped from the list.
        if (ValueVerificationHelper.isValueMissing(defaultResponse.error)) {
            removeImageActions()
        } else {
            CustomDialogBox.showDialogWithoutTitle(mContext, defaultResponse.error)
        }
    }

    fun addPhotos(picturePostDTO: List<PicturePostDTO>) {
        (picturesPostList as java.util.ArrayList<PicturePostDTO>).addAll(picturePostDTO)
        addImageCommonOps()
    }

    fun addPhoto(picturePostDTO: PicturePostDTO) {
        (picturesPostList as java.util.ArrayList<PicturePostDTO>).add(picturePostDTO)
        addImageCommonOps()
    }

    fun addImageCommonOps() {
        // Each add ends here so the adapter redraws with the grown list.
        picturesAdapterListener!!.notifyAdapterForDataSetChanged()
    }

    fun getLayoutInflater(): LayoutInflater? {
        return mLayoutInflater
    }

    fun getImageLoader(): ImageLoader? {
        return imageLoader
    }

    fun getOptions(): DisplayImageOptions? {
        return options
    }

    fun removeImageFromServer(): Boolean {
        progressDialog?.show("Removing...")
        val urlString = iGetUrlForRemoveListener!!.getUrlToRemovePicture(
            photosList[pictureIndexToPerformAction].pictureId
        )
        val requestObject = PwPutRequestObject()
        requestObject.setObject(null)
            .setUrl(urlString)
            .setNetworkRequestListener(this)
            .setRequestCode(NetworkRequestKey.REMOVE_PICTURE_FROM_SERVER)
        NetworkRequestFactory.getRequestObject().performPostRequest(DefaultResponse::class.java, requestObject)
        return false
    }

    fun onImageDeleteClickOperations() {
        // Pictures already uploaded go through the server request and leave the list only in
        // onSuccess; local-only ones are dropped at once.
        if (photosList[pictureIndexToPerformAction].isPictureAlreadyOnServer) {
            removeImageFromServer()
        } else {
            removeImageActions()
        }
    }

    val activity: AppCompatActivity?
        get() = mContext as AppCompatActivity?

    fun showOptionsDialog(position: Int) {
        pictureIndexToPerformAction = position
        val editPhotosDialog = EditPhotosDialog()
        val intent = Intent()
        // Editing is offered only for pictures not yet on the server, and set-as-cover is disabled
        // for position 0, which is already first.
        intent.putExtra(
            "SHOW_EDIT_PHOTO_OPTION",
            !photosList[pictureIndexToPerformAction].isPictureAlreadyOnServer
        )
        intent.putExtra("ENABLE_SET_AS_COVER_OPTION", pictureIndexToPerformAction != 0)
        editPhotosDialog.setData(intent) { data -> editPhotoOperation(data as Intent) }
        editPhotosDialog.show(activity?.supportFragmentManager!!, editPhotosDialog.tag)
    }

    fun editPhotoOperation(data: Intent) {
        // 226: remove the picture, 227: set the picture as cover
        when (data.getIntExtra("picture_choice", 2)) {
            226 -> onImageDeleteClickOperations()
            227 -> reorderPicture()
        }
    }

    fun reorderPicture() {
        // Moves the picture to the front: for [A, B, C] and index 2, removeAt returns C leaving
        // [A, B], and add(0, C) gives [C, A, B].
        photosList.add(0, photosList.removeAt(pictureIndexToPerformAction))
        picturesAdapterListener!!.notifyAdapterForDataSetChanged()
    }

    fun removeImageActions() {
        photosList.removeAt(pictureIndexToPerformAction)
        picturesAdapterListener!!.notifyAdapterForDataSetChanged()
    }

    fun showPicsSelected(imagesList: List<Image?>?) {
        val picturePostDTO = ArrayList<PicturePostDTO>()
        for (image in imagesList!!) {
            // Null images and images without a path are skipped; each kept path is prefixed with
            // ImageUtils.FILE_TEXT and marked as a local file.
            if (image?.path == null) continue
            val picture = PicturePostDTO()
            picture.showingLocalFile(true)
            picture.setLocalFilePath(ImageUtils.FILE_TEXT.toString() + image.path)
            picturePostDTO.add(picture)
        }
        addPhotos(picturePostDTO)
    }

    // Joins the ids that are not missing with '|': ids a, (missing), b build "a|b|", the trailing
    // bar is cut to give "a|b", and no ids give an empty string.
    fun getPictureIds():String?{
        var picureIds=""
        for (picture in this.photosList){
            if(!ValueVerificationHelper.isValueMissing(picture.pictureId)){
                picureIds+=picture.pictureId+"|"
            }
        }
        if(picureIds.length>0){
           picureIds= picureIds.substring(startIndex = 0, endIndex = picureIds.length-1)
        }

     return picureIds
    }

    val photosList: java.util.ArrayList<PicturePostDTO>
        get() = picturesPostList as java.util.ArrayList<PicturePostDTO>

    // The list given must be a java.util.ArrayList, since photosList and the add methods cast it;
    // a null list makes those casts fail.
    fun setPhotosList(list: List<PicturePostDTO>?) {
        picturesPostList = list
    }

    val onClickListener: View.OnClickListener?
        get() = this

    // Returns false as soon as one picture lacks a pictureId; an empty list yields true.
    fun allImagesPosted(): Boolean {
        var allImagesPosted = true
        for (picture in this.photosList) {
           if(ValueVerificationHelper.isValueMissing(picture.pictureId)){
               allImagesPosted = false
               break

           }
        }
        return allImagesPosted
    }

}
