package com.melvazo.composeActivities.blog

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.google.android.gms.ads.AdSize
import com.melvazo.core.components.general.LazyMobileAdsWidget
import com.melvazo.utils.AdUnitIds

// Banner ad shown as an item of the blog list
internal val blogTopBannerAd: @Composable LazyItemScope.() -> Unit = {
    val adSize: AdSize = AdSize.BANNER
    LazyMobileAdsWidget(adSize, AdUnitIds.MELVAZO_MOBILEAPP_BLOG_TOPBANNER_320X50)
}
