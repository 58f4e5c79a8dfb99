/*
 * Sets up a partner-workshop picker for either cities or city areas. The isCityArea flag picks the
 * name, title and log labels and is passed to the CityDataServiceForPartnerWorkShop source. Back
 * and the arrow are off, but skipping is allowed.
 */
package com.melvazo.services.selection.city

import android.content.Context
import com.melvazo.dto.RetrofitCityListResponseDTO

class CityDataServiceForPartnerShop(
        mContext: Context?,
        cityAreas: RetrofitCityListResponseDTO,
        vehicleType: String?,
        isCityArea: Boolean
) : CityDataService(mContext, vehicleType) {
    /**
     * Starts false and is copied from the constructor argument in init, before the data source is
     * built.
     */
    var isCityArea = false
    override fun getScreenName(): String {
        return if (isCityArea) "City Area" else "City"
    }

    override fun getScreenTitle(): String {
        return if (isCityArea) "Select City Area" else "Select City"
    }

    override fun getLogCategory(): String {
        return if (isCityArea) "City Area - Partner Workshop" else "City - Partner Workshop"
    }

    override fun shouldAllowBack(): Boolean {
        return false
    }

    override fun showNavigationArrow(): Boolean {
        return false
    }

    init {
        this.isCityArea = isCityArea
        dataSource = CityDataServiceForPartnerWorkShop(mContext, cityAreas, this.isCityArea)
    }

    override fun showSkipButton(): Boolean {
        return true
    }
}
