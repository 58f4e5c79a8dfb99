/*
 * Builds analytics parameters for search, filter and ad-detail events in two matching forms: an
 * EnumToStringValueHashMap passed to trackEvent, and a MoEngage Properties passed to
 * MoEngageTrackingHelper. The tracking functions start from the snapshots returned by
 * getParamsForFilters and getMoengageParamsForFilters, then add or overwrite keys before sending.
 * Each function wraps its body in a try/catch that prints through DebugHelper. A failing builder
 * returns an empty container. A failing tracker stops at the point of failure, so a throw in the
 * first send skips the MoEngage send. Most map/Properties pairs write the same keys, so adding a
 * key to one usually means adding it to the other.
 */
package com.melvazo.analytics

import android.content.Context
import android.text.TextUtils
import com.moengage.core.Properties
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.Events
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.core.utilities.StringUtils
import com.melvazo.dto.AdResult
import com.melvazo.dto.MyAdsSearchResult
import com.melvazo.dto.UsedAccessorySearchResult
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.dto.UsedVehicleSearchRecord
import com.melvazo.dto.filters.AccessoryFilters
import com.melvazo.dto.filters.BikeFilters
import com.melvazo.dto.filters.CarFilters
import com.melvazo.dto.filters.FilterBase
import com.melvazo.dto.filters.UsedVehicleFilterBase
import com.melvazo.dto.search.AdInformation
import com.melvazo.dto.search.CityInformation
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.utils.SearchActivitiesUtil
import com.melvazo.utils.Util
import java.util.Locale

/**
 * Sends one ViewItemList event to both trackers. The filter snapshot is extended with the source
 * of action, the accessory SType and the URL slug. If any step throws, the catch ends the
 * function, so nothing after the failing step is sent.
 */
fun trackSearchEvent(context: Context, filters: FilterBase, source: String?, adType: String) {
    try {
        val params = getParamsForFilters(context, filters, adType)
        // A null source becomes the string form of EventParamValues.None, and a non-null one goes
        // through formatForFirebaseEvents. The same value is reused for MoEngage below, so both
        // trackers receive identical source text.
        val sourceOfAction = source?.let { StringUtils.formatForFirebaseEvents(it) } ?: EventParamValues.None.toString()
        params[EventParamKeys.SourceOfAction] = sourceOfAction

        val paramsForMoEngage = getMoengageParamsForFilters(context, filters, adType)

        // SType is set here only for accessory filters: Yes when a make-model is selected,
        // otherwise No. This replaces the fixed No that both snapshot builders write for every
        // accessory filter.
        if(filters is AccessoryFilters) {
            val type: String
            if(filters.selectedMakeModel != null) {
                type = EventParamValues.Yes.toString()
            } else {
                type = EventParamValues.No.toString()
            }

            params[EventParamKeys.SType.toString()] = type
            paramsForMoEngage.addAttribute(EventParamKeys.SType.toString(), type)
        }

        paramsForMoEngage.addAttribute(EventParamKeys.SourceOfAction.toString(), sourceOfAction)
        // When urlSlug is null, the fallback is the None enum value itself rather than its string.
        paramsForMoEngage.addAttribute(EventParamKeys.Slug.toString(), filters.urlSlug ?: EventParamValues.None)

        // The map event is sent before the MoEngage one. If this call throws, the catch skips the
        // MoEngage send on the next line.
        Events.ViewItemList.trackEvent(params)
        MoEngageTrackingHelper.trackEvent(context, Events.ViewItemList.toString(), paramsForMoEngage)

    } catch (exc: Exception) {
        DebugHelper.printException(exc)
    }
}

/**
 * Sends the Filter event. It reuses the base snapshot, then overwrites its price, auction-sheet
 * and assembly keys and adds year, mileage and body-type keys. The values computed here therefore
 * win over what getParamsForFilters wrote for the same keys.
 */
