/*
 * Subscribes an email to the newsletter with a GET request and reports to the boundary a Boolean
 * outcome followed by the server message. It uses its own anonymous listener instead of the
 * network base class. A failure maps to false, and a success is judged by its message.
 */
package com.melvazo.bl;

import com.melvazo.businessbounderies.IOBoundry;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.core.keys.ActivityRequestKeys;
import com.melvazo.dto.DefaultResponse;
import com.melvazo.dto.PwGetRequestObject;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.factories.NetworkRequestFactory;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.utils.BuildURLConfig;

public class SubscribeNewsLetter extends InteractorBase {

    public SubscribeNewsLetter(IOBoundry IOBoundry) {
        super(IOBoundry);
    }

    @Override
    public void execute(Object... params) {

        // params[0] must be the email String; BuildURLConfig places it into the URL.
        String email = (String) params[0];
        String url = BuildURLConfig.getSubscribeNewsLetter(email);

        PwGetRequestObject getRequestObject = new PwGetRequestObject();
        // The code comes from ActivityRequestKeys, not from NetworkRequestKey.
        getRequestObject.setRequestCode(ActivityRequestKeys.SUBSCRIBE_NEWS_LETTER);
        getRequestObject.setUrl(url);
        getRequestObject.setNetworkRequestListener(new PwRequestListener() {
            @Override
            public void onFailure(ResponseDTO responseDTO) {
                sendResult(false, responseDTO.getMessage());
            }


            @Override
            public void onSuccess(ResponseDTO responseDTO) {
                // A success reply counts as successful only when isValueMissing finds its message
                // missing; a reply that carries a message is reported as false, together with that
                // message.
                sendResult(ValueVerificationHelper.isValueMissing(responseDTO.getMessage()), responseDTO.getMessage());
            }
        });

        NetworkRequestFactory.getRequestObject().performGetRequest(DefaultResponse.class, getRequestObject);
    }

    public final void sendResult(boolean isSuccessful, String message) {
        getIoBoundry().execute(isSuccessful, message);
    }
}
