package com.melvazo.saved;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;

import androidx.compose.ui.geometry.Rect;
import androidx.fragment.app.DialogFragment;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.melvazo.R;
import com.melvazo.activities.car.CarSearchActivity;
import com.melvazo.composeActivities.savedListing.SavedListingActivity;
import com.melvazo.composeActivities.savedListing.SavedListingViewModel;
import com.melvazo.core.Session;
import com.melvazo.dto.MyAdsSearchResult;
import com.melvazo.dto.SavedSearchDTO;
import com.melvazo.dto.filters.CarFilters;
import com.google.android.material.chip.Chip;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.home.activities.HomeScreenActivity;
import com.melvazo.listeners.observer.EventsListeners;
import com.melvazo.listeners.observer.ListenerCategory;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;
import com.melvazo.testing.ComposeTaps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Saved ads and saved searches: SavedListingActivity loads both lists of the signed-in
 * user from the local API server (seed user 1001: three saved ads, two saved searches); the cards'
 * actions (as SavedListingCardItems binds them) remove an ad, open, alert-switch and delete a search.
 */
@RunWith(AppTestRunner.class)
public class SavedListingTest extends AppTestCase {

    /** The screen open last (closed when the next one opens, as a user leaves it). */
    private ActivityController<SavedListingActivity> shown;

    @Before
    public void setUp() {
        signIn();
    }

    @Test
    public void seeSavedAdsAndRemoveOne() throws Exception {
        SavedListingActivity screen = open(false);
        assertEquals(0, screen.getVm().getSelectedTabIndex().getIntValue());
        assertEquals(List.of("Honda Civic Oriel 1.8 2020", "Honda CD 70 2023", "LED Headlight Bulbs H4 (Pair)"), adTitles(screen.getVm()));
        assertEquals(3, screen.getVm().getSavedAdsCount().getIntValue());

        // The card's save icon (onSaveIconClick) unsaves the ad.
        MyAdsSearchResult civic = ad(screen.getVm(), "Honda Civic Oriel 1.8 2020");
        screen.getVm().removeSavedAds(civic, screen);
        settle();
        assertEquals(List.of("Honda CD 70 2023", "LED Headlight Bulbs H4 (Pair)"), adTitles(screen.getVm()));
        assertEquals(2, screen.getVm().getSavedAdsCount().getIntValue());

        // The server kept the removal: the screen opened again lists two ads.
        assertEquals(List.of("Honda CD 70 2023", "LED Headlight Bulbs H4 (Pair)"), adTitles(open(false).getVm()));
    }

    @Test
    public void seeSavedSearchesOpenOneSwitchItsAlertAndDeleteOne() throws Exception {
        SavedListingActivity screen = open(true);
        SavedListingViewModel vm = screen.getVm();
        assertEquals(1, vm.getSelectedTabIndex().getIntValue());
        // Searches with an alert come first.
        assertEquals(List.of("Honda cars in Lahore", "Yamaha bikes"), searchTitles(vm));

        // A tap on a card opens the search screen of its kind with its filters.
        SavedSearchDTO honda = search(vm, "Honda cars in Lahore");
        Intent opened = vm.getAppropriateIntent(screen, honda.getFilters());
        assertEquals(CarSearchActivity.class.getName(), opened.getComponent().getClassName());
        assertNotNull(opened.getSerializableExtra("FILTERS_DTO"));

        // The card's alert switch asks for the opposite state.
        SavedSearchDTO yamaha = search(vm, "Yamaha bikes");
        vm.editSavedSearch(screen, yamaha, yamaha.getAlertEnabled() != Boolean.TRUE);
        settle();
        assertEquals(screen.getString(R.string.you_will_receive_alerts_for_this_search), ShadowToast.getTextOfLatestToast());
        assertEquals(Boolean.TRUE, search(vm, "Yamaha bikes").getAlertEnabled());

        // The edit sheet's delete.
        vm.deleteSavedSearch(screen, true, honda.getType(), honda.getId());
        settle();
        assertEquals(List.of("Yamaha bikes"), searchTitles(vm));
        assertEquals(List.of("Yamaha bikes"), searchTitles(open(true).getVm()));
    }

