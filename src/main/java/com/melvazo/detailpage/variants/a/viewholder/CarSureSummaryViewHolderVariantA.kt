/*
 * Binds a detail-page row to a CarSureSummaryModule. The module is built once over the row's
 * car_sure_summary layout with the context, both click listeners and source. Each updateUI call
 * forwards the ad to it.
 */
package com.melvazo.detailpage.variants.a.viewholder

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.melvazo.R
import com.melvazo.dto.AdResult
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.modules.CarSureSummaryModule

class CarSureSummaryViewHolderVariantA(
    itemView: View,
    context: Context?,
    pwInspectionReportFetchListenr: View.OnClickListener?,
    pwInspectionToggleListener: View.OnClickListener?,
    source: String?
) : RecyclerView.ViewHolder(itemView) {
    var llCarSureSummary: LinearLayout = itemView.findViewById(R.id.car_sure_summary)
    val carSureSummaryModule: CarSureSummaryModule = CarSureSummaryModule(
        context,
        llCarSureSummary,
        pwInspectionReportFetchListenr,
        pwInspectionToggleListener,
        source
    )
    fun updateUI(adDetailObject: AdResult?) {
        // The cast throws ClassCastException for a non-null ad that is not a UsedCarSearchRecord;
        // a null ad passes through as null.
        carSureSummaryModule.updateUI(adDetailObject as UsedCarSearchRecord?)
    }

}
