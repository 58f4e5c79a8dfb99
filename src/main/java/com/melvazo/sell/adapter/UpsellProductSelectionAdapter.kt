/*
 * Shows a list of upsell products in a RecyclerView and tracks which one the user picked. Every
 * row is bound with the same credit values and flags, plus the current selectedProduct, so a
 * change of selection only appears once rows are rebound. A tap on a row reaches this adapter's
 * onClick, which records the product, reports it through ioBoundary under selectionKey and rebinds
 * every row. updateItems swaps in a new list and clears the selection.
 */
package com.melvazo.sell.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.businessbounderies.IOBoundry
import com.melvazo.enums.AdType
import com.melvazo.sell.dto.UpsellProduct
import com.melvazo.utils.AnimatedListView
import com.melvazo.viewholder.sell.UpSellProuctSelectionViewHolder

class UpsellProductSelectionAdapter(
    val context: Context,
    var upsellingItems: List<UpsellProduct>,
    var isUserOnCredits: Boolean,
    var freeNormalCredits: Int,
    var normalCredits: Int,
    var isFromNormal: Boolean,
    var ioBoundary: IOBoundry,
    val selectionKey: Int,
    val adType: AdType
) : RecyclerView.Adapter<UpSellProuctSelectionViewHolder>(), View.OnClickListener {

    /**
     * Null until a row is tapped and again after updateItems; it is passed to every bind call.
     */
    var selectedProduct: UpsellProduct? = null

    /**
     * Holds the most recently inflated row only, since each onCreateViewHolder call overwrites it.
     */
    lateinit var view: View
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpSellProuctSelectionViewHolder {
        view = LayoutInflater.from(parent.context).inflate(R.layout.item_feature_option, null)
        val upSellProuctSelectionViewHolder =
            UpSellProuctSelectionViewHolder(view, context, ioBoundary, selectionKey, adType)
        // One listener, the adapter itself, serves every row, so onClick has to identify the row
        // from the view's tag rather than a captured position.
        upSellProuctSelectionViewHolder.view.findViewById<RelativeLayout>(R.id.layoutItemFeature).setOnClickListener(this)
        return upSellProuctSelectionViewHolder
    }

    override fun onBindViewHolder(holder: UpSellProuctSelectionViewHolder, position: Int) {
        holder.updateUi(
            upsellingItems[position],
            isUserOnCredits,
            freeNormalCredits,
            normalCredits,
            isFromNormal,
            position,
            selectedProduct
        )
    }

    override fun getItemCount(): Int {
        return upsellingItems.size
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.layoutItemFeature -> {
                // the item's position is stored in the view's tag
                val tag = v.tag as Int
                // The tag indexes the current list; a tag of 2 selects upsellingItems[2].
                selectedProduct = upsellingItems[tag]
                ioBoundary.execute(selectionKey, selectedProduct)
                // Rebinds all rows so each one receives the new selectedProduct, not only the
                // tapped row.
                notifyDataSetChanged()
            }
        }
    }

    fun updateItems(newItems: List<UpsellProduct>) {
        val diff = DiffUtil.calculateDiff(
            AnimatedListView(this.upsellingItems, newItems)
        )
        diff.dispatchUpdatesTo(this)
        this.upsellingItems = newItems
        // Dropped so that no product from the old list stays selected against the new one.
        selectedProduct = null
        notifyDataSetChanged()
    }
}