    @Test
    public void aMissingSearchIdSendsNothing() throws Exception {
        SavedListingViewModel vm = open(true).getVm();
        vm.deleteSavedSearch(app, true, null, (Integer) null);
        settle();
        assertEquals(2, searchTitles(open(true).getVm()).size());
    }

    /** More > Alerts > Saved ads opens the saved ads tab; its cards are drawn (no blank one) and the heart removes one. */
    @Test
    @Config(qualifiers = "w400dp-h1600dp")
    public void theSavedAdsTabDrawsItsCardsAndTheHeartRemovesOne() throws Exception {
        SavedListingActivity screen = open(false);
        assertEquals(3, screen.getVm().getSavedAdsList().size());
        assertTrue(shown(screen, "3 Saved ads"));
        assertTrue(shown(screen, "Honda Civic Oriel 1.8 2020"));
        assertTrue(shown(screen, "LED Headlight Bulbs H4 (Pair)"));
        assertTrue(shown(screen, "Lights | LumaX")); // the part's category and brand by name

        clickBeside(screen, "Honda Civic Oriel 1.8 2020");
        assertTrue(shown(screen, "2 Saved ads"));
        assertFalse(shown(screen, "Honda Civic Oriel 1.8 2020"));
        assertEquals(List.of("Honda CD 70 2023", "LED Headlight Bulbs H4 (Pair)"), adTitles(open(false).getVm()));
    }

    /** Saving the results' search with its alert on and "Weekly" picked stores it weekly, as the saved searches show it. */
    @Test
    public void aSearchSavedFromResultsKeepsTheFrequencyPicked() throws Exception {
        CarSearchActivity list = Robolectric.buildActivity(CarSearchActivity.class,
                new Intent(app, CarSearchActivity.class).putExtra("FILTERS_DTO", new CarFilters())).setup().get();
        settle();
        list.findViewById(R.id.tv_save_status).performClick();
        settle();
        View sheet = ((DialogFragment) list.getSupportFragmentManager().findFragmentByTag("SAVE_SEARCH")).requireView();
        sheet.findViewById(R.id.toggleAlert).performClick();
        Chip weekly = sheet.findViewById(R.id.chip_weekly);
        assertEquals("Weekly", weekly.getText().toString());
        weekly.performClick();
        assertTrue(weekly.isChecked());
        sheet.findViewById(R.id.btn_save_search).performClick();
        settle();

        List<SavedSearchDTO> saved = new ArrayList<>(open(true).getVm().getSavedSearchList());
        assertEquals(3, saved.size());
        saved.removeIf(search -> search.getId() == 1 || search.getId() == 2);
        assertEquals(Integer.valueOf(7), saved.get(0).getAlertDuration());
    }

    /** A saved search's ⋮ > Notification preferences: the frequency picked is stored and shown again. */
    @Test
    @Config(qualifiers = "w400dp-h1600dp")
    public void aSavedSearchsFrequencyIsChosenStoredAndShownAgain() throws Exception {
        SavedListingActivity screen = open(true);
        assertTrue(shown(screen, "2 Saved searches"));
        clickBeside(screen, "Yamaha bikes");
        click(screen, "Notification preferences");
        // The stored frequency (weekly, seed) is the one shown picked.
        assertTrue(selected(screen, "Weekly"));
        click(screen, "Daily");
        click(screen, "Save alert");
        assertEquals(screen.getString(R.string.you_will_receive_alerts_for_this_search), ShadowToast.getTextOfLatestToast());
        String stored = get(server.baseUrl() + "/users/1001/all_saved_searches.json?access_token=" + SEED_TOKEN);
        assertTrue(stored, stored.matches(".*\\{[^}]*\"is_alert\":true,\"duration\":1,[^}]*\"alert_title\":\"Yamaha bikes\".*"));

        SavedListingActivity again = open(true);
        clickBeside(again, "Yamaha bikes");
        click(again, "Notification preferences");
        assertTrue(selected(again, "Daily"));
        assertFalse(selected(again, "Weekly"));
    }

