package com.melvazo.search;

import static com.melvazo.search.Results.assertOnScreen;
import static com.melvazo.search.Results.openLanding;
import static com.melvazo.search.Results.searchFromLanding;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.melvazo.R;
import com.melvazo.activities.car.CarSearchActivity;
import com.melvazo.activities.recentsearch.CarRecentSearches;
import com.melvazo.composeActivities.landingSearch.SearchScreenActivity;
import com.melvazo.composeActivities.landingSearch.SearchTypes;
import com.melvazo.dto.filters.CarFilters;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Recent and saved searches: a search that loaded is kept as a recent search, which the
 * landing search and the recent searches screen reopen; a signed-in user saves the search shown
 * from the results screen, and stubs/api-server then reports it as saved.
 */
@RunWith(AppTestRunner.class)
public class RecentAndSavedSearchTest extends AppTestCase {

    /** Job: reopen a recent search (CarRecentSearches, from the landing search's "see all"). */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone: the row is drawn on the screen
    public void aLoadedSearchCanBeReopenedFromRecentSearches() throws Exception {
        Robolectric.buildActivity(CarSearchActivity.class, searchFromLanding(SearchTypes.UsedCar, "corolla")).setup();
        settle();

        SearchScreenActivity landing = openLanding(SearchTypes.UsedCar);
        assertFalse(landing.getVm().getRecentSearchesData().isEmpty());
        landing.getVm().onSeeAllRecent(landing);
        Intent all = shadowOf(app).getNextStartedActivity();
        assertEquals(CarRecentSearches.class.getName(), all.getComponent().getClassName());

        CarRecentSearches recent = Robolectric.buildActivity(CarRecentSearches.class, all).setup().get();
        settle();
        assertTrue(recent.getAdapterViewRecentSearches().getChildCount() > 0);
        // The row shows the search's title first, off the left edge, then each value beside its heading.
        View row = recent.getAdapterViewRecentSearches().getChildAt(0);
        TextView title = row.findViewById(R.id.recentSearchesHeader);
        TextView price = row.findViewById(R.id.priceLbl);
        assertWholeOnScreen(row);
        assertTrue(title.getText().length() > 0 && title.getLeft() > 0 && title.getBottom() <= price.getTop());
        assertEquals(app.getString(R.string.lbl_price), ((TextView) row.findViewById(R.id.priceHeading)).getText().toString());
        assertTrue(price.getText().length() > 0 && price.getLeft() >= row.findViewById(R.id.priceHeading).getRight());
        row.performClick();
        Intent reopened = shadowOf(app).getNextStartedActivity();
        assertEquals(CarSearchActivity.class.getName(), reopened.getComponent().getClassName());
        assertEquals("corolla", ((CarFilters) reopened.getSerializableExtra("FILTERS_DTO")).getKeyWord());
        assertTrue(recent.isFinishing());
    }

    /** Job: save a search from the results (signed in): the save sheet posts it and the screen shows it saved. */
    @Test
    public void aSignedInUserSavesTheSearchShown() throws Exception {
        signIn();
        Intent results = searchFromLanding(SearchTypes.UsedCar, "civic");
        CarSearchActivity list = Robolectric.buildActivity(CarSearchActivity.class, results).setup().get();
        settle();
        assertEquals(app.getString(R.string.lbl_save_search), saveLabel(list));
        assertOnScreen(list.findViewById(R.id.tv_save_status));

        list.findViewById(R.id.tv_save_status).performClick();
        settle();
        DialogFragment sheet = (DialogFragment) list.getSupportFragmentManager().findFragmentByTag("SAVE_SEARCH");
        assertNotNull(sheet);
        sheet.requireView().findViewById(R.id.btn_save_search).performClick();
        settle();
        assertEquals("Search saved", ShadowToast.getTextOfLatestToast());
        assertEquals(app.getString(R.string.lbl_search_saved), saveLabel(list));
        assertNotEquals(-1, list.savedSearchID);

        // The same search opened again asks the server, which has it saved.
        CarSearchActivity again = Robolectric.buildActivity(CarSearchActivity.class, searchFromLanding(SearchTypes.UsedCar, "civic")).setup().get();
        settle();
        assertEquals(app.getString(R.string.lbl_search_saved), saveLabel(again));
    }

    /**
     * The save sheet shows its title, a close icon with a size, the alert's label and switch and (the alert
     * switched on) the frequency chips above its Save button; the close icon closes it.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void theSaveSheetShowsItsTitleAndLabelsAboveSaveAndCloses() throws Exception {
        signIn();
        CarSearchActivity list = Robolectric.buildActivity(CarSearchActivity.class, searchFromLanding(SearchTypes.UsedCar, "civic")).setup().get();
        settle();
        list.findViewById(R.id.tv_save_status).performClick();
        settle();
        View sheet = ((DialogFragment) list.getSupportFragmentManager().findFragmentByTag("SAVE_SEARCH")).requireView();
        sheet.findViewById(R.id.toggleAlert).performClick();
        settle();

        View save = sheet.findViewById(R.id.btn_save_search);
        assertEquals(app.getString(R.string.lbl_save_search), ((TextView) sheet.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(app.getString(R.string.lbl_new_ad_alert), ((TextView) sheet.findViewById(R.id.tvNewAdLbl)).getText().toString());
        for (int id : new int[] {R.id.tvTitle, R.id.ic_cancel, R.id.tvNewAdLbl, R.id.toggleAlert, R.id.tvAlertFrequency, R.id.chip_weekly}) {
            View shown = sheet.findViewById(id);
            assertWholeOnScreen(shown);
            assertTrue(sheet.getResources().getResourceEntryName(id) + " not above Save", bottom(shown) <= top(save));
        }
        assertWholeOnScreen(save);
        assertTrue(sheet.findViewById(R.id.ic_cancel).getWidth() < sheet.getWidth() / 4);

        sheet.findViewById(R.id.ic_cancel).performClick();
        settle();
        assertNull(list.getSupportFragmentManager().findFragmentByTag("SAVE_SEARCH"));
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1];
    }

    private static int bottom(View view) {
        return top(view) + view.getHeight();
    }

    /** Signed out, the save tap asks the user to sign in instead of opening the save sheet. */
    @Test
    public void savingASearchAsksASignedOutUserToSignIn() throws Exception {
        CarSearchActivity list = Robolectric.buildActivity(CarSearchActivity.class, searchFromLanding(SearchTypes.UsedCar, "civic")).setup().get();
        settle();
        list.findViewById(R.id.tv_save_status).performClick();
        settle();
        assertNull(list.getSupportFragmentManager().findFragmentByTag("SAVE_SEARCH"));
        assertNotNull(ShadowDialog.getLatestDialog());
    }

    /** The save-search label of the results screen's top bar ("Save search" / "Search saved"). */
    private static String saveLabel(CarSearchActivity list) {
        return String.valueOf(((TextView) list.findViewById(R.id.tv_save_status)).getText());
    }
}
