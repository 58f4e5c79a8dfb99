/*
 * Features an ad for a number of weeks paid from credits. It sends the week count as JSON to a URL
 * built from the ad's slug. Both callbacks are overridden, so the boundary receives request code
 * 139 first and the ResponseDTO second, unlike the base's single-argument forwarding.
 */
package com.melvazo.bl;

import android.content.Context;

import com.melvazo.businessbounderies.IOBoundry;
import com.melvazo.dto.DefaultResponse;
import com.melvazo.dto.PwPutRequestObject;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.factories.NetworkRequestFactory;
import com.melvazo.utils.BuildURLConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class FeatureYourAdInteractor extends InteractorWithNetworkRequestBase {

    public String urlSlug;
    public final Context context;

    public FeatureYourAdInteractor(IOBoundry IOBoundry, String object, Context context) {
        super(IOBoundry);
        this.context = context;
        this.urlSlug = object;
    }

    @Override
    public void execute(Object... params) {

        PwPutRequestObject putRequestObject = new PwPutRequestObject();
        putRequestObject.setNetworkRequestListener(this);
        // sendResponseBack passes this same 139 to the boundary, so change the two together.
        putRequestObject.setRequestCode(139);
        putRequestObject.setUrl(BuildURLConfig.getUrlToFeatureAdAgainstCredits(urlSlug));
        JSONObject jsonObject = new JSONObject();
        try {
            // Builds the body {"feature_weeks": params[0]}, for example {"feature_weeks":2}. put
            // throws here only for a non-finite number, and the request is then still sent without
            // the field.
            jsonObject.put("feature_weeks", params[0]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        putRequestObject.setObject(jsonObject);

        // A PUT request object is sent through performPostRequest, and the reply is parsed as
        // DefaultResponse.
        NetworkRequestFactory.getRequestObject().performPostRequest(DefaultResponse.class, putRequestObject);
    }

    @Override
    public void onFailure(ResponseDTO responseDTO) {
        sendResponseBack(responseDTO);

    }

    @Override
    public void onSuccess(ResponseDTO responseDTO) {
        sendResponseBack(responseDTO);
    }

    public final void sendResponseBack(ResponseDTO responseDTO) {
        getIoBoundry().execute(139, responseDTO);
    }
}
