/*
 * Builds a GET request for an ad detail page from a URL slug and forwards the network result to
 * the IOBoundry. execute reads its arguments by position, sets the URL and the request code given
 * at construction, and registers itself as the listener. onSuccess and onFailure both pass the DTO
 * to ioBoundry.execute with that same code.
 */
package com.melvazo.bl

import com.melvazo.businessbounderies.IOBoundry
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.dto.PwGetRequestObject
import com.melvazo.dto.ResponseDTO
import com.melvazo.factories.NetworkRequestFactory
import com.melvazo.listeners.PwRequestListener
import com.melvazo.utils.BuildURLConfig

class AdDetailRequestInteractor : InteractorBase, PwRequestListener {

    var getRequestObject: PwGetRequestObject? = null
    var urlSlug: String? = null
    val networkRequestCode: Int
    private lateinit var vehicleClass: Class<*>


    constructor(ioBoundry: IOBoundry, networkRequestCode: Int) : super(ioBoundry) {
        this.networkRequestCode = networkRequestCode
    }

    override fun onFailure(errorResponseDTO: ResponseDTO?) {

        ioBoundry.execute(this.networkRequestCode, errorResponseDTO)
    }

    override fun onSuccess(responseDTO: ResponseDTO?) {

        ioBoundry.execute(this.networkRequestCode, responseDTO)
    }

    override fun execute(vararg obj: Any) {

        DebugHelper.printData("Execute inside AdDetailReqInteracter called")

        // Expects the slug first and a Class second; a missing or differently typed argument
        // throws before any request is made.
        urlSlug = obj.get(0) as String
        vehicleClass = obj.get(1) as Class<*>

        var shouldRemoveUrduTag = false

        // The third argument is optional, and without it the flag stays false.
        if (obj.size > 2) {
            shouldRemoveUrduTag = obj.get(2) as Boolean
        }
        DebugHelper.printData("requestDetailObject urlslug :  $urlSlug")
        DebugHelper.printData("requestDetailObject AD_DETAIL_CODE : $networkRequestCode")

        getRequestObject = PwGetRequestObject()
        getRequestObject!!.setRequestCode(networkRequestCode)
        getRequestObject!!.setUrl(BuildURLConfig.getAdDetailPageUrl(urlSlug))

        // Removes every "/ur/" segment, so a path like /ur/cars/abc becomes /cars/abc.
        if (shouldRemoveUrduTag) {
            getRequestObject?.setUrl(getRequestObject?.getUrl()?.replace("/ur/", "/"))
        }

        getRequestObject?.setNetworkRequestListener(this)

        val request = NetworkRequestFactory.getRequestObject()
        request.performGetRequest(vehicleClass, getRequestObject)
    }
}
