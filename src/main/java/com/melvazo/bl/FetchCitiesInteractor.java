/*
 * Fetches cities by GET from a URL the caller supplies and converts the reply into a class the
 * caller chooses. The inherited callbacks forward the result to the boundary.
 */
package com.melvazo.bl;

import com.melvazo.businessbounderies.IOBoundry;
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey;
import com.melvazo.dto.PwGetRequestObject;
import com.melvazo.factories.NetworkRequestFactory;

public class FetchCitiesInteractor extends InteractorWithNetworkRequestBase {

    public FetchCitiesInteractor(IOBoundry IOBoundry) {
        super(IOBoundry);
    }

    @Override
    public void execute(Object... params) {

        // params[0] must be the String URL and params[1] the Class that the reply is parsed into.
        String url = (String) params[0];

        Class dtoToConverResponseTo = (Class) params[1];

        PwGetRequestObject pwGetRequestObject = new PwGetRequestObject();
        pwGetRequestObject.setRequestCode(NetworkRequestKey.FETCH_CITIES_REQUEST);
        pwGetRequestObject.setUrl(url);
        pwGetRequestObject.setNetworkRequestListener(this);

        NetworkRequestFactory.getRequestObject().performGetRequest(dtoToConverResponseTo, pwGetRequestObject);

    }
}
