/*
 * Sends an edited sell-form ad as a PUT request. execute builds a PwPutRequestObject from a
 * SellFormBaseDTO's edit URL and edit payload, then passes it to the factory's request object with
 * this interactor as the listener.
 */
package com.melvazo.sell.interactors

import com.melvazo.bl.InteractorWithNetworkRequestBase
import com.melvazo.businessbounderies.IOBoundry
import com.melvazo.dto.PwPutRequestObject
import com.melvazo.factories.NetworkRequestFactory
import com.melvazo.sell.dto.PostAdParentDTO
import com.melvazo.sell.dto.SellFormBaseDTO
import com.melvazo.sell.dto.SellFormCarDTO

class UpdateAdInteractor(ioBoundry: IOBoundry) : InteractorWithNetworkRequestBase(ioBoundry) {
    override fun execute(vararg obj: Any?) {
        // Only the first argument is read, and it must be a SellFormBaseDTO.
        val dto = obj[0] as SellFormBaseDTO

        val pwRequestObject: PwPutRequestObject = PwPutRequestObject()

        // A car form with no chosen color sends its free-text unlisted color instead.
        if (dto is SellFormCarDTO) {
            if (dto.bodyColor == null) {
                dto.bodyColor =
                    dto.unListedBodyColor
            }
        }
        pwRequestObject.requestCode =
            178
        pwRequestObject.networkRequestListener =
            this
        pwRequestObject.url = dto.getUrlToEditAd()

        // This must be a non-null PostAdParentDTO or the cast throws; the picture ids and the
        // seller price are then copied onto it.
        val postAdBaseDTO: PostAdParentDTO? = dto.postObjectToEditAd as PostAdParentDTO

        postAdBaseDTO!!.setPictureIds(
            dto.getPictureIdsWithSeparator())
        postAdBaseDTO.seller_price_edit =
            dto.getSellerPriceEdit()
        pwRequestObject.`object` = postAdBaseDTO

        NetworkRequestFactory.getRequestObject().performPutRequest(
            dto.postAdResponseClass,
            pwRequestObject
        )
    }
}
