/*
 * Shows a bottom sheet where the user picks an inspection day and then a time slot on that day, or
 * ticks a box saying no slot suits. Data is requested through an interactor taken from the host
 * activity, which answers by calling updateInspectionDays and updateInspectionSlots on this sheet.
 * Choosing a day clears the slot choice, shows the slot shimmer and requests that day's free
 * slots. The confirm button is enabled only once a slot is chosen or the box is ticked, and
 * confirmSlot passes the day, slot and box state to the interactor.
 */
package com.melvazo.BottomSheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.melvazo.adapters.inspection.InspectionDaysAdapter
import com.melvazo.adapters.inspection.InspectionSlotsAdapter
import com.melvazo.databinding.BottomSheetInspectionSlotSelectionBinding
import com.melvazo.dto.inspection.InspectionDay
import com.melvazo.dto.inspection.InspectionSlot
import com.melvazo.fragments.search.RoundedBottomSheetFragment
import com.melvazo.interfaces.InspectionSlotBottomSheetInteractor
import com.melvazo.interfaces.InspectionSlotBottomSheetInteractorBinder
import com.melvazo.utils.gone
import com.melvazo.utils.visible

class InspectionSlotSelection : RoundedBottomSheetFragment() {
    lateinit var _binding: BottomSheetInspectionSlotSelectionBinding
    /**
     * Set from the host activity in initNonUIComponents; every data request and the final
     * confirmation go through it, and each is skipped while it is null.
     */
    var inspectionSlotBottomSheetInteractor: InspectionSlotBottomSheetInteractor? = null
    var selectedInspectionDay: InspectionDay? = null
    var selectedInspectionSlot: InspectionSlot? = null
    var inspectionDaysList: List<InspectionDay> = mutableListOf()
    /**
     * Replaced in updateInspectionSlots with an ArrayList copy, which resetSlots then clears in
     * place.
     */
    var inspectionSlotsList: List<InspectionSlot> = mutableListOf()
    lateinit var inspectionDaysAdapter: InspectionDaysAdapter
    lateinit var inspectionSlotsAdapter: InspectionSlotsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = BottomSheetInspectionSlotSelectionBinding.inflate(inflater, container, false)

