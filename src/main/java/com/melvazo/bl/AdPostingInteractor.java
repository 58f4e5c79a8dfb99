/*
 * Connects an IOBoundry to the network-request interactor base; its execute starts no request.
 */
package com.melvazo.bl;

import com.melvazo.businessbounderies.IOBoundry;

public class AdPostingInteractor extends InteractorWithNetworkRequestBase {

    public AdPostingInteractor(IOBoundry IOBoundry) {
        super(IOBoundry);
    }

    @Override
    public void execute(Object... params) {
    }
}
