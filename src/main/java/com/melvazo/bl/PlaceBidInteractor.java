/*
 * Places a bid on one ad. execute takes the amount, builds a body holding the amount as text, the
 * ad id and the logged-in user's id, and sends it to the bid URL. The reply is parsed as
 * BidResponseDTO and returns to the boundary through the inherited callbacks.
 */
package com.melvazo.bl;

import android.content.Context;

import com.melvazo.businessbounderies.IOBoundry;
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey;
import com.melvazo.dto.AdResult;
import com.melvazo.dto.PwPutRequestObject;
import com.melvazo.dto.bid.BidResponseDTO;
import com.melvazo.dto.bid.PostBidDTO;
import com.melvazo.dto.bid.PostBidDetailDTO;
import com.melvazo.factories.NetworkRequestFactory;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.UserAuthentication;

public class PlaceBidInteractor extends InteractorWithNetworkRequestBase {

    public AdResult adDetailObject;
    public final Context context;

    public PlaceBidInteractor(IOBoundry IOBoundry, AdResult object, Context context) {
        super(IOBoundry);
        this.context = context;
        this.adDetailObject = object;
    }

    public final Object getPostData(long amountToBedded) {

        // Concatenation turns the amount into text, for example 15000 becomes "15000"; the user id
        // is read at the moment of the call.
        PostBidDetailDTO postBidDetailDTO = new PostBidDetailDTO("" + amountToBedded, adDetailObject.getAdId(),
                UserAuthentication.getLoggedInUserId());
        return new PostBidDTO(postBidDetailDTO);
    }

    @Override
    public void execute(Object... params) {
        // params[0] must be a Long, because casting Object to long unboxes a Long; an Integer
        // throws ClassCastException.
        long amountToBed = (long) params[0];
        // A PUT request object is sent through performPostRequest.
        PwPutRequestObject requestObject = new PwPutRequestObject();
        requestObject.setRequestCode(NetworkRequestKey.POST_BID);
        requestObject.setNetworkRequestListener(this);
        requestObject.setUrl(BuildURLConfig.getUrlToPostBid());
        requestObject.setObject(getPostData(amountToBed));

        NetworkRequestFactory.getRequestObject().performPostRequest(BidResponseDTO.class, requestObject);

    }

}
