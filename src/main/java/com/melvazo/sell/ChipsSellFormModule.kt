/*
 * Builds a row of chips summarising the car sell-form values chosen so far. Construction collects
 * one label per form step from the DTO, then finds the chip group in the given view and fills it
 * with chips for the first stepNo labels, skipping missing ones. Each chip's view id is its label
 * index, and all chips share the one click listener, so that listener can read the step index from
 * the clicked view's id.
 */
package com.melvazo.sell

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.melvazo.R
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.sell.dto.SellFormBaseDTO
import com.melvazo.sell.dto.SellFormCarDTO
import com.melvazo.utils.Util
import java.util.LinkedList

class ChipsSellFormModule(
    var view: View,
    var context: Context,
    var sellFormBaseDTO: SellFormBaseDTO,
    var stepNo: Int,
    val clickListener: View.OnClickListener
) {
    var chipGroup: ChipGroup? = null
    private var listOfLabels: LinkedList<String>? = LinkedList<String>()
    /**
     * Throws ClassCastException when the form DTO is not a car form.
     */
    val sellFormCarDTO: SellFormCarDTO
        get() = (sellFormBaseDTO as SellFormCarDTO)

    init {
        // Labels must exist before initUI, because setChips indexes into them.
        initListFromSellForm()
        initUI()
    }

    // One label per form step, in step order
    fun initListFromSellForm() {

        listOfLabels?.add(if (sellFormCarDTO.sellerLocation != null) sellFormCarDTO.sellerLocation.name!! else "")
        listOfLabels?.add(if (sellFormCarDTO.sellerLocationArea != null) sellFormCarDTO.sellerLocationArea.name!! else "")
        listOfLabels?.add(if (sellFormCarDTO.modelYear != null) sellFormCarDTO.modelYear.name!! else "")
        listOfLabels?.add(if (sellFormCarDTO.model != null) sellFormCarDTO.model.name!! else "")
        listOfLabels?.add(if (sellFormCarDTO.version != null) sellFormCarDTO.version.name!! else "")
        listOfLabels?.add(if (sellFormCarDTO.registrationCity != null) sellFormCarDTO.registrationCity.name!! else "")
        // This is the seventh and last label, so stepNo must stay at most 7.
        listOfLabels?.add(titleForDetailScreen)
    }

    val titleForDetailScreen: String
        get() {
            val colour = sellFormCarDTO.bodyColor
            val mileage = sellFormCarDTO.mileage
            var price = ""
            if (!ValueVerificationHelper.isValueMissing(sellFormCarDTO.price)) {
                val pkrTag = context.getString(
                    R.string.pkr_tag_price_calc,
                    Util.convertNumToWord(context, sellFormCarDTO.price.toDouble())
                )
                price = pkrTag
            }
            // With a bodyColor that prints as Red, mileage 30000 and a missing price, this gives
            // "Red, 30000KM, ".
            return "$colour, ${mileage}KM, $price"
        }

    fun initUI() {
        chipGroup = view.findViewById<ChipGroup>(R.id.chips_group)
        setChips()
    }

    fun setChips() {
        chipGroup!!.removeAllViews()

        // For example, stepNo 3 considers only the location, area and model year labels.
        for (i in 0 until stepNo) {
            if(!ValueVerificationHelper.isValueMissing(listOfLabels!![i]))
                chipGroup!!.addView(getChip(i, listOfLabels!![i]))
        }
    }

    fun getChip(index: Int, label: String): View? {
        val inflater = LayoutInflater.from(context)
        val chip = inflater.inflate(R.layout.layout_quick_filter_chip_listing, null) as Chip
        chip.setText(label)
        // The index doubles as the id the shared listener receives.
        chip.setId(index)
        chip.setCloseIconVisible(false)
        chip.setOnClickListener(clickListener)
        return chip
    }
}
