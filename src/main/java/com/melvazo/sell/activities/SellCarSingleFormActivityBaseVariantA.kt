/*
 * Abstract car-specific layer of the single-form sell flow. It fixes the car DTO and response
 * classes, layout, labels and CAPTCHA flag. It drives the selection chain: model year, then make
 * and model, then an optional version, then registration city. Each selection screen returns
 * through onActivityResult, which writes the choice into the car DTO (sellFormDTO cast to
 * SellFormCarDTO), advances currentlyActiveFragment and opens the next screen. A chosen version
 * triggers a request whose reply prefills engine, battery, transmission and assembly. Choosing
 * make and model also asks the server whether to show a price estimate. Drafts are saved only
 * while the shared SellParentActivity switch is on.
 */
package com.melvazo.sell.activities

import android.app.Activity
import android.content.Intent

import com.melvazo.R
import com.melvazo.core.keys.ActivityRequestKeys
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey
import com.melvazo.db.PWDBHelper
import com.melvazo.dto.GenerationSpecificCarDetailsDTO
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.post.PostCarAdResponse
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.helper.DraftSaveHelper
import com.melvazo.helper.ValueVerificationHelper
import com.melvazo.helper.remoteconfig.RemoteConfigHelper
import com.melvazo.interfaces.selection.IDataService
import com.melvazo.listeners.PwRequestListener
import com.melvazo.sell.dto.SellFormCarDTO
import com.melvazo.sell.dto.SellFormVehicleDTO
import com.melvazo.sell.dto.ShouldShowResponseDTO
import com.melvazo.services.selection.makemodelcombined.cars.IndexedCarMakeModelServiceForSell
import com.melvazo.services.selection.version.CarVersionDataServiceForSell
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.DebugHelper
import com.melvazo.utils.SearchActivitiesUtil
import com.melvazo.utils.Util

abstract class SellCarSingleFormActivityBaseVariantA : SellVehicleSingleFormActivityBaseVariantA() {
    override fun getPostAdResponseClass(): Class<out Any?> {
        return PostCarAdResponse::class.java
    }

    @JvmField
    val validPrice: Double = 50000.0

    open fun getCarDTO(): SellFormCarDTO? {
        return sellFormDTO as SellFormCarDTO
    }

    override fun getSellFormClassType(): Class<out SellFormVehicleDTO?>? {
        return SellFormCarDTO::class.java
    }

    override fun captchaRequiredForActionOnScreen(): Boolean {
        return RemoteConfigHelper.shouldApplyCAPTCHA("postCarAd")
    }

    override fun getCategoryType(): String {
        return "Car"
    }

    override fun getScreenNameForAnalytics(): String {
        return "Sell/Car/ClubYearCarField"
    }

    override fun getLabel(): String {
        return "ClubYearCarField"
    }

    /**
     * Writes sellFormDTO to the car draft store only while SellParentActivity's save-draft switch
     * is on, so a declined restore stops later saves.
     */
    override fun saveDraft() {
        if (SellParentActivity.needToSaveDraft()) {
            DebugHelper.printData("Saving draft and price is " + sellFormDTO.price)
            val helper = DraftSaveHelper(context)
            helper.saveCarDraft(sellFormDTO)
        }
    }

