/*
 * Collects one service-log entry for a ride passed in through the intent and posts it to the
 * server. onCreate reads the ride, wires the service-type selector and the date, cost, mileage and
 * notes fields, then fills the selectable service list from the local database. The bottom sheet
 * reports choices through setSelection, which replaces selectedItems. Removing a chip edits the
 * same list, and both paths, like picking a date, re-run enableCTA. Save builds the request from
 * the field texts and selectedItems, records an analytics event and submits it. The
 * PwRequestListener callbacks then close the progress dialog and show the outcome.
 */
package com.melvazo.activities.ride

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.melvazo.R
import com.melvazo.BottomSheets.MultiSelectBottomSheet
import com.melvazo.activities.base.ActivityBaseWithTopBar
import com.melvazo.analytics.trackServiceDetailAddedEvent
import com.melvazo.builder.MultipleValueSelectAutoStoreBuilder
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey
import com.melvazo.databinding.LayoutAddServiceActivityBinding
import com.melvazo.db.PWDBHelper
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.CoolRideDTO
import com.melvazo.dto.DefaultResponse
import com.melvazo.dto.MultiSelectBottomSheetObject
import com.melvazo.dto.PosTServiceLogDTO
import com.melvazo.dto.PostRideLog
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.ServiceTypeSubCategory
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.interfaces.IOperationPerformedListener
import com.melvazo.interfaces.bottomsheets.MultiSelectBottomSheetParameters
import com.melvazo.listeners.PwRequestListener
import com.melvazo.modules.MultipleValueSelectorAutoStoreModule
import com.melvazo.sifmVariantA.NewInputModule
import com.melvazo.sifmVariantA.NewSelectionModule
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.NetworkUtils
import com.melvazo.utils.UserAuthentication
import java.util.Calendar

