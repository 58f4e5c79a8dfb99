/*
 * Saves ads to the server's wish list and removes them from it by sending GET requests through the
 * injected IRequest. This object registers itself as the request listener and passes every success
 * or failure unchanged to mListener. mListener tells the two operations apart by the request code
 * set on each request.
 */
package com.melvazo.helper.ad;

import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dto.AdResult;
import com.melvazo.dto.DefaultResponse;
import com.melvazo.dto.PwGetRequestObject;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.interfaces.ISaveable;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.network.IRequest;
import com.melvazo.utils.BuildURLConfig;

import java.util.Map;

@SuppressWarnings("unused")
public class AdRemoteSaveHelper implements ISaveable, PwRequestListener {

    public AdResult mAdResult;
    public IRequest iNetworkRequest;
    public PwRequestListener mListener;

    public AdRemoteSaveHelper(IRequest iNetworkRequest, PwRequestListener mListener) {
        this.iNetworkRequest = iNetworkRequest;
        this.mListener = mListener;
    }

    @Override
    public void save(Object adResult) {
        try {
            this.mAdResult = (AdResult) adResult;
            // An ad with listing id 0 is not sent. remove has no such check and sends whatever id
            // the ad holds.
            if (mAdResult != null && mAdResult.getAdListingId() != 0) {

                PwGetRequestObject pwGetRequestObject = new PwGetRequestObject();
                pwGetRequestObject.setRequestCode(NetworkRequestKey.SAVE_AD_REQUEST_CODE)
                        .setUrl(BuildURLConfig.getURLToSaveAdToWishList(mAdResult.getAdListingId()))
                        .setNetworkRequestListener(this);

                iNetworkRequest.performGetRequest(DefaultResponse.class, pwGetRequestObject);
            }
        } catch (ClassCastException classCastException){
            // An argument that is not an AdResult is only logged, so no request is made and
            // mListener hears nothing.
            DebugHelper.printException(classCastException);
        }

    }

    @Override
    public void remove(Object adResult) {
        try {
            this.mAdResult = (AdResult) adResult;
            if (mAdResult != null) {
                PwGetRequestObject pwGetRequestObject = new PwGetRequestObject();
                pwGetRequestObject.setNetworkRequestListener(this)
                        .setUrl(BuildURLConfig.getURLForRemoveSavedAds(mAdResult.getAdListingId() + ""))
                        .setRequestCode(NetworkRequestKey.REMOVE_SAVED_AD_REQUEST_CODE);
                iNetworkRequest.performGetRequest(DefaultResponse.class, pwGetRequestObject);
            }
        } catch (ClassCastException classCastException){
            DebugHelper.printException(classCastException);
        }
    }

    @Override
    public Map<Integer, Object> retrieveAll() {
        // No remote list is kept here, so callers get null rather than a map.
        return null;
    }


    @Override
    public void onFailure(ResponseDTO mResult) {
        mListener.onFailure(mResult);
    }

    @Override
    public void onSuccess(ResponseDTO mResult) {
        mListener.onSuccess(mResult);
    }
}
