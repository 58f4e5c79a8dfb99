/*
 * Fills a horizontal "Frequently bought together" carousel on the ad detail page. The row starts
 * hidden under a default heading. updateUI, given the fetched DTO, copies its ads into
 * boughtTogetherList, replaces the heading with widgetTitle, attaches a new adapter and shows the
 * row. A tap on a card reaches the listener from getOnItemClickListener as a position, which is
 * used to look up the ad in that same list and open its detail screen by URL slug.
 */
package com.melvazo.detailpage.variants.a.viewholder

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.adapters.AutoPartsAdsHorizontalWidgetAdapter
import com.melvazo.builder.DetailPageRenderingBuilder
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.dto.AdResult
import com.melvazo.dto.accessories.FrequentlyBoughtTogetherDTO
import com.melvazo.interfaces.OnItemSelectListener
import com.melvazo.methods.NavigationMediator

class AdDetailFrequentlyBoughtItemsViewHolder(
    itemView: View,
    private val context: Context,
    private val detailPageRenderingBuilder: DetailPageRenderingBuilder
) : RecyclerView.ViewHolder(itemView) {
    private var ll_similar_ads_recycler_view: LinearLayout? = null
    private var rv_similar_ads: RecyclerView? = null
    private var similarAdsHeading: TextView? = null
    private val boughtTogetherList = ArrayList<AdResult>()
    var layoutManager: LinearLayoutManager? = null

    init {
        initViews(itemView)
        // The row stays hidden until updateUI receives items, so a null DTO, null items or an
        // empty list leave it invisible.
        itemView.visibility = View.GONE
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        similarAdsHeading?.text = "Frequently bought together"
        // Fixed size tells RecyclerView that changes to the adapter do not resize the carousel,
        // which saves a layout pass on each update.
        rv_similar_ads?.setHasFixedSize(true)
        rv_similar_ads?.layoutManager = layoutManager
    }

    fun initViews(itemView: View) {
        ll_similar_ads_recycler_view = itemView.findViewById(R.id.ll_similar_ads_recycler_view)
        rv_similar_ads = itemView.findViewById(R.id.rv_similar_ads)
        similarAdsHeading = itemView.findViewById(R.id.similarAdsHeading)
    }

    fun getOnItemClickListener(): OnItemSelectListener {
        return OnItemSelectListener { positionInList ->
            val result = boughtTogetherList[positionInList]
            val intent = NavigationMediator.getDetailActivityIntentWithUrlSlug(
                context,
                result.urlSlug,
                EventParamValues.AdDetailFrequentlyBoughtTogether.toString()
            )
            context.startActivity(intent)
        }
    }

    fun updateUI(frequentlyBoughtTogetherDTO: FrequentlyBoughtTogetherDTO?) {
        // The check is made on boughtTogetherItems, but the list is filled from getAdResultList(),
        // so what is shown depends on that conversion.
        if (frequentlyBoughtTogetherDTO?.boughtTogetherItems != null && !frequentlyBoughtTogetherDTO.boughtTogetherItems!!.isEmpty()) {
            // Items replace those from any earlier call, so calling updateUI twice does not repeat
            // entries.
            boughtTogetherList.clear()
            boughtTogetherList.addAll(frequentlyBoughtTogetherDTO.getAdResultList())
            similarAdsHeading?.text = frequentlyBoughtTogetherDTO.widgetTitle
            // Each call creates a new adapter over the refreshed list instead of notifying the old
            // one.
            val autoPartsAdsHorizontalWidgetAdapter = AutoPartsAdsHorizontalWidgetAdapter(
                context, boughtTogetherList, getOnItemClickListener(),
                rv_similar_ads
            )
            rv_similar_ads?.adapter = autoPartsAdsHorizontalWidgetAdapter
            itemView.visibility = View.VISIBLE
        }
    }

}
