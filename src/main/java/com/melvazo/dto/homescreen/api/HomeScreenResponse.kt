/*
 * Models the home screen payload as nullable fields, one per section, and each field stays null
 * when the JSON omits it. Unknown keys are skipped during Jackson deserialization. Three fields
 * carry both Jackson and Gson annotations, so either library maps them to the same JSON key.
 * getMangedByMelvaZoAds converts the sell-it-for-me list into UsedCarSearchRecord objects, so that
 * list must be populated before it is called.
 */
package com.melvazo.dto.homescreen.api

import com.google.gson.annotations.SerializedName
import com.melvazo.core.data.PwItem
import com.melvazo.core.data.video.VideoResponse
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.dto.accessories.Campaigns
import com.melvazo.dto.homescreen.api.browsemore.BrowseMore
import com.melvazo.dto.homescreen.api.featuredads.FeaturedAdsHomeResponse
import com.melvazo.dto.homescreen.api.makelogos.LogosResponse
import com.melvazo.dto.newcar.NewCarPopularCategoryLandingDTO
import com.melvazo.dto.newcar.NewCarUpComingCategoryLandingDTO
import com.melvazo.dto.newcar.NewlyLaunchedCarsLandingDTO
import com.melvazo.dto.productpages.AdResultThinVersionDTO
import com.melvazo.widgets.bannerpager.dto.PromotionalBanner
import java.util.ArrayList
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

/**
 * Holds the home screen response, including all carousels, videos, sell-it-for-me cars and browse-more links.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class HomeScreenResponse: PwItem() {

    var logos: LogosResponse? = null

    var popularNewCars: List<NewCarPopularCategoryLandingDTO>? = null

    var importedNewCars: List<NewCarPopularCategoryLandingDTO>? = null

    var newlyLaunchedCars: List<NewlyLaunchedCarsLandingDTO>? = null

    var upcomingCars: List<NewCarUpComingCategoryLandingDTO>? = null

    var sellItForMeCars: List<AdResultThinVersionDTO>? = null

    var certifiedCars:List<AdResultThinVersionDTO>? = null

    var buyNowAccessories:List<AdResultThinVersionDTO>? = null

    var newArrivalsAccessories:List<AdResultThinVersionDTO>? = null

    var topDiscountedAccessories:List<AdResultThinVersionDTO>? = null

    var topSellingAccessories:List<AdResultThinVersionDTO>? = null

    var under499Accessories:List<AdResultThinVersionDTO>? = null

    var featuredAds: FeaturedAdsHomeResponse? = null

    var videos: VideoResponse? = null

    var accessoriesByBrand:List<AccessoriesByBrand>? = null

    /**
     * The JSON key is accessoryBanners, not the property name, and both annotations keep that
     * mapping the same under Jackson and Gson.
     */
    @JsonProperty(value = "accessoryBanners")
    @SerializedName(value = "accessoryBanners")
    var promotionalBannerList: List<PromotionalBanner>? = null

    @JsonProperty(value = "campaigns")
    @SerializedName(value = "campaigns")
    var campaigns: Campaigns? = null

    @JsonProperty(value = "carMelaImage")
    @SerializedName(value = "carMelaImage")
    var carMelaImage: String? = null

    /**
     * Declared as Any, so its shape is whatever structure the deserializer builds from the JSON
     * value.
     */
    var fuelInfo: Any? = null

    var browseMore: BrowseMore? = null


    /**
     * Wraps the sell-it-for-me cars as used car search records.
     */
    fun getMangedByMelvaZoAds(): List<UsedCarSearchRecord> {

        val temp = ArrayList<UsedCarSearchRecord>()

        // The !! requires sellItForMeCars to be set: a null list throws NullPointerException,
        // while an empty list returns an empty result.
        sellItForMeCars!!.forEach {
            // Each ad becomes one record in the same order, so three ads yield three records.
            temp.add(UsedCarSearchRecord(it))
        }

        return temp
    }

}