fun trackFilterEvent(context: Context, filters: FilterBase, source: String?, adType: String) {
    try {
        val params = getParamsForFilters(context, filters, adType)
        // Year and mileage bounds start as None and change only for car or bike filters whose
        // range object is set. Accessory filters always report None for all four.
        var maxYear: String? = EventParamValues.None.toString()
        var minYear: String? = EventParamValues.None.toString()
        var maxMileage: String? = EventParamValues.None.toString()
        var minMileage: String? = EventParamValues.None.toString()
        val paramsForMoEngage = getMoengageParamsForFilters(context, filters, adType)

        val sourceOfAction = source?.let { StringUtils.formatForFirebaseEvents(it) } ?: EventParamValues.None.toString()
        params[EventParamKeys.SourceOfAction] = sourceOfAction

        if (filters is CarFilters || filters is BikeFilters) {

            // The range object decides whether both bounds are read; a missing bound inside a set
            // range still falls back to None. Example: yearRange set, minYear "2015" and maxYear
            // null give YearMin 2015 and YearMax None.
            if (filters.yearRange != null) {
                maxYear = filters.maxYear ?: EventParamValues.None.toString()
                minYear = filters.minYear ?: EventParamValues.None.toString()
            }

            if (filters.mileageRange != null) {
                maxMileage = filters.maxMileage ?: EventParamValues.None.toString()
                minMileage = filters.minMileage ?: EventParamValues.None.toString()
            }
        }

        // Price is checked for every filter type. With priceRange null, both bounds become None
        // even if priceMin or priceMax holds a value. This replaces the PriceMin and PriceMax
        // written by getParamsForFilters.
        var maxPrice: String? = EventParamValues.None.toString()
        var minPrice: String? = EventParamValues.None.toString()
        if (filters.priceRange != null) {
            maxPrice = filters.priceMax ?: EventParamValues.None.toString()
            minPrice = filters.priceMin ?: EventParamValues.None.toString()
        }

        params[EventParamKeys.YearMax] = maxYear
        params[EventParamKeys.PriceMax] = maxPrice
        params[EventParamKeys.MileageMax] = maxMileage
        params[EventParamKeys.YearMin] = minYear
        params[EventParamKeys.PriceMin] = minPrice
        params[EventParamKeys.MileageMin] = minMileage

        // Auction sheet is Yes only for car filters that pass isAuctionSheetFilterSelected. The
        // map stores the enum value, while MoEngage receives its string form.
        if (filters is CarFilters && filters.isAuctionSheetFilterSelected(context)) {
            params[EventParamKeys.AuctionSheet] = EventParamValues.Yes
            paramsForMoEngage.addAttribute(EventParamKeys.AuctionSheet.toString(), EventParamValues.Yes.toString())
        } else {
            params[EventParamKeys.AuctionSheet] = EventParamValues.No
            paramsForMoEngage.addAttribute(EventParamKeys.AuctionSheet.toString(), EventParamValues.No.toString())
        }

        // Only the first assembly entry is reported. Example: two selected assemblies send just
        // the name at index 0. An empty list, or any non-car filter, sends None.
        if (filters is CarFilters) {
            val assembly = filters.assemblyList
            if (!assembly.isNullOrEmpty()) {
                params[EventParamKeys.Assembly] = assembly[0]!!.name
                paramsForMoEngage.addAttribute(EventParamKeys.Assembly.toString(), assembly[0]!!.name)
            } else {
                params[EventParamKeys.Assembly] = EventParamValues.None
                paramsForMoEngage.addAttribute(EventParamKeys.Assembly.toString(), EventParamValues.None.toString())
            }
        } else {
            params[EventParamKeys.Assembly] = EventParamValues.None
            paramsForMoEngage.addAttribute(EventParamKeys.Assembly.toString(), EventParamValues.None.toString())
        }

        // Body type is written only by this event, using the label of the first body-type entry
        // for car filters and None otherwise.
        if (filters is CarFilters) {
            val bodyType = filters.bodyTypeList
            if (!bodyType.isNullOrEmpty()) {
                params[EventParamKeys.BodyType] = bodyType[0]!!.label
                paramsForMoEngage.addAttribute(EventParamKeys.BodyType.toString(), bodyType[0]!!.label)
            } else {
                params[EventParamKeys.BodyType] = EventParamValues.None
                paramsForMoEngage.addAttribute(EventParamKeys.BodyType.toString(), EventParamValues.None.toString())
            }

        } else {
            params[EventParamKeys.BodyType] = EventParamValues.None
            paramsForMoEngage.addAttribute(EventParamKeys.BodyType.toString(), EventParamValues.None.toString())
        }

        // The map event is sent before the range and source attributes are chained onto the
        // MoEngage properties. A throw here therefore sends neither event.
        Events.Filter.trackEvent(params)

        // addAttribute returns the Properties object, which is what lets the attributes be chained
        // onto the existing object.
        paramsForMoEngage
            .addAttribute(EventParamKeys.YearMax.toString(), maxYear)
            .addAttribute(EventParamKeys.PriceMax.toString(), maxPrice)
            .addAttribute(EventParamKeys.MileageMax.toString(), maxMileage)
            .addAttribute(EventParamKeys.YearMin.toString(), minYear)
            .addAttribute(EventParamKeys.PriceMin.toString(), minPrice)
            .addAttribute(EventParamKeys.MileageMin.toString(), minMileage)
            .addAttribute(EventParamKeys.SourceOfAction.toString(), sourceOfAction)
        MoEngageTrackingHelper.trackEvent(context, Events.Filter.toString(), paramsForMoEngage)

    } catch (exc: Exception) {
        DebugHelper.printException(exc)
    }
}

/**
 * Sends the FilterApplied event; its parameters take adType before source, unlike
 * trackFilterEvent. The map side starts from getParamsForFilters. The MoEngage side starts from an
 * empty Properties, so it carries only ranges, source and assembly.
 */
