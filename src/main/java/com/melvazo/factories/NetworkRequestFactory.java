/*
 * Hands out the IRequest implementation, a new Retrofit-based request manager on every call.
 */
package com.melvazo.factories;

import com.melvazo.network.IRequest;
import com.melvazo.network.RetrofitNetworkRequestManager;

public class NetworkRequestFactory {

    public static IRequest getRequestObject() {
        return new RetrofitNetworkRequestManager();
    }

}
