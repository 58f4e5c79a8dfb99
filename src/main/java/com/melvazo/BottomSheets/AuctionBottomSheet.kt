/*
 * Shows a bottom sheet with a used car's auction details, read from a serialized record in the
 * fragment arguments. onCreateView inflates the binding and then calls showDataForAuctionSheet,
 * which fills the grade, chassis number, mileage and date rows and wires the two buttons. Each row
 * is hidden first and shown again only when its value is present. One button logs an analytics
 * event and opens the auction sheet in a web view; the other opens the verification screen. Both
 * buttons then close the sheet.
 */
package com.melvazo.BottomSheets

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvazo.analytics.trackViewAuctionSheetEvent
import com.melvazo.core.analytics.ScreenNames
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.utilities.StringUtils
import com.melvazo.databinding.LayoutAuctionBottomSheetBinding
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.fragments.search.RoundedBottomSheetFragment
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.gone
import com.melvazo.utils.visible

class AuctionBottomSheet: RoundedBottomSheetFragment() {

    /**
     * Assigned in onCreateView, so every show method must run after inflation or it throws on
     * access.
     */
    lateinit var _binding: LayoutAuctionBottomSheetBinding

    /**
     * Assigned only when arguments exist; when they are absent the sheet is dismissed and this
     * stays uninitialised.
     */
    lateinit var adResult: UsedCarSearchRecord

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = LayoutAuctionBottomSheetBinding.inflate(inflater, container, false)

        if (arguments != null) {
            // API 33 and later use the typed getSerializable overload; older versions use the
            // untyped call and a cast. Either branch throws if the entry is missing or of another
            // type, instead of dismissing.
            adResult = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getSerializable("SERIALIZED_OBJECT", UsedCarSearchRecord::class.java)!!
            } else {
                arguments?.getSerializable("SERIALIZED_OBJECT") as UsedCarSearchRecord
            }
            showDataForAuctionSheet(adResult)
        } else {
            dismiss()
        }

        // Set up on both paths, so the close icon also works on a sheet that was dismissed for
        // missing arguments.
        _binding.icClose.setOnClickListener {
            dismiss()
        }

        return _binding.root
    }

    fun showDataForAuctionSheet(adResult: UsedCarSearchRecord) {
        showGradeUI(adResult)
        showChassisNoUI(adResult)
        showMileageUI(adResult)
        showDateUI(adResult)
        // Stays "none" without arguments; otherwise the caller's "source" string, defaulting to
        // "none", is formatted before it is used in the event.
        var source = "none" // Variable to hold the extracted value

        if (arguments != null) {
            source = StringUtils.formatForFirebaseEvents(requireArguments().getString("source", "none"))
        }

        _binding.tvViewAuctionSheet.setOnClickListener {
            trackViewAuctionSheetEvent(adResult, source)
            // The slug is appended right after the base address, so any path separator must come
            // from the slug itself.
            NavigationMediator.navigateToWebViewActivity(context, "https://www.autolistings.example"+adResult.auctionSheetSlug, adResult.title)
            dismiss()
        }

        _binding.learnMore.setOnClickListener {
            // Passes the ad detail screen name as the origin of this navigation.
            NavigationMediator.navigateToAuctionSheetVerificationScreen(context, ScreenNames.AdDetail.toString())
            dismiss()
        }
    }

    fun showGradeUI(usedCarSearchRecord: UsedCarSearchRecord){
        // Hiding before the check lets a repeated call with a record that has no grade clear a
        // value shown earlier.
        with(_binding) {
            tvValueAuctionGrade.gone()
            tvLabelAuctionGrade.gone()
            // This separator is shared with the date row, and showDateUI runs after this method,
            // so the date value decides whether it ends up visible.
            seapratorDate.gone()

            if (!ValueVerificationHelper.isValueMissing(usedCarSearchRecord.auctionGrade)) {
                tvValueAuctionGrade.visible()
                tvLabelAuctionGrade.visible()
                seapratorDate.visible()
                tvValueAuctionGrade.text = usedCarSearchRecord.auctionGrade
            }
        }
    }

    fun showChassisNoUI(usedCarSearchRecord: UsedCarSearchRecord){
        with(_binding) {
            tvValueAuctionChassisNo.gone()
            tvLabelAuctionChassisNo.gone()

            if (!ValueVerificationHelper.isValueMissing(usedCarSearchRecord.chassisNo)) {
                tvValueAuctionChassisNo.visible()
                tvLabelAuctionChassisNo.visible()
                tvValueAuctionChassisNo.text = usedCarSearchRecord.chassisNo
            }
        }
    }

    fun showMileageUI(usedCarSearchRecord: UsedCarSearchRecord){
        with(_binding) {
            tvValueAuctionMileage.gone()
            tvLabelAuctionMileage.gone()
            seapratorMileage.gone()

            if (!ValueVerificationHelper.isValueMissing(usedCarSearchRecord.auctionSheetMileage)) {
                tvValueAuctionMileage.visible()
                tvLabelAuctionMileage.visible()
                seapratorMileage.visible()
                tvValueAuctionMileage.text = usedCarSearchRecord.auctionSheetMileage
            }
        }
    }

    fun showDateUI(usedCarSearchRecord: UsedCarSearchRecord){
        with(_binding) {
            tvValueAuctionDate.gone()
            tvLabelAuctionDate.gone()
            // Same separator as the grade row. With a grade but no date, it is hidden here.
            seapratorDate.gone()

            if (!ValueVerificationHelper.isValueMissing(usedCarSearchRecord.auctionSheetDate)) {
                tvValueAuctionDate.visible()
                tvLabelAuctionDate.visible()
                seapratorDate.visible()
                tvValueAuctionDate.text = usedCarSearchRecord.auctionSheetDate
            }
        }
    }
}
