/*
 * Shows a row of price chips from a list of SelectableChipDTO in a RecyclerView. onBindViewHolder
 * passes each item to ViewHolder.bindUI, which writes the "Rs." label and picks the solid or
 * stroke style from isSelected. A tap only reports the position and model to the listener.
 * Selection changes when the caller calls updateListByPosition.
 */
package com.melvazo.contribution

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.core.utilities.StringUtils
import com.melvazo.databinding.LayoutMaterialPriceChipBinding
import com.melvazo.dto.SelectableChipDTO

class ChipAdapter(
    val context: Context,
    items: ArrayList<SelectableChipDTO>,
    private val onItemClickListener: (selectedIndex: Int, model: SelectableChipDTO) -> Unit
) : RecyclerView.Adapter<ChipAdapter.ViewHolder>() {

    /**
     * Holds the caller's own list until updateList replaces it with a copy.
     */
    private var items: ArrayList<SelectableChipDTO> = items

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutMaterialPriceChipBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount() = items.size


    fun updateList(items: ArrayList<SelectableChipDTO>) {
        // A fresh list is used, so later changes to the argument don't reach the adapter.
        this.items = ArrayList()
        this.items.addAll(items)
        // The whole list is replaced, chips shown before included, so every row is redrawn.
        notifyDataSetChanged()
    }

    /**
     * Clears every flag and then selects position, which must be a valid index. For example, with
     * chip 0 selected and position 2, only rows 0 and 2 are redrawn.
     */
    fun updateListByPosition(position: Int) {
        // Index of the previously selected chip, or -1 if none was selected
        val selectedItem = items.firstOrNull { it.isSelected }
        val index = items.indexOf(selectedItem)

        items.forEach { it.isSelected = false }
        items[position].isSelected = true

        notifyItemChanged(index)
        notifyItemChanged(position)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var currentItem = items[position]
        holder.bindUI(currentItem, position)

    }

    inner class ViewHolder(val itemBinding: LayoutMaterialPriceChipBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bindUI(model: SelectableChipDTO, position: Int) {
            // The number is formatted from the value's string form, so the label shows whatever
            // StringUtils makes of it.
            itemBinding.priceChip.text = "Rs. ${StringUtils.getFormattedNumber(model.value.toString())}"

            if (model.isSelected) {
                itemBinding.priceChip.background = AppCompatResources.getDrawable(context, R.drawable.bg_price_chip_round_solid)
                itemBinding.priceChip.setTextColor(ResourcesCompat.getColorStateList(context.resources, R.color.textPrimary, context.theme))
            }
            else {
                itemBinding.priceChip.background = AppCompatResources.getDrawable(context, R.drawable.bg_price_chip_round_stroke)
                itemBinding.priceChip.setTextColor(ResourcesCompat.getColorStateList(context.resources, R.color.textSecondary, context.theme))
            }

            // The listener is set again on each bind, so it reports the position and model from
            // the latest bind.
            itemBinding.priceChip.setOnClickListener {
                onItemClickListener(position, model)
            }
        }
    }
}
