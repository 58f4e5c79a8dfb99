/*
 * Turns a FilterBreakDown of selected search values into filter objects and selection records for
 * the search screens. The URL picks the filter class, and that object then pre-fills itself from
 * the breakdown. The other functions each turn one part of the breakdown into DTOs: make and model
 * records, locations, model categories, door and seat counts, numeric ranges, registration city,
 * and options matched by slug. The functions share no state and each returns a new list or object,
 * so they can be called in any order.
 */
package com.melvazo.utils.prefill_filters

import android.content.Context

import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.core.utilities.StringUtils
import com.melvazo.dto.filters.AccessoryFilters
import com.melvazo.dto.filters.BikeFilters
import com.melvazo.dto.filters.CarFilters
import com.melvazo.dto.filters.FilterBase
import com.melvazo.dto.filters.breakdown.FilterBreakDown
import com.melvazo.dto.search.AccessoryAdInformationForSearch
import com.melvazo.dto.search.AdInformation
import com.melvazo.dto.search.CarAdInformation
import com.melvazo.dto.search.CityInformation
import com.melvazo.dto.selection.RangeSelection
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.helper.FilterSelectionDataHelper
import com.melvazo.interfaces.selection.ISelectionRecord

import java.util.ArrayList
import java.util.Locale

/**
 * The branches are checked in order and the first substring match wins, so a URL holding both
 * "used-cars" and "accessories" gets CarFilters.
 */
fun getPreFilledFilterObject(
    context: Context,
    selectedFilters: FilterBreakDown,
    url: String
): FilterBase? {

    val filterBase: FilterBase? = when {

        url.indexOf("used-cars") >= 0 -> {
            CarFilters()
        }

        url.indexOf("used-bikes") >= 0 -> {
            BikeFilters()
        }

        url.indexOf("accessories") >= 0 -> {
            AccessoryFilters()
        }

        else -> {
            null
        }
    }

    // A URL matching none of the three categories leaves filterBase null, and the function then
    // returns null.
    filterBase?.prefillFilters(context, selectedFilters, url)
    return filterBase
}

/**
 * Each adInfo entry becomes one record, keeping input order, and a null source field stays unset
 * rather than being wrapped. With isAdInfoTypeCar false only make and model are copied, so any
 * generation, version or versionGroup is dropped.
 */
fun getAdInfoList(
    selectedFilters: FilterBreakDown,
    isAdInfoTypeCar: Boolean
): List<ISelectionRecord> {

    val adInformationList: MutableList<ISelectionRecord> = ArrayList()

    if (selectedFilters.adInfo.isNotEmpty()) {

        /*Set AdInformationList*/
        for (adInfo in selectedFilters.adInfo) {

            val adInformation: AdInformation
            if (isAdInfoTypeCar) {
                adInformation = CarAdInformation()

                if (adInfo.make != null) {
                    adInformation.make = SelectedFilterInfo(adInfo.make)
                }

                if (adInfo.model != null) {
                    adInformation.model = SelectedFilterInfo(adInfo.model)
                }

                if (adInfo.version != null) {
                    adInformation.version = SelectedFilterInfo(adInfo.version)
                }

                // adInformation is typed as the base AdInformation, so a cast is needed to reach
                // the car-only fields; it holds because this branch assigned a CarAdInformation.
                if (adInfo.generation != null) {
                    (adInformation as CarAdInformation).modelGeneration = SelectedFilterInfo(adInfo.generation)
                }

                if (adInfo.versionGroup != null) {
                    (adInformation as CarAdInformation).versionGroup = SelectedFilterInfo(adInfo.versionGroup)
                }

                adInformationList.add(adInformation)

            } else {
                adInformation = AdInformation()

                if (adInfo.make != null) {
                    adInformation.make = SelectedFilterInfo(adInfo.make)
                }
                if (adInfo.model != null) {
                    adInformation.model = SelectedFilterInfo(adInfo.model)
                }

                adInformationList.add(adInformation)
            }
        }
    }
    return adInformationList
}

/**
 * One CityInformation is added per selected location even when city, area and province are all
 * null, so the list size always matches selectedLocations.
 */
