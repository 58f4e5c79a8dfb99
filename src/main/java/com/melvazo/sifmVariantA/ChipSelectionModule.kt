/*
 * Shows a form row whose ChipGroup is built from SelectedFilterInfo items, and reads the checked
 * chips back as new SelectedFilterInfo objects. The FormModule constructor runs first on the same
 * view. This class then sets the group to single, required selection. Callers fill the group with
 * setChips, may turn on multi-select or change isMandatory, and move the checked state with
 * checkChip, selectFirstChip or clearSelection.
 */
package com.melvazo.sifmVariantA

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.melvazo.R
import com.melvazo.dto.selection.SelectedFilterInfo

class ChipSelectionModule(view: View) : FormModule(view) {

    private val layoutView: View = view
    private val icField: ImageView = view.findViewById<ImageView>(R.id.iv_input_module)
    // Public for callers that read module.chipGroup; the JVM name keeps clear of getChipGroup().
    @get:JvmName("chipGroupView")
    val chipGroup: ChipGroup = view.findViewById<ChipGroup>(R.id.chip_container)
    private val errorLabel: TextView = view.findViewById<TextView>(R.id.tv_validation_error)
    private val moduleTitle: TextView = view.findViewById<TextView>(R.id.tv_input_module_title)
    private val icValidation: ImageView = view.findViewById<ImageView>(R.id.iv_validate_status)
    /**
     * Defaults to true, so clearSelection checks the first chip again unless isMandatory(false)
     * was called.
     */
    private var isMandatory = true
    private var allowMultiple = false

    init {
        chipGroup.isClickable = true
        chipGroup.isEnabled = true
        // With single, required selection, tapping the checked chip cannot leave the group empty.
        // isMultiSelect later lifts only the single-selection part.
        chipGroup.isSingleSelection = true
        chipGroup.isSelectionRequired = true
        // Clear Validation Views
        clearValidation()
    }

    fun clearValidation() {
        icValidation.visibility = View.GONE
        errorLabel.visibility = View.GONE
    }

    /**
     * Adds one chip per item and keeps the chips already in the group, so calling this twice
     * duplicates them. An empty list adds nothing. The item id goes into the chip tag so
     * getSelectedChips can rebuild it.
     */
    fun setChips(context: Context, data: ArrayList<SelectedFilterInfo>) {
        if (data.isNotEmpty()) {
            for (item in data) {
                val chip = Chip(context)

                chip.isCheckable = true
                chip.isEnabled = true
                chip.text = item.name
                chip.tag = item.id
                chip.chipStrokeWidth = context.resources.getDimension(R.dimen.one_dp)

                // Paint Selected Chips with Background, Stroke and Text Color
                chip.chipStrokeColor = ContextCompat.getColorStateList(context, R.color.blue_chips_stroke_color);
                chip.checkedIcon = null;
                chip.chipBackgroundColor = ContextCompat.getColorStateList(context, R.color.blue_chips_background_color);
                chip.setTextColor(ContextCompat.getColorStateList(context, R.color.blue_chips_text_color));
                chip.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f)

                chipGroup.addView(chip)
            }
        }
    }

    fun getSelectedChips(): ArrayList<SelectedFilterInfo> {
        val selectedFilters = ArrayList<SelectedFilterInfo>()
        for (i in 0 until chipGroup.childCount) {
            // Every child is cast to Chip, so any other kind of view inside chip_container would
            // throw here.
            val chip = chipGroup.getChildAt(i) as Chip
            if (chip.isChecked) {
                // The result is built from the chip, not from the original item: a chip with tag 7
                // and text "SUV" gives SelectedFilterInfo("7", "SUV", "suv").
                selectedFilters.add(
                    SelectedFilterInfo(
                        chip.tag.toString(),
                        chip.text.toString(),
                        chip.text.toString().lowercase()
                    )
                )
            }
        }
        return selectedFilters
    }

    // Property form of getSelectedChips() for Kotlin callers (module.selectedChips).
    val selectedChips: ArrayList<SelectedFilterInfo>
        @JvmName("selectedChipsList") get() = getSelectedChips()

    /**
     * Indexes out of range are ignored: with 3 chips, index 3 or -1 leaves the selection as it
     * was. ChipGroup.check selects a chip by its view id.
     */
    fun checkChip(index: Int) {
        if (index > -1 && index < this.chipGroup.childCount) {
            val chip = this.chipGroup.getChildAt(index)
            this.chipGroup.check(chip.id)
        }
    }

    fun isMandatory(required: Boolean) {
        this.isMandatory = required
    }

    fun isMultiSelect() {
        this.allowMultiple = true
        chipGroup.isSingleSelection = false
    }

    /**
     * When isMandatory is true, the group is cleared and then the first chip is checked again. If
     * the group has no chips, nothing ends up checked.
     */
    fun clearSelection() {
        chipGroup.clearCheck()
        if (isMandatory)
            selectFirstChip()
    }

    fun selectFirstChip() {
        if (this.chipGroup.childCount > 0) {
            val chip = chipGroup.getChildAt(0)
            chipGroup.check(chip.id)
        }
    }

    fun getChipGroup(): ChipGroup {
        return chipGroup
    }
}
