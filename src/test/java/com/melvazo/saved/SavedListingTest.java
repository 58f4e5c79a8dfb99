package com.melvazo.saved;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melvazo.R;
import com.melvazo.activities.car.CarSearchActivity;
import com.melvazo.composeActivities.savedListing.SavedListingActivity;
import com.melvazo.composeActivities.savedListing.SavedListingViewModel;
import com.melvazo.core.Session;
import com.melvazo.dto.MyAdsSearchResult;
import com.melvazo.dto.SavedSearchDTO;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.testing.AppTestCase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Saved ads and saved searches (issue 17): SavedListingActivity loads both lists of the signed-in
 * user from the local API server (seed user 1001: three saved ads, two saved searches); the cards'
 * actions (as SavedListingCardItems binds them) remove an ad, open, alert-switch and delete a search.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedListingTest extends AppTestCase {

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
    public void theBlankEntryAndAMissingSearchIdSendNothing() throws Exception {
        SavedListingViewModel vm = open(false).getVm();
        MyAdsSearchResult blank = null;
        for (MyAdsSearchResult ad : vm.getSavedAdsList()) if (ad.getAdListingId() == 0) blank = ad;
        assertNotNull(blank);
        int size = vm.getSavedAdsList().size();
        vm.removeSavedAds(blank, app);
        vm.deleteSavedSearch(app, true, null, (Integer) null);
        settle();
        assertEquals(size, vm.getSavedAdsList().size());
        assertEquals(3, vm.getSavedAdsCount().getIntValue());
        SavedListingViewModel again = open(true).getVm();
        assertEquals(3, adTitles(again).size());
        assertEquals(2, searchTitles(again).size());
    }

    @Test
    public void aTokenTheServerRefusesSignsTheScreenOut() throws Exception {
        Session.put("user_access_token_key", "expired-token");
        SavedListingViewModel vm = open(false).getVm();
        assertFalse(vm.getUserLoggedIn().getValue());
        assertTrue(vm.getSavedAdsList().isEmpty());
        assertTrue(vm.getSavedSearchList().isEmpty());
    }

    /** As the app's navigator builds the intents: saved searches' entry opens tab 0 (ads), saved ads' tab 1 (searches). */
    private SavedListingActivity open(boolean searchesTab) throws InterruptedException {
        shadowOf(app).clearNextStartedActivities();
        if (searchesTab) NavigationMediator.navigateToSavedAdsActivity(app, "more");
        else NavigationMediator.navigateToSavedSearchesActivity(app, "more");
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SavedListingActivity.class.getName(), next.getComponent().getClassName());
        SavedListingActivity screen = Robolectric.buildActivity(SavedListingActivity.class, next).setup().get();
        settle();
        assertFalse(screen.isFinishing());
        return screen;
    }

    /** The list's real ads (the view model puts a blank entry with the ads, as its code says). */
    private static List<String> adTitles(SavedListingViewModel vm) {
        List<String> titles = new ArrayList<>();
        for (MyAdsSearchResult ad : vm.getSavedAdsList()) if (ad.getAdListingId() != 0) titles.add(ad.getTitle());
        return titles;
    }

    private static MyAdsSearchResult ad(SavedListingViewModel vm, String title) {
        for (MyAdsSearchResult ad : vm.getSavedAdsList()) if (title.equals(ad.getTitle())) return ad;
        throw new AssertionError("no saved ad " + title);
    }

    private static List<String> searchTitles(SavedListingViewModel vm) {
        List<String> titles = new ArrayList<>();
        for (SavedSearchDTO s : vm.getSavedSearchList()) if (s.getId() != null) titles.add(s.getHeading());
        return titles;
    }

    private static SavedSearchDTO search(SavedListingViewModel vm, String title) {
        for (SavedSearchDTO s : vm.getSavedSearchList()) if (title.equals(s.getHeading())) return s;
        throw new AssertionError("no saved search " + title);
    }
}
