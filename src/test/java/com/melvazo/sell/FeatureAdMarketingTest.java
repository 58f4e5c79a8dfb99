package com.melvazo.sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.melvazo.R;
import com.melvazo.sell.activities.FeatureAdMarketingActivity;
import com.melvazo.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * "Get your ad featured" (FeatureAdMarketingActivity). No screen of the app builds its
 * intent any more (My Ads and the detail page still read its result, request code 1), so it is
 * opened with the ad's url_slug it reads. It shows its three slides; the user's request reaches
 * stubs/api-server, which keeps it on the ad; the ad is featured only once paid for, so it stays
 * unfeatured. An ad featured already is refused.
 */
@RunWith(AppTestRunner.class)
public class FeatureAdMarketingTest extends SellFormTestCase {

    @Test
    public void theFeatureRequestIsKeptAndTheAdStaysUnfeatured() throws Exception {
        signIn();
        String slug = "/used-bikes/suzuki-gs-150-2021-for-sale-in-islamabad-6003";
        FeatureAdMarketingActivity screen = Robolectric.buildActivity(FeatureAdMarketingActivity.class,
                new Intent(app, FeatureAdMarketingActivity.class).putExtra("url_slug", slug)).setup().get();
        settle();
        assertEquals(app.getString(R.string.get_your_ad_featured), ((TextView) screen.findViewById(R.id.tv_get_your_ad_featured)).getText().toString());
        assertEquals(3, ((ViewPager) screen.findViewById(R.id.pager_carousal_activity)).getAdapter().getCount());

        screen.findViewById(R.id.ll_feature_btn).performClick();
        settle();

        assertTrue(screen.isFinishing());
        assertTrue(screen.isReqSucceeded());
        assertTrue(screen.getResultMessage(), screen.getResultMessage().startsWith("We have received your request"));
        String detail = get(server.baseUrl() + slug + ".json?access_token=" + SEED_TOKEN);
        assertTrue(detail, detail.contains("\"featured_request\":true"));
        assertTrue(detail.contains("\"is_featured\":false"));
    }

    @Test
    public void anAdFeaturedAlreadyIsRefused() throws Exception {
        signIn();
        String slug = "/used-bikes/honda-cd-70-2023-for-sale-in-lahore-6001";
        FeatureAdMarketingActivity screen = Robolectric.buildActivity(FeatureAdMarketingActivity.class,
                new Intent(app, FeatureAdMarketingActivity.class).putExtra("url_slug", slug)).setup().get();
        settle();
        screen.findViewById(R.id.ll_feature_btn).performClick();
        settle();

        assertTrue(screen.isFinishing());
        assertEquals("This ad is already featured", screen.getResultMessage());
        String detail = get(server.baseUrl() + slug + ".json?access_token=" + SEED_TOKEN);
        assertTrue(detail, detail.contains("\"featured_request\":false"));
    }
}
