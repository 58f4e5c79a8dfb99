/*
 * Turns a listing URL into an intent for the car, bike or accessory search screen. The URL is
 * first cut before any text-fragment marker. It is then matched by substring to choose the
 * activity, set the analytics base flow and build a FilterBase. Query parameters read through
 * UrlSlugBreakHelper fill in the sort order and, for accessories, the keyword. URLs matching none
 * of the three return null.
 */
package com.melvazo.factories;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.melvazo.activities.bike.BikeSearchActivity;
import com.melvazo.composeActivities.searchListings.AccessorySearchActivity;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dto.filters.AccessoryFilters;
import com.melvazo.dto.filters.BikeFilters;
import com.melvazo.dto.filters.CarFilters;
import com.melvazo.dto.filters.FilterBase;
import com.melvazo.helper.UrlSlugBreakHelper;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.utils.GAScreenConstants;

public class SearchActivityFactory {

    public static Intent getSearchPageIntent(Context context, String url) {

        try {
            // Strip a text-fragment suffix from the link
            if (url.contains(":~:text=")) {
                // For example, a/used-cars#:~:text=red splits into a/used-cars# and text=red, and
                // only the first part is kept as url.
                String[] arr = url.split(":~:");

                if (arr.length > 1) {
                    Uri.parse(arr[0]);

                    url = arr[0];
                }
            }
        } catch (Exception e) {
            // On any exception url keeps its earlier value and processing continues. A null url
            // still fails later, at the contains calls outside this try.
            DebugHelper.printException(e);
        }

        UrlSlugBreakHelper breakHelper = new UrlSlugBreakHelper();

        breakHelper.setURL(url);

        FilterBase filtersBase = null;
        Intent searchActivity = null;

        // The checks run in this order, so a URL containing both used-cars and accessories opens
        // the car screen.
        if (url.contains("used-cars")) {

            searchActivity = NavigationMediator.getSearchPageIntent(context, "Car");
            GAScreenConstants.setBaseFlow("Buy/Car");
            filtersBase = new CarFilters(url);

        } else if (url.contains("used-bikes")) {

            searchActivity = new Intent(context, BikeSearchActivity.class);
            GAScreenConstants.setBaseFlow("Buy/Bike");
            filtersBase = new BikeFilters(url);

        } else if (url.contains("accessories")) {

            searchActivity = new Intent(context, AccessorySearchActivity.class);
            GAScreenConstants.setBaseFlow("Buy/Accessory");
            filtersBase = new AccessoryFilters(url);

            // Only accessory filters take the q parameter as their keyword.
            String keyword = breakHelper.getParam("q");
            filtersBase.setKeyword(keyword);
        }

        if (filtersBase != null) {

            // A missing sortby becomes an empty string rather than null.
            String sortBy = breakHelper.getParam("sortby");
            if (sortBy != null) {
                filtersBase.setSortBy(sortBy);
            } else {
                filtersBase.setSortBy("");
            }


            // Only URLs without "search" in them are stored as the pretty URL.
            if (!url.contains("search"))
                filtersBase.setPrettyUrl(url);
        }

        if (searchActivity != null) {
            // Copies the base flow set in the branch above into the temporary flow before launch.
            GAScreenConstants.setTempFlow(GAScreenConstants.getBaseFlow());
            searchActivity.putExtra("FILTERS_DTO", filtersBase);
            // setFlags replaces any flags already on the intent, including those on the car intent
            // from NavigationMediator, before CLEAR_TOP is added. NEW_TASK lets a non-activity
            // context start the screen.
            searchActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            searchActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }

        return searchActivity;
    }
}
