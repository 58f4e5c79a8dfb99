/*
 * Holds the featured car and bike ads of a home-screen response and converts them into car or bike
 * search records, marking every assigned ad as featured.
 */
package com.melvazo.dto.homescreen.api.featuredads

import com.melvazo.core.data.PwItemBase
import com.melvazo.dto.UsedBikeSearchRecord
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.dto.productpages.AdResultThinVersionDTO
import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class FeaturedAdsHomeResponse : PwItemBase() {

    var cars: List<AdResultThinVersionDTO>? = null
        set(value) {
            field = value
            // Sets the flag on the passed objects themselves, and a null list is stored unchanged.
            field?.forEach { it.isFeatured = true }
        }

    var bikes: List<AdResultThinVersionDTO>? = null
        set(value) {
            field = value
            field?.forEach { it.isFeatured = true }
        }

    fun getCarsList(): List<UsedCarSearchRecord> =
        mutableListOf<UsedCarSearchRecord>().apply {
            // Throws if cars was never set, and an empty list gives an empty result.
            cars!!.forEach { dto -> add(UsedCarSearchRecord(dto)) }
        }

    fun getBikesList(): List<UsedBikeSearchRecord> =
        mutableListOf<UsedBikeSearchRecord>().apply {
            bikes!!.forEach { dto -> add(UsedBikeSearchRecord(dto)) }
        }
}
