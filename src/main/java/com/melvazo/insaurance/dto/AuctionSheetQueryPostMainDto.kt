/*
 * Wraps an AuctionSheetQueryPostDTO under the auction_sheet_query key, so Jackson nests the phone
 * and chassis fields one level down.
 */
package com.melvazo.insaurance.dto

import com.melvazo.core.data.PwItemBase
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class AuctionSheetQueryPostMainDto: PwItemBase() {

    @JsonProperty("auction_sheet_query")
    var auctionSheetQueryPostDTO: AuctionSheetQueryPostDTO? = null
}
