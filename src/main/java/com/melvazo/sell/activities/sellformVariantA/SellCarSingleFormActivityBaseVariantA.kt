/*
 * Runs the car-specific steps of a single-page sell form. After a model year is picked, it opens
 * make/model selection, then version selection when the model has versions, and then hands off to
 * the registration-city step in the vehicle base class. Each picker's result returns through
 * onOperationsPerformedResult, keyed by request codes 219, 221 and 202, and each step writes into
 * the shared sellFormDTO, read here as a SellFormCarDTO. A chosen version starts a prefill request
 * that copies engine, battery, transmission and assembly details into the form, while a chosen
 * make/model starts a request that decides whether the price calculator is shown.
 */
package com.melvazo.sell.activities.sellformVariantA

import android.app.Activity
import android.content.Intent
import com.melvazo.R
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.dto.GenerationSpecificCarDetailsDTO
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.post.PostCarAdResponse
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.helper.DraftSaveHelper
import com.melvazo.interfaces.selection.IDataService
import com.melvazo.listeners.PwRequestListener
import com.melvazo.sell.activities.SellParentActivity
import com.melvazo.sell.dto.SellFormCarDTO
import com.melvazo.sell.dto.SellFormVehicleDTO
import com.melvazo.sell.dto.ShouldShowResponseDTO
import com.melvazo.services.CarVersionsService
import com.melvazo.services.selection.makemodelcombined.cars.IndexedCarMakeModelServiceForSell
import com.melvazo.services.selection.version.CarVersionDataServiceForSell
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.SearchActivitiesUtil
import com.melvazo.utils.Util

abstract class SellCarSingleFormActivityBaseVariantA : SellVehicleSingleFormActivityBaseVariantA(){

    val validPrice = 50000.0
    var initialPrice = -1
    val CC = " CC "
    /**
     * Starts false, is reset to false before each should-show request and is then set from the
     * response; shouldShowPriceCalc unwraps it with !!, so reading that property throws if a
     * response stored null here.
     */
    var  shouldShowPriceCalculator : Boolean? = false

    override fun getSellFormClassType(): Class<out SellFormVehicleDTO>? {
        return SellFormCarDTO::class.java
    }

    /**
     * The cast throws if sellFormDTO holds any type other than SellFormCarDTO; every car step
     * below reads and writes the form through this view.
     */
    open val carDTO: SellFormCarDTO?
        get() = this.sellFormDTO as SellFormCarDTO

    override val shouldShowPriceCalc: Boolean
        get() = shouldShowPriceCalculator!!

    /**
     * Writes a car draft only while the parent's flag asks for it; the make/model result (221)
     * sets that flag to true.
     */
    override fun saveDraft() {
        if (SellParentActivity.needToSaveDraft()) {
            DebugHelper.printData("Saving draft and price is " + this.sellFormDTO.price)
            DraftSaveHelper(context).saveCarDraft(this.sellFormDTO)
        }
    }




    override val layoutId: Int
        get() {
            DebugHelper.printData("inside getLayoutId")
            return R.layout.layout_car_sell_activity_variant
        }

    override fun onOperationsPerformedResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onOperationsPerformedResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Returned from version selection
                202 -> {
                    DebugHelper.printData("Result for select version")
                    // A result with no extractable generation is passed on as null, so setVersion
                    // clears the version and still moves on to registration city.
                    if (SearchActivitiesUtil.extractSelectedGenerationInfo(data) != null) {
                        setVersion(data)
                    } else {
                        setVersion(null)
                    }

                }
                // Returned from make/model selection
                221 -> {
                    // A new make/model invalidates the old version and any prefilled details, so
                    // both are cleared before routing to the next picker.
                    carDTO!!.version = null
                    SellParentActivity.needToSaveDraft(true)
                    clearPrefillData()
                    makeDecisionToGoToVersionOrNot(data)
                    // Make and model are read only after makeDecisionToGoToVersionOrNot, because
                    // that call copies them from the returned intent into carDTO.
                    val make = carDTO!!.make.name
                    val model = carDTO!!.model.name
                    shouldShowEstimatedPrice(make, model)
                }

