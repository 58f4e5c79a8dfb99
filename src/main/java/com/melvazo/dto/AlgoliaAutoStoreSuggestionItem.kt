/*
 * Maps a store item used as a suggestion's parent or category: id, name, Urdu-keyed name,
 * position, active flag and URL slug, using Gson names.
 */
package com.melvazo.dto

import com.google.gson.annotations.SerializedName
import com.melvazo.core.data.PwItem
import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class AlgoliaAutoStoreSuggestionItem: PwItem() {
    @SerializedName("id")
    var id: Int? = null
    @SerializedName("name")
    var name: String? = null
    @SerializedName("name_ur")
    var nameUr: String? = null
    @SerializedName("position")
    var position: Int? = null
    /**
     * Defaults to false, so a missing "is_active" key reads as inactive rather than null.
     */
    @SerializedName("is_active")
    var isActive: Boolean = false
    @SerializedName("url_slug")
    var urlSlug: String? = null
}
