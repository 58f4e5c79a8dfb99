/*
 * Runs as a WorkManager job that sends one batch of ad view counts to the server. doWork rebuilds
 * the counts from the ids input and wraps them with the url in a single POST entry. It then walks
 * objectToPost by postingDataIndex: each response is attached to its entry and broadcast as
 * progress, postNext moves on, and a finish broadcast follows once the list is used up.
 * Unsuccessful responses cause the counts to be written back through AdViewsDataHelper under the
 * input filename.
 */
package com.melvazo.services

import android.content.Context
import android.content.Intent
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.melvazo.async.PostAdViewMethod
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.dataholder.PostServiceDataHolder
import com.melvazo.dto.AdViewIncreaseDTO
import com.melvazo.dto.search.PostAdViewRequestsDTO
import com.melvazo.helper.ad.adviews.AdViewsDataHelper
import com.melvazo.interfaces.IPostData
import com.melvazo.methods.PwHttpMethod
import com.melvazo.receiver.PWActions
import com.melvazo.sell.dto.PostDraftDTO
import org.springframework.http.HttpMethod

class UpdateAdViewCountService(
    ctx: Context,
    params: WorkerParameters
) : Worker(ctx, params) {

    val OF = " of "
    val COMPLETED = "Completed "

    lateinit var postData: PostAdViewRequestsDTO
    val objectToPost: ArrayList<IPostData> = ArrayList()
    val context: Context = ctx
    /**
     * This is the index of the entry being sent, which broadCastProgress and onRequestCompleteOps
     * both read; only postNext advances it.
     */
    var postingDataIndex: Int = 0

    override fun doWork(): Result {
        try {
            inputData?.let {
                val gson = Gson()
                // Gson reads an untyped map with string keys and Double numbers, so {"12": 3}
                // gives key "12" and value 3.0, which the loop turns into 12 → 3. A missing ids
                // value or a non-numeric key throws, and the job then returns failure.
                val hashMap =
                    gson.fromJson(it.getString("ids"), HashMap::class.java) as HashMap<Any, Any>
                val filename = it.getString("filename")
                val url = it.getString("url")
                val adViewHashMap = HashMap<Int , Int>()
                hashMap.onEach {  (key,value) ->
                    adViewHashMap[key.toString().toInt()] = (value as Double).toInt()
                }


                val postDataList = ArrayList<IPostData>()
                val adViewIncrease = AdViewIncreaseDTO("view_count", adViewHashMap)
                postDataList.add(PostDraftDTO(adViewIncrease,url, HttpMethod.POST))

                postData = PostAdViewRequestsDTO(postDataList, filename)
            }

            addDataToBePosted()
            broadCastStartEvent()
            // Posting runs synchronously on the worker thread, so success is returned only after
            // the finish broadcast.
            startPostingDataForIndex(postingDataIndex)

            return Result.success()
        } catch (e: Exception) {
            DebugHelper.printException(e)
            return Result.failure()
        }
    }

    open fun getPostDraftMethod(): PwHttpMethod {
        return PostAdViewMethod()
    }

    fun addDataToBePosted() {
        objectToPost.addAll(postData.postDataList)
    }

    fun broadCastStartEvent() {
        val i = Intent()
        i.action = PWActions.PostDataActions.START_POSTING
        sendPWBroadCast(i)
    }

    fun broadCastFinishEvent() {
        val i = Intent()
        PostServiceDataHolder.clearAll()
        i.action = PWActions.PostDataActions.FINISH_POSTING
        sendPWBroadCast(i)
    }

    protected fun sendPWBroadCast(broadcastIntent: Intent) {
        broadcastIntent.addCategory(Intent.CATEGORY_DEFAULT)
        context.sendBroadcast(broadcastIntent)
    }

    fun broadCastProgress(data: IPostData) {
        // With index 0 and one entry, this reads Completed 1 of 1.
        val message: String = COMPLETED + (postingDataIndex + 1) + OF + objectToPost.size
        val i = Intent()
        i.action = PWActions.PostDataActions.UPDATE_POSTING_PROGRESS
        i.putExtra("MESSAGE", message)
        i.putExtra("RESPONSE_OBJECT", data)
        sendPWBroadCast(i)
    }

    fun startPostingDataForIndex(postingDataIndex: Int) {
        if (objectToPost.size > postingDataIndex) {
            val dto: IPostData = objectToPost.get(postingDataIndex)
            sendPostRequest(dto)
        } else {
            broadCastFinishEvent()
        }
    }

    fun sendPostRequest(postData: IPostData) {
        val postDraftMethod: PwHttpMethod = getPostDraftMethod()

        // Any exception from execute, or from handling its response, is turned into an error map
        // by sendErrorResponse instead of failing the work.
        try {
            val response = postDraftMethod.execute(postData)
            onRequestCompleteOps(response as Any)
        } catch (e: Exception) {
            DebugHelper.printException(e)
            // A null exception message falls back to the exception's description.
            sendErrorResponse(e.message ?: e.toString())
        }
    }

    fun onRequestCompleteOps(response: Any) {

        val requestData = objectToPost.get(postingDataIndex)
        requestData.setResponse(response)
        broadCastProgress(requestData)
        // postNext recurses through the rest of the list before this call's failure check runs, so
        // re-storing happens after the finish broadcast.
        postNext()

        // Store the view counts again when the request did not succeed
        if(!ValueVerificationHelper.isSuccessful(response)) {
            var adviewHelper = AdViewsDataHelper(postData.fileName)
            // The cast assumes each entry carries an AdViewIncreaseDTO, as the single entry built
            // in doWork does.
            val dto = requestData.postData as AdViewIncreaseDTO
            adviewHelper.putAll(dto.adViewHash)
        }
    }

    fun sendErrorResponse(message: String) {
        val errorResponse = LinkedHashMap<String, Any>()
        // The error map takes the same path as a real response, so it is broadcast as progress
        // and, if isSuccessful rejects it, the counts are re-stored.
        errorResponse["error"] = message
        onRequestCompleteOps(errorResponse)
    }

    fun postNext() {
        postingDataIndex++
        startPostingDataForIndex(postingDataIndex)
    }

}
