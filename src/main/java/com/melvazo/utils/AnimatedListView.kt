/*
 * Compares two lists of upsell products for DiffUtil so that only changed rows are redrawn. Items
 * count as the same when their ids are equal, and a position outside either list yields false.
 * Contents are then compared by the name and description rule below.
 */
package com.melvazo.utils

import androidx.recyclerview.widget.DiffUtil
import com.melvazo.sell.dto.UpsellProduct

class AnimatedListView(
    val oldList: List<UpsellProduct>,
    val newList: List<UpsellProduct>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        if (oldItemPosition < oldList.size && newItemPosition < newList.size) {
            (oldList[oldItemPosition].id!! == newList[newItemPosition].id)
        } else false

    /**
     * Contents match only when the name and description match
     * exactly, including case.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].name.equals(newList[newItemPosition].name, false)
                && oldList[oldItemPosition].description.equals(newList[newItemPosition].description, false)
}
