/*
 * Brand-filter response that keeps the raw "all_brands" entries private and exposes only the
 * SelectedFilterInfo each one wraps.
 */
package com.melvazo.dto.filters

import com.google.gson.annotations.SerializedName
import com.melvazo.dto.DefaultResponse
import com.melvazo.dto.filters.breakdown.SelectedFilterInfoWithUrSlugParam
import com.melvazo.dto.selection.SelectedFilterInfo
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class AutoPartsBrandsResponseDTO : DefaultResponse() {

    /**
     * The same key is named for both Gson and Jackson, and the field stays null when that key is
     * absent.
     */
    @SerializedName("all_brands")
    @JsonProperty(value = "all_brands")
    private val allBrands: List<SelectedFilterInfoWithUrSlugParam>? = null

    /**
     * Builds a new list on each call from each entry's selectedFilterInfo in order, so two brands
     * give two items, and a missing list gives an empty one.
     */
    fun getAllBrands(): List<SelectedFilterInfo> {
        val selectedFilterInfoList = ArrayList<SelectedFilterInfo>()
        if (allBrands != null)
            for (dto in allBrands)
                selectedFilterInfoList.add(dto.selectedFilterInfo)

        return selectedFilterInfoList
    }
}
