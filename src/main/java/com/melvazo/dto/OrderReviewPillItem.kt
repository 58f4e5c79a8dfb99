/*
 * One Gson-mapped review tag with an id, a text value and a selected flag that starts false;
 * Jackson ignores unknown keys on it.
 */
package com.melvazo.dto

import com.google.gson.annotations.SerializedName
import com.melvazo.core.data.PwItem
import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class OrderReviewPillItem : PwItem() {

    @SerializedName("id")
    val id : Int? = null

    @SerializedName("value")
    val value: String?  = null

    @SerializedName("selected")
    var selected : Boolean? = false
}
