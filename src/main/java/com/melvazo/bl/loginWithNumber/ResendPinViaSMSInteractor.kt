/*
 * Asks the server to resend a PIN by SMS: the first execute argument goes out as pin_id to the URL
 * from BuildURLConfig.getUrlToResendPin called with false. Both callbacks hand the DTO to the
 * IOBoundry under the fixed code 162, so success and failure differ only in the DTO.
 */
package com.melvazo.bl.loginWithNumber

import com.melvazo.bl.InteractorWithNetworkRequestBase
import com.melvazo.businessbounderies.IOBoundry
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey
import com.melvazo.dto.PwPutRequestObject
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.login.SendPinResponseDTO
import com.melvazo.factories.NetworkRequestFactory
import com.melvazo.utils.BuildURLConfig

import org.json.JSONException
import org.json.JSONObject

class ResendPinViaSMSInteractor(ioBoundry: IOBoundry) :
    InteractorWithNetworkRequestBase(ioBoundry) {

    override fun execute(vararg obj: Any) {

        val putRequestObject = PwPutRequestObject()
        putRequestObject.setRequestCode(NetworkRequestKey.RESEND_PIN_VIA_SMS)
        putRequestObject.setNetworkRequestListener(this)

        val url = BuildURLConfig.getUrlToResendPin(false)
        putRequestObject.setUrl(url)

        val objectToSend = JSONObject()
        try {
            // obj must hold at least one element, or indexing throws before the request is sent.
            objectToSend.put("pin_id", obj[0])
        } catch (e: JSONException) {
            // A put failure is only printed; the request is still sent, with an object lacking
            // pin_id.
            e.printStackTrace()
        }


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
        ioBoundry.execute(162, responseDTO)
    }
}
