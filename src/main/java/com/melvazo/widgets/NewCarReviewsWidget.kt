/*
 * Shows a review summary for a car model: five category ratings, their average, a review count and
 * a vertical list of reviews. initUi inflates the view binding, and initWithDTO fills it only when
 * the reviews, ratings and count are all present. It also wires two buttons. The "see all" button
 * reads the first stored review and turns its detail URL into a make and model through a database
 * lookup. initUi must run before initWithDTO, because the binding and adapter are lateinit.
 */
package com.melvazo.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvazo.R
import com.melvazo.adapters.carreview.NewCarReviewsWidgetAdapter
import com.melvazo.databinding.LayoutNewCarReviewsWidgetBinding
import com.melvazo.db.PWDBHelper
import com.melvazo.dto.carreviews.CarReviewDetailDTO
import com.melvazo.dto.newcar.NewCarReviewsHolderDTO
import com.melvazo.dto.newcar.OverallRatingDTO
import com.melvazo.dto.search.AdInformation
import com.melvazo.methods.NavigationMediator

class NewCarReviewsWidget : PWWidgetBase {
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?) : super(context)

    lateinit var binding: LayoutNewCarReviewsWidgetBinding
    lateinit var reviewsList: List<CarReviewDetailDTO>
    lateinit var carReviewsWidgetAdapter: NewCarReviewsWidgetAdapter

    // Looks up make and model from the third and fourth path segments of the review URL
    fun getCarInfoFromSlug(url: String): AdInformation {
        // The parameter is shadowed by a var so the "ur/" prefix can be removed before splitting.
        var url = url
        val adInformation = AdInformation()
        if (url.contains("ur")) {
            url = url.replace("ur/".toRegex(), "")
        }
        // For a path like /x/make/model/42, splitting on '/' gives an empty first element, so
        // index 2 is make and index 3 is model; the URL needs at least four segments.
        val splits =
            url.split("/").toTypedArray()
        // A new helper is made on each call, and each field is one getDbData call with table,
        // column and slug segment.
        val pwDBHelper =
            PWDBHelper(context)
        adInformation.make = pwDBHelper
            .getDbData(
                " car_makes ",
                "url_slug", splits[2]
            )
        adInformation.model = pwDBHelper
            .getDbData(
                " car_models ",
                "url_slug", splits[3]
            )
        return adInformation
    }

    override fun initUi() {
        binding = LayoutNewCarReviewsWidgetBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun initWithDTO(
        reviewHolderDTO: NewCarReviewsHolderDTO?,
        overallRatingDTO: OverallRatingDTO?,
        totalReviews: Int?
    ) {
        try {
            // If any input is null or the list is empty, nothing is bound and the views keep their
            // layout defaults.
            if (reviewHolderDTO?.reviews != null && !reviewHolderDTO.reviews.isNullOrEmpty() && overallRatingDTO != null && totalReviews != null) {
                binding.tvReviewsCount.text =
                    String.format(context.getString(R.string.lbl_based_on_reviews, totalReviews))
                // Kept in a field because the "see all" click handler reads reviewsList[0] later;
                // the check above ensures that element exists.
                reviewsList = reviewHolderDTO.reviews!!
                binding.reviewHeading.text = reviewHolderDTO.heading
                // A null category rating throws here and is logged by the catch below. The
                // widget is left with only the fields set so far.
                binding.rtbStyle.setRating(overallRatingDTO.style!!)
                binding.rtbComfort.setRating(overallRatingDTO.comfort!!)
                binding.rtbFuelEconomy.setRating(overallRatingDTO.fuelEconomy!!)
                binding.rtbPerformance.setRating(overallRatingDTO.performance!!)
                binding.rtbValueForMoney.setRating(overallRatingDTO.valueForMoney!!)
                // Mean of the five categories, e.g. 4+3+5+4+4 = 20, divided by 5 gives 4.0;
                // 4+3+5+4+3 = 19 gives 3.8.
                var overallRating =
                    overallRatingDTO.style !!+ overallRatingDTO.comfort!!+ overallRatingDTO.fuelEconomy!!+ overallRatingDTO.performance!!+ overallRatingDTO.valueForMoney!!
                overallRating /= 5
                binding.rtbOverall.setRating(overallRating)
                // A whole average such as 4.0 is shown as "4", and a fractional one such as 3.8
                // keeps its decimal.
                if (overallRating % 1 == 0f) {
                    binding.tvOverallRating.text = overallRating.toInt().toString()
                } else {
                    binding.tvOverallRating.text = overallRating.toString()
                }
                // Listeners are reassigned on every initWithDTO call, so only the latest data is
                // used.
                binding.writeReviewBtn.setOnClickListener {
                    NavigationMediator.navigateToWriteReviewActivity(context)
                }
                binding.btnSeeAllReviews.setOnClickListener {
                    // The review id text is removed from the first review's detail URL, e.g.
                    // /x/make/model/42 becomes /x/make/model/. Make and model come from the
                    // unstripped URL through two separate lookups.
                    NavigationMediator.navigateToModelReviewActivity(
                        context,
                        reviewsList[0].detailUrl.replace(
                            reviewsList[0].reviewId.toString(),
                            ""
                        ),
                        (getCarInfoFromSlug(reviewsList[0].detailUrl)).make,
                        (getCarInfoFromSlug(reviewsList[0].detailUrl)).model
                    )
                }
                // A fresh adapter is made on each bind and must be attached before
                // initRecyclerViewWithData, which uses the lateinit field.
                carReviewsWidgetAdapter = NewCarReviewsWidgetAdapter(context, false)
                carReviewsWidgetAdapter.setReviewsList(ArrayList())
                binding.reviewsRV.setHasFixedSize(true)
                binding.reviewsRV.layoutManager = LinearLayoutManager(
                    context, LinearLayoutManager.VERTICAL, false
                )
                binding.reviewsRV.adapter = carReviewsWidgetAdapter
                initRecyclerViewWithData(reviewHolderDTO.reviews!!)
            }
        } catch (e: Exception) {
            // Errors are logged and not rethrown, so a partly bound widget can remain.
            Log.e("NewCarReviewsWidget", "Failed to bind reviews", e)
        }
    }

    /**
     * Replaces the whole list and redraws every row.
     */
    fun initRecyclerViewWithData(reviewsList: List<CarReviewDetailDTO>) {
        carReviewsWidgetAdapter.setReviewsList(reviewsList)
        carReviewsWidgetAdapter.notifyDataSetChanged()
    }

    override fun getResourceId(): Int {
        return R.layout.layout_new_car_reviews_widget
    }
}
