/*
 * Fills a three-point promotion layout with its texts and wires its schedule, learn-more and
 * cancel buttons. Both action buttons first run the supplied cancel listener and then open their
 * target screen. Both screens get the same source label and search-listing event value, so
 * whatever the cancel button does also happens before each navigation.
 */
package com.melvazo.modules.search

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.melvazo.R
import com.melvazo.analytics.AnalyticsLiterals.EventParamValues
import com.melvazo.methods.NavigationMediator

class ScheduleInspectionPromotionWidget(view: View, cancelClickListener: View.OnClickListener) {

    var view = view

    init {

        val textLayout1 = view.findViewById<View>(R.id.textContainer1)
        // Each container holds its own tvTickText, so the lookup is scoped to the container; a
        // search from the root would return the same first match three times.
        val tickText1 = textLayout1.findViewById<TextView>(R.id.tvTickText)

        val textLayout2 = this.view.findViewById<View>(R.id.textContainer2)
        val tickText2 = textLayout2.findViewById<TextView>(R.id.tvTickText)

        val textLayout3 = this.view.findViewById<View>(R.id.textContainer3)
        val tickText3 = textLayout3.findViewById<TextView>(R.id.tvTickText)

        tickText1.setText(R.string.schedule_inspection_bottom_sheet_text1)
        tickText2.setText(R.string.schedule_inspection_bottom_sheet_text2)
        tickText3.setText(R.string.schedule_inspection_bottom_sheet_text3)

        val scheduleButton = this.view.findViewById<View>(R.id.scheduleInspectionButton)
        scheduleButton.setOnClickListener {
            // The listener is passed a null view here, so it must not rely on its argument.
            cancelClickListener.onClick(null)
            NavigationMediator.navigateToCarSureRequest(
                this.view.context,
                "From - Search Linking",
                EventParamValues.SearchListing.toString()
            )
        }

        val learnMoreButton = this.view.findViewById<View>(R.id.learnMoreInspectionButton)
        learnMoreButton.setOnClickListener {
            cancelClickListener.onClick(null)
            val carInspectionProductPageIntent: Intent = NavigationMediator.getCarInspectionProductPageIntentAndTrackEvent(
                this.view.context,
                "From - Search Linking",
                EventParamValues.SearchListing.toString()
            )
            // Unlike the schedule path, this one gets back an Intent and starts it itself.
            this.view.context.startActivity(carInspectionProductPageIntent)
        }


        val cancelButton = this.view.findViewById<View>(R.id.iv_cancel)
        cancelButton.setOnClickListener(cancelClickListener)
    }
}