fun trackFilterAppliedEvent(context: Context, filters: FilterBase, adType: String, source: String?) {
    try {
        val params = getParamsForFilters(context, filters, adType)
        // Same range gating as trackFilterEvent: bounds stay None unless the filter is a car or
        // bike filter and its range object is set.
        var maxYear: String? = EventParamValues.None.toString()
        var minYear: String? = EventParamValues.None.toString()
        var maxMileage: String? = EventParamValues.None.toString()
        var minMileage: String? = EventParamValues.None.toString()

        if (filters is CarFilters || filters is BikeFilters) {

            if (filters.yearRange != null) {
                maxYear = filters.maxYear ?: EventParamValues.None.toString()
                minYear = filters.minYear ?: EventParamValues.None.toString()
            }

            if (filters.mileageRange != null) {
                maxMileage = filters.maxMileage ?: EventParamValues.None.toString()
                minMileage = filters.minMileage ?: EventParamValues.None.toString()
            }
        }

        var maxPrice: String? = EventParamValues.None.toString()
        var minPrice: String? = EventParamValues.None.toString()
        // With priceRange null, both price bounds are None regardless of priceMin and priceMax.
        if (filters.priceRange != null) {
            maxPrice = filters.priceMax ?: EventParamValues.None.toString()
            minPrice = filters.priceMin ?: EventParamValues.None.toString()
        }

        params[EventParamKeys.YearMax] = maxYear
        params[EventParamKeys.PriceMax] = maxPrice
        params[EventParamKeys.MileageMax] = maxMileage
        params[EventParamKeys.YearMin] = minYear
        params[EventParamKeys.PriceMin] = minPrice
        params[EventParamKeys.MileageMin] = minMileage

        // The source goes straight to formatForFirebaseEvents with no None fallback, unlike the
        // other two tracking functions. How a null source is rendered depends on that helper.
        params[EventParamKeys.SourceOfAction] = StringUtils.formatForFirebaseEvents(source)

        // The map event is sent here, before the MoEngage properties are built below.
        Events.FilterApplied.trackEvent(params)

        // This is a fresh Properties object, not the output of getMoengageParamsForFilters. Item
        // categories, city, price snapshot and certification keys are therefore absent from this
        // MoEngage event.
        val properties = Properties()
            .addAttribute(EventParamKeys.YearMax.toString(), maxYear)
            .addAttribute(EventParamKeys.PriceMax.toString(), maxPrice)
            .addAttribute(EventParamKeys.MileageMax.toString(), maxMileage)
            .addAttribute(EventParamKeys.YearMin.toString(), minYear)
            .addAttribute(EventParamKeys.PriceMin.toString(), minPrice)
            .addAttribute(EventParamKeys.MileageMin.toString(), minMileage)
            .addAttribute(EventParamKeys.SourceOfAction.toString(), StringUtils.formatForFirebaseEvents(source))

        // For car filters, the name of the first assembly entry is used; for any other filter type
        // or an empty list, None is used.
        if (filters is CarFilters) {
            val assembly = filters.assemblyList
            if (!assembly.isNullOrEmpty()) {
                params[EventParamKeys.Assembly] = assembly[0]!!.name
                properties.addAttribute(EventParamKeys.Assembly.toString(), assembly[0]!!.name)
            } else {
                params[EventParamKeys.Assembly] = EventParamValues.None
                properties.addAttribute(EventParamKeys.Assembly.toString(), EventParamValues.None.toString())
            }
        } else {
            params[EventParamKeys.Assembly] = EventParamValues.None
            properties.addAttribute(EventParamKeys.Assembly.toString(), EventParamValues.None.toString())
        }

        // Sent last, so any earlier throw prevents this MoEngage event.
        MoEngageTrackingHelper.trackEvent(context, Events.FilterApplied.toString(), properties)
    } catch (exc: Exception) {
        DebugHelper.printException(exc)
    }
}

/**
 * Builds a search map straight from the filter's label and range getters, with no None fallbacks,
 * so values are whatever those getters return. Filling happens inside try, and on any exception a
 * new empty map is returned instead of the partly filled one.
 */
fun getParamsToTrackSearchEvent(context: Context, filters: FilterBase, source: String?, adType: String): EnumToStringValueHashMap {
    try {
        val params = EnumToStringValueHashMap()
        // A null source is stored as an empty string.
        params[EventParamKeys.Source] = source ?: ""
        params[EventParamKeys.Category] = adType

        // isBuyNow is evaluated here and again for the BuyNow key, with the same context both
        // times.
        val subCategory = if (filters.isBuyNow(context)) EventParamKeys.BuyNow else EventParamValues.Used
        params[EventParamKeys.SubCategory] = subCategory
        params[EventParamKeys.SearchTerm] = filters.keyWord
        params[EventParamKeys.City] = filters.locationLabel
        params[EventParamKeys.PriceMax] = filters.priceMax
        params[EventParamKeys.PriceMin] = filters.priceMin
        params[EventParamKeys.FeaturedListing] = Util.getYesNo(filters.showingFeaturedAds(context))
        params[EventParamKeys.BuyNow] = Util.getYesNo(filters.isBuyNow(context))

        // Keys are added by runtime type: accessory category keys only for AccessoryFilters, year
        // and mileage only for car or bike filters, and transmission, certification, auction and
        // video only for CarFilters.
        if (filters is AccessoryFilters) {
            params[EventParamKeys.AccessoryCategory] = filters.categoryLabel
            params[EventParamKeys.AccessorySubCategory] = filters.subCategoryLabel
        }

        if (filters is CarFilters || filters is BikeFilters) {
            // The explicit cast exposes the year and mileage getters. If either type were not a
            // UsedVehicleFilterBase, the cast would throw and the catch would return an empty map.
            filters as UsedVehicleFilterBase
            params[EventParamKeys.YearMax] = filters.maxYear
            params[EventParamKeys.YearMin] = filters.minYear
            params[EventParamKeys.MileageMax] = filters.maxMileage
            params[EventParamKeys.MileageMin] = filters.minMileage

            if (filters is CarFilters) {
                params[EventParamKeys.Transmission] = filters.transmissionsLabel
                params[EventParamKeys.CertificationType] = filters.certificationsLabel
                params[EventParamKeys.AuctionSheet] = Util.getYesNo(filters.isAuctionSheetFilterSelected(context))
                params[EventParamKeys.Video] = Util.getYesNo(filters.showingVideodAds(context))
            }
        }

        return params

    } catch (ex: Exception) {
        DebugHelper.printException(ex)
    }
    return EnumToStringValueHashMap()
}

