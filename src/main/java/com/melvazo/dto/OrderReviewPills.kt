/*
 * Wraps the list of review tag pills read from the "tags" key; the list stays null when that key
 * is absent.
 */
package com.melvazo.dto

import com.google.gson.annotations.SerializedName
import com.melvazo.core.data.PwItem
import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class OrderReviewPills : PwItem() {

    @SerializedName("tags")
    val tags : List<OrderReviewPillItem>? = null

}
