/*
 * Shows a horizontal strip of recent searches inside layoutView and opens the matching full
 * recent-searches screen. The init block starts the section hidden and wires the recycler and the
 * view-more button. updateUI then either attaches a new RecentSearchAdapter and shows the strip,
 * or hides it when the list is empty. The view-more click passes the same list to
 * naviateToRespectiveRecentSearchScreen, which picks the target activity from the first entry's
 * type.
 */
package com.melvazo.home.modules

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melvazo.R
import com.melvazo.activities.recentsearch.AccessoryRecentSearches
import com.melvazo.activities.recentsearch.BikeRecentSearches
import com.melvazo.activities.recentsearch.CarRecentSearches
import com.melvazo.dto.filters.AccessoryFilters
import com.melvazo.dto.filters.BikeFilters
import com.melvazo.dto.filters.FilterBase
import com.melvazo.home.adapters.RecentSearchAdapter

import java.io.Serializable

class RecentSearchesWidget(
    val layoutView: View,
    val onClickListener: View.OnClickListener,
    val context: Context
) {

    /**
     * Assigned only by updateUI with a non-empty list; reading it, or calling getItem, before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var recentSearchAdapter: RecentSearchAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var mContext: Context
    private lateinit var viewMoreBtn: TextView

    init {
        layoutView.visibility = View.GONE
        recyclerView = layoutView.findViewById(R.id.rvItems)
        recyclerView.layoutManager =
            LinearLayoutManager(layoutView.context, RecyclerView.HORIZONTAL, false)
        this.mContext = context
        viewMoreBtn = layoutView.findViewById(R.id.viewMoreBtn)
    }


    /**
     * Reads from the adapter attached most recently, so positions refer to the last non-empty list
     * given to updateUI.
     */
    fun getItem(position: Int): FilterBase {
        return recentSearchAdapter.items[position] as FilterBase
    }


    fun updateUI(recentSearches: List<FilterBase>) {
        // An empty list hides the section; the previous adapter is left in place but is not
        // shown.
        if (recentSearches.isNotEmpty()) {
            layoutView.visibility = View.VISIBLE

            recentSearchAdapter = RecentSearchAdapter(recentSearches, onClickListener)
            recyclerView.adapter = recentSearchAdapter

            // The listener is replaced on each non-empty update, so the button always sends the
            // latest list.
            viewMoreBtn.setOnClickListener {
                naviateToRespectiveRecentSearchScreen(recentSearches)

            }
        } else {
            layoutView.visibility = View.GONE
        }

    }

    /**
     * Expects a non-empty list, since index 0 is read; a mixed list is routed by its first entry
     * only.
     */
    fun naviateToRespectiveRecentSearchScreen(recentSearches: List<FilterBase>){
        // Car searches are the default; the first entry's filter type decides otherwise
        var intent: Intent = Intent(mContext, CarRecentSearches::class.java)

        if (recentSearches[0] is BikeFilters)
            intent = Intent(mContext, BikeRecentSearches::class.java)
        else if (recentSearches[0] is AccessoryFilters)
            intent = Intent(mContext, AccessoryRecentSearches::class.java)


        intent.putExtra("RECENT_SEARCHES_LIST", recentSearches as Serializable)

        // Lets startActivity work when mContext is not an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        mContext.startActivity(intent)
    }

}
