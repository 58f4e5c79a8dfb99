/*
 * Binds blog posts into dark-variant list rows and may put banner ads into some of them. Each bind
 * stores the holder's binding in a shared field, and updateUI and its helpers write to that field,
 * so they act on the row bound most recently. A row click passes the row binding, post and
 * position to the listener inherited from the base adapter.
 */
package com.melvazo.modules.home.adapter

import android.view.View

import com.melvazo.R
import com.melvazo.activities.base.BaseRecyclerAdapter
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.databinding.LayoutBlogListingItemDarkVariantBinding
import com.melvazo.dto.blogs.BlogPostDataDTO
import com.melvazo.helper.AdCreationHelper
import com.melvazo.utils.AdUnitIds
import com.melvazo.utils.ImageLoadingModule

class BlogNewsWidgetRecyclerAdapter :
    BaseRecyclerAdapter<BlogPostDataDTO, LayoutBlogListingItemDarkVariantBinding>() {

    private lateinit var binding: LayoutBlogListingItemDarkVariantBinding
    private var shouldShowBannerAds = false

    override val layout: Int
        get() = R.layout.layout_blog_listing_item_dark_variant

    override fun onBindViewHolder(
        holder: BaseViewHolder<LayoutBlogListingItemDarkVariantBinding>,
        position: Int,
    ) {
        binding = holder.binding
        val dto = items[position]
        updateUI(dto, position, shouldShowBannerAds)
        holder.binding.root.setOnClickListener {
            listener?.invoke(holder.binding, dto, position)
        }
    }

    fun updateUI(blogPost: BlogPostDataDTO, position: Int, shouldShowBannerAds: Boolean) {
        binding.tvBlogTitle.text = blogPost.title
        binding.tvBlogShortContent.text = blogPost.shortContent
        if (!ValueVerificationHelper.isValueMissing(blogPost.date)) {
            binding.tvBlogDate.text = blogPost.date
            binding.tvBlogDate.visibility = View.VISIBLE
        } else {
            binding.tvBlogDate.visibility = View.GONE
        }
        showImage(blogPost.mediumImage)
        showBannerAds(position, shouldShowBannerAds)
        binding.tvBlogTitle.tag = position
    }

    fun isItemAnAd(position: Int) = certainIntervalPassed(position, 8)

    /**
     * True for positive multiples of diviser; with 8, positions 8 and 16 qualify, but 0 and 12 do
     * not.
     */
    fun certainIntervalPassed(position: Int, diviser: Int): Boolean {
        return position % diviser == 0 && position != 0
    }

    /**
     * Picks one of four ad unit keys for each block of eight rows: position 8 gives 1, 16 gives 2,
     * and 32 wraps back to 0.
     */
    fun getAdHashPosition(position: Int): Int {
        return (position / 8) % 4
    }


    fun showBannerAds(position: Int, shouldShowBannerAd: Boolean) {
        // Row 0 gets the small top banner, later multiples of eight get a large banner, and every
        // other row hides its ad container.
        when {
            position == 0 && shouldShowBannerAd -> {
                prepareAdUnit()
                binding.llMobileAd.llAdContainer.addView(
                    AdCreationHelper.getBanner(
                        binding.root.context,
                        AdUnitIds.MELVAZO_MOBILEAPP_BLOG_TOPBANNER_320X50
                    )
                )
            }
            isItemAnAd(position) && shouldShowBannerAd -> {
                prepareAdUnit()
                binding.llMobileAd.llAdContainer.addView(
                    AdCreationHelper.getLargeBanner(
                        binding.root.context,
                        AdUnitIds.HASH_MAP_BLOG[getAdHashPosition(position)]!!
                    )
                )
            }
            else -> {
                //hide ad unit layout here
                binding.llMobileAd.llAdContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Removing the views left from an earlier bind keeps a recycled row from stacking a second
     * banner, and the container is made visible again after an earlier bind hid it.
     */
    fun prepareAdUnit() {
        binding.llMobileAd.llAdContainer.visibility = View.VISIBLE
        binding.llMobileAd.llAdContainer.removeAllViews()
    }

    /**
     * A null URL clears the image, so a recycled row does not keep the previous post's picture.
     */
    fun showImage(displayPic: String?) {
        if (displayPic != null) {
            ImageLoadingModule.loadImageWithUrlString(displayPic, binding.ivNewCarModelImage)
        } else {
            binding.ivNewCarModelImage.setImageDrawable(null)
        }
    }

    companion object
}
