package com.melvazo.search;

import static com.melvazo.search.Results.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.activities.car.CarFilterActivity;
import com.melvazo.activities.car.CarSearchActivity;
import com.melvazo.composeActivities.landingSearch.SearchTypes;
import com.melvazo.dto.filters.CarFilters;
import com.melvazo.testing.AppTestCase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/**
 * Used-car search (issue 6): the landing search screen starts the results screen, which loads its
 * pages from stubs/api-server (5 results a page; the seed has 6 active used cars); sort and filter
 * reload the list from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class CarSearchTest extends AppTestCase {

    /** Job: search used cars from the landing search screen and page through the results. */
    @Test
    public void landingSearchOpensResultsThatLoadPageByPage() throws Exception {
        Intent results = searchFromLanding("");
        CarSearchActivity list = Robolectric.buildActivity(CarSearchActivity.class, results).setup().get();
        settle();
        assertEquals(6, list.getTotalCount());
        assertEquals(5, titles(list).size());

        // What the list's scroll listener does when the user nears the end.
        list.performNextOrCurrentPage();
        settle();
        List<String> all = titles(list);
        assertEquals(all.toString(), 6, all.size());
        assertTrue(all.contains("Honda City 1.3 i-VTEC 2017"));
        assertTrue(all.contains("Toyota Corolla Altis 1.6 2019"));
    }

    /** The typed text goes to the server as the keyword; only matching ads come back. */
    @Test
    public void typedKeywordNarrowsTheResults() throws Exception {
        Intent results = searchFromLanding("corolla");
        assertEquals("corolla", ((CarFilters) results.getSerializableExtra("FILTERS_DTO")).getKeyWord());
        CarSearchActivity list = Robolectric.buildActivity(CarSearchActivity.class, results).setup().get();
        settle();
        assertEquals(Arrays.asList("Toyota Corolla Altis 1.6 2019"), titles(list));
    }

    /** A search nothing matches shows the no-result row instead of ads. */
    @Test
    public void aSearchWithoutMatchesShowsTheNoResultRow() throws Exception {
        CarSearchActivity list = Robolectric.buildActivity(CarSearchActivity.class, searchFromLanding("lamborghini")).setup().get();
        settle();
        assertEquals(0, list.getTotalCount());
        assertTrue(titles(list).isEmpty());
        assertTrue(list.getAdapter().contains("NO_RESULT_WIDGET"));
    }

    /** Job: sort the results (the sort dialog) and filter them (the filter screen). */
    @Test
    public void sortAndFilterReloadTheResults() throws Exception {
        CarSearchActivity list = Robolectric.buildActivity(CarSearchActivity.class, searchFromLanding("")).setup().get();
        settle();

        list.findViewById(R.id.btn_select_sort_option).performClick();
        ListView options = ShadowDialog.getLatestDialog().findViewById(R.id.lv_items);
        // "Price low to high" (price+asc), the fourth of the vehicle sort options.
        options.performItemClick(options.getAdapter().getView(3, null, options), 3, 3);
        settle();
        assertEquals("price+asc", list.getFiltersDTO().getSortBy());
        assertEquals(Arrays.asList("Suzuki Alto VXL AGS 2022", "Honda City 1.3 i-VTEC 2017", "Toyota Yaris ATIV X CVT 2021",
                "Toyota Corolla Altis 1.6 2019", "Honda Civic Oriel 1.8 2020"), titles(list));

        list.findViewById(R.id.btn_select_filters).performClick();
        Intent filterIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(CarFilterActivity.class.getName(), filterIntent.getComponent().getClassName());
        CarFilterActivity filters = Robolectric.buildActivity(CarFilterActivity.class, filterIntent).setup().get();
        settle();
        View manual = withText(filters.findViewById(R.id.radio_selection_module_transmission_type_chips), "Manual");
        assertNotNull(manual);
        manual.performClick();
        assertEquals(1, filters.getCarFilters().getTransmissionsList().size());
        filters.findViewById(R.id.btn_apply_filters).performClick();
        settle();

        Intent filtered = shadowOf(app).getNextStartedActivity();
        assertEquals(CarSearchActivity.class.getName(), filtered.getComponent().getClassName());
        String slug = ((CarFilters) filtered.getSerializableExtra("FILTERS_DTO")).getUrlSlug();
        assertTrue(slug, slug.contains("tr_manual"));
        CarSearchActivity again = Robolectric.buildActivity(CarSearchActivity.class, filtered).setup().get();
        settle();
        assertEquals(Arrays.asList("Honda City 1.3 i-VTEC 2017"), titles(again));
    }

    /** The landing search for used cars, with the text searched; returns the results screen's intent it started. */
    private static Intent searchFromLanding(String text) throws InterruptedException {
        Intent next = Results.searchFromLanding(SearchTypes.UsedCar, text);
        assertEquals(CarSearchActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    private static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
