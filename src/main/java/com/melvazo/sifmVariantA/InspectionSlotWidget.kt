/*
 * Shows a horizontal list of inspection days, a four-column grid of time slots, a "no slot"
 * checkbox, validation error labels and a toast message. initUi finds the views and hides the slot
 * area. setData then builds the day and slot adapters. selectDay, selectSlot, clearSlotData and
 * the other selection calls reach the lists only through those adapters, so they do nothing until
 * setData has created them. setData, setSlotViewVisibility and clearSlotData each decide whether
 * the slot label is shown and whether the grid or the no-slots panel appears.
 */
package com.melvazo.sifmVariantA

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.databinding.CustomToastBottmMarginLayoutBinding
import com.melvazo.dto.inspection.InspectionDaysDTO
import com.melvazo.dto.inspection.InspectionSlot
import com.melvazo.widgets.PWWidgetBase

/**
 * Views read with !! or declared lateinit are set in initUi; any public method that reaches one of
 * them before initUi has run throws.
 */
class InspectionSlotWidget : PWWidgetBase {
    lateinit var inspectionDaysRV: RecyclerView
    lateinit var inspectionSlotsRV: RecyclerView

    var availableSlotLbl: TextView? = null
    /**
     * Built by the first setData call with non-null days and kept from then on, so day lists
     * passed to later setData calls are not shown.
     */
    private var daysAdapter: InspectionDaysAdapter? = null
    /**
     * Replaced on every setData call with a non-empty slot list, and set to null for an empty one;
     * setSlotViewVisibility reads its item count to choose between the grid and the no-slots
     * panel.
     */
    private var slotAdapter: InspectionSlotsAdapter? = null
    var noSlotCheckBox: CheckBox? = null

    private var daysValidationError: TextView? = null
    private var slotValidationError: TextView? = null
    lateinit var noSlotsView: LinearLayout
    var ivNoSlotCheckBox: ImageView? = null
    var ivNoSlotToolTip: ImageView? = null
    private var countDownTimer: CountDownTimer? = null

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(
        context,
        attrs
    )

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * The slot label, grid, no-slots panel and tooltip icon all start hidden, so none of the slot
     * area shows until setData or setSlotViewVisibility(false) is called.
     */
    override fun initUi() {
        inspectionDaysRV = findViewById(R.id.rv_inspection_days)
        inspectionSlotsRV = findViewById(R.id.rv_inspection_slots)
        availableSlotLbl = findViewById(R.id.tv_available_slots)
        noSlotCheckBox = findViewById(R.id.checkbox_no_slot)
        ivNoSlotCheckBox = findViewById(R.id.iv_no_slot_selected_error)
        ivNoSlotToolTip = findViewById(R.id.iv_no_slot_selected_tooltip)
        ivNoSlotToolTip?.visibility = GONE

        daysValidationError = findViewById(R.id.inspection_day_error)
        slotValidationError = findViewById(R.id.inspection_slot_error)
        noSlotsView = findViewById(R.id.ll_no_slots_available)

        noSlotsView.visibility = GONE
        inspectionSlotsRV.visibility = GONE
        availableSlotLbl!!.visibility = GONE

    }

    /**
     * When shown, the label always appears, then the grid if the current slot adapter has items,
     * otherwise the no-slots panel. For example, after setData with an empty slot list,
     * slotAdapter is null, so the panel shows.
     */
    fun setSlotViewVisibility(hide: Boolean) {
        if (hide) {
            availableSlotLbl!!.visibility = GONE
            inspectionSlotsRV.visibility = GONE
            noSlotsView.visibility = GONE
        } else {
            availableSlotLbl!!.visibility = VISIBLE
            if (slotAdapter != null && slotAdapter!!.itemCount > 0) {
                inspectionSlotsRV.visibility = VISIBLE
                noSlotsView.visibility = GONE
            } else {
                inspectionSlotsRV.visibility = GONE
                noSlotsView.visibility = VISIBLE
            }
        }
    }


    /**
     * Each new day choice also leaves the no-slot checkbox unchecked and visible, undoing an
     * earlier setNoSlotCheckBox.
     */
    fun selectDay(index: Int) {
        daysAdapter?.setSelected(index)
        noSlotCheckBox!!.apply {
            isChecked = false
            visibility = VISIBLE
        }
        inspectionDaysRV.smoothScrollToPosition(index)
    }

    fun setNoSlotCheckBox() {
        noSlotCheckBox!!.visibility = GONE
    }

    /**
     * The adapter ignores an index past its list or a slot marked unavailable, but the grid still
     * scrolls toward that index.
     */
    fun selectSlot(index: Int) {
        slotAdapter?.setSelected(index)
        inspectionSlotsRV.smoothScrollToPosition(index)
    }

