/*
 * Shows a list of browse-more category entries and reports taps back as positions. Each item view
 * is inflated here and handed to the view holder together with the whole list, and updateUi then
 * fills it by position. This adapter is the click listener of every root view, so it turns a
 * tapped view into its child position and passes that to the item-select listener.
 */
package com.melvazo.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.dto.homescreen.api.browsemore.BrowseMoreDetails
import com.melvazo.interfaces.OnItemSelectListener
import com.melvazo.viewholder.AutoPartsShopbyCategoryViewHolderBeta

class AutoPartsShopByCategoryAdapter(
    private val context: Context,
    private val adResults: List<BrowseMoreDetails>?,
    private val onItemSelectListener: OnItemSelectListener,
    private val recyclerView: RecyclerView
    ) :
    RecyclerView.Adapter<AutoPartsShopbyCategoryViewHolderBeta>(),
    View.OnClickListener {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutoPartsShopbyCategoryViewHolderBeta {

        val conView = LayoutInflater.from(parent.context).inflate(
            R.layout.layout_shop_by_category_item, null
        )
        conView.setOnClickListener(this)
        return AutoPartsShopbyCategoryViewHolderBeta(context, conView, adResults)
    }

    override fun onBindViewHolder(holder: AutoPartsShopbyCategoryViewHolderBeta, position: Int) {
        holder.updateUi(position)
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so no holder is ever bound.
        return adResults?.size ?: 0
    }

    override fun onClick(view: View) {
        onItemSelectListener.onItemClicked(recyclerView.getChildPosition(view))
    }
}
