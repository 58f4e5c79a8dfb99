/*
 * Renders the auction sheet details of a used car ad and links to the full sheet. Binding happens
 * in the constructor: each detail row (grade, chassis number, mileage, date, color) is hidden and
 * then shown with its value only when present, the button logs an analytics event before opening
 * the sheet in a web view, and the owner-only visibility switch is set up last. The click listener
 * captures the ad passed to the constructor, so the link always belongs to that ad.
 */
package com.melvazo.detailpage.variants.a.viewholder

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.materialswitch.MaterialSwitch
import com.melvazo.R
import com.melvazo.analytics.getAdFormat
import com.melvazo.analytics.trackEvent
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.Events
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.core.utilities.StringUtils
import com.melvazo.dto.AdResult
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.methods.NavigationMediator

class AuctionSheetDetailLinkViewHolderVariantA(
    context: Context?,
    itemView: View,
    adDetail: AdResult,
    toggleAuctionSheetVisibilityClickListener: View.OnClickListener,
    source: String
) : RecyclerView.ViewHolder(itemView) {

    var tvViewAuctionSheet: MaterialButton = itemView.findViewById(R.id.tv_view_auction_sheet)
    var switchShowHide: MaterialSwitch = itemView.findViewById(R.id.switch_show_or_hide)
    var tvSubtitle: TextView = itemView.findViewById(R.id.tv_subtitle)

    private var tvValueAuctionGrade: TextView = itemView.findViewById(R.id.tv_value_auction_grade)
    private var tvLabelActionGrade: TextView = itemView.findViewById(R.id.tv_label_auction_grade)
    private var separateDate: View = itemView.findViewById(R.id.seaprator_date)

    private var tvValueAuctionDate: TextView = itemView.findViewById(R.id.tv_value_auction_date)
    private var tvLabelAuctionDate: TextView = itemView.findViewById(R.id.tv_label_auction_date)

    private var tvValueAuctionColor: TextView = itemView.findViewById(R.id.tv_value_auction_color)
    private var tvLabelAuctionColor: TextView = itemView.findViewById(R.id.tv_label_auction_color)
    private var seapratorColor: View = itemView.findViewById(R.id.seaprator_color)

    private var tvAuctionSheetMileage: TextView = itemView.findViewById(R.id.tv_value_auction_mileage)
    private var tvLabelAuctionSheetMileage: TextView = itemView.findViewById(R.id.tv_label_auction_mileage)
    private var separatorMileage: View = itemView.findViewById(R.id.seaprator_mileage)

    private var tvLabelAuctionChassisNumber: TextView = itemView.findViewById(R.id.tv_label_auction_chassis_no)
    private var tvValueAuctionChassisNumber: TextView = itemView.findViewById(R.id.tv_value_auction_chassis_no)

    init {

        // The ad must be a UsedCarSearchRecord; any other AdResult makes this cast throw and the
        // holder cannot be built.
        var adDetail = adDetail as UsedCarSearchRecord;

        // Order matters for separateDate, which both the grade and date rows toggle: the date call
        // runs later and decides its final state, so a grade of "4.5" with no date ends with that
        // separator gone.
        showGradeUI(itemView, adDetail)
        showChassisNoUI(itemView, adDetail)
        showMileageUI(itemView, adDetail)
        showDateUI(itemView, adDetail)
        showColorUI(itemView, adDetail)

        // Tracks first, then navigates; the page address is the site's fixed base followed
        // directly by auctionSheetSlug, so the slug must start with a slash to form a valid
        // address.
        var onClickListener = View.OnClickListener { v ->
            trackViewAuctionSheetEvent(adDetail, source)
            NavigationMediator.navigateToWebViewActivity(
                context,
                "https://www.melvazo.com" + adDetail.auctionSheetSlug,
                adDetail.title
            )
        }

        tvViewAuctionSheet.setOnClickListener(onClickListener)
        showToggleBtn(itemView, adDetail, toggleAuctionSheetVisibilityClickListener)
    }

    private fun showToggleBtn(
        itemView: View,
        adDetail: UsedCarSearchRecord,
        toggleAuctionSheetVisibilityClickListener: View.OnClickListener
    ) {
        // Hidden by default; only the ad's owner, with an auction sheet slug present, sees the
        // switch and its subtitle.
        switchShowHide.visibility = View.GONE
        tvSubtitle.visibility = View.GONE

        if (adDetail.isLoggedInUserAd && !ValueVerificationHelper.isValueMissing(adDetail.auctionSheetSlug)) {
            switchShowHide.visibility = View.VISIBLE
            tvSubtitle.visibility = View.VISIBLE

            // Checked means the sheet is visible, the inverse of isAuctionSheetHidden; the state
            // is set before the listener is attached so this initial assignment does not fire the
            // callback.
            switchShowHide.isChecked = !adDetail.isAuctionSheetHidden
            // Every change, in either direction, is forwarded as a click on the switch view;
            // isChecked is ignored, so the receiver must read the new state from the view or track
            // it itself.
            switchShowHide.setOnCheckedChangeListener { buttonView, isChecked ->
                toggleAuctionSheetVisibilityClickListener.onClick(buttonView)
            }
        }
    }

    /**
     * Grade row: label, value and the separator shared with the date row follow whether the helper
     * finds a grade value.
     */
    private fun showGradeUI(itemView: View, usedCarSearchRecord: UsedCarSearchRecord) {
        tvValueAuctionGrade.visibility = View.GONE
        tvLabelActionGrade.visibility = View.GONE
        separateDate.visibility = View.GONE

        if (!ValueVerificationHelper.isValueMissing(usedCarSearchRecord.auctionGrade)) {
            tvValueAuctionGrade.visibility = View.VISIBLE
            tvLabelActionGrade.visibility = View.VISIBLE
            separateDate.visibility = View.VISIBLE

            tvValueAuctionGrade.text = usedCarSearchRecord.auctionGrade
        }
    }

    /**
     * Unlike most row helpers this is public; it also toggles separateDate, overriding whatever
     * the grade row set.
     */
    fun showDateUI(itemView: View, usedCarSearchRecord: UsedCarSearchRecord) {
        tvValueAuctionDate.visibility = View.GONE
        tvLabelAuctionDate.visibility = View.GONE
        separateDate.visibility = View.GONE

        if (!ValueVerificationHelper.isValueMissing(usedCarSearchRecord.auctionSheetDate)) {
            tvValueAuctionDate.visibility = View.VISIBLE
            tvLabelAuctionDate.visibility = View.VISIBLE
            separateDate.visibility = View.VISIBLE

            tvValueAuctionDate.text = usedCarSearchRecord.auctionSheetDate
        }
    }

    fun showColorUI(itemView: View, usedCarSearchRecord: UsedCarSearchRecord) {
        tvValueAuctionColor.visibility = View.GONE
        tvLabelAuctionColor.visibility = View.GONE
        seapratorColor.visibility = View.GONE

        // The color value is logged before the check, including when it is missing.
        DebugHelper.printData("Color for auction sheet : ${usedCarSearchRecord.auctionSheetColor}")
        if (!ValueVerificationHelper.isValueMissing(usedCarSearchRecord.auctionSheetColor)) {
            tvValueAuctionColor.visibility = View.VISIBLE
            tvLabelAuctionColor.visibility = View.VISIBLE
            seapratorColor.visibility = View.VISIBLE

            tvValueAuctionColor.text = usedCarSearchRecord.auctionSheetColor
        }
    }

    private fun showMileageUI(itemView: View, usedCarSearchRecord: UsedCarSearchRecord) {
        tvAuctionSheetMileage.visibility = View.GONE
        tvLabelAuctionSheetMileage.visibility = View.GONE
        separatorMileage.visibility = View.GONE

        if (!ValueVerificationHelper.isValueMissing(usedCarSearchRecord.auctionSheetMileage)) {
            tvAuctionSheetMileage.visibility = View.VISIBLE
            tvLabelAuctionSheetMileage.visibility = View.VISIBLE
            separatorMileage.visibility = View.VISIBLE

            tvAuctionSheetMileage.text = usedCarSearchRecord.auctionSheetMileage
        }
    }

    /**
     * The chassis number row has no separator of its own, only label and value.
     */
    private fun showChassisNoUI(itemView: View, usedCarSearchRecord: UsedCarSearchRecord) {
        tvLabelAuctionChassisNumber.visibility = View.GONE
        tvValueAuctionChassisNumber.visibility = View.GONE

        if (!ValueVerificationHelper.isValueMissing(usedCarSearchRecord.chassisNo)) {
            tvLabelAuctionChassisNumber.visibility = View.VISIBLE
            tvValueAuctionChassisNumber.visibility = View.VISIBLE

            tvValueAuctionChassisNumber.text = usedCarSearchRecord.chassisNo
        }
    }

    private fun trackViewAuctionSheetEvent(
        record: UsedCarSearchRecord,
        source: String
    ) {

        // Builds the parameter map and sends it as the view-auction-sheet event; any exception is
        // caught and printed, so a failure here never stops the navigation that follows it in the
        // click listener.
        try {

            val map = EnumToStringValueHashMap()
            map.put(EventParamKeys.ItemCategory1, EventParamValues.UsedCar)
            // Free-text values pass through formatForFirebaseEvents before being stored, as do
            // city, year, price, mileage and source below.
            map.put(EventParamKeys.ItemCategory2, StringUtils.formatForFirebaseEvents(record.make))
            map.put(EventParamKeys.ItemCategory3, StringUtils.formatForFirebaseEvents(record.model))

            // A null version is recorded as the literal "none" rather than formatted.
            if (record.version != null) {
                map.put(EventParamKeys.ItemCategory4, StringUtils.formatForFirebaseEvents(record.version))
            } else {
                map.put(EventParamKeys.ItemCategory4, "none")
            }

            // The ad format comes from getAdFormat and is stored unformatted.
            var adFormat = getAdFormat(record)

            map.put(EventParamKeys.AdFormat, adFormat)
            map.put(EventParamKeys.SourceOfAction, StringUtils.formatForFirebaseEvents(source))
            map.put(EventParamKeys.City, StringUtils.formatForFirebaseEvents(record.cityName))
            map.put(EventParamKeys.ModelYear, StringUtils.formatForFirebaseEvents(record.modelYear))
            map.put(EventParamKeys.Price, StringUtils.formatForFirebaseEvents(record.price))
            map.put(EventParamKeys.Mileage, StringUtils.formatForFirebaseEvents(record.mileage))

            // Inspected and certified can both apply; they are joined as "melvazo_inspected,
            // melvazo_certified", a single flag gives just that name, and neither leaves "none".
            var certificationType = "none"

            if (record.isInspectedCar) {
                certificationType = "melvazo_inspected"
            }

            if (record.isCertifiedAd) {
                if (certificationType.equals("none", true)) {
                    certificationType = "melvazo_certified"
                } else {
                    certificationType += ", melvazo_certified"
                }
            }

            map.put(EventParamKeys.CertificationType, StringUtils.formatForFirebaseEvents(certificationType))

            // Boolean flags are reported as the shared Yes or No values.
            if (record.isAuctionSheetVerified) {
                map.put(EventParamKeys.AuctionSheet, EventParamValues.Yes)
            } else {
                map.put(EventParamKeys.AuctionSheet, EventParamValues.No)
            }

            if (record.isSellItForMeAd) {
                map.put(EventParamKeys.ManagedByMelvaZo, EventParamValues.Yes)
            } else {
                map.put(EventParamKeys.ManagedByMelvaZo, EventParamValues.No)
            }

            // Position is always reported as None for this event.
            map.put(EventParamKeys.Position, EventParamValues.None)

            trackEvent(Events.ViewAuctionSheet, map)

        } catch (e: Exception) {
            DebugHelper.printException(e)
        }
    }
}