/**
 * MoEngage counterpart of getParamsToTrackSearchEvent, with the same keys, branches and
 * empty-on-exception result. The two must change together to keep the trackers aligned.
 */
fun getMoengageParamsToTrackSearchEvent(context: Context, filters: FilterBase, source: String?, adType: String): Properties {
    try {
        val properties = Properties()
        properties.addAttribute(EventParamKeys.Source.toString(), source ?: "")
        properties.addAttribute(EventParamKeys.Category.toString(), adType)

        val subCategory = if (filters.isBuyNow(context)) EventParamKeys.BuyNow else EventParamValues.Used
        properties.addAttribute(EventParamKeys.SubCategory.toString(), subCategory)
        properties.addAttribute(EventParamKeys.SearchTerm.toString(),  filters.keyWord)
        properties.addAttribute(EventParamKeys.City.toString(), filters.locationLabel)
        properties.addAttribute(EventParamKeys.PriceMax.toString(), filters.priceMax)
        properties.addAttribute(EventParamKeys.PriceMin.toString(), filters.priceMin)
        properties.addAttribute(EventParamKeys.FeaturedListing.toString(), Util.getYesNo(filters.showingFeaturedAds(context)))
        properties.addAttribute(EventParamKeys.BuyNow.toString(), Util.getYesNo(filters.isBuyNow(context)))

        if (filters is AccessoryFilters) {
            properties.addAttribute(EventParamKeys.AccessoryCategory.toString(), filters.categoryLabel)
            properties.addAttribute(EventParamKeys.AccessorySubCategory.toString(), filters.subCategoryLabel)
        }

        if (filters is CarFilters || filters is BikeFilters) {
            // Same cast as in the map builder; a failure returns an empty Properties.
            filters as UsedVehicleFilterBase
            properties.addAttribute(EventParamKeys.YearMax.toString(), filters.maxYear)
            properties.addAttribute(EventParamKeys.YearMin.toString(), filters.minYear)
            properties.addAttribute(EventParamKeys.MileageMax.toString(), filters.maxMileage)
            properties.addAttribute(EventParamKeys.MileageMin.toString(), filters.minMileage)

            if (filters is CarFilters) {
                properties.addAttribute(EventParamKeys.Transmission.toString(), filters.transmissionsLabel)
                properties.addAttribute(EventParamKeys.CertificationType.toString(), filters.certificationsLabel)
                properties.addAttribute(EventParamKeys.AuctionSheet.toString(), Util.getYesNo(filters.isAuctionSheetFilterSelected(context)))
                properties.addAttribute(EventParamKeys.Video.toString(), Util.getYesNo(filters.showingVideodAds(context)))
            }
        }

        return properties

    } catch (ex: Exception) {
        DebugHelper.printException(ex)
    }
    return Properties()
}

/**
 * Starts from getAdInformationForTracking, then adds Position as None and the formatted source of
 * action. If that fails, the returned map holds only SourceOfAction, so callers always get at
 * least the source.
 */
fun getParamsForAdDetail(currentAdDetail: AdResult, source: String?): EnumToStringValueHashMap {
    //Position parameter is still not implemented
    val noneString = EventParamValues.None.toString()
    // A null or empty source becomes the None string. Example: "" gives None, while "search" is
    // kept and then formatted.
    val src = if (source == null || TextUtils.isEmpty(source)) noneString else source
    try {
        val params = getAdInformationForTracking(currentAdDetail)
        params[EventParamKeys.Position] = EventParamValues.None
        params[EventParamKeys.SourceOfAction] = StringUtils.formatForFirebaseEvents(src)
        return params
    } catch (ex: Exception) {
        DebugHelper.printException(ex)
        val params = EnumToStringValueHashMap()
        params[EventParamKeys.SourceOfAction] = StringUtils.formatForFirebaseEvents(src)
        return params
    }
}

/**
 * SourceOfAction is added on success and also in the fallback built after an exception.
 */
