/*
 * Describes one product in a frequently-bought-together response.
 * FrequentlyBoughtTogetherDTO.getAdResultList reads every field here to build an AdResult, so
 * renaming or retyping a field changes that mapping.
 */
package com.melvazo.dto.accessories

import com.google.gson.annotations.SerializedName
import com.melvazo.core.data.PwItem
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class FrequentlyBoughtItemDTO : PwItem() {

    /**
     * The private setters let Kotlin code outside the class read these numbers but not write them.
     * Deserialization fills them, and each stays 0 when its key is absent.
     */
    @SerializedName("discount")
    @JsonProperty("discount")
    var discount: Double = 0.0
        private set

    @SerializedName("id")
    @JsonProperty("id")
    var id: Int = 0
        private set

    @SerializedName("originalPrice")
    @JsonProperty("originalPrice")
    var originalPrice: Int = 0
        private set

    @SerializedName("price")
    @JsonProperty("price")
    var price: Int = 0
        private set

    @SerializedName("shippingCost")
    @JsonProperty("shippingCost")
    var shippingCost: Int = 0
        private set

    @SerializedName("urlSlug")
    @JsonProperty("urlSlug")
    val urlSlug: String = ""

    @SerializedName("title")
    @JsonProperty("title")
    val title: String = ""

    @SerializedName("altTitle")
    @JsonProperty("altTitle")
    val altTitle: String = ""

    @SerializedName("city")
    @JsonProperty("city")
    val city: String = ""

    @SerializedName("pictureUrl")
    @JsonProperty("pictureUrl")
    val pictureUrl: String = ""
}
