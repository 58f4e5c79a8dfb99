/*
 * Hosts a horizontal list of ads similar to the one on the detail page and opens a tapped ad's
 * detail page. The constructor only wires a horizontal LinearLayoutManager; updateUI must then be
 * called with the current ad to set the heading and attach an adapter over similarAdsResults. Both
 * adapters get the same kind of click listener, which looks the tapped position up in that list,
 * so the adapter and the listener must index the same data.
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
import com.melvazo.adapters.CarBikeAdsHorizontalWidgetAdapter
import com.melvazo.builder.DetailPageRenderingBuilder
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.dto.AdResult
import com.melvazo.dto.UsedAccessorySearchResult
import com.melvazo.interfaces.OnItemSelectListener
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.SearchActivitiesUtil
import com.melvazo.utils.Util

class AdDetailSimilarAdsViewHolderVariantA(
    itemView: View, val context: Context, val detailPageRenderingBuilder: DetailPageRenderingBuilder,
    val similarAdsResults: List<AdResult>,
) : RecyclerView.ViewHolder(itemView) {

    var similarAdsRecyclerView: LinearLayout = itemView.findViewById(R.id.ll_similar_ads_recycler_view)
    private var rvSimilarAds: RecyclerView = itemView.findViewById(R.id.rv_similar_ads)
    private var similarAdsHeading: TextView = itemView.findViewById(R.id.similarAdsHeading)
    var layoutManager: LinearLayoutManager? = null
    var similarAdsLayout: LinearLayout? = null

    init {
        DebugHelper.printData("AdDetailSimilarAdsViewHolder called at ${Util.getTime()}")
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // similarAdsLayout is the same container as similarAdsRecyclerView, exposed as a nullable
        // reference.
        similarAdsLayout = similarAdsRecyclerView
        // Tells RecyclerView that adapter content changes never resize it, so item updates skip a
        // full relayout.
        rvSimilarAds.setHasFixedSize(true)
        rvSimilarAds.layoutManager = layoutManager
    }

    fun getOnItemClickListener(): OnItemSelectListener {
        // The position is an index into similarAdsResults; navigation uses single-top and tags the
        // source as similar ads.
        return OnItemSelectListener { position ->
            val adResult = similarAdsResults[position]
            NavigationMediator.fireIntentToDetailPageWithObjectWithSingleTop(
                context,
                adResult,
                EventParamValues.AdDetailSimilarAds.toString()
            )
        }
    }

    fun updateUI(adDetailObject: AdResult) {

        if (adDetailObject.javaClass.isAssignableFrom(UsedAccessorySearchResult::class.java)) {
            val usedAccessory = adDetailObject as UsedAccessorySearchResult
            val category = usedAccessory.category
            val subcategory = usedAccessory.subcategory

            // Generic subcategories fall back to the category, compared case-insensitively:
            // subcategory "Others" with category "Tyres" gives "More Tyres Products", while
            // subcategory "Rims" gives "More Rims Products".
            if (subcategory.equals("other", true) || subcategory.equals("others", true)) {
                val text = "More $category Products"
                similarAdsHeading.text = text
            } else {
                val text = "More $subcategory Products"
                similarAdsHeading.text = text
            }
        }

        // Parts ads get the parts adapter, which also takes the context; every other ad gets the
        // car/bike adapter with the similar-ads item layout. Each call builds a new adapter and
        // listener.
        if (SearchActivitiesUtil.isPartsAd(adDetailObject)) {
            val autoPartsWidgetAdapter =
                AutoPartsAdsHorizontalWidgetAdapter(
                    context,
                    similarAdsResults,
                    getOnItemClickListener(),
                    rvSimilarAds
                )
            rvSimilarAds.adapter = autoPartsWidgetAdapter
        } else {
            val carBikeAdsHorizontalWidgetAdapter =
                CarBikeAdsHorizontalWidgetAdapter(
                    similarAdsResults,
                    getOnItemClickListener(),
                    rvSimilarAds, R.layout.layout_similar_ads_item
                )
            rvSimilarAds.adapter = carBikeAdsHorizontalWidgetAdapter
        }
    }
}
