/*
 * Builds one carousel page per HelpCarouselItem. Each page inflates the item binding, sets its
 * image, title and description from resource ids, and adds the root view to the ViewPager's
 * container. That root view also serves as the page's key.
 */
package com.melvazo.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.melvazo.databinding.LayoutHelpWizardCarouselItemBinding
import com.melvazo.dto.HelpCarouselItem

/**
 * Pages of the help carousel: each shows one item's image, title and description (from resources).
 */
class HelpCarouselViewPagerAdapter(
    private val context: Context,
    private val items: List<HelpCarouselItem>
) : PagerAdapter() {

    override fun getCount(): Int = items.size

    /**
     * instantiateItem returns the page root, so a page matches its key only by identity.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = items[position]
        // Inflated without attaching, so the explicit addView below adds it exactly once.
        val binding = LayoutHelpWizardCarouselItemBinding.inflate(LayoutInflater.from(context), container, false)
        binding.ivCarouselItemIcon.setImageResource(item.imageResourceId)
        binding.tvCarouselItemTitle.setText(item.titleResourceId)
        binding.tvCarouselItemDescription.setText(item.descriptionResourceId)
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
