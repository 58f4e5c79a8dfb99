/*
 * Describes one ad from the same store. FromTheSameStoreDTO reads its id, prices, discount, title,
 * slug and pictures to build an AdResult, but it does not use brand, category or subcategory.
 */
package com.melvazo.dto.accessories

import com.google.gson.annotations.SerializedName
import com.melvazo.core.data.PwItem
import com.melvazo.dto.Picture
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class SameStoreAd : PwItem() {

    /**
     * Every scalar here is nullable and stays null when its key is missing, so readers must supply
     * fallbacks, as the AdResult conversion does by using 0 for the id.
     */
    @SerializedName("ad_id")
    @JsonProperty("ad_id")
    var adId: Long? = null
        private set

    @SerializedName("brand")
    @JsonProperty("brand")
    var brand: String? = null
        private set

    @SerializedName("category")
    @JsonProperty("category")
    var category: String? = null
        private set

    @SerializedName("discount")
    @JsonProperty("discount")
    var discount: Double? = null
        private set

    @SerializedName("original_price")
    @JsonProperty("original_price")
    var originalPrice: Long? = null
        private set

    @SerializedName("price")
    @JsonProperty("price")
    var price: Long? = null
        private set

    @SerializedName("subcategory")
    @JsonProperty("subcategory")
    var subcategory: String? = null
        private set

    @SerializedName("title")
    @JsonProperty("title")
    var title: String? = null
        private set

    @SerializedName("url_slug")
    @JsonProperty("url_slug")
    var urlSlug: String? = null
        private set

    /**
     * The list reference is fixed, but its Picture objects are changed later when their adId is
     * set.
     */
    @SerializedName("pictures")
    @JsonProperty("pictures")
    val pictures: ArrayList<Picture> = ArrayList()
}
