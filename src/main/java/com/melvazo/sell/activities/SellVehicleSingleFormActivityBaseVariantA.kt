/*
 * Base activity for vehicle sell forms that opens selection screens through data services and
 * records the chosen registration city. Picking a registration city uses request code 216 and
 * picking a model year uses 219; only 216 is handled in onActivityResult here, where the result is
 * stored on the form DTO and the flow moves to the details fragment. Subclasses must provide a
 * SellFormVehicleDTO as the form DTO.
 */
package com.melvazo.sell.activities

import android.app.Activity
import android.content.Intent
import com.melvazo.interfaces.selection.IDataService
import com.melvazo.sell.dto.SellFormVehicleDTO
import com.melvazo.services.selection.city.CityDataServiceForSellRegistration
import com.melvazo.services.selection.modelyear.ModelYearDataService
import com.melvazo.utils.DebugHelper
import com.melvazo.utils.SearchActivitiesUtil

/**
 * The purpose of this abstract class is to:
 * 1-  Make the  [SingleSellFormBaseActivityVariantA] dynamic as per the category type
 * 2- Override all the common methods in the same manner for all category types if needed
 *
 */
abstract class SellVehicleSingleFormActivityBaseVariantA : SingleSellFormBaseActivityVariantA() {
    abstract fun getSellFormClassType(): Class<out SellFormVehicleDTO?>?

    fun getRegistrationCityDataService(): IDataService {
        return CityDataServiceForSellRegistration(
            activity,
            getCategoryType()
        )
    }

    fun setRegCity() {
        // Request code 216 is what onActivityResult matches to store the selected city.
        navigateToNextFragment(getRegistrationCityDataService(), 216)
    }

    open fun clearMakeModel() {
        getSellVehicleDTO().make = null
        getSellVehicleDTO().model = null
    }

    open fun getModelYearDataService(activity: Activity?): IDataService? {
        return ModelYearDataService(activity)
    }

    /**
     * Throws ClassCastException if the base form DTO is not a SellFormVehicleDTO.
     */
    fun getSellVehicleDTO(): SellFormVehicleDTO {
        return getSellFormDTO() as SellFormVehicleDTO
    }

    override fun triggerMakeModelSelectOperations() {
        // Throws NullPointerException if an override returns null.
        navigateToNextFragment(
            getModelYearDataService(activity)!!,
            219
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and other request codes are left to the superclass.
        if (resultCode == RESULT_OK && requestCode == 216) {
            getSellVehicleDTO().registrationCity =
                SearchActivitiesUtil.extractSelectedFilterInfo(data)
            // The active fragment index is advanced before navigating to the details fragment.
            incrementCurrentlyActiveFragment()
            DebugHelper.printData("Navigating to detail fragment ")
            navigateToDetailsFragment()
        }
    }

    open fun navigateToRegistrationCityOrDismissBottomSheet() {
        setRegCity()
    }
}
