package com.melvazo.search;

import static com.melvazo.search.Results.assertOnScreen;
import static com.melvazo.search.Results.searchFromLanding;
import static com.melvazo.search.Results.titles;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.activities.car.CarSearchActivity;
import com.melvazo.composeActivities.landingSearch.SearchTypes;
import com.melvazo.stubs.apiserver.ApiServer;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * A failed search request: when the server can't be reached, the results screen shows its
 * error message and retry button instead of results; once the server is back, retry loads them.
 */
@RunWith(AppTestRunner.class)
public class FailedSearchTest extends AppTestCase {

    @Test
    public void aFailedSearchShowsTheErrorAndRetryLoadsTheResults() throws Exception {
        Intent results = searchFromLanding(SearchTypes.UsedCar, "");

        int port = server.port();
        server.stop();
        CarSearchActivity list = Robolectric.buildActivity(CarSearchActivity.class, results).setup().get();
        settle();
        assertEquals(View.VISIBLE, list.findViewById(R.id.rl_error_msg).getVisibility());
        assertEquals("No Internet Available", ((TextView) list.findViewById(R.id.tv_error_msg_search)).getText().toString());
        assertEquals(0, titles(list).size());

        assertOnScreen(list.findViewById(R.id.btn_request_again_search));

        server = ApiServer.start(port);
        list.findViewById(R.id.btn_request_again_search).performClick();
        settle();
        assertEquals(View.GONE, list.findViewById(R.id.rl_error_msg).getVisibility());
        assertEquals(6, list.getTotalCount());
        // The list's end is on the screen after page 1, so its scroll listener loads page 2 as well.
        assertEquals(6, titles(list).size());
    }
}
