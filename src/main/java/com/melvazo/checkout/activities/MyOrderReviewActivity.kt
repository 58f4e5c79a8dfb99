/*
 * Shows a review screen for one item of an order passed in through the intent. It fills an order
 * card for that item. It then either shows the item's stored feedback read-only with a strip of
 * suggested accessories, or lets the user rate the item, write a comment and attach up to five
 * pictures. onCreate reads the extras, binds the views and listeners, then fills the card and the
 * feedback UI; later steps dereference orderDetail, itemSelected and views found in initUI, so
 * this order is required. Picked pictures arrive through onOperationsPerformedResult and are held
 * by the horizontal adapter, with picturesList kept as a copy of the adapter's list.
 * sendRequestToSubmitFeedbackData scales those pictures, writes them to files and posts them with
 * the rating and comment as a multipart form. The accessories list comes back through the
 * PwRequestListener callbacks, which are routed by request code.
 */
package com.melvazo.checkout.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.melvazo.R
import com.melvazo.activities.base.BaseActivityWithToolbar
import com.melvazo.adapters.AutoPartsAdsHorizontalWidgetAdapter
import com.melvazo.analytics.AnalyticsLiterals.EventParamValues
import com.melvazo.checkout.adapters.ItemFeedbackPictureAdapter
import com.melvazo.checkout.dto.MyOrderItem
import com.melvazo.checkout.dto.MyOrderStatusDTO
import com.melvazo.core.keys.ActivityRequestKeys
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dialogs.PictureChooserDialog
import com.melvazo.dto.AdResult
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.UsedAccessorySearchResult
import com.melvazo.dto.homescreen.api.HomeScreenResponse
import com.melvazo.dto.post.PicturePostDTO
import com.melvazo.dto.productpages.AdResultThinVersionDTO
import com.melvazo.helper.ValueVerificationHelper
import com.melvazo.interfaces.OnItemSelectListener
import com.melvazo.listeners.PwRequestListener
import com.melvazo.methods.NavigationMediator
import com.melvazo.sell.activities.CurrentPictureIndex
import com.melvazo.sell.adapter.HorizontalPicturesItemReviewAdapter
import com.melvazo.sell.uimodules.PictureModuleItemReviewForm
import com.melvazo.sell.uimodules.PictureSelectionHelper
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.DebugHelper
import com.melvazo.utils.ImageLoadingModule
import com.melvazo.utils.ImageUtils
import com.melvazo.utils.StorageHandler
import com.melvazo.utils.StringUtils
import com.melvazo.utils.Util

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response

/**
 * Implements CurrentPictureIndex so the horizontal picture adapter can call setSelectedIndex on
 * this activity to scroll its gallery.
 */