class AddServiceLogActivity : ActivityBaseWithTopBar(), MultiSelectBottomSheetParameters, PwRequestListener {
    private lateinit var binding: LayoutAddServiceActivityBinding
    private var coolRideDTO: CoolRideDTO? = null
    private var serviceDateModule: NewSelectionModule? = null
    private var serviceCostModule: NewInputModule? = null
    private var serviceMileageModule: NewInputModule? = null
    private var serviceNotesModule: NewInputModule? = null
    private var servicesModule: MultipleValueSelectorAutoStoreModule? = null
    private var mCategoryMap: Map<String, List<ServiceTypeSubCategory>> = mapOf()
    /**
     * Rows offered by the bottom sheet: each category row is followed by its own subcategory rows.
     * The list is built once in initNonUI and the same instance is handed to every new sheet.
     */
    private val dataList = arrayListOf<MultiSelectBottomSheetObject>()
    var bottomSheet: MultiSelectBottomSheet? = null
    /**
     * The services currently chosen. They are replaced wholesale by setSelection and shrunk by
     * chip removal. Save reads ids from this list, and enableCTA needs it to be non-empty.
     */
    private var selectedItems: ArrayList<SelectedFilterInfo> =
        arrayListOf<SelectedFilterInfo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutAddServiceActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Order matters: the modules built in initUI must exist before initNonUI wires the save
        // button that reads them.
        extractExtras()
        initUI()
        initNonUI()
    }

    private fun extractExtras() {
        if (intent.hasExtra("SERIALIZED_OBJECT")) {
            coolRideDTO =
                intent.getSerializableExtra("SERIALIZED_OBJECT") as CoolRideDTO?
        } else {
            // finish() only schedules the activity to close, so onCreate still goes on to initUI
            // and initNonUI afterwards.
            finish()
        }
        if (coolRideDTO == null) finish()
    }

    private fun initUI() {
        initServicesModule()
        serviceDateModule = getServiceDateModule()
        serviceCostModule = getServiceCostModule()
        serviceMileageModule = getServiceMileageModule()
        serviceNotesModule = getServiceNotesModule()
    }

    private fun initNonUI() {
        // The guard keeps rows from being duplicated if this runs again on the same instance.
        if (dataList.isEmpty()) {
            showProgressDialog()
            mCategoryMap = PWDBHelper(context).serviceTypesCategoryData
            // For a key "Engine" with a subcategory of id 12 named "Oil change", this adds a row
            // ("0", "Engine", "Engine") with the first flag true, then a row ("12", "Oil change",
            // "Engine / Oil change") with the first flag false.
            mCategoryMap.keys.forEach {
                dataList.add(
                    MultiSelectBottomSheetObject(
                        SelectedFilterInfo(
                            "0",
                            it,
                            it
                        ), true, false
                    )
                )
                // The key comes from the map's own key set, so the lookup finds an entry.
                mCategoryMap[it]!!.forEach { sub ->
                    dataList.add(
                        MultiSelectBottomSheetObject(
                            SelectedFilterInfo(
                                sub.id.toString(),
                                sub.name,
                                it + " / " + sub.name
                            ), false, false
                        )
                    )
                }
            }
            hideprogressDialog()
        }

        binding.btnSave.setOnClickListener {
            val posTServiceLogDTO = PosTServiceLogDTO()
            val postRideLog = PostRideLog()
            posTServiceLogDTO.id = coolRideDTO!!.rideId.toString()
            postRideLog.serviceDate = serviceDateModule?.text.toString()
            val mServiceTypeIds: MutableList<String> = mutableListOf()
            // Each name is prefixed with a space: names "Oil" and "Tyres" give " Oil Tyres", which
            // trim() turns into "Oil Tyres" for the analytics event.
            var serviceAnalyticNames = ""
            selectedItems.forEach {
                mServiceTypeIds.add(it.id.toString())
                serviceAnalyticNames += " " + it.name
            }
            postRideLog.serviceTypeIds = mServiceTypeIds
            // The raw cost text is used both as the cost and as priceFormatted, with no formatting
            // applied.
            val amount = serviceCostModule?.text.toString()
            postRideLog.cost = amount
            postRideLog.currentMileage = serviceMileageModule?.text.toString()
            postRideLog.note = serviceNotesModule?.text.toString()
            postRideLog.rideId = coolRideDTO!!.rideId.toString()
            posTServiceLogDTO.postRideLog = postRideLog
            posTServiceLogDTO.priceFormatted = amount
            trackServiceDetailAddedEvent(
                context,
                coolRideDTO?.make,
                coolRideDTO?.model,
                coolRideDTO?.versionId.toString(),
                serviceAnalyticNames.trim()
            )
            submitServiceDetailToServer(posTServiceLogDTO)

        }
    }

    private fun initServicesModule() {
        val builder = MultipleValueSelectAutoStoreBuilder()
        builder.setView(binding.serviceModule.root)
        builder.setLabel(R.string.which_services_are_you_logging)
        builder.setIconSlug("ic-features")
        builder.setOnClickListener(servicesClickListener)
        builder.setLeftDrawable(R.drawable.ic_service_field)
        builder.setSelectionListener(getServicesSelectionListener())
        servicesModule = MultipleValueSelectorAutoStoreModule(builder)
    }

    private fun getServicesSelectionListener(): IOperationPerformedListener {
        // The cast to Int happens before the try, so only failures from removeAt and the updates
        // that follow it are swallowed, such as a position that is no longer in range.
        return IOperationPerformedListener { obj ->
            val position = obj as Int
            try {
                selectedItems.removeAt(position)
                servicesModule?.updateData(selectedItems)
                enableCTA()
            } catch (e: Exception) {

            }

        }
    }

    /**
     * This getter builds a new listener on every read. It is read once, when the builder is set
     * up.
     */
    private val servicesClickListener: View.OnClickListener
        get() = View.OnClickListener {
            // Clears every tick in the shared rows, so each new sheet opens with nothing checked.
            // selectedItems keeps the earlier choice until setSelection replaces it.
            clearSelection()
            bottomSheet = MultiSelectBottomSheet(
                context,
                dataList
            )

            bottomSheet!!.show(supportFragmentManager, "")
        }

    private fun clearSelection() {
        dataList.forEach {
            it.isSelected = false
        }
    }

    private fun getServiceDateModule(): NewSelectionModule {
        val module = NewSelectionModule(binding.serviceDate.root)
        module.errorMessage = getString(R.string.lbl_choose_date)
        module.icon = R.drawable.ic_service_date_field
        module.title = getString(R.string.lbl_service_date_title)
        module.hint = getString(R.string.lbl_choose_date)
        module.onClickListener = getServiceDateClickListener()
        return module
    }

    private fun getServiceDateClickListener(): View.OnClickListener {
        return View.OnClickListener {
            // The picker opens on today's date each time, not on a date picked earlier.
            val calendar = Calendar.getInstance()
            CustomDialogBox.getDatePickerDialog(
                context,
                dateChangeListener,
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH]
            ).show()
        }
    }

    /**
     * These stay -1 until a date is picked, and the month is stored 1-based.
     */
    private var currentServiceYear: Int = -1
    private var currentServiceMonth: Int = -1
    private var currentServiceDay: Int = -1

    private val dateChangeListener =
        DatePickerDialog.OnDateSetListener { _, selectedYear, selectedMonth, selectedDay ->
            setCurrentDate(
                selectedYear,
                selectedMonth,
                selectedDay
            )
        }

    private fun setCurrentDate(selectedYear: Int, selectedMonth: Int, selectedDay: Int) {
        currentServiceYear = selectedYear
        // The picker gives months from zero, so month index 2 is stored and shown as 3.
        currentServiceMonth = selectedMonth + 1
        currentServiceDay = selectedDay
        updateDate(currentServiceYear, currentServiceMonth, currentServiceDay)
    }

    private fun updateDate(year: Int, month: Int, day: Int) {
        // The text is day-month-year with no zero padding and a trailing space, for example "7-3-"
        // followed by the year and a space.
        val dateString = "$day-$month-$year "
        binding.serviceDate.etContent.setText(dateString)
        enableCTA()
    }

    private fun getServiceCostModule(): NewInputModule {
        val module = NewInputModule(binding.serviceCost.root)
        module.errorMessage = getString(R.string.lbl_enter_total_amount_spent)
        module.icon = R.drawable.ic_service_cost_field
        module.title = getString(R.string.lbl_how_much_you_pay)
        module.hint = getString(R.string.lbl_enter_total_amount_spent)
        // Mileage uses the same type value. The notes module leaves type unset.
        module.type = 2
        return module
    }

    private fun getServiceMileageModule(): NewInputModule {
        val module = NewInputModule(binding.serviceMileage.root)
        module.errorMessage = getString(R.string.lbl_enter_mileage_here)
        module.icon = R.drawable.ic_service_mileage_field
        module.title = getString(R.string.lbl_service_mileage)
        module.hint = getString(R.string.lbl_enter_mileage_here)
        module.type = 2
        return module
    }

    private fun getServiceNotesModule(): NewInputModule {
        val module = NewInputModule(binding.serviceNotes.root)
        module.errorMessage = getString(R.string.lbl_additional_notes)
        module.icon = R.drawable.ic_service_notes_field
        module.title = getString(R.string.lbl_service_notes)
        module.hint = getString(R.string.lbl_additional_notes)
        return module
    }

    /**
     * The bottom sheet calls this with its chosen rows. It closes the sheet and rebuilds
     * selectedItems from each row's id and slug, so slug fills both text fields and also becomes
     * the analytics name on save.
     */
    override fun setSelection(data: List<SelectedFilterInfo>) {
        bottomSheet?.dismiss()
        selectedItems.clear()
        data.forEach {
            selectedItems.add(SelectedFilterInfo(it.id, it.slug, it.slug))
        }
        servicesModule?.updateData(selectedItems)
        enableCTA()
    }

    private fun enableCTA() {
        // Cost, mileage and notes are not checked. Save is enabled by at least one service plus
        // any non-empty date text.
        val dateSelected = serviceDateModule?.text?.isNotEmpty() == true
        binding.btnSave.isEnabled =
            (selectedItems.isNotEmpty() && dateSelected)
    }

    override fun getScreenNameForAnalytics(): String {
        return getContext().getString(R.string.lbl_service_detail)
    }

    private fun submitServiceDetailToServer(postServiceLog: PosTServiceLogDTO) {
        val networkAvailable: Boolean = NetworkUtils.isNetworkAvailable()
        // Offline, only an error dialog is shown and the form stays as it is.
        if (networkAvailable) {
            // When not logged in, no request is sent and no progress dialog is shown.
            if (UserAuthentication.isUserLoggedIn()) {
                showProgressDialog()
                // The request is registered under SERVICE_DETAIL_FORM_ACTIVITY with this activity
                // as the listener, so the reply arrives through onSuccess or onFailure.
                fillPostRequestObject(
                    NetworkRequestKey.SERVICE_DETAIL_FORM_ACTIVITY,
                    BuildURLConfig.getUrlToAddServiceLog(coolRideDTO!!.rideId.toString()),
                    this,
                    postServiceLog,
                )
                iNetworkRequest.performPostRequest(DefaultResponse::class.java, postRequestObject)
            }
        } else {
            CustomDialogBox.showDialogWithoutTitle(
                context,
                getString(R.string.internet_connection_error)
            )
        }
    }

    override fun onFailure(errorResponseDTO: ResponseDTO?) {
        hideprogressDialog()
        CustomDialogBox.showDialogWithoutTitle(
            context,
            errorResponseDTO?.message ?: context.getString(R.string.other_error)
        )
    }

    override fun onSuccess(responseDTO: ResponseDTO?) {
        hideprogressDialog()
        // If the response object is missing or not a DefaultResponse, the method returns silently
        // after the dialog is hidden.
        val defaultResponse =
            responseDTO?.responseObject as? DefaultResponse? ?: return
        // An error message takes priority over success. If both are empty, nothing is shown and
        // the activity stays open.
        if (!TextUtils.isEmpty(defaultResponse.error)) {
            CustomDialogBox.showDialogWithoutTitle(context, defaultResponse.error)
        } else if (!TextUtils.isEmpty(defaultResponse.success)) {
            CustomDialogBox.showDialogWithoutTitle(
                context, defaultResponse.success,
                context.getString(R.string.OKAY),
                DialogInterface.OnClickListener { _, _ -> finish() }
            )

        }

    }

    override fun resumeState() {

    }
}
