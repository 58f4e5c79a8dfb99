/*
 * Shows a widget that invites buyers to request a car inspection. A tap on either the schedule
 * button or the whole item goes through one method. That method logs an analytics event and opens
 * the inspection-request screen, but only for ads that are not certified. The heading comes from a
 * string resource rendered as HTML.
 */
package com.melvazo.detailpage.variants.a.viewholder

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.melvazo.R
import com.melvazo.analytics.trackInspectionStartedEvent
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.Util

class InspectionWidgetViewHolderVariantA(
    itemView: View,
    private val context: Context,
    val carDetailObject: UsedCarSearchRecord,
) : RecyclerView.ViewHolder(itemView) {

    private val view: View = itemView

    private var tvInSpectionHeading: TextView
    private var btnInspectionSchedule: MaterialButton

    init {
        tvInSpectionHeading = itemView.findViewById(R.id.tvInspectionHeading)
        btnInspectionSchedule = itemView.findViewById(R.id.btnInspectionSchedule)

        // The button and the whole item both lead to the same handler, so either tap starts the
        // same request flow.
        btnInspectionSchedule.setOnClickListener {
            fireIntentForCarSureRequestForBuyers()
        }

        itemView.setOnClickListener {
            fireIntentForCarSureRequestForBuyers()
        }

        val sourceString = context.getString(R.string.inspection_widget_heading)
        // The resource goes through String.format with no arguments and then Util.fromHtml, so its
        // markup is rendered rather than shown as literal tags.
        tvInSpectionHeading.text = Util.fromHtml(String.format(sourceString))


    }

    fun fireIntentForCarSureRequestForBuyers() {
        // For certified ads the tap does nothing: no event is logged and no navigation happens.
        if (!carDetailObject.isCertifiedAd()) {
            // Any failure while tracking is swallowed, so navigation still happens even when
            // analytics throws.
            try {
                trackInspectionStartedEvent(
                    context, "ad_detail_widget",
                    carDetailObject.modelYear ?: "none",
                    carDetailObject.cityName ?: "none"
                )
            } catch (ex: Exception) {
            }

            // Navigation uses the view's context, not the context passed to the constructor.
            NavigationMediator.navigateToCarSureRequest(
                view.context,
                "From - Detail Linking",
                EventParamValues.AdDetail.toString()
            )
        }
    }

}