fun getMoengageParamsForAdDetail(currentAdDetail: AdResult, source: String?): Properties {
    //Position parameter is still not implemented
    val noneString = EventParamValues.None.toString()
    // Same fallback as the map version: a null or empty source becomes the None string before
    // formatting.
    val src = if (source == null || TextUtils.isEmpty(source)) noneString else source
    try {
        val properties = getMoengageAdInformationForTracking(currentAdDetail)

        // The slug falls back to the None enum object. The type is Any so that either a String or
        // the enum can be passed to addAttribute.
        val slug: Any = currentAdDetail.urlSlug ?: EventParamValues.None
        properties.addAttribute(EventParamKeys.Slug.toString(), slug)

        // Position is passed as the None enum object, not its string.
        properties.addAttribute(EventParamKeys.Position.toString(), EventParamValues.None)
        properties.addAttribute(EventParamKeys.SourceOfAction.toString(), StringUtils.formatForFirebaseEvents(src))

        return properties
    } catch (ex: Exception) {
        // The fallback carries only SourceOfAction, matching the map version's fallback.
        DebugHelper.printException(ex)
        return Properties()
            .addAttribute(EventParamKeys.SourceOfAction.toString(), StringUtils.formatForFirebaseEvents(src))
    }
}

/**
 * Builds an ad-detail map directly from the AdResult, branching on its runtime type and on
 * SearchActivitiesUtil checks. Vehicle records add make, model and version categories. Car and
 * bike ads add year, make and model. Car ads add certification and auction sheet. Parts ads add
 * category and buy-now keys. Any exception returns an empty map.
 */
fun getParamsToTrackAdDetail(currentAdDetail: AdResult, source: String?): EnumToStringValueHashMap {
    try {
        val params = EnumToStringValueHashMap()

        val adType: String
        val label = currentAdDetail.adTypeLabel

        // The label is compared ignoring case. Example: "CAR" gives used_car and "Bike" gives
        // used_bike; any other label, such as "parts", gives autoparts.
        if (label.equals("car", ignoreCase = true)) {
            adType = "used_car"
        } else if (label.equals("bike", ignoreCase = true)) {
            adType = "used_bike"
        } else {
            adType = "autoparts"
        }
        params[EventParamKeys.ItemCategory1] = adType
        val subCategory = EventParamValues.Used
        params[EventParamKeys.SubCategory] = subCategory
        params[EventParamKeys.Source] = source
        params[EventParamKeys.ItemCategory1] = adType

        if (currentAdDetail is UsedVehicleSearchRecord) {

            // Make and model are lowercased with the default locale. ItemCategory2 or
            // ItemCategory3 is left out when its value is null.
            if (currentAdDetail.make != null) {
                params[EventParamKeys.ItemCategory2] = currentAdDetail.make!!.lowercase(Locale.getDefault())
            }

            if (currentAdDetail.model != null) {
                params[EventParamKeys.ItemCategory3] = currentAdDetail.model!!.lowercase(Locale.getDefault())
            }

            // Car records require a non-null version; otherwise the !! throws and the method
            // returns an empty map. Other vehicle records get None for ItemCategory4.
            if (currentAdDetail is UsedCarSearchRecord) {
                params[EventParamKeys.ItemCategory4] = currentAdDetail.version!!.lowercase(Locale.getDefault())
            } else {
                params[EventParamKeys.ItemCategory4] = EventParamValues.None
            }
        }
        // SourceOfAction is always the formatted "adDetail", whatever source was passed in.
        params[EventParamKeys.SourceOfAction] = StringUtils.formatForFirebaseEvents("adDetail")
        params[EventParamKeys.City] = StringUtils.formatForFirebaseEvents(currentAdDetail.cityName)
        params[EventParamKeys.AdFormat] = getAdFormat(currentAdDetail)

        // The casts rely on isCarOrBikeAd matching only UsedVehicleSearchRecord instances. A
        // failed cast is caught and the method returns an empty map.
        if(SearchActivitiesUtil.isCarOrBikeAd(currentAdDetail)) {
            params[EventParamKeys.Year] = (currentAdDetail as UsedVehicleSearchRecord).modelYear
            params[EventParamKeys.Make] = (currentAdDetail as UsedVehicleSearchRecord).make
            params[EventParamKeys.Model] = (currentAdDetail as UsedVehicleSearchRecord).model
        }

        // Same reliance as above: isCarAd must imply UsedCarSearchRecord for these casts to
        // succeed.
        if(SearchActivitiesUtil.isCarAd(currentAdDetail)) {
            params[EventParamKeys.CertificationType] = (currentAdDetail as UsedCarSearchRecord).certifiedSlug

            val auctionSheet = if((currentAdDetail as UsedCarSearchRecord).isAuctionSheetVerified) EventParamValues.Attached else EventParamValues.NotAttached
            params[EventParamKeys.AuctionSheet] = auctionSheet
        }

        if(SearchActivitiesUtil.isPartsAd(currentAdDetail)) {
            // A parts ad is read as MyAdsSearchResult when it is one, and otherwise cast to
            // UsedAccessorySearchResult. Both branches write the same three keys.
            if(currentAdDetail is MyAdsSearchResult) {
                params[EventParamKeys.AccessoryCategory] = (currentAdDetail as MyAdsSearchResult).category

                params[EventParamKeys.AccessorySubCategory] = (currentAdDetail as MyAdsSearchResult).subcategory

                params[EventParamKeys.BuyNow] = Util.getYesNo((currentAdDetail as MyAdsSearchResult).isBuyNowAd)
            } else {
                params[EventParamKeys.AccessoryCategory] = (currentAdDetail as UsedAccessorySearchResult).category

                params[EventParamKeys.AccessorySubCategory] = (currentAdDetail as UsedAccessorySearchResult).subcategory

                params[EventParamKeys.BuyNow] = Util.getYesNo((currentAdDetail as UsedAccessorySearchResult).isBuyNowAd)
            }
        }

        // Featured ads report Featured and all others Free. Saved comes from isSaveAd through
        // Util.getYesNo.
        params[EventParamKeys.AdType] = if(currentAdDetail.isFeatured) EventParamValues.Featured else EventParamValues.Free
        params[EventParamKeys.Saved] = Util.getYesNo(currentAdDetail.isSaveAd)

        return params

    } catch (ex: Exception) {
        DebugHelper.printException(ex)
    }
    return EnumToStringValueHashMap()
}

