/*
 * Tests the bike sell form on a fixed 360x760dp xhdpi screen. Each test is signed in by the
 * @Before method and opens the form through openForm with the navigator's bike sell intent. The
 * full test adds one gallery picture, fills the fields with fill, submits, and expects
 * AdUpsellActivity carrying the new ad's slug. The ad is then checked in the server's my-ads and
 * detail JSON. Of the other two tests, one leaves out the picture and one stops the server before
 * submitting; both expect a dialog, a form that stays open and no new ad.
 */
package com.melvazo.sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melvazo.R;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.sell.activities.AdUpsellActivity;
import com.melvazo.sell.activities.SellBikeSingleFormActivity;
import com.melvazo.testing.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * A bike ad posted through SellBikeSingleFormActivity (opened with the navigator's
 * sell intent): a picture from the gallery (through the image picker stand-in) is uploaded, the
 * lists and fields are filled, and the ad stored by stubs/api-server leads on to the upsell offer
 * and is listed in the user's ads. The form's own checks come first.
 */
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@RunWith(AppTestRunner.class)
public class SellBikeTest extends SellFormTestCase {

    /**
     * Runs before each test, so every test starts as the signed-in seed user.
     */
    @Before
    public void signInSeedUser() {
        signIn();
    }

    @Test
    public void aFilledBikeFormPostsTheAdAndOffersUpsell() throws Exception {
        SellBikeSingleFormActivity form = openForm();
        tapToAddPictureFromGallery(form, R.id.ll_view_choose_pictures);
        fill(form);

        tapButton(form, R.id.btn_done_short_sell_form_car, R.string.lbl_submit);
        settle();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AdUpsellActivity.class.getName(), next.getComponent().getClassName());
        // The slug is read from the "urlSlug" key of the "UPSELLING_BUNDLE" extra; \d+ accepts any
        // numeric id the server gives the new ad.
        String slug = next.getBundleExtra("UPSELLING_BUNDLE").getString("urlSlug");
        assertTrue(slug, slug.matches("/used-bikes/honda-cd-70-2022-for-sale-in-lahore-\\d+"));
        assertTrue(form.isFinishing());
        String myAds = get(server.baseUrl() + "/users/my-ads.json?access_token=" + SEED_TOKEN);
        // Title and picture must both be in the user's ads: the title comes from make, model and
        // year, and the picture name from the single upload.
        assertTrue(myAds, myAds.contains("\"title\":\"Honda CD 70 2022\"") && myAds.contains("/images/ad-picture-1.png"));
        // The detail is fetched without a token and must hold the registration city chosen in the
        // form.
        assertTrue(get(server.baseUrl() + slug + ".json").contains("\"registration_city\":\"Lahore\""));
    }

    @Test
    public void withoutAPictureNothingIsPosted() throws Exception {
        SellBikeSingleFormActivity form = openForm();
        fill(form);

        tapButton(form, R.id.btn_done_short_sell_form_car, R.string.lbl_submit);
        settle();

        // With no picture, submit shows only the missing-pictures dialog.
        assertEquals(app.getString(R.string.error_missing_pictures), latestDialogMessage());
        assertFalse(form.isFinishing());
        // The server's list holds no ad with this title, so nothing was posted.
        assertFalse(get(server.baseUrl() + "/users/my-ads.json?access_token=" + SEED_TOKEN).contains("Honda CD 70 2022"));
    }

    @Test
    public void aFailedPostIsReportedAndTheFormStays() throws Exception {
        SellBikeSingleFormActivity form = openForm();
        tapToAddPictureFromGallery(form, R.id.ll_view_choose_pictures);
        fill(form);
        // The server is stopped after the picture upload and the filling, so only the final post
        // fails.
        server.stop();

        tapButton(form, R.id.btn_done_short_sell_form_car, R.string.lbl_submit);
        settle();

        assertNotNull(latestDialogMessage());
        assertFalse(form.isFinishing());
        // No screen starts after a failed post.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    private SellBikeSingleFormActivity openForm() throws InterruptedException {
        Intent intent = NavigationMediator.getSellIntentForBike(app, "HomeSellButton");
        SellBikeSingleFormActivity form = Robolectric.buildActivity(SellBikeSingleFormActivity.class, intent).setup().get();
        // The form is settled before the test touches it.
        settle();
        return form;
    }

    /**
     * Static and shared by all tests; it adds no picture, so each test decides that for itself.
     */
    private static void fill(SellBikeSingleFormActivity form) throws InterruptedException {
        choose(form, R.id.select_module_city_sell, "Lahore");
        // The make/model choice takes the year first, then the model.
        choose(form, R.id.select_module_make_model_sell, "2022", "CD 70");
        choose(form, R.id.select_module_engine_reg_city_sell, "Lahore");
        choose(form, R.id.select_module_engine_type_sell, "4-stroke");
        type(form, R.id.input_module_price_sell, "150000");
        type(form, R.id.input_module_engine_mileage_sell, "12000");
        type(form, R.id.select_module_user_comments_sell, "Well kept, first owner, all documents complete.");
        type(form, R.id.input_module_username_sell, "Ayesha");
        type(form, R.id.input_module_user_mobile_phone_sell, "03001234567");
    }
}
