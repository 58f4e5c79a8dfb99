/*
 * Shows a bottom sheet where the user picks an inspection day and time slot, or ticks a box saying
 * no slot fits, and passes the choice back to the hosting activity through
 * InspectionSlotSelectionBottomSheetParams. onCreateView calls initNonUI, initUI and setListeners
 * in that order, so the host is resolved before the widget gets its days, and the checkbox and
 * button references exist before listeners attach. Selecting a day sets inspectionDate and
 * requests that day's slots asynchronously. Slot taps, the checkbox and the submit button all read
 * and write selectedSlot and inspectionDate, and each change ends in setCTAText so the button
 * label follows that state.
 */
package com.melvazo.inspectionVariantA

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import com.melvazo.R
import com.melvazo.core.analytics.RemoteConfigHelper
import com.melvazo.core.keys.RCValues
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.dto.inspection.InspectionDaysDTO
import com.melvazo.dto.inspection.InspectionSlot
import com.melvazo.fragments.search.RoundedBottomSheetFragment
import com.melvazo.interfaces.bottomsheets.InspectionSlotSelectionBottomSheetParams
import java.text.SimpleDateFormat
import java.util.Locale

class InspectionSlotsBottomsheet: RoundedBottomSheetFragment() {
    lateinit var layoutView: View
    /**
     * The host activity, which supplies the day and slot data and receives every result.
     */
    var params: InspectionSlotSelectionBottomSheetParams? = null

    var slotDays: InspectionDaysDTO? = null
    /**
     * The selected day's date string, which formatDate expects as dd-MM-yyyy; it stays null until
     * a day is selected, and isFormValid rejects that state.
     */
    var inspectionDate : String? = null
    var noSlotSelectedCheckbox : CheckBox? = null

    /**
     * Null means no slot is chosen; every day change and every checkbox toggle clears it.
     */
    var selectedSlot: InspectionSlot? = null

    /**
     * The slots of the day loaded most recently; the slot click listener indexes it by the tapped
     * view's tag.
     */
    var inspectionSlotsList : ArrayList<InspectionSlot>? = ArrayList()

    var submitBtn : LinearLayout? = null
    lateinit var inspectionSlotWidget : InspectionSlotWidgetVariantA

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        layoutView = inflater.inflate(R.layout.layout_inspection_slots_bottomsheet, null)

        initNonUI()
        initUI()
        setListeners()


