/*
 * Sends a car finance request through performPostRequest, with the object sent and the URL chosen
 * by which screen owns the boundary. When the boundary is a NewCarRequestFinanceActivity, the
 * request DTO is copied into a RequestNewCarFinanceDTO with its lead wrapped in NewCarFinanceLead,
 * and the URL comes from a fresh RequestNewCarFinanceEntity. Otherwise the DTO is sent as is and
 * the URL comes from the entity passed as params[2]. Both paths then share the listener, the
 * request code and CarFinanceResponseDTO as the response type.
 */
package com.melvazo.bl.carfinance;

import com.melvazo.activities.carfinance.NewCarRequestFinanceActivity;
import com.melvazo.bl.InteractorWithNetworkRequestBase;
import com.melvazo.businessbounderies.IOBoundry;
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey;
import com.melvazo.dto.PwPutRequestObject;
import com.melvazo.dto.carfinance.CarFinanceResponseDTO;
import com.melvazo.dto.carfinance.NewCarFinanceLead;
import com.melvazo.dto.carfinance.RequestCarFinanceDTO;
import com.melvazo.dto.carfinance.RequestCarFinanceEntity;
import com.melvazo.dto.carfinance.RequestNewCarFinanceDTO;
import com.melvazo.dto.carfinance.RequestNewCarFinanceEntity;
import com.melvazo.factories.NetworkRequestFactory;

public class CarFinanceRequestInteractor extends InteractorWithNetworkRequestBase {

  public CarFinanceRequestInteractor(IOBoundry ioBoundry) {
    super(ioBoundry);
  }

  @Override
  public void execute(Object... params) {
    PwPutRequestObject pwPutRequestObject = new PwPutRequestObject();
    if (getIoBoundry() != null && getIoBoundry() instanceof NewCarRequestFinanceActivity) {
      // Only params[0] is read in this branch; the URL comes from a newly built entity, not from
      // the arguments.
      RequestCarFinanceDTO carFinanceDTO = (RequestCarFinanceDTO) params[0];
      RequestNewCarFinanceDTO newCarFinance = new RequestNewCarFinanceDTO();
      newCarFinance.setCarFianceLeadID(carFinanceDTO.getCarFianceLeadID());
      newCarFinance.setUser(carFinanceDTO.getUser());
      RequestNewCarFinanceEntity entity = new RequestNewCarFinanceEntity();
      newCarFinance.setCarFinanceLead(new NewCarFinanceLead(carFinanceDTO.getCarFinanceLead()));
      pwPutRequestObject.setObject(newCarFinance);
      pwPutRequestObject.setUrl(entity.getUrl());
    } else {
      RequestCarFinanceDTO carFinanceDTO = (RequestCarFinanceDTO) params[0];
      // This branch needs at least three arguments, and params[1] is not read; the lead is copied
      // onto the entity before its URL is taken.
      RequestCarFinanceEntity entity = (RequestCarFinanceEntity) params[2];
      entity.setCarFinanceLead(carFinanceDTO.getCarFinanceLead());
      pwPutRequestObject.setObject(carFinanceDTO);
      pwPutRequestObject.setUrl(entity.getUrl());
    }

    pwPutRequestObject.setNetworkRequestListener(this);
    pwPutRequestObject.setRequestCode(NetworkRequestKey.CAR_FINANCE_REQUEST);
    NetworkRequestFactory.getRequestObject().performPostRequest(CarFinanceResponseDTO.class, pwPutRequestObject);
  }
}
