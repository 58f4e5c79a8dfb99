/*
 * Starts login by mobile number: execute wraps the number in MobileNumberPostDTO and posts it to a
 * URL whose form depends on the feature_whatsapp_service remote-config flag, expecting a
 * SendPinResponseDTO. The request carries code 161, while results on both success and failure
 * reach the IOBoundry under 160.
 */
package com.melvazo.bl.loginWithNumber

import com.melvazo.bl.InteractorWithNetworkRequestBase
import com.melvazo.businessbounderies.IOBoundry
import com.melvazo.core.analytics.RemoteConfigHelper
import com.melvazo.core.helpers.FeatureFlags
import com.melvazo.dto.PwPutRequestObject
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.login.MobileNumberPostDTO
import com.melvazo.dto.login.SendPinResponseDTO
import com.melvazo.factories.NetworkRequestFactory
import com.melvazo.utils.BuildURLConfig

class SendPinInteractor(ioBoundry: IOBoundry) : InteractorWithNetworkRequestBase(ioBoundry) {

    override fun execute(vararg obj: Any) {

        val putRequestObject = PwPutRequestObject()
        putRequestObject.setRequestCode(161)
        putRequestObject.setNetworkRequestListener(this)

        // Read each time execute runs, so every request picks its URL from the current value of
        // the flag.
        val isWhatsAppServiceEnabled =
            RemoteConfigHelper.getBoolean(FeatureFlags.feature_whatsapp_service.toString())
        val url = BuildURLConfig.getUrlToLoginWithMobile(isWhatsAppServiceEnabled)
        putRequestObject.setUrl(url)

        // The first argument must be a String, otherwise the cast throws before any request is
        // sent.
        val mobileNumber = obj[0] as String
        val objectToSend = MobileNumberPostDTO(mobileNumber)
        putRequestObject.setObject(objectToSend)

        val request = NetworkRequestFactory.getRequestObject()
        request.performPostRequest(SendPinResponseDTO::class.java, putRequestObject)
    }

    override fun onFailure(errorResponseDTO: ResponseDTO) {
        sendResponseBack(errorResponseDTO)
    }

    override fun onSuccess(responseDTO: ResponseDTO) {
        sendResponseBack(responseDTO)
    }

    private fun sendResponseBack(responseDTO: ResponseDTO?) {
        ioBoundry.execute(160, responseDTO)
    }
}
