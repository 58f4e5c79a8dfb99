package com.melvazo.helper.ride;

import com.melvazo.dto.DefaultResponse;
import com.melvazo.dto.PwGetRequestObject;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.interfaces.ISaveable;
import com.melvazo.listeners.AdSaveActionListener;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.network.IRequest;
import com.melvazo.utils.BuildURLConfig;

import java.util.Map;

/**
 * Removes a user's ride on the server (the delete ride end point) and reports the outcome to the
 * listener. Rides are added through their own form, so save does nothing here.
 */
public class CoolRideRemoteSaveHelper implements ISaveable, PwRequestListener {

    /** Request code of the delete ride call (as MyGarageActivity's delete). */
    private static final int REMOVE_RIDE_REQUEST_CODE = 132;

    public IRequest iNetworkRequest;
    public AdSaveActionListener mListener;

    public CoolRideRemoteSaveHelper(IRequest iNetworkRequest, AdSaveActionListener mListener) {
        this.iNetworkRequest = iNetworkRequest;
        this.mListener = mListener;
    }

    @Override
    public void save(Object object) {
    }

    /**
     * @param rideId the id of the ride (String)
     */
    @Override
    public void remove(Object rideId) {
        PwGetRequestObject pwGetRequestObject = new PwGetRequestObject();
        pwGetRequestObject.setRequestCode(REMOVE_RIDE_REQUEST_CODE)
                .setUrl(BuildURLConfig.getDeleteRideUrl(String.valueOf(rideId)))
                .setNetworkRequestListener(this);
        iNetworkRequest.performGetRequest(DefaultResponse.class, pwGetRequestObject);
    }

    @Override
    public Map<Integer, Object> retrieveAll() {
        return null;
    }

    @Override
    public void onSuccess(ResponseDTO responseDTO) {
        Object response = responseDTO.getResponseObject();
        if (response instanceof DefaultResponse && !((DefaultResponse) response).isRequestSuccessfull()) {
            mListener.onAdRemoveFailure(((DefaultResponse) response).getError());
        } else {
            mListener.onAdRemoveSuccess(response instanceof DefaultResponse ? ((DefaultResponse) response).getSuccess() : responseDTO.getMessage());
        }
    }

    @Override
    public void onFailure(ResponseDTO responseDTO) {
        mListener.onAdRemoveFailure(responseDTO.getMessage());
    }
}
