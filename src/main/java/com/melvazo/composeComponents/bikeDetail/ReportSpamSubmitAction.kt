/*
 * This callback submits a spam report for the ad shown on the detail screen. It proceeds only when
 * the phone field view model exists and is valid, the response has an adId and no loader is
 * showing. It then fires an analytics event and builds a ReportSpamDTO from the phone and
 * description fields. Finally it passes the DTO, with a URL built for "Bike" and the adId, to
 * reportSpamCaller.
 */
package com.melvazo.composeComponents.bikeDetail

import android.content.Context

import androidx.compose.runtime.State

import com.melvazo.analytics.getAdFormat
import com.melvazo.analytics.trackReportSpamSubmittedEvent
import com.melvazo.composeComponents.bikeDetail.viewmodel.UsedBikesViewModel
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.components.formFields.TextFieldViewModel
import com.melvazo.dto.ReportSpamDTO
import com.melvazo.dto.SpamReportDTO
import com.melvazo.dto.UsedBikeSearchRecord
import com.melvazo.utils.BuildURLConfig

internal class ReportSpamSubmitAction(
    usedBikesViewModel: UsedBikesViewModel,
    context: Context,
    useBikeState: State<*>,
) : () -> Unit {
    private val usedBikesViewModel: UsedBikesViewModel

    private val context: Context

    private val useBikeState: State<*>

    init {
        this.usedBikesViewModel = usedBikesViewModel
        this.context = context
        this.useBikeState = useBikeState
    }

    override fun invoke() {
        val reportSpamPhoneVM: TextFieldViewModel? = usedBikesViewModel.reportSpamPhoneVM
        if (reportSpamPhoneVM != null && reportSpamPhoneVM.isValid()) {
            // Because of the showLoader check, a tap made while the loader is visible sends
            // nothing.
            if (usedBikeDetailState(useBikeState).response?.adId != null && !usedBikesViewModel.showLoader.value) {
                // Analytics runs first and inside try, so any exception is caught and the report
                // below is still sent. That includes a failed cast of the response to
                // UsedBikeSearchRecord.
                try {
                    val usedBikeSearchRecord: UsedBikeSearchRecord? =
                        usedBikeDetailState(useBikeState).response as UsedBikeSearchRecord?
                    trackReportSpamSubmittedEvent(
                        EventParamValues.UsedBike.toString(),
                        usedBikeSearchRecord?.make,
                        usedBikeSearchRecord?.model,
                        EventParamValues.None.toString(),
                        getAdFormat(
                            usedBikeDetailState(useBikeState).response!!
                        ),
                        usedBikeSearchRecord?.cityName,
                        usedBikeSearchRecord?.price
                    )
                } catch (e: Exception) {
                }
                val reportSpamDTO = ReportSpamDTO()
                val report = SpamReportDTO()
                report.reportedPhone = usedBikesViewModel.reportSpamPhoneVM?.text
                // The description is optional here, since a null reportSpamDescriptionVM leaves
                // comments null. The phone was already checked as valid.
                report.comments = usedBikesViewModel.reportSpamDescriptionVM?.text
                reportSpamDTO.report = report
                usedBikesViewModel.reportSpamCaller(
                    context,
                    BuildURLConfig.getReportSpamCallerURL("Bike", usedBikeDetailState(useBikeState).response?.adId!!),
                    reportSpamDTO
                )
            }
        }
    }
}
