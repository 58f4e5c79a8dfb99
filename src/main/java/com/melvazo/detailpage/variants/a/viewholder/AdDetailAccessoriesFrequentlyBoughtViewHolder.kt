/*
 * Shows a horizontal strip of related accessory ads on the detail page and opens a tapped ad's
 * detail screen. The holder starts hidden and becomes visible only when updateUI receives a
 * non-empty item list. boughtTogetherList is shared state: updateUI fills it and hands the same
 * list to a new adapter. The click listener indexes into that list by position, so the adapter and
 * the listener read the same contents.
 */
package com.melvazo.detailpage.variants.a.viewholder

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.adapters.AutoPartsAdsHorizontalWidgetAdapterBeta
import com.melvazo.builder.DetailPageRenderingBuilder
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.dto.AdResult
import com.melvazo.dto.accessories.FrequentlyBoughtTogetherDTO
import com.melvazo.interfaces.OnItemSelectListener
import com.melvazo.methods.NavigationMediator

class AdDetailAccessoriesFrequentlyBoughtViewHolder(
    itemView: View,
    private val context: Context,
    private val detailPageRenderingBuilder: DetailPageRenderingBuilder
) : RecyclerView.ViewHolder(itemView) {
    var ll_similar_ads_recycler_view: LinearLayout? = null
    var rv_similar_ads: RecyclerView? = null
    var similarAdsHeading: TextView? = null

    private var boughtTogetherList = ArrayList<AdResult>()
    var layoutManager: LinearLayoutManager? = null

    init {
        initView(itemView)
        // Hidden until updateUI has data, so a widget with no items takes no space on the page.
        itemView.visibility = View.GONE

        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Default heading, replaced by the DTO's widgetTitle once items arrive.
        similarAdsHeading?.text = "Frequently bought together"
        rv_similar_ads?.setHasFixedSize(true)
        rv_similar_ads?.layoutManager = layoutManager
    }

    fun initView(itemView: View) {
        ll_similar_ads_recycler_view = itemView.findViewById(R.id.ll_similar_ads_recycler_view)
        rv_similar_ads = itemView.findViewById(R.id.rv_similar_ads)
        similarAdsHeading = itemView.findViewById(R.id.similarAdsHeading)
    }

    /**
     * The getter builds a new listener on every read. position must be a valid index into
     * boughtTogetherList, and a tap launches the detail screen by urlSlug with the
     * frequently-bought-together source value.
     */
    val onItemClickListener: OnItemSelectListener
        get() = OnItemSelectListener { position ->
            val adResult = boughtTogetherList[position]
            val intent = NavigationMediator.getDetailActivityIntentWithUrlSlug(
                context,
                adResult.urlSlug,
                EventParamValues.AdDetailFrequentlyBoughtTogether.toString()
            )
            context.startActivity(intent)
        }

    /**
     * Clears the old items and notifies the current adapter before hiding the holder. A null DTO,
     * null items or an empty list leave the holder hidden; otherwise each call creates a fresh
     * adapter.
     */
    fun updateUI(frequentlyBoughtTogetherDTO: FrequentlyBoughtTogetherDTO?) {
        if (boughtTogetherList.isNotEmpty()) {
            boughtTogetherList.clear()
            rv_similar_ads?.adapter?.notifyDataSetChanged()
        }
        itemView.visibility = View.GONE

        if (frequentlyBoughtTogetherDTO?.boughtTogetherItems != null) {
            if (frequentlyBoughtTogetherDTO.boughtTogetherItems!!.isNotEmpty()) {
                boughtTogetherList.addAll(frequentlyBoughtTogetherDTO.getAdResultList())
                similarAdsHeading?.text = frequentlyBoughtTogetherDTO.widgetTitle
                val autoPartsAdsHorizontalWidgetAdapter = AutoPartsAdsHorizontalWidgetAdapterBeta(
                    context,
                    boughtTogetherList,
                    onItemClickListener,
                    rv_similar_ads)
                rv_similar_ads?.adapter =  autoPartsAdsHorizontalWidgetAdapter
                itemView.visibility = View.VISIBLE
            }
        }

    }
}
