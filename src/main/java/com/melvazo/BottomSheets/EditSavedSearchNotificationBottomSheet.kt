/*
 * Lets the user change how often alerts for one saved search arrive, and sends the change as a PUT
 * request. initUI, run from onCreateView, pre-checks a chip from the search's alertDuration and
 * wires the save button. The save button builds an AlertDTO from the checked chip plus the
 * search's alert flag and filters, wraps it under an "alert" key and sends it to the search's edit
 * URL. The response goes to the requestListener given at construction, tagged with
 * EDIT_SAVED_SEARCHES.
 */
package com.melvazo.BottomSheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvazo.activities.users.authenticated.MySavedAdsActivity
import com.melvazo.analytics.trackEvent
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.Events
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey
import com.melvazo.databinding.LayoutEditSearchAlertFrequencyBottomsheetBinding
import com.melvazo.dto.AlertDTO
import com.melvazo.dto.GenericResponseDTO
import com.melvazo.dto.PwPutRequestObject
import com.melvazo.dto.SavedSearchDTO
import com.melvazo.factories.NetworkRequestFactory
import com.melvazo.fragments.search.RoundedBottomSheetFragment
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.listeners.PwRequestListener
import com.melvazo.utils.BuildURLConfig
import org.json.JSONObject

class EditSavedSearchNotificationBottomSheet(
    private var search: SavedSearchDTO,
    private var requestListener: PwRequestListener
) : RoundedBottomSheetFragment() {
    private lateinit var _binding : LayoutEditSearchAlertFrequencyBottomsheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = LayoutEditSearchAlertFrequencyBottomsheetBinding.inflate(inflater,container,false)
        initUI()
        return _binding.root
    }

    private fun initUI() {
        _binding.icCancel.setOnClickListener {
            dismiss()
        }
        // A duration of 7 checks chipWeekly and any other value checks chipDaily, so the sheet
        // opens with one chip already checked.
        when(search.alertDuration) {
            7 -> {
                _binding.chipWeekly.isChecked = true
            }
            else -> {
                _binding.chipDaily.isChecked = true
            }
        }

        _binding.btnSaveSearch.setOnClickListener {
            val requestObject = PwPutRequestObject()
            val params = JSONObject()
            val alertDTO = AlertDTO()
            // Daily maps to 1 and weekly to 7; if neither chip is checked, the duration is sent as
            // null.
            if(_binding.chipDaily.isChecked)
                alertDTO.duration = 1
            else if(_binding.chipWeekly.isChecked)
                alertDTO.duration = 7
            else
                alertDTO.duration = null

            alertDTO.isAlert = search.alertEnabled
            alertDTO.filters = search.filters
            val json = alertDTO.toJSONObject()
            // Whatever id toJSONObject wrote is replaced by the search's id as a string, so an id
            // of 42 is sent as "42".
            json.remove("id")
            json.put("id", search.id.toString())
            params.put("alert", json)

            requestObject.setRequestCode(NetworkRequestKey.EDIT_SAVED_SEARCHES)
            requestObject.setNetworkRequestListener(requestListener)
            requestObject.setUrl(BuildURLConfig.editSavedSearchesUrl(search.id.toString()))
            requestObject.setObject(params)

            val analyticsParams: MutableMap<String, String> = EnumToStringValueHashMap()
            analyticsParams[EventParamKeys.SourceOfAction.toString()] = "saved_list"
            trackEvent(Events.UpdateSaveSearchPreferences, analyticsParams)
            NetworkRequestFactory.getRequestObject()
                .performPutRequest(GenericResponseDTO::class.java, requestObject)
            // The sheet is dismissed right after the request is started, and the progress dialog
            // is shown only when the host activity is a MySavedAdsActivity.
            dismiss()
            if(activity is MySavedAdsActivity){
                (activity as MySavedAdsActivity).showProgressDialog()
            }
        }
    }
}
