package com.melvazo.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melvazo.activities.base.SearchAdListingsActivity;
import com.melvazo.activities.bike.BikeSearchActivity;
import com.melvazo.composeActivities.searchListings.AccessorySearchActivity;
import com.melvazo.composeActivities.landingSearch.SearchScreenActivity;
import com.melvazo.composeActivities.landingSearch.SearchTypes;
import com.melvazo.dto.AdResult;
import com.melvazo.testing.AppTestCase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Bike and auto-part search (issue 6): the landing search screen, opened for bikes or parts, starts
 * that results screen, which shows what stubs/api-server found for the typed text.
 */
@RunWith(RobolectricTestRunner.class)
public class BikeAndPartsSearchTest extends AppTestCase {

    /** Job: search bikes (BikeSearchActivity). */
    @Test
    public void bikeSearchShowsTheMatchingBikes() throws Exception {
        Intent results = searchFromLanding(SearchTypes.Bike, "honda");
        assertEquals(BikeSearchActivity.class.getName(), results.getComponent().getClassName());
        BikeSearchActivity list = Robolectric.buildActivity(BikeSearchActivity.class, results).setup().get();
        settle();
        assertEquals(Arrays.asList("Honda CD 70 2023"), titles(list));

        // All bikes: the seed's three active ones, newest first.
        BikeSearchActivity all = Robolectric.buildActivity(BikeSearchActivity.class, searchFromLanding(SearchTypes.Bike, "")).setup().get();
        settle();
        assertEquals(Arrays.asList("Suzuki GS 150 2021", "Yamaha YBR 125 2022", "Honda CD 70 2023"), titles(all));
    }

    /** Job: search auto parts (AccessorySearchActivity, the Compose one). */
    @Test
    public void partsSearchShowsTheMatchingParts() throws Exception {
        Intent results = searchFromLanding(SearchTypes.Autostore, "cloth");
        assertEquals(AccessorySearchActivity.class.getName(), results.getComponent().getClassName());
        AccessorySearchActivity list = Robolectric.buildActivity(AccessorySearchActivity.class, results).setup().get();
        settle();
        List<String> titles = new ArrayList<>();
        for (AdResult ad : list.getVm().getResults()) titles.add(ad.getTitle());
        assertEquals(Arrays.asList("Microfiber Cleaning Cloth (3 Pack)"), titles);
    }

    /** Opens the landing search as home does (TYPE extra), types the text and searches; returns the intent it started. */
    private Intent searchFromLanding(SearchTypes type, String text) throws InterruptedException {
        Intent intent = new Intent(app, SearchScreenActivity.class).putExtra("TYPE", type);
        SearchScreenActivity search = Robolectric.buildActivity(SearchScreenActivity.class, intent).setup().get();
        settle();
        search.getVm().onSearchQueryChange(text, search);
        search.getVm().onSearch(search);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    private static List<String> titles(SearchAdListingsActivity list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof AdResult) titles.add(((AdResult) item).getTitle());
        }
        return titles;
    }
}