    override fun getLayoutId(): Int {
        DebugHelper.printData("inside getLayoutId")
        return R.layout.layout_car_sell_activity_variant
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored entirely.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                219 -> {
                    // Stores the returned filter as the model year, drops prefilled details and
                    // opens the make/model step, which also resets make, model and version.
                    getCarDTO()!!.apply { modelYear = SearchActivitiesUtil.extractSelectedFilterInfo(data) }
                    clearPrefillData()
                    selectMakeModelScreen()
                }

                // A new make/model invalidates the old version and prefill. Draft saving is
                // switched on here. makeDecisionToGoToVersionOrNot has already copied the make and
                // model into the DTO when the estimate request reads their names.
                ActivityRequestKeys.MAKE_MODEL_COMBINED_SCREEN -> {
                    getCarDTO()!!.version = null
                    SellParentActivity.needToSaveDraft(true)
                    clearPrefillData()
                    makeDecisionToGoToVersionOrNot(data)
                    shouldShowEstimatedPrice(getCarDTO()!!.make.name, getCarDTO()!!.model.name)
                }

                ActivityRequestKeys.SELECT_VERSION -> {
                    DebugHelper.printData("Result for select version")
                    // With no generation info returned, the version step is left without a version
                    // and the flow moves one step forward to registration city.
                    if (SearchActivitiesUtil.extractSelectedGenerationInfo(data) != null) {
                        setVersion(data)
                    } else {
                        incrementCurrentlyActiveFragment()
                        navigateToRegistrationCityOrDismissBottomSheet()
                    }
                }

                else -> {
                }
            }
        }
    }

    open fun versionsExist(): Boolean {
        return PWDBHelper.versionsExist(context, getCarDTO()!!.model.id)
    }

    override fun getScreenTitle(): String {
        return getString(R.string.sell_your_car)
    }

    /**
     * Valid only when the base checks pass and assembly, transmission and transaction type are all
     * present.
     */
    override fun allFieldsAreValid(): Boolean {
        val superValid = super.allFieldsAreValid()
        val assemblyMissing =
            ValueVerificationHelper.isValueMissing(getCarDTO()!!.assembly)
        val transMissing =
            ValueVerificationHelper.isValueMissing(getCarDTO()!!.transmission)
        val transactionTypeMissing =
            ValueVerificationHelper.isValueMissing(getCarDTO()!!.transactionType)
        return superValid && !assemblyMissing && !transMissing && !transactionTypeMissing
    }

    /**
     * Clears make, model and version so earlier choices don't survive, then advances one step. The
     * make/model screen's result comes back under MAKE_MODEL_COMBINED_SCREEN.
     */
    fun selectMakeModelScreen() {
        clearMakeModelVersion()
        incrementCurrentlyActiveFragment()
        val dataService = getDataServiceForMakeModelScreen()!!
        navigateToNextFragment(
            dataService,
            ActivityRequestKeys.MAKE_MODEL_COMBINED_SCREEN,
        )
    }

    fun getDataServiceForMakeModelScreen(): IDataService? {
        return IndexedCarMakeModelServiceForSell(context)
    }

    open val adInfoLeftDrawable: Int
        get() {
            return R.drawable.sell_car
        }

    open val adInfoLabel: Int
        get() {
            return R.string.lbl_car_information_text
        }

    open val adInfoHint: Int
        get() {
            return R.string.lbl_sell_make_model
        }

    /**
     * Copies server-provided generation details into the car DTO. Engine type is set only when
     * present, wrapped as a SelectedFilterInfo with the same string in all three arguments.
     * Transmission and assembly are overwritten unconditionally, including with missing values.
     */
    fun prefillCarDetails(generationSpecificCarDetailsDTO: GenerationSpecificCarDetailsDTO) {
        DebugHelper.printData("SELL form anr step 1  at  : " + Util.getTime())
        val carDTO = getCarDTO()!!
        carDTO.generationSpecificCarDetailsDTO = generationSpecificCarDetailsDTO
        carDTO.engineCapacity = generationSpecificCarDetailsDTO.engineCapacity
        carDTO.batteryCapacity = generationSpecificCarDetailsDTO.batteryCapacity
        DebugHelper.printData("SELL form anr step 2  at  : " + Util.getTime())
        val engineType = generationSpecificCarDetailsDTO.engineType
        if (!ValueVerificationHelper.isValueMissing(engineType)) {
            carDTO.engineType = SelectedFilterInfo(engineType, engineType, engineType)
        }
        DebugHelper.printData("SELL form anr step 3  at  : " + Util.getTime())
        carDTO.transmission = generationSpecificCarDetailsDTO.tranmission
        carDTO.assembly = generationSpecificCarDetailsDTO.assembly
        DebugHelper.printData("SELL form anr step 4  at  : " + Util.getTime())
    }

    open fun clearPrefillData() {
        getCarDTO()!!.clearPrefillData()
    }

    fun clearMakeModelVersion() {
        clearMakeModel()
        clearVersion()
    }

    fun clearVersion() {
        getCarDTO()!!.version = null
    }

    /**
     * The version is extracted from the result. If it is null, or its name matches the localized
     * unknown label ignoring case, the version is cleared and no prefill is requested. Otherwise
     * the prefill request is sent. In every case the step advances by one before navigating.
     */
    open fun setVersion(data: Intent?) {
        DebugHelper.printData("This is version data")
        val carDTO = getCarDTO()!!
        carDTO.version = SearchActivitiesUtil.extractSelectedGenerationInfo(data)
        DebugHelper.printData(carDTO.version?.fuelType)
        DebugHelper.printData(carDTO.version?.capacity)
        if (carDTO.version != null) {
            val unknownStr = context.getString(R.string.lbl_unknown)
            if (!carDTO.version.name.equals(
                    unknownStr,
                    ignoreCase = true,
                )
            ) {
                carDTO.version = SearchActivitiesUtil.extractSelectedGenerationInfo(data)
                performPrefillDataRequest()
            } else {
                carDTO.version = null
            }
        } else {
            carDTO.version = null
        }
        incrementCurrentlyActiveFragment()
        navigateToRegistrationCityOrDismissBottomSheet()
    }

    /**
     * Reads the model year's name from the DTO, so the model year must already be selected before
     * this is called.
     */
    fun getCarVersionDataServiceForSell(
        selectedMakeDTO: SelectedFilterInfo,
        selectedModelDTO: SelectedFilterInfo,
    ): IDataService {
        val modelYear = getCarDTO()!!.modelYear.name
        return CarVersionDataServiceForSell(
            context,
            selectedMakeDTO,
            selectedModelDTO,
            modelYear,
        )
    }

    /**
     * When the local database has versions for the model, the step advances by one and the version
     * screen opens. Otherwise it advances by two, so from index n it goes to n+2 and skips the
     * version step, keeping the index aligned with the registration-city step.
     */
    open fun fireIntentForVersion() {
        if (this.versionsExist()) {
            incrementCurrentlyActiveFragment()
            val carDTO = getCarDTO()!!
            val dataService =
                getCarVersionDataServiceForSell(carDTO.make, carDTO.model)
            navigateToNextFragment(
                dataService,
                ActivityRequestKeys.SELECT_VERSION,
            )
        } else {
            // Skipping version fragment as versions dont exist for this model
            incrementCurrentlyActiveFragment()
            incrementCurrentlyActiveFragment()
            navigateToRegistrationCityOrDismissBottomSheet()
        }
    }

    /**
     * Make and model are copied into the DTO first because versionsExist and the version data
     * service read them.
     */
    fun makeDecisionToGoToVersionOrNot(data: Intent?) {
        val information =
            SearchActivitiesUtil.extractAdInformationForSearch(data)
        val carDTO = getCarDTO()!!
        carDTO.make = information.make
        carDTO.model = information.model
        fireIntentForVersion()
    }

    /**
     * Runs only when the DTO's generationId is non-zero. The URL is built from the version's id
     * and generationId. The reply goes to generationsRequestListener, which prefills the car
     * details.
     */
    fun performPrefillDataRequest() {
        val carDTO = getCarDTO()!!
        if (carDTO.generationId != 0) {
            val url: String
            DebugHelper.printData("performPrefillDataRequest() called")
            url =
                BuildURLConfig.createPrefillDataForCarURL(
                    carDTO.version.id,
                    carDTO.version.generationId,
                )
            fillGetRequestObject(
                NetworkRequestKey.EXTRACT_GENERATION_DETAIL_REQUEST,
                url,
                generationsRequestListener,
            )
            val request = iNetworkRequest
            request.performGetRequest(
                GenerationSpecificCarDetailsDTO::class.java,
                getRequestObject,
            )
        }
    }

    /**
     * Each read builds a new listener. Failures are only logged, leaving the DTO unprefilled.
     */
    val generationsRequestListener: PwRequestListener
        get() {
            return object : PwRequestListener {
                override fun onFailure(errorResponseDTO: ResponseDTO) {
                    DebugHelper.printData(errorResponseDTO.message)
                }

                override fun onSuccess(responseDTO: ResponseDTO) {
                    val generationSpecificCarDetailsDTO =
                        responseDTO.responseObject as GenerationSpecificCarDetailsDTO
                    prefillCarDetails(generationSpecificCarDetailsDTO)
                }
            }
        }

    @JvmField
    var initialPrice: Int = -1

    /**
     * Set to the server's should_show on a successful estimate check. getShouldShowPriceCalc
     * asserts it is non-null.
     */
    @JvmField
    var shouldShowPriceCalculator: Boolean? = false

    fun shouldShowEstimatedPrice(
        carMakeName: String,
        carModelName: String,
    ) {
        // Reset before each request so an answer for an earlier make/model does not linger while
        // the new request is pending or if it fails.
        shouldShowPriceCalculator = false
        fillGetRequestObject(ActivityRequestKeys.SHOULD_SHOW_ESTIMATED_PRICE, BuildURLConfig.getShouldShowPriceEstimatesUrl(carMakeName, carModelName), listenerForRequest())
        val request = iNetworkRequest
        request.performGetRequest(
            ShouldShowResponseDTO::class.java,
            getRequestObject,
        )
    }

    /**
     * Both callbacks do nothing once the activity is finishing. Failures are only logged per
     * request code. Success hides the progress dialog and, for the show-estimate check, stores the
     * returned flag.
     */
    fun listenerForRequest(): PwRequestListener {
        return object : PwRequestListener {
            override fun onFailure(errorResponseDTO: ResponseDTO) {
                if (isFinishing) {
                    return
                }
                when (errorResponseDTO.requestCode) {
                    ActivityRequestKeys.GET_ESTIMATED_PRICE -> {
                        DebugHelper.printData("In failure of ActivityRequestKeys.GET_ESTIMATED_PRICE" + errorResponseDTO.message)
                    }

                    ActivityRequestKeys.SHOULD_SHOW_ESTIMATED_PRICE -> {
                        DebugHelper.printData("In failure of ActivityRequestKeys.SHOULD_SHOW_ESTIMATED_PRICE" + errorResponseDTO.message)
                    }
                }
            }

            override fun onSuccess(responseDTO: ResponseDTO) {
                if (isFinishing) {
                    return
                }
                hideprogressDialog()

                when (responseDTO.requestCode) {
                    ActivityRequestKeys.SHOULD_SHOW_ESTIMATED_PRICE -> {
                        val shouldShowResponseDTO =
                            responseDTO.responseObject as ShouldShowResponseDTO
                        DebugHelper.printData("Should show of response : " + shouldShowResponseDTO.should_show)
                        shouldShowPriceCalculator = shouldShowResponseDTO.should_show
                        DebugHelper.printData("In success of ActivityRequestKeys.SHOULD_SHOW_ESTIMATED_PRICE" + responseDTO.message)
                    }
                }
            }
        }
    }

    override fun getShouldShowPriceCalc(): Boolean {
        return shouldShowPriceCalculator!!
    }

    val CC = " CC "
}