fun getLocationsList(selectedFilters: FilterBreakDown): List<CityInformation> {
    val selectedLocationsList: MutableList<CityInformation> = ArrayList()

    if(selectedFilters.selectedLocations.isNotEmpty()) {
        for (selectedLoc in selectedFilters.selectedLocations) {
            val cityInformation = CityInformation()
            if (selectedLoc.city != null) {
                cityInformation.city = SelectedFilterInfo(selectedLoc.city)
            }
            if (selectedLoc.cityArea != null) {
                cityInformation.cityArea = SelectedFilterInfo(selectedLoc.cityArea)
            }
            if (selectedLoc.province != null) {
                cityInformation.province = SelectedFilterInfo(selectedLoc.province)
            }
            selectedLocationsList.add(cityInformation)
        }
    }
    return selectedLocationsList
}

/**
 * When ctg is empty the helper is not called and a new empty list is returned.
 */
fun getModelCategoryList(context: Context, selectedFilters: FilterBreakDown): List<SelectedFilterInfo> {
    var modelCategoryList: MutableList<SelectedFilterInfo> = ArrayList<SelectedFilterInfo>()

    if (selectedFilters.ctg.isNotEmpty()) {
        modelCategoryList =
            FilterSelectionDataHelper.getSelectedModelCategoryListObjects(
                context,
                selectedFilters.ctg
            )
    }

    return modelCategoryList
}

/**
 * Values are trimmed and only 2 to 5 are kept; for example " 4" gives slug "4Doors", title "4
 * Door" and value "4", while "6" is dropped. Duplicates are not removed.
 */
fun getDoorsList(selectedFilters: FilterBreakDown): List<SelectedFilterInfo> {
    val numberOfDoorsList: MutableList<SelectedFilterInfo> = ArrayList()

    if (null != selectedFilters.dr && selectedFilters.dr.isNotEmpty()) {
        for (strValueTemp in selectedFilters.dr) {
            val strValue: String = strValueTemp.trim()
            val numOfDoor = when(strValue) {
                "2", "3", "4", "5" -> {
                    SelectedFilterInfo("${strValue}Doors", strValue + " Door", strValue)
                }

                else -> {
                    null
                }
            }
            numOfDoor?.let {
                numberOfDoorsList.add(it)
            }
        }
    }

    return numberOfDoorsList
}

/**
 * Only 2, 4, 5, 7 and 8 are accepted after trimming; "7" gives slug "7seater" and title "7
 * Seater", while "3" or "6" are silently skipped.
 */
fun getSeatingList(selectedFilters: FilterBreakDown): List<SelectedFilterInfo> {
    val seatingList: MutableList<SelectedFilterInfo> = ArrayList()

    if (null != selectedFilters.st && selectedFilters.st.isNotEmpty()) {
        for (strValueTemp in selectedFilters.st) {
            val strValue: String = strValueTemp.trim()
            val seat = when(strValue) {
                "2", "4", "5", "7", "8" -> {
                    SelectedFilterInfo("${strValue}seater", strValue + " Seater", strValue)
                }

                else -> {
                    null
                }
            }
            seat?.let {
                seatingList.add(it)
            }
        }
    }

    return seatingList
}

/**
 * Only the first two entries are read, as min and max; any further entries are ignored. A null or
 * empty list returns null, as does any exception, which is logged first.
 */
