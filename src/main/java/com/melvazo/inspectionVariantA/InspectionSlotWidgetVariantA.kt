/*
 * Shows an inspection booking bottom sheet: a horizontal list of days, a four-column grid of time
 * slots, and a checkbox for when no slot suits. initUi binds the views from the layout and starts
 * with the slot area hidden. setData then fills the day list once and rebuilds the slot grid on
 * each call, switching between the grid and a no-slots panel. The host drives selection,
 * validation messages and the CTA through the public methods. The views must be bound by initUi
 * first, since several methods dereference them with !!.
 */
package com.melvazo.inspectionVariantA

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melvazo.R
import com.melvazo.core.analytics.RemoteConfigHelper
import com.melvazo.core.keys.RCValues
import com.melvazo.dto.inspection.InspectionDaysDTO
import com.melvazo.dto.inspection.InspectionSlot
import com.melvazo.sifmVariantA.InspectionDaysAdapter
import com.melvazo.sifmVariantA.InspectionSlotsAdapter
import com.melvazo.widgets.PWWidgetBase

class InspectionSlotWidgetVariantA : PWWidgetBase {

    var daysValidationError: TextView? = null

    var slotValidationError: TextView? = null

    var daysAdapter: InspectionDaysAdapter? = null
    var slotAdapter: InspectionSlotsAdapter? = null

    //~~~ UI vars
    lateinit var inspectionDaysRV: RecyclerView
    lateinit var inspectionSlotsRV: RecyclerView
    lateinit var noSlotsView: LinearLayout
    var callCard: RelativeLayout? = null

    var availableSlotLbl: TextView? = null
    var ctaButtonText: TextView? = null
    var ctaButton: LinearLayout? = null

    var noSlotCheckBox: CheckBox? = null

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * Supplies the layout whose view ids initUi looks up.
     */
    override fun getResourceId(): Int {
        return R.layout.layout_inspection_slots_widget_bottomsheet
    }

    override fun initUi() {


        inspectionDaysRV = findViewById(R.id.rv_inspection_days)
        inspectionSlotsRV = findViewById(R.id.rv_inspection_slots)
        availableSlotLbl = findViewById(R.id.tv_available_slots)
        noSlotCheckBox = findViewById(R.id.checkbox_no_slot)
        daysValidationError = findViewById(R.id.inspection_day_error)
        slotValidationError = findViewById(R.id.inspection_slot_error)
        ctaButtonText = findViewById(R.id.btn_select_slot_txt)
        ctaButton = findViewById(R.id.btn_select_slot)
        noSlotsView = findViewById(R.id.ll_no_slots_available)
        callCard = findViewById(R.id.we_will_call_you_card)
        // INVISIBLE keeps the call card's space in the layout, unlike GONE;
        // setDisclaimerVisibility changes it later.
        callCard?.visibility = View.INVISIBLE
        noSlotsView.visibility = View.GONE
        inspectionSlotsRV.visibility = View.GONE
        availableSlotLbl!!.visibility = View.GONE


        // The remote value is read as a double and truncated, so any value from 1.0 up to just
        // under 2.0 (for example 1.7) selects the alternative slot error text; other values keep
        // the layout's default text.
        if (RemoteConfigHelper.getDouble(RCValues.slot_na.toString())
                .toInt() == 1
        ) {
            slotValidationError?.text = context.getString(R.string.lbl_inspection_slot_error_v2)
        }
    }

    fun setCTAText(text: String) {
        ctaButtonText?.text = text
    }

    fun getCTAText() = ctaButtonText
    fun getCTAButton() = ctaButton


    fun setDisclaimerVisibility(visibility: Int) {
        callCard?.visibility = visibility
    }

    fun selectDay(index: Int) {
        daysAdapter?.setSelected(index)
        // Choosing a day unticks the no-slot checkbox, so a day choice and a "no slot" answer are
        // not both active at once.
        noSlotCheckBox!!.isChecked = false
    }

