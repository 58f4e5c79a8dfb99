/*
 * Shows a Google Ad Manager large banner inside a RecyclerView row, keyed by ad unit id. Each call
 * to loadAdManagerAd first clears the container and makes the row visible. It then reuses a banner
 * this holder has already loaded for that unit, or creates a new one with a listener. Banners
 * enter the cache only from onAdLoaded, so a banner that has not loaded is built again on the next
 * bind. A failed load hides the whole row, but only while that banner is still attached to this
 * holder's container.
 */
package com.melvazo.viewholder

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.melvazo.R
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.helper.AdCreationHelper
import java.util.HashMap

class AdManagerViewHolder(
        var itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Per-holder cache of banners that finished loading. It follows the recycled holder, not an
     * adapter position, so another row bound to this holder with the same unit id gets the same
     * banner.
     */
    private val adViewHashMap = HashMap<String, AdManagerAdView>()
    private val adContainer: LinearLayout = itemView.findViewById(R.id.ll_ad_container)

    fun loadAdManagerAd(unitAdId: String) {
        prepareAdUnit()
        var bannerView: AdManagerAdView? = null

        // Reuse a banner that already loaded for this ad unit
        if (adViewHashMap.containsKey(unitAdId)) {
            bannerView = adViewHashMap[unitAdId]
        } else {
            val ordinaryAdView = AdCreationHelper.getLargeBanner(itemView.context, unitAdId)
            ordinaryAdView.adListener = object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    // Hides the whole row on failure while this banner is still the one shown.
                    // prepareAdUnit makes it visible again on the next bind.
                    if (ordinaryAdView.parent === adContainer) {
                        itemView.visibility = View.GONE
                    }
                    Log.w("AdManagerViewHolder", "onAdFailedToLoad")
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    // Caching only on success keeps failed or pending banners from being reused.
                    adViewHashMap[unitAdId] = ordinaryAdView
                    Log.w("AdManagerViewHolder", "onAdLoaded")
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    Log.w("AdManagerViewHolder", "onAdImpression")
                }
            }
            bannerView = ordinaryAdView
        }
        // addView throws if the banner still has another parent. The exception is caught and
        // logged so the bind does not crash.
        try {
            if (adContainer.childCount > 0) {
                adContainer.removeAllViews()
            }
            adContainer.addView(bannerView)
        } catch (exception: Exception) {
            DebugHelper.printException(exception)
        }
    }

    private fun prepareAdUnit() {
        adContainer.removeAllViews()
        itemView.visibility = View.VISIBLE
    }
}
