/*
 * Starts a GET request for car finance listings: execute reads a CarFinanceCalculatorEntity from
 * its first argument, sends the request to that entity's URL under the listing request code, and
 * registers this interactor as its listener, with CarFinanceListingDTO as the response type.
 */
package com.melvazo.bl.carfinance;

import com.melvazo.bl.InteractorWithNetworkRequestBase;
import com.melvazo.businessbounderies.IOBoundry;
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey;
import com.melvazo.dto.PwGetRequestObject;
import com.melvazo.dto.carfinance.CarFinanceCalculatorEntity;
import com.melvazo.dto.carfinance.listing.CarFinanceListingDTO;
import com.melvazo.factories.NetworkRequestFactory;

public class CarFinanceCalculatorInteractor extends InteractorWithNetworkRequestBase {
  public CarFinanceCalculatorInteractor(IOBoundry ioBoundry) {
    super(ioBoundry);
  }

  @Override
  public void execute(Object... params) {
    // Only params[0] is read; another type there throws ClassCastException, and a call with no
    // arguments throws ArrayIndexOutOfBoundsException.
    CarFinanceCalculatorEntity calculatorEntity = (CarFinanceCalculatorEntity) params[0];
    PwGetRequestObject requestObject = new PwGetRequestObject();
    requestObject.setRequestCode(NetworkRequestKey.CAR_FINANCE_LISTING_REQUEST);
    requestObject.setUrl(calculatorEntity.getUrl());
    requestObject.setNetworkRequestListener(this);
    NetworkRequestFactory.getRequestObject().performGetRequest(CarFinanceListingDTO.class, requestObject);
  }
}
