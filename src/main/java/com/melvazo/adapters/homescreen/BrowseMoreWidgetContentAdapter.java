/*
 * Pages one tab's items for a ViewPager. The constructor looks up this tab in the builder's tab
 * map and copies out its item list, column count, items per page and label-only flag. getCount
 * turns the item count into a number of pages by rounding up. instantiateItem cuts out that page's
 * slice and builds a vertical layout of horizontal rows, each holding up to numOfColumns item
 * views. Each item's layout and view holder are chosen by whether it has a logo, then by the
 * label-only flag. A page view is itself the key object, so isViewFromObject and destroyItem work
 * on the view directly.
 */
package com.melvazo.adapters.homescreen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.melvazo.R;
import com.melvazo.builder.homescreen.browsemore.BrowseMoreWidgetBuilder;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dto.homescreen.api.browsemore.BrowseMoreDetails;
import com.melvazo.utils.Util;
import com.melvazo.viewholder.homescreen.BrowseMoreWidgetWithImageViewHolder;
import com.melvazo.viewholder.homescreen.BrowserMoreWidgetViewHolder;

import java.util.List;

public class BrowseMoreWidgetContentAdapter extends PagerAdapter {

    public Context context;
    /**
     * Raw list; getView passes its slices on as BrowseMoreDetails lists without a check, so every
     * element must be a BrowseMoreDetails.
     */
    public List items; // items list of particular tab