/**
 * MoEngage ad-detail builder. Its category comes from adTypeTextForEventLogCategory rather than
 * the label mapping in the map version. It writes no ItemCategory, City, AdFormat or
 * SourceOfAction keys, and returns an empty Properties on any exception.
 */
fun getMoengageParamsToTrackAdDetail(currentAdDetail: AdResult, source: String?): Properties {
    try {
        val properties = Properties()

        properties.addAttribute(EventParamKeys.Category.toString(), currentAdDetail.adTypeTextForEventLogCategory)
        properties.addAttribute(EventParamKeys.SubCategory.toString(), EventParamValues.Used)
        properties.addAttribute(EventParamKeys.Source.toString(), source)

        // The casts rely on the SearchActivitiesUtil checks matching the cast types; a failed cast
        // returns an empty Properties.
        if(SearchActivitiesUtil.isCarOrBikeAd(currentAdDetail)) {
            properties.addAttribute(EventParamKeys.Year.toString(), (currentAdDetail as UsedVehicleSearchRecord).modelYear)
            properties.addAttribute(EventParamKeys.Make.toString(), (currentAdDetail as UsedVehicleSearchRecord).make)
            properties.addAttribute(EventParamKeys.Model.toString(), (currentAdDetail as UsedVehicleSearchRecord).model)
        }

        if(SearchActivitiesUtil.isCarAd(currentAdDetail)) {
            properties.addAttribute(EventParamKeys.CertificationType.toString(), (currentAdDetail as UsedCarSearchRecord).certifiedSlug)

            val auctionSheet = if((currentAdDetail as UsedCarSearchRecord).isAuctionSheetVerified) EventParamValues.Attached else EventParamValues.NotAttached
            properties.addAttribute(EventParamKeys.AuctionSheet.toString(), auctionSheet)
        }

        // A parts ad is read from whichever of the two result types it is, as in the map version.
        if(SearchActivitiesUtil.isPartsAd(currentAdDetail)) {
            if(currentAdDetail is MyAdsSearchResult) {
                properties.addAttribute(EventParamKeys.AccessoryCategory.toString(), (currentAdDetail as MyAdsSearchResult).category)

                properties.addAttribute(EventParamKeys.AccessorySubCategory.toString(), (currentAdDetail as MyAdsSearchResult).subcategory)

                properties.addAttribute(EventParamKeys.BuyNow.toString(), Util.getYesNo((currentAdDetail as MyAdsSearchResult).isBuyNowAd))
            } else {
                properties.addAttribute(EventParamKeys.AccessoryCategory.toString(), (currentAdDetail as UsedAccessorySearchResult).category)

                properties.addAttribute(EventParamKeys.AccessorySubCategory.toString(), (currentAdDetail as UsedAccessorySearchResult).subcategory)

                properties.addAttribute(EventParamKeys.BuyNow.toString(), Util.getYesNo((currentAdDetail as UsedAccessorySearchResult).isBuyNowAd))
            }
        }

        // AdType and Saved are computed the same way as in the map version, so both trackers agree
        // on them.
        properties.addAttribute(EventParamKeys.AdType.toString(), if(currentAdDetail.isFeatured) EventParamValues.Featured else EventParamValues.Free)
        properties.addAttribute(EventParamKeys.Saved.toString(), Util.getYesNo(currentAdDetail.isSaveAd))

        return properties

    } catch (ex: Exception) {
        DebugHelper.printException(ex)
    }
    return Properties()
}

/**
 * Sends ViewSearchResults with only two keys: the formatted keyword and the item category as
 * given.
 */
fun trackViewSearchResultEvent(keyword: String, itemCategory: String) {
    try {
        // Typed as MutableMap<String, String>, so keys are written through their toString form and
        // values must be non-null strings.
        val params : MutableMap<String, String> = EnumToStringValueHashMap()
        params[EventParamKeys.SearchTerm.toString()] = StringUtils.formatForFirebaseEvents(keyword)
        params[EventParamKeys.ItemCategory1.toString()] = itemCategory
        // The event is sent through trackEvent called on the event's string name.
        Events.ViewSearchResults.toString().trackEvent(params)
    } catch (ex: java.lang.Exception) {
        DebugHelper.printException(ex)
    }
}

/**
 * Builds the shared base snapshot used by trackSearchEvent, trackFilterEvent and
 * trackFilterAppliedEvent. Only the first entry of each selection list is used: ad information,
 * cities, auto parts brands and assemblies. Empty or null lists give None. On any exception, a new
 * empty map is returned, so callers then continue with an empty base.
 */
