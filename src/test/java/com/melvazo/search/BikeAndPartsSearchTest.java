package com.melvazo.search;

import static com.melvazo.search.Results.searchFromLanding;
import static com.melvazo.search.Results.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.compose.ui.geometry.Rect;

import com.melvazo.R;
import com.melvazo.activities.bike.BikeSearchActivity;
import com.melvazo.composeActivities.searchListings.AccessorySearchActivity;
import com.melvazo.composeActivities.landingSearch.SearchTypes;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;
import com.melvazo.testing.ComposeTaps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Bike and auto-part search: the landing search screen, opened for bikes or parts, starts
 * that results screen, which shows what stubs/api-server found for the typed text.
 */
@RunWith(AppTestRunner.class)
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
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void partsSearchShowsTheMatchingParts() throws Exception {
        Intent results = searchFromLanding(SearchTypes.Autostore, "cloth");
        assertEquals(AccessorySearchActivity.class.getName(), results.getComponent().getClassName());
        AccessorySearchActivity list = Robolectric.buildActivity(AccessorySearchActivity.class, results).setup().get();
        settle();
        assertEquals(Arrays.asList("Microfiber Cleaning Cloth (3 Pack)"), titles(list));
        // The store part's row reads its shipping as the cart charges it (PKR 150), not Free.
        View window = list.getWindow().getDecorView();
        Rect shipping = ComposeTaps.shownTextBounds(window, "PKR 150");
        assertTrue(shipping.toString(), shipping.getTop() >= 0 && shipping.getBottom() <= window.getHeight());
        assertFalse(ComposeTaps.shownTexts(window).toString(), ComposeTaps.shownTexts(window).contains(app.getString(R.string.lbl_free)));

        // A search that finds nothing reads "No results" once, then its sentence.
        AccessorySearchActivity none = Robolectric.buildActivity(AccessorySearchActivity.class, searchFromLanding(SearchTypes.Autostore, "zzqx")).setup().get();
        settle();
        List<String> shown = ComposeTaps.shownTexts(none.findViewById(android.R.id.content));
        assertEquals(shown.toString(), 1, Collections.frequency(shown, "No results"));
        assertTrue(shown.toString(), shown.contains("Nothing matches your search. Try other words or fewer filters."));
    }
}
