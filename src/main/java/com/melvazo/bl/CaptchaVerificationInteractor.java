/*
 * Checks a captcha value against the server with a GET request, parses the reply as
 * DefaultResponse and passes it to the boundary through the inherited callbacks.
 */
package com.melvazo.bl;

import com.melvazo.businessbounderies.IOBoundry;
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey;
import com.melvazo.dto.DefaultResponse;
import com.melvazo.dto.PwGetRequestObject;
import com.melvazo.factories.NetworkRequestFactory;
import com.melvazo.utils.BuildURLConfig;

public class CaptchaVerificationInteractor extends InteractorWithNetworkRequestBase {

    public CaptchaVerificationInteractor(IOBoundry IOBoundry) {
        super(IOBoundry);
    }

    @Override
    public void execute(Object... params) {
        // params[0] must be a String; it goes into the URL through getCaptchaVerifyUrl.
        String value = (String) params[0];
        String url = BuildURLConfig.getCaptchaVerifyUrl(value);

        PwGetRequestObject getRequestObject = new PwGetRequestObject();
        getRequestObject.setRequestCode(NetworkRequestKey.CAPTCHA_VERIFICATION_URL);
        getRequestObject.setNetworkRequestListener(this);
        getRequestObject.setUrl(url);

        NetworkRequestFactory.getRequestObject().performGetRequest(DefaultResponse.class, getRequestObject);
    }


}
