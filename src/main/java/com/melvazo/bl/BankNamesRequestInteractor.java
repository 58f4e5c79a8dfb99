/*
 * Requests the list of finance banks with a GET request and lets the inherited callbacks forward
 * the parsed FinanceBanksDTO reply to the boundary.
 */
package com.melvazo.bl;

import com.melvazo.businessbounderies.IOBoundry;
import com.melvazo.dto.PwGetRequestObject;
import com.melvazo.dto.carfinance.FinanceBanksDTO;
import com.melvazo.factories.NetworkRequestFactory;
import com.melvazo.utils.BuildURLConfig;

public class BankNamesRequestInteractor extends InteractorWithNetworkRequestBase {

    public BankNamesRequestInteractor(IOBoundry IOBoundry) {
        super(IOBoundry);
    }

    @Override
    public void execute(Object... params) {
        PwGetRequestObject pwGetRequestObject = new PwGetRequestObject();
        pwGetRequestObject.setUrl(BuildURLConfig.getUrlForBankNamesRequest());
        pwGetRequestObject.setNetworkRequestListener(this);
        // The caller picks the request code. params[0] must be an Integer, because casting Object
        // to int unboxes an Integer and throws on any other value, including null.
        int requestCode=(int)params[0];
        pwGetRequestObject.setRequestCode(requestCode);
        NetworkRequestFactory.getRequestObject().performGetRequest(FinanceBanksDTO.class, pwGetRequestObject);
    }
}
