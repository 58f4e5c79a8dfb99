/*
 * Holds the vehicle-wide ends of the sell-form picker flow. Starting make/model selection first
 * opens the model-year picker under 219, and the registration-city picker under 216 is followed by
 * storing the chosen city and showing the details fragment. Subclasses supply the form DTO class
 * and handle the steps between these two, reading the same sellFormDTO that sellVehicleDTO casts
 * here.
 */
package com.melvazo.sell.activities.sellformVariantA

import android.app.Activity
import android.content.Intent
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.interfaces.selection.IDataService
import com.melvazo.sell.dto.SellFormVehicleDTO
import com.melvazo.services.selection.city.CityDataServiceForSellRegistration
import com.melvazo.services.selection.modelyear.ModelYearDataService
import com.melvazo.utils.SearchActivitiesUtil

abstract class SellVehicleSingleFormActivityBaseVariantA : SingleSellFormBaseActivityVariantA() {

    /**
     * Builds a new city service on each read, scoped by the subclass's categoryType.
     */
    val registrationCityDataService: IDataService
        get() = CityDataServiceForSellRegistration(activity, categoryType)

    fun setRegCity() {
        // Registration city selection
        navigateToNextFragment(
                registrationCityDataService,
                216
        )
    }

    abstract fun getSellFormClassType(): Class<out SellFormVehicleDTO>?

    open fun clearMakeModel() {
        sellVehicleDTO.make = null
        sellVehicleDTO.model = null
    }

    open fun getModelYearDataService(activity: Activity?): IDataService? {
        return ModelYearDataService(activity)
    }

    val sellVehicleDTO: SellFormVehicleDTO
        get() = sellFormDTO as SellFormVehicleDTO

    /**
     * Make/model selection always starts at the model year; the result comes back under 219 to the
     * subclass.
     */
    override fun triggerMakeModelSelectOperations() {
        val dataService = getModelYearDataService(activity)
        // Model year selection
        navigateToNextFragment(dataService!!, 219)
    }

    override fun onOperationsPerformedResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onOperationsPerformedResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {

                // Stores the chosen city, advances the fragment counter, then shows the details
                // fragment as the step after the pickers.
                216 -> {
                    sellVehicleDTO.registrationCity = SearchActivitiesUtil.extractSelectedFilterInfo(
                            data
                    )
                    incrementCurrentlyActiveFragment()
                    DebugHelper.printData("Navigating to detail fragment ")
                    navigateToDetailsFragment()
                }


            }
        }
    }

    /**
     * Here this always opens the registration-city picker; subclasses may override it to end the
     * flow differently.
     */
    open fun navigateToRegistrationCityOrDismissBottomSheet() {
        setRegCity()
    }
}
