/*
 * Shows a bottom sheet that thanks a seller, logs one analytics event and displays support and
 * payment copy taken from remote config. onCreateView reads two arguments, the
 * is_from_during_ad_post flag and the serialized AD_DETAIL. It then logs the event and fills the
 * text views before returning the view, and onViewCreated attaches the click handlers afterwards.
 * The flag decides how AD_DETAIL is read, as a sell-form DTO or as a search record. It also
 * decides whether dismissing hands control back to the hosting sell-form activity. Each
 * remote-config text falls back to built-in copy when it is empty.
 */
package com.melvazo.BottomSheets

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.melvazo.activities.base.SingleSellFormBaseActivity
import com.melvazo.analytics.trackEventForThankYouAndSupportBottomSheet
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.RemoteConfigHelper
import com.melvazo.core.keys.RCValues
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.databinding.FragmentSellerThankYouForChoosingBottomSheetBinding
import com.melvazo.dto.ThankYouAndSupportDTO
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.fragments.search.RoundedBottomSheetFragment
import com.melvazo.sell.dto.SellFormCarDTO

class SellerThankYouForChoosingBottomSheet : RoundedBottomSheetFragment() {

    /**
     * Ad payload from the arguments; its concrete type depends on isFromDuringAdPost, so the two
     * must always be read together.
     */
    private var sObject: Any? = null
    private var isFromDuringAdPost: Boolean = false
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var _binding: FragmentSellerThankYouForChoosingBottomSheetBinding
    private var jsonStringResponse: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentSellerThankYouForChoosingBottomSheetBinding.inflate(inflater, container, false)

        // The flag is stored before trackEvent runs because trackEvent branches on the field, not
        // on a parameter; with no arguments no event is logged and the flag stays false.
        arguments?.let {
            isFromDuringAdPost = it.getBoolean("is_from_during_ad_post")
            sObject = it.getSerializable("AD_DETAIL")
            trackEvent(sObject)
        }
        initUI()

        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding.supportMelvaZo.setOnClickListener {
            dismiss()
        }

        _binding.icClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Maps the ad into the nine analytics fields. A true flag means a SellFormCarDTO from the sell
     * form, whose values are read from labels. Otherwise it is a UsedCarSearchRecord from the ad
     * detail screen with plain string fields. A null ad logs nothing.
     */
    private fun trackEvent(sObject: Any?) {
       sObject?.let {
           if (isFromDuringAdPost) {
               it as SellFormCarDTO
               logEvent(
                   itemCategory1 = EventParamValues.UsedCar.toString(),
                   itemCategory2 = it.make.label,
                   itemCategory3 = it.model.label,
                   itemCategory4 = it.version?.label,
                   sourceOfAction = "used_car_sell_form",
                   city = it.cityAndCityAreaLabel,
                   yearMax = it.modelYear.label,
                   priceMax = it.price.toString(),
                   mileageMax = it.mileage
               )
           }
           else {
               it as UsedCarSearchRecord
               logEvent(
                   itemCategory1 = EventParamValues.UsedCar.toString(),
                   itemCategory2 = it.make,
                   itemCategory3 = it.model,
                   itemCategory4 = it.version,
                   sourceOfAction = "used_car_ad_detail",
                   city = it.cityName,
                   yearMax = it.modelYear,
                   priceMax = it.price.toString(),
                   mileageMax = it.mileage
               )
           }
       }
    }

    /**
     * Each null argument is replaced by "none" before forwarding, so a car without a version
     * reports itemCategory4 = "none"; an Exception thrown by the tracker is caught and printed so
     * it does not stop the sheet from opening.
     */
    fun logEvent(
        itemCategory1 : String?,
        itemCategory2 : String?,
        itemCategory3 : String?,
        itemCategory4 : String?,
        sourceOfAction : String?,
        city : String?,
        yearMax : String?,
        priceMax : String?,
        mileageMax : String?
    ) {
        try {
            trackEventForThankYouAndSupportBottomSheet(
                itemCategory1 = itemCategory1 ?: "none",
                itemCategory2 = itemCategory2 ?: "none",
                itemCategory3 = itemCategory3 ?: "none",
                itemCategory4 = itemCategory4 ?: "none",
                sourceOfAction = sourceOfAction ?: "none",
                city = city ?: "none",
                yearMax = yearMax ?: "none",
                priceMax = priceMax ?: "none",
                mileageMax = mileageMax ?: "none"
            )

        } catch (e: Exception) {
            DebugHelper.printException(e)
        }
    }

    private fun initUI() {
        try {

            // Loads the JSON copy stored under the support_melvazo_bottom_sheet_copy remote-config
            // key.
            jsonStringResponse = RemoteConfigHelper.getString(RCValues.support_melvazo_bottom_sheet_copy.toString())

            val thankYouAndSupportDTO = Gson().fromJson(jsonStringResponse, ThankYouAndSupportDTO::class.java)
            // When parsing yields null the layout keeps its own text; malformed JSON throws and is
            // caught below with the same result.
            thankYouAndSupportDTO?.let {
                updateView(thankYouAndSupportDTO)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateView(thankYouAndSupportDTO: ThankYouAndSupportDTO) {

        // ifEmpty replaces only empty strings, so each field shows its built-in text whenever
        // remote config leaves it empty.
        _binding.title.text =
            thankYouAndSupportDTO.title.ifEmpty { "Thank you for choosing us" }

        _binding.heading.text =
            thankYouAndSupportDTO.heading.ifEmpty { "We are happy to be of service" }


        _binding.description.text =
            thankYouAndSupportDTO.body.ifEmpty { "Our team works very hard to help sell cars on MelvaZo for free.\nAfter selling your car, you can tip the team with a contribution of your choice to keep MelvaZo a free platform \uD83E\uDD73" }

        _binding.accountHeading.text =
            thankYouAndSupportDTO.account_details_heading.ifEmpty { "You can send us the amount here:" }

        // Joins the four account lines with newlines into one text block; each line falls back on
        // its own, so a config giving only the IBAN still shows default text for the other three.
        val accountDetails = buildString {
            append(thankYouAndSupportDTO.account_number.ifEmpty { "Account no: 0000001234567890" })
            append("\n")
            append(thankYouAndSupportDTO.iban.ifEmpty { "IBAN: PK00EXMP0000001234567890" })
            append("\n")
            append(thankYouAndSupportDTO.bank_name.ifEmpty { "Bank name: Faysal Bank Ltd" })
            append("\n")
            append(thankYouAndSupportDTO.account_title.ifEmpty { "Account title: Example Company" })
        }
        _binding.accountDetails.text = accountDetails

        _binding.supportMelvaZo.text =
            thankYouAndSupportDTO.cta_text.ifEmpty { "I'd love to support MelvaZo" }
    }

    /**
     * Whichever way the sheet closes, the host sell-form activity is told to move on, but only in
     * the ad-post flow.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (isFromDuringAdPost) {
            (activity as SingleSellFormBaseActivity).movingForwardFromSellerThankYouForChoosingBottomSheet()
        }
    }
}
