/*
 * Shows a card with up to three recent car reviews from the landing-page data in the builder. The
 * constructor binds the child views, wires the view-all click listener and keeps the card hidden.
 * setRecentReviewsSuccessOperations must be called afterwards to fill the adapter and reveal the
 * card, and it hides the card again when there are no reviews.
 */
package com.melvazo.modules.newcar

import android.content.Context
import android.view.View
import android.widget.ListView
import android.widget.TextView

import com.melvazo.R
import com.melvazo.adapters.carreview.CarReviewDetailListAdapter
import com.melvazo.builder.CarRecentReviewWidgetBuilder
import com.melvazo.dto.carreviews.CarReviewDetailDTO
import com.melvazo.dto.carreviews.CarReviewGetObjectLandingPage
import com.melvazo.ui.CustomAdapterView

class CarRecentReviewsWidget(carRecentReviewWidgetBuilder: CarRecentReviewWidgetBuilder) {
    var view: View
    var lvRecentCarReview: ListView
    var tvViewAll: TextView
    /**
     * Assigned only in setRecentReviewsSuccessOperations, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recentCarReviewAdapter: CarReviewDetailListAdapter
    var context: Context
    var carReviewGetObjectLandingPage: CarReviewGetObjectLandingPage
    var recentViewCustomAdapterView: com.melvazo.ui.CustomAdapterView
    var tvTitle: TextView

    init {
        // The builder's view, context and landing-page data are required: a null in any of them
        // throws a NullPointerException during construction.
        this.view = carRecentReviewWidgetBuilder.view!!
        this.view.visibility = View.GONE
        lvRecentCarReview = view.findViewById(R.id.lv_recent_review)
        recentViewCustomAdapterView = view.findViewById(R.id.cv_recent_review)
        tvTitle = view.findViewById(R.id.tvTitle)
        tvViewAll = view.findViewById(R.id.tvViewAll)
        context = carRecentReviewWidgetBuilder.context!!
        tvViewAll.setOnClickListener(carRecentReviewWidgetBuilder.getOnClickListenerViewAll())
        carReviewGetObjectLandingPage = carRecentReviewWidgetBuilder.carReviewGetObjectLandingPage!!
    }

    fun setRecentReviewsSuccessOperations() {
        view.visibility = View.VISIBLE
        var carReviewItemsCount = 0
        var carReviewList: List<CarReviewDetailDTO> = ArrayList()
        if (!carReviewGetObjectLandingPage.recentReviewsDTO.isNullOrEmpty()) {
            if (carReviewGetObjectLandingPage.recentReviewsDTO!!.size > 0) {
                recentCarReviewAdapter =
                   CarReviewDetailListAdapter(
                        context,
                        carReviewGetObjectLandingPage.recentReviewsDTO!!.subList(
                            0,
                            minOf(3, carReviewGetObjectLandingPage.recentReviewsDTO!!.size)
                        )
                    )
                // Show at most three recent reviews
                carReviewItemsCount = if (carReviewGetObjectLandingPage.recentReviewsDTO!!.size >= 3) 3
                else carReviewGetObjectLandingPage.recentReviewsDTO!!.size
                // Takes the first items in their existing order. With five reviews
                // carReviewItemsCount is 3 and the list holds items 0 to 2; with two reviews it
                // holds both.
                carReviewList = carReviewGetObjectLandingPage.recentReviewsDTO!!.subList(
                    0,
                    carReviewItemsCount
                )
            }
        }
        // The adapter built here from carReviewList is the one attached below, so a null or empty
        // review list gives an empty adapter.
        recentCarReviewAdapter = CarReviewDetailListAdapter(context, carReviewList)
        // Undoes the VISIBLE set at the start of the method when there is nothing to show.
        if (carReviewList.isEmpty()) view.visibility = View.GONE
        recentViewCustomAdapterView.adapter = recentCarReviewAdapter
    }
}