class MyOrderReviewActivity : BaseActivityWithToolbar(), PwRequestListener, View.OnClickListener,
    CurrentPictureIndex {

    /**
     * Hidden in initUI and shown again in updateUI, so the content appears only after the card and
     * feedback views have been filled.
     */
    private lateinit var containerView: View

    /**
     * Its rating is truncated to an Int both when it is validated and when it is sent, so only
     * whole values from 1 to 5 pass.
     */
    private var rtbInputProductQuality: SimpleRatingBar? = null

    private var etInputFeedback: EditText? = null

    private var btnShareFeedback: View? = null

    private var inputFeedbackContainer: View? = null

    /**
     * Comes from the "ORDER_ITEM" extra and is the source for both the order card and the stored
     * feedback.
     */
    private var orderDetail: MyOrderStatusDTO? = null

    private var pictureSelectionHelper: PictureSelectionHelper? = null
    /**
     * When non-null, the picture chooser passes this fragment instead of the activity to
     * takePictureUsingChoosenMethod.
     */
    private var fragment: Fragment? = null
    private var recyclerView: RecyclerView? = null

    /**
     * Shows the pictures already attached to stored feedback, unlike recyclerView, which holds
     * newly picked pictures.
     */
    private var recyclerViewPictureFeeback: RecyclerView? = null

    private var viewChooseImage: View? = null
    private var llAddMorePhotos: View? = null

    private var llNoofPhotos: View? = null

    // order card views
    private var tvOrderStatus: TextView? = null
    private var tvOrderedItemsCount: TextView? = null
    private var tvSubTotal: TextView? = null
    private var tvItemTitle: TextView? = null
    private var tvItemOrderDate: TextView? = null
    private var tvItemPrice: TextView? = null
    private var tvItemQuanity: TextView? = null

    private var done: MaterialButton? = null
    private var itemPicture: SimpleDraweeView? = null

    /**
     * Refreshed from the adapter after every pick and read by the upload. It starts empty, so a
     * submission without pictures posts only the text fields.
     */
    private var picturesList: List<PicturePostDTO>? = ArrayList()

    private lateinit var topSellingItemSliderContainer: LinearLayout
    private lateinit var topSellingRecyclerView: RecyclerView
    private lateinit var topSellingViewAll: TextView
    /**
     * Indexed directly by the item-select listener, so it must be the same list that was given to
     * the accessories adapter; it holds at most HORIZONTAL_ADS_LIMIT entries.
     */
    private var topSellingAccessoriesDataList: List<AdResult> = ArrayList()

    /**
     * Caps the accessory ads. For example, 8 results from the server are cut to the first 5.
     */
    private val HORIZONTAL_ADS_LIMIT = 5

    private var tvSeparator: View? = null
    var adapter: HorizontalPicturesItemReviewAdapter? = null
        private set
    private var picturesModule: PictureModuleItemReviewForm? = null
    private var categoryLabelForEventTracking: String? = null
    /**
     * Options passed to PictureChooserDialog. It is built at the end of onCreate with both the
     * edit and set-as-cover options off; it is read only when a click opens the dialog.
     */
    var mIntent: Intent? = null

    /**
     * Index into orderDetail.items, defaulting to 0 when the extra is absent. Every use
     * force-unwraps it, so extractExtras must run first.
     */
    private var itemSelected: Int? = null

    override fun resumeState() {

    }

    /**
     * extractExtras must come before initUI and updateOrderCard because both read orderDetail and
     * itemSelected. setListeners must come after initUI because it uses views found there.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        extractExtras()
        initUI()
        setListeners()
        // The selected item and createdAt are force-unwrapped, so a missing item or creation date
        // throws here. The call also hides the add-more-photos row until a picture is picked.
        updateOrderCard(orderDetail?.items?.get(itemSelected!!)!!, orderDetail?.createdAt!!, true)
        updateUI()
        mIntent = Intent()
        mIntent?.putExtra("SHOW_EDIT_PHOTO_OPTION", false)
        mIntent?.putExtra("ENABLE_SET_AS_COVER_OPTION", false)
    }

    private fun setListeners() {
        // These views are assigned in initUI; calling this method earlier would throw on the
        // force-unwrap.
        viewChooseImage!!.setOnClickListener(this)
        llAddMorePhotos!!.setOnClickListener(this)
    }

    private fun initUI() {
        // The helper is created before the pictures module so the module can be given the same
        // instance.
        pictureSelectionHelper = PictureSelectionHelper(categoryLabelForEventTracking)
        // Builds the module lazily from getLayoutView() and the current picturesList, which is
        // still empty at this point.
        picturesModule = getPicturesModule()
        picturesModule?.setPictureSelectionHelper(pictureSelectionHelper)
        containerView = findViewById(R.id.container_view)
        containerView.setVisibility(View.GONE)

        rtbInputProductQuality = findViewById(R.id.rtb_product_quality)
        etInputFeedback = findViewById(R.id.et_feedback_field)

        btnShareFeedback = findViewById(R.id.btn_share_your_feedback)
        btnShareFeedback?.setOnClickListener(this)

        inputFeedbackContainer = findViewById(R.id.cardview_provide_feedback)
        recyclerView = findViewById<RecyclerView>(R.id.rv_pictures_gallery) as RecyclerView
        // Passes this activity as the CurrentPictureIndex, so the adapter's index changes come
        // back to setSelectedIndex.
        adapter = HorizontalPicturesItemReviewAdapter(
            getContext(),
            window.decorView,
            getCurrentIndex()
        )
        recyclerView?.setAdapter(adapter)
        val mLayoutManager = LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)
        recyclerView?.setLayoutManager(mLayoutManager)

        recyclerViewPictureFeeback =
            findViewById<RecyclerView>(R.id.rv_feedback_RecyclerView) as RecyclerView

        viewChooseImage = findViewById(R.id.ll_view_choose_pictures)
        llAddMorePhotos = findViewById(R.id.ll_add_more_photos_container)
        llNoofPhotos = findViewById(R.id.tv_num_of_photos_selected)
        tvOrderStatus = findViewById(R.id.tv_order_status)
        tvOrderedItemsCount = findViewById(R.id.suborder_total_text)
        tvSubTotal = findViewById(R.id.suborder_total_price)
        tvItemTitle = findViewById(R.id.tv_item_title)
        tvItemOrderDate = findViewById(R.id.tv_order_date)
        tvItemPrice = findViewById(R.id.tv_item_price)
        tvItemQuanity = findViewById(R.id.tv_item_quantity)
        itemPicture = findViewById(R.id.item_picture)
        tvSeparator = findViewById(R.id.separator)
        done = findViewById(R.id.btn_done)
        // Closes the screen without submitting anything.
        done?.setOnClickListener() { view -> finish() }

        topSellingItemSliderContainer = findViewById(R.id.top_selling_itemSliderContainer)
        topSellingRecyclerView = findViewById(R.id.top_selling_recyclerview)
        topSellingViewAll = findViewById(R.id.top_selling_viewMoreBtn)

        // Opens the used-parts search and closes this screen, so back navigation does not return
        // to the review.
        topSellingViewAll.setOnClickListener() {
            NavigationMediator.navigateToUsedParts(
                getActivity(),
                "/accessories-spare-parts/search/-/buynow_1",
                EventParamValues.HomeMelvaZoAutoShopAdsWidgetViewAll.toString()
            )
            finish()
        }
    }

    private fun extractExtras() {
        // The cast targets a non-null type, so a missing extra or an extra of another type throws
        // during onCreate.
        orderDetail = intent.getSerializableExtra("ORDER_ITEM") as MyOrderStatusDTO
        itemSelected = intent.getIntExtra("ORDER_ITEM_POSITION", 0)

    }

    override fun getScreenTitle(): String {
        return getString(R.string.product_review)
    }

    /**
     * Skipped while finishing, because the dialog needs a live activity.
     */
    override fun onFailure(errorResponseDTO: ResponseDTO?) {
        if (isFinishing) {
            return
        }
        hideprogressDialog()
        CustomDialogBox.showDialogWithoutTitle(this, errorResponseDTO?.message)
    }

    /**
     * Only the accessories request is handled. Any other request code just dismisses the progress
     * dialog.
     */
    override fun onSuccess(responseDTO: ResponseDTO?) {
        if (isFinishing) {
            return
        }
        hideprogressDialog()
        when (responseDTO?.requestCode) {
            NetworkRequestKey.GET_ACCESSORIES_STATUS -> {
                showAccessoriesListResponse(responseDTO)
            }
            else -> {

            }
        }
    }

    override fun getScreenNameForAnalytics(): String {
        return "MyOrders/Detail"
    }

    override fun getContentViewResId(): Int {
        return R.layout.layout_my_orders_review_activity
    }

    private fun updateUI() {
        containerView.setVisibility(View.VISIBLE)
        showFeedbackUI()
    }

    /**
     * Chooses between two modes based on whether the selected item already has productFeedback.
     * Stored feedback makes the form read-only and starts the accessories fetch. No feedback
     * leaves the input form in its layout state and hides the accessories strip.
     */
    private fun showFeedbackUI() {
        recyclerView?.visibility = View.GONE
        inputFeedbackContainer?.visibility = View.VISIBLE
        if(orderDetail?.items?.get(itemSelected!!)?.productFeedback != null){
            findViewById<TextInputLayout>(R.id.text_input_layout).hint = ""
            findViewById<AppCompatEditText>(R.id.et_feedback_field).setBackgroundColor(
                ContextCompat.getColor(
                    getContext(),
                    R.color.secondary_button_fill
                )
            )
            // A stored feedback with no rating shows an empty rating.
            rtbInputProductQuality?.setRating(orderDetail?.items?.get(itemSelected!!)?.productFeedback?.rating?.toFloat() ?: 0f)
            // existing feedback is read-only, so touches on the rating bar are consumed
            rtbInputProductQuality?.setOnTouchListener { _, _ -> true }
            // The picture strip appears only when the stored feedback has at least one picture.
            // The size is force-unwrapped, so the picture list must be non-null.
            if((orderDetail?.items?.get(itemSelected!!)?.productFeedback?.productFeedbackPictures?.size)!! > 0){
                recyclerViewPictureFeeback?.visibility = View.VISIBLE
                recyclerViewPictureFeeback?.setAdapter(
                    ItemFeedbackPictureAdapter(
                        orderDetail?.items?.get(itemSelected!!)?.productFeedback?.productFeedbackPictures!!
                    )
                )
                recyclerViewPictureFeeback?.setLayoutManager(
                    LinearLayoutManager(
                        getContext(),
                        RecyclerView.HORIZONTAL,
                        false
                    )
                )
                recyclerViewPictureFeeback?.setFocusable(false)
                recyclerViewPictureFeeback?.adapter?.notifyDataSetChanged()
            }
            // The comment is shown and the field is disabled, so stored feedback cannot be edited.
            etInputFeedback?.setText(orderDetail?.items?.get(itemSelected!!)?.productFeedback?.comment.toString())
            etInputFeedback?.isClickable = false
            etInputFeedback?.isActivated = false
            etInputFeedback?.isEnabled = false
            etInputFeedback?.hint = ""
            llAddMorePhotos?.visibility = View.GONE
            btnShareFeedback?.visibility = View.GONE
            llNoofPhotos?.visibility = View.GONE
            btnShareFeedback?.visibility = View.GONE
            viewChooseImage?.visibility = View.GONE


            // Accessories are requested only in read-only mode. The strip stays hidden until a
            // response with at least one item arrives.
            fetchAccessories()
        }else{
            topSellingItemSliderContainer.visibility = View.GONE
        }
    }

    /**
     * Routes clicks from the share button and the two picture views registered in setListeners and
     * initUI.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btn_share_your_feedback -> {
                sendFeedbackToServer()
            }
            R.id.ll_add_more_photos_container -> {
                // Enforces the five-picture cap. With 5 pictures the user sees a toast; with 3,
                // the dialog opens and the helper is allowed 2 more.
                if (adapter != null && adapter?.getItemCount() == 5) {
                    showLimitMsg()
                } else {
                    selectPhotos(this);
                }
            }
            // This path opens the dialog without the cap check. The remaining count is still
            // computed as 5 minus the adapter's count.
            R.id.ll_view_choose_pictures -> selectPhotos(this);
        }
    }

    private fun showLimitMsg() {
        Toast.makeText(this, R.string.over_limit_msg, Toast.LENGTH_SHORT).show()
    }

    private fun selectPhotos(activity: AppCompatActivity?) {
        activity?.let {
            showChoosePictureDialog(it)
        }
    }

    /**
     * The dialog's callback receives the chosen option as an Intent. The remaining count is read
     * from the adapter when an option is chosen, not when the dialog opens.
     */
    private fun showChoosePictureDialog(activity: AppCompatActivity) {
        val pictureFragment = PictureChooserDialog()

        if (fragment != null) {
            pictureFragment.setData(mIntent) { o ->
                run {
                    pictureSelectionHelper?.let {
                        it.takePictureUsingChoosenMethod(
                            fragment!!,
                            o as Intent?,
                            5 - adapter!!.getAdapterItemsCount()
                        )
                    }
                }
            }
        } else {
            pictureFragment.setData(mIntent) { o ->
                run {
                    pictureSelectionHelper?.let {
                        it.takePictureUsingChoosenMethod(
                            activity,
                            o as Intent?,
                            5 - adapter!!.getAdapterItemsCount()
                        )
                    }
                }
            }
        }
        pictureFragment.show(activity.supportFragmentManager, pictureFragment.tag)
    }

    /***
     * Validates the rating and comment, then submits the feedback to the server
     */
    private fun sendFeedbackToServer() {

        // error keeps the message of the last failing check, so a missing comment replaces the
        // rating message when both fail.
        var error = ""
        var isError = false

        // The rating is truncated first. For example, 3.5 becomes 3 and passes, while 0.5 becomes
        // 0 and fails.
        if (rtbInputProductQuality!!.rating.toInt() > 0) {
            if (rtbInputProductQuality!!.rating.toInt() > 5) {
                isError = true
                error = getString(R.string.error_msg_select_product_quality)
            }
        } else {
            isError = true
            error = getString(R.string.error_msg_select_product_quality)
        }

        // The text is read through toString, so a null editable is checked as a string, not as
        // null.
        if (ValueVerificationHelper.isValueMissing(etInputFeedback?.getText().toString())) {
            isError = true
            error = getString(R.string.error_msg_input_feedback)
        }

        if (isError) {
            CustomDialogBox.showDialogWithoutTitle(getContext(), error)
        } else {
            sendRequestToSubmitFeedbackData()
        }
    }

    /**
     * Runs only after validation passes. Files are prepared before the progress dialog is shown,
     * so an early return leaves no dialog to dismiss.
     */
    private fun sendRequestToSubmitFeedbackData() {
        // A new client is created for each submission.
        val client = OkHttpClient()

        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
        var localFileList: ArrayList<File> = ArrayList<File>()

        // Each picture is scaled, compressed to JPEG at quality 70 and written to a new file from
        // StorageHandler. If a write fails, the bitmap is recycled, the error is shown and nothing
        // is sent.
        for (obj: PicturePostDTO in picturesList!!) {
            val scaledBmp = ImageUtils.getScaledImage(this, obj.picturePath)

            val bytesArrayOutputStream = ByteArrayOutputStream()
            // getScaledImage must return a bitmap for every path in picturesList; the force-unwrap
            // throws otherwise.
            scaledBmp!!.compress(Bitmap.CompressFormat.JPEG, 70, bytesArrayOutputStream)
            DebugHelper.printData("posting image resolutions : " + scaledBmp.width + " * " + scaledBmp.height);
            val scaledImageByteArray = bytesArrayOutputStream.toByteArray()
            val file: File = StorageHandler.createImageFile()
            try {
                val fileOutputStream = FileOutputStream(file)
                fileOutputStream.use { it.write(scaledImageByteArray) }
            } catch (e: IOException) {
                scaledBmp.recycle()
                CustomDialogBox.showDialogWithoutTitle(getContext(), e.message)
                return
            }
            // The bitmap is recycled only after its bytes have been copied into the stream.
            scaledBmp.recycle()
            localFileList.add(file)
        }

        // Every picture uses the same array-style field name, so the server receives them as one
        // list.
        for (file: File in localFileList) {
            requestBody.addFormDataPart(
                "product_feedback[product_feedback_pictures][]", file.name,
                file.asRequestBody("image/jpeg".toMediaTypeOrNull())
            )
        }

        requestBody.addFormDataPart("product_feedback[comment]", etInputFeedback?.text.toString())
        requestBody.addFormDataPart(
            "product_feedback[rating]",
            rtbInputProductQuality?.rating?.toInt().toString()
        )
        // The item id comes from the selected item, which ties the feedback to that cart item.
        requestBody.addFormDataPart(
            "cart_item_id",
            orderDetail?.items?.get(itemSelected!!)?.id.toString()
        )


        val bodyParts: RequestBody = requestBody.build()

        showProgressDialog()

        val request = Request.Builder()
            .url(BuildURLConfig.getUrlToItemFeedback()!!)
            .post(bodyParts)
            .build()

        // enqueue runs the callbacks off the main thread, so all view and dialog work goes through
        // runOnUiThread.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    hideprogressDialog()
                    CustomDialogBox.showDialogWithoutTitle(getContext(), e.message)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // Only a successful HTTP status counts as success: the screen closes and the
                // review-posted screen opens. An error status shows the status message instead.
                val isSuccessful = response.use { it.isSuccessful }
                // response.use has already closed the body. The message comes from the status
                // line, which is still readable.
                val message = response.message
                runOnUiThread {
                    if (isSuccessful) {
                        // The screen is closed before the review-posted screen opens; the progress
                        // dialog is dismissed afterwards.
                        finish()
                        NavigationMediator.navigateToReviewPosted(getContext())
                        hideprogressDialog()
                    } else {
                        hideprogressDialog()
                        CustomDialogBox.showDialogWithoutTitle(getContext(), message)
                    }
                }

            }
        })
    }

    /**
     * Called by the picture adapter through CurrentPictureIndex to scroll the gallery to the
     * picture at that position.
     */
    override fun setSelectedIndex(position: Int) {
        recyclerView!!.scrollToPosition(position)
    }

    /**
     * Creates the module at most once; later calls reuse it.
     */
    private fun initPictureModule() {
        if (picturesModule == null) {
            picturesModule = PictureModuleItemReviewForm(
                this,
                getLayoutView(),
                picturesList,
                getString(R.string.reviewText)
            );
        }
    }

    fun getPicturesModule(): PictureModuleItemReviewForm? {
        initPictureModule();
        return picturesModule;
    }

    /**
     * Any RESULT_OK closes the selection bottom sheet, whatever the request code.
     */
    override fun onOperationsPerformedResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onOperationsPerformedResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            dismissSelectionBottomSheet();
        }

        when (requestCode) {
            // pictures picked from the gallery
            ActivityRequestKeys.PICK_IMAGE_FROM_PHONE_GALLERY -> {

                // Gallery files are appended to the adapter, then picturesList is reloaded from it
                // so the upload sees the same pictures as the gallery.
                var list = StorageHandler.getSelectedFiles(data, getContext())
                adapter?.addPhotos(list);

                picturesList = adapter?.getPhotosList();
                onPictureUploadActions();
            }
            // picture taken with the camera
            ActivityRequestKeys.CALLBACK_CAMERA -> {

                // Only a successful capture adds a picture. Its path is the output URI that the
                // helper prepared for the camera.
                if (resultCode == Activity.RESULT_OK) {
                    var picturePostDTO: PicturePostDTO = PicturePostDTO()
                    picturePostDTO.showingLocalFile(true);
                    val localFilePath =
                        picturesModule?.pictureSelectionHelper?.getOutputFileURI();
                    picturePostDTO.picturePath = localFilePath.toString()

                    adapter?.addPhoto(picturePostDTO);
                    picturesList = adapter?.getPhotosList();
                    // Reopens the camera while fewer than 5 pictures are held. For example, after
                    // the 2nd picture it allows 3 more; after the 5th it stops.
                    if (picturesList?.size!! < 5) {
                        picturesModule?.pictureSelectionHelper?.takePictureUsingCamera(
                            this,
                            getPicsRemainingCount()
                        );
                    }
                    onPictureUploadActions();
                }
            }
        }
    }

    /**
     * Counts from the pictures module's adapter, not from the activity's adapter field.
     */
    fun getPicsRemainingCount(): Int {
        return 5 - picturesModule!!.adapter.adapterItemsCount
    }

    /**
     * The gallery and the add-more row become visible once at least one picture exists; they are
     * not hidden again when the list is empty.
     */
    private fun onPictureUploadActions() {
        if (picturesList!!.size > 0) {
            recyclerView?.visibility = View.VISIBLE;
            llAddMorePhotos?.visibility = View.VISIBLE;
        }

        picturesModule?.adapter?.notifyAdapterForDataSetChanged();
    }

    fun getCurrentIndex(): CurrentPictureIndex {
        return this;
    }

    /**
     * Fills the item card from orderItem, but the status, completion date and subtotal come from
     * orderDetail and the selected index.
     */
    fun updateOrderCard(orderItem: MyOrderItem, date: String, showOrderDate: Boolean) {
        llAddMorePhotos?.visibility = View.GONE

        ImageLoadingModule.loadImageWithUrlString(orderItem.image, itemPicture);
        tvItemTitle?.text = orderItem.title
        // The date is shown only when it is present and showOrderDate is true; otherwise its row
        // is hidden.
        if (!ValueVerificationHelper.isValueMissing(date) && showOrderDate) {
            tvItemOrderDate?.setVisibility(View.VISIBLE);
            tvItemOrderDate?.text = Util.getFormattedDate(date)
        } else {
            tvItemOrderDate?.setVisibility(View.GONE);
        }
        tvItemPrice?.let {
            tvItemPrice?.setText(
                it.getContext()?.getString(
                    R.string.price_with_pkr,
                    StringUtils.getFormattedNumber(orderItem.price)
                )
            );
        }
        tvItemQuanity?.let {
            it.setText(it.getContext()?.getString(R.string.quantity_text, orderItem.quantity));
        }

        // Each known status string gets its own icon. Any other status keeps the layout's
        // drawable.
        if (orderDetail?.status == "In-Progress") {
            tvOrderStatus?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.subtract, 0, 0, 0);
        } else if (orderDetail?.status == "Shipped") {
            tvOrderStatus?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_shipped, 0, 0, 0);
        } else if (orderDetail?.status == "Cancelled") {
            tvOrderStatus?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.cancelled, 0, 0, 0);
        } else if (orderDetail?.status == "Delivered") {
            tvOrderStatus?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.inprogress, 0, 0, 0);
        } else if (orderDetail?.status == "Returned") {
            tvOrderStatus?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_return, 0, 0, 0);
        }

        // The leading spaces separate the text from the status icon; the date shown is
        // completedAt.
        tvOrderStatus?.text = "  " + orderDetail?.status + ": " + Util.getFormattedDate(
            orderDetail?.completedAt
        )

        // The items label uses the quantity of this item.
        tvOrderedItemsCount?.let {
            it.setText(it.getContext()?.getString(R.string.items_text, orderItem.quantity));
        }
        // The subtotal is price times quantity, with the price truncated to an Int first. For
        // example, price 1499.9 and quantity 2 gives 1499 × 2 = 2998, which is then formatted.
        tvSubTotal?.let {
            tvSubTotal?.setText(
                it.getContext()?.getString(
                    R.string.total_text,
                    StringUtils.getFormattedNumber(orderDetail?.items!!.get(itemSelected!!).quantity
                        ?.let {
                            orderDetail?.items!!.get(itemSelected!!).price?.toDouble()?.toInt()?.times(
                                it.toInt()
                            ).toString()
                        })
                )
            );
        }
    }

    /**
     * Fills the shared GET request object with the accessories key, URL and this listener. The
     * response returns to onSuccess under GET_ACCESSORIES_STATUS.
     */
    private fun fetchAccessories() {
        showProgressDialog()
        fillGetRequestObject(NetworkRequestKey.GET_ACCESSORIES_STATUS, BuildURLConfig.getAccessories(), this)
        getiNetworkRequest().performGetRequest(
            HomeScreenResponse::class.java, getGetRequestObject()
        )
    }

    /**
     * The index refers to topSellingAccessoriesDataList. Opening the detail page also closes this
     * screen.
     */
    private fun getTopSellingItemSelectListener(): OnItemSelectListener {
        return OnItemSelectListener { index ->
            getActivity().startActivity(
                NavigationMediator.getDetailActivityIntentWithUrlSlugReturnFunction(
                    getActivity(),
                    topSellingAccessoriesDataList.get(index).urlSlug,
                    EventParamValues.HomeMelvaZoTopProductsWidget.toString(),
                    "/accessories-spare-parts/search/-/buynow_1"
                )
            )
            finish()
        }
    }

    /**
     * Wraps each thin DTO as a buy-now UsedAccessorySearchResult and keeps the first
     * HORIZONTAL_ADS_LIMIT entries. A null source gives an empty list.
     */
    private fun getUsedAccessoriesList(sourceList: List<AdResultThinVersionDTO>?): List<AdResult> {
        var dataList: MutableList<AdResult> = java.util.ArrayList()
        if (sourceList != null) {
            for (dto: AdResultThinVersionDTO? in sourceList) {
                dataList.add(UsedAccessorySearchResult(dto).also { it.isBuyNowAd = true })
            }
            if (dataList.size > HORIZONTAL_ADS_LIMIT) {
                dataList =
                    java.util.ArrayList(dataList.subList(0, HORIZONTAL_ADS_LIMIT))
            }
        }
        return dataList
    }

    /**
     * The response object is cast to HomeScreenResponse. The list is stored before the adapter is
     * built so that listener indexes match the shown items.
     */
    private fun showAccessoriesListResponse(responseDTO: ResponseDTO) {
        val homeScreenResponse: HomeScreenResponse =
            responseDTO.responseObject as HomeScreenResponse
        topSellingAccessoriesDataList = getUsedAccessoriesList(homeScreenResponse.topSellingAccessories)

        topSellingRecyclerView?.adapter = AutoPartsAdsHorizontalWidgetAdapter(
            getActivity(),
                topSellingAccessoriesDataList,
            getTopSellingItemSelectListener(),
            topSellingRecyclerView
        )
        topSellingRecyclerView?.layoutManager = (
                LinearLayoutManager(
                    getActivity(),
                    RecyclerView.HORIZONTAL,
                    false
                )
                )
        topSellingRecyclerView?.setHasFixedSize(true)
        topSellingRecyclerView?.isFocusable =(false)

        // The strip stays hidden when no accessories are returned.
        if ( topSellingAccessoriesDataList.size > 0) {
            topSellingItemSliderContainer?.setVisibility(View.VISIBLE)
        }
    }


}
