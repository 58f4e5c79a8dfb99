/*
 * Backs a dropdown of search suggestions. Each row shows a suggestion's title, plus its first
 * matched year when there is one. A tap turns the suggestion into a listing path and opens the
 * screen for the search type fixed at construction. getView gets its row from getItem, so an
 * out-of-range position gives a hidden row rather than an exception. Click listeners are set per
 * row inside getView, and each one captures that row's item.
 */
package com.melvazo.adapters.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.melvazo.R
import com.melvazo.composeActivities.landingSearch.SearchTypes
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.keys.GlobalConstants
import com.melvazo.dto.AlgoliaSuggestionBase
import com.melvazo.methods.NavigationMediator
import com.melvazo.models.RecentSearchInsertExtractHandler
import com.melvazo.utils.AlgoliaHelper
import com.melvazo.utils.Config

class SearchListingAlgoliaAdapter(
    private val context: Context,
    val itemsList: List<AlgoliaSuggestionBase>,
    private val type: SearchTypes
) : BaseAdapter() {
    private val algoliaHelper = AlgoliaHelper()
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var convertView = convertView
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_custom_auto_text_layout, parent, false)

        // Each inflated row must contain a TextView with id text1, or this cast fails.
        val textView = convertView!!.findViewById<View>(R.id.text1) as TextView
        val item = getItem(position)
        if (item != null) {
            var title: String = item.title ?: ""
            // Append the first matched year, if the search matched any
            if (!item.highlightResult?.years?.matchedWords.isNullOrEmpty())
            {
                // For example, title "Civic" with matched words ["2018", "2020"] is shown as
                // "Civic 2018".
                val yearsTobeAppended = item.highlightResult?.years?.matchedWords?.get(0) ?: ""
                title += " $yearsTobeAppended"
            }
            textView.text = title

            convertView.setOnClickListener {
                var recentSearchInsetExtractHandler: RecentSearchInsertExtractHandler? = RecentSearchInsertExtractHandler()
                var url: String?= algoliaHelper.parseAlgoliaSuggestions(item, type)
                // Strips the base URL so only the relative path is passed on, and a URL that does
                // not start with it is kept whole. A null URL makes the tap do nothing.
                url = url?.let { it.removePrefix(Config.getBaseURL()) }
                if(url != null)
                {
                    when(type)
                    {
                        SearchTypes.UsedCar -> {
                            // When this flavor check passes, used-car searches go to the dealer
                            // ads list with the extra path segment instead of to the used-car
                            // list.
                            if(GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION"))
                            {
                                url += "/seller_2"
                                NavigationMediator.navigateToAllDealerAds(context, url, EventParamValues.FreehandSearch.value)
                            }
                            else {
                                NavigationMediator.navigateToUsedCars(context, url, EventParamValues.FreehandSearch.value)
                            }
                        }
                        SearchTypes.Autostore -> {
                            NavigationMediator.navigateToUsedParts(context, url, EventParamValues.FreehandSearch.value)
                        }
                        SearchTypes.Bike -> {
                            NavigationMediator.navigateToUsedBikes(context, url, EventParamValues.FreehandSearch.value)
                        }
                        else -> {}
                    }
                }
            }
        } else {
            // getItem returns null only for an out-of-range position, and in that case the row
            // collapses so it takes no space.
            convertView.visibility = View.GONE
            textView.visibility = View.GONE
        }
        return convertView
    }

    override fun getItem(position: Int): AlgoliaSuggestionBase? {
        return if (position >= 0 && position < itemsList.size) itemsList[position] else null
    }

    override fun getCount(): Int {
        return itemsList.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


}