        return layoutView
    }

    fun initNonUI() {
        // The host activity must implement the params interface.
        params = activity as InspectionSlotSelectionBottomSheetParams
        if(params == null)
            dismiss()
    }

    fun initUI(){
        inspectionSlotWidget = layoutView.findViewById(R.id.inspection_slot_widget)

        slotDays =(params?.getSlotDays())
        // Passing null slots here renders only the days; setSlotsData fills in the slots once they
        // arrive.
        inspectionSlotWidget.setData(slotDays, null, getInspectionDayClickListener(), getInspectionSlotClickListener())
        selectFirstDay()
        inspectionSlotWidget.visibility = View.VISIBLE

        noSlotSelectedCheckbox = inspectionSlotWidget.getNoSlotSelectedCheckbox()
        submitBtn = inspectionSlotWidget.getCTAButton()

        // When the remote config value slot_na is 1, the checkbox is hidden, and setCTAText greys
        // out the button while it reads "Request a call".
        if(RemoteConfigHelper.getDouble(RCValues.slot_na.toString()).toInt() == 1)
            noSlotSelectedCheckbox?.visibility = View.INVISIBLE

    }

    fun setListeners(){

        // Toggling either way drops any slot selection in the widget, here and in the host;
        // checking it shows the disclaimer, unchecking hides it.
        noSlotSelectedCheckbox?.setOnCheckedChangeListener { compoundButton, b ->
            inspectionSlotWidget.clearSelectedSlot()
            selectedSlot = null
            params?.setInspectionSlot(null)
            if(b){
                setCTAText()
                inspectionSlotWidget.setDisclaimerVisibility(View.VISIBLE)
            } else{
                setCTAText()
                inspectionSlotWidget.setDisclaimerVisibility(View.INVISIBLE)
            }
        }

        submitBtn?.setOnClickListener(View.OnClickListener {
            if (!isFormValid()) {
                return@OnClickListener
            }

            params?.setInspectionSlot(selectedSlot)
            params?.setCantFindSlot(noSlotSelectedCheckbox?.isChecked!!)
            params?.setInspectionDate(inspectionDate!!)

            // The summary is the formatted date followed by "- time slot not confirmed" when the
            // box is ticked or no slot is chosen, otherwise by ", " and the shortened slot time.
            if(noSlotSelectedCheckbox?.isChecked!!){
                params?.setInspectionFormattedString(formatDate(inspectionDate!!) + " - time slot not confirmed")
            }
            else if(selectedSlot != null){
                params?.setInspectionFormattedString(formatDate(inspectionDate!!) + ", " +formatTime(selectedSlot!!.getSlotTime()))

            }
            else{
                params?.setInspectionFormattedString(formatDate(inspectionDate!!) + " - time slot not confirmed")
            }

            dismiss()
        })
    }

    /**
     * Both errors are cleared first, then at most one is set: a missing day takes precedence over
     * a missing slot, and a missing slot is accepted while the checkbox is ticked.
     */
    fun isFormValid(): Boolean {
        var isFormValidated = true
        inspectionSlotWidget.setDaysValidationError(false)
        inspectionSlotWidget.setSlotsValidationError(false)

        if (inspectionDate == null) {
            inspectionSlotWidget.setDaysValidationError(true)
            isFormValidated = false
        } else if (selectedSlot == null && !noSlotSelectedCheckbox?.isChecked!!) {
            inspectionSlotWidget.setSlotsValidationError(true)
            isFormValidated = false
        }

        return isFormValidated
    }

    /**
     * Returns an empty string when the input does not parse, so a summary would then begin with
     * its separator.
     */
    fun formatDate(inputDate: String): String {
        val originalFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        val targetFormat = SimpleDateFormat("dd MMM", Locale.ENGLISH)

        return try {
            val date = originalFormat.parse(inputDate)
            targetFormat.format(date)!!
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Parses a 12-hour time with seconds, e.g. "02:30:00 PM" becomes "2:30 PM" and then "2:30
     * p.m."; Locale.ENGLISH keeps the AM/PM markers matching the replace calls.
     */
    fun formatTime(inputTime: String): String {
        return try {
            val originalFormat = SimpleDateFormat("hh:mm:ss a", Locale.ENGLISH)
            val targetFormat = SimpleDateFormat("h:mm a", Locale.ENGLISH)
            val time = originalFormat.parse(inputTime)
            val formattedTime = targetFormat.format(time)!!

            formattedTime
                .replace("AM", "a.m.")
                .replace("PM", "p.m.")
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * The background is reset to mainLight on every call, so a greyed button recovers once a real
     * booking label replaces "Request a call".
     */
    fun setCTAText(){
        submitBtn?.setBackgroundColor(requireContext().getColor(R.color.mainLight))

        if(noSlotSelectedCheckbox?.isChecked == true){
            inspectionSlotWidget.setCTAText("Request a call")
        } else{
           // Without both a day and a slot, the label falls back to "Request a call"; otherwise it
           // becomes "Book visit for" plus the formatted date and time.
           if(inspectionDate.isNullOrEmpty() || selectedSlot == null) {
               inspectionSlotWidget.setCTAText("Request a call")
           }
           else{
               inspectionSlotWidget.setCTAText("Book visit for " + formatDate(inspectionDate!!) + ", " +formatTime(selectedSlot?.getSlotTime()!!))
           }
        }

        if(RemoteConfigHelper.getDouble(RCValues.slot_na.toString()).toInt() == 1){
            // The comparison ignores case.
            if(inspectionSlotWidget.getCTAText() != null && inspectionSlotWidget.getCTAText()!!.text.toString().equals("Request a call",true))
                submitBtn?.setBackgroundColor(requireContext().getColor(R.color.borderDisabled))
        }
    }

    fun selectFirstDay(){
        // Does nothing when there are no days; otherwise it behaves like a tap on the first day.
        if (slotDays != null && !slotDays!!.getInspectionDaysList().isNullOrEmpty()) {
            selectedSlot = null
            inspectionSlotWidget.selectDay(0)
            inspectionDate = (slotDays!!.getInspectionDaysList()[0].inspectionDate)
            inspectionSlotWidget.setSlotsValidationError(false)
            inspectionSlotWidget.setDaysValidationError(false)
            setSlotsData(inspectionDate)
            setCTAText()
        }
    }

    fun setSlotsData(scheduledDate: String?) {
        // The callback runs whenever the slots arrive; a response for a day other than the one
        // currently selected is ignored.
        this.params?.getInspectionSlots(scheduledDate) {
            if (scheduledDate != inspectionDate) return@getInspectionSlots
            inspectionSlotsList = it.getInspectionSlotsList() as ArrayList<InspectionSlot>

            // The widget is re-rendered with the same days and listeners, now including this day's
            // slots.
            inspectionSlotWidget.setData(slotDays, inspectionSlotsList, getInspectionDayClickListener(), getInspectionSlotClickListener())

            try {
                // Preselect the first available slot of the loaded day
                if (!inspectionSlotsList.isNullOrEmpty()) {
                    var availableSlotSelected = false
                    // The loop visits every slot, but the flag lets only the first available one
                    // be selected, and a ticked checkbox suppresses preselection entirely.
                    for ((i, slot) in inspectionSlotsList!!.withIndex()) {
                        if (slot.getSlotAvailable() && !availableSlotSelected && noSlotSelectedCheckbox?.isChecked != true) {
                            inspectionSlotWidget.selectSlot(i)
                            selectedSlot = inspectionSlotsList!![i]
                            inspectionSlotWidget.setSlotsValidationError(false)
                            params?.setInspectionSlot(selectedSlot)
                            // The checkbox is already unchecked here, so setting it does not
                            // fire its change listener.
                            inspectionSlotWidget.getNoSlotSelectedCheckbox()?.isChecked = false
                            inspectionSlotWidget.setDisclaimerVisibility(View.INVISIBLE)

                            setCTAText()
                            availableSlotSelected = true
                        }
                    }
                }
            } catch (e: Exception) {
                DebugHelper.printException(e)
            }
        }
    }

    fun getInspectionDayClickListener(): View.OnClickListener {
        return View.OnClickListener { view ->
            selectedSlot = null
            // Day views carry their position as an Int tag; slot views' tags go through toString,
            // so an Int or a String tag both work there.
            val currentDayPosition = view.tag as Int
            // Reads the days again from the host rather than from the slotDays field.
            inspectionDate = (params?.getSlotDays()!!.getInspectionDaysList()[currentDayPosition].inspectionDate)
            inspectionSlotWidget.setSlotsValidationError(false)
            inspectionSlotWidget.setDaysValidationError(false)
            inspectionSlotWidget.selectDay(currentDayPosition)

            setSlotsData(inspectionDate)
            // Since selectedSlot was just cleared, the label reads "Request a call" until the
            // slots load and one is preselected.
            setCTAText()
        }
    }

    fun getInspectionSlotClickListener(): View.OnClickListener {
        return View.OnClickListener { view ->
            val currentSlotPosition = view.tag.toString().toInt()
            val clickedSlot = inspectionSlotsList!![currentSlotPosition]
            // Taps on unavailable slots change nothing.
            if (!clickedSlot.getSlotAvailable()) {
                return@OnClickListener
            }
            // Unchecking the box triggers its listener only if it was checked; that listener
            // clears the selection, so it runs before the tapped slot is stored.
            inspectionSlotWidget.getNoSlotSelectedCheckbox()?.isChecked = false
            selectedSlot = clickedSlot

            inspectionSlotWidget.setSlotsValidationError(false)

            inspectionSlotWidget.selectSlot(currentSlotPosition)
            params?.setInspectionSlot(selectedSlot)
            inspectionSlotWidget.setDisclaimerVisibility(View.INVISIBLE)
            setCTAText()
        }
    }

}
