/*
 * Describes a version by numeric id, URL slug and name; each field stays null if the JSON omits
 * it, and unknown keys are ignored.
 */
package com.melvazo.dto

import com.google.gson.annotations.SerializedName
import com.melvazo.core.data.PwItem
import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class AlgoliaVersion : PwItem() {

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("url_slug")
    var urlSlug: String? = null

    @SerializedName("version_name")
    var name: String? = null
}
