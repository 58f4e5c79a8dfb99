/*
 * Splits a builder's logo list into ViewPager pages, where each page is a RecyclerView grid
 * holding one slice of the items and filled by its own LogoRecyclerViewGridAdapter. Page size and
 * column count are set once in init: 8 items in 4 columns, or 6 items in 3 columns when the
 * builder asks for featured cells. getCount and getView both depend on that page size.
 * instantiateItem returns the RecyclerView it adds to the container, which is the object
 * isViewFromObject compares against and destroyItem removes.
 */
package com.melvazo.adapters.homescreen

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter

import com.melvazo.R
import com.melvazo.builder.homescreen.browsemore.LogoGridViewWidgetBuilder
import com.melvazo.dto.LogoGridItemDTO

class LogosWidgetContentAdapter(
    val context: Context,
    val logoGridViewWidgetBuilder: LogoGridViewWidgetBuilder
) : PagerAdapter() {
    private var mLayoutInflater: LayoutInflater
    private var items: List<LogoGridItemDTO> = logoGridViewWidgetBuilder.itemsList
    private var ITEMS_PER_PAGE = 8
    private var LOGOS_COLUMN_COUNT = 4

    init {
        mLayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        if (logoGridViewWidgetBuilder.showFeatured) {
            LOGOS_COLUMN_COUNT = 3
            ITEMS_PER_PAGE = 6
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, o: Any): Boolean {
        return view == o
    }

    override fun getCount(): Int {
        val adapterCount = items.size
        // Ceiling division: 17 items at 8 per page give 2 full pages plus 1 for the leftover item,
        // so 3 pages. 16 items give exactly 2, and an empty list gives 0.
        return if (adapterCount == 0) {
            0
        } else if (adapterCount % ITEMS_PER_PAGE == 0) {
            adapterCount / ITEMS_PER_PAGE
        } else {
            adapterCount / ITEMS_PER_PAGE + 1
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return getView(container, position)
    }

    fun getView(viewGroup: ViewGroup, position: Int): View {
        // Page 2 at 8 per page starts at index 16. For 17 items endIndex is clamped to 17, so the
        // last page holds one item.
        val startIndex = position * ITEMS_PER_PAGE
        val ITEMS_PER_PAGE = ITEMS_PER_PAGE
        val endIndex = Math.min(startIndex + ITEMS_PER_PAGE, items.size)
        val itemsPage = items.subList(startIndex, endIndex)
        // attachToRoot is false because the view is added by hand below. The cast assumes the root
        // of layout_recyclerview is a RecyclerView.
        val view = mLayoutInflater.inflate(R.layout.layout_recyclerview, viewGroup, false)
        val recyclerView = view as RecyclerView
        recyclerView.setLayoutManager(GridLayoutManager(context, LOGOS_COLUMN_COUNT, RecyclerView.VERTICAL,false))
        val adapter = LogoRecyclerViewGridAdapter(
            itemsPage,
            logoGridViewWidgetBuilder.onClickListener,
            logoGridViewWidgetBuilder.showTitle,
            logoGridViewWidgetBuilder.showFeatured
        )
        recyclerView.setAdapter(adapter)
        viewGroup.addView(recyclerView)
        return recyclerView
    }
}
