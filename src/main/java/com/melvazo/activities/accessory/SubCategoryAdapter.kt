/*
 * Shows one chip per record, labelled with the record's formatted name and styled by its selection
 * flag. Every record is cast to AccessoryAdInformationForSearch, so a record of any other type
 * throws ClassCastException. updateList replaces the whole data set, and updateListByPosition
 * moves the selection and redraws only the affected rows. A tap only passes the record and its
 * bound position to the listener; the adapter does not change the selection itself, so the caller
 * must call updateListByPosition to move the highlight.
 */
package com.melvazo.activities.accessory

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.melvazo.R
import com.melvazo.core.utilities.StringUtils
import com.melvazo.databinding.LayoutItemAccessoriesSubCatgoriesBinding
import com.melvazo.dto.search.AccessoryAdInformationForSearch
import com.melvazo.interfaces.selection.ISelectionListRecord

class SubCategoryAdapter(
    private val context: Context,
    private var items: ArrayList<ISelectionListRecord>,
    val listener: OnItemClickListener
) : RecyclerView.Adapter<SubCategoryAdapter.ViewHolder>() {

    fun updateList(items: ArrayList<ISelectionListRecord>) {
        // The adapter copies into a fresh list so that later edits to the caller's list do not
        // change what the adapter holds.
        this.items = ArrayList()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun updateListByPosition(position: Int) {
        // The previous index is taken before the flags are cleared so its row can be redrawn in
        // the unselected style; indexOf gives -1 when no record was selected.
        val prevChoosenItem =
            items.find { ((it as AccessoryAdInformationForSearch).isSelected) }
        val indexOfItem = items.indexOf(prevChoosenItem)

        // Clearing every flag leaves at most one record selected, even if several were set before.
        items.forEach {
            val pref = it as AccessoryAdInformationForSearch
            pref.isSelected = false
        }

        // position must be within 0 until items.size, or this throws IndexOutOfBoundsException.
        val choosenItem = items[position] as AccessoryAdInformationForSearch
        choosenItem.isSelected = true
        // For example, moving the selection from row 2 to row 5 redraws only rows 2 and 5.
        notifyItemChanged(indexOfItem)
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutItemAccessoriesSubCatgoriesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return items.size

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = this.items[position]
        holder.bindUI(model, position)
    }

    inner class ViewHolder(val itemBinding: LayoutItemAccessoriesSubCatgoriesBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bindUI(model: ISelectionListRecord, position: Int) {
            itemBinding.priceChip.text = StringUtils.getFormattedNumber((model as AccessoryAdInformationForSearch).model.name)
            // Both branches set the background and the text color because recycled holders keep
            // the styling of the row they last showed.
            if (model.isSelected) {
                itemBinding.priceChip.background = AppCompatResources.getDrawable(
                    context,
                    R.drawable.bg_price_chip_round_solid
                )

                itemBinding.priceChip.setTextColor(
                    ResourcesCompat.getColorStateList(
                        context.resources,
                        R.color.mainWhite,
                        context.theme
                    )
                )
            } else {
                itemBinding.priceChip.background = AppCompatResources.getDrawable(
                    context,
                    R.drawable.bg_round_corners_white
                )

                itemBinding.priceChip.setTextColor(
                    ResourcesCompat.getColorStateList(
                        context.resources,
                        R.color.mainPrimary,
                        context.theme
                    )
                )

            }

            // The listener gets the position captured at bind time, which can be stale if rows
            // move without a rebind.
            itemBinding.priceChip.setOnClickListener {
                listener.onItemClick(model, position)
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(item: ISelectionListRecord, position: Int)
    }

}
