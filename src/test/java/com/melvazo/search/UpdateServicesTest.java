package com.melvazo.search;

import static com.melvazo.search.Results.advancedSearch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.melvazo.R;
import com.melvazo.activities.bike.BikeFilterActivity;
import com.melvazo.activities.car.CarFilterActivity;
import com.melvazo.activities.car.CarSearchActivity;
import com.melvazo.composeActivities.landingSearch.SearchTypes;
import com.melvazo.core.helpers.SharedPreferencesHelper;
import com.melvazo.dto.filters.CarFilters;
import com.melvazo.services.base.PWJobLiterals;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The data updates behind the selection lists: a fresh install's first start checks the
 * server's data file dates and loads its car data files into the local database, and the filter screen's version
 * list, shown after a make and model are picked, lists the versions it brought.
 */
@RunWith(AppTestRunner.class)
public class UpdateServicesTest extends AppTestCase {

    /** Job: pick make, model and then version, from the versions a fresh install's first start put in the local database. */
    @Test
    public void theCarDataUpdateFillsTheVersionListShownAfterMakeAndModel() throws Exception {
        firstStart(app);

        CarFilterActivity filters = Robolectric.buildActivity(CarFilterActivity.class, advancedSearch(SearchTypes.UsedCar)).setup().get();
        settle();
        filters.findViewById(R.id.multi_selector_ad_info_container).performClick();
        settle();
        pick(filters, "Corolla");
        settle();
        // The version list follows the model pick.
        pick(filters, "Altis Grande");
        settle();
        assertEquals("Altis Grande X CVT 1.8", filters.getAdInformationForSearch().getVersion().getLabel());

        filters.findViewById(R.id.btn_apply_filters).performClick();
        settle();
        Intent search = shadowOf(app).getNextStartedActivity();
        assertEquals(CarSearchActivity.class.getName(), search.getComponent().getClassName());
        String slug = ((CarFilters) search.getSerializableExtra("FILTERS_DTO")).getUrlSlug();
        assertTrue(slug, slug.contains("vr_altis-grande-x-cvt-1-8"));
        // No Corolla on sale is that version.
        CarSearchActivity list = Robolectric.buildActivity(CarSearchActivity.class, search).setup().get();
        settle();
        assertEquals(0, list.getTotalCount());
        assertTrue(list.getAdapter().contains("NO_RESULT_WIDGET"));
    }

    /**
     * Job: pick a bike (a make's model in the make and model list) from what the start's bike data update loaded (the
     * server's /assets/all_bike_models.json); the update keeps the file's date, so the next start does not fetch it again.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theBikeDataUpdateFillsTheMakeAndModelLists() throws Exception {
        firstStart(app);
        assertEquals(new JSONObject(get(server.baseUrl() + "/json-modification-time.json")).getString("all_bike_models"),
                SharedPreferencesHelper.getUpdateDbSharedPrefObj(app).getString("all_bike_models", null));

        BikeFilterActivity filters = Robolectric.buildActivity(BikeFilterActivity.class, advancedSearch(SearchTypes.Bike)).setup().get();
        settle();
        filters.findViewById(R.id.multi_selector_ad_info_container).performClick();
        settle();
        pick(filters, "CG 125");
        settle();
        assertEquals("Honda", filters.getAdInformationForSearch().getMake().getName());
        assertEquals("CG 125", filters.getAdInformationForSearch().getModel().getName());
    }

    /**
     * A fresh install's first start as the app runs it (MelvaZoApplication.startServiceToDownloadData): the date check
     * (PWBackgroundWorker, AppDataRetrieverHelper) read the server's data file dates and queued the downloads of the
     * changed files. AppTestCase waited for that work to finish; this checks the date check was among it.
     */
    public static void firstStart(Application app) throws Exception {
        List<WorkInfo> check = WorkManager.getInstance(app).getWorkInfosForUniqueWork(PWJobLiterals.DATE_CHECK).get(5, TimeUnit.SECONDS);
        assertTrue("the date check did not finish", !check.isEmpty() && check.get(0).getState().isFinished());
    }
}
