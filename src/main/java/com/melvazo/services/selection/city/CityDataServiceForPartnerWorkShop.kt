/*
 * Serves a city or city-area list from a RetrofitCityListResponseDTO held in memory. It turns
 * popular entries first, then the other entries, into SelectedFilterInfo records that carry the id
 * as a string, the name and the url slug. isCityAreas only chooses which section labels are
 * returned. getPopularCitiesCount gives the size of the leading popular block in getData's output.
 */
package com.melvazo.services.selection.city

import android.content.Context
import com.melvazo.core.utilities.StringArrayUtils
import com.melvazo.db.selection.city.CityDbDataSourceBase
import com.melvazo.dto.RetrofitCityListResponseDTO
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.interfaces.selection.ISelectionListRecord

class CityDataServiceForPartnerWorkShop(context: Context?,
                                        val citiesList: RetrofitCityListResponseDTO,
                                        val isCityAreas: Boolean) : CityDbDataSourceBase(context) {

    override fun getSectionTitles(): List<String>? {
        return if (isCityAreas) StringArrayUtils.getCityAreaSectionLabels() else StringArrayUtils.getCitySectionLabels()
    }

    /**
     * Counts by walking the list, and a null or empty popular list gives 0. With three popular
     * cities it returns 3, which matches the first three rows of getData.
     */
    override fun getPopularCitiesCount(): Int {
        var count = 0
        if (citiesList.popular != null && citiesList.popular!!.isNotEmpty()) {
            for (cityResponse in citiesList.popular!!) count += 1
        }
        return count
    }

    /**
     * The local list shadows the property, so this.citiesList names the source. Null lists are
     * skipped, and if both lists are null the result is empty.
     */
    override fun getData(): List<ISelectionListRecord?> {
        val citiesList: MutableList<ISelectionListRecord?> = ArrayList()
        if (this.citiesList.popular != null && this.citiesList.popular!!.isNotEmpty()) {
            for (cityResponse in this.citiesList.popular!!) citiesList.add(SelectedFilterInfo(cityResponse.id.toString(), cityResponse.cityName, cityResponse.urlSlug))
        }
        if (this.citiesList.other != null && this.citiesList.other!!.isNotEmpty()) {
            for (cityResponse in this.citiesList.other!!) citiesList.add(SelectedFilterInfo(cityResponse.id.toString(), cityResponse.cityName, cityResponse.urlSlug))
        }
        return citiesList
    }


    /**
     * Does a case-insensitive substring match on cityName and keeps the popular-then-other order.
     * For example, the query "ab" matches both "Abc" and "xAB". An empty query matches every city.
     */
    override fun getDataMatching(queryParam: String): List<ISelectionListRecord?> {
        val citiesList: MutableList<ISelectionListRecord?> = ArrayList()
        if (this.citiesList.popular != null && this.citiesList.popular!!.isNotEmpty()) {
            for (cityResponse in this.citiesList.popular!!) if (cityResponse.cityName!!.contains(queryParam, ignoreCase = true)) citiesList.add(SelectedFilterInfo(cityResponse.id.toString(), cityResponse.cityName, cityResponse.urlSlug))
        }
        if (this.citiesList.other != null && this.citiesList.other!!.isNotEmpty()) {
            for (cityResponse in this.citiesList.other!!) if (cityResponse.cityName!!.contains(queryParam, ignoreCase = true)) citiesList.add(SelectedFilterInfo(cityResponse.id.toString(), cityResponse.cityName, cityResponse.urlSlug))
        }
        return citiesList
    }

    /**
     * Returns 0 whatever the list holds.
     */
    override fun getFirstIndex(): Int {
        return 0
    }
}
