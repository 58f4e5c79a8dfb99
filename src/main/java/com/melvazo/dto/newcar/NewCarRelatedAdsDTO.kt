/*
 * Maps one related ad shown next to a new car, covering its year, mileage, price, title, engine,
 * city, picture and slug. Every field is nullable and starts as null, so a missing key stays null.
 */
package com.melvazo.dto.newcar

import com.google.gson.annotations.SerializedName
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class NewCarRelatedAdsDTO {

    /**
     * The numeric fields are Int rather than String, so JSON numbers map straight in. A value that
     * is not an integer will not fit these fields.
     */
    @JsonProperty("model_year")
    @SerializedName("model_year")
    val modelYear:Int? =null


    @JsonProperty("mileage")
    @SerializedName("mileage")
    val mileage:Int? =null
 @JsonProperty("price")
 @SerializedName("price")
 val price:Int? =null

    @JsonProperty("title")
    @SerializedName("title")
    val title:String? =null
    @JsonProperty("engine_type")
    @SerializedName("engine_type")
    val engineType: String? =null
    @JsonProperty("city")
    @SerializedName("city")
    val city:String? =null
    @JsonProperty("picture_url")
    @SerializedName("picture_url")
    val pictureUrl:String? =null
    /**
     * The slug is kept exactly as it was sent and is not combined with any base URL here.
     */
    @JsonProperty("url_slug")
    @SerializedName("url_slug")
    val urlSlug:String? =null

    /**
     * Read from key alt_title, separate from title.
     */
    @JsonProperty("alt_title")
    @SerializedName("alt_title")
    val altTitle:String? =null
}
