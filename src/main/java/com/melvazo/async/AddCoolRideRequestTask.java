/*
 * Saves a ride with its pictures in two stages. A background step writes up to twenty picture ids
 * into numbered session slots and has the ride read them back. Then, on the main thread, the
 * upload dialog is swapped for a saving dialog and an add or edit request is sent. The reply comes
 * through the PwRequestListener callbacks, which dismiss the dialog, clear the picture slots on
 * success and report to the AddCoolRideListener. Cancelling the task cancels all pending requests
 * and reports a failure.
 */
package com.melvazo.async;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import com.melvazo.R;
import com.melvazo.application.Session;
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey;
import com.melvazo.dialogs.CustomDialogBox;
import com.melvazo.dto.PostAdResponse;
import com.melvazo.dto.PwPutRequestObject;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.dto.ResponseUpdateRide;
import com.melvazo.dto.post.PicturePostDTO;
import com.melvazo.dto.post.PostCoolRideDTO;
import com.melvazo.helper.ValueVerificationHelper;
import com.melvazo.listeners.AddCoolRideListener;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.listeners.observer.ChangeEvents;
import com.melvazo.listeners.observer.EventsListeners;
import com.melvazo.listeners.observer.ListenerCategory;
import com.melvazo.network.IRequest;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.DebugHelper;
import com.melvazo.utils.ErrorUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class AddCoolRideRequestTask extends AsyncTask<Void,Void,Void> implements PwRequestListener{

    public Context mContext;
    public ProgressDialog mProgressDialog ;
    public PostCoolRideDTO mPostCoolRide;
    /**
     * Only the pictures whose id is all digits, in the order given.
     */
    public List<PicturePostDTO> uploadedPictureIdList;
    public AddCoolRideListener mAddCoolRideListener;
    /**
     * Carries the save request; onCancelled cancels all requests on it.
     */
    public IRequest iNetworkRequest;

    public AddCoolRideRequestTask(Context context, PostCoolRideDTO postCoolRide, List<PicturePostDTO> pictures, AddCoolRideListener addCoolRideListener, IRequest iRequest) {
        mContext = context;
        mPostCoolRide = postCoolRide;

        uploadedPictureIdList = new ArrayList<>();

        // StringUtils.isNumeric keeps ids such as "482" and drops null, empty or non-digit ids
        // such as "-1" or "12a".
        for (PicturePostDTO picture :pictures){
            if(StringUtils.isNumeric(picture.getPictureId()))
                uploadedPictureIdList.add(picture);
        }

        mAddCoolRideListener = addCoolRideListener;
        iNetworkRequest = iRequest;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        mProgressDialog = CustomDialogBox.showProgressDialog(mContext, mContext.getString(R.string.uploading_pictures), false);
    }

    @Override
    public Void doInBackground(Void... params) {

        // Fills all twenty slots so none keeps a stale id: with three kept pictures, PICTURE_1 to
        // PICTURE_3 get their ids and PICTURE_4 to PICTURE_20 get "blank_string_key"; pictures
        // past the twentieth are not placed.
        for (int i = 1 ; i <= 20; i++){
            if(i <= uploadedPictureIdList.size())
                Session.put("PICTURE_" + i, uploadedPictureIdList.get(i-1).getPictureId());
            else
                Session.put("PICTURE_" + i, "blank_string_key");
        }
        // The ride reads its picture attributes from the slots just written, so this must come
        // after the loop.
        mPostCoolRide.getRide().updatePictureAttributesPostFromSession();
        return null;
    }

    @Override
    public void onCancelled() {
        iNetworkRequest.cancelAllRequest();
        dismissProgressDialog();
        // The listener gets the localized "request cancelled" text as the failure message.
        notifyListenerForFailure(mContext.getString(R.string.request_cancelled));
        super.onCancelled();
    }

    @Override
    public void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        dismissProgressDialog();
        // The saving dialog stays open until onSuccess or onFailure dismisses it.
        mProgressDialog = CustomDialogBox.showProgressDialog(mContext, mContext.getString(R.string.saving_your_ride), false);
        sendAddUpdateCoolRideRequest();

    }

    public final void sendAddUpdateCoolRideRequest() {
        // A non-zero ride id means an existing ride: it is sent by PUT to an edit URL built from
        // that id and parsed as ResponseUpdateRide. Otherwise the same PwPutRequestObject type is
        // sent by POST to the add URL and parsed as PostAdResponse.
        if(isRideEditMode()){
            String url = BuildURLConfig.getUrlToEditCoolRide(mPostCoolRide.getRide().getRideId());
            PwPutRequestObject editRequest = new PwPutRequestObject();
            editRequest.setObject(mPostCoolRide);//edit
            editRequest.setNetworkRequestListener(this).setRequestCode(NetworkRequestKey.COOL_RIDE_UPDATE_REQUEST_CODE).setUrl(url);
            iNetworkRequest.performPutRequest(ResponseUpdateRide.class,editRequest);
        }else {
            String url = BuildURLConfig.getUrlToAddCoolRide();
            PwPutRequestObject coolRideRequest = new PwPutRequestObject();
            coolRideRequest.setObject(mPostCoolRide);//add
            // The request code decides which branch of onSuccess and onFailure handles the reply.
            coolRideRequest.setRequestCode(NetworkRequestKey.COOL_RIDE_ADD_REQUEST_CODE).setUrl(url).setNetworkRequestListener(this);
            iNetworkRequest.performPostRequest(PostAdResponse.class,coolRideRequest);
        }
    }

    public final void notifyListenerForFailure(String message){
        if(mAddCoolRideListener != null)
            mAddCoolRideListener.onAdCoolRideFailure(message);
    }

    public final void notifyListenerForSuccess(String message, boolean rideUpdated){
        if(mAddCoolRideListener != null) {
            // The broadcast goes out only when a listener is set, and before that listener is
            // called.
            sendRideStatusUpdatedBroadcast("Ride Updated");
            mAddCoolRideListener.onAddCoolRideSuccess(message,rideUpdated);
        }
    }

    public final void dismissProgressDialog(){

        if(mProgressDialog != null && mProgressDialog.isShowing()){
            mProgressDialog.dismiss();
        }

    }

    public final boolean isRideEditMode(){
        // A ride id of zero is taken as a new ride.
        return mPostCoolRide.getRide().getRideId() != 0;
    }

    @Override
    public void onFailure(ResponseDTO errorResponseDTO) {

        // Both codes close the dialog and pass the server message to the listener; the session
        // picture slots are left as written.
        switch (errorResponseDTO.getRequestCode()){

            case NetworkRequestKey.COOL_RIDE_UPDATE_REQUEST_CODE:{
                dismissProgressDialog();
                notifyListenerForFailure(errorResponseDTO.getMessage());
                break;
            }
            case NetworkRequestKey.COOL_RIDE_ADD_REQUEST_CODE:{
                dismissProgressDialog();
                notifyListenerForFailure(errorResponseDTO.getMessage());
                break;
            }
        }

    }

    @Override
    public void onSuccess(ResponseDTO responseDTO) {

        switch (responseDTO.getRequestCode()){

            case NetworkRequestKey.COOL_RIDE_UPDATE_REQUEST_CODE:{
                ResponseUpdateRide response = (ResponseUpdateRide) responseDTO.getResponseObject();
                dismissProgressDialog();

                logError(response.getError());

                // Clears both the URI and id slots 1 to 20 so a later ride starts with empty
                // slots.
                for (int i = 1 ; i <= 20; i++){
                    Session.put("URI_PICTURE#"+i,"blank_string_key");
                    Session.put("PICTURE_" + i, "blank_string_key");
                }

                // The second argument is true only when the error text is missing, so the ride
                // counts as updated only if the server gave no error; the success message is
                // passed either way.
                notifyListenerForSuccess(response.getSuccess(),ValueVerificationHelper.isValueMissing(ErrorUtils.getError(response.getError())));
                break;
            }
            case NetworkRequestKey.COOL_RIDE_ADD_REQUEST_CODE:{
                PostAdResponse response = (PostAdResponse) responseDTO.getResponseObject();
                dismissProgressDialog();

                logError(response.getError());

                for (int i = 1 ; i <= 20; i++){
                    Session.put("URI_PICTURE#"+i,"blank_string_key");
                    Session.put("PICTURE_" + i, "blank_string_key");
                }

                notifyListenerForSuccess(response.getSuccess(),ValueVerificationHelper.isValueMissing(ErrorUtils.getError(response.getError())));
                break;
            }
        }
    }
    public final void logError(String[] error) {

        // Error text that is present is logged and shown as a long toast; missing text is only
        // logged.
        DebugHelper.printData(ErrorUtils.getError(error));

        if(!ValueVerificationHelper.isValueMissing(ErrorUtils.getError(error)))
            Toast.makeText(mContext,ErrorUtils.getError(error),Toast.LENGTH_LONG).show();
    }
    public final void sendRideStatusUpdatedBroadcast(String details){
        Bundle bundle = new Bundle();
        bundle.putString("DETAILS", details);

        // Listeners registered for COOL_RIDE_OBJECT_UPDATED receive the bundle with its DETAILS
        // string.
        EventsListeners.getInstance().broadCastEvent(ListenerCategory.COOL_RIDE_OBJECT_UPDATED, ChangeEvents.COOL_RIDE_SHOWN_OFF,bundle);
    }
}
