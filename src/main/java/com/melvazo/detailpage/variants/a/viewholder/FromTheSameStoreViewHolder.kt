/*
 * Shows a horizontal list of ads from the same store in a detail-page row and opens the detail
 * screen of a tapped ad. init binds the views, sets the heading and gives the RecyclerView a
 * horizontal layout manager. Each updateUI call resets boughtTogetherList and hides the row. When
 * the DTO carries same-store ads, it refills the list, attaches a new adapter and shows the row.
 * Taps resolve the ad by position in boughtTogetherList.
 */
package com.melvazo.detailpage.variants.a.viewholder

import android.content.Context
import android.content.Intent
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
import com.melvazo.dto.accessories.FromTheSameStoreDTO
import com.melvazo.interfaces.OnItemSelectListener
import com.melvazo.methods.NavigationMediator

class FromTheSameStoreViewHolder(itemView: View, val context: Context,
    private val detailPageRenderingBuilder: DetailPageRenderingBuilder
) : RecyclerView.ViewHolder(itemView) {

    private var rv_similar_ads: RecyclerView? = null
    private var ll_similar_ads_recycler_view: LinearLayout? = null
    /**
     * The same instance is cleared and refilled on each updateUI call and is handed to every new
     * adapter.
     */
    var boughtTogetherList = ArrayList<AdResult>()
    private var similarAdsHeading: TextView? = null

    var layoutManager: LinearLayoutManager? = null

    init {
        initViews(itemView)
        itemView.visibility = View.GONE
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Initialize related parts
        similarAdsHeading?.setText("From the same store")

        // Set once here; only the adapter is replaced later in updateUI.
        rv_similar_ads?.setHasFixedSize(true)
        rv_similar_ads?.layoutManager = layoutManager
    }

    private fun initViews(itemView: View) {
        ll_similar_ads_recycler_view =
            itemView.findViewById<LinearLayout?>(R.id.ll_similar_ads_recycler_view)
        rv_similar_ads = itemView.findViewById<RecyclerView?>(R.id.rv_similar_ads)

        similarAdsHeading = itemView.findViewById(R.id.similarAdsHeading)
    }

    /**
     * The getter builds a new listener on each access. The click position is used directly as an
     * index into boughtTogetherList, so it must stay in step with the adapter's items.
     */
    private val onItemClickListener: OnItemSelectListener
        get() = OnItemSelectListener { position: Int ->
            // Launch Details Activity
            val boughtTogetherListItem = boughtTogetherList[position]

            val intent =
                NavigationMediator.getDetailActivityIntentWithUrlSlug(context, boughtTogetherListItem.urlSlug,EventParamValues.FromSameStore.toString())
            context.startActivity(intent)
        }

    /**
     * Updates the UI with the given same-store ads.
     *
     */
    fun updateUI(fromTheSameStoreDTO: FromTheSameStoreDTO?) {

        // Clearing and notifying the current adapter first means a holder rebound with no ads does
        // not keep the previous list.
        if (boughtTogetherList.isNotEmpty()) {
            boughtTogetherList.clear()
            rv_similar_ads?.adapter?.notifyDataSetChanged()
        }
        itemView.visibility = View.GONE

        if (fromTheSameStoreDTO?.sameStoreAds != null) {
            // Emptiness is checked on sameStoreAds, but the items added come from adResultList. On
            // null or empty input the item stays hidden.
            if (!fromTheSameStoreDTO.sameStoreAds.isNullOrEmpty()) {
                boughtTogetherList.addAll(fromTheSameStoreDTO.getAdResultList())

                // A new adapter is created on every call instead of updating the existing one.
                val adapter = AutoPartsAdsHorizontalWidgetAdapterBeta(
                    context,
                    boughtTogetherList,
                    onItemClickListener,
                    this.rv_similar_ads
                )

                rv_similar_ads?.setAdapter(adapter)

                itemView.visibility = View.VISIBLE
            }
        }
    }
}
