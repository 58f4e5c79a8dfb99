/*
 * Manages the ordered list of pictures for a sell form's photo gallery. It keeps a placeholder
 * add-button entry at index 0 and treats index 1 as the cover picture. New images are appended,
 * then the cover view is reloaded, the adapter listener is told to refresh, and either the gallery
 * or the single-image layout is shown depending on the item count. Tapping an item stores its
 * position and opens an options dialog, whose choice moves the picture to the cover slot, shows it
 * full size, or deletes it. A picture already on the server is either queued on an edit activity's
 * delete list or removed through a network request, and the request's callbacks finish the local
 * removal.
 */
package com.melvazo.sell.uimodules

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.esafirm.imagepicker.model.Image
import com.facebook.drawee.view.SimpleDraweeView
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.assist.ImageScaleType
import com.melvazo.R
import com.melvazo.activities.base.SingleSellFormBaseActivity
import com.melvazo.activities.search.AccessoryCarouselActivity
import com.melvazo.builder.PicturesAdapterHelperBuilder
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dialogs.EditPhotosDialog
import com.melvazo.dialogs.OptionsListChooserDialog
import com.melvazo.dto.DefaultResponse
import com.melvazo.dto.Picture
import com.melvazo.dto.PwPutRequestObject
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.post.PicturePostDTO
import com.melvazo.factories.NetworkRequestFactory
import com.melvazo.interfaces.IGetUrlForRemoveListener
import com.melvazo.listeners.PwRequestListener
import com.melvazo.listeners.observer.ChangeEvents
import com.melvazo.listeners.observer.EventsListeners
import com.melvazo.listeners.observer.ListenerCategory
import com.melvazo.sell.activities.CurrentPictureIndex
import com.melvazo.sell.activities.EditAccessorySingleFormActivity
import com.melvazo.sell.activities.EditBikeSingleFormActivity
import com.melvazo.sell.activities.EditCarTrueSingleFormActivity
import com.melvazo.ui.CustomProgressDialog
import com.melvazo.utils.ImageLoadingModule
import com.melvazo.utils.ImageUtils
import com.melvazo.utils.NetworkUtils

