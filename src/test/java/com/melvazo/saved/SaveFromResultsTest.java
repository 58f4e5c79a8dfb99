package com.melvazo.saved;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.like.LikeButton;
import com.melvazo.R;
import com.melvazo.activities.accessory.AccessorySearchActivity;
import com.melvazo.core.keys.RCValues;
import com.melvazo.dto.AdResult;
import com.melvazo.dto.filters.AccessoryFilters;
import com.melvazo.helper.ad.NewSavedAdsHelper;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Map;

/**
 * A signed-in user saves a part from the results list (the View results screen the home search bar's
 * parts search opens) with the heart on its row; the ad joins the user's saved ads at stubs/api-server.
 */
@RunWith(AppTestRunner.class)
public class SaveFromResultsTest extends AppTestCase {

    /** A tall screen: the results list sits below the screen's other views. */
    @Test
    @Config(qualifiers = "w400dp-h3000dp")
    public void theHeartOnAResultRowSavesTheAd() throws Exception {
        signIn();
        Intent intent = new Intent(app, AccessorySearchActivity.class).putExtra("FILTERS_DTO", new AccessoryFilters());
        AccessorySearchActivity list = Robolectric.buildActivity(AccessorySearchActivity.class, intent).setup().get();
        settle();

        RecyclerView rows = list.getSearchResultsListView();
        View row = null;
        AdResult ad = null;
        for (int i = 0; i < rows.getChildCount() && row == null; i++) {
            Object item = list.getAdapter().getItem(rows.getChildAdapterPosition(rows.getChildAt(i)));
            if (item instanceof AdResult && rows.getChildAt(i).findViewById(R.id.img_saveAd) != null) {
                row = rows.getChildAt(i);
                ad = (AdResult) item;
            }
        }
        assertNotNull("no result row with a heart", row);
        assertFalse(savedAds().contains("\"ad_id\":" + ad.getAdId()));

        LikeButton heart = row.findViewById(R.id.img_saveAd);
        heart.performClick();
        settle();

        assertTrue(heart.isLiked());
        assertTrue(savedAds(), savedAds().contains("\"ad_id\":" + ad.getAdId()));
    }

    /** Under the new design (remote config) the heart goes through the row's holder; it fills at the tap. */
    @Test
    @Config(qualifiers = "w400dp-h3000dp")
    public void underTheNewDesignTheHeartFillsAtTheTap() throws Exception {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of(RCValues.new_feature_design_ab_Test.toString(), (Object) true));
        try {
            signIn();
            Intent intent = new Intent(app, AccessorySearchActivity.class).putExtra("FILTERS_DTO", new AccessoryFilters());
            RecyclerView rows = Robolectric.buildActivity(AccessorySearchActivity.class, intent).setup().get().getSearchResultsListView();
            settle();
            LikeButton heart = null;
            for (int i = 0; i < rows.getChildCount() && heart == null; i++) heart = rows.getChildAt(i).findViewById(R.id.img_saveAd);
            heart.performClick();
            // Filled while the save is on its way to the server, and after.
            assertTrue(heart.isLiked());
            settle();
            assertTrue(heart.isLiked());
        } finally {
            // Off again: the Remote Config stand-in outlives each test's app in the JVM.
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of(RCValues.new_feature_design_ab_Test.toString(), (Object) false));
        }
    }

    /** Unsaving one result and saving another before the first answer comes: each answer keeps to its own ad. */
    @Test
    @Config(qualifiers = "w400dp-h3000dp")
    public void unsavingOneAdAndSavingAnotherAtOnceKeepsEachAdsState() throws Exception {
        signIn();
        Intent intent = new Intent(app, AccessorySearchActivity.class).putExtra("FILTERS_DTO", new AccessoryFilters());
        AccessorySearchActivity list = Robolectric.buildActivity(AccessorySearchActivity.class, intent).setup().get();
        settle();
        RecyclerView rows = list.getSearchResultsListView();
        AdResult first = null, second = null;
        for (int i = 0; i < rows.getChildCount() && second == null; i++) {
            Object item = list.getAdapter().getItem(rows.getChildAdapterPosition(rows.getChildAt(i)));
            if (item instanceof AdResult && rows.getChildAt(i).findViewById(R.id.img_saveAd) != null) {
                if (first == null) first = (AdResult) item;
                else second = (AdResult) item;
            }
        }
        assertNotNull("no two result rows with a heart", second);
        heartOf(list, first).performClick();
        settle();
        assertTrue(savedAds(), savedAds().contains("\"ad_id\":" + first.getAdId()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // the first heart takes taps again

        // Both taps go out before either answer comes back.
        heartOf(list, first).performClick();
        heartOf(list, second).performClick();
        settle();

        assertFalse(savedAds(), savedAds().contains("\"ad_id\":" + first.getAdId()));
        assertTrue(savedAds(), savedAds().contains("\"ad_id\":" + second.getAdId()));
        assertFalse(first.isSaveAd());
        assertTrue(second.isSaveAd());
        assertFalse(NewSavedAdsHelper.contains(first.getAdId()));
        assertTrue(NewSavedAdsHelper.contains(second.getAdId()));
        assertTrue(heartOf(list, second).isLiked());
    }

    /** The heart on the row that shows the ad. */
    private static LikeButton heartOf(AccessorySearchActivity list, AdResult ad) {
        RecyclerView rows = list.getSearchResultsListView();
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (list.getAdapter().getItem(rows.getChildAdapterPosition(rows.getChildAt(i))) == ad) return rows.getChildAt(i).findViewById(R.id.img_saveAd);
        }
        throw new AssertionError("no row for ad " + ad.getAdId());
    }

    /** The user's saved ads as stubs/api-server answers the app's saved-ads call. */
    private static String savedAds() throws Exception {
        return get(server.baseUrl() + "/users/saved-ads.json?access_token=" + SEED_TOKEN);
    }
}
