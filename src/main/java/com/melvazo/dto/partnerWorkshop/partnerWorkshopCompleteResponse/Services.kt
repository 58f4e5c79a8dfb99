/*
 * PwItem for one offered service, with an icon, name and value that Jackson reads and unknown keys
 * ignored.
 */
package com.melvazo.dto.partnerWorkshop.partnerWorkshopCompleteResponse

import com.melvazo.core.data.PwItem
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class Services : PwItem() {
    @JsonProperty("icon")
    var icon: String? = null
    @JsonProperty("name")
    var name: String? = null
    @JsonProperty("value")
    var value: String? = null
    /**
     * This field has no JSON annotation and starts false.
     */
    var isChecked = false

}
