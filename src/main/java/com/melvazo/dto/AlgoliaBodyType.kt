/*
 * Maps a suggestion's body type, with its name from "body_type_name" and its URL slug, using Gson
 * field names.
 */
package com.melvazo.dto

import com.google.gson.annotations.SerializedName
import com.melvazo.core.data.PwItem
import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class AlgoliaBodyType : PwItem() {
    @SerializedName("body_type_name")
    var name: String? = null

    @SerializedName("url_slug")
    var urlSlug: String? = null
}
