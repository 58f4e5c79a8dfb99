/*
 * Saves a ride post to the server, either as a new ride or as an edit of an existing one, while
 * showing a progress dialog and reporting to a listener. The constructor builds the Retrofit
 * ApiService and keeps only pictures whose ids are numeric. execute launches a main-thread
 * coroutine that writes those ids into session slots, lets the ride DTO read them back, and then
 * sends a POST or a PUT. handleResponse reports to the listener, broadcasts on success and blanks
 * the session slots. cancel ends in onCancelled.
 */
package com.melvazo.async

import android.app.Activity
import android.content.Context
import android.os.Bundle

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.melvazo.R
import com.melvazo.core.Session
import com.melvazo.core.networking.ApiService
import com.melvazo.core.utilities.NetworkUtils
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.post.PicturePostDTO
import com.melvazo.dto.post.PostCoolRideDTO
import com.melvazo.listeners.AddCoolRideListener
import com.melvazo.listeners.observer.ChangeEvents
import com.melvazo.listeners.observer.EventsListeners
import com.melvazo.listeners.observer.ListenerCategory
import com.melvazo.ui.CustomProgressDialog
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.Config

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import org.apache.commons.lang3.StringUtils

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class AddCoolRideBackgroundTask(
    val mContext: Context,
    val mPostCoolRide: PostCoolRideDTO,
    picturesList: List<PicturePostDTO>,
    val mAddCoolRideListener: AddCoolRideListener?,
    val rideId: Int
) {

    private var mProgressDialog: CustomProgressDialog? = null
    private var apiService: ApiService
    private val uploadedPictureIdList: MutableList<PicturePostDTO> = mutableListOf()
    /**
     * Assigned only by execute, so execute must run before cancel.
     */
    lateinit var job: Job


    init {
        val retrofit = Retrofit.Builder()
            .baseUrl(Config.getBaseURLForRetrofit())
            .addConverterFactory(GsonConverterFactory.create())
            .build()


        apiService = retrofit.create(ApiService::class.java)

        picturesList.forEach {
            if (StringUtils.isNumeric(it.pictureId)) uploadedPictureIdList.add(it)
        }
    }


    fun execute() {
        // SupervisorJob gives the coroutine its own standalone job, and Dispatchers.Main keeps the
        // dialog and listener calls on the main thread.
        job = CoroutineScope(Dispatchers.Main + SupervisorJob()).launch {
            try {

                mProgressDialog = CustomProgressDialog(mContext)
                mProgressDialog?.show(mContext.getString(R.string.uploading_pictures), false)

                // Store uploaded picture ids in the session slots, blanking the unused ones
                for (iter in 1..20) {
                    // With 3 uploaded ids, PICTURE_1 to PICTURE_3 receive them and PICTURE_4 to
                    // PICTURE_20 get "blank_string_key". Ids past the twentieth are not stored.
                    if (iter <= uploadedPictureIdList.size) {
                        Session.put("PICTURE_" + iter, uploadedPictureIdList[iter - 1].pictureId)
                    } else {
                        Session.put("PICTURE_" + iter, "blank_string_key")
                    }
                }
                // This must follow the slot loop, because the ride reads its picture attributes
                // from those session keys.
                mPostCoolRide.ride.updatePictureAttributesPostFromSession()

                dismissProgressDialog()

                // Show progress dialog again for sending the ride data
                mProgressDialog?.show(mContext.getString(R.string.saving_your_ride), false)
                sendAddUpdateCoolRideRequest()

            } catch (e: CancellationException) {
                // Cancellation inside the request is rethrown and ends here, so the listener
                // receives the cancelled message.
                onCancelled()
            } catch (e: Exception) {
                dismissProgressDialog()
                notifyListenerForFailure(
                    e.message ?: mContext.getString(R.string.something_went_wrong)
                )
            }
        }
    }

    private suspend fun sendAddUpdateCoolRideRequest() {
        try {
            // rideId selects the verb: 0 posts to the add URL, and any other value PUTs to the
            // edit URL for that id. A null URL throws at !! and is reported through the failure
            // path below.
            val response: Response<*> = if (isRideEditMode()) {
                val url = BuildURLConfig.getUrlToEditCoolRide(rideId)
                apiService.makePUTRequest(url!!, NetworkUtils.getPostingObject(mPostCoolRide))
            } else {
                val url = BuildURLConfig.getUrlToAddCoolRide()
                apiService.makePOSTRequest(url!!, NetworkUtils.getPostingObject(mPostCoolRide))
            }
            handleResponse(response)
        } catch (e: CancellationException) {
            // Rethrown so that execute's cancellation handler runs instead of the generic failure
            // path.
            throw e
        } catch (e: Exception) {
            dismissProgressDialog()
            notifyListenerForFailure(
                e.message ?: mContext.getString(R.string.internet_connection_error)
            )
        }
    }

    private fun handleResponse(response: Response<*>) {
        dismissProgressDialog() // Ensure the dialog is dismissed

        val responseDTO = Gson().fromJson(response.body() as JsonElement?, ResponseDTO::class.java)
        if (response.isSuccessful) {
            // A successful reply with a DTO and an empty message counts as success. A non-empty
            // message goes to the success callback with isSuccess false and fixed text. A missing
            // DTO reports response.message() as a failure.
            if (responseDTO != null) {
                if (responseDTO.message.isNullOrEmpty()) {
                    notifyListenerForSuccess("Ride added successfully", true)
                } else {
                    notifyListenerForSuccess(
                        "Something went wrong please check your internet connect or try again later",
                        false
                    )
                }
            } else {
                notifyListenerForFailure(response.message())
            }
        } else {
            // Unsuccessful replies report the error body text, or "Request failed" when there is
            // none.
            notifyListenerForFailure(response.errorBody()?.string() ?: "Request failed")
        }
        // This runs after every handled response, successful or not, and blanks both the URI slots
        // and the picture slots 1 to 20. The exception paths before this point leave the slots as
        // they were set.
        for (iter in 1..20) {
            Session.put("URI_PICTURE#" + iter, "blank_string_key")
            Session.put("PICTURE_" + iter, "blank_string_key")
        }
    }

    private fun onCancelled() {
        dismissProgressDialog() // Ensure the dialog is dismissed
        notifyListenerForFailure(mContext.getString(R.string.request_cancelled))
    }

    private fun notifyListenerForFailure(errorMessage: String) {
        mAddCoolRideListener?.onAdCoolRideFailure(errorMessage)
    }

    private fun notifyListenerForSuccess(message: String, isSuccess: Boolean) {
        // Only a real success broadcasts; the listener is called either way.
        if (isSuccess) {
            val details = if (isRideEditMode()) {
                mContext.getString(R.string.ride_updated_successfully)
            } else {
                mContext.getString(R.string.ride_added_successfully)
            }
            sendRideStatusUpdatedBroadcast(details)
        }
        mAddCoolRideListener?.onAddCoolRideSuccess(message, isSuccess)
    }

    private fun dismissProgressDialog() {
        // mContext is cast to Activity, so it must be one. Nothing is dismissed once the activity
        // is finishing.
        if ((mContext as Activity).isFinishing) return
        mProgressDialog?.takeIf { it.isShowing() }?.dismiss()
    }

    private fun isRideEditMode(): Boolean {
        return rideId != 0
    }

    private fun sendRideStatusUpdatedBroadcast(details: String) {
        val bundle = Bundle().apply {
            putString("DETAILS", details)
        }

        // Edits broadcast COOL_RIDE_SHOWN_OFF and new rides broadcast COOL_RIDE_ADDED. Both go
        // under COOL_RIDE_OBJECT_UPDATED, with the text stored under DETAILS.
        val events = if (isRideEditMode()) {
            ChangeEvents.COOL_RIDE_SHOWN_OFF
        } else {
            ChangeEvents.COOL_RIDE_ADDED
        }

        EventsListeners.getInstance().broadCastEvent(
            ListenerCategory.COOL_RIDE_OBJECT_UPDATED,
            events,
            bundle
        )
    }

    // Cancels the running job
    fun cancel() {
        job.cancel()
    }

    companion object

}
