/*
 * Maps a suggestion's manufacturer, with its id, its name from "manufacturer_name" and its URL
 * slug, using Gson field names.
 */
package com.melvazo.dto

import com.google.gson.annotations.SerializedName
import com.melvazo.core.data.PwItem
import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class AlgoliaManufacturer : PwItem() {
    @SerializedName("id")
    var id: Int? = null
    @SerializedName("manufacturer_name")
    var name: String? = null
    @SerializedName("url_slug")
    var urlSlug: String? = null
}
