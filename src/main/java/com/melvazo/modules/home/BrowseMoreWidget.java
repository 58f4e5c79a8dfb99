/*
 * Binds a home-screen "browse more" widget to an already inflated view. It looks up the tab strip,
 * title, pager and indicator, creates one tab per entry of the builder's tab map, and shows the
 * first entry's content in the pager. Selecting a tab records an analytics event and replaces the
 * pager adapter with one built for that tab's tag. The selection listener is kept in a field, so a
 * repeated initUI can detach the previous one and destroy can detach it before dropping the
 * context and view.
 */
package com.melvazo.modules.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melvazo.R;
import com.melvazo.adapters.homescreen.BrowseMoreWidgetContentAdapter;
import com.melvazo.analytics.AnalyticsTrackerKt;
import com.melvazo.builder.homescreen.browsemore.BrowseMoreTabBuilder;
import com.melvazo.builder.homescreen.browsemore.BrowseMoreWidgetBuilder;
import com.melvazo.core.analytics.EventParamKeys;
import com.melvazo.core.analytics.EventParamValues;
import com.melvazo.core.analytics.Events;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.libs.EnumToStringValueHashMap;
import com.melvazo.modules.ScrollingViewPagerIndicatorModule;
import com.melvazo.utils.Util;

import java.util.Map;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public class BrowseMoreWidget {

    public TabLayout tabLayout;

    public ScrollingPagerIndicator tabsIndicator;
    public ViewPager viewPager;
    public TextView tvWidgetTitle;
    public Context context;
    public View view;
    /**
     * Kept across calls so that initUI and destroy can remove exactly the listener added earlier.
     * Without it, repeated initUI calls would stack listeners, and each one would rebuild the
     * pager on a single tap.
     */
    public TabLayout.OnTabSelectedListener tabSelectedListener;

    public BrowseMoreWidget(Context context, View view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Delegates wholly to initUI, so every update looks up the views again and rebuilds all tabs.
     */
    public void updateUI(BrowseMoreWidgetBuilder browseMoreWidgetItem) {
        initUI(browseMoreWidgetItem);

    }

    /**
     * Any exception, such as a null tab map or a view id absent from the layout, is caught and
     * only printed, which can leave the widget partly bound.
     */
    public final void initUI(BrowseMoreWidgetBuilder browseMoreWidgetBuilder) {
        try {

            tabLayout = view.findViewById(R.id.tab_layout_browse_more_widget);
            tvWidgetTitle = view.findViewById(R.id.tv_browse_more_widget_title);

            tvWidgetTitle.setText(browseMoreWidgetBuilder.getWidgetTitle());

            tabLayout.setVisibility(View.VISIBLE);

            Map<String, BrowseMoreTabBuilder> map = browseMoreWidgetBuilder.getBrowseMoreTabsData();

            // Clearing first stops rebuilt tabs from being appended after those of an earlier
            // call. Tab order follows the map's key iteration order.
            tabLayout.removeAllTabs();
            for (String key : map.keySet()) {
                BrowseMoreTabBuilder tabBuilder = map.get(key);
                // The tab name serves as both the visible text and the tag, and the tag is what
                // onTabSelected hands to the adapter as its key.
                TabLayout.Tab tab = getNewTab(tabBuilder.getTabName(), tabBuilder.getTabName(), tabLayout);
                tabLayout.addTab(tab);

            }
            if (tabSelectedListener != null) {
                tabLayout.removeOnTabSelectedListener(tabSelectedListener);
            }
            tabSelectedListener = getTabSelectedListener(browseMoreWidgetBuilder);
            tabLayout.addOnTabSelectedListener(tabSelectedListener);

            // The tabs were added before the listener was attached, so TabLayout's automatic
            // selection of the first added tab fires no callback. The first entry's content is
            // therefore loaded explicitly below.
            tabsIndicator = view.findViewById(R.id.scrolling_indicator_browse_more_widget_recyclerview);
            viewPager = view.findViewById(R.id.browse_more_widget_pager);

            DebugHelper.printData("browse initUI called at " + Util.getTime());

            // With an empty map, the pager and indicator keep whatever adapter and visibility they
            // already had.
            if (!browseMoreWidgetBuilder.getBrowseMoreTabsData().isEmpty()) {
                // Takes the first key in map iteration order. For example, a map iterating
                // "Budget" then "Body type" loads "Budget". This path passes the map key, whereas
                // later selections pass the tab-name tag.
                String selectedValue = browseMoreWidgetBuilder.getBrowseMoreTabsData().entrySet().iterator().next().getKey();
                DebugHelper.printData("browse initUI setting adapter at " + Util.getTime() + " for " + selectedValue);
                setBrowseMoreWidgetAdapter(browseMoreWidgetBuilder, selectedValue);
                viewPager.setVisibility(View.VISIBLE);
                tabsIndicator.setVisibility(View.VISIBLE);
            }

        } catch (Exception ex) {
            DebugHelper.printException(ex);
        }
    }

    /**
     * A new adapter is created on every call, and the indicator is reattached so it follows the
     * new adapter's page count.
     */
    public final void setBrowseMoreWidgetAdapter(BrowseMoreWidgetBuilder browseMoreWidgetBuilder, String key) {
        BrowseMoreWidgetContentAdapter adapter = new BrowseMoreWidgetContentAdapter(context, browseMoreWidgetBuilder, key);
        viewPager.setAdapter(adapter);
        tabsIndicator.attachToPager(viewPager, new ScrollingViewPagerIndicatorModule());
    }

    public final TabLayout.Tab getNewTab(String name, String key, TabLayout tabLayout) {
        TabLayout.Tab tab = tabLayout.newTab();
        tab.setText(name);
        tab.setTag(key);
        return tab;
    }

    /**
     * Category and screen are fixed. The tab value is the tab's visible text, passed in by
     * onTabSelected.
     */
    public final Map getParamsForBrowseByEventTrack(String tabName) {

        EnumToStringValueHashMap paramsMap = new EnumToStringValueHashMap();
        paramsMap.put(EventParamKeys.Category, "Car");
        paramsMap.put(EventParamKeys.ScreenName, EventParamValues.Home);
        paramsMap.put(EventParamKeys.Tab, tabName);
        return paramsMap;
    }

    public final TabLayout.OnTabSelectedListener getTabSelectedListener(BrowseMoreWidgetBuilder browseMoreWidgetBuilder) {

        return new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The cast holds because getNewTab always stores a String tag.
                String selectedValue = (String) tab.getTag();

                DebugHelper.printData("browsemore onTabSelected for " + selectedValue + " called at :  " + Util.getTime());

                AnalyticsTrackerKt.trackEvent(Events.BrowseBy, getParamsForBrowseByEventTrack(tab.getText().toString()));

                // Unselect and reselect do nothing, so tapping the current tab neither reloads
                // content nor logs an event.
                setBrowseMoreWidgetAdapter(browseMoreWidgetBuilder, selectedValue);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
    }

    /**
     * Nulls the context and view so the widget stops holding them. A later initUI then fails on
     * the null view inside its try block and only prints the exception.
     */
    public void destroy() {
        if (tabLayout != null) {
            tabLayout.removeOnTabSelectedListener(tabSelectedListener);
        }
        this.context = null;
        this.view = null;
    }
}
