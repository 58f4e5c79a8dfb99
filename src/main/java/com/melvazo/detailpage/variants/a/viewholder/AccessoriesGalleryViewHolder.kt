/*
 * Shows an ad's pictures in a swipeable pager with a "page/total" counter, and opens a full-screen
 * carousel when a picture is tapped. updateUI builds a new adapter on each call and adds a video
 * thumbnail in front when the ad has a video link. It then either fills the slider or shows a
 * single placeholder image. The setters for the callback, source, contact-layout flag and variant
 * flag should run before updateUI or a tap, because the adapter and the launch extras read these
 * values at those points.
 */
package com.melvazo.detailpage.variants.a.viewholder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.melvazo.R
import com.melvazo.activities.search.AccessoryCarouselActivity
import com.melvazo.adapters.SimpleImageViewPagerAdapter
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.dto.AdResult
import com.melvazo.dto.Picture
import com.melvazo.interfaces.RequestData
import com.melvazo.utils.SearchActivitiesUtil
import com.melvazo.utils.Util

import java.util.ArrayList

class AccessoriesGalleryViewHolder(itemView: View, val context: Context, val adResult: AdResult) : RecyclerView.ViewHolder(itemView) {
    var viewPager: androidx.viewpager.widget.ViewPager? = null
    private var tvPagesCount: TextView? = null

    var picsAdapter: SimpleImageViewPagerAdapter? = null
    var linearLayoutImagesBlock: LinearLayout? = null
    /**
     * True only after real pictures were loaded, and navigation to the carousel requires it.
     */
    var isShowSlider = false
    private var adDetailObject: AdResult? = null

    private var sourceFromIntent = ""

    /**
     * Created once per holder so that updateUI can remove and re-add the same instance.
     */
    private val counterChangePageListener = getCounterChangePageListener()

    init {
        initUI(itemView)
    }

    fun initUI(itemView: View) {
        viewPager = itemView.findViewById(R.id.viewPager)
        tvPagesCount = itemView.findViewById(R.id.tvPicturesCounter)
    }

    /**
     * Does nothing when the ad or its pictures are null, leaving the previous adapter in place.
     * currentPictureIndex is applied after the adapter is set, and when there is a video the
     * thumbnail is at index 0.
     */
    fun updateUI(adDetailObject: AdResult?, currentPictureIndex: Int) {
        DebugHelper.printData("new detail : setPictures called at : " + Util.getTime())
        if (adDetailObject != null && adDetailObject.getPictures() != null) {
            this.adDetailObject = adDetailObject
            var pictures: Array<Picture>? = adDetailObject.pictures

            if (adDetailObject.containsVideoLink()) {
                val youtubeThumbnailObject = SearchActivitiesUtil.getPicturesObjectForYoutubeThumbnail(adDetailObject.videoId)
                if (pictures != null) {
                    val picturesList = ArrayList<Picture>()
                    // The thumbnail goes first, so an ad with 3 pictures shows 4 pages and the
                    // counter starts at 1/4.
                    picturesList.add(youtubeThumbnailObject)
                    picturesList.addAll(pictures.asList())

                    pictures = picturesList.toTypedArray()
                }

            }
            // requestDataCallBack is read here, so setRequestDataCallback must be called before
            // updateUI.
            picsAdapter = SimpleImageViewPagerAdapter(context, requestDataCallBack)
            picsAdapter!!.showingVideoThumbnail(adDetailObject.containsVideoLink())
            if (pictures != null && pictures.isNotEmpty()) {
                showPicsInSlider(pictures)
                // The counter starts at the first page, and onPageSelected updates it on each
                // swipe.
                tvPagesCount!!.text = "1/" + pictures.size
            } else
                hideSlider()

            viewPager!!.adapter = picsAdapter
            viewPager!!.clipChildren = false
            viewPager!!.offscreenPageLimit = 4
            // One counter listener is kept; it is removed before being added again on each call.
            viewPager!!.removeOnPageChangeListener(counterChangePageListener)
            viewPager!!.addOnPageChangeListener(counterChangePageListener)
            viewPager!!.pageMargin = VIEW_PAGER_MARGIN
            viewPager!!.currentItem = currentPictureIndex
        }

    }

    fun getCounterChangePageListener(): androidx.viewpager.widget.ViewPager.OnPageChangeListener {
        return object : androidx.viewpager.widget.ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i2: Int) {}

