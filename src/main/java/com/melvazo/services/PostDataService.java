/*
 * Posts a batch of IPostData items one at a time using the HTTP method a subclass supplies, and
 * reports the start, each item's progress and the finish as broadcasts. onHandleWork copies the
 * pending items from PostServiceDataHolder into objectToPost, broadcasts the start, then posts
 * index 0. Each response or error goes through onRequestCompleteOps, which stores it on the item,
 * broadcasts progress and calls postNext, so the whole batch runs as a chain of nested calls on
 * the work thread. postingDataIndex is the shared cursor and must point at the item whose request
 * just returned.
 */
package com.melvazo.services;

import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.google.gson.Gson;
import com.melvazo.dataholder.PostServiceDataHolder;
import com.melvazo.helper.ValueVerificationHelper;
import com.melvazo.interfaces.IPostData;
import com.melvazo.methods.PwHttpMethod;
import com.melvazo.receiver.PWActions;
import com.melvazo.utils.DebugHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class PostDataService extends JobIntentService {

    /**
     * Local copy of the items for this run. Failed items are removed only from the holder, never
     * from this list, so indexes stay stable while the run goes on.
     */
    public List<IPostData> objectToPost = new ArrayList<>();

    public int postingDataIndex;
    public static final String COMPLETED = "Completed ";
    public static final String OF = " of ";

    public abstract PwHttpMethod getPostDraftMethod();

    public int getPostingDataIndex() {
        return postingDataIndex;
    }

    @Override
    public void onHandleWork(Intent intent) {

        addDataToBePosted();
        broadCastStartEvent();

        // addDataToBePosted has just reset postingDataIndex to 0, so this always starts with the
        // first item.
        startPostingDataForIndex(postingDataIndex);
    }

    /**
     * All the data to be posted will be added from here
     * Default implementation adds data from PostServiceDataHolder
     */
    public void addDataToBePosted() {
        this.postingDataIndex = 0;
        objectToPost.clear();
        objectToPost.addAll(PostServiceDataHolder.getDataToPost());
    }

    /**
     * An index past the end ends the run; with an empty list, the first call goes straight to the
     * finish broadcast.
     */
    public final void startPostingDataForIndex(int index) {
        if (objectToPost != null && objectToPost.size() > index)
            sendPostRequest(objectToPost.get(index));
        else
            broadCastFinishEvent();
    }

    public void sendPostRequest(IPostData ipd) {

        PwHttpMethod httpMethod = getPostDraftMethod();

        try {

            // A response and an exception both end in onRequestCompleteOps, which moves on to the
            // next item.
            Object response = httpMethod.execute(ipd);
            onRequestCompleteOps(response);

        } catch (Exception e) {
            DebugHelper.printException(e);
            sendErrorResponse(e.getMessage());
        }
    }

    /**
     * Calls onRequestCompleteOps with exception response
     */
    public void sendErrorResponse(String errors) {
        // Wraps the message as {"error": [message]} so that a failure goes through the same
        // success check and progress broadcast as a real response.
        Map<String, String[]> map = new LinkedHashMap();
        map.put("error", new String[]{errors});
        onRequestCompleteOps(map);
    }

    public void postNext() {
        startPostingDataForIndex(++postingDataIndex);
    }

    public void onRequestCompleteOps(Object response) {

        IPostData postData = objectToPost.get(postingDataIndex);
        postData.setResponse(response);

        // An unsuccessful item moves to the holder's failed list, but the run still continues with
        // the next item.
        if (!(ValueVerificationHelper.isSuccessful(response))) {
            PostServiceDataHolder.addFailedToPostData(postData);
            PostServiceDataHolder.removePostingData(postData);
        } else {
            DebugHelper.printData(new Gson().toJson(response));
        }

        // Broadcast progress
        broadCastProgress(postData);

        postNext();
    }

    public void broadCastProgress(IPostData oldData) {
        // postingDataIndex is zero-based, so after the first of three items the message reads
        // "Completed 1 of 3".
        String message = COMPLETED + (postingDataIndex + 1) + OF + objectToPost.size();
        Intent intent = new Intent();
        intent.setAction(PWActions.PostDataActions.UPDATE_POSTING_PROGRESS);
        intent.putExtra("MESSAGE", message);
        intent.putExtra("RESPONSE_OBJECT", oldData);
        sendPWBroadCast(intent);
    }

    public final void sendPWBroadCast(Intent broadcastIntent) {
        broadcastIntent.addCategory(Intent.CATEGORY_DEFAULT);
        sendBroadcast(broadcastIntent);
    }

    public void broadCastFinishEvent() {
        Intent intent = new Intent();
        PostServiceDataHolder.clearAll();
        intent.setAction(PWActions.PostDataActions.FINISH_POSTING);
        sendPWBroadCast(intent);
    }

    public List<IPostData> getObjectToPost() {
        return objectToPost;
    }

    public final void broadCastStartEvent() {
        Intent intent = new Intent();
        intent.setAction(PWActions.PostDataActions.START_POSTING);
        sendPWBroadCast(intent);
    }
}
