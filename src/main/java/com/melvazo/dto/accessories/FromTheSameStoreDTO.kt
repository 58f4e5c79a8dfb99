/*
 * Converts the same-store ad list into buy-now AdResult objects, one per SameStoreAd in input
 * order. The error field is not read during this conversion.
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
class FromTheSameStoreDTO : PwItem() {

    @SerializedName("same_store_ads")
    @JsonProperty("same_store_ads")
    val sameStoreAds: ArrayList<SameStoreAd> = ArrayList()

    @SerializedName("error")
    @JsonProperty("error")
    var error: String? = null
        private set

    fun getAdResultList(): ArrayList<AdResult> {
        val items = ArrayList<AdResult>()
        sameStoreAds.let {
            it.forEach { item ->
                val adResult: AdResult = UsedAccessorySearchResult()
                // A missing ad_id becomes 0, and a present Long is narrowed with toInt, which
                // keeps only its low 32 bits.
                adResult.adId = item.adId?.toInt() ?: 0
                adResult.setBuyNowAd(true)
                adResult.shippingCost = -1
                // Nullable Long prices go through toString, so 2500 becomes "2500" and null
                // becomes "null".
                adResult.price = item.price.toString()
                adResult.originalPrice = item.originalPrice.toString()
                adResult.discount = item.discount?.toFloat() ?: 0f
                adResult.urlSlug = item.urlSlug
                adResult.title = item.title
                // The ad's own Picture objects get the ad id set in place, and the array passed to
                // setPictures holds those same objects.
                item.pictures.forEach { picture ->
                    picture.adId = item.adId?.toInt() ?: 0
                }
                adResult.setPictures(item.pictures.toTypedArray())
                adResult.picturesCount = 1
                items.add(adResult)
            }
        }
        return items
    }
}
