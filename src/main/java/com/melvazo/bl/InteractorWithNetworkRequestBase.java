/*
 * Makes an interactor a network request listener. Success and failure both forward the ResponseDTO
 * unchanged as the boundary's only argument, so the boundary must tell the outcomes apart from the
 * DTO itself.
 */
package com.melvazo.bl;

import com.melvazo.businessbounderies.IOBoundry;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.listeners.PwRequestListener;

public abstract class InteractorWithNetworkRequestBase extends InteractorBase implements PwRequestListener {


    public InteractorWithNetworkRequestBase(IOBoundry IOBoundry) {
        super(IOBoundry);
    }

    @Override
    public void onFailure(ResponseDTO responseDTO) {
        getIoBoundry().execute(responseDTO);
    }

    @Override
    public void onSuccess(ResponseDTO responseDTO) {
        getIoBoundry().execute(responseDTO);
    }
}
