/*
 * Collects a price section. It holds two version lists, rich price content, a heading and a price
 * range.
 */
package com.melvazo.dto.newcar

import com.google.gson.annotations.SerializedName
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class PriceBlockDTO {

    /**
     * Key data gives flat NewCarVersionDTO entries. Key car_versions gives wrapper objects that
     * each hold one detailed version.
     */
    @JsonProperty("data")
    @SerializedName("data")
    var versions:List<NewCarVersionDTO>? =null

    @JsonProperty("car_versions")
    @SerializedName("car_versions")
    var car_versions: List<NewCarVersionHolderDTO>? =null


    /**
     * The remaining fields declare only Jackson names, so under Gson their Kotlin field names
     * would act as keys.
     */
    @JsonProperty("price_rich_content")
    val priceContent:String? =null

    @JsonProperty("h2")
    val heading:String? =null

    /**
     * The range bounds are nullable Float, so an absent bound stays null rather than reading as 0.
     */
    @JsonProperty("max_price")
    val maxPrice:Float? =null

    @JsonProperty("min_price")
    val minPrice:Float? =null

}
