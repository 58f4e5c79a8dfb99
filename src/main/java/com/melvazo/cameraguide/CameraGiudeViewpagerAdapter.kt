package com.melvazo.cameraguide

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.facebook.drawee.view.SimpleDraweeView
import com.melvazo.R

class CameraGiudeViewpagerAdapter(
    var context: Context,
    val items: List<CameraGuideViewPagerListItemDTO>
) : PagerAdapter() {

    private val ITEM_VIEW_LAYOUT_PARAMS: LinearLayout.LayoutParams =
        LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f)
    // Each page holds ROWS_COUNT rows of COL_COUNT items
    private val ITEMS_PER_PAGE: Int = 6
    private val ROWS_COUNT: Int = 2
    private val COL_COUNT: Int = 3
    private var mLayoutInflater: LayoutInflater? = null

    init {
        this.mLayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getCount(): Int {
        return getPagesCount(items.size, ITEMS_PER_PAGE)
    }

  /**
   * Ceiling division: 7 items with divider 6 give 2 pages, 0 items give 0 pages.
   */
  fun getPagesCount(itemsCount: Int, divider: Int): Int {
        if (itemsCount == 0) {
            return 0
        }
        return if (itemsCount % divider == 0)
            itemsCount / divider
        else
            itemsCount / divider + 1;
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutMain: LinearLayout = mLayoutInflater?.inflate(R.layout.layout_vertical_linearlayout, container, false) as LinearLayout
        // The page must be added to the container before returning, as destroyItem removes the
        // same object.
        container.addView(layoutMain, 0)
        //We are dividing the list of items into pages, each page will have 6 items (2 rows and each row with 3 items)
        //This code invokes new instance of each row (linear layout) in each pages based on given rows count defined in ROWS_COUNT
        var itemsToBeDisplay: List<CameraGuideViewPagerListItemDTO>
        val startIndex = position * ITEMS_PER_PAGE
        // The last page may be short: with 8 items, page 1 covers indices 6 to 8 and holds 2
        // items.
        val endIndex: Int = Math.min(startIndex + ITEMS_PER_PAGE, items.size)
        itemsToBeDisplay = items.subList(startIndex, endIndex)

        for (rowsIndex in 0 until ROWS_COUNT) {
            layoutMain.addView(getAttributeItemRow(rowsIndex, itemsToBeDisplay, startIndex))
        }
        return layoutMain
    }

    //    This method instantiates the row with given page size, each row item index from item list and each row will have 3 items
    fun getAttributeItemRow(rowsIndex: Int, subList: List<CameraGuideViewPagerListItemDTO>, startingIndexInMainList: Int): View {
        val layoutMain: ViewGroup = mLayoutInflater?.inflate(R.layout.layout_horizontal_linearlayout, null) as ViewGroup

        // Index is relative to the page's sublist: row 1 starts at item 3.
        var itemIndex = rowsIndex * COL_COUNT //This item index carries (item index based on the pagination for particular row)
        var i = 0
        // Stops at the end of the sublist, so a short page leaves its last row partly filled or
        // empty.
        while (i < COL_COUNT && itemIndex < subList.size) {
            val view = mLayoutInflater?.inflate(R.layout.layout_cameraguide_item, null);
            val tvTitle = view?.findViewById<TextView>(R.id.camera_guide_item_text)
            val img = view?.findViewById<SimpleDraweeView>(R.id.camera_guide_item_image)
            val tview_cover: View = view!!.findViewById(R.id.tv_cover)
            var view_blue_border: View = view.findViewById(R.id.view_with_blue_border)

            // Only the very first item of the whole list, on page 0, gets the blue border and
            // cover.
            if (itemIndex == 0 && startingIndexInMainList == 0) {
                view_blue_border.visibility = View.VISIBLE
                tview_cover.visibility = View.VISIBLE
            } else {
                view_blue_border.visibility = View.GONE
                tview_cover.visibility = View.GONE
            }
            img?.setActualImageResource(subList[itemIndex].itemImage)
            tvTitle?.setText(subList[itemIndex].itemText)
            // Shares one weighted params object so each of the three slots takes an equal width.
            layoutMain.addView(view, ITEM_VIEW_LAYOUT_PARAMS)
            i++
            itemIndex++
        }
        return layoutMain
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

}
