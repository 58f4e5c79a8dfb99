/*
 * Loads the user's credits with a GET request and parses the reply as MyCreditsResultDTO. It
 * implements the listener itself instead of using the network base, so both callbacks pass the
 * boundary the request code carried on the response, followed by the response.
 */
package com.melvazo.bl;

import com.melvazo.businessbounderies.IOBoundry;
import com.melvazo.dto.PwGetRequestObject;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.dto.user.MyCreditsResultDTO;
import com.melvazo.factories.NetworkRequestFactory;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.utils.BuildURLConfig;

public class MyCreditsInteractor extends InteractorBase implements PwRequestListener {

    public MyCreditsInteractor(IOBoundry IOBoundry) {
        super(IOBoundry);
    }


    @Override
    public void onFailure(ResponseDTO responseDTO) {
        getIoBoundry().execute(responseDTO.getRequestCode(), responseDTO);
    }

    @Override
    public void onSuccess(ResponseDTO responseDTO) {
        getIoBoundry().execute(responseDTO.getRequestCode(), responseDTO);
    }

    @Override
    public void execute(Object... params) {
        String url = BuildURLConfig.getMyCreditsUrl();

        PwGetRequestObject getRequestObject = new PwGetRequestObject();
        // Code 142 is set on the outgoing request; the boundary receives whatever code the
        // response reports.
        getRequestObject.setRequestCode(142);
        getRequestObject.setNetworkRequestListener(this);
        getRequestObject.setUrl(url);

        NetworkRequestFactory.getRequestObject().performGetRequest(MyCreditsResultDTO.class, getRequestObject);
    }
}
