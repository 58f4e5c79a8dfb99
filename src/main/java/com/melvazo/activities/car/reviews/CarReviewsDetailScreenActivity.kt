/*
 * Shows one car review that arrives as a serialized intent extra. onCreate reads the review before
 * the base class setup, titles the screen from its subtitle, inflates the binding and builds a
 * rating module over the layout. It then fills the image, the text and the overall and five
 * category ratings, and logs a read-review event. The share menu item combines the review's title,
 * description and a detail link. The network hooks do nothing, so the screen draws only from the
 * passed object.
 */
package com.melvazo.activities.car.reviews

import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.melvazo.R
import com.melvazo.activities.base.NetworkRetryActivity
import com.melvazo.analytics.AnalyticsLiterals.EventParamKeys
import com.melvazo.analytics.AnalyticsLiterals.EventParamValues
import com.melvazo.analytics.AnalyticsLiterals.Events
import com.melvazo.analytics.AnalyticsLiterals.ScreenNames
import com.melvazo.analytics.trackEvent
import com.melvazo.analytics.trackEventForSharingAd
import com.melvazo.databinding.LayoutCarReviewDetailPageBinding
import com.melvazo.dto.carreviews.CarReviewDetailDTO
import com.melvazo.helper.share
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.modules.carreviews.RatingModuleCarReviewBase
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.ImageLoadingModule
import com.melvazo.utils.Util

open class CarReviewsDetailScreenActivity : NetworkRetryActivity() {
    var carReviewDetailDTO: CarReviewDetailDTO? = null
    var ratingModuleCarReviewBase: RatingModuleCarReviewBase? = null
    lateinit var binding: LayoutCarReviewDetailPageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs first so that carReviewDetailDTO is set before activityTitle, which dereferences it
        // with !!, is read for the title below.
        extractExtras()

        super.onCreate(savedInstanceState)

        this.setChildActivityTitle(this.activityTitle)

        binding = LayoutCarReviewDetailPageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must come before setRatingBarIndicator and updateUI, since both use
        // ratingModuleCarReviewBase with !!.
        initNonUI()
        initUI()
        setRatingBarIndicator()
        tryToUpdateUI()

