package com.melvazo.search;

import static com.melvazo.search.Results.offMain;
import static com.melvazo.search.Results.onWorker;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melvazo.activity.AccessoriesUpdateActivity;
import com.melvazo.db.MelvaZoDatabase;
import com.melvazo.db.schemas.active.PakboardCategories;
import com.melvazo.services.AccessoriesUpdateService;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * The parts categories update service, as the update screen starts it: it loads the server's
 * categories into the local database (the prepackaged one ships none) and marks them ready.
 */
@RunWith(AppTestRunner.class)
public class AccessoriesUpdateServiceTest extends AppTestCase {

    @Test
    public void theServiceLoadsTheServersCategories() throws Exception {
        Robolectric.buildActivity(AccessoriesUpdateActivity.class).setup();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(AccessoriesUpdateService.class.getName(), start.getComponent().getClassName());
        AccessoriesUpdateService service = Robolectric.buildIntentService(AccessoriesUpdateService.class, start).create().get();
        onWorker(() -> service.onHandleIntent(start));
        settle();

        List<String> categories = new ArrayList<>();
        for (PakboardCategories c : offMain(() -> MelvaZoDatabase.getInstance(app).pakboardCategoriesDAO().loadAllPakboardCategories())) {
            if (c.parent_id == 0) categories.add(c.name);
        }
        assertEquals(4, categories.size());
        assertTrue(categories.toString(), categories.contains("Oils & Lubricants"));
        assertTrue(service.sharedPreferenceHelper.getBoolean("ACCESSORY_TEMP_DATA_READY", false));
    }

    /** Once the update screen is closed, none of its progress receivers stays registered. */
    @Test
    public void theClosedUpdateScreenListensNoMore() throws Exception {
        Robolectric.buildActivity(AccessoriesUpdateActivity.class).setup().pause().stop().destroy();

        for (ShadowApplication.Wrapper r : shadowOf(app).getRegisteredReceivers()) {
            assertFalse(r.getBroadcastReceiver() instanceof AccessoriesUpdateActivity.DatabaseUpdaterReceiver);
        }
    }

    /** Android 14 and later refuse a receiver that does not say whether other apps may reach it (Robolectric checks this when asked): the update screen opens there. */
    @Test
    public void theUpdateScreenOpensOnAndroid14() throws Exception {
        System.setProperty("robolectric.validateReceiverExportFlags", "true");
        try {
            Robolectric.buildActivity(AccessoriesUpdateActivity.class).setup();
        } finally {
            System.clearProperty("robolectric.validateReceiverExportFlags");
        }
    }
}
