/*
 * Lists AccessoriesByPopularModel entries, one row per model, and turns a tap on a row into that
 * row's position. Each created row uses the adapter as its click handler. The handler resolves the
 * position through the RecyclerView passed to the constructor and hands it to
 * OnItemSelectListener. The backing list comes from the constructor and is not changed afterward.
 */
package com.melvazo.adapters.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.dto.search.AccessoriesByPopularModel
import com.melvazo.interfaces.OnItemSelectListener
import com.melvazo.viewholder.search.SearchByModelsViewHolder

class SearchByModelsAdapter(
    private val onItemSelectListener: OnItemSelectListener,
    private val recyclerView: RecyclerView,
    private val accessoriesByPopularModel: List<AccessoriesByPopularModel>
) : RecyclerView.Adapter<SearchByModelsViewHolder>(), View.OnClickListener {

    //region override
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchByModelsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_search_by_models, null)
        val holder = SearchByModelsViewHolder(view, parent.context)

        // All rows share this one listener instead of storing a position at bind time, so recycled
        // views still report where they are now.
        holder.itemView.setOnClickListener(this)

        return holder
    }

    override fun onBindViewHolder(holder: SearchByModelsViewHolder, position: Int) {
        holder.updateUI(accessoriesByPopularModel[position])
    }

    override fun getItemCount(): Int {
        return accessoriesByPopularModel.size
    }
    //endregion

    //region listeners
    override fun onClick(v: View) {
        // A view with no current position gives -1 (NO_POSITION), and the listener receives it
        // unfiltered.
        onItemSelectListener.onItemClicked(recyclerView.getChildPosition(v))
    }
    //endregion
}