fun getRangeObject(rangeList: List<String>?): RangeSelection? {
    try {
        if (rangeList != null && rangeList.isNotEmpty()) {
            val rangeSelection = RangeSelection()

            // A missing first value, or one containing "less" in any case such as "Less than
            // 1000", gives the empty minimum filter instead of a number.
            if (!ValueVerificationHelper.isValueMissing(rangeList[0])) {
                if (rangeList[0]
                        .lowercase(Locale.ENGLISH)
                        .contains("less".lowercase(Locale.ENGLISH))
                ) {
                    rangeSelection.minValue = FilterBase.getEmptyMinRangeFilter()
                } else {
                    rangeSelection.minValue = SelectedFilterInfo(rangeList[0], rangeList[0], rangeList[0])
                }

            } else {
                rangeSelection.minValue = FilterBase.getEmptyMinRangeFilter()
            }

            // A one-element list always gets the empty maximum, so ["5000"] means 5000 and above.
            if (rangeList.size > 1 && !ValueVerificationHelper.isValueMissing(rangeList[1])) {
                // As on the min side, both the value and the word are lowercased, so "More" and
                // "more" alike become the open-ended maximum.
                if (rangeList[1]
                        .lowercase(Locale.ENGLISH)
                        .contains("more".lowercase(Locale.ENGLISH))
                ) {
                    rangeSelection.maxValue = FilterBase.getEmptyMaxRangeFilter()
                } else {
                    rangeSelection.maxValue = SelectedFilterInfo(rangeList[1], rangeList[1], rangeList[1])
                }
            } else {
                rangeSelection.maxValue = FilterBase.getEmptyMaxRangeFilter()
            }

            // swap min and max when they are in the wrong order
            if (null != rangeSelection.maxValue && null != rangeSelection.minValue
                && StringUtils.isValidNumber(rangeSelection.minValue.slug)
                && StringUtils.isValidNumber(rangeSelection.maxValue.slug)
            ) {

                // Example: ["50000", "10000"] gives min 50000 and max 10000, which are swapped
                // here to 10000 to 50000. If toLong throws, the catch below turns the whole result
                // into null.
                if (rangeSelection.minValue.slug.toLong() > rangeSelection.maxValue.slug.toLong()) {
                    val minTempFilter: SelectedFilterInfo = rangeSelection.minValue
                    rangeSelection.minValue = rangeSelection.maxValue
                    rangeSelection.maxValue = minTempFilter
                }
            }

            return rangeSelection
        }
    } catch (e: Exception) {
        // After logging, control falls through to the null return.
        DebugHelper.printException(e)
    }
    return null
}

/**
 * Category is stored as make and subcategory as model of a single accessory record, so the result
 * holds at most one element and is empty when both are null.
 */
fun getCategorySubCategoryList(selectedFilters: FilterBreakDown): ArrayList<ISelectionRecord> {
    /*Set AdInfo*/
    val adInformationListTemp: MutableList<ISelectionRecord> = ArrayList()
    val accessoryAdInformation = AccessoryAdInformationForSearch()
    if (selectedFilters.category != null || selectedFilters.subcategory != null) {

        if (selectedFilters.category != null)
            accessoryAdInformation.make = SelectedFilterInfo(selectedFilters.category)


        if (selectedFilters.subcategory != null)
            accessoryAdInformation.model = SelectedFilterInfo(selectedFilters.subcategory)

        adInformationListTemp.add(accessoryAdInformation)
        return ArrayList(adInformationListTemp)
    }

    return ArrayList<ISelectionRecord>()
}

/**
 * Only the first registration city is used; any others in regCities are ignored.
 */
fun getSelectedRegistrationCity(selectedFilters: FilterBreakDown): SelectedFilterInfo? {
    val selectedRegCity: SelectedFilterInfo?

    if (selectedFilters.regCities.isNotEmpty()) {
        selectedRegCity =  SelectedFilterInfo(selectedFilters.regCities[0])
        return selectedRegCity
    }

    return null
}

/**
 * A non-empty rg list gives a fixed entry with slug "-1" and title "Unregistered", and only the
 * first rg value is carried as its value.
 */
fun getSelectedRegistrationCityRG(selectedFilters: FilterBreakDown): SelectedFilterInfo? {
    if(selectedFilters.rg.isNotEmpty()) {
        return SelectedFilterInfo("-1", "Unregistered", selectedFilters.rg[0])
    }
    return null
}

/**
 * The loop goes through each selected slug in order and adds every option whose slug matches it,
 * ignoring case. An option matched by two selected slugs is added twice, and a slug with no
 * matching option adds nothing.
 */
fun getSelectedFiltersListAgainstKey(
    listOfOptions: List<SelectedFilterInfo>,
    selectedOptionsList: List<String>
): ArrayList<SelectedFilterInfo> {

    val selectedOptionToReturn: MutableList<SelectedFilterInfo> = ArrayList()

    if(selectedOptionsList.isNotEmpty()) {
        for(selectedOptionSlug in selectedOptionsList){
            for(searchSelectionInfo in listOfOptions){
                if(searchSelectionInfo.slug.equals(selectedOptionSlug, true)){
                    selectedOptionToReturn.add(searchSelectionInfo)
                }
            }
        }
    }

    return ArrayList(selectedOptionToReturn)
}
