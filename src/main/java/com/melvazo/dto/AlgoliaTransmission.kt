/*
 * Carries a transmission's URL slug and name, both null when absent; Jackson skips any unknown
 * keys in the payload.
 */
package com.melvazo.dto

import com.google.gson.annotations.SerializedName
import com.melvazo.core.data.PwItem
import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class AlgoliaTransmission : PwItem() {
    @SerializedName("url_slug")
    var urlSlug: String? = null

    @SerializedName("transmission_name")
    var name: String? = null
}
