/*
 * Binds a horizontal list of related searches inside one row of a results list. The row's adapter
 * position picks which inner list of relatedSearches is shown, and the adapter is built from the
 * context and click listener held by the AdSearchResultAdapterBuilder.
 */
package com.melvazo.viewholder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.adapters.search.RelatedSearchResultsAdapter
import com.melvazo.builder.AdSearchResultAdapterBuilder
import com.melvazo.dto.SearchRelatedResults

class RelatedAdsMelvazoViewHolder(val layoutView: View) : RecyclerView.ViewHolder(layoutView) {
    private val INDEX_FOR_FIRST_RELATED_BLOCK = 11
    private val INDEX_FOR_SECOND_RELATED_SEARCHES = 17
    private var rvRelatedSearches : RecyclerView? = layoutView.findViewById(R.id.rv_related_searches)

    fun setAdapterForRelatedSearches(position: Int, relatedSearches : List<List<SearchRelatedResults>>, mAdapterBuilder : AdSearchResultAdapterBuilder) {
        val listIndex = getListIndex(position)
        // When the chosen list is missing or empty nothing is set, so the inner RecyclerView keeps
        // whatever layout manager and adapter it had before.
        if (isListDataValid(relatedSearches, listIndex)) {
            val layoutManager = LinearLayoutManager(layoutView.context, LinearLayoutManager.HORIZONTAL, false)
            rvRelatedSearches?.layoutManager = layoutManager

            rvRelatedSearches?.adapter = getRelatedSearchAdapter(relatedSearches[listIndex], mAdapterBuilder)
        }
    }

    private fun getRelatedSearchAdapter(relatedSearches : List<SearchRelatedResults>, mAdapterBuilder : AdSearchResultAdapterBuilder): RelatedSearchResultsAdapter {
        return RelatedSearchResultsAdapter(mAdapterBuilder.context, relatedSearches, mAdapterBuilder.relatedSearchClickListener)
    }

    // Maps the adapter position of a related block to its list in relatedSearches
    private fun getListIndex(position : Int) : Int {
        // Position 11 maps to list 0, 17 to list 1, and any other position falls back to list 0.
        return if (position == INDEX_FOR_FIRST_RELATED_BLOCK) 0
        else if (position == INDEX_FOR_SECOND_RELATED_SEARCHES) 1
        else 0
    }

    private fun isListDataValid(relatedSearches : List<List<SearchRelatedResults>>, index: Int): Boolean {
        return relatedSearches.size > index && relatedSearches[index].size > 0
    }
}
