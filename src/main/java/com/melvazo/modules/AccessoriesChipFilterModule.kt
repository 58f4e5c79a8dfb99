/*
 * Shows the quick-filter chips for accessories in a chip group inherited from ChipsFilterModule,
 * with two hidden placeholder chips always first, so real chips start at child index 2. setChips
 * rebuilds the group from dataSourceFilterInfoList and creates each chip through getChip.
 * updateChips sorts a new list so that applied filters come first and the reset entry comes last,
 * then updateChipsData puts the new labels, listeners and colours onto the chips already in the
 * group, without adding or removing views. A chip is styled in one of three states: not applied,
 * applied reset chip, or applied filter with a close icon.
 */
package com.melvazo.modules

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.chip.Chip
import com.melvazo.QuickFilters.QuickFilterModel
import com.melvazo.R
import com.melvazo.builder.ChipsFilterModuleBuilder

open class AccessoriesChipFilterModule(chipsFIlterModuleBuilder: ChipsFilterModuleBuilder) :
    ChipsFilterModule(chipsFIlterModuleBuilder) {
    /**
     * Child index of the first real chip, equal to the number of placeholder chips that
     * addDummyChips inserts.
     */
    var offset = 2

    override fun setChips() {
        chipGroup!!.removeAllViews()
        addDummyChips()
        // A local copy counts positions, so the field stays at the first-chip index that
        // updateChipsData reads later.
        var offset: Int = this.offset
        // A null or empty list leaves only the two hidden placeholders in the group.
        if (dataSourceFilterInfoList != null && !dataSourceFilterInfoList!!.isEmpty()) {
            for (selectedFilterInfo in dataSourceFilterInfoList!!) {
                chipGroup!!.addView(
                    getChip(
                        offset,
                        selectedFilterInfo,
                        chipsFilterModuleBuilder
                    )
                )
                // Each chip's id is its child index, so three filters get ids 2, 3 and 4.
                offset++
            }
        }
    }

    // Two hidden placeholder chips occupy the first positions of the group
    fun addDummyChips(){
        // Sets the field back to 2, which matches the two placeholder views added below.
        offset = 2
        // Each read of dummyChip inflates a new view, so the two calls add two separate children.
        chipGroup?.addView(dummyChip)
        chipGroup?.addView(dummyChip)
    }

    val dummyChip: View
        get() {
            val chip = LayoutInflater.from(chipsFilterModuleBuilder?.context)
                .inflate(R.layout.layout_quick_filter_chip_listing, null) as Chip
            chip.isCloseIconVisible = false
            chip.text = "dummy"
            chip.chipBackgroundColor =
                ContextCompat.getColorStateList(chipsFilterModuleBuilder?.context!!, R.color.white)
            chip.chipStrokeColor =
                ContextCompat.getColorStateList(chipsFilterModuleBuilder?.context!!, R.color.white)
            chip.setTextColor(
                ContextCompat.getColorStateList(
                    chipsFilterModuleBuilder?.context!!,
                    R.color.white
                )
            )
            // GONE keeps the placeholder out of layout while it still holds its child index.
            chip.visibility = View.GONE
            return chip
        }

    /**
     * Inflates a new chip and styles it by filter state. The reset check compares the chip's label
     * with the localized reset string from context.
     */
    override fun getChip(
        index: Int,
        selectedFilterInfo: QuickFilterModel,
        chipsFilterModuleBuilder: ChipsFilterModuleBuilder?
    ): View? {
        val chip = LayoutInflater.from(chipsFilterModuleBuilder?.context)
            .inflate(R.layout.layout_quick_filter_chip_listing, null) as Chip
        chip.text = selectedFilterInfo.label
        // The id equals the chip's position in the group, including the placeholder offset.
        chip.id = index
        chip.setOnClickListener(getChipClickListener(selectedFilterInfo))
        chip.setOnCloseIconClickListener(getChipCloseListener(selectedFilterInfo))
        // A filter that is not applied gets a neutral look and no close icon.
        if (!selectedFilterInfo.isFilterApplied) {
            chip.isCloseIconVisible = false
            chip.chipBackgroundColor = ContextCompat.getColorStateList(
                chipsFilterModuleBuilder?.context!!, R.color.off_white
            )
            chip.chipStrokeColor = ContextCompat.getColorStateList(
                chipsFilterModuleBuilder.context!!,
                R.color.dull_grey
            )
            chip.setTextColor(
                ContextCompat.getColorStateList(
                    chipsFilterModuleBuilder.context!!,
                    R.color.base_black
                )
            )
        } else if (selectedFilterInfo.isFilterApplied && chip.text.toString() == context?.getString(
                R.string.reset
            )
        ) {
            // An applied reset chip is drawn in red and has no close icon, since it cannot be
            // removed.
            chip.isCloseIconVisible = false
            chip.chipBackgroundColor = ContextCompat.getColorStateList(
                chipsFilterModuleBuilder?.context!!, R.color.white
            )
            chip.chipStrokeColor = ContextCompat.getColorStateList(
                chipsFilterModuleBuilder.context!!,
                R.color.error_red
            )
            chip.setTextColor(
                ContextCompat.getColorStateList(
                    chipsFilterModuleBuilder.context!!,
                    R.color.error_red
                )
            )
        } else {
            // Any other applied filter shows a close icon that calls getChipCloseListener.
            chip.isCloseIconVisible = true
            chip.chipBackgroundColor = ContextCompat.getColorStateList(
                chipsFilterModuleBuilder?.context!!, R.color.light_blue
            )
            chip.chipStrokeColor = ContextCompat.getColorStateList(
                chipsFilterModuleBuilder.context!!,
                R.color.primary_button_fill
            )
            chip.setTextColor(
                ContextCompat.getColorStateList(
                    chipsFilterModuleBuilder.context!!,
                    R.color.primary_button_fill
                )
            )
        }
        return chip
    }

    /**
     * Calls the filter's own close callback with a null event. If closeClickListener is null, the
     * click does nothing.
     */
    fun getChipCloseListener(selectedFilterInfo: QuickFilterModel): View.OnClickListener {
        return View.OnClickListener { v ->
            selectedFilterInfo.closeClickListener?.actionPerformed(null)
        }
    }

    override fun updateChips(QuickFilter: List<QuickFilterModel>) {
        // sortedWith is stable, so items the comparator rates equal keep their input order. For
        // example, [A unapplied, Reset, B applied] becomes [B, A, Reset].
        dataSourceFilterInfoList = QuickFilter.sortedWith(Comparator { a, b ->
            when {
                // The English and Urdu reset labels are both checked, so the reset entry sorts
                // last in either language.
                a.label == "Reset" && b.label != "Reset" -> 1  // 'a' has "Reset", move it to the end
                a.label == "ری سیٹ" && b.label != "ری سیٹ" -> 1  // 'a' has "Reset", move it to the end
                a.label != "Reset" && b.label == "Reset" -> -1 // 'b' has "Reset", move it to the end
                a.label != "ری سیٹ" && b.label == "ری سیٹ" -> -1 // 'b' has "Reset", move it to the end
                // Applied state decides order only when neither item is a reset entry, or both
                // are.
                a.isFilterApplied && !b.isFilterApplied -> -1  // 'a' is selected, move it to the start
                !a.isFilterApplied && b.isFilterApplied -> 1  // 'b' is selected, move it to the start
                else -> 0  // No change in order
            }
        })

        // Rebinds the existing chips rather than inflating new ones, so the group must already
        // hold chips from setChips.
        updateChipsData()
    }

    /**
     * Walks the list alongside child indexes from offset. The first list item binds to the child
     * at index 2.
     */
    override fun updateChipsData() {
        // Must run after dataSourceFilterInfoList is set, as updateChips does before calling this.
        var offset: Int = this.offset
        for (selectedFilterInfo in dataSourceFilterInfoList!!) {
            // If the group has fewer children than the list, the extra items are skipped. Extra
            // children beyond the list keep their old bindings.
            if (chipGroup?.getChildAt(offset) != null) {
                val chip = chipGroup?.getChildAt(offset) as Chip
                chip.text = selectedFilterInfo.label
                chip.setOnClickListener(getChipClickListener(selectedFilterInfo))
                chip.setOnCloseIconClickListener(getChipCloseListener(selectedFilterInfo))
                // The text was just replaced, so the reset check below uses the new label. The
                // colours here differ from those getChip uses for the same states.
                if (!selectedFilterInfo.isFilterApplied) {
                    chip.isCloseIconVisible = false
                    chip.chipBackgroundColor = ContextCompat.getColorStateList(
                        chipsFilterModuleBuilder?.context!!, R.color.secondary_button_fill
                    )
                    chip.chipStrokeColor = ContextCompat.getColorStateList(
                        chipsFilterModuleBuilder?.context!!,
                        R.color.secondary_text
                    )
                    chip.setTextColor(
                        ContextCompat.getColorStateList(
                            chipsFilterModuleBuilder?.context!!,
                            R.color.secondary_text
                        )
                    )
                } else if (selectedFilterInfo.isFilterApplied && chip.text.toString() == context?.getString(
                        R.string.reset
                    )
                ) {
                    chip.isCloseIconVisible = false
                    chip.chipBackgroundColor = ContextCompat.getColorStateList(
                        chipsFilterModuleBuilder?.context!!, R.color.white
                    )
                    chip.chipStrokeColor = ContextCompat.getColorStateList(
                        chipsFilterModuleBuilder?.context!!,
                        R.color.error_red
                    )
                    chip.setTextColor(
                        ContextCompat.getColorStateList(
                            chipsFilterModuleBuilder?.context!!,
                            R.color.error_red
                        )
                    )
                } else {
                    // An applied non-reset filter gets a close icon and a white chip with a blue
                    // outline.
                    chip.isCloseIconVisible = true
                    chip.chipBackgroundColor = ContextCompat.getColorStateList(
                        chipsFilterModuleBuilder?.context!!, R.color.white
                    )
                    chip.chipStrokeColor = ContextCompat.getColorStateList(
                        chipsFilterModuleBuilder?.context!!,
                        R.color.secondary_blue
                    )
                    chip.setTextColor(
                        ContextCompat.getColorStateList(
                            chipsFilterModuleBuilder?.context!!,
                            R.color.primary_blue_text
                        )
                    )
                }
            }
            // The index advances even when no child exists, so the positions stay matched to list
            // order.
            offset++
        }
    }
}
