package com.melvazo.search;

import static com.melvazo.search.Results.assertOnScreen;
import static com.melvazo.search.Results.titles;
import static com.melvazo.search.Results.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.melvazo.R;
import com.melvazo.activities.base.SearchAdListingsActivity;
import com.melvazo.activities.bike.BikeSearchActivity;
import com.melvazo.activities.car.CarFilterActivity;
import com.melvazo.activities.car.CarSearchActivity;
import com.melvazo.activities.other.SplashScreenActivity;
import com.melvazo.composeActivities.landingSearch.SearchTypes;
import com.melvazo.core.analytics.RemoteConfigHelper;
import com.melvazo.core.keys.RCValues;
import com.melvazo.dto.AdResult;
import com.melvazo.dto.filters.CarFilters;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;
import com.melvazo.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Used-car search: the landing search screen starts the results screen, which loads its
 * pages from stubs/api-server (5 results a page; the seed has 6 active used cars); sort and filter
 * reload the list from the server. Runs on a 360x760dp phone: what the tests find must be drawn there.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
// Drawn natively (text measured as a phone does), one sandbox for the whole class: with a second (legacy) sandbox
// beside it, the class's test JVM died.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarSearchTest extends AppTestCase {

    /** Job: search used cars from the landing search screen and page through the results, as drawn on the screen. */
    @Test
    public void landingSearchOpensResultsThatLoadPageByPage() throws Exception {
        Intent results = searchFromLanding("");
        CarSearchActivity list = Robolectric.buildActivity(CarSearchActivity.class, results).setup().get();
        settle();
        assertEquals(6, list.getTotalCount());
        RecyclerView rows = list.findViewById(R.id.carSearchListViewCustom);
        assertOnScreen(rows);
        assertOnScreen(rowOf(list, "KIA Sportage AWD 2022"));
        // The first row's title is drawn inside the list's visible part, not pushed below it.
        View title = rowOf(list, "KIA Sportage AWD 2022").findViewById(R.id.txtview_ad_title_search_action_item);
        assertEquals("KIA Sportage AWD 2022", ((TextView) title).getText().toString());
        assertOnScreen(title);
        Rect shown = new Rect(), listShown = new Rect();
        title.getGlobalVisibleRect(shown);
        rows.getGlobalVisibleRect(listShown);
        assertTrue(shown + " outside " + listShown, listShown.contains(shown));
        assertTrue("a row is a compact card", rowOf(list, "KIA Sportage AWD 2022").getHeight() < rows.getHeight() / 3);

        // The user scrolls to the end of the list: its scroll listener asks for page 2, whose ad is drawn.
        for (int i = 0; i < 3; i++) {
            rows.scrollBy(0, 5000);
            settle();
        }
        assertEquals(6, titles(list).size());
        assertOnScreen(rowOf(list, "Honda City 1.3 i-VTEC 2017"));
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

    /** Under the new-design test (remote config), a featured car's row is the picture-slider card with its contact buttons, drawn in the list. */
    @Test
    public void aFeaturedCarUnderTheNewDesignShowsTheSliderCard() throws Exception {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of(RCValues.new_feature_design_ab_Test.toString(), (Object) true));
        for (int i = 0; i < 100 && !RemoteConfigHelper.getBoolean(RCValues.new_feature_design_ab_Test.toString()); i++) Thread.sleep(100);
        try {
            CarSearchActivity list = Robolectric.buildActivity(CarSearchActivity.class, searchFromLanding("corolla")).setup().get();
            settle();
            View card = rowOf(list, "Toyota Corolla Altis 1.6 2019").findViewById(R.id.layout_search_row_c);
            assertOnScreen(card.findViewById(R.id.view_pager_ad_detail));
            assertOnScreen(card.findViewById(R.id.txtview_ad_title_search_action_item));
            assertOnScreen(card.findViewById(R.id.ic_call_seller));
        } finally {
            // Off again: the Remote Config stand-in outlives each test's app in the JVM (the start's defaults lack the flag).
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of(RCValues.new_feature_design_ab_Test.toString(), (Object) false));
        }
    }

    /** A search nothing matches shows the no-result row instead of ads. */
    @Test
    public void aSearchWithoutMatchesShowsTheNoResultRow() throws Exception {
        CarSearchActivity list = Robolectric.buildActivity(CarSearchActivity.class, searchFromLanding("ferrari")).setup().get();
        settle();
        assertEquals(0, list.getTotalCount());
        assertTrue(titles(list).isEmpty());
        assertEquals("NO_RESULT_WIDGET", list.getAdapter().getItem(0));
        RecyclerView rows = list.findViewById(R.id.carSearchListViewCustom);
        assertOnScreen(rows.getLayoutManager().findViewByPosition(0));
        assertOnScreen(withText(rows, app.getString(R.string.no_results_text_against_query)));
    }

    /** Job: sort the results (the sort dialog) and filter them (the filter screen). */
    @Test
    public void sortAndFilterReloadTheResults() throws Exception {
        CarSearchActivity list = Robolectric.buildActivity(CarSearchActivity.class, searchFromLanding("")).setup().get();
        settle();

        // The top bar's quick filter chips, sort and filter are on the screen to tap.
        // The chips are not under sort and filter; the user scrolls the chips to reach "Year".
        assertOnScreen(list.findViewById(R.id.chips_group_filters));
        assertOnScreen(list.findViewById(R.id.btn_select_sort_option));
        assertOnScreen(list.findViewById(R.id.btn_select_filters));
        View year = withText(list.findViewById(R.id.chips_group_filters), "Year");
        list.findViewById(R.id.quick_filters_scroll_view).scrollTo(year.getLeft(), 0);
        settle();
        assertOnScreen(year);
        Rect shown = new Rect(), filter = new Rect();
        year.getGlobalVisibleRect(shown);
        list.findViewById(R.id.btn_select_filters).getGlobalVisibleRect(filter);
        assertFalse(shown + " under the filter button " + filter, Rect.intersects(shown, filter));
        list.findViewById(R.id.btn_select_sort_option).performClick();
        ListView options = ShadowDialog.getLatestDialog().findViewById(R.id.lv_items);
        // "Price low to high" (price+asc), the fourth of the vehicle sort options.
        options.performItemClick(options.getAdapter().getView(3, null, options), 3, 3);
        settle();
        assertEquals("price+asc", list.getFiltersDTO().getSortBy());
        // The whole list fits the screen's end, so its scroll listener has page 2 (the dearest car) loaded too.
        assertEquals(Arrays.asList("Suzuki Alto VXL AGS 2022", "Honda City 1.3 i-VTEC 2017", "Toyota Yaris ATIV X CVT 2021",
                "Toyota Corolla Altis 1.6 2019", "Honda Civic Oriel 1.8 2020", "KIA Sportage AWD 2022"), titles(list));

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

    /**
     * The filter screen's colour and body type narrow the results to the cars of both (White and Sedan: the
     * Corolla only), and a model category finds that category's cars (Small: the Alto and the Yaris).
     * The Sort by pill draws its text whole; the colour row shows several colours side by side, each
     * label under its swatch, the picked one's tick over its swatch.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void theFilterScreensColourBodyTypeAndModelCategoryNarrowTheResults() throws Exception {
        CarSearchActivity list = Robolectric.buildActivity(CarSearchActivity.class, searchFromLanding("")).setup().get();
        settle();
        TextView sort = list.findViewById(R.id.btn_select_sort_option);
        assertTrue(sort.getLayout().getHeight() <= sort.getHeight() - sort.getCompoundPaddingTop() - sort.getCompoundPaddingBottom());

        CarFilterActivity filters = openFilters(list);
        tapItem(filters, R.id.multi_selector_body_color_container, "White");
        RecyclerView colours = filters.findViewById(R.id.multi_selector_body_color_container).findViewById(R.id.recycler_view_multi_selection);
        int whole = 0;
        Rect swatch = new Rect(), tick = new Rect();
        for (int i = 0; i < colours.getChildCount(); i++) {
            View item = colours.getChildAt(i);
            if (!item.getGlobalVisibleRect(swatch) || swatch.width() < item.getWidth()) continue;
            whole++;
            assertAbove(item.findViewById(R.id.color_circle), item.findViewById(R.id.color_title));
            View overlay = item.findViewById(R.id.color_circle_overlay);
            assertEquals("White".contentEquals(((TextView) item.findViewById(R.id.color_title)).getText()), overlay.isShown());
            item.findViewById(R.id.color_circle).getGlobalVisibleRect(swatch);
            assertTrue(!overlay.isShown() || overlay.getGlobalVisibleRect(tick) && swatch.contains(tick));
        }
        assertTrue(whole + " colours shown", whole >= 4);
        tapItem(filters, R.id.multi_selector_body_type_container, app.getString(R.string.sedan));
        assertEquals(Arrays.asList("Toyota Corolla Altis 1.6 2019"), titles(applied(filters)));

        list = Robolectric.buildActivity(CarSearchActivity.class, searchFromLanding("")).setup().get();
        settle();
        filters = openFilters(list);
        View category = scrolledTo(filters.findViewById(R.id.scroll_view), filters.findViewById(R.id.multi_selector_model_category_container));
        assertOnScreen(withText(category, app.getString(R.string.lbl_model_category)));
        category.performClick();
        settle();
        pick(filters, app.getString(R.string.category_small));
        settle();
        CarSearchActivity small = applied(filters);
        assertEquals(Arrays.asList("Toyota Yaris ATIV X CVT 2021", "Suzuki Alto VXL AGS 2022"), titles(small));
    }

    /** Taps the filter button of the results; returns the filter screen it opens. */
    private static CarFilterActivity openFilters(CarSearchActivity list) throws InterruptedException {
        list.findViewById(R.id.btn_select_filters).performClick();
        return Screens.open(CarFilterActivity.class, Screens.next(list));
    }

    /** Taps the filter screen's apply button; returns the results screen it opens. */
    private static CarSearchActivity applied(CarFilterActivity filters) throws InterruptedException {
        filters.findViewById(R.id.btn_apply_filters).performClick();
        settle();
        return Screens.open(CarSearchActivity.class, Screens.next(filters));
    }

    /** Scrolls the filter screen to the selector and its list to the item that reads the text, and taps that item. */
    private static void tapItem(CarFilterActivity filters, int selectorId, String text) throws InterruptedException {
        View selector = filters.findViewById(selectorId);
        scrolledTo(filters.findViewById(R.id.scroll_view), selector);
        RecyclerView items = selector.findViewById(R.id.recycler_view_multi_selection);
        for (int i = 0; i < items.getAdapter().getItemCount() && withText(items, text) == null; i++) {
            items.scrollToPosition(i);
            settle();
        }
        View item = withText(items, text);
        assertOnScreen(item);
        while (!item.hasOnClickListeners()) item = (View) item.getParent();
        item.performClick();
        settle();
    }

    /**
     * The car and bike results show their quick-filter chips as they open, drawn whole and clear of sort
     * and filter, without a drag of the chips' strip (whose first two chips are the code's invisible spacers).
     */
    @Test
    public void quickFilterChipsShowAsTheResultsOpen() throws Exception {
        assertAChipShows(Robolectric.buildActivity(CarSearchActivity.class, searchFromLanding("")).setup().get());
        assertAChipShows(Robolectric.buildActivity(BikeSearchActivity.class, Results.searchFromLanding(SearchTypes.Bike, "")).setup().get());
    }

    private void assertAChipShows(SearchAdListingsActivity list) throws InterruptedException {
        settle();
        ViewGroup chips = list.findViewById(R.id.chips_group_filters);
        assertEquals(View.INVISIBLE, chips.getChildAt(0).getVisibility());
        TextView chip = (TextView) chips.getChildAt(2);
        assertEquals(app.getString(R.string.lbl_price_simple), chip.getText().toString());
        assertWholeOnScreen(chip);
        Rect shown = new Rect(), button = new Rect();
        chip.getGlobalVisibleRect(shown);
        for (int id : new int[] {R.id.btn_select_sort_option, R.id.btn_select_filters}) {
            list.findViewById(id).getGlobalVisibleRect(button);
            assertFalse(shown + " under " + button, Rect.intersects(shown, button));
        }
    }

    /** A link on the app's own host, which the manifest claims, opens the results it names (not a web page). */
    @Test
    public void aLinkOnTheAppsOwnHostOpensItsResults() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.melvazo.com/used-cars/search/-/ct_lahore/"))
                .setClassName(app, SplashScreenActivity.class.getName());
        Robolectric.buildActivity(SplashScreenActivity.class, link).setup();
        settle();
        Intent next = shadowOf(app).getNextStartedActivity();
        if (!CarSearchActivity.class.getName().equals(next.getComponent().getClassName())) next = shadowOf(app).getNextStartedActivity();
        CarSearchActivity list = Screens.open(CarSearchActivity.class, next);
        assertEquals(Arrays.asList("KIA Sportage AWD 2022", "Toyota Corolla Altis 1.6 2019"), titles(list));
    }

    /** The row the results list draws for the ad with the title (null while it is not laid out). */
    private static View rowOf(CarSearchActivity list, String title) {
        RecyclerView rows = list.findViewById(R.id.carSearchListViewCustom);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof AdResult && title.equals(((AdResult) item).getTitle())) return rows.getLayoutManager().findViewByPosition(i);
        }
        return null;
    }

    /** The landing search for used cars, with the text searched; returns the results screen's intent it started. */
    private static Intent searchFromLanding(String text) throws InterruptedException {
        Intent next = Results.searchFromLanding(SearchTypes.UsedCar, text);
        assertEquals(CarSearchActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }
}
