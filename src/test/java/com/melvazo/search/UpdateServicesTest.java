package com.melvazo.search;

import static com.melvazo.search.Results.advancedSearch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.melvazo.R;
import com.melvazo.activities.car.CarFilterActivity;
import com.melvazo.activities.car.CarSearchActivity;
import com.melvazo.application.MelvaZoApplication;
import com.melvazo.composeActivities.landingSearch.SearchTypes;
import com.melvazo.core.helpers.SharedPreferencesHelper;
import com.melvazo.db.MelvaZoDatabase;
import com.melvazo.dto.filters.CarFilters;
import com.melvazo.services.base.PWJobLiterals;
import com.melvazo.testing.AppTestCase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * The data updates behind the selection lists (issue 6): a fresh install's first start (issue 27) checks the
 * server's data file dates and loads its car data files into the local database, and the filter screen's version
 * list, shown after a make and model are picked, lists the versions it brought.
 */
@RunWith(RobolectricTestRunner.class)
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
     * A fresh install's first start as the app runs it (MelvaZoApplication.startServiceToDownloadData): the date check
     * (PWBackgroundWorker, AppDataRetrieverHelper) reads the server's data file dates and queues the downloads of the
     * changed files; waits for it and the car data downloads (all cars, and the cars on sale new) to finish.
     */
    public static void firstStart(Application app) throws Exception {
        // The app's own background start has run (before WorkManager is set up here, as on a device it is set up first).
        ((MelvaZoApplication) app).backgroundExecutor.shutdown();
        ((MelvaZoApplication) app).backgroundExecutor.awaitTermination(30, TimeUnit.SECONDS);
        // Robolectric gives each test its own Application (only the JVM's first one a process name), while WorkManager,
        // started by the app's start-up provider, is kept from the JVM's first test: it is set up again for this one.
        ShadowApplication.setProcessName(app.getPackageName());
        if (WorkManagerImpl.isInitialized() && WorkManagerImpl.getInstance().getApplicationContext() != app) {
            for (String instance : List.of("sDelegatedInstance", "sDefaultInstance")) {
                Field field = WorkManagerImpl.class.getDeclaredField(instance);
                field.setAccessible(true);
                field.set(null, null);
            }
        }
        // So is the app's shared database (MelvaZoDatabase.getInstance, which the downloads write): opened again for this one.
        MelvaZoDatabase.backToOriginal(app);
        try {
            WorkManager.initialize(app, new Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor())
                    .setDefaultProcessName(app.getPackageName()).build());
        } catch (IllegalStateException startedByTheApp) {
            // the start-up provider did, for this Application
        }
        SharedPreferencesHelper dates = SharedPreferencesHelper.getUpdateDbSharedPrefObj(app);
        dates.clear();
        dates.setBoolean("IS_FIRST_RUN_OF_APP", true);
        ((MelvaZoApplication) app).startServiceToDownloadData();
        for (String work : List.of(PWJobLiterals.DATE_CHECK, PWJobLiterals.CAR_FILE_DOWNLOAD, PWJobLiterals.ACTIVE_CAR_FILE_DOWNLOAD)) {
            for (int i = 0; ; i++) {
                List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork(work).get(5, TimeUnit.SECONDS);
                if (!infos.isEmpty() && infos.stream().allMatch(info -> info.getState().isFinished())) break;
                if (i == 100) throw new AssertionError(work + " did not finish");
                settle();
            }
        }
    }
}
