/*
 * Verifies an auction sheet code by sending a GET request to a URL built from that code. The reply
 * is parsed as AuctionSheetVerificationResultDTO and reaches the boundary through the inherited
 * listener callbacks.
 */
package com.melvazo.bl;

import com.melvazo.businessbounderies.IOBoundry;
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey;
import com.melvazo.dto.PwGetRequestObject;
import com.melvazo.dto.auctionsheet.AuctionSheetVerificationResultDTO;
import com.melvazo.factories.NetworkRequestFactory;
import com.melvazo.utils.BuildURLConfig;

public class AuctionSheetVerificationInteractor extends InteractorWithNetworkRequestBase {

    public AuctionSheetVerificationInteractor(IOBoundry IOBoundry) {
        super(IOBoundry);
    }

    @Override
    public void execute(Object... params) {

        // params[0] must be the String code; BuildURLConfig places it into the URL.
        String code = (String) params[0];

        String url = BuildURLConfig.getAuctionSheetVerificationUrl(code);
        PwGetRequestObject pwGetRequestObject = new PwGetRequestObject();
        pwGetRequestObject.setRequestCode(NetworkRequestKey.AUCTION_SHEET_VERIFICATION_REQUEST);
        pwGetRequestObject.setNetworkRequestListener(this);
        pwGetRequestObject.setUrl(url);

        NetworkRequestFactory.getRequestObject().performGetRequest(AuctionSheetVerificationResultDTO.class, pwGetRequestObject);
    }
}