    /** More > Alerts > Saved ads and > Saved searches, tapped, each open the saved listing on its own tab. */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void moreAlertsEntriesOpenTheirOwnTabs() throws Exception {
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        settle();
        home.bottomNavigationModule.getBottomNavigationView().setSelectedItemId(R.id.menu_item_more);
        settle();
        View more = home.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view).getView();
        int tab = 0;
        for (int entry : new int[] {R.string.lbl_saved_ads, R.string.lbl_saved_searches}) {
            shadowOf(app).clearNextStartedActivities();
            if (entry == R.string.lbl_saved_ads) ComposeTaps.tapText(more, app.getString(R.string.alerts));
            ComposeTaps.tapText(more, app.getString(entry));
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(SavedListingActivity.class.getName(), next.getComponent().getClassName());
            if (shown != null) shown.pause().stop().destroy();
            shown = Robolectric.buildActivity(SavedListingActivity.class, next).setup();
            settle();
            assertEquals(tab++, shown.get().getVm().getSelectedTabIndex().getIntValue());
        }
        assertTrue(shown(shown.get(), "Honda cars in Lahore"));
    }

    /**
     * A search saved from the results (the app sends no title) gets a heading read from its filters, and
     * its card draws the values beside Location, Model year, Price and Mileage.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void aSavedSearchsCardReadsAHeadingAndItsValues() throws Exception {
        CarFilters alto = new CarFilters();
        alto.setKeyword("alto");
        CarSearchActivity list = Robolectric.buildActivity(CarSearchActivity.class,
                new Intent(app, CarSearchActivity.class).putExtra("FILTERS_DTO", alto)).setup().get();
        settle();
        list.findViewById(R.id.tv_save_status).performClick();
        settle();
        ((DialogFragment) list.getSupportFragmentManager().findFragmentByTag("SAVE_SEARCH")).requireView().findViewById(R.id.btn_save_search).performClick();
        settle();

        SavedListingActivity screen = open(true);
        assertEquals(List.of("Honda cars in Lahore", "Alto cars", "Yamaha bikes"), searchTitles(screen.getVm()));
        for (String text : new String[] {"Alto cars", "All Cities", "Any Year", "Any Price", "Any KMs Driven", "Lahore"}) {
            assertTrue(text + " not drawn", shown(screen, text));
        }
    }

    @Test
    public void aTokenTheServerRefusesSignsTheScreenOut() throws Exception {
        Session.put("user_access_token_key", "expired-token");
        SavedListingViewModel vm = open(false).getVm();
        assertFalse(vm.getUserLoggedIn().getValue());
        assertTrue(vm.getSavedAdsList().isEmpty());
        assertTrue(vm.getSavedSearchList().isEmpty());
    }

    /** Once closed, the saved listing screen's model no longer hears of saved ad changes. */
    @Test
    public void aClosedSavedListingNoLongerHearsOfSavedAdChanges() throws Exception {
        SavedListingViewModel vm = open(false).getVm();
        shown.pause().stop().destroy();
        shown = null;
        assertFalse(EventsListeners.getInstance().contain(vm, ListenerCategory.SEARCH_AD_RESULTS));
    }

    /** As the app's navigator builds the intents: saved ads' entry opens tab 0 (ads), saved searches' tab 1 (searches). */
    private SavedListingActivity open(boolean searchesTab) throws InterruptedException {
        if (shown != null) shown.pause().stop().destroy();
        shadowOf(app).clearNextStartedActivities();
        if (searchesTab) NavigationMediator.navigateToSavedSearchesActivity(app, "more");
        else NavigationMediator.navigateToSavedAdsActivity(app, "more");
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SavedListingActivity.class.getName(), next.getComponent().getClassName());
        shown = Robolectric.buildActivity(SavedListingActivity.class, next).setup();
        SavedListingActivity screen = shown.get();
        settle();
        assertFalse(screen.isFinishing());
        return screen;
    }

    private static List<String> adTitles(SavedListingViewModel vm) {
        List<String> titles = new ArrayList<>();
        for (MyAdsSearchResult ad : vm.getSavedAdsList()) titles.add(ad.getTitle());
        return titles;
    }

    private static MyAdsSearchResult ad(SavedListingViewModel vm, String title) {
        for (MyAdsSearchResult ad : vm.getSavedAdsList()) if (title.equals(ad.getTitle())) return ad;
        throw new AssertionError("no saved ad " + title);
    }

    private static List<String> searchTitles(SavedListingViewModel vm) {
        List<String> titles = new ArrayList<>();
        for (SavedSearchDTO s : vm.getSavedSearchList()) titles.add(s.getHeading());
        return titles;
    }

    private static SavedSearchDTO search(SavedListingViewModel vm, String title) {
        for (SavedSearchDTO s : vm.getSavedSearchList()) if (title.equals(s.getHeading())) return s;
        throw new AssertionError("no saved search " + title);
    }

    /** The Compose roots of every window shown (the screen's and its bottom sheets'). */
    private static List<ViewRootForTest> composeRoots() throws Exception {
        Field views = WindowManagerGlobal.class.getDeclaredField("mViews");
        views.setAccessible(true);
        List<ViewRootForTest> roots = new ArrayList<>();
        for (Object v : new ArrayList<>((List<?>) views.get(WindowManagerGlobal.getInstance()))) collect((View) v, roots);
        return roots;
    }

    private static void collect(View view, List<ViewRootForTest> found) {
        if (view instanceof ViewRootForTest && view.isShown() && !activityOf(view).isDestroyed()) found.add((ViewRootForTest) view);
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), found);
    }

    private static Activity activityOf(View view) {
        android.content.Context c = view.getContext();
        while (!(c instanceof Activity)) c = ((android.content.ContextWrapper) c).getBaseContext();
        return (Activity) c;
    }

    private static List<SemanticsNode> nodes(SemanticsNode node, List<SemanticsNode> all) {
        all.add(node);
        for (SemanticsNode child : node.getChildren()) nodes(child, all);
        return all;
    }

    private static List<SemanticsNode> allNodes() throws Exception {
        return allNodes(true);
    }

    /** The nodes of every Compose root: merged (a tappable node holds its texts) or unmerged (each text and icon its own). */
    private static List<SemanticsNode> allNodes(boolean merged) throws Exception {
        List<SemanticsNode> all = new ArrayList<>();
        for (ViewRootForTest root : composeRoots()) {
            // As a frame does before drawing: pending measure and layout run.
            root.measureAndLayoutForTest();
            nodes(merged ? root.getSemanticsOwner().getRootSemanticsNode() : root.getSemanticsOwner().getUnmergedRootSemanticsNode(), all);
        }
        return all;
    }

    private static boolean hasText(SemanticsNode node, String text) {
        return node.getConfig().contains(SemanticsProperties.INSTANCE.getText())
                && node.getConfig().get(SemanticsProperties.INSTANCE.getText()).stream().anyMatch(t -> t.getText().equals(text));
    }

    /** The text is drawn (a node with a size shows it). */
    private static boolean shown(Activity screen, String text) throws Exception {
        for (SemanticsNode node : allNodes()) if (hasText(node, text) && node.getBoundsInRoot().getHeight() > 0 && node.getBoundsInRoot().getWidth() > 0) return true;
        return false;
    }

    private static SemanticsNode clickable(String text) throws Exception {
        for (SemanticsNode node : allNodes()) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && hasText(node, text)) return node;
        }
        throw new AssertionError("nothing to tap shows " + text);
    }

    private static void click(Activity screen, String text) throws Exception {
        clickable(text).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        settle();
    }

    /** The pill with the text is shown selected. */
    private static boolean selected(Activity screen, String text) throws Exception {
        SemanticsNode pill = clickable(text);
        return pill.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getSelected(), () -> false) == Boolean.TRUE;
    }

    /** Taps the icon drawn on the same line as the text, to its right (a card's heart or its ⋮). */
    private static void clickBeside(Activity screen, String text) throws Exception {
        SemanticsNode label = null;
        for (SemanticsNode node : allNodes(false)) {
            if (hasText(node, text) && (label == null || node.getBoundsInRoot().getWidth() < label.getBoundsInRoot().getWidth())) label = node;
        }
        assertNotNull(text, label);
        Rect at = label.getBoundsInRoot();
        for (SemanticsNode node : allNodes(false)) {
            Rect b = node.getBoundsInRoot();
            float y = (b.getTop() + b.getBottom()) / 2;
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && !node.getConfig().contains(SemanticsProperties.INSTANCE.getText())
                    && b.getLeft() >= at.getRight() && y >= at.getTop() - 20 && y <= at.getBottom() + 20 && b.getWidth() < 200) {
                node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                settle();
                return;
            }
        }
        throw new AssertionError("no icon beside " + text);
    }
}
