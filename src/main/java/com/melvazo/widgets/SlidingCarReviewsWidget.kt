/*
 * Shows a heading and a horizontal, sliding list of car reviews, with one button to write a review
 * and one to see all reviews for the first review's make and model. initWithDTO uses the lateinit
 * views, so initUi must have run first. initWithDTO stores the reviews, wires both click handlers,
 * builds the adapter with an empty list and then fills it through initRecyclerViewWithData. The
 * see-all handler makes a slug from the first review's detail URL and gets make and model from
 * getCarInfoFromSlug.
 */
package com.melvazo.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.adapters.carreview.SlidingCarReviewsWidgetAdapter
import com.melvazo.db.PWDBHelper
import com.melvazo.dto.carreviews.CarReviewDetailDTO
import com.melvazo.dto.newcar.NewCarReviewsHolderDTO
import com.melvazo.dto.search.AdInformation
import com.melvazo.methods.NavigationMediator

class SlidingCarReviewsWidget : PWWidgetBase {
    lateinit var reviewsList: List<CarReviewDetailDTO>
    lateinit var widgetTitle: TextView
    lateinit var reviewsRecyclerView: RecyclerView
    lateinit var slidingCarReviewsWidgetAdapter: SlidingCarReviewsWidgetAdapter
    lateinit var writeReviewbtn: Button
    lateinit var seeAllBtn: TextView

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * Gets make and model by matching URL segments against the url_slug column. For example,
     * "/reviews/honda/civic/12" splits into ["", "reviews", "honda", "civic", "12"]. A URL with
     * fewer than four segments throws an IndexOutOfBoundsException.
     */
    fun getCarInfoFromSlug(url: String): AdInformation {
        var info = AdInformation()
        var url = url

        // The check matches any "ur", but only "ur/" is removed, and every occurrence of it is
        // removed.
        if (url.contains("ur")) {
            url = url.replace("ur/".toRegex(), "")
        }

        // Segments 2 and 3 of the path hold the make and model slugs
        var url_arr = url.split("/")

        var pwhelper = PWDBHelper(context);

        info.make = pwhelper.getDbData(" car_makes ", "url_slug", url_arr[2])
        info.model = pwhelper.getDbData(" car_models ", "url_slug", url_arr[3])

        return info
    }


    override fun getResourceId(): Int {
        return R.layout.layout_widget_sliding_car_reviews
    }

    /**
     * Each id must exist in the layout from getResourceId, or the lookup returns null for a
     * non-null property.
     */
    override fun initUi() {
        widgetTitle = findViewById(R.id.reviewHeading)
        reviewsRecyclerView = findViewById(R.id.reviewsRV)
        writeReviewbtn = findViewById(R.id.writeReviewBtn)
        seeAllBtn = findViewById(R.id.btnSeeAllReviews)
    }

    /**
     * A null holder, or null or empty reviews, leaves the widget unchanged. Any exception is
     * logged and swallowed, so binding may stop partway.
     */
    fun initWithDTO(reviewHolderDTO: NewCarReviewsHolderDTO?, isVersion: Boolean) {
        try {
            reviewHolderDTO?.let { holderDTO ->
                val isCollectionNotEmpty =
                    holderDTO.reviews != null && !holderDTO.reviews!!.isEmpty()
                if (isCollectionNotEmpty) {


                    reviewsList = holderDTO.reviews!!

                    widgetTitle.text = holderDTO.heading

                    writeReviewbtn.setOnClickListener {
                        NavigationMediator.navigateToWriteReviewActivity(
                            context
                        )
                    }
                    // The first review stands for the list. Every occurrence of its reviewId text
                    // is removed from detailUrl, so "/reviews/honda/civic/12" becomes
                    // "/reviews/honda/civic/". Each of the two getCarInfoFromSlug calls runs its
                    // own database lookups.
                    seeAllBtn.setOnClickListener {
                        var couple_slug = reviewsList.get(0).detailUrl.replace(
                            reviewsList.get(0).reviewId.toString(), ""
                        )
                        NavigationMediator.navigateToModelReviewActivity(
                            context,
                            couple_slug,
                            getCarInfoFromSlug(reviewsList.get(0).detailUrl).make,
                            getCarInfoFromSlug(reviewsList.get(0).detailUrl).model
                        )
                    }
                    slidingCarReviewsWidgetAdapter = SlidingCarReviewsWidgetAdapter(
                        context,
                        isVersion
                    )
                    // The adapter starts empty, and initRecyclerViewWithData replaces the list
                    // after the RecyclerView is set up.
                    slidingCarReviewsWidgetAdapter.setReviewsList(ArrayList<CarReviewDetailDTO>())

                    reviewsRecyclerView.setHasFixedSize(true)
                    reviewsRecyclerView.layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    reviewsRecyclerView.adapter = slidingCarReviewsWidgetAdapter

                    initRecyclerViewWithData(holderDTO.reviews!!)

                }


            }
        } catch (e: Exception) {
            Log.e("SlidingCarReviewsWidget", "Failed to bind reviews", e)
        }
    }

    /**
     * This must run after initWithDTO has created the adapter, or the lateinit access throws. It
     * swaps the list and refreshes all rows.
     */
    fun initRecyclerViewWithData(reviewsList: List<CarReviewDetailDTO>?) {
        slidingCarReviewsWidgetAdapter.setReviewsList(reviewsList)
        slidingCarReviewsWidgetAdapter.notifyDataSetChanged()
    }


}