fun getParamsForFilters(context: Context, filters: FilterBase, adType: String): EnumToStringValueHashMap {
    try {
        val params = EnumToStringValueHashMap()
        // Stays None unless car filters carry a certification label. A label containing both words
        // yields "melvazo_certified, melvazo_inspected", in that fixed order.
        var certificateType = EventParamValues.None.toString()
        // For non-car filters the label is null, so none of the checks below run.
        val certificationLabel: String? = if(filters is CarFilters) filters.certificationsLabel else null
        if (certificationLabel != null) {
            if (certificationLabel.contains("certified", ignoreCase = true)) {
                certificateType = "melvazo_certified"
            }
            // A label containing only the inspected word yields just the inspected token. The
            // equality check must match the literal assigned two lines above, or a label with both
            // words would lose the certified token.
            if (certificationLabel.contains("inspected", ignoreCase = true)) {
                certificateType = if (certificateType == "melvazo_certified") {
                    "$certificateType, melvazo_inspected"
                } else {
                    "melvazo_inspected"
                }
            }
        }

        // adType is lowercased with Locale.ROOT before comparing. Example: "Car" gives UsedCar,
        // "BIKE" gives UsedBike, and anything else gives AutoStore.
        params[EventParamKeys.ItemCategory1] = if(adType.lowercase(Locale.ROOT) == "car") EventParamValues.UsedCar.toString() else if(adType.lowercase(Locale.ROOT) == "bike") EventParamValues.UsedBike.toString() else EventParamValues.AutoStore.toString()

        // The make label of the first AdInformation entry is used. If the entry is some other
        // type, the cast throws and the whole method returns an empty map.
        params[EventParamKeys.ItemCategory2] = if(filters.adInformationForSearchList.isNullOrEmpty()) EventParamValues.None.toString() else StringUtils.formatForFirebaseEvents((filters.adInformationForSearchList!![0] as AdInformation).make.label)
        // ItemCategory3 is None when the list is empty or the first entry has no model.
        if (filters.adInformationForSearchList.isNullOrEmpty()) {
            params[EventParamKeys.ItemCategory3] = EventParamValues.None
        } else {
            val selectedAdInformation = filters.adInformationForSearchList!![0] as AdInformation
            if (selectedAdInformation!!.model != null) {
                params[EventParamKeys.ItemCategory3] = StringUtils.formatForFirebaseEvents((filters.adInformationForSearchList!![0]!! as AdInformation).model!!.label)
            } else {
                params[EventParamKeys.ItemCategory3] = EventParamValues.None
            }
        }

        // Null price bounds become the None string.
        params[EventParamKeys.PriceMin.toString()] = filters.priceMin ?: EventParamValues.None.toString()
        params[EventParamKeys.PriceMax.toString()] = filters.priceMax ?: EventParamValues.None.toString()

        // For accessory filters, ItemCategory4 is the first auto-parts brand name or None, and
        // SType is always No here, which trackSearchEvent may later overwrite. For other filters,
        // ItemCategory4 is the first entry's version label, or None when the list is empty or the
        // version is null.
        if(filters is AccessoryFilters) {
            var oriParts: String = EventParamValues.None.toString()
            val autoPartsBrandsList = filters.autoPartsBrandsList
            if (autoPartsBrandsList.getOrNull(0) != null) {
                oriParts = StringUtils.formatForFirebaseEvents(autoPartsBrandsList!![0]!!.name)
            }
            params[EventParamKeys.ItemCategory4.toString()] = oriParts

            params[EventParamKeys.SType.toString()] = EventParamValues.No.toString()
        } else {
            params[EventParamKeys.ItemCategory4] = if(filters.adInformationForSearchList.isNullOrEmpty()) EventParamValues.None.toString() else if((filters.adInformationForSearchList!![0] as AdInformation).version != null) StringUtils.formatForFirebaseEvents((filters.adInformationForSearchList!![0]!! as AdInformation).version!!.label) else EventParamValues.None.toString()
        }

        // Yes only for car filters whose context-based check passes; every other filter type gets
        // No.
        params[EventParamKeys.ManagedByMelvaZo] = if (filters is CarFilters && filters.showingManagedByMelvaZoLiting(context)) EventParamValues.Yes else EventParamValues.No
        params[EventParamKeys.AuctionSheet] = if (filters is CarFilters && filters.isAuctionSheetFilterSelected(context)) EventParamValues.Yes else EventParamValues.No
        // City is the label of the first city entry, or None when the list is null or empty.
        params[EventParamKeys.City] = if(filters.citiesList.isNullOrEmpty()) EventParamValues.None.toString() else StringUtils.formatForFirebaseEvents((filters.citiesList!![0]!! as CityInformation).city.label)
        params[EventParamKeys.CertificationType] = certificateType
        // Assembly is the first assembly name for car filters with a non-empty list. Otherwise it
        // is the lowercase literal "none", not the None enum value written elsewhere.
        params[EventParamKeys.Assembly] = if (filters is CarFilters && filters.assemblyList.isNotEmpty()) filters.assemblyList?.get(0)?.name ?: "none" else "none"
        return params

    } catch (ex: java.lang.Exception) {
        DebugHelper.printException(ex)
    }
    return EnumToStringValueHashMap()
}

