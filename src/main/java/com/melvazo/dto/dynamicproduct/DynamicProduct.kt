/*
 * A PwItem whose Jackson-mapped "sponsored_partner_widgets" list starts empty, so it stays empty
 * when the key is absent.
 */
package com.melvazo.dto.dynamicproduct

import com.melvazo.core.data.PwItem
import org.codehaus.jackson.annotate.JsonProperty

class DynamicProduct : PwItem() {
    @JsonProperty("sponsored_partner_widgets")
    var sponsoredPartnerWidgets: ArrayList<SponsoredPartnerWidgets> = ArrayList()
}
