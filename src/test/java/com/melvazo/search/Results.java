package com.melvazo.search;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.melvazo.R;
import com.melvazo.activities.base.SearchAdListingsActivity;
import com.melvazo.composeActivities.landingSearch.SearchScreenActivity;
import com.melvazo.composeActivities.landingSearch.SearchTypes;
import com.melvazo.composeActivities.searchListings.AccessorySearchActivity;
import com.melvazo.dto.AdResult;
import com.melvazo.testing.Screens;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

/**
 * Steps the search tests share: the landing search as home opens it, a search or the advanced search from it, price
 * ranges typed, the ads a results screen shows,
 * and the update services' work run and read back.
 */
public final class Results {

    private Results() {
    }

    /** Opens the landing search as home does (TYPE extra); the screen settles. */
    static SearchScreenActivity openLanding(SearchTypes type) throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        return Screens.open(SearchScreenActivity.class, new Intent(app, SearchScreenActivity.class).putExtra("TYPE", type));
    }

    /** Opens the landing search, types the text and searches; returns the intent it started. */
    static Intent searchFromLanding(SearchTypes type, String text) throws InterruptedException {
        SearchScreenActivity search = openLanding(type);
        search.getVm().onSearchQueryChange(text, search);
        search.getVm().onSearch(search);
        Intent next = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    /** Opens the landing search and its advanced search; returns the filter screen's intent it started. */
    static Intent advancedSearch(SearchTypes type) throws InterruptedException {
        SearchScreenActivity landing = openLanding(type);
        landing.getVm().onAdvanceSearch(landing, landing);
        return shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
    }

    /** Types the ends of a price range into a range module (a filter screen's or a quick filter sheet's). */
    static void typePrices(View range, String min, String max) {
        ((EditText) range.findViewById(R.id.et_min_text)).setText(min);
        ((EditText) range.findViewById(R.id.et_max_text)).setText(max);
    }

    /** The titles of the ads a results screen lists (its other rows left out). */
    public static List<String> titles(SearchAdListingsActivity list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof AdResult) titles.add(((AdResult) item).getTitle());
        }
        return titles;
    }

    /** The view is drawn on the screen, where the user can see and tap it: shown, of non-zero size, inside the window. */
    static void assertOnScreen(View view) {
        assertNotNull(view);
        assertTrue(view + " not on screen", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
                && view.getGlobalVisibleRect(new Rect()));
    }

    /** The first view under root that shows the text, or null. */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The titles of the parts the (Compose) parts results screen lists. */
    static List<String> titles(AccessorySearchActivity list) {
        List<String> titles = new ArrayList<>();
        for (AdResult ad : list.getVm().getResults()) titles.add(ad.getTitle());
        return titles;
    }

    /** Runs an update service's work on a worker thread, as an IntentService handles its intent, and waits (bounded) for it. */
    static void onWorker(Runnable work) throws InterruptedException {
        Thread worker = new Thread(work);
        worker.start();
        worker.join(20000);
    }

    /** Reads through the database handle the update services write with, off the main thread (as Room wants). */
    static <T> T offMain(Callable<T> read) throws Exception {
        return Executors.newSingleThreadExecutor().submit(read).get();
    }
}
