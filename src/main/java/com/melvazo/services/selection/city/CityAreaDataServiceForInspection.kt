/*
 * Sets up a city-area picker for inspections that reads from a ZonedCityAreaDbDataSource built
 * over the given area list. It keeps the user on this screen until a choice is made, with no skip,
 * no back and no navigation arrow.
 */
package com.melvazo.services.selection.city

import android.content.Context
import com.melvazo.db.selection.city.ZonedCityAreaDbDataSource
import com.melvazo.dto.CityAreasListResponseDTO

class CityAreaDataServiceForInspection(mContext: Context?, cityAreas: CityAreasListResponseDTO, vehicleType: String?) : CityDataService(mContext, vehicleType) {

    /**
     * Runs after the CityDataService constructor, so dataSource is only set once the base is
     * built.
     */
    init {
        dataSource = ZonedCityAreaDbDataSource(mContext, cityAreas)
    }
    override fun getScreenName(): String {
        return "City Areas"
    }

    override fun getScreenTitle(): String {
        return "Select City Area"
    }

    override fun getLogCategory(): String {
        return "City Areas - Inspection"
    }

    override fun showSkipButton(): Boolean {
        return false
    }

    override fun shouldAllowBack(): Boolean {
        return false
    }

    override fun showNavigationArrow(): Boolean {
        return false
    }
}
