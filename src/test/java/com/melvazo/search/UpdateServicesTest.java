package com.melvazo.search;

import static com.melvazo.search.Results.advancedSearch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.melvazo.R;
import com.melvazo.activities.car.CarFilterActivity;
import com.melvazo.activities.car.CarSearchActivity;
import com.melvazo.composeActivities.landingSearch.SearchTypes;
import com.melvazo.dto.filters.CarFilters;
import com.melvazo.services.base.PWBackgroundWorker;
import com.melvazo.services.base.PWJobLiterals;
import com.melvazo.testing.AppTestCase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * The data updates behind the selection lists (issue 6): the background update loads the server's
 * car data file into the local database, and the filter screen's version list, shown after a make and
 * model are picked, lists the versions it brought.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateServicesTest extends AppTestCase {

    /** Job: pick make, model and then version, from the versions the car data update put in the local database. */
    @Test
    public void theCarDataUpdateFillsTheVersionListShownAfterMakeAndModel() throws Exception {
        runUpdate(PWJobLiterals.CAR_FILE_DOWNLOAD);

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

    /** Runs the background update of one data set as the app queues it (PWBackgroundWorker with its action) and waits for it. */
    private void runUpdate(String action) throws Exception {
        // Under Robolectric no start-up provider initialises WorkManager.
        try {
            WorkManager.initialize(app, new Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor())
                    .setDefaultProcessName(String.valueOf(Application.getProcessName())).build());
        } catch (IllegalStateException alreadyInitialised) {
            // another test of this run did it
        }
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(PWBackgroundWorker.class)
                .setInputData(new Data.Builder().putString("ACTION", action).build()).addTag(action).build();
        WorkManager.getInstance(app).enqueue(request);
        for (int i = 0; i < 100; i++) {
            WorkInfo info = WorkManager.getInstance(app).getWorkInfoById(request.getId()).get(5, TimeUnit.SECONDS);
            if (info != null && info.getState().isFinished()) return;
            settle();
        }
        throw new AssertionError("update did not finish");
    }
}
