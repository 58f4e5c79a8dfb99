/*
 * Shows a product's reviews in a list that loads one page per request through iNetworkRequest,
 * with this activity as the listener. currentPage and totalPages hold the values from the last
 * page received, and loadNextPage asks for currentPage + 1. onSuccess and onFailure both clear
 * isLoading, so the next scroll to the bottom can request again. Each received page is appended to
 * reviews, the list given to the adapter.
 */
package com.melvazo.activities

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.activities.base.ActivityBaseWithTopBar
import com.melvazo.databinding.LayoutCustomerReviewsActivityBinding
import com.melvazo.detailpage.variants.a.adapters.CustomerReviewsAdapter
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.accessories.ProductFeedBackDTO
import com.melvazo.dto.accessories.ReviewsAndRatingsDTO
import com.melvazo.listeners.PwRequestListener
import com.melvazo.utils.BuildURLConfig
import com.melvazo.core.utilities.DebugHelper

/**
 * All reviews of one product, opened from the detail pages' "View all" with the ad id under
 * "adID". Pages of BuildURLConfig.getProductReviews (unfiltered) are appended as the list is
 * scrolled to its end.
 */
class CustomerReviewsActivity : ActivityBaseWithTopBar(), PwRequestListener {

    lateinit var binding: LayoutCustomerReviewsActivityBinding
    private var adId: Int = 0
    /**
     * 0 means nothing has loaded yet, so the first request asks for page 1.
     */
    private var currentPage = 0
    /**
     * Starts at 1 so the first call passes the currentPage >= totalPages check; the count from the
     * server then replaces it.
     */
    private var totalPages = 1
    /**
     * Blocks a second request while one is in flight, because onScrolled fires repeatedly while
     * the list sits at its end.
     */
    private var isLoading = false
    private val reviews = ArrayList<ProductFeedBackDTO>()
    private lateinit var adapter: CustomerReviewsAdapter

    override fun getScreenNameForAnalytics(): String {
        return getString(R.string.lbl_customer_reviews)
    }

    override fun resumeState() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutCustomerReviewsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = getString(R.string.lbl_customer_reviews)
        actionBarTitleView?.text = title

        adId = intent.getIntExtra("adID", 0)

        adapter = CustomerReviewsAdapter(this, reviews, false)
        binding.rvRatingsAndReviews.layoutManager = LinearLayoutManager(this)
        binding.rvRatingsAndReviews.adapter = adapter
        binding.rvRatingsAndReviews.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The next page is asked for once the last row is visible.
                if (!recyclerView.canScrollVertically(1)) loadNextPage()
            }
        })

        loadNextPage()
    }

    private fun loadNextPage() {
        // Stops once the last page has arrived (for example, currentPage 3 of totalPages 3) or
        // while a request is pending.
        if (isLoading || currentPage >= totalPages) return
        isLoading = true
        // Only the first page shows a blocking progress dialog; later pages load while the list
        // stays usable.
        if (currentPage == 0) showProgressDialog()
        fillGetRequestObject(BuildURLConfig.getProductReviews(adId.toString(), currentPage + 1, false), this)
        iNetworkRequest.performGetRequest(ReviewsAndRatingsDTO::class.java, getRequestObject)
    }

    override fun onSuccess(responseDTO: ResponseDTO) {
        hideprogressDialog()
        isLoading = false
        // A response of another type leaves the page counters unchanged, so the same page can be
        // requested again.
        val page = responseDTO.responseObject as? ReviewsAndRatingsDTO ?: return
        currentPage = page.currentPage
        totalPages = page.totalPages
        reviews.addAll(page.productFeedbacks)
        adapter.notifyDataSetChanged()
    }

    override fun onFailure(errorResponseDTO: ResponseDTO) {
        hideprogressDialog()
        isLoading = false
        DebugHelper.printData(errorResponseDTO.message)
    }
}