class NewPictureAdapterHelper(picturesAdapterHelperBuilder: PicturesAdapterHelperBuilder) :
    View.OnClickListener, PwRequestListener {
    /**
     * Taken from the builder; it must be non-null, because initNonUI dereferences it with !!, and
     * getActivity casts it to AppCompatActivity.
     */
    private var mContext: Context? = null
    private var mSelectedPictureIndex: CurrentPictureIndex? = null
    var options: DisplayImageOptions? = null
    var layoutInflater: LayoutInflater? = null
    var imageLoader: ImageLoader? = null
    private var mGalleryLayout: View? = null
    private var mImageLayout: View? = null
    private var mainCover: SimpleDraweeView? = null
    private var pictureChooserDialog: OptionsListChooserDialog? = null
    private val maxImagesCount: Int = 20
    private var picturesAdapterHelperBuilder: PicturesAdapterHelperBuilder? = null
    var picIdHash: Map<String, String>? = null
        private set
    /**
     * Position chosen in showOptionsDialog; it stays -1 until then, and the reorder, delete and
     * view operations all index the list with it.
     */
    private var pictureIndexToPerformAction = -1
    val picturesAdapterListener: IPicturesAdapter
    val iGetUrlForRemoveListener: IGetUrlForRemoveListener
    /**
     * Created only in removeImageFromServer; onSuccess and onFailure dismiss this same instance.
     */
    private lateinit var progressDialog: CustomProgressDialog
    /**
     * Index 0 holds the add-button entry and index 1 the cover, so real pictures start at index 1.
     */
    private var picturesPostList: ArrayList<PicturePostDTO> = ArrayList()

    init {
        initNonUI(picturesAdapterHelperBuilder)
        picturesAdapterListener = picturesAdapterHelperBuilder.getPicturesAdapterListener()
        iGetUrlForRemoveListener = picturesAdapterHelperBuilder.getiGetUrlForRemoveListener()
    }

    /**
     * Resets the list to hold only the add-button entry and prepares shared image display options:
     * memory and disk caching, RGB_565 bitmaps, power-of-two downsampling and EXIF-aware
     * orientation.
     */
    fun initNonUI(picturesAdapterHelperBuilder: PicturesAdapterHelperBuilder) {
        picturesPostList = ArrayList()
        picturesPostList.add(addBtn)
        this.picturesAdapterHelperBuilder = picturesAdapterHelperBuilder
        mContext = picturesAdapterHelperBuilder.getContext()
        mSelectedPictureIndex = picturesAdapterHelperBuilder.getCurrentPictureIndex()
        layoutInflater =
            mContext!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        imageLoader = ImageLoader.getInstance()
        options = DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
            .considerExifParams(true)
            .build()
    }

    /**
     * More than one adapter item means at least one picture exists besides the add button, so the
     * gallery replaces the single-image layout. initUI must have run first, or the !! dereferences
     * throw.
     */
    fun showOrHideGallery() {
        if (picturesAdapterListener.getAdapterItemsCount() > 1) {
            mGalleryLayout!!.setVisibility(View.VISIBLE)
            mImageLayout!!.setVisibility(View.GONE)
            return
        }
        mGalleryLayout!!.setVisibility(View.GONE)
        mImageLayout!!.setVisibility(View.VISIBLE)
    }

    fun initUI(img: View?, galleryLayout: View?, topCover: SimpleDraweeView) {
        mImageLayout = img
        mGalleryLayout = galleryLayout
        mainCover = topCover
    }

    /**
     * Reloads the cover view from index 1 when a real picture exists, then refreshes the adapter
     * and the layout choice. It is shared by addPhoto and addPhotos.
     */
    fun addImageCommonOps() {
        if (!picturesPostList.isEmpty() && picturesPostList.size > 1) {
            val dto: PicturePostDTO = picturesPostList.get(1)
            ImageLoadingModule.loadImageWithUrlString(
                dto.picturePath,
                mainCover,
                dto.isShowingLocalFile
            )
        }
        picturesAdapterListener.notifyAdapterForDataSetChanged()
        showOrHideGallery()
    }

    /**
     * Each picker image becomes a DTO with ImageUtils.FILE_TEXT prefixed to its path and is
     * flagged as a local file, so the cover loader reads it from disk.
     */
    fun showPicsSelected(imagesList: List<Image>) {
        val picturePostDTOList: MutableList<PicturePostDTO> =
            ArrayList()
        for (image: Image in imagesList) {
            val dto = PicturePostDTO()
            dto.setLocalFilePath(ImageUtils.FILE_TEXT + image.getPath())
            dto.showingLocalFile(true)
            picturePostDTOList.add(dto)
        }
        addPhotos(picturePostDTOList)
    }

    /**
     * Builds the removal URL from the selected picture's id and posts a request with no body. The
     * result arrives later in onSuccess or onFailure, so this method always returns false, and the
     * list is left unchanged until the callback runs.
     */
    fun removeImageFromServer(): Boolean {
        progressDialog = CustomProgressDialog(mContext!!)
        progressDialog.show(REMOVING)
        val urlToRemove: String =
            iGetUrlForRemoveListener.getUrlToRemovePicture(getPhotosList()[pictureIndexToPerformAction].pictureId)
        val requestObject = PwPutRequestObject()
        requestObject.setObject(null).setUrl(urlToRemove).setNetworkRequestListener(this).setRequestCode(NetworkRequestKey.REMOVE_PICTURE_FROM_SERVER)
        NetworkRequestFactory.getRequestObject()
            .performPostRequest(DefaultResponse::class.java, requestObject)
        return false
    }

    /**
     * Chooses between three paths. In an edit activity, a server picture is only queued for later
     * deletion and removed locally. Elsewhere, it is deleted on the server first. A local-only
     * picture is just dropped from the list. Any exception, such as an index of -1 or a
     * non-numeric id in toInt, ends in a toast instead of a crash.
     */
    fun onImageDeleteClickOperations() {
        try {
            if (getPhotosList()[pictureIndexToPerformAction].isPictureAlreadyOnServer) {
                if (isEditActivity()) {
                    val ridePictureDeleted = getPhotosList()[pictureIndexToPerformAction].pictureId
                    addPictureToDelete(ridePictureDeleted.toInt())
                    removeImageActions()
                } else {
                    removeImageFromServer()
                }
            } else {
                removeImageActions()
            }
        } catch (ex: Exception) {
            Toast.makeText(getContext(), "Failed to remove picture", Toast.LENGTH_SHORT).show()
            DebugHelper.printException(ex)
        }
    }

    /**
     * Only the three edit activity types receive the id; any other activity, or a null one, leaves
     * it unrecorded.
     */
    fun addPictureToDelete(ridePictureDeleted: Int) {
        if (getActivity() != null) {
            if (getActivity() is EditCarTrueSingleFormActivity) (getActivity() as SingleSellFormBaseActivity?)!!.deleteList.add(
                ridePictureDeleted
            )
            else if (getActivity() is EditBikeSingleFormActivity) (getActivity() as SingleSellFormBaseActivity?)!!.deleteList.add(
                ridePictureDeleted
            )
            else if (getActivity() is EditAccessorySingleFormActivity) (getActivity() as SingleSellFormBaseActivity?)!!.deleteList.add(
                ridePictureDeleted
            )
        }
    }

    /**
     * An is-check on null evaluates to false, so a null activity makes every branch false.
     */
    fun isEditActivity(): Boolean {
        return (getActivity() != null && getActivity() is EditCarTrueSingleFormActivity
                || getActivity() is EditBikeSingleFormActivity
                || getActivity() is EditAccessorySingleFormActivity)
    }

    /**
     * Opens the carousel with a one-element array built from the selected picture's path, starting
     * at slide 0 and hiding the contact controls.
     */
    fun onImageViewClickOperations() {
        val dto: PicturePostDTO = getPhotosList().get(pictureIndexToPerformAction)
        val pictureCarouselIntent = Intent(mContext, AccessoryCarouselActivity::class.java)
        val pictureCarouselBundle = Bundle()
        pictureCarouselBundle.putInt("sliderStartPoition", 0)
        val picture = Picture()
        picture.medium = dto.getPicturePath()
        picture.original = dto.getPicturePath()
        pictureCarouselBundle.putSerializable("pictures", arrayOf(picture))
        pictureCarouselBundle.putBoolean("carousal_hide_contact", true)
        pictureCarouselIntent.putExtras(pictureCarouselBundle)
        pictureCarouselIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        getContext().startActivity(pictureCarouselIntent)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeImageActions() {
        // An index past the end, which can happen if the list shrank after the dialog opened, only
        // triggers a refresh. The broadcast below is sent in either case.
        if (pictureIndexToPerformAction >= getPhotosList().size) {
            picturesAdapterListener.notifyAdapterForDataSetChanged()
        } else {
            getPhotosList().removeAt(pictureIndexToPerformAction)
            showOrHideGallery()
            picturesAdapterListener.notifyAdapterForDataSetChanged()
        }
        sendRidePictureDeletedBroadcast()
    }

    fun sendRidePictureDeletedBroadcast() {
        val bundle = Bundle()
        EventsListeners.getInstance().broadCastEvent(
            ListenerCategory.PICTURE_DELETED,
            ChangeEvents.PICTURE_DELETED, bundle
        )
    }

    fun getContext(): Context {
        return picturesAdapterHelperBuilder!!.context!!
    }

    override fun onFailure(errorResponseDTO: ResponseDTO) {
        progressDialog.dismiss()
        NetworkUtils.onError(mContext, errorResponseDTO.message)
    }

    /**
     * An empty error field counts as success and completes the local removal; otherwise the
     * server's message is shown and the picture stays in the list.
     */
    override fun onSuccess(responseDTO: ResponseDTO) {
        progressDialog.dismiss()
        val response: DefaultResponse = responseDTO.responseObject as DefaultResponse
        if (ValueVerificationHelper.isValueMissing(response.error)) removeImageActions() else CustomDialogBox.showDialogWithoutTitle(
            mContext,
            response.error
        )
    }

    /**
     * Editing is offered only for pictures not yet on the server. The set-as-cover option is
     * disabled when the position is already 1, the cover slot. The dialog's result is routed back
     * through editPhotoOperation.
     */
    fun showOptionsDialog(position: Int) {
        pictureIndexToPerformAction = position
        pictureChooserDialog = EditPhotosDialog()
        val args = Intent()
        args.putExtra(
            "SHOW_EDIT_PHOTO_OPTION",
            !getPhotosList().get(pictureIndexToPerformAction).isPictureAlreadyOnServer
        )
        args.putExtra(
            "ENABLE_SET_AS_COVER_OPTION",
            pictureIndexToPerformAction != 1
        )
        if (pictureChooserDialog != null) {
            pictureChooserDialog!!.setData(args) { data -> editPhotoOperation(data as Intent) }
        }
        if (pictureChooserDialog != null) pictureChooserDialog!!.show(
            getActivity()!!.getSupportFragmentManager(),
            pictureChooserDialog!!.tag
        )
    }

    fun dismissOptionsDialog() {
        if (pictureChooserDialog != null) {
            pictureChooserDialog!!.dismiss()
        }
    }

    /**
     * Throws ClassCastException if the context is non-null but not an AppCompatActivity.
     */
    fun getActivity(): AppCompatActivity? {
        return mContext as AppCompatActivity?
    }

    fun editPhotoOperation(data: Intent) {
        // The default of 2 matches no branch, so a result without a choice does nothing.
        val pictureChoice =
            data.getIntExtra("picture_choice", 2)
        // 227: move to cover, 226: delete, 310: view full size
        when (pictureChoice) {
            227 -> reorderPicture()
            226 -> onImageDeleteClickOperations()
            310 -> onImageViewClickOperations()
        }
    }

    /**
     * Moves the selected picture into the cover slot and shifts the others right. For example,
     * [add, A, B, C] with index 3 becomes [add, C, A, B]. The cover view itself is reloaded by
     * setCoverPicture, not here.
     */
    fun reorderPicture() {
        picturesPostList.add(1, picturesPostList.removeAt(pictureIndexToPerformAction))
        picturesAdapterListener.notifyAdapterForDataSetChanged()
    }

    override fun onClick(v: View) {
        // The view's tag must hold its Int position, or the cast throws.
        val itemPosition: Int = v.getTag() as Int
        if (v.getId() == R.id.imageItem) {
            showOptionsDialog(itemPosition)
        }
    }

    /**
     * Restores the add-button entry at index 0 if it is missing, so new pictures never land in the
     * placeholder slot. A null list throws at the !!.
     */
    fun addPhotos(picturePostDTO: List<PicturePostDTO>?) {
        if (!addButtonPresent()) {
            picturesPostList.add(0, addBtn)
        }
        picturesPostList.addAll(picturePostDTO!!)
        addImageCommonOps()
    }

    fun addPhoto(picturePostDTO: PicturePostDTO) {
        if (!addButtonPresent()) {
            picturesPostList.add(0, addBtn)
        }
        picturesPostList.add(picturePostDTO)
        addImageCommonOps()
    }

    /**
     * Joins the real picture ids with "|", skipping the add-button entry and null or missing ids,
     * then trims the trailing bar. For example, ids "12", "" and "34" give "12|34", and no ids
     * give an empty string.
     */
    fun getPictureIds(): String {
        var ids = ""
        for (dto: PicturePostDTO in getPhotosList()) {
            if (dto.pictureId != null && !dto.pictureId.equals("ADD_PICTURE_BUTTON")) if (!ValueVerificationHelper.isValueMissing(
                    dto.pictureId
                )
            ) ids = ids + dto.pictureId + "|"
        }
        if (ids.length > 0) {
            ids = ids.substring(0, ids.length - 1)
        }
        return ids
    }

    /**
     * The add-button entry always carries an id, so only real pictures can make this false; an
     * empty list returns true.
     */
    fun allImagesPosted(): Boolean {
        for (dto: PicturePostDTO in getPhotosList()) {
            if (ValueVerificationHelper.isValueMissing(dto.pictureId)) return false
        }
        return true
    }

    fun getPhotosList(): ArrayList<PicturePostDTO> {
        return picturesPostList
    }

    fun setPhotosList(photosList: ArrayList<PicturePostDTO>) {
        picturesPostList = ArrayList(photosList)
        // The check reads the new copy, so the add button is inserted whenever the copy does not
        // already start with it.
        if (!addButtonPresent()) {
            picturesPostList.add(0, addBtn)
        }
    }

    /**
     * Builds a new placeholder on every read, marked as uploaded and not needing a post so that it
     * is never sent as a picture. addButtonPresent recognises it by its id, not by reference.
     */
    val addBtn: PicturePostDTO
        get() {
            val dto = PicturePostDTO("")
            dto.pictureId = "ADD_PICTURE_BUTTON"
            dto.setUploadedSuccessfully(true)
            dto.setNeedToPostPicture(false)
            return dto
        }

    /**
     * Only index 0 is checked, so a placeholder elsewhere in the list is not detected.
     */
    fun addButtonPresent(): Boolean {
        if (!picturesPostList.isEmpty()) {
            val dto: PicturePostDTO = picturesPostList[0]
            if (dto.pictureId != null && dto.pictureId.equals("ADD_PICTURE_BUTTON")) return true
        }
        return false
    }

    /**
     * Same cover load as in addImageCommonOps, without refreshing the adapter or the layout.
     */
    fun setCoverPicture() {
        if (!picturesPostList.isEmpty() && picturesPostList.size > 1) {
            val dto: PicturePostDTO = picturesPostList[1]
            ImageLoadingModule.loadImageWithUrlString(
                dto.getPicturePath(),
                mainCover,
                dto.isShowingLocalFile
            )
        }
    }

    val onClickListener: View.OnClickListener
        get() = this

    companion object {
        const val FILE = "file://"
        /**
         * Matches the index 1 that the cover loading and the set-as-cover check use.
         */
        const val COVER_PHOTO_INDEX = 1
        const val EDIT_OPTION = 0
        const val RE_ORDER_OPTION = 1
        const val DELETE_PHOTO_ITEM = 2
        /**
         * Text shown on the progress dialog while a server removal is in flight.
         */
        const val REMOVING = "Removing..."
    }
}