                // Returned from model year selection
                219 -> {
                    // Stores the picked year first, because the version service built later uses
                    // carDTO.modelYear.name; the make/model picker then reports back under 221.
                    carDTO!!.modelYear = SearchActivitiesUtil.extractSelectedFilterInfo(data)
                    clearPrefillData()
                    selectMakeModelScreen()
                }
            }
        }
    }

    open fun versionsExist(): Boolean {
        // Looks up the versions stored for the current model id; any count above zero sends the
        // flow to version selection.
        return CarVersionsService(context).getModelVersions(carDTO!!.model.id).count > 0
    }

    override fun getScreenTitle(): String? {
        return getString(R.string.sell_your_car)
    }

    override fun getScreenNameForAnalytics(): String? {
        return "Sell/Car/ClubYearCarField"
    }

    override val label: String? get() {
        return "ClubYearCarField"
    }

    override val categoryType: String? get() {
        return "Car"
    }

    override val postAdResponseClass: Class<out Any>? get() {
        return PostCarAdResponse::class.java
    }

    open val adInfoHint: Int
        get() = R.string.lbl_sell_make_model

    open val adInfoLabel: Int
        get() = R.string.lbl_car_information_text

    open val adInfoLeftDrawable: Int
        get() = R.drawable.sell_car

    /**
     * Adds car rules on top of the parent's: assembly, transmission and transactionType must each
     * be present. The local named engineTypeMissing tests assembly.
     */
    override fun allFieldsAreValid(): Boolean {
        val superTrue = super.allFieldsAreValid()
        val engineTypeMissing: Boolean =
                ValueVerificationHelper.isValueMissing(carDTO!!.assembly)
        return superTrue && !engineTypeMissing && !ValueVerificationHelper.isValueMissing(carDTO!!.transmission) && !ValueVerificationHelper.isValueMissing(carDTO!!.transactionType)
    }

    /**
     * Clears make, model and version, advances the fragment counter, then opens the make/model
     * picker with code 221 so its result lands in that branch.
     */
    fun selectMakeModelScreen() {
        clearMakeModelVersion()
        incrementCurrentlyActiveFragment()

        navigateToNextFragment(
            dataServiceForMakeModelScreen!!, 221
        )
    }

    /**
     * Each read builds a new service instance.
     */
    val dataServiceForMakeModelScreen: IDataService?
       get() = IndexedCarMakeModelServiceForSell(context)

    /**
     * Called on a successful prefill response. Engine and battery capacity, transmission and
     * assembly are copied as they come, even when empty, while engineType is only set when
     * present, wrapped with the same string as all three SelectedFilterInfo arguments.
     */
    fun prefillCarDetails(response: GenerationSpecificCarDetailsDTO) {

        DebugHelper.printData("SELL form anr step 1  at  : "+Util.getTime())

        carDTO!!.generationSpecificCarDetailsDTO = response
        carDTO!!.engineCapacity  = response.engineCapacity

        carDTO!!.batteryCapacity = response.batteryCapacity

        DebugHelper.printData("SELL form anr step 2  at  : "+Util.getTime())

        val engineType = response.engineType
        if (!ValueVerificationHelper.isValueMissing(engineType)) {
            carDTO!!.engineType = SelectedFilterInfo(engineType, engineType, engineType)
        }

        DebugHelper.printData("SELL form anr step 3  at  : "+Util.getTime())

        carDTO!!.transmission = response.tranmission
        carDTO!!.assembly = response.assembly

        DebugHelper.printData("SELL form anr step 4  at  : "+Util.getTime())

    }

    open fun clearPrefillData() {
        carDTO!!.clearPrefillData()
    }

    /**
     * clearMakeModel nulls make and model in the vehicle base class; the version is cleared
     * separately here.
     */
    fun clearMakeModelVersion() {
        clearMakeModel()
        clearVersion()
    }

    fun clearVersion() {
        carDTO!!.version = null
    }

    /**
     * Whatever the outcome, the fragment counter advances and registration city opens; only a real
     * version also starts the prefill request.
     */
    open fun setVersion(data: Intent?) {
        if (data != null) {
            DebugHelper.printData("This is version data")
            carDTO!!.version = SearchActivitiesUtil.extractSelectedGenerationInfo(data)
            DebugHelper.printData(carDTO!!.version.fuelType)
            DebugHelper.printData(carDTO!!.version.capacity)
            if (carDTO!!.version != null) {
                // A version whose name matches lbl_unknown, ignoring case, is treated as no
                // version, so no prefill is requested for it.
                if (!carDTO!!.version.name.equals(context.getString(R.string.lbl_unknown), true)) {
                    carDTO!!.version = SearchActivitiesUtil.extractSelectedGenerationInfo(data)
                    performPrefillDataRequest()
                } else {
                    carDTO!!.version = null
                }
            } else {
                carDTO!!.version = null
            }
        } else {
            carDTO!!.version = null
        }
        incrementCurrentlyActiveFragment()
        navigateToRegistrationCityOrDismissBottomSheet()
    }

    /**
     * Combines make, model and the stored model-year name, so modelYear must already be set by the
     * 219 step.
     */
    fun getCarVersionDataServiceForSell(
        selectedMakeDTO: SelectedFilterInfo,
        selectedModelDTO: SelectedFilterInfo
    ): IDataService {
        return CarVersionDataServiceForSell(
            context, selectedMakeDTO, selectedModelDTO,
            carDTO!!.modelYear.name
        )


    }

    /**
     * With versions, the counter advances once and the version picker opens under 202. Without
     * versions, it advances twice, passing over the version position, and goes straight to
     * registration city; either way the counter ends at the same place before the city step.
     */
    open fun fireIntentForVersion() {
        if (versionsExist()) {
            incrementCurrentlyActiveFragment()
            val make = carDTO!!.make
            val model = carDTO!!.model
            navigateToNextFragment(
                getCarVersionDataServiceForSell(
                    make, model
                ), 202
            )

        } else {
            incrementCurrentlyActiveFragment()
            incrementCurrentlyActiveFragment()
            navigateToRegistrationCityOrDismissBottomSheet()
        }

    }

    /**
     * Reads make and model from the picker's intent, stores both, then routes to the version step
     * or past it.
     */
    fun makeDecisionToGoToVersionOrNot(data: Intent?) {

        val information = SearchActivitiesUtil.extractAdInformationForSearch(data)
        carDTO!!.make = information.make
        carDTO!!.model = information.model
        fireIntentForVersion()

    }

    /**************************************** TO HIT LOAD CAR PREFILL API *************************************************/

    fun performPrefillDataRequest() {
        // The request is only sent when carDTO.generationId is not 0; the URL is built from the
        // version's id and generationId, with request code 134 and generationsRequestListener.
        if (carDTO!!.generationId != 0) {
            DebugHelper.printData("performPrefillDataRequest() called")
            val generationID = carDTO!!.version.id
            fillGetRequestObject(
                134,
                BuildURLConfig.createPrefillDataForCarURL(
                    generationID,
                    carDTO!!.version.generationId
                ),
                generationsRequestListener
            )
            // Sends the request that the preceding fillGetRequestObject call prepared in
            // getRequestObject, so the two calls must stay in this order.
            iNetworkRequest.performGetRequest(GenerationSpecificCarDetailsDTO::class.java, getRequestObject)
        }
    }

    /**
     * A new listener is made on each read. A failure is only logged, and a success casts the
     * response and fills the form through prefillCarDetails.
     */
    val generationsRequestListener: PwRequestListener
        get() = object : PwRequestListener {
            override fun onFailure(errorResponseDTO: ResponseDTO) {
                DebugHelper.printData(errorResponseDTO.message)
            }

            override fun onSuccess(responseDTO: ResponseDTO) {
                val response = responseDTO.responseObject as GenerationSpecificCarDetailsDTO
                prefillCarDetails(response)
            }
        }


    /**
     * The flag is reset before the request, so the calculator stays hidden until a response for
     * code 290 says otherwise, and also stays hidden if the request fails.
     */
    fun shouldShowEstimatedPrice(make: String, model: String) {
        shouldShowPriceCalculator = false
        fillGetRequestObject(
            290,
            BuildURLConfig.getShouldShowPriceEstimatesUrl(make, model),
            listenerForRequest()
        )
        iNetworkRequest.performGetRequest(ShouldShowResponseDTO::class.java, getRequestObject)
    }

    /**
     * Callbacks are ignored once the activity is finishing. Failures are only logged for codes 289
     * and 290. On success the progress dialog is hidden, and only code 290 changes state, by
     * storing should_show.
     */
    fun listenerForRequest(): PwRequestListener {
        return object : PwRequestListener {
            override fun onFailure(errorResponseDTO: ResponseDTO) {
                if (!isFinishing) {
                    when (errorResponseDTO.requestCode) {

                        // estimated price request
                        289 -> DebugHelper.printData(
                            "In failure of ActivityRequestKeys.GET_ESTIMATED_PRICE" + errorResponseDTO.message
                        )

                        // should-show-estimated-price request
                        290 -> DebugHelper.printData(
                            "In failure of ActivityRequestKeys.SHOULD_SHOW_ESTIMATED_PRICE" + errorResponseDTO.message
                        )
                    }
                }
            }

            override fun onSuccess(responseDTO: ResponseDTO) {
                if (!isFinishing) {

                    hideprogressDialog()
                    when (responseDTO.requestCode) {

                        // should-show-estimated-price request
                        290 -> {
                            val car : ShouldShowResponseDTO = responseDTO.responseObject as ShouldShowResponseDTO
                            DebugHelper.printData("Should show of response : ${car.should_show}")
                            shouldShowPriceCalculator = car.should_show
                            DebugHelper.printData("In success of ActivityRequestKeys.SHOULD_SHOW_ESTIMATED_PRICE" + responseDTO.message)
                        }
                    }
                }
            }
        }
    }
}
