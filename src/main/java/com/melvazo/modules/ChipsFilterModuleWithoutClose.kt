/*
 * Builds a Material chip group of quick filters, using the group, data list, builder and click
 * listener inherited from ChipsFilterModule. setChips clears the group, adds two invisible
 * placeholder chips and then inflates one chip per filter, giving each chip an id equal to its
 * child position. updateChipsData later restyles those same children in place from the current
 * list, walking positions from offset, so it relies on setChips having built the chips in list
 * order. Applied filters get a visible close icon and highlighted colours, and the others get
 * neutral colours and no icon.
 */
package com.melvazo.modules

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.chip.Chip
import com.melvazo.QuickFilters.QuickFilterModel
import com.melvazo.R
import com.melvazo.builder.ChipsFilterModuleBuilder

class ChipsFilterModuleWithoutClose(chipsFIlterModuleBuilder: ChipsFilterModuleBuilder) :
    ChipsFilterModule(chipsFIlterModuleBuilder) {

    /**
     * Child index of the first real chip; addDummyChips resets it to 2, and setChips and
     * updateChipsData count from a local copy, so their loops never advance this field.
     */
    var offset = 2

    /**
     * Clears every chip and rebuilds from the list set (the builder's at start, or the one given
     * to setChipsAndUpdateData); a null or empty list leaves only the two placeholders.
     */
    override fun setChips() {
        chipGroup!!.removeAllViews()
        addDummyChips()
        // The local copy shadows the field, so incrementing it below leaves the field at 2 for the
        // next rebuild or update.
        var offset = offset

        if (dataSourceFilterInfoList != null && !dataSourceFilterInfoList!!.isEmpty()) {
            for (i in dataSourceFilterInfoList!!) {
                // With three filters the children are dummy, dummy, then chips with ids 2, 3 and
                // 4, matching their positions in the group.
                chipGroup!!.addView(getChip(offset, i, chipsFilterModuleBuilder))
                offset++
            }
        }
    }

    // Two invisible placeholder chips occupy the first positions, so real chips start at offset 2
    fun addDummyChips() {
        offset = 2
        chipGroup?.addView(getDummyChip())
        chipGroup?.addView(getDummyChip())
    }

    fun getDummyChip(): View? {
        val chip = LayoutInflater.from(chipsFilterModuleBuilder?.context)
            .inflate(R.layout.layout_quick_filter_chip_listing, null) as Chip
        var chipBackgroundColor: ColorStateList?
        var chipStrokeColor: ColorStateList?
        var textColor: ColorStateList?

        chip.isCloseIconVisible = false
        chip.text = "dummy"
        chipBackgroundColor = ContextCompat.getColorStateList(
            chipsFilterModuleBuilder?.context!!,
            R.color.blue_chips_background_color
        )
        chipStrokeColor = ContextCompat.getColorStateList(
            chipsFilterModuleBuilder?.context!!,
            R.color.blue_chips_stroke_color
        )
        textColor = ContextCompat.getColorStateList(
            chipsFilterModuleBuilder?.context!!,
            R.color.blue_chips_text_color
        )
        chip.setChipBackgroundColor(chipBackgroundColor)
        chip.setChipStrokeColor(chipStrokeColor)
        chip.setTextColor(textColor)
        // The placeholder text gives the chip a size, and INVISIBLE, unlike GONE, keeps that space
        // taken in the layout while hiding the chip.
        chip.visibility = View.INVISIBLE

        return chip

    }



    override fun getChip(
        index: Int,
        selectedFilterInfo: QuickFilterModel,
        chipsFilterModuleBuilder: ChipsFilterModuleBuilder?
    ): View? {
        val chip = LayoutInflater.from(chipsFilterModuleBuilder?.context)
            .inflate(R.layout.layout_quick_filter_chip_listing, null) as Chip
        chip.text = selectedFilterInfo.label
        // The id is the child position passed in by setChips, for example 2 for the first real
        // filter, and is not tied to the filter itself.
        chip.id = index
        chip.setOnClickListener(getChipClickListener(selectedFilterInfo))
        // Every chip gets the close listener, but the close icon is only shown for applied filters
        // below.
        chip.setOnCloseIconClickListener(getChipCloseListener(selectedFilterInfo))

        var chipBackgroundColor: ColorStateList?
        var chipStrokeColor: ColorStateList?
        var textColor: ColorStateList?

        if (!selectedFilterInfo.isFilterApplied) {
            chip.isCloseIconVisible = false
            chipBackgroundColor = ContextCompat.getColorStateList(
                chipsFilterModuleBuilder?.context!!,
                R.color.backgroundSecondary
            )

            chipStrokeColor = ContextCompat.getColorStateList(
                chipsFilterModuleBuilder?.context!!,
                R.color.borderDisabled
            )
            textColor = ContextCompat.getColorStateList(
                chipsFilterModuleBuilder.context!!,
                R.color.textPrimary
            )

        } else {

            chip.isCloseIconVisible = true

            chipBackgroundColor = ContextCompat.getColorStateList(
                chipsFilterModuleBuilder?.context!!,
                R.color.informationSecondary
            )

            chipStrokeColor = ContextCompat.getColorStateList(
                chipsFilterModuleBuilder?.context!!,
                R.color.activeBorderColor
            )
            textColor = ContextCompat.getColorStateList(
                chipsFilterModuleBuilder.context!!,
                R.color.mainLight
            )


        }
        // The colours are set after the branch, so each chip receives exactly one set, chosen by
        // isFilterApplied.
        chip.setChipBackgroundColor(chipBackgroundColor)
        chip.setChipStrokeColor(chipStrokeColor)
        chip.setTextColor(textColor)

        return chip
    }

    /**
     * Wraps the filter's own close callback; when closeClickListener is null a tap does nothing,
     * and the value passed on is always null.
     */
    fun getChipCloseListener(selectedFilterInfo: QuickFilterModel): View.OnClickListener {
        return View.OnClickListener {
            selectedFilterInfo.closeClickListener?.actionPerformed(null)
        }
    }

    /**
     * Restyles the existing chips in place instead of rebuilding them; the list must be non-null,
     * because the !! below throws otherwise, and chip i is found only by position offset + i.
     */
    override fun updateChipsData() {
        var offset: Int = offset
        for (i in dataSourceFilterInfoList!!) {
            var chipBackgroundColor: ColorStateList?
            var chipStrokeColor: ColorStateList?
            var textColor: ColorStateList?

            if (chipGroup?.getChildAt(offset) != null) {
                val chip = chipGroup?.getChildAt(offset)
                        as Chip
                chip.text = i.label

                if (!i.isFilterApplied) {
                    chip.isCloseIconVisible = false
                    chipBackgroundColor = ContextCompat.getColorStateList(
                        chipsFilterModuleBuilder?.context!!,
                        R.color.backgroundSecondary
                    )
                    chipStrokeColor = ContextCompat.getColorStateList(
                        chipsFilterModuleBuilder?.context!!,
                        R.color.borderDisabled
                    )
                    textColor = ContextCompat.getColorStateList(
                        chipsFilterModuleBuilder?.context!!,
                        R.color.textPrimary
                    )

                } else {

                    chip.isCloseIconVisible = true
                    chipBackgroundColor = ContextCompat.getColorStateList(
                        chipsFilterModuleBuilder?.context!!,
                        R.color.informationSecondary
                    )
                    chipStrokeColor = ContextCompat.getColorStateList(
                        chipsFilterModuleBuilder?.context!!,
                        R.color.activeBorderColor
                    )
                    // Applied chips here use mainLight as the text colour, matching getChip for
                    // the same state.
                    textColor = ContextCompat.getColorStateList(
                        chipsFilterModuleBuilder?.context!!,
                        R.color.mainLight
                    )

                }
                chip.setChipBackgroundColor(chipBackgroundColor)
                chip.setChipStrokeColor(chipStrokeColor)
                chip.setTextColor(textColor)
            }

            // Advanced even when no chip was found, so each filter stays paired with position
            // offset plus its list index.
            offset++
        }
    }

}
