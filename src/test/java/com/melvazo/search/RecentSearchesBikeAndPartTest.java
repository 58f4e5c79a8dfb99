package com.melvazo.search;

import static com.melvazo.search.Results.advancedSearch;
import static com.melvazo.search.Results.typePrices;
import static com.melvazo.search.Results.openLanding;
import static com.melvazo.search.Results.searchFromLanding;
import static com.melvazo.search.Results.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.activities.accessory.AccessoryFilterActivity;

import com.melvazo.activities.bike.BikeSearchActivity;
import com.melvazo.activities.recentsearch.AccessoryRecentSearches;
import com.melvazo.activities.recentsearch.BikeRecentSearches;
import com.melvazo.activities.recentsearch.RecentSearches;
import com.melvazo.composeActivities.landingSearch.SearchScreenActivity;
import com.melvazo.composeActivities.landingSearch.SearchTypes;
import com.melvazo.composeActivities.searchListings.AccessorySearchActivity;
import com.melvazo.dto.filters.FilterBase;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * Bike and part recent searches: a bike or part search that loaded is kept as a recent
 * search; the landing search's "see all" opens that kind's recent searches screen, whose row
 * reopens the results screen with the same search.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class RecentSearchesBikeAndPartTest extends AppTestCase {

    /** Job: reopen a recent bike search (BikeRecentSearches). */
    @Test
    public void aBikeSearchIsReopenedFromRecentSearches() throws Exception {
        Robolectric.buildActivity(BikeSearchActivity.class, searchFromLanding(SearchTypes.Bike, "honda")).setup();
        settle();

        Intent reopened = reopenFirstRecent(SearchTypes.Bike, BikeRecentSearches.class, null);
        assertEquals(BikeSearchActivity.class.getName(), reopened.getComponent().getClassName());
        assertEquals("honda", ((FilterBase) reopened.getSerializableExtra("FILTERS_DTO")).getKeyWord());
        BikeSearchActivity list = Robolectric.buildActivity(BikeSearchActivity.class, reopened).setup().get();
        settle();
        assertEquals(Arrays.asList("Honda CD 70 2023"), titles(list));
    }

    /** Job: reopen a recent part search (AccessoryRecentSearches): one applied on the parts filter screen. */
    @Test
    public void aPartSearchIsReopenedFromRecentSearches() throws Exception {
        Intent advanced = advancedSearch(SearchTypes.Autostore);
        assertEquals(AccessoryFilterActivity.class.getName(), advanced.getComponent().getClassName());
        AccessoryFilterActivity filters = Robolectric.buildActivity(AccessoryFilterActivity.class, advanced).setup().get();
        settle();
        typePrices(filters.findViewById(R.id.range_module_price_filter), "1000", "5000");
        filters.findViewById(R.id.btn_apply_filters).performClick();
        settle();
        shadowOf(app).getNextStartedActivity();

        // Its row on "see all" reads the parts' price range in rupees (not in lacs), as the landing's row does.
        Intent reopened = reopenFirstRecent(SearchTypes.Autostore, AccessoryRecentSearches.class, "1000 - 5000");
        assertEquals(AccessorySearchActivity.class.getName(), reopened.getComponent().getClassName());
        AccessorySearchActivity list = Robolectric.buildActivity(AccessorySearchActivity.class, reopened).setup().get();
        settle();
        assertEquals(Arrays.asList("Dashboard Phone Holder", "Waterproof Car Cover (Sedan)"), titles(list));
    }

    /** Job: a part keyword search from the landing search is kept as a recent search, which reopens it. */
    @Test
    public void aPartKeywordSearchIsReopenedFromRecentSearches() throws Exception {
        Robolectric.buildActivity(AccessorySearchActivity.class, searchFromLanding(SearchTypes.Autostore, "led")).setup();
        settle();

        Intent reopened = reopenFirstRecent(SearchTypes.Autostore, AccessoryRecentSearches.class, null);
        assertEquals("led", ((FilterBase) reopened.getSerializableExtra("FILTERS_DTO")).getKeyWord());
        AccessorySearchActivity list = Robolectric.buildActivity(AccessorySearchActivity.class, reopened).setup().get();
        settle();
        assertEquals(Arrays.asList("LED Headlight Bulbs H4 (Pair)"), titles(list));
    }

    /** Nothing searched yet: the recent searches screen shows no rows, and reads only that none were found. */
    @Test
    public void withoutSearchesTheRecentSearchesScreenIsEmpty() throws Exception {
        SearchScreenActivity landing = openLanding(SearchTypes.Bike);
        landing.getVm().onSeeAllRecent(landing);
        Intent all = shadowOf(app).getNextStartedActivity();
        BikeRecentSearches recent = Robolectric.buildActivity(BikeRecentSearches.class, all).setup().get();
        settle();
        assertEquals(0, recent.getRecentSearchAdapter().getCount());
        TextView title = recent.findViewById(R.id.no_result_title);
        assertEquals(app.getString(R.string.no_recent_searches_found), title.getText().toString());
        assertWholeOnScreen(title);
        assertEquals("", ((TextView) recent.findViewById(R.id.no_result_description)).getText().toString());
    }

    /**
     * The landing search's "see all" opens the recent searches screen; its first row (reading the price, when one is
     * given) is tapped.
     */
    private Intent reopenFirstRecent(SearchTypes type, Class<? extends RecentSearches> screen, String price) throws InterruptedException {
        SearchScreenActivity landing = openLanding(type);
        landing.getVm().onSeeAllRecent(landing);
        Intent all = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), all.getComponent().getClassName());
        RecentSearches recent = Robolectric.buildActivity(screen, all).setup().get();
        settle();
        assertTrue(recent.getAdapterViewRecentSearches().getChildCount() > 0);
        if (price != null) {
            TextView shown = recent.getAdapterViewRecentSearches().getChildAt(0).findViewById(R.id.priceLbl);
            assertEquals(price, shown.getText().toString().trim());
            assertTrue(shown.isShown() && shown.getWidth() > 0);
        }
        recent.getAdapterViewRecentSearches().getChildAt(0).performClick();
        Intent reopened = shadowOf(app).getNextStartedActivity();
        assertNotNull(reopened);
        assertTrue(recent.isFinishing());
        return reopened;
    }
}
