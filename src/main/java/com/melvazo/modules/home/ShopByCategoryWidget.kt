/*
 * Fills a horizontal two-row category grid from the cached browse-more response and keeps a
 * two-page indicator in step with scrolling. initUI must run once before the grid is shown. It
 * wires the adapter, layout and scroll listener.
 */
package com.melvazo.modules.home

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.kingfisher.easyviewindicator.AnyViewIndicator
import com.melvazo.adapters.AutoPartsShopByCategoryAdapter
import com.melvazo.helper.homescreen.BrowseMoreResponseLocalCacheHelper
import com.melvazo.interfaces.OnItemSelectListener

class ShopByCategoryWidget(
    private val context: Context,
    private val rvShopByCategory: androidx.recyclerview.widget.RecyclerView,
    private val shopByCategoryListener: OnItemSelectListener,
    private val horizontalIndicator: AnyViewIndicator
) {
    private lateinit var adapter: AutoPartsShopByCategoryAdapter

    fun initUI() {
        // The category list is passed through as-is and may be null when accessories or
        // byCategories is absent.
        adapter = AutoPartsShopByCategoryAdapter(
            context,
            BrowseMoreResponseLocalCacheHelper.getBrowseMore().accessories?.byCategories,
            shopByCategoryListener,
            rvShopByCategory
        )

        // The page count is fixed at two and does not depend on how many categories arrive.
        horizontalIndicator.setItemCount(2)
        horizontalIndicator.setCurrentPosition(0)
        // With two rows scrolling horizontally, items fill column by column, so eight items span
        // four columns.
        rvShopByCategory.layoutManager = GridLayoutManager(
            context, 2,
            androidx.recyclerview.widget.GridLayoutManager.HORIZONTAL, false
        )
        rvShopByCategory.adapter = adapter
        rvShopByCategory.addOnScrollListener(object :
            androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: androidx.recyclerview.widget.RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                // Updates happen only when scrolling settles, not on every scrolled pixel.
                if (newState == androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE) {
                    // The cast holds because GridLayoutManager extends LinearLayoutManager.
                    // Swapping in another manager type would throw here.
                    val layoutManager =
                        (recyclerView.layoutManager as androidx.recyclerview.widget.LinearLayoutManager)
                    // With the last visible item at position 7, ceil(7/8)-1 gives page 0. At
                    // position 15, ceil(15/8)-1 gives page 1.
                    val position = layoutManager.findLastVisibleItemPosition()
                    // One indicator page per eight items
                    horizontalIndicator.setCurrentPosition(
                        (Math.ceil(position.toDouble() / 8) - 1).toInt()
                    )
                }
            }
        })
    }
}
