/*
 * Maps a suggestion's assembly entry, with its name from "assembly_name" and its URL slug, using
 * Gson field names.
 */
package com.melvazo.dto

import com.google.gson.annotations.SerializedName
import com.melvazo.core.data.PwItem
import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class AlgoliaAssembly : PwItem() {
    @SerializedName("assembly_name")
    var name: String? = null
    @SerializedName("url_slug")
    var urlSlug: String? = null
}
