/*
 * Fetches vehicle makes with their logos by GET from a URL the caller supplies and always parses
 * the reply as MakeAndLogoListDTO. The inherited callbacks forward the result to the boundary.
 */
package com.melvazo.bl;

import com.melvazo.businessbounderies.IOBoundry;
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey;
import com.melvazo.dto.PwGetRequestObject;
import com.melvazo.dto.newcar.MakeAndLogoListDTO;
import com.melvazo.factories.NetworkRequestFactory;

public class VehicleMakeAndLogoFetchInteractor extends InteractorWithNetworkRequestBase {

    public VehicleMakeAndLogoFetchInteractor(IOBoundry IOBoundry) {
        super(IOBoundry);
    }

    @Override
    public void execute(Object... params) {

        // params[0] must be the String URL; unlike FetchCitiesInteractor, the caller cannot choose
        // the response class.
        String url = (String) params[0];
        Class dtoToConverResponseTo = MakeAndLogoListDTO.class;

        PwGetRequestObject pwGetRequestObject = new PwGetRequestObject();
        pwGetRequestObject.setRequestCode(NetworkRequestKey.GET_MAKE_AND_LOGO);
        pwGetRequestObject.setUrl(url);
        pwGetRequestObject.setNetworkRequestListener(this);

        NetworkRequestFactory.getRequestObject().performGetRequest(dtoToConverResponseTo, pwGetRequestObject);

    }
}
