/*
 * Checks that picking a make's "All Toyota Models" row ends make/model selection: no further
 * selection list is shown and no version is set. Applying the filters then starts a search whose
 * FILTERS_DTO extra has a make-only slug (mk_toyota, with no md_ or vr_ segment). The search
 * screen built from that intent lists both Toyota ads, in the order asserted.
 */
package com.melvazo.search;

import static com.melvazo.search.Results.advancedSearch;
import static com.melvazo.search.Results.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melvazo.R;
import com.melvazo.activities.car.CarFilterActivity;
import com.melvazo.activities.car.CarSearchActivity;
import com.melvazo.composeActivities.landingSearch.SearchTypes;
import com.melvazo.dto.filters.CarFilters;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.Arrays;

/**
 * A rule of the make/model selection: a version is asked for only after a specific model;
 * picking a make's "all models" row asks for none, and the search is the whole make.
 */
@RunWith(AppTestRunner.class)
public class SelectionRulesTest extends AppTestCase {

    @Test
    public void allModelsOfAMakeAsksForNoVersion() throws Exception {
        CarFilterActivity filters = Robolectric.buildActivity(CarFilterActivity.class, advancedSearch(SearchTypes.UsedCar)).setup().get();
        settle();
        filters.findViewById(R.id.multi_selector_ad_info_container).performClick();
        settle();
        pick(filters, "All Toyota Models");
        settle();
        // A null shown list means the pick did not open a follow-up list, such as the version
        // list.
        assertNull(shownSelectionList(filters));
        assertNull(filters.getAdInformationForSearch().getVersion());

        filters.findViewById(R.id.btn_apply_filters).performClick();
        settle();
        Intent search = shadowOf(app).getNextStartedActivity();
        // The slug is read straight from the intent extra, before the search screen exists, so
        // this check does not depend on CarSearchActivity.
        String slug = ((CarFilters) search.getSerializableExtra("FILTERS_DTO")).getUrlSlug();
        assertTrue(slug, slug.contains("mk_toyota") && !slug.contains("md_") && !slug.contains("vr_"));
        CarSearchActivity list = Robolectric.buildActivity(CarSearchActivity.class, search).setup().get();
        settle();
        // The order matters: Yaris must come before Corolla for the list compare to pass.
        assertEquals(Arrays.asList("Toyota Yaris ATIV X CVT 2021", "Toyota Corolla Altis 1.6 2019"), titles(list));
    }
}