    /**
     * Clears the selection in both adapters and hides the whole slot area, while the day list
     * stays as it is.
     */
    fun clearSlotData() {
        daysAdapter?.clearSelection()
        slotAdapter?.clearSelection()
        inspectionSlotsRV.visibility = GONE
        noSlotsView.visibility = GONE
        availableSlotLbl!!.visibility = GONE
    }

    fun clearSlotDataAdapter() {
        slotAdapter?.clearSelection()
    }

    /**
     * Empties the slot adapter's list, which is the same list object that was passed to setData.
     */
    fun clearSlotTimes() {
        slotAdapter?.resetSlotsList()
    }

    /**
     * A null slot list hides the label, grid and panel. An empty list shows the label with the
     * no-slots panel. A non-empty list gets a fresh adapter in a four-column grid, so six slots
     * fill one row of four and a second row of two.
     */
    fun setData(
        days: InspectionDaysDTO?,
        slots: ArrayList<InspectionSlot>?,
        inspectionDayClickListener: OnClickListener,
        inspectionSlotClickListener: OnClickListener
    ) {
        if (days != null) {
            // Only the first non-null days value builds the adapter; later calls leave the
            // existing adapter and its list in place.
            if (daysAdapter == null) {
                daysAdapter =
                    InspectionDaysAdapter(context, inspectionDayClickListener, days.inspectionDaysList)
                inspectionDaysRV.adapter = daysAdapter
                inspectionDaysRV.hasFixedSize()
                inspectionDaysRV.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                inspectionDaysRV.visibility = VISIBLE
            }
        } else {
            // hide days view
            inspectionDaysRV.visibility = GONE
        }

        // Unlike the days adapter, the slot adapter is rebuilt on each call, so the slots passed
        // last are the ones shown.
        if (slots != null) {
            // show slots
            availableSlotLbl!!.visibility = VISIBLE
            if (slots.isNotEmpty()) {
                slotAdapter = InspectionSlotsAdapter(context, inspectionSlotClickListener, slots)
                inspectionSlotsRV.adapter = slotAdapter
                inspectionSlotsRV.hasFixedSize()
                inspectionSlotsRV.layoutManager = GridLayoutManager(context, 4)
                inspectionSlotsRV.visibility = VISIBLE
                noSlotsView.visibility = GONE
            } else {
                // show no slots available view
                slotAdapter = null
                inspectionSlotsRV.visibility = GONE
                noSlotsView.visibility = VISIBLE
            }

        } else {
            inspectionSlotsRV.visibility = GONE
            availableSlotLbl!!.visibility = GONE
            noSlotsView.visibility = GONE
        }
    }

    fun setDaysValidationError(isError: Boolean) {
        daysValidationError!!.visibility = if (isError) VISIBLE else GONE
    }

    /**
     * The error icon beside the no-slot checkbox is shown and hidden together with the slot error
     * label.
     */
    fun setSlotsValidationError(isError: Boolean) {
        if (isError) {
            slotValidationError!!.visibility = VISIBLE
            ivNoSlotCheckBox?.visibility = VISIBLE
        } else {
            slotValidationError!!.visibility = GONE
            ivNoSlotCheckBox?.visibility = GONE
        }
    }

    fun noSlotSelectedChecked(): Boolean {
        return noSlotCheckBox!!.isChecked
    }

    fun uncheckNoSlotSelected() {
        noSlotCheckBox?.isChecked = false
    }

    fun getNoSlotSelectedCheckbox(): CheckBox? {
        return noSlotCheckBox
    }

    /**
     * Hides the slot error and its icon first, then shows the call-back message as a long toast;
     * ivNoSlotToolTip itself is left as it is.
     */
    fun showNoSlotToolTip(context: Context, layoutInflater: LayoutInflater) {
        setSlotsValidationError(false)
        var msg = context.getString(R.string.lbl_we_will_call_you)
        showCustomToast(context, msg, layoutInflater)

    }

    /**
     * Cancels the timer only if one was assigned; the tooltip icon is hidden either way.
     */
    fun hideNoSlotToolTip() {
        countDownTimer?.cancel()
        ivNoSlotToolTip?.visibility = GONE
    }

    /**
     * Inflates a separate toast layout each call and uses it as the toast's own view. The text is
     * forced onto one line over a rounded background.
     */
    fun showCustomToast(context: Context, message: String, layoutInflater: LayoutInflater) {
        val binding: CustomToastBottmMarginLayoutBinding =
            CustomToastBottmMarginLayoutBinding.inflate(layoutInflater)
        binding.text.text = message
        binding.text.setSingleLine(true)
        binding.text.setBackgroundResource(R.drawable.bg_round_round_success)

        val toast = Toast(context)
        toast.duration = Toast.LENGTH_LONG
        toast.view = binding.root
        toast.show()
    }

    override fun getResourceId(): Int {
        return R.layout.layout_inspection_slots_widget_varaint_a
    }
}