/**
 * MoEngage counterpart of getParamsForFilters, with the same first-entry and None rules. Yes and
 * No are sent as the enum's value, and assembly uses getOrNull. It returns an empty Properties on
 * any exception.
 */
fun getMoengageParamsForFilters(context: Context, filters: FilterBase, adType: String): Properties {
    try {
        val properties = Properties()
        var certificateType = EventParamValues.None.toString()
        val certificationLabel: String? = if(filters is CarFilters) filters.certificationsLabel else null
        if (certificationLabel != null) {
            if (certificationLabel.contains("certified", ignoreCase = true)) {
                certificateType = "melvazo_certified"
            }
            // A label containing both words yields "melvazo_certified, melvazo_inspected".
            if (certificationLabel.contains("inspected", ignoreCase = true)) {
                certificateType = if (certificateType == "melvazo_certified") {
                    "$certificateType, melvazo_inspected"
                } else {
                    "melvazo_inspected"
                }
            }
        }

        // Same adType mapping as the map builder: "car" gives UsedCar, "bike" gives UsedBike, and
        // anything else gives AutoStore, after lowercasing with Locale.ROOT.
        properties.addAttribute(EventParamKeys.ItemCategory1.toString(), if(adType.lowercase(Locale.ROOT) == "car") EventParamValues.UsedCar.toString() else if(adType.lowercase(Locale.ROOT) == "bike") EventParamValues.UsedBike.toString() else EventParamValues.AutoStore.toString())
        properties.addAttribute(EventParamKeys.ItemCategory2.toString(), if(filters.adInformationForSearchList.isNullOrEmpty()) EventParamValues.None.toString() else StringUtils.formatForFirebaseEvents((filters.adInformationForSearchList!![0] as AdInformation).make.label))

        // ItemCategory3 is None when the list is empty or the first entry's model is null.
        if (filters.adInformationForSearchList.isNullOrEmpty()) {
            properties.addAttribute(EventParamKeys.ItemCategory3.toString(), EventParamValues.None)
        } else {
            val selectedAdInformation = filters.adInformationForSearchList!![0] as AdInformation
            if (selectedAdInformation!!.model != null) {
                properties.addAttribute(EventParamKeys.ItemCategory3.toString(), StringUtils.formatForFirebaseEvents((filters.adInformationForSearchList!![0]!! as AdInformation).model!!.label))
            } else {
                properties.addAttribute(EventParamKeys.ItemCategory3.toString(), EventParamValues.None.toString())
            }
        }

        properties.addAttribute(EventParamKeys.PriceMin.toString(), filters.priceMin ?: EventParamValues.None.toString())
        properties.addAttribute(EventParamKeys.PriceMax.toString(), filters.priceMax ?: EventParamValues.None.toString())

        // Accessory filters get the first auto-parts brand or None plus a fixed SType of No. Other
        // filters get the first entry's version label or None.
        if(filters is AccessoryFilters) {
            var oriParts: String = EventParamValues.None.toString()
            val autoPartsBrandsList = filters.autoPartsBrandsList
            if (autoPartsBrandsList.getOrNull(0) != null) {
                oriParts = StringUtils.formatForFirebaseEvents(autoPartsBrandsList!![0]!!.name)
            }

            properties.addAttribute(EventParamKeys.ItemCategory4.toString(), oriParts)
            properties.addAttribute(EventParamKeys.SType.toString(), EventParamValues.No.toString())
        } else {
            properties.addAttribute(EventParamKeys.ItemCategory4.toString(), if(filters.adInformationForSearchList.isNullOrEmpty()) EventParamValues.None.toString() else if((filters.adInformationForSearchList!![0] as AdInformation).version != null) StringUtils.formatForFirebaseEvents((filters.adInformationForSearchList!![0]!! as AdInformation).version!!.label) else EventParamValues.None.toString())
        }

        // MoEngage receives the enum's value property, whereas the map builder stores the enum
        // itself.
        properties.addAttribute(EventParamKeys.ManagedByMelvaZo.toString(), if (filters is CarFilters && filters.showingManagedByMelvaZoLiting(context)) EventParamValues.Yes.value else EventParamValues.No.value)
        properties.addAttribute(EventParamKeys.AuctionSheet.toString(), if (filters is CarFilters && filters.isAuctionSheetFilterSelected(context)) EventParamValues.Yes.value else EventParamValues.No.value)
        properties.addAttribute(EventParamKeys.City.toString(), if(filters.citiesList.isNullOrEmpty()) EventParamValues.None.toString() else StringUtils.formatForFirebaseEvents((filters.citiesList!![0]!! as CityInformation).city.label))
        properties.addAttribute(EventParamKeys.CertificationType.toString(), certificateType)

        if (filters is CarFilters) {
            // getOrNull(0) turns an empty list into the literal "none", and the safe call does the
            // same for a null list.
            properties.addAttribute(EventParamKeys.Assembly.toString(), filters.assemblyList?.getOrNull(0)?.name ?: "none")
        } else {
            properties.addAttribute(EventParamKeys.Assembly.toString(), "none")
        }

        return properties

    } catch (ex: java.lang.Exception) {
        DebugHelper.printException(ex)
    }
    return Properties()
}
