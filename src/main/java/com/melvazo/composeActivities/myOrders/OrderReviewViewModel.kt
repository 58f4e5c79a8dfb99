/*
 * Backs an order review screen by holding Compose state for three ratings, the comment text,
 * chosen tag ids and attached pictures, loading the tag pills and posting the review.
 * getReviewDescriptionPills fills reviewDescriptions from a repository flow. submitReview turns
 * each picture into a JPEG file, builds a multipart form and sends it with OkHttp without waiting.
 * Errors reach the screen as text in dialogEvent, and success raises
 * showReviewSubmittedbottomSheet and finishActivity. orderDetail and itemSelected must be set
 * before submitting, because the cart item id is read from them.
 */
package com.melvazo.composeActivities.myOrders

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.melvazo.R
import com.melvazo.checkout.dto.MyOrderStatusDTO
import com.melvazo.dto.OrderReviewPillItem
import com.melvazo.dto.OrderReviewPills
import com.melvazo.dto.post.PicturePostDTO
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.Coroutines
import com.melvazo.utils.ImageUtils
import com.melvazo.utils.NetworkUtils
import com.melvazo.utils.Resource
import com.melvazo.utils.StorageHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

@HiltViewModel
class OrderReviewViewModel @Inject constructor(val repo: MyOrdersRepository) : ViewModel() {

    var orderDetail: MyOrderStatusDTO ?= null
    var itemSelected : Int ?= null

    var productRating = mutableFloatStateOf(0F)
    var sellerRating = mutableFloatStateOf(0F)
    var deliveryRating = mutableFloatStateOf(0F)
    var reviewContent = mutableStateOf("")

    var showLoader = mutableStateOf(false)

    var reviewDescriptions = mutableStateListOf<OrderReviewPillItem>()
    var selectedTags = mutableStateListOf<Int>()

    var picturesList = mutableStateListOf<PicturePostDTO>()
    var showProgressDialog = mutableStateOf(false)
    var finishActivity = mutableStateOf(false)
    var isNewReview = true
    var showReviewSubmittedbottomSheet = mutableStateOf(false)

    /**
     * A StateFlow skips a value equal to the current one, so the screen has to call
     * resetDialogEvent after showing a message. Otherwise the same error text raised a second time
     * would not be shown again.
     */
    private val _dialogEvent = MutableStateFlow<String?>(null)
    val dialogEvent: StateFlow<String?> = _dialogEvent

    fun resetDialogEvent() {
        _dialogEvent.value = null
    }

    private val gson = Gson()

    /**
     * The collector runs inside Coroutines.default. onStart emits Loading before any repository
     * value, so showLoader is already true when the first real result arrives.
     */
    fun getReviewDescriptionPills() = Coroutines.default {
        val orderReviewDescriptionPillsUrl = BuildURLConfig.getOrderReviewDescriptionPillsUrl()
        showLoader.value = true
       repo.getReviewDescriptionPills(orderReviewDescriptionPillsUrl!!).onStart {
           emit(Resource.Loading())
       }.collect { response ->
           when(response){
               is Resource.Error -> {
                   showLoader.value = false
               }
               is Resource.Loading -> {
                   showLoader.value = true
               }
               is Resource.Success -> {
                   val orderReviewPills = gson.fromJson(
                       response.data,
                       OrderReviewPills::class.java
                   )
                   // Gson returns null for an empty body, hence the null-safe chain. Tags
                   // replace the pills already held, so calling this twice does not duplicate them.
                   orderReviewPills?.apply {
                       tags?.also {
                            if (it.isNotEmpty()){
                                reviewDescriptions.clear()
                                reviewDescriptions.addAll(it)
                            }
                       }
                   }
               }
           }
       }
    }

    fun submitReview(context : Context) = Coroutines.default {
            // A comment longer than 500 characters skips the request completely and changes no
            // state. A comment of exactly 500 characters is still sent.
            if (reviewContent.value.length <= 500) {
                sendRequestToSubmitFeedbackData(context)
            }
    }

    fun sendRequestToSubmitFeedbackData(context: Context) {
        val client = OkHttpClient()
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)

