/*
 * Maps a pros-and-cons section on top of PwItem. It holds two lists of plain strings, a heading
 * for each list and an overall h2 heading.
 */
package com.melvazo.dto.newcar

import com.google.gson.annotations.SerializedName
import com.melvazo.core.data.PwItem
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class ProsAndConsDTO : PwItem() {
    /**
     * Each entry is one plain-text point. The lists are mutable var fields and are null when their
     * key is absent.
     */
    @JsonProperty("pros")
    @SerializedName("pros")
    var prosData: List<String>? = null

    @JsonProperty("cons")
    @SerializedName("cons")
    var consData: List<String>? = null

    /**
     * The pros and cons each get their own heading, apart from the section heading read from h2.
     */
    @JsonProperty("pros_heading")
    @SerializedName("pros_heading")
    var prosHeading: String? = null
    @JsonProperty("cons_heading")
    @SerializedName("cons_heading")
    var consHeading: String? = null
    @JsonProperty("h2")
    @SerializedName("h2")
    var heading: String? = null
}
