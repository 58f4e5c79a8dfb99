package com.melvazo.search;

import static com.melvazo.search.Results.typePrices;
import static com.melvazo.search.Results.searchFromLanding;
import static com.melvazo.search.Results.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melvazo.R;
import com.melvazo.activities.accessory.AccessoryFilterActivity;
import com.melvazo.activities.base.SearchAdListingsActivity;
import com.melvazo.activities.bike.BikeFilterActivity;
import com.melvazo.activities.bike.BikeSearchActivity;
import com.melvazo.composeActivities.searchListings.AccessorySearchActivity;
import com.melvazo.composeActivities.landingSearch.SearchTypes;
import com.melvazo.dto.filters.AccessoryFilters;
import com.melvazo.dto.filters.FilterBase;
import com.melvazo.testing.AppTestCase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * Bike and auto-part filters (issue 6): the results screen's filter button opens the filter screen
 * with the current search; what the user sets there goes back to the results screen in its search
 * slug, and stubs/api-server answers only the matching ads.
 */
@RunWith(RobolectricTestRunner.class)
public class BikeAndPartFilterTest extends AppTestCase {

    /** Job: filter bike results (BikeFilterActivity), here by city. */
    @Test
    public void bikeFilterByCityNarrowsTheResults() throws Exception {
        BikeSearchActivity list = Robolectric.buildActivity(BikeSearchActivity.class, searchFromLanding(SearchTypes.Bike, "")).setup().get();
        settle();
        assertEquals(3, titles(list).size());

        BikeFilterActivity filters = Robolectric.buildActivity(BikeFilterActivity.class, filterIntent(list, BikeFilterActivity.class)).setup().get();
        settle();
        filters.findViewById(R.id.multi_selector_city_container).performClick();
        settle();
        pick(filters, "Karachi");
        settle();
        filters.findViewById(R.id.btn_apply_filters).performClick();
        settle();

        Intent filtered = shadowOf(app).getNextStartedActivity();
        assertEquals(BikeSearchActivity.class.getName(), filtered.getComponent().getClassName());
        String slug = ((FilterBase) filtered.getSerializableExtra("FILTERS_DTO")).getUrlSlug();
        assertTrue(slug, slug.contains("ct_karachi"));
        BikeSearchActivity again = Robolectric.buildActivity(BikeSearchActivity.class, filtered).setup().get();
        settle();
        assertEquals(Arrays.asList("Yamaha YBR 125 2022"), titles(again));
    }

    /** Job: filter part results (AccessoryFilterActivity), here by a price range typed into its fields. */
    @Test
    public void partFilterByPriceNarrowsTheResults() throws Exception {
        AccessoryFilterActivity filters = Robolectric.buildActivity(AccessoryFilterActivity.class,
                filterIntent(partsResults(), AccessoryFilterActivity.class)).setup().get();
        settle();
        typePrices(filters.findViewById(R.id.range_module_price_filter), "1000", "5000");
        filters.findViewById(R.id.btn_apply_filters).performClick();
        settle();

        Intent filtered = shadowOf(app).getNextStartedActivity();
        assertEquals(AccessorySearchActivity.class.getName(), filtered.getComponent().getClassName());
        String slug = ((FilterBase) filtered.getSerializableExtra("FILTERS_DTO")).getUrlSlug();
        assertTrue(slug, slug.contains("pr_1000_5000"));
        AccessorySearchActivity again = Robolectric.buildActivity(AccessorySearchActivity.class, filtered).setup().get();
        settle();
        assertEquals(Arrays.asList("Dashboard Phone Holder", "Waterproof Car Cover (Sedan)"), titles(again));
    }

    /** Job: filter part results by a brand picked from the brand list (a multi-select the server's brands fill). */
    @Test
    public void partFilterByBrandNarrowsTheResults() throws Exception {
        AccessoryFilterActivity filters = Robolectric.buildActivity(AccessoryFilterActivity.class,
                filterIntent(partsResults(), AccessoryFilterActivity.class)).setup().get();
        settle();
        filters.findViewById(R.id.multi_selector_auto_parts_brands).performClick();
        settle();
        pick(filters, "LumaX");
        settle();
        filters.findViewById(R.id.btn_apply_filters).performClick();
        settle();

        Intent filtered = shadowOf(app).getNextStartedActivity();
        String slug = ((FilterBase) filtered.getSerializableExtra("FILTERS_DTO")).getUrlSlug();
        assertTrue(slug, slug.contains("br_lumax"));
        AccessorySearchActivity again = Robolectric.buildActivity(AccessorySearchActivity.class, filtered).setup().get();
        settle();
        assertEquals(Arrays.asList("Dashboard Phone Holder", "LED Headlight Bulbs H4 (Pair)"), titles(again));
    }

    /** A min price typed above the max: the filter screen swaps the two ends, so the search still finds the bikes between them. */
    @Test
    public void aMinPriceAboveTheMaxIsSwapped() throws Exception {
        BikeSearchActivity list = Robolectric.buildActivity(BikeSearchActivity.class, searchFromLanding(SearchTypes.Bike, "")).setup().get();
        settle();
        BikeFilterActivity filters = Robolectric.buildActivity(BikeFilterActivity.class, filterIntent(list, BikeFilterActivity.class)).setup().get();
        settle();
        typePrices(filters.findViewById(R.id.range_module_price_filter), "400000", "200000");
        assertEquals("200000", filters.getFiltersDTO().getPriceMin());
        assertEquals("400000", filters.getFiltersDTO().getPriceMax());
        filters.findViewById(R.id.btn_apply_filters).performClick();
        settle();

        Intent filtered = shadowOf(app).getNextStartedActivity();
        String slug = ((FilterBase) filtered.getSerializableExtra("FILTERS_DTO")).getUrlSlug();
        assertTrue(slug, slug.contains("pr_200000_400000"));
        BikeSearchActivity again = Robolectric.buildActivity(BikeSearchActivity.class, filtered).setup().get();
        settle();
        assertEquals(Arrays.asList("Suzuki GS 150 2021", "Yamaha YBR 125 2022"), titles(again));
    }

    /**
     * The parts results screen as the home search bar's parts search opens it (AccessoriesFreeHandSearchFragment,
     * the View screen), showing all five seed parts.
     */
    private com.melvazo.activities.accessory.AccessorySearchActivity partsResults() throws InterruptedException {
        Intent results = new Intent(app, com.melvazo.activities.accessory.AccessorySearchActivity.class)
                .putExtra("FILTERS_DTO", new AccessoryFilters());
        com.melvazo.activities.accessory.AccessorySearchActivity list =
                Robolectric.buildActivity(com.melvazo.activities.accessory.AccessorySearchActivity.class, results).setup().get();
        settle();
        assertEquals(5, titles(list).size());
        return list;
    }

    /** Taps the results screen's filter button; returns the filter screen's intent it started. */
    private Intent filterIntent(SearchAdListingsActivity list, Class<?> filterScreen) {
        list.findViewById(R.id.btn_select_filters).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(filterScreen.getName(), intent.getComponent().getClassName());
        assertNotNull(intent.getSerializableExtra("FILTERS_DTO"));
        return intent;
    }
}
