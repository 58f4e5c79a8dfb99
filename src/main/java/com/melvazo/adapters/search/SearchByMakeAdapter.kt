/*
 * Shows a fixed list of AccessoriesByMake, one row each, and reports taps by row position. The
 * adapter is the click listener for every row it creates. onClick asks the given RecyclerView
 * where the tapped view sits and passes that position to OnItemSelectListener.onItemClicked. The
 * list is set in the constructor, and nothing here replaces it.
 */
package com.melvazo.adapters.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.dto.search.AccessoriesByMake
import com.melvazo.interfaces.OnItemSelectListener
import com.melvazo.viewholder.search.SearchByMakeViewHolder

class SearchByMakeAdapter(
    private val onItemSelectListener: OnItemSelectListener,
    private val recyclerView: RecyclerView,
    private val accessoriesByMake: List<AccessoriesByMake>
) : RecyclerView.Adapter<SearchByMakeViewHolder>(), View.OnClickListener {

    //region override
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchByMakeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_search_by_make, null)
        val holder = SearchByMakeViewHolder(view, parent.context)

        // Every holder shares this one listener, so the position is looked up at click time and
        // stays correct after rows are recycled.
        holder.itemView.setOnClickListener(this)

        return holder
    }

    override fun onBindViewHolder(holder: SearchByMakeViewHolder, position: Int) {
        holder.updateUI(accessoriesByMake[position])
    }

    override fun getItemCount(): Int {
        return accessoriesByMake.size
    }
    //endregion

    //region listeners
    override fun onClick(v: View) {
        // If the view has no known position, RecyclerView returns NO_POSITION (-1), and that value
        // is forwarded as it is.
        onItemSelectListener.onItemClicked(recyclerView.getChildPosition(v))
    }
    //endregion

}
