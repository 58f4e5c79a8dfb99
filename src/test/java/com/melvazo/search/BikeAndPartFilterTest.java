package com.melvazo.search;

import static com.melvazo.search.Results.assertOnScreen;
import static com.melvazo.search.Results.typePrices;
import static com.melvazo.search.Results.searchFromLanding;
import static com.melvazo.search.Results.titles;
import static com.melvazo.search.Results.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.compose.ui.geometry.Rect;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;

import com.melvazo.R;
import com.melvazo.activities.accessory.AccessoryFilterActivity;
import com.melvazo.activities.base.SearchAdListingsActivity;
import com.melvazo.activities.bike.BikeFilterActivity;
import com.melvazo.activities.bike.BikeSearchActivity;
import com.melvazo.activities.car.CarFilterActivity;
import com.melvazo.activities.car.CarSearchActivity;
import com.melvazo.composeActivities.searchListings.AccessorySearchActivity;
import com.melvazo.composeActivities.landingSearch.SearchTypes;
import com.melvazo.dto.filters.AccessoryFilters;
import com.melvazo.dto.filters.FilterBase;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;
import com.melvazo.testing.ComposeTaps;
import com.melvazo.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Bike and auto-part filters: the results screen's filter button opens the filter screen
 * with the current search; what the user sets there goes back to the results screen in its search
 * slug, and stubs/api-server answers only the matching ads.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class BikeAndPartFilterTest extends AppTestCase {

    /** Job: filter bike results (BikeFilterActivity), here by city. Drawn natively: the picked chip's height is the drawn text's. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void bikeFilterByCityNarrowsTheResults() throws Exception {
        BikeSearchActivity list = Robolectric.buildActivity(BikeSearchActivity.class, searchFromLanding(SearchTypes.Bike, "")).setup().get();
        settle();
        assertEquals(3, titles(list).size());

        BikeFilterActivity filters = Robolectric.buildActivity(BikeFilterActivity.class, filterIntent(list, BikeFilterActivity.class)).setup().get();
        settle();
        // The City row ends in its pick hint, drawn; the user taps it to pick a city.
        View city = filters.findViewById(R.id.multi_selector_city_container);
        ImageView hint = city.findViewById(R.id.endIconForHintView);
        assertNotNull("City shows no control to pick one", hint.getDrawable());
        assertWholeOnScreen(hint);
        tapOnScreen(hint);
        settle();
        pick(filters, "Karachi");
        settle();
        // The picked city is drawn as a chip under the City field, followed by the worded "select more" item;
        // the chip's close icon removes it, and the city picked again is what the filter applies.
        ViewGroup chips = city.findViewById(R.id.chips_group);
        Chip picked = (Chip) chips.getChildAt(0);
        assertEquals("Karachi", picked.getText().toString());
        assertWholeOnScreen(picked);
        View label = city.findViewById(R.id.tv_selection_label_nomral);
        assertTrue("the chip is not under the City label", top(picked) >= top(label) + label.getHeight());
        View more = chips.getChildAt(1);
        assertEquals(app.getString(R.string.select_more), ((TextView) ((ViewGroup) more).getChildAt(0)).getText().toString());
        assertWholeOnScreen(more);
        picked.performCloseIconClick();
        settle();
        assertEquals(0, chips.getChildCount());
        city.performClick();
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

    /**
     * The car, bike and part filter screens, opened from their results, draw every module with a size in a
     * scroll view whose end the user scrolls to, above Reset and Apply with their labels at the bottom; the vehicle
     * screens' keyword field hints a search of their kind, not of parts. Each screen's modules line up; the
     * parts screen's empty Saved vehicles picker shows its worded control, which opens its list. A row of values (body
     * type, body colour) is followed by the next module, with no empty band under it.
     */
    @Test
    public void filterScreensScrollTheirModulesAboveLabelledResetAndApply() throws Exception {
        CarSearchActivity cars = Robolectric.buildActivity(CarSearchActivity.class, searchFromLanding(SearchTypes.UsedCar, "")).setup().get();
        settle();
        CarFilterActivity car = Robolectric.buildActivity(CarFilterActivity.class, filterIntent(cars, CarFilterActivity.class)).setup().get();
        settle();
        assertModulesScrollAboveTheButtons(car);
        assertModulesLineUp(car);
        assertEquals(app.getString(R.string.honda_city_in_lahore), keywordHint(car));

        BikeSearchActivity bikes = Robolectric.buildActivity(BikeSearchActivity.class, searchFromLanding(SearchTypes.Bike, "")).setup().get();
        settle();
        BikeFilterActivity bike = Robolectric.buildActivity(BikeFilterActivity.class, filterIntent(bikes, BikeFilterActivity.class)).setup().get();
        settle();
        assertModulesScrollAboveTheButtons(bike);
        assertModulesLineUp(bike);
        assertEquals(app.getString(R.string.honda_cd_70_in_lahore), keywordHint(bike));

        AccessoryFilterActivity part = Robolectric.buildActivity(AccessoryFilterActivity.class,
                filterIntent(partsResults(), AccessoryFilterActivity.class)).setup().get();
        settle();
        assertModulesScrollAboveTheButtons(part);
        assertModulesLineUp(part);
        tapAdd(part, R.id.saved_vehicle_selector_filter);
    }

    /** Job: filter part results (AccessoryFilterActivity), here by a price range typed into its fields. */
    @Test
    public void partFilterByPriceNarrowsTheResults() throws Exception {
        com.melvazo.activities.accessory.AccessorySearchActivity parts = partsResults();
        // The parts are compact cards drawn in the list, under the filter button; the store card above them is tappable.
        RecyclerView rows = parts.findViewById(R.id.carSearchListViewCustom);
        View title = withText(rows, "Dashboard Phone Holder");
        assertOnScreen(title);
        assertTrue("a row is a compact card", rows.findContainingItemView(title).getHeight() < rows.getHeight() / 3);
        assertOnScreen(parts.findViewById(R.id.card));
        assertOnScreen(parts.findViewById(R.id.btn_select_filters));
        AccessoryFilterActivity filters = Robolectric.buildActivity(AccessoryFilterActivity.class,
                filterIntent(parts, AccessoryFilterActivity.class)).setup().get();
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

    /** A part's min price erased down to its unit ("2.50 lacs" to "lacs") reads as no minimum. */
    @Test
    public void aPartMinPriceErasedToItsUnitIsNoMinimum() throws Exception {
        AccessoryFilterActivity filters = Robolectric.buildActivity(AccessoryFilterActivity.class,
                filterIntent(partsResults(), AccessoryFilterActivity.class)).setup().get();
        settle();
        typePrices(filters.findViewById(R.id.range_module_price_filter), "lacs", "5000");
        assertEquals("0", filters.getFiltersDTO().getPriceMin());
        assertEquals("5000", filters.getFiltersDTO().getPriceMax());
    }

    /** Job: filter part results by a brand picked from the brand list (a multi-select the server's brands fill). */
    @Test
    public void partFilterByBrandNarrowsTheResults() throws Exception {
        AccessoryFilterActivity filters = Robolectric.buildActivity(AccessoryFilterActivity.class,
                filterIntent(partsResults(), AccessoryFilterActivity.class)).setup().get();
        settle();
        tapAdd(filters, R.id.multi_selector_auto_parts_brands);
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

        // The filter reopened from these results reads the brand's name, not its slug.
        tapText(again, app.getString(R.string.filter_results));
        AccessoryFilterActivity reopened = Screens.open(AccessoryFilterActivity.class, shadowOf(app).getNextStartedActivity());
        ViewGroup brands = reopened.findViewById(R.id.multi_selector_auto_parts_brands).findViewById(R.id.chips_group);
        View chip = brands.getChildAt(brands.getChildCount() - 1); // after the group's "+ Select more" first item
        assertEquals("LumaX", ((TextView) chip).getText().toString());
        assertWholeOnScreen(chip);
    }

    /**
     * The parts filter's "Part information" lists the parts' categories (not car makes and models); a
     * category picked there is what the filter applies, and it finds that category's parts. A sub category
     * finds its own parts only (Fog Lights none of the headlights).
     */
    @Test
    public void partInformationListsPartCategoriesAndAPickFindsItsParts() throws Exception {
        UpdateServicesTest.firstStart(app);
        String[][] picks = {{"Headlights", "headlights", "LED Headlight Bulbs H4 (Pair)"}, {"Fog Lights", "fog-lights"}};
        for (String[] sub : picks) {
            AccessoryFilterActivity filters = Robolectric.buildActivity(AccessoryFilterActivity.class,
                    filterIntent(partsResults(), AccessoryFilterActivity.class)).setup().get();
            settle();
            tapAdd(filters, R.id.multi_selector_ad_info_container);
            pick(filters, sub[0]);
            settle();
            filters.findViewById(R.id.btn_apply_filters).performClick();
            settle();

            Intent filtered = shadowOf(app).getNextStartedActivity();
            String slug = ((FilterBase) filtered.getSerializableExtra("FILTERS_DTO")).getUrlSlug();
            assertTrue(slug, slug.contains("ctg_lights") && slug.contains("sctg_" + sub[1]));
            AccessorySearchActivity again = Robolectric.buildActivity(AccessorySearchActivity.class, filtered).setup().get();
            settle();
            assertEquals(Arrays.asList(sub).subList(2, sub.length), titles(again));
        }
    }

    /** Job: the parts results (the Compose screen) offer sort and filter in their filter bar. */
    @Test
    public void partsResultsOfferSortAndFilter() throws Exception {
        AccessorySearchActivity list = Screens.open(AccessorySearchActivity.class, searchFromLanding(SearchTypes.Autostore, ""));
        assertEquals(5, titles(list).size());

        tapText(list, app.getString(R.string.filter_results));
        Intent filters = shadowOf(app).getNextStartedActivity();
        assertEquals(AccessoryFilterActivity.class.getName(), filters.getComponent().getClassName());
        assertNotNull(filters.getSerializableExtra("FILTERS_DTO"));

        tapText(list, app.getString(R.string.sort_by));
        assertTrue(list.getVm().getShowSortByBottomSheet().getValue());
    }

    /** A part's row reads its category's and brand's names (the server's answer carries them), not their slugs. */
    @Test
    public void partRowsReadTheirCategoryAndBrandNames() throws Exception {
        AccessorySearchActivity list = Screens.open(AccessorySearchActivity.class, searchFromLanding(SearchTypes.Autostore, ""));
        List<String> shown = ComposeTaps.shownTexts(((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0));
        assertTrue(shown.toString(), shown.containsAll(List.of("Interior Accessories", "LumaX", "Car Care", "ProShield")));
        assertFalse(shown.toString(), shown.contains("interior") || shown.contains("lumax"));
        Rect name = ComposeTaps.textBounds(list, "Interior Accessories");
        assertTrue(name.getHeight() > 0 && name.getBottom() <= list.getWindow().getDecorView().getHeight());
    }

    /** The "Sold by" and "Discounted" pills keep the parts the app's own store sells, then the discounted ones of those. */
    @Test
    public void soldByAndDiscountedPillsNarrowTheParts() throws Exception {
        AccessorySearchActivity list = Screens.open(AccessorySearchActivity.class, searchFromLanding(SearchTypes.Autostore, ""));
        // The pills follow sort and filter in the bar's row: the user drags the row left to reach them.
        Rect row = ComposeTaps.textBounds(list, app.getString(R.string.sort_by));
        drag(list, 300, 20, (row.getTop() + row.getBottom()) / 2);
        tapText(list, app.getString(R.string.sold_by_melvazo));
        assertEquals(Arrays.asList("Microfiber Cleaning Cloth (3 Pack)", "LED Headlight Bulbs H4 (Pair)",
                "Waterproof Car Cover (Sedan)", "Engine Oil 5W-30 (4 Litre)"), titles(list));
        tapText(list, app.getString(R.string.discounted_pill));
        assertEquals(Arrays.asList("LED Headlight Bulbs H4 (Pair)", "Waterproof Car Cover (Sedan)", "Engine Oil 5W-30 (4 Litre)"), titles(list));
    }

    /** Signed out on another phone, the user taps the parts results' vehicle card: the garage is refused (401), the app does not crash. */
    @Test
    public void theVehicleCardWithAnEndedSignInDoesNotCrash() throws Exception {
        List<Throwable> crashes = new ArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e)); // where Android's handler ends the app
        signIn();
        get(server.baseUrl() + "/oauth/expire.json?access_token=" + SEED_TOKEN);
        AccessorySearchActivity list = Screens.open(AccessorySearchActivity.class, searchFromLanding(SearchTypes.Autostore, ""));
        tapText(list, app.getString(R.string.lbl_find_auto_service_card_title));
        assertEquals(List.of(), crashes);
        assertEquals(5, titles(list).size());
    }

    /** The parts' price sheet, opened again over a minimum set in it, takes a new minimum typed over that one. */
    @Test
    public void aSetMinimumPriceIsTypedOverInThePriceSheet() throws Exception {
        AccessorySearchActivity list = Screens.open(AccessorySearchActivity.class, searchFromLanding(SearchTypes.Autostore, ""));
        Rect row = ComposeTaps.textBounds(list, app.getString(R.string.sort_by));
        drag(list, 300, 20, (row.getTop() + row.getBottom()) / 2);
        Rect price = ComposeTaps.textBounds(list, app.getString(R.string.lbl_price_text));
        for (String min : new String[] {"1000", "400"}) {
            ComposeTaps.tap(list, price.getLeft() + 10, (price.getTop() + price.getBottom()) / 2);
            View sheet = ComposeTaps.topWindow(list);
            ComposeTaps.typeText(sheet, min);
            ComposeTaps.tapText(sheet, app.getString(R.string.apply_filters));
        }
        assertEquals(4, titles(list).size()); // 450 and up: all but the 399 cloth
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

    /** Taps the text on the Compose screen, as the user does. */
    private static void tapText(Activity screen, String text) throws InterruptedException {
        Rect at = ComposeTaps.textBounds(screen, text);
        ComposeTaps.tap(screen, (at.getLeft() + at.getRight()) / 2, (at.getTop() + at.getBottom()) / 2);
    }

    /** A slow finger drag across the Compose screen from x0 to x1 at y (no fling); then the app settles. */
    private static void drag(Activity screen, float x0, float x1, float y) throws InterruptedException {
        View compose = ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        long t = SystemClock.uptimeMillis();
        compose.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y, 0));
        for (int i = 1; i <= 20; i++) {
            float x = i < 10 ? x0 + (x1 - x0) * i / 10 : x1;
            compose.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        compose.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_UP, x1, y, 0));
        settle();
    }

    /**
     * Each module shown in the filter screen's scroll view has a size (a chip module its label above its chips); scrolled
     * to its end, the last one is drawn inside it, above the labelled Reset and Apply at the bottom of the screen.
     */
    private void assertModulesScrollAboveTheButtons(Activity filters) {
        ScrollView scroll = filters.findViewById(R.id.scroll_view);
        ViewGroup modules = (ViewGroup) scroll.getChildAt(0);
        View last = null;
        for (int i = 0; i < modules.getChildCount(); i++) {
            View module = modules.getChildAt(i);
            if (module.getVisibility() != View.VISIBLE || module.getId() == R.id.chipScroll || module.getId() == R.id.chips_group_filters) continue;
            assertTrue(filters.getResources().getResourceEntryName(module.getId()) + " is 0 px high", module.getHeight() > 0);
            View label = module.findViewById(R.id.txt_view_lbl), chips = module.findViewById(R.id.chips_group);
            int[] l = new int[2], c = new int[2];
            if (label != null && chips != null) {
                label.getLocationInWindow(l);
                chips.getLocationInWindow(c);
                assertTrue(filters.getResources().getResourceEntryName(module.getId()) + "'s label is not above its chips", l[1] + label.getHeight() <= c[1]);
            }
            View row = module.findViewById(R.id.recycler_view_multi_selection);
            if (row != null) { // a row of values (body colour, body type) ends its module: no empty band under it
                row.getLocationInWindow(l);
                module.getLocationInWindow(c);
                assertEquals(filters.getResources().getResourceEntryName(module.getId()) + " leaves a band under its row",
                        c[1] + module.getHeight(), l[1] + row.getHeight() + ((View) row.getParent()).getPaddingBottom());
            }
            last = module;
        }
        scroll.scrollTo(0, modules.getHeight());
        shadowOf(Looper.getMainLooper()).idle();
        android.graphics.Rect shown = new android.graphics.Rect(), area = new android.graphics.Rect();
        assertTrue(last.getGlobalVisibleRect(shown));
        scroll.getGlobalVisibleRect(area);
        assertTrue(shown + " outside " + area, area.contains(shown) && shown.height() == last.getHeight());

        Button reset = filters.findViewById(R.id.btn_reset_all), apply = filters.findViewById(R.id.btn_apply_filters);
        assertEquals(app.getString(R.string.reset), reset.getText().toString());
        assertEquals(app.getString(R.string.apply), apply.getText().toString());
        for (Button button : new Button[] {reset, apply}) {
            assertWholeOnScreen(button);
            android.graphics.Rect at = new android.graphics.Rect();
            button.getGlobalVisibleRect(at);
            assertTrue(at + " not below the modules " + area, at.top >= area.bottom);
        }
    }

    /** Every module shown draws its icon at the make and model module's left, none indented under another. */
    private static void assertModulesLineUp(Activity filters) {
        ViewGroup modules = (ViewGroup) ((ScrollView) filters.findViewById(R.id.scroll_view)).getChildAt(0);
        int left = left(filters.findViewById(R.id.multi_selector_ad_info_container).findViewById(R.id.iv_start_drawable));
        for (int i = 0; i < modules.getChildCount(); i++) {
            View icon = modules.getChildAt(i).findViewById(R.id.iv_start_drawable);
            if (icon != null && icon.isShown()) {
                assertEquals(filters.getResources().getResourceEntryName(modules.getChildAt(i).getId()) + " is indented", left, left(icon));
            }
        }
    }

    /** A parts picker's first item, its "add" control, is worded and drawn; a user's tap on it opens the picker's list. */
    private void tapAdd(AccessoryFilterActivity filters, int picker) throws InterruptedException {
        View add = ((ViewGroup) filters.findViewById(picker).findViewById(R.id.chips_group)).getChildAt(0);
        assertTrue("the picker shows no control to pick with", add instanceof ViewGroup && ((ViewGroup) add).getChildCount() > 0);
        TextView word = (TextView) ((ViewGroup) add).getChildAt(0);
        assertEquals(app.getString(R.string.select_more), word.getText().toString());
        assertWholeOnScreen(scrolledTo(filters.findViewById(R.id.scroll_view), word));
        tapOnScreen(word);
        settle();
        assertNotNull("a tap on the picker's control opens no list", shownSelectionList(filters));
    }

    private static int left(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[0];
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    /** The hint the filter screen's keyword field draws (its own: its TextInputLayout answers getHint() with none). */
    private static String keywordHint(Activity filters) throws ReflectiveOperationException {
        Field hint = TextView.class.getDeclaredField("mHint");
        hint.setAccessible(true);
        return String.valueOf(hint.get(filters.findViewById(R.id.input_module_keyword_filter).findViewById(R.id.et_input_text)));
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
