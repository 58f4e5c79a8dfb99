/*
 * Maps a suggestion's model, with its id, its name from "model_name" and its URL slug, using Gson
 * field names.
 */
package com.melvazo.dto

import com.google.gson.annotations.SerializedName
import com.melvazo.core.data.PwItem
import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class AlgoliaModel: PwItem() {
    @SerializedName("id")
    var id: Int? = null

    @SerializedName("model_name")
    var name: String? = null

    @SerializedName("url_slug")
    var urlSlug: String? = null
}
