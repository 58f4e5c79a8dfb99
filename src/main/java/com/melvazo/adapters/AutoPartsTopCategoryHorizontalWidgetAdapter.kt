/*
 * Renders top campaign entries in a horizontal widget and forwards taps as positions. The view
 * holder receives the full campaign list when it is created and picks its entry by position when
 * updateUi runs. The adapter is registered as the click listener of every inflated root view. It
 * resolves a tapped view to its child position in the recycler view and calls the item-select
 * listener with it.
 */
package com.melvazo.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.dto.accessories.TopCampaigns
import com.melvazo.interfaces.OnItemSelectListener
import com.melvazo.viewholder.AutoPartsTopCategoryHorizontalWidgetViewHolder

class AutoPartsTopCategoryHorizontalWidgetAdapter(
    private val context: Context,
    private val adResults: List<TopCampaigns>,
    private val onItemSelectListener: OnItemSelectListener,
    private val recyclerView: RecyclerView
) :
    RecyclerView.Adapter<AutoPartsTopCategoryHorizontalWidgetViewHolder>(),
    View.OnClickListener {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AutoPartsTopCategoryHorizontalWidgetViewHolder {

        val conView = LayoutInflater.from(parent.context).inflate(
            R.layout.top_category_item,
            null
        )
        val autoPartsTopCategoryHorizontalWidgetViewHolder =
            AutoPartsTopCategoryHorizontalWidgetViewHolder(context, conView, adResults)
        conView.setOnClickListener(this)
        return autoPartsTopCategoryHorizontalWidgetViewHolder
    }

    override fun onBindViewHolder(
        holder: AutoPartsTopCategoryHorizontalWidgetViewHolder,
        position: Int
    ) {
        holder.updateUi(position)
    }

    override fun getItemCount(): Int {
        // The list is non-null here, so its size is used directly.
        return adResults.size
    }

    override fun onClick(view: View) {
        onItemSelectListener.onItemClicked(recyclerView.getChildPosition(view))
    }
}
