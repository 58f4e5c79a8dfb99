/*
 * Groups the data for many content sections into one holder, where every field starts as null. The
 * fields are plain vars, so assigning one does not by itself notify Compose. browseMore is the
 * only field wrapped in a Compose MutableState, so changes to its value are seen by composables
 * that read it.
 */
package com.melvazo.composeActivities.home

import androidx.compose.runtime.MutableState
import com.melvazo.core.data.video.VideoDetails
import com.melvazo.dto.AdResult
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.dto.accessories.Campaigns
import com.melvazo.dto.homescreen.api.browsemore.BrowseMore
import com.melvazo.dto.homescreen.api.featuredads.FeaturedAdsHomeResponse
import com.melvazo.dto.homescreen.api.makelogos.LogosResponse
import com.melvazo.dto.newcar.NewCarPopularCategoryLandingDTO
import com.melvazo.dto.newcar.NewCarUpComingCategoryLandingDTO
import com.melvazo.dto.newcar.NewlyLaunchedCarsLandingDTO
import com.melvazo.widgets.bannerpager.dto.PromotionalBanner

/**
 * browseMore is itself nullable, so a reader must check both the state wrapper and its value.
 * certifiedCars is a MutableList and can be changed in place, while the other lists are read-only
 * views. fuelPrices is typed Any, so callers must cast it.
 */
class HomeLandingUiStates(
    var browseMore: MutableState<BrowseMore?>? = null,
    var certifiedCars: MutableList<UsedCarSearchRecord>? = null,
    var sellItForMeCars: List<UsedCarSearchRecord>? = null,
    var featuredAds: FeaturedAdsHomeResponse? = null,
    var autoStoreAds: List<AdResult>? = null,
    var latestCarVideos: List<VideoDetails>? = null,
    var latestBikeVideos: List<VideoDetails>? = null,
    var latestAutoStoreVideos: List<VideoDetails>? = null,
    var fuelPrices : Any? = null,
    var newlyLaunchedCars : List<NewlyLaunchedCarsLandingDTO>?=null,
    var popularNewCars : List<NewCarPopularCategoryLandingDTO>?=null,
    var upcomingCars : List<NewCarUpComingCategoryLandingDTO>?=null,
    var importedNewCars : List<NewCarPopularCategoryLandingDTO>?=null,
    var logo:LogosResponse?=null,
    var promotionalBannerList:List<PromotionalBanner>?=null,
    var campaigns:Campaigns?=null,
    var buyNowList: List<AdResult>?=null,
    var carMelaBanner: String? = null
)