            override fun onPageSelected(position: Int) {
                // Position is zero-based, so page 0 of 5 shows "1/5". The total comes from
                // whatever adapter the pager holds at that moment.
                val title = (position + 1).toString() + "/" + viewPager?.adapter?.count
                tvPagesCount!!.text = title
            }

            override fun onPageScrollStateChanged(i: Int) {}
        }
    }

    /**
     * Returns a new listener on each access, and the listener reads the pager's current page when
     * it is tapped.
     */
    val pictresViewClickListener: View.OnClickListener
        get() = View.OnClickListener {
            val sliderPosition = viewPager?.currentItem
            navigateToCarouselActivity(sliderPosition!!)
        }

    fun getRespectiveCarouselIntent(): Intent {
        return Intent(context, getCarouselClass())
    }

    /**
     * Only ads whose klass is exactly "AdListing" get a carousel. Any other value, or no ad,
     * returns null, and null blocks navigation.
     */
    fun getCarouselClass(): Class<*>? {
        if (adDetailObject != null) {
            if (adDetailObject!!.klass == "AdListing") {
                return AccessoryCarouselActivity::class.java
            }
        }
        return null
    }

    /**
     * Does nothing while the placeholder is shown or when no carousel class applies. The bundle
     * carries the start page, the title, the ad's own pictures array, the whole ad and the flags
     * set through the setters. FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing
     * carousel in the task.
     */
    fun navigateToCarouselActivity(sliderPosition: Int) {
        DebugHelper.printData("detailPageGallery navigateToCarouselActivity called for sliderposition : $sliderPosition")
        if (isShowSlider && getCarouselClass() != null) {
            DebugHelper.printData("detailPageGallery isShowSlider true navigateToCarouselActivity called for sliderposition : $sliderPosition")
            logEventForNavigationToCarousalActivity()
            val intent = getRespectiveCarouselIntent()
            val bundle = Bundle()
            bundle.putInt("sliderStartPoition", sliderPosition)
            bundle.putString("PICTURE_TITLE_PREFIX", adDetailObject!!.title)
            bundle.putSerializable("pictures", adDetailObject!!.pictures)
            bundle.putSerializable("carousal_ad_detail_object", adDetailObject)
            bundle.putBoolean("SHOW_VARIANT_B", showingVariantB)

            bundle.putString(EventParamKeys.Source.toString(), sourceFromIntent)

            bundle.putBoolean("SHOULD_SHOW_CONTACT_LAYOUT", shouldShowContactLayout)
            intent.putExtras(bundle)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }
    }

    fun hideSlider() {
        isShowSlider = false
        val demoImages = arrayOf(Picture(DRAWABLE_PREFIX + R.drawable.detail_page_other_images_background, ""))
        picsAdapter!!.setPictures(demoImages)
    }

    fun showPicsInSlider(objPictures: Array<Picture>?) {
        isShowSlider = true
        // Image taps go to pictresViewClickListener, which opens the carousel at the current page.
        picsAdapter!!.setPictures(objPictures)
        picsAdapter!!.setImageClickListener(pictresViewClickListener)
        viewPager!!.visibility = View.VISIBLE
    }

    /**
     * Registers an extra listener alongside the counter, and updateUI does not remove this one
     * before re-adding.
     */
    fun setPictureChangeListener(picturePageChangeListener: androidx.viewpager.widget.ViewPager.OnPageChangeListener?) {
        viewPager?.addOnPageChangeListener(picturePageChangeListener!!)
    }

    private var shouldShowContactLayout: Boolean = false
    private var requestDataCallBack: RequestData? = null
    private var showingVariantB: Boolean = false

    fun setRequestDataCallback(requestData: RequestData?) {
        requestDataCallBack = requestData
    }

    fun setShouldShowContactLayout(shouldShowContactLayout: Boolean) {
        this.shouldShowContactLayout = shouldShowContactLayout
    }

    fun showingVariantB(showingVariantB: Boolean) {
        this.showingVariantB = showingVariantB
    }

    fun setAdDetailObject(adDetailObject: AdResult?) {
        this.adDetailObject = adDetailObject
    }

    fun logEventForNavigationToCarousalActivity() {
    }

    fun setSourceFromIntent(source: String) {
        sourceFromIntent = source
    }

    companion object {
        /**
         * Page gap applied through ViewPager.pageMargin, which takes a value in pixels.
         */
        private val VIEW_PAGER_MARGIN = 12
        private val DRAWABLE_PREFIX = "drawable://"

    }
}
