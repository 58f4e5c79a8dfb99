/*
 * Shows a titled, horizontally paged list of video reviews inside an existing view, with a "view
 * all" button that opens a listing page. The three child views are looked up once when the widget
 * is built. updateUI must run before addVideos, because addVideos casts the list's current adapter
 * to the adapter that updateUI installs. The layout-manager getter and the scroll-listener hook
 * let a caller detect scrolling and append further pages through addVideos.
 */
package com.melvazo.modules.video

import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.adapters.video.VideoGalleryAdapter
import com.melvazo.dto.video.VideoReviewDetail
import com.melvazo.listeners.RecyclerViewPaginationListener
import com.melvazo.methods.NavigationMediator

@StabilityInferred(parameters = 0)
class VideosGalleryWidget(
    var view: View,
    var onVideoSelectionListener: View.OnClickListener
) {

    val MAX_VIDEOS_COUNT: Int = 6
    private var titleView: TextView
    private var viewAllButton: View
    private var rvVideoReviews: RecyclerView

    init {
        titleView = view.findViewById(R.id.videoReviewsTitle)
        viewAllButton = view.findViewById(R.id.videoReviewsViewAllBtn)
        rvVideoReviews = view.findViewById(R.id.rvVideoReviews)
    }

    /**
     * Each call installs a new adapter, so any videos appended earlier through addVideos are
     * discarded.
     */
    fun updateUI(galleryItems: List<VideoReviewDetail>, widgetTite: String, limitVideos: Boolean = true) {
        var resizedGalleryItems = galleryItems
        // With limitVideos true, 10 items are cut to the first 6. Four items, or limitVideos
        // false, pass through unchanged.
        if (limitVideos && galleryItems.size > MAX_VIDEOS_COUNT) resizedGalleryItems = galleryItems.subList(0, MAX_VIDEOS_COUNT)
        titleView.text = widgetTite
        val adapter = VideoGalleryAdapter(resizedGalleryItems, view.context, onVideoSelectionListener)
        rvVideoReviews.adapter = adapter
        viewAllButton.setOnClickListener {
            // The path is built when the button is tapped, from the first shown item's
            // categorySlug; a slug of "suv" gives "/suv".
            NavigationMediator.navigateToVideoSearchListingPage(titleView.context, "/${resizedGalleryItems[0].categorySlug}")
        }
    }

    fun addVideos(videosList: List<VideoReviewDetail>) {
        val adapter = rvVideoReviews.adapter as VideoGalleryAdapter
        adapter.addVideos(videosList)
    }

    fun getRecyclerViewLayoutManager(): RecyclerView.LayoutManager? = rvVideoReviews.layoutManager

    fun addScrollListener(scrollListener: RecyclerViewPaginationListener) {
        rvVideoReviews.addOnScrollListener(scrollListener)
    }

}