        trackEventForReadReview()
    }

    open fun tryToUpdateUI() {
        updateUI()
    }

    /**
     * Falls back to DEFAULT_HEADING only when subTitle is null. An empty subtitle is used as it
     * is.
     */
    open val activityTitle: String?
        get() = if (carReviewDetailDTO!!.subTitle != null) carReviewDetailDTO!!.subTitle
        else DEFAULT_HEADING

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var result = false

        val menuItemId = item.itemId

        // Only the share item is handled here. Every other item goes to the base class.
        if (menuItemId == R.id.action_share_ad) {
            share()
            trackEventForSharingAd(
                EventParamValues.NewCar.toString(),
                ScreenNames.CarReviewDetail.toString(), null
            )
            result = true
        } else {
            result = super.onOptionsItemSelected(item)
        }

        return result
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // menu_price_list supplies the share item handled in onOptionsItemSelected.
        menuInflater.inflate(R.menu.menu_price_list, menu)

        return super.onCreateOptionsMenu(menu)
    }

    fun share() {
        // Skips sharing when no review was passed, so the getters below, which use !!, only run
        // with a review present.
        if (carReviewDetailDTO != null) {
            share(this.titleToShare, this.textToShare, this.detailLink)
        }
    }

    private val textToShare: String
        get() = if (carReviewDetailDTO!!.description != null) carReviewDetailDTO!!.description!! else ""


    val detailLink: String
        get() = BuildURLConfig.getCarReviewDetailLinkForSlug(carReviewDetailDTO!!.detailUrl)

    /**
     * For example, title "Civic" and subtitle "Sedan" give "Civic Sedan". If either is null, the
     * title stays empty rather than partial.
     */
    private val titleToShare: String
        get() {
            var title = ""

            if (carReviewDetailDTO!!.title != null && carReviewDetailDTO!!.subTitle != null) {
                title = carReviewDetailDTO!!.title + " " + carReviewDetailDTO!!.subTitle
            }

            return title
        }



    fun setRatingBarIndicator() {
        ratingModuleCarReviewBase!!.setRatingBarsAsIndicator()
    }

    open fun extractExtras() {
        // The nullable cast turns a missing extra into null. An extra of another type throws
        // ClassCastException.
        this.withCarReviewDetailDTO(intent.getSerializableExtra("CAR_REVIEW_DETAIL_OBJECT") as CarReviewDetailDTO?)
    }

    fun updateUI() {
        /**
         * Ellipsize the end of the action bar title so it stays on a single line.
         */
        val actionBarTitleView = this.actionBarTitleView
        if (actionBarTitleView != null) actionBarTitleView.ellipsize = TextUtils.TruncateAt.END

        // Without a review, only the title ellipsizing above takes effect.
        if (carReviewDetailDTO != null) {
            updateImage()

            (binding.root.findViewById<View>(R.id.tv_heading) as TextView).text =
                carReviewDetailDTO!!.title
            (binding.root.findViewById<View>(R.id.tv_sub_heading) as TextView).text =
                carReviewDetailDTO!!.subTitle
            (binding.root.findViewById<View>(R.id.rtb_rating_car_review) as SimpleRatingBar).rating =
                carReviewDetailDTO!!.overAllRating
            updateRatings()

            // The posted-by line joins four parts with spaces: the posted_by string, the owner,
            // the lbl_on string and createdAt.
            binding.tvDescriptionReviewDetail.text = carReviewDetailDTO!!.description
            (binding.root.findViewById<View>(R.id.tv_posted_by) as TextView).text =
                context.getString(
                    R.string.posted_by
                ) + " " + carReviewDetailDTO!!.owner + " " + context.getString(R.string.lbl_on) + " " + carReviewDetailDTO!!.createdAt
        }
    }

    fun updateRatings() {
        // Copies the five per-category scores onto the module's bars, which setRatingBarIndicator
        // has already made read-only.
        ratingModuleCarReviewBase!!.rtbStyleRating.rating = carReviewDetailDTO!!.ratingStyle
        ratingModuleCarReviewBase!!.rtbFuelEconomyRating.rating = carReviewDetailDTO!!.ratingFuelEconomy
        ratingModuleCarReviewBase!!.rtbComfortRating.rating = carReviewDetailDTO!!.ratingComfort
        ratingModuleCarReviewBase!!.rtbValueForMoneyRating.rating = carReviewDetailDTO!!.ratingValueForMoney
        ratingModuleCarReviewBase!!.rtbPerformanceRating.rating = carReviewDetailDTO!!.ratingPerformance
    }

    fun updateImage() {
        val imageUrl = Util.getProperOriginalPictureUrl(carReviewDetailDTO!!.pictureCarReviewDTO)

        // The spinner is hidden before the image load starts, not when it finishes.
        binding.progressbarSimilarAdsPic.visibility = View.GONE

        ImageLoadingModule.loadImageWithUrlString(imageUrl, binding.ivCarReviewDetailPage)
    }

    /**
     * Empty hook for subclasses. It runs after the rating module exists and before the bars become
     * indicators.
     */
    open fun initUI() {}

    private fun initNonUI() {
        // Built after setContentView, so the layout the module reads from is already in place.
        ratingModuleCarReviewBase = RatingModuleCarReviewBase(context, layoutView)
    }

    private fun trackEventForReadReview() {
        val eventParams = EnumToStringValueHashMap()

        eventParams.put(EventParamKeys.Category, EventParamValues.Car)
        eventParams.put(EventParamKeys.SubCategory, EventParamValues.New)
        // Sends CarModelDetail as the screen name, which differs from the string that
        // getScreenNameForAnalytics returns.
        eventParams.put(EventParamKeys.ScreenName, EventParamValues.CarModelDetail)

        trackEvent(Events.ReadReview, eventParams)
    }

    /**
     * Accepts null and returns this, so calls can be chained.
     */
    fun withCarReviewDetailDTO(carReviewDetailDTO: CarReviewDetailDTO?): CarReviewsDetailScreenActivity {
        this.carReviewDetailDTO = carReviewDetailDTO

        return this
    }

    /**
     * Always returns false. Together with the empty getDataFromServer and resumeState, no data is
     * fetched or restored here.
     */
    override fun firstPageReqFailed(): Boolean {
        return false
    }

    override fun getDataFromServer() {}

    override fun resumeState() {}

    override fun getScreenNameForAnalytics(): String =
        "New/Car/Reviews/MakeModel/Detail"

    companion object {
        const val DEFAULT_HEADING = "Car Review Detail"
    }
}
