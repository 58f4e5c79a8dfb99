/*
 * Drives the results screen's price quick filter end to end on a fixed phone-sized screen. The
 * chip helper finds the price chip by its visible label. Clicking it adds a range sheet, which the
 * test finds among the activity's fragments. The test checks the sheet's layout, types a price
 * range and applies it. After settling, it checks the total count, the listed titles and the
 * minimum price stored in the activity's filters against the server's answer.
 */
package com.melvazo.search;

import static com.melvazo.search.Results.typePrices;
import static com.melvazo.search.Results.searchFromLanding;
import static com.melvazo.search.Results.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melvazo.BottomSheets.QuickFilterRangeBottomSheet;
import com.melvazo.R;
import com.melvazo.activities.car.CarSearchActivity;
import com.melvazo.composeActivities.landingSearch.SearchTypes;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * Quick filters of the results screen: a quick filter chip opens the range sheet, whose
 * range slider fields set the range; applying it reloads the results from stubs/api-server.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class QuickFiltersTest extends AppTestCase {

    /** Job: filter results with the price quick filter and its range slider. */
    @Test
    public void thePriceQuickFilterNarrowsTheResults() throws Exception {
        CarSearchActivity list = Robolectric.buildActivity(CarSearchActivity.class, searchFromLanding(SearchTypes.UsedCar, "")).setup().get();
        settle();
        // The unfiltered count of 6 is the baseline, so the drop to 3 after applying shows the
        // filter took effect.
        assertEquals(6, list.getTotalCount());

        chip(list, app.getString(R.string.lbl_price_simple)).performClick();
        settle();
        // The loop keeps the last sheet of this type among the fragments; with none, sheet stays
        // null and the assertNotNull below fails.
        QuickFilterRangeBottomSheet sheet = null;
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f instanceof QuickFilterRangeBottomSheet) sheet = (QuickFilterRangeBottomSheet) f;
        }
        assertNotNull(sheet);
        // The sheet reads top down: the price range, then its worded Apply button under it, on the screen.
        View range = sheet.requireView().findViewById(R.id.range_module_price_filter);
        TextView apply = sheet.requireView().findViewById(R.id.btn_apply_filters);
        assertEquals(app.getString(R.string.apply), apply.getText().toString());
        assertWholeOnScreen(apply);
        // getLocationOnScreen fills [x, y], so index 1 is each view's top edge.
        int[] r = new int[2], a = new int[2];
        range.getLocationOnScreen(r);
        apply.getLocationOnScreen(a);
        // The height check stops a zero-height range from passing by default. For example, a range
        // with top 400 and height 200 needs Apply's top at 600 or lower on the screen.
        assertTrue("Apply is not under the price range", range.getHeight() > 0 && a[1] >= r[1] + range.getHeight());
        typePrices(sheet.requireView().findViewById(R.id.range_module_price_filter), "2800000", "4900000");
        sheet.requireView().findViewById(R.id.btn_apply_filters).performClick();
        settle();

        assertEquals(3, list.getTotalCount());
        List<String> titles = titles(list);
        // Passing the titles as the message prints the actual list when the count differs.
        assertEquals(titles.toString(), 3, titles.size());
        // Sets compare the titles without regard to the order the adapter lists them.
        assertEquals(new HashSet<>(Arrays.asList("Toyota Corolla Altis 1.6 2019", "Honda City 1.3 i-VTEC 2017",
                "Toyota Yaris ATIV X CVT 2021")), new HashSet<>(titles));
        // The typed minimum is expected back on the activity's filters as the same string.
        assertEquals("2800000", list.getFiltersDTO().getPriceMin());
    }

    /** The quick filter chip with that label. */
    private static View chip(CarSearchActivity list, String label) {
        ViewGroup chips = list.findViewById(R.id.chips_group_filters);
        // Labels are gathered only so the failure message can show every chip that was there.
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < chips.getChildCount(); i++) {
            View chip = chips.getChildAt(i);
            // Each child is cast to TextView, so a child of any other kind throws
            // ClassCastException rather than being skipped.
            labels.add(String.valueOf(((TextView) chip).getText()));
            if (label.contentEquals(((TextView) chip).getText())) return chip;
        }
        // Reached only when no chip's text equals the label; the message lists all the labels
        // seen.
        throw new AssertionError("no " + label + " chip in " + labels);
    }
}
