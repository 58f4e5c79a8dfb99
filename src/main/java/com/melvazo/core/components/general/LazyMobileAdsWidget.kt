package com.melvazo.core.components.general

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView

/**
 * Banner ad of the given size and ad unit, created and loaded when the item is first composed.
 */
@Composable
fun LazyMobileAdsWidget(adSize: AdSize, adUnitId: String) {
    AndroidView(
        modifier = Modifier.fillMaxWidth(),
        factory = { context ->
            AdManagerAdView(context).apply {
                setAdSize(adSize)
                setAdUnitId(adUnitId)
                loadAd(AdManagerAdRequest.Builder().build())
            }
        },
        onRelease = { adView -> adView.destroy() }
    )
}
