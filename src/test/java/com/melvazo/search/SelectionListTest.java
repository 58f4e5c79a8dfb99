/*
 * Drives the used-car filter screen the way a user would. It builds the advanced-search intent,
 * picks Corolla from the make/model list and Lahore from the city list, then applies the filters.
 * The test then builds the search activity from the intent that Apply recorded and checks the
 * result two ways: the filter DTO's slug must carry both picks, and the adapter's ad rows must be
 * exactly one Corolla. The filter screen and the search screen are linked only through the intent
 * captured by the Robolectric shadow application.
 */
package com.melvazo.search;

import static com.melvazo.search.Results.advancedSearch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melvazo.R;
import com.melvazo.activities.car.CarFilterActivity;
import com.melvazo.activities.car.CarSearchActivity;
import com.melvazo.composeActivities.landingSearch.SearchTypes;
import com.melvazo.dto.AdResult;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Selection lists: the advanced search (filter screen) opens the make/model and city
 * lists, read from the app's local database (seeded from the prepackaged database); what is picked
 * becomes the search stubs/api-server answers.
 */
@RunWith(AppTestRunner.class)
public class SelectionListTest extends AppTestCase {

    /** Job: pick make/model and city from the selection lists, then search. */
    @Test
    public void makeModelAndCityPickedFromTheListsBecomeTheSearch() throws Exception {
        // Checking the target class first makes a wrong routing fail here, not later with
        // confusing view-lookup errors.
        Intent advanced = advancedSearch(SearchTypes.UsedCar);
        assertEquals(CarFilterActivity.class.getName(), advanced.getComponent().getClassName());

        CarFilterActivity filters = Robolectric.buildActivity(CarFilterActivity.class, advanced).setup().get();
        settle();
        // Tapping the container opens the make/model list, and pick then selects the row by its
        // visible label.
        filters.findViewById(R.id.multi_selector_ad_info_container).performClick();
        settle();
        pick(filters, "Corolla");
        settle();
        filters.findViewById(R.id.multi_selector_city_container).performClick();
        settle();
        pick(filters, "Lahore");
        settle();

        filters.findViewById(R.id.btn_apply_filters).performClick();
        settle();
        // Robolectric only records the started intent and does not launch it, so the next lines
        // build CarSearchActivity from it by hand.
        Intent search = shadowOf(app).getNextStartedActivity();
        assertEquals(CarSearchActivity.class.getName(), search.getComponent().getClassName());
        CarSearchActivity list = Robolectric.buildActivity(CarSearchActivity.class, search).setup().get();
        settle();
        String slug = list.getFiltersDTO().getUrlSlug();
        // The slug itself is the failure message, so a failed check shows which segment is
        // missing.
        assertTrue(slug, slug.contains("md_corolla") && slug.contains("ct_lahore"));
        List<String> titles = new ArrayList<>();
        // The adapter can hold rows that are not ads, and only AdResult items are collected. For
        // example, a header row plus one AdResult gives a one-element list.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof AdResult) titles.add(((AdResult) item).getTitle());
        }
        // An exact list compare checks the count as well as the title, so a second matching ad
        // would fail the test.
        assertEquals(Arrays.asList("Toyota Corolla Altis 1.6 2019"), titles);
    }
}