        // Adapters and listeners are created before any data is requested, because the replies are
        // handled by methods that use them.
        initUI()
        initNonUIComponents()

        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stops layout-change animations in these four layouts from animating their parent
        // containers, so showing or hiding views animates only inside each layout.
        _binding.animateParentLayoutChanges.layoutTransition.setAnimateParentHierarchy(false)
        _binding.animateTimeLayoutChanges.layoutTransition.setAnimateParentHierarchy(false)
        _binding.animateDateLayoutChanges.layoutTransition.setAnimateParentHierarchy(false)
        _binding.llNoSlotsAvailable.layoutTransition.setAnimateParentHierarchy(false)
    }

    fun initNonUIComponents() {
        // The host activity must implement InspectionSlotBottomSheetInteractorBinder, or this cast
        // throws ClassCastException.
        inspectionSlotBottomSheetInteractor = (activity as InspectionSlotBottomSheetInteractorBinder).inspectionSlotBottomSheetInteractor
        // Closes the sheet when the activity offers no interactor.
        inspectionSlotBottomSheetInteractor?.let {}
            ?: kotlin.run {
                this.dismiss()
            }
        getInspectionDays()
    }

    fun initUI() {
        inspectionDaysAdapter = InspectionDaysAdapter(context) {
            updateSelectedDay(it)
        }
        _binding.rvDateSelection.adapter = inspectionDaysAdapter

        inspectionSlotsAdapter = InspectionSlotsAdapter(context) {
            updateSelectedSlot(it)
        }
        _binding.rvTimeSlot.adapter = inspectionSlotsAdapter

        _binding.btnConfirmSlot.setOnClickListener { confirmSlot() }
        _binding.tvSkipAction.setOnClickListener { this.dismiss() }

        // Stays disabled until isSlotSelectionDone returns true.
        _binding.btnConfirmSlot.isEnabled = false

        // Ticking the box drops any chosen slot. Unticking it leaves the button disabled until a
        // slot is picked.
        _binding.cbNoSlots.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                removeSelectedSlot()
            }
            _binding.btnConfirmSlot.isEnabled = isSlotSelectionDone()
        }
    }

    fun confirmSlot() {
        // Requires the interactor, a chosen day, and either a chosen slot or the ticked box.
        if (inspectionSlotBottomSheetInteractor == null || selectedInspectionDay == null || !isSlotSelectionDone()) {
            Toast.makeText(context, "Please select a slot", Toast.LENGTH_SHORT).show()
        } else {
            // selectedInspectionSlot is null here when the no-slots box was ticked.
            inspectionSlotBottomSheetInteractor?.confirmSlot(
                selectedInspectionDay,
                selectedInspectionSlot,
                _binding.cbNoSlots.isChecked
            )
        }
    }

    fun isSlotSelectionDone(): Boolean {
        return _binding.cbNoSlots.isChecked || selectedInspectionSlot != null
    }

    fun getInspectionDays() {
        inspectionSlotBottomSheetInteractor?.getInspectionDays()
    }

    fun getInspectionSlots(scheduledDate: String) {
        inspectionSlotBottomSheetInteractor?.getInspectionFreeSlot(scheduledDate)
    }

    /**
     * A null or empty reply leaves the date shimmer showing and no day selected. Otherwise the
     * first day is selected, which also requests its slots.
     */
    fun updateInspectionDays(days: List<InspectionDay>?) {
        if (!days.isNullOrEmpty()) {
            this.inspectionDaysList = days
            _binding.shimmerDateSlotsLayout.shimmerContainer.gone()
            _binding.rvDateSelection.visible()
            updateSelectedDay(0)
        }
    }

    /**
     * An empty reply shows the no-slots message in place of the list. In both branches the shimmer
     * hides and the button state is recomputed.
     */
    fun updateInspectionSlots(slots: List<InspectionSlot>?) {
        if (!slots.isNullOrEmpty()) {
            this.inspectionSlotsList = ArrayList(slots)
            inspectionSlotsAdapter.updateData(inspectionSlotsList)
            _binding.llNoSlotsAvailable.gone()
            _binding.shimmerTimeSlotsLayout.shimmerContainer.gone()
            _binding.rvTimeSlot.visible()
        } else {
            _binding.llNoSlotsAvailable.visible()
            _binding.shimmerTimeSlotsLayout.shimmerContainer.gone()
            _binding.rvTimeSlot.gone()
        }
        _binding.btnConfirmSlot.isEnabled = isSlotSelectionDone()
    }

    /**
     * Position must be a valid index, since the list is read at it directly. For example, tapping
     * position 2 of 5 days flags that day, unflags the other four, clears the slot choice and
     * requests slots for that day's inspectionDate.
     */
    fun updateSelectedDay(position: Int) {
        inspectionDaysList.forEachIndexed { index, inspectionDay ->
            if (index == position) {
                this.selectedInspectionDay = inspectionDay
                this.selectedInspectionSlot = null
                inspectionDay.isSelected = true
            } else
                inspectionDay.isSelected = false

        }
        resetSlots() // Reset Slots
        inspectionDaysAdapter.updateData(inspectionDaysList)
        getInspectionSlots(inspectionDaysList[position].inspectionDate)
    }

    /**
     * Clears in place only when slots are shown, bringing back the shimmer while the next day's
     * slots load.
     */
    fun resetSlots() {
        if (inspectionSlotsList.isNotEmpty()) {
            (inspectionSlotsList as ArrayList<InspectionSlot>).clear()
            _binding.llNoSlotsAvailable.gone()
            _binding.shimmerTimeSlotsLayout.shimmerContainer.visible()
            _binding.rvTimeSlot.gone()
            inspectionSlotsAdapter.updateData(inspectionSlotsList)
        }
    }

    /**
     * Flags only the tapped slot and unticks the no-slots box, so the two choices never hold
     * together.
     */
    fun updateSelectedSlot(position: Int) {
        inspectionSlotsList.forEachIndexed { index, inspectionSlot ->
            if (index == position) {
                this.selectedInspectionSlot = inspectionSlot
                inspectionSlot.isSelected = true
                _binding.cbNoSlots.isChecked = false
                _binding.btnConfirmSlot.isEnabled = isSlotSelectionDone()
            } else
                inspectionSlot.isSelected = false
        }
        inspectionSlotsAdapter.updateData(inspectionSlotsList)
    }

    /**
     * Clears the chosen slot and every slot's flag, then redraws the list so no slot stays
     * highlighted.
     */
    fun removeSelectedSlot() {
        selectedInspectionSlot = null
        inspectionSlotsList.forEach {
            it.isSelected = false
        }
        inspectionSlotsAdapter.updateData(inspectionSlotsList)
    }
}
