/*
 * Builds a city-selection list from an already fetched CityAreasListResponseDTO rather than from
 * stored rows, and keeps only cities whose zone is set. getData and getDataMatching both walk
 * popular first and then other. Each kept city becomes a SelectedFilterInfo made of its id as
 * text, its name and its url slug, so popular entries lead the list. getPopularCitiesCount counts
 * the zoned popular entries, which is how many leading records belong to the popular section.
 * getFirstIndex and getSectionTitles supply a fixed start index of 0 and the section labels.
 */
package com.melvazo.db.selection.city

import android.content.Context

import com.melvazo.core.utilities.StringArrayUtils
import com.melvazo.dto.CityAreasListResponseDTO
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.interfaces.selection.ISelectionListRecord

class ZonedCityAreaDbDataSource(context: Context?, val citiesList: CityAreasListResponseDTO) : CityDbDataSourceBase(context) {

    /**
     * Null or empty popular and other lists are skipped, so the result is an empty list rather
     * than an error when neither holds a zoned city.
     */
    override fun getData(): List<ISelectionListRecord> {
        val filteredList: MutableList<ISelectionListRecord> = ArrayList()
        if (!citiesList.popular.isNullOrEmpty()) {
            for (dto in citiesList.popular!!) {
                if(dto.zone != null) {
                    filteredList.add(
                        SelectedFilterInfo(
                            dto.id.toString(),
                            dto.cityName,
                            dto.urlSlug
                        )
                    )
                }
            }
        }
        if (!citiesList.other.isNullOrEmpty()) {
            for (dto in citiesList.other!!) {
                if(dto.zone != null) {
                    filteredList.add(SelectedFilterInfo(dto.id.toString(), dto.cityName, dto.urlSlug))
                }
            }
        }
        return filteredList
    }

    /**
     * Matching is a case-insensitive substring test on cityName plus the same zone filter; for
     * example, query "del" keeps "New Delhi" when it has a zone and drops it when it has none. An
     * empty query matches every zoned city.
     */
    override fun getDataMatching(queryParam: String): List<ISelectionListRecord> {
        val filteredList: MutableList<ISelectionListRecord> = java.util.ArrayList()
        if (citiesList != null) {
            if (!citiesList.popular.isNullOrEmpty()) {
                for (dto in citiesList.popular!!) {
                    if (dto.cityName!!.contains(queryParam, true) && dto.zone !=null) {
                        filteredList.add(SelectedFilterInfo(dto.id.toString(), dto.cityName, dto.urlSlug))
                    }
                }
            }
            if (!citiesList.other.isNullOrEmpty()) {
                for (dto in citiesList.other!!) {
                    if (dto.cityName!!.contains(queryParam, true) && dto.zone !=null) {
                        filteredList.add(SelectedFilterInfo(dto.id.toString(), dto.cityName, dto.urlSlug))
                    }
                }
            }
        }
        return filteredList
    }

    override fun getFirstIndex(): Int {
        return 0
    }

    /**
     * Uses the same zone test as getData, so the count always equals the number of popular records
     * at the head of that list.
     */
    override fun getPopularCitiesCount(): Int {
        var count = 0
        if (citiesList != null) {
            if (!citiesList.popular.isNullOrEmpty()) {
                citiesList.popular!!.forEach { dto ->
                    if (dto.zone != null) {
                        count++
                    }
                }
            }
        }
        return count;
    }

    override fun getSectionTitles(): List<String>? {
        return StringArrayUtils.getCityAreaSectionLabels()
    }
}
