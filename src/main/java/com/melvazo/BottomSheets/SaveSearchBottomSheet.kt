/*
 * Saves the current listing search on the server, with an optional daily or weekly alert. The
 * constructor supplies the search path, a readable filter label, the listener that receives the
 * network result, and a type that selects the endpoint URL. Tapping save shows the host activity's
 * progress dialog and closes the sheet. It then builds a SaveSearchPostDTO from the logged-in user
 * and the chip and toggle state, sends it as a POST, and logs a SearchSaved analytics event with
 * the same alert settings. The host activity must be a SearchAdListingsActivity, because the save
 * handler casts to it.
 */
package com.melvazo.BottomSheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvazo.activities.base.SearchAdListingsActivity
import com.melvazo.analytics.trackEvent
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.Events
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey
import com.melvazo.core.utilities.StringUtils
import com.melvazo.databinding.LayoutSaveSearchBottomsheetBinding
import com.melvazo.dto.AlertDTO
import com.melvazo.dto.DefaultResponse
import com.melvazo.dto.PwPutRequestObject
import com.melvazo.dto.SaveSearchPostDTO
import com.melvazo.factories.NetworkRequestFactory
import com.melvazo.fragments.search.RoundedBottomSheetFragment
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.listeners.PwRequestListener
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.UserAuthentication
import com.melvazo.utils.gone
import com.melvazo.utils.visible

class SaveSearchBottomSheet(private var searchSlug: String, private val filtersLabel: String,private val listener: PwRequestListener,private var type: String) :
    RoundedBottomSheetFragment() {
    /**
     * This is set in onCreateView. initUI and every click handler read it, so none of them can run
     * before the view is created.
     */
    private lateinit var _binding: LayoutSaveSearchBottomsheetBinding
    override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = LayoutSaveSearchBottomsheetBinding.inflate(inflater, container, false)
        initUI()
        return _binding.root
    }

    fun initUI() {
        _binding.tvFilters.text = filtersLabel

        _binding.icCancel.setOnClickListener {
            this@SaveSearchBottomSheet.dismiss()
        }

        // The frequency chips and their heading are shown only while alerts are on. Turning alerts
        // off hides them but does not uncheck a chip that was already picked.
        _binding.toggleAlert.setOnClickListener {
            if(_binding.toggleAlert.isChecked){
                _binding.chipgroupInterval.visible()
                _binding.tvAlertFrequency.visible()
            }else{
                _binding.chipgroupInterval.gone()
                _binding.tvAlertFrequency.gone()
            }

        }

        _binding.btnSaveSearch.setOnClickListener {

            (activity as SearchAdListingsActivity).showProgressDialog()
            this@SaveSearchBottomSheet.dismiss()

            val obj = PwPutRequestObject()
            obj.requestCode = NetworkRequestKey.ADD_SAVE_SEARCH
            obj.networkRequestListener = listener
            obj.url = BuildURLConfig.getCreateSaveSearchURL(type)

            var saveSearchPostDTO = SaveSearchPostDTO()
            saveSearchPostDTO.email = UserAuthentication.getLoggedInUserEmail()
            saveSearchPostDTO.phoneNumber = UserAuthentication.getUserMobileNumber()

            var alertDTO = AlertDTO()

            // Daily maps to 1 and weekly to 7, and daily wins if both read as checked. With no
            // chip checked, the duration is null. The duration comes from the chips even when the
            // alert toggle is off.
            if(_binding.chipDaily.isChecked){
                alertDTO.duration = 1
            }else if(_binding.chipWeekly.isChecked){
                alertDTO.duration = 7
            }else{
                alertDTO.duration = null
            }

            alertDTO.isAlert = _binding.toggleAlert.isChecked
            // This collapses path separators before the path is sent. For example, "cars-/?/red"
            // becomes "cars-/red" and "a//b" becomes "a/b". The searchSlug field itself is
            // overwritten with the result.
            searchSlug=searchSlug.replace("-/?/","-/")
            searchSlug=searchSlug.replace("//","/")
            alertDTO.filters = searchSlug

            saveSearchPostDTO.alertObj = alertDTO

            // Tells the host activity whether to prompt for push notifications, based on the alert
            // flag set just above.
            if (alertDTO.isAlert == true)
            {

                (activity as  SearchAdListingsActivity ).needToShowPushReminder(true)

            }else{
                (activity as SearchAdListingsActivity).needToShowPushReminder(false)
            }

            obj.`object` = saveSearchPostDTO.getJSONObj()

            NetworkRequestFactory.getRequestObject()
                .performPostRequest(DefaultResponse::class.java, obj)


            val map = EnumToStringValueHashMap()
            map.put(EventParamKeys.SourceOfAction.toString(), "listings")
            map.put(EventParamKeys.Filters.toString(), StringUtils.formatForFirebaseEvents(filtersLabel))

            // The analytics event mirrors the request. Alert is "on" or "off". Frequency is
            // "daily" or "weekly", or the literal string "null" when alerts are off or no chip was
            // picked.
            if(_binding.toggleAlert.isChecked){
                map.put(EventParamKeys.Alert.toString(), "on")
                when(alertDTO.duration){
                    1 ->{
                        map.put(EventParamKeys.Frequency.toString(), "daily")
                    }

                    7 ->{
                        map.put(EventParamKeys.Frequency.toString(), "weekly")
                    }
                    else->{
                        map.put(EventParamKeys.Frequency.toString(), "null")
                    }
                }
            }else{
                map.put(EventParamKeys.Alert.toString(), "off")
                map.put(EventParamKeys.Frequency.toString(), "null")
            }

            trackEvent(Events.SearchSaved.toString(), map)
        }
    }
}
