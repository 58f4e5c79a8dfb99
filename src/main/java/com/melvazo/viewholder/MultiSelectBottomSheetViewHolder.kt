/*
 * Binds one row of a multi-select bottom sheet list, either a section header card or a selectable
 * item card whose corners depend on the row's position flags. Tapping an item row flips isSelected
 * on the data object itself and shows or hides the tick, so the selection lives in the list data
 * rather than in the holder.
 */
package com.melvazo.viewholder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.dto.MultiSelectBottomSheetObject

class MultiSelectBottomSheetViewHolder(itemView: View, context: Context) : RecyclerView.ViewHolder(itemView) {
    var mContext: Context = context
    val view = itemView
    val headingCard: CardView = itemView.findViewById(R.id.headingCard)
    val itemCard: CardView = itemView.findViewById(R.id.itemCard)
    val divider: View = itemView.findViewById(R.id.divider)
    val tvHeading: TextView = itemView.findViewById(R.id.tvHeading)
    val tvItem: TextView = itemView.findViewById(R.id.tvItem)
    val icTick: ImageView = itemView.findViewById(R.id.icTick)
    fun updateUI(item: MultiSelectBottomSheetObject, roundTop: Boolean, roundBottom: Boolean) {
        // The divider is reset to visible first because a recycled holder may still have it hidden
        // from an earlier bottom row.
        divider.visibility = View.VISIBLE
        // Both flags true means a row that is both first and last in its group, so it gets all
        // corners rounded and no divider below.
        if (roundTop && roundBottom) {
            itemCard.setBackgroundResource(R.drawable.bottomsheet_item_all_rounded)
            divider.visibility = View.GONE
        }else if (roundTop) {
            itemCard.setBackgroundResource(R.drawable.bottomsheet_item_top_rounded)
        }else if (roundBottom) {
            itemCard.setBackgroundResource(R.drawable.bottomsheet_item_bottom_rounded)
            divider.visibility = View.GONE
        }else {
            // Middle rows get square corners and a plain background colour instead of a shaped
            // drawable.
            itemCard.setBackgroundResource(R.color.backgroundSecondary)
        }
        if (item.isSectionHeader) {
            headingCard.visibility = View.VISIBLE
            itemCard.visibility = View.GONE
            tvHeading.text = item.data.getName()
        } else {
            headingCard.visibility = View.GONE
            itemCard.visibility = View.VISIBLE
            tvItem.text = item.data.getName()
        }
        // Header rows get no listener. The one a recycled holder kept from an earlier item is
        // cleared, so a header tap toggles nothing.
        if (!item.isSectionHeader) {
            view.setOnClickListener(View.OnClickListener {
                if (item.isSelected) {
                    item.isSelected = false
                    icTick.visibility = View.GONE
                }else {
                    item.isSelected = true
                    icTick.visibility = View.VISIBLE
                }
            })
        } else {
            view.setOnClickListener(null)
        }
        // The tick is set from the data on every bind, so a recycled holder shows this item's
        // state rather than the previous item's.
        if (item.isSelected) {
            icTick.visibility = View.VISIBLE
        }else {
            icTick.visibility = View.GONE
        }
    }

}
