package com.melvazo.dto

import com.google.gson.annotations.SerializedName
import com.melvazo.core.data.PwItem
import org.codehaus.jackson.annotate.JsonIgnoreProperties

/**
 * The version group of an Algolia car suggestion (as [AlgoliaVersion], for a group of versions).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class AlgoliaVersionGroup : PwItem() {

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("url_slug")
    var urlSlug: String? = null

    @SerializedName("version_group_name")
    var name: String? = null
}
