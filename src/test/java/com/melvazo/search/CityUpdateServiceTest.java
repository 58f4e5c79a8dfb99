package com.melvazo.search;

import static com.melvazo.search.Results.offMain;
import static com.melvazo.search.Results.onWorker;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melvazo.activity.CityUpdateActivity;
import com.melvazo.db.MelvaZoDatabase;
import com.melvazo.db.schemas.temp.CitiesTemp;
import com.melvazo.services.CityUpdateService;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * The city data update service, as the city update screen starts it.
 */
@RunWith(AppTestRunner.class)
public class CityUpdateServiceTest extends AppTestCase {

    /**
     * The city update screen starts CityUpdateService, which loads the server's cities into the local
     * database's new-data tables; its finish broadcast closes the screen.
     */
    @Test
    public void theCityUpdateServiceLoadsTheServersCitiesAndClosesItsScreen() throws Exception {
        CityUpdateActivity screen = Robolectric.buildActivity(CityUpdateActivity.class).setup().get();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(CityUpdateService.class.getName(), start.getComponent().getClassName());
        CityUpdateService service = Robolectric.buildIntentService(CityUpdateService.class, start).create().get();
        onWorker(() -> service.onHandleIntent(start));
        settle();

        List<String> cities = new ArrayList<>();
        for (CitiesTemp city : citiesLoaded()) cities.add(city.name);
        assertEquals(8, cities.size());
        assertTrue(cities.toString(), cities.contains("Sialkot"));
        assertTrue(service.sharedPreferenceHelper.getBoolean("CITY_TEMP_DATA_READY", false));
        assertTrue(screen.isFinishing());
    }

    /**
     * The server can't be reached: the service tries the download again a few times, then reports the
     * failure, which also closes the screen; nothing is loaded and the cities are not marked ready.
     */
    @Test
    public void aFailedDownloadIsRetriedThenReportedAndClosesTheScreen() throws Exception {
        CityUpdateActivity screen = Robolectric.buildActivity(CityUpdateActivity.class).setup().get();
        Intent start = shadowOf(app).getNextStartedService();
        CityUpdateService service = Robolectric.buildIntentService(CityUpdateService.class, start).create().get();
        server.stop();
        onWorker(() -> service.onHandleIntent(start));
        settle();

        assertEquals(0, MelvaZoDatabase.getUIInstanceThread(app).citiesTempDAO().loadAllCitiesTemp().length);
        assertFalse(service.sharedPreferenceHelper.getBoolean("CITY_TEMP_DATA_READY", true));
        // Counted back to 0 after the last try, for the next update.
        assertEquals(0, service.reqCount);
        assertTrue(screen.isFinishing());
    }

    /** The new cities, read through the database handle the service writes with (off the main thread, as Room wants). */
    private CitiesTemp[] citiesLoaded() throws Exception {
        return offMain(() -> MelvaZoDatabase.getInstance(app).citiesTempDAO().loadAllCitiesTemp());
    }
}