    public LayoutInflater mLayoutInflater;
    public String gaEventCategory;
    public String firebaseCategoryLabel;
    /**
     * The default of 4 is always replaced in the constructor by the tab's column count.
     */
    public int numOfColumns = 4;
    public final boolean showLabelOnly;
    //layout parameters
    public static final LinearLayout.LayoutParams ITEM_VIEW_LAYOUT_PARAMS =
            new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);

    //number of items on a page
    public int ITEMS_PER_PAGE;

    /**
     * Built as "<tab> in <widget title>", e.g. "A" in widget "B" gives "A in B"; only the debug
     * log lines use it.
     */
    public final String tabLabel;

    public BrowseMoreWidgetContentAdapter(Context context, BrowseMoreWidgetBuilder browseMoreTabsData,
                                          String tabTitle) {

        DebugHelper.printData("creating BrowseMoreWidgetContentAdapter for key" + tabTitle +
                " at + " + Util.getTime());
        this.context = context;

        // tabTitle must be a key of the builder's tab map; otherwise this lookup gives null and
        // the call on it throws.
        this.numOfColumns = browseMoreTabsData.getBrowseMoreTabsData().get(tabTitle).getNumberOfColumns();

        items = browseMoreTabsData.getBrowseMoreTabsData().get(tabTitle).getItemsList();

        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.gaEventCategory = browseMoreTabsData.getGaEventAction();
        this.firebaseCategoryLabel = browseMoreTabsData.getFirbaseEventCategory();

        showLabelOnly = browseMoreTabsData.getBrowseMoreTabsData().get(tabTitle).getShowLabelOnly();

        ITEMS_PER_PAGE = browseMoreTabsData.getBrowseMoreTabsData().get(tabTitle).getItemsCountOnPage();

        this.tabLabel = tabTitle + " in " + browseMoreTabsData.getWidgetTitle();
    }


    /**
     * @param numberOfItems number of items
     * @param container     number of items per container
     * @return number of containers needed
     */
    public final int getPagesCount(int numberOfItems, int container) {
        // Zero items give zero pages even when container is 0; any other count with a container of
        // 0 throws ArithmeticException at the modulo.
        if (numberOfItems == 0) {
            return 0;
        } else if (numberOfItems % container == 0) {
            return numberOfItems / container;
        } else {
            // Ceiling division: 10 items at 4 per container gives 10 / 4 = 2, plus 1 for the
            // remainder, so 3.
            return numberOfItems / container + 1;
        }
    }


    @Override
    public int getCount() {
        DebugHelper.printData("browsemore tab items size" + tabLabel + "  " + items.size());
        DebugHelper.printData("browsemore tab items_per_const " + tabLabel + "  " + ITEMS_PER_PAGE);
        // For example, 9 items at 6 per page gives 2 pages.
        return getPagesCount(items.size(), ITEMS_PER_PAGE);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key, so a view matches only its own
        // key.
        return view.equals(object);
    }


    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return getView(container, position);
    }

    /**
     * Example: 9 items, 6 per page, position 1 gives start 6 and end min(12, 9) = 9, so the page
     * holds 3 items.
     */
    public final View getView(ViewGroup container, int position) {
        // calculate start index
        int startIndex = position * ITEMS_PER_PAGE;
        //calculate items
        int endIndex = Math.min(startIndex + ITEMS_PER_PAGE, items.size());
        // get particular item list
        List sublist = items.subList(startIndex, endIndex);

        // It is inflated without attaching, so that the next line can insert it at a chosen index.
        LinearLayout layout = (LinearLayout) mLayoutInflater.inflate(R.layout.layout_vertical_linearlayout, container, false);

        // destroyItem removes pages by reference, so this insertion index does not affect removal.
        container.addView(layout, 0);  // add to position 0

        // Rounds up again, this time for rows: 3 items in 4 columns make 1 row, and 5 items make 2
        // rows.
        int pagesCount = getPagesCount(sublist.size(), numOfColumns);   // number of rows

        for (int i = 0; i < pagesCount; i++) {
            layout.addView(getAttributeItemRow(i, sublist));
        }

        return layout;

    }


    /**
     * This method creates the attribute item view and show up the row on particular attribute page variable
     *
     * @param i    number of i'th row
     * @param items the items of the current page
     * @return the view of item to be added in layout at particular position
     */
    public View getAttributeItemRow(int i, List<BrowseMoreDetails> items) {

        LinearLayout rowLayout =
                (LinearLayout) mLayoutInflater.inflate(R.layout.layout_horizontal_linearlayout,
                        null);

        // With the weight sum equal to the column count, each item of weight 1 takes
        // 1/numOfColumns of the width. A short last row of 3 items in 4 columns leaves the last
        // quarter empty instead of stretching.
        rowLayout.setWeightSum(numOfColumns); // numOfColumns items in 1 single row

        // This is the index within the page slice, not the whole list: row 2 with 4 columns starts
        // at index 8.
        int listIndexPerRow = i * numOfColumns;

        // to get attribute item per row numOfColumns item.
        for (int j = 0; j < numOfColumns && listIndexPerRow < items.size(); j++, listIndexPerRow++) {

            View v = null;

            BrowseMoreDetails currentAttributeItem = items.get(listIndexPerRow);

            // The layout chosen here must suit the view holder chosen below; both decisions test
            // the logo in the same way.
            int resId = getResIdForItem(currentAttributeItem);

            v = mLayoutInflater.inflate(resId, null);


            if (!ValueVerificationHelper.isValueMissing(currentAttributeItem.getLogo())) {
                new BrowseMoreWidgetWithImageViewHolder(
                                context, v, gaEventCategory, firebaseCategoryLabel)
                        .updateUI(items.get(listIndexPerRow));
            } else {
                new BrowserMoreWidgetViewHolder(
                                context, v, gaEventCategory, firebaseCategoryLabel, showLabelOnly)
                        .updateUI(items.get(listIndexPerRow));
            }

            // One static params object is shared by all item views. It gives zero width with
            // weight 1, so the width comes from the weight sum.
            rowLayout.addView(v, ITEM_VIEW_LAYOUT_PARAMS);
        }
        return rowLayout;
    }

    /**
     * A logo always selects the image card, whatever showLabelOnly says. Without a logo, the flag
     * picks the label-only layout or the font-icon layout.
     */
    public final int getResIdForItem(BrowseMoreDetails item) {
        if (!ValueVerificationHelper.isValueMissing(item.getLogo())) {
            return R.layout.layout_vertical_card_image_and_title_with_elevation;
        } else {
            if (showLabelOnly) {
                return R.layout.layout_browse_more_widget_item_label;
            } else {
                return R.layout.layout_browser_more_widget_item_with_font_icon;
            }
        }

    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
