/*
 * Robolectric tests open the home screen's My Ads tab for the signed-in seed user and check what
 * its view model and its drawn Compose view show. Each test builds HomeScreenActivity, switches
 * the bottom navigation to My Ads through openMyAds, then reads either MyAdsScreen's view model or
 * its view. The counts and titles asserted come from the stub server's seed data, and tests that
 * change ads check the totals move by one. One test stops the server to force a failed load;
 * another checks the EventsListeners singleton after the activity is destroyed.
 */
package com.melvazo.myads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.melvazo.testing.ComposeTaps.shownTexts;
import static com.melvazo.testing.ComposeTaps.tapText;
import static com.melvazo.testing.ComposeTaps.textBounds;

import android.view.View;

import androidx.compose.ui.geometry.Rect;

import com.melvazo.R;
import com.melvazo.composeActivities.myAds.ActivateAdClick;
import com.melvazo.composeActivities.myAds.MarkNotSelling;
import com.melvazo.composeActivities.myAds.MyAdsScreen;
import com.melvazo.composeActivities.myAds.MyAdsViewModel;
import com.melvazo.composeActivities.myAds.RemoveAdClick;
import com.melvazo.dto.productpages.AdResultThinVersionDTO;
import com.melvazo.home.activities.HomeScreenActivity;
import com.melvazo.listeners.observer.EventsListeners;
import com.melvazo.listeners.observer.ListenerCategory;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * My ads: the My Ads tab of home lists the signed-in user's ads by status as
 * stubs/api-server answers them, and an ad removed there moves from the active to the removed tab.
 */
@RunWith(AppTestRunner.class)
public class MyAdsTest extends AppTestCase {

    @Before
    public void setUp() {
        // The seed user of stubs/api-server (id 1001), as the sign-in flow stores it.
        signIn();
    }

