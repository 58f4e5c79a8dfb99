/*
 * Builds Google Mobile Ads AdManagerAdView banners like the sibling helper, but applies the ad
 * size in getAdViewAgainstAdUnitId instead of at creation. It also loads with an
 * AdManagerAdRequest. Each size method sends its AdSize and listener into that one method. When
 * AdUnitIds.IS_TEST_ADS is false, views are cached per ad unit id in adViewMap and detached from
 * any old parent before reuse. The custom-size entry point here only logs, and has no
 * separator-toggling variant.
 */
package com.melvazo.helper

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.utils.AdUnitIds
import java.util.HashMap

object AdCreationHelperBackup {
    /**
     * Backing store for adViewMap, filled in lazily by its getter on first access.
     */
    private var adViewMapField: HashMap<String, AdManagerAdView>? = null
    val adViewMap: HashMap<String, AdManagerAdView>
        get() {
            if (adViewMapField == null) {
                adViewMapField = HashMap()
            }
            return adViewMapField!!
        }
    /**
     * A new logging-only listener is created on each read of this property.
     */
    val adlistener: AdListener
        get() = object : AdListener() {
            override fun onAdFailedToLoad(i: LoadAdError) {
                super.onAdFailedToLoad(i)
                DebugHelper.printData("AdMob:onAdFailedToLoad for code$i")
            }

            override fun onAdLoaded() {
                DebugHelper.printData("AdMob:onAdLoaded")
            }
        }
    /**
     * Toggles the separator to GONE on failure and VISIBLE on success, so the gap next to the slot
     * appears only when an ad arrives.
     */
    fun getAdlistener(seperatorView: View): AdListener {
        return object : AdListener() {
            override fun onAdFailedToLoad(i: LoadAdError) {
                super.onAdFailedToLoad(i)
                seperatorView.visibility = View.GONE
                DebugHelper.printData("AdMob:onAdFailedToLoad for code$i")
            }

            override fun onAdLoaded() {
                seperatorView.visibility = View.VISIBLE
                DebugHelper.printData("AdMob:onAdLoaded")
            }
        }
    }

    fun getSmartBannerDfp(context: Context, adUnitId: String): AdManagerAdView {
        return getAdViewAgainstAdUnitId(context, AdSize.SMART_BANNER, adUnitId, adlistener)
    }

    @JvmStatic
    fun getBanner(context: Context, adUnitId: String): AdManagerAdView {
        return getAdViewAgainstAdUnitId(context, AdSize.BANNER, adUnitId, adlistener)
    }

    @JvmStatic
    fun getMRecBanner(context: Context, adUnitId: String): AdManagerAdView {
        return getAdViewAgainstAdUnitId(context, AdSize.MEDIUM_RECTANGLE, adUnitId, adlistener)
    }

    @JvmStatic
    fun getMRecBanner(
        context: Context,
        adUnitId: String,
        separatorView: View
    ): AdManagerAdView {
        return getAdViewAgainstAdUnitId(
            context,
            AdSize.MEDIUM_RECTANGLE,
            adUnitId,
            getAdlistener(separatorView)
        )
    }

    /**
     * Width and height are dp values for AdSize, so 300 and 250 give the same slot as
     * MEDIUM_RECTANGLE.
     */
    @JvmStatic
    fun getCustomSizeBanner(
        context: Context, adUnitId: String,
        width: Int, height: Int
    ): AdManagerAdView {
        val adSize = AdSize(width, height)
        return getAdViewAgainstAdUnitId(context, adSize, adUnitId, adlistener)
    }

    @JvmStatic
    fun getLargeBanner(context: Context, adUnitId: String): AdManagerAdView {
        return getAdViewAgainstAdUnitId(context, AdSize.LARGE_BANNER, adUnitId, adlistener)
    }

    @JvmStatic
    fun getLargeBanner(
        context: Context,
        adUnitId: String,
        seperatorView: View
    ): AdManagerAdView {
        return getAdViewAgainstAdUnitId(
            context,
            AdSize.LARGE_BANNER,
            adUnitId,
            getAdlistener(seperatorView)
        )
    }

    /**
     * Creates or reuses the view, sets its size if unset, swaps in the listener and starts a new
     * load each call.
     */
    fun getAdViewAgainstAdUnitId(
        context: Context, adSize: AdSize,
        adUnitId: String, listener: AdListener
    ): AdManagerAdView {
        var publisherAdView: AdManagerAdView
        if (AdUnitIds.IS_TEST_ADS) {
            publisherAdView = createAndGetAdInstance(context, adUnitId)
        } else {
            // Reuse one view per ad unit id, detaching it from its previous parent
            if (adViewMap[adUnitId] == null) {
                // Uses the application context because the cached view can outlive the context
                // passed in.
                adViewMap[adUnitId] = createAndGetAdInstance(context.applicationContext, adUnitId)
            }
            // Safe to assert non-null, since the entry was just stored when missing.
            publisherAdView = adViewMap[adUnitId]!!
            if (publisherAdView.parent != null) (publisherAdView.parent as ViewGroup).removeView(
                publisherAdView
            )
        }
        // An AdView's size can only be set once, so a reused view keeps its first size. For
        // example, getBanner then getMRecBanner with the same id on the cached path both return
        // the BANNER-sized view.
        if (publisherAdView.adSize == null) publisherAdView.adSize = adSize
        // The newest listener replaces the previous one, so only the latest caller's separator
        // view is updated.
        publisherAdView.adListener = listener
        val adRequest = AdManagerAdRequest.Builder().build()
        publisherAdView.loadAd(adRequest)
        return publisherAdView
    }

    fun createAndGetAdInstance(context: Context, adUnitId: String): AdManagerAdView {
        // The size is left unset here so that getAdViewAgainstAdUnitId can assign it from the
        // first request.
        val publisherAdView = AdManagerAdView(context)
        val layoutParams =
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
        layoutParams.gravity = Gravity.CENTER
        publisherAdView.adUnitId = adUnitId
        publisherAdView.layoutParams = layoutParams
        return publisherAdView
    }
}
