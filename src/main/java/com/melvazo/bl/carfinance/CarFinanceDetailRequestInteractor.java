/*
 * Starts a GET request for one car finance detail: execute reads a CarFinanceDetailUrlEntity from
 * its first argument, uses its URL, tags the request with the detail request code and makes this
 * interactor the listener, with CarFinanceDetailDTO as the response type.
 */
package com.melvazo.bl.carfinance;

import com.melvazo.bl.InteractorWithNetworkRequestBase;
import com.melvazo.businessbounderies.IOBoundry;
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey;
import com.melvazo.dto.CarFinanceDetailUrlEntity;
import com.melvazo.dto.PwGetRequestObject;
import com.melvazo.dto.carfinance.detail.CarFinanceDetailDTO;
import com.melvazo.factories.NetworkRequestFactory;

public class CarFinanceDetailRequestInteractor extends InteractorWithNetworkRequestBase {

  public CarFinanceDetailRequestInteractor(IOBoundry ioBoundry) {
    super(ioBoundry);
  }

  @Override
  public void execute(Object... params) {
    CarFinanceDetailUrlEntity carFinanceDetailUrlEntity = (CarFinanceDetailUrlEntity) params[0];
    PwGetRequestObject requestObject = new PwGetRequestObject();
    // Listener, URL and request code are all set before the request object is handed to
    // performGetRequest.
    requestObject.setNetworkRequestListener(this);
    requestObject.setUrl(carFinanceDetailUrlEntity.getURL());
    requestObject.setRequestCode(NetworkRequestKey.CAR_FINANCE_DETAIL_REQUEST);
    NetworkRequestFactory.getRequestObject().performGetRequest(CarFinanceDetailDTO.class, requestObject);
  }
}