        // Compress and add images
        val imageFiles = mutableListOf<File>()
        // Each picture is scaled by ImageUtils and compressed to JPEG at quality 70. The bytes are
        // then written to a new file from StorageHandler, and that file is what gets uploaded.
        picturesList.forEach { dto ->
            val compressedBitmap =
                ImageUtils.getScaledImage(context, dto.picturePath)

            // Compress the bitmap to a byte array
            val byteArrayOutputStream = ByteArrayOutputStream()
            compressedBitmap.compress(
                Bitmap.CompressFormat.JPEG,
                70,
                byteArrayOutputStream
            )
            val byteArray = byteArrayOutputStream.toByteArray()

            // Save the compressed image to a file
            val compressedFile = StorageHandler.createImageFile()
            try {
                FileOutputStream(compressedFile).use { it.write(byteArray) }
            } catch (e: IOException) {
                compressedBitmap.recycle()
                viewModelScope.launch(Dispatchers.Main) {
                    _dialogEvent.value = e.message
                }
                return
            }
            compressedBitmap.recycle()
            imageFiles.add(compressedFile)
        }

        // Add compressed images as form data
        for (file in imageFiles) {
            // Every image uses the same bracketed field name, so the server receives them as one
            // list. An empty picturesList adds no image parts at all.
            builder.addFormDataPart(
                "product_feedback[product_feedback_pictures][]",
                file.name,
                RequestBody.create("image/jpeg".toMediaTypeOrNull(), file)
            )
        }

        // Add other data
        builder.addFormDataPart("product_feedback[comment]", reviewContent.value)
        // Ratings are truncated to whole numbers, so a rating of 3.5 is sent as "3" and 0.9 is
        // sent as "0".
        builder.addFormDataPart("product_feedback[rating]",productRating.floatValue.toInt().toString())
        builder.addFormDataPart("product_feedback[seller_rating]",sellerRating.floatValue.toInt().toString())
        builder.addFormDataPart("product_feedback[delivery_rating]",deliveryRating.floatValue.toInt().toString())
        // The item at index itemSelected supplies the id. If orderDetail or its items are null,
        // the safe-call chain sends the literal text "null".
        builder.addFormDataPart("cart_item_id",orderDetail?.items?.get(itemSelected!!)?.id.toString())
        // Kotlin list formatting sends the tags as one text field, for example "[2, 5]", or "[]"
        // when no tag is selected.
        builder.addFormDataPart("product_feedback[tags]",selectedTags.toList().toString())

        val requestBody = builder.build()
        showProgressDialog.value = true
        // Build the request
        val request = Request.Builder()
            .url(BuildURLConfig.getUrlToItemFeedback()!!)
            .post(requestBody)
            .build()


        // enqueue returns at once and runs the callbacks on an OkHttp worker thread. dialogEvent
        // changes are posted to the main thread through viewModelScope, while the Compose state
        // flags are written directly from the callback.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                showProgressDialog.value = false
                // Without connectivity the message is a generic string resource. Otherwise the
                // exception's own message is shown.
                if (!NetworkUtils.isNetworkAvailable()) {
                    viewModelScope.launch(Dispatchers.Main) {
                        _dialogEvent.value = context.getString(R.string.other_error)
                    }
                } else {
                    viewModelScope.launch(Dispatchers.Main) {
                        _dialogEvent.value = e.message
                    }
                }
            }

            // Any HTTP response lands here; only a successful status counts as a submission, an
            // error status shows the status message instead.
            override fun onResponse(call: Call, response: Response) {
                showProgressDialog.value = false
                // use closes the response after reading its status, so the body is never read.
                // Only a 2xx status counts as success.
                if (response.use { it.isSuccessful }) {
                    showReviewSubmittedbottomSheet.value = true
                    finishActivity.value = true
                    // Marks this review as already submitted for the rest of the ViewModel's life.
                    isNewReview = false
                } else {
                    viewModelScope.launch(Dispatchers.Main) {
                        _dialogEvent.value = response.message
                    }
                }
            }
        })
    }

}
