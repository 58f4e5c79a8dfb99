/*
 * Verifies a PIN: execute wraps its first two String arguments, in that order, in VeifyPinPostDTO
 * and posts them to the verify URL, expecting a SignInResponse. Both callbacks hand the DTO to the
 * IOBoundry under code 161, the same code set on the request.
 */
package com.melvazo.bl.loginWithNumber

import com.melvazo.bl.InteractorWithNetworkRequestBase
import com.melvazo.businessbounderies.IOBoundry
import com.melvazo.dto.PwPutRequestObject
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.SignInResponse
import com.melvazo.dto.login.VeifyPinPostDTO
import com.melvazo.factories.NetworkRequestFactory
import com.melvazo.utils.BuildURLConfig

class VerifyPinInteractor(ioBoundry: IOBoundry) : InteractorWithNetworkRequestBase(ioBoundry) {

    override fun execute(vararg obj: Any) {

        val putRequestObject = PwPutRequestObject()
        putRequestObject.setRequestCode(161)
        putRequestObject.setNetworkRequestListener(this)

        val url = BuildURLConfig.getUrlToVerifyPin()
        putRequestObject.setUrl(url)

        // At least two arguments must be passed and both must be Strings, or this throws before
        // the request is built.
        val objectToSend = VeifyPinPostDTO(obj[0] as String, obj[1] as String)
        putRequestObject.setObject(objectToSend)

        val request = NetworkRequestFactory.getRequestObject()
        request.performPostRequest(SignInResponse::class.java, putRequestObject)
    }

    override fun onFailure(errorResponseDTO: ResponseDTO) {
        sendResponseBack(errorResponseDTO)
    }

    override fun onSuccess(responseDTO: ResponseDTO) {
        sendResponseBack(responseDTO)
    }

    private fun sendResponseBack(responseDTO: ResponseDTO?) {
        ioBoundry.execute(161, responseDTO)
    }
}
