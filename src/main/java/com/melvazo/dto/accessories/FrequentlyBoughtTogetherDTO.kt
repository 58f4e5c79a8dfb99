/*
 * Wraps the frequently-bought-together list and turns it into AdResult objects for ad listings.
 * getAdResultList walks boughtTogetherItems in order and builds one UsedAccessorySearchResult per
 * item, so the output has the same size and order as the input.
 */
package com.melvazo.dto.accessories

import com.google.gson.annotations.SerializedName
import com.melvazo.core.data.PwItem
import com.melvazo.dto.AdResult
import com.melvazo.dto.Picture
import com.melvazo.dto.UsedAccessorySearchResult
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class FrequentlyBoughtTogetherDTO : PwItem() {
    @SerializedName("frequentlyBoughtTogether")
    @JsonProperty("frequentlyBoughtTogether")
    var boughtTogetherItems: ArrayList<FrequentlyBoughtItemDTO>? = null
        private set

    /**
     * This is the starting text, and it remains when deserialization does not set widgetTitle.
     */
    @SerializedName("widgetTitle")
    @JsonProperty("widgetTitle")
    val widgetTitle: String = "Frequently Bought Together"

    /**
     * Returns a new list on each call, and a null or empty boughtTogetherItems gives an empty list
     * rather than null.
     */
    fun getAdResultList(): ArrayList<AdResult> {
        val items = ArrayList<AdResult>()

        boughtTogetherItems?.let {
            if (it.isNotEmpty()) {
                it.forEach { item ->
                    val adResult: AdResult = UsedAccessorySearchResult()
                    adResult.adId = item.id
                    // Int prices become text, so 1500 becomes "1500", and the Double discount is
                    // narrowed to Float.
                    adResult.price = item.price.toString()
                    adResult.originalPrice = item.originalPrice.toString()
                    adResult.discount = item.discount.toFloat()
                    adResult.shippingCost = item.shippingCost
                    adResult.urlSlug = item.urlSlug
                    adResult.title = item.title
                    adResult.cityName = item.city
                    // The item has only one picture URL, so a single Picture uses it for the
                    // medium, original and thumbnail sizes and is tied to the ad by item.id. That
                    // is why picturesCount is 1.
                    val pictures = ArrayList<Picture>().apply {
                        val productPicture = Picture()
                        productPicture.id = 0
                        productPicture.medium = item.pictureUrl
                        productPicture.original = item.pictureUrl
                        productPicture.thumbnail = item.pictureUrl
                        productPicture.adId = item.id
                        add(productPicture)
                    }
                    adResult.setPictures(pictures.toTypedArray())
                    adResult.picturesCount = 1
                    items.add(adResult)
                }
            }
        }
        return items
    }
}