    fun selectSlot(index: Int) {
        slotAdapter?.setSelected(index)
    }

    fun clearSelectedSlot() {
        slotAdapter?.clearSelection()
    }

    fun setData(
        days: InspectionDaysDTO?,
        slots: ArrayList<InspectionSlot>?,
        inspectionDayClickListener: View.OnClickListener,
        inspectionSlotClickListener: View.OnClickListener,
    ) {

        if (days != null) {
            // The days adapter is built only on the first non-null call. Later calls keep the
            // first list and the first click listener, even if they pass a different DTO. Null
            // days only hides the list and keeps the adapter.
            if (daysAdapter == null) {
                val ctx = this.context
                daysAdapter =
                    InspectionDaysAdapter(
                        ctx,
                        inspectionDayClickListener,
                        days.getInspectionDaysList()
                    )
                inspectionDaysRV.adapter = daysAdapter

                inspectionDaysRV.hasFixedSize()
                inspectionDaysRV.layoutManager =
                    LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false)
                inspectionDaysRV.visibility = View.VISIBLE
            }
        } else {
            inspectionDaysRV.visibility = View.GONE
        }

        // Three display states: null slots hides the label, grid and no-slots panel; an empty list
        // shows the label with the no-slots panel; a non-empty list shows the label with the grid.
        if (slots != null) {
            availableSlotLbl!!.visibility = View.VISIBLE
            if (slots.isNotEmpty()) {
                val context = this.context
                // A new slot adapter replaces the old one on every non-empty call, so any earlier
                // slot selection is dropped.
                slotAdapter =
                    InspectionSlotsAdapter(context, inspectionSlotClickListener, slots)
                inspectionSlotsRV.adapter = slotAdapter
                inspectionSlotsRV.hasFixedSize()
                // Four columns per row, so for example 10 slots lay out as rows of 4, 4 and 2.
                inspectionSlotsRV.layoutManager = GridLayoutManager(context, 4)
                inspectionSlotsRV.visibility = View.VISIBLE
                noSlotsView.visibility = View.GONE
            } else {
                inspectionSlotsRV.visibility = View.GONE
                noSlotsView.visibility = View.VISIBLE
            }
        } else {
            inspectionSlotsRV.visibility = View.GONE
            availableSlotLbl!!.visibility = View.GONE
            noSlotsView.visibility = View.GONE
        }
    }

    fun setDaysValidationError(isError: Boolean) {
        if (isError) {
            daysValidationError!!.visibility = View.VISIBLE
        } else daysValidationError!!.visibility = View.GONE
    }

    fun setSlotsValidationError(isError: Boolean) {
        if (isError) {
            slotValidationError!!.visibility = View.VISIBLE
        } else slotValidationError!!.visibility = View.GONE
    }

    /**
     * Reads the checkbox directly and throws if initUi has not bound it yet.
     */
    fun noSlotSelectedChecked() = noSlotCheckBox!!.isChecked
    fun uncheckNoSlotSelected() {
        noSlotCheckBox?.isChecked = false
    }

    fun getNoSlotSelectedCheckbox() = noSlotCheckBox

    /**
     * Returns the position of the first slot whose slotAvailable flag is true. For availability
     * [false, true, true] the result is 1. The result is -1 if there is no adapter, the adapter
     * has no items, slotsList is null, no slot is available, or any exception is thrown.
     */
    fun getFirstAvailableSlotIndex(): Int {
        try {
            if (slotAdapter != null && slotAdapter?.itemCount!! > 0) {
                var index = -1
                val slots = slotAdapter?.slotsList
                if (null != slots) {
                    for ((i, slot) in slots?.withIndex()!!) {
                        if (slot.slotAvailable) {
                            index = i;
                            break;
                        }
                    }
                }
                return index
            } else return -1
        } catch (e: Exception) {
            return -1
        }
    }


}
