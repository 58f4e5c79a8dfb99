package com.melvazo.composeActivities.blog

import androidx.compose.foundation.lazy.LazyListScope
import com.google.android.gms.ads.AdSize
import com.melvazo.core.components.general.LazyMobileAdsWidget
import com.melvazo.dto.blogs.BlogPostDataDTO
import com.melvazo.utils.AdUnitIds

/**
 * Renders the content `LazyColumn` for the blog list: a top banner header item, then
 * for each data point a `BlogListItem` row, followed by a `LazyMobileAdsWidget` after
 * the items at index 10, 20, 30 and 40 (different `adUnitId` per slot).
 */
internal class BlogListLazyContent(
    private val blogsList: List<BlogPostDataDTO>,
    private val activity: BlogListActivity
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        with(lazyColumn) {
            // Top banner item
            item(key = AdUnitIds.MELVAZO_MOBILEAPP_BLOG_TOPBANNER_320X50) {
                // The ad unit id doubles as the item key, so this header keeps a stable identity
                // when pages are appended below.
                LazyMobileAdsWidget(
                    adSize = AdSize.BANNER,
                    adUnitId = AdUnitIds.MELVAZO_MOBILEAPP_BLOG_TOPBANNER_320X50,
                )
            }

            // Blog items with ads
            items(
                count = blogsList.size
            ) { index ->
                val post = blogsList[index]
                // Missing fields are passed as empty strings, so a row is always rendered even for
                // a partial post.
                activity.BlogListItem(
                    title = post.title ?: "",
                    date = post.date ?: "",
                    link = post.link ?: "",
                    image = post.mediumImage ?: ""
                )
                // In-feed ads after items 10, 20, 30 and 40
                when (index) {
                    // Ads are emitted inside the item for that index, so each ad scrolls together
                    // with its post rather than being a separate list item.
                    10 -> LazyMobileAdsWidget(
                        adSize = AdSize.BANNER,
                        adUnitId = AdUnitIds.MELVAZO_MOBILEAPP_BLOG_SEARCHBANNER1_320X100,
                    )
                    // Indices are zero-based, so index 20 is the twenty-first post.
                    20 -> LazyMobileAdsWidget(
                        adSize = AdSize.BANNER,
                        adUnitId = AdUnitIds.MELVAZO_MOBILEAPP_BLOG_SEARCHBANNER2_320X100,
                    )
                    // With fewer than 31 posts loaded this slot is not rendered.
                    30 -> LazyMobileAdsWidget(
                        adSize = AdSize.BANNER,
                        adUnitId = AdUnitIds.MELVAZO_MOBILEAPP_BLOG_SEARCHBANNER3_320X100,
                    )
                    // No ad is placed after index 40, however many pages are loaded.
                    40 -> LazyMobileAdsWidget(
                        adSize = AdSize.BANNER,
                        adUnitId = AdUnitIds.MELVAZO_MOBILEAPP_BLOG_SEARCHBANNER4_320X100,
                    )
                }
            }
        }
    }
}