    @Test
    public void myAdsTabListsMyAdsByStatus() throws Exception {
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        // openMyAds has already settled after the tab switch, so the first load of active ads and
        // the tab totals is in before anything is read.
        MyAdsViewModel vm = openMyAds(home).getViewModel();

        // Index 0 is the active tab, the one selected when My Ads opens.
        assertEquals(0, vm.getSelectedTabIndex().getValue().intValue());
        assertTrue(titles(vm.getActiveAdsList()).toString(), titles(vm.getActiveAdsList()).contains("Honda Civic Oriel 1.8 2020"));
        assertFalse(titles(vm.getActiveAdsList()).contains("Suzuki Swift GLX CVT 2021"));
        // Both totals are checked before either list is fetched, so they come from the first load,
        // not from the pending or removed requests.
        assertEquals(1, vm.getTotalPendingAds().getValue().intValue());
        assertEquals(1, vm.getTotalRemovedAds().getValue().intValue());

        // The pending and removed tabs, as their tab clicks do (MyAdsTabRow).
        vm.updateSelectedTabIndex(1);
        // Each fetch is followed by settle so the stubbed response lands before its list is read.
        vm.getPendingAds();
        settle();
        // List.of compares order and size, so this also proves the pending list holds exactly one
        // ad.
        assertEquals(List.of("Suzuki Swift GLX CVT 2021"), titles(vm.getPendingAdsList()));
        vm.updateSelectedTabIndex(2);
        vm.getRemovedAds();
        settle();
        assertEquals(List.of("Suzuki Cultus VXL 2019"), titles(vm.getRemovedAdsList()));
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void eachTabsCardsDrawTheirActionButtons() throws Exception {
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        View myAds = openMyAds(home).getView();
        // The active accessory's edit, remove and share; the active car's "feature" (boost) beside its more-actions button.
        assertDrawn(myAds, "Edit", "Remove", "Share", "Feature my ad");
        // The part's line reads its category and its brand by name.
        assertDrawn(myAds, "Dashboard Phone Holder", "Interior Accessories | LumaX");
        // tapText matches the whole label, counts included, so "Pending (1)" is found only while
        // one pending ad exists.
        tapText(myAds, "Pending (1)");
        settle();
        assertDrawn(myAds, "Suzuki Swift GLX CVT 2021", "Edit", "Remove");
        tapText(myAds, "Removed (1)");
        settle();
        assertDrawn(myAds, "Suzuki Cultus VXL 2019", "Edit", "Republish ad");

        // Republishing the only removed ad must move it back: the removed label goes from 1 to 0
        // and the active label reads 15.
        tapText(myAds, "Republish ad");
        settle();
        assertTrue(shownTexts(myAds).toString(), shownTexts(myAds).containsAll(List.of("Active (15)", "Removed (0)")));
    }

    @Test
    public void removingAnAdMovesItToTheRemovedTab() throws Exception {
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        MyAdsViewModel vm = openMyAds(home).getViewModel();
        AdResultThinVersionDTO civic = null;
        for (AdResultThinVersionDTO ad : vm.getActiveAdsList()) {
            if ("Honda Civic Oriel 1.8 2020".equals(ad.getTitle())) civic = ad;
        }

        // The ad's remove button opens the reasons sheet; "not selling" there removes it.
        new RemoveAdClick(vm, civic).invoke(civic);
        assertTrue(vm.getShowRemoveAdBottomSheet().getValue());
        // No ad is passed here; only RemoveAdClick was given civic before the sheet opened.
        new MarkNotSelling(vm, home).invoke(null);
        settle();

        assertFalse(vm.getShowRemoveAdBottomSheet().getValue());
        assertFalse(titles(vm.getActiveAdsList()).toString(), titles(vm.getActiveAdsList()).contains("Honda Civic Oriel 1.8 2020"));
        // The seed's one removed ad plus civic: 1 + 1 = 2.
        assertEquals(2, vm.getTotalRemovedAds().getValue().intValue());
        assertTrue(titles(vm.getRemovedAdsList()).toString(), titles(vm.getRemovedAdsList()).contains("Honda Civic Oriel 1.8 2020"));
    }

    @Test
    public void reactivatingARemovedAdPutsItBackInTheActiveTab() throws Exception {
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        MyAdsViewModel vm = openMyAds(home).getViewModel();
        vm.updateSelectedTabIndex(2);
        vm.getRemovedAds();
        settle();
        // The seed has exactly one removed ad, so index 0 is the Cultus; the next line checks it.
        AdResultThinVersionDTO cultus = vm.getRemovedAdsList().get(0);
        assertEquals("Suzuki Cultus VXL 2019", cultus.getTitle());
        // Unboxed to int here; a null total would throw NullPointerException.
        int activeBefore = vm.getTotalActiveAds().getValue();

        // The removed ad's "reactivate" button.
        new ActivateAdClick(vm, home).invoke(cultus);
        settle();

        // Reactivating sends the selection back to the active tab and empties the removed tab,
        // since its only ad left.
        assertEquals(0, vm.getSelectedTabIndex().getValue().intValue());
        assertEquals(0, vm.getTotalRemovedAds().getValue().intValue());
        assertEquals(activeBefore + 1, vm.getTotalActiveAds().getValue().intValue());
        assertTrue(vm.getRemovedAdsList().isEmpty());
    }

    @Test
    public void aFailedRequestShowsTheNetworkError() throws Exception {
        // Stopped before the activity is built, so the first load already fails.
        server.stop();
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        MyAdsViewModel vm = openMyAds(home).getViewModel();
        assertTrue(vm.getShowNetworkError().getValue());
        // The loading shimmer must be off as well, else it could cover the error.
        assertFalse(vm.getShowShimmerActive().getValue());
        assertTrue(vm.getActiveAdsList().isEmpty());
    }

    /** Once the app is closed, the my-ads screen's model no longer hears of ad changes. */
    @Test
    public void aClosedMyAdsNoLongerHearsOfAdChanges() throws Exception {
        ActivityController<HomeScreenActivity> home = Robolectric.buildActivity(HomeScreenActivity.class).setup();
        MyAdsViewModel vm = openMyAds(home.get()).getViewModel();
        // Destroy runs the full teardown; the loop then asks the shared listener registry about
        // each of the three categories in turn.
        home.pause().stop().destroy();

        for (ListenerCategory category : new ListenerCategory[] {ListenerCategory.SEARCH_AD_RESULTS,
                ListenerCategory.MY_ADS_OBJECT_UPDATED, ListenerCategory.MOBILE_NUMBER_VERIFY}) {
            assertFalse(category.toString(), EventsListeners.getInstance().contain(vm, category));
        }
    }

    private static MyAdsScreen openMyAds(HomeScreenActivity home) throws InterruptedException {
        // Settling first lets the home screen's startup work finish before the tab changes.
        settle();
        home.bottomNavigationModule.getBottomNavigationView().setSelectedItemId(R.id.menu_item_my_ads);
        settle();
        // The container's current fragment is cast; any other fragment there would throw
        // ClassCastException.
        return (MyAdsScreen) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view);
    }

    /** Each text is drawn on a node of non-zero size inside the screen. */
    private static void assertDrawn(View screen, String... texts) {
        for (String text : texts) {
            // A zero width or height means the text is in the tree but not drawn; the edge checks
            // keep it within the screen view's own size.
            Rect r = textBounds(screen, text);
            assertTrue(text + " at " + r, r.getWidth() > 0 && r.getHeight() > 0 && r.getLeft() >= 0 && r.getTop() >= 0
                    && r.getRight() <= screen.getWidth() && r.getBottom() <= screen.getHeight());
        }
    }

    private static List<String> titles(List<AdResultThinVersionDTO> ads) {
        List<String> out = new ArrayList<>();
        // Titles keep the list's order, so comparisons with List.of also check order.
        for (AdResultThinVersionDTO ad : ads) out.add(ad.getTitle());
        return out;
    }
}
