package com.melvazo.sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melvazo.R;
import com.melvazo.core.analytics.EventParamKeys;
import com.melvazo.core.analytics.EventParamValues;
import com.melvazo.sell.activities.AdUpsellActivity;
import com.melvazo.sell.activities.CarSellActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Issue 8, job 1: a car ad posted through CarSellActivity, opened as the sell pitch's "post it
 * myself" does: a gallery picture (image picker stand-in) is uploaded, city and area, year, make
 * and model, registration city, engine, transmission and assembly chips, mileage, price,
 * description and contact are filled; stubs/api-server stores the ad and the upsell offer follows.
 * The car form also insists on the transmission.
 */
@RunWith(RobolectricTestRunner.class)
public class SellCarTest extends SellFormTestCase {

    @Before
    public void signInSeedUser() {
        signIn();
    }

    @Test
    public void aFilledCarFormPostsTheAd() throws Exception {
        CarSellActivity form = openForm();
        addPictureFromGallery(form, R.id.ll_view_choose_pictures);
        fill(form);
        tapChip(form, R.id.radio_selection_module_transmission_type_chips_sell, "Automatic");

        form.findViewById(R.id.btn_done_short_sell_form_car).performClick();
        settle();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AdUpsellActivity.class.getName(), next.getComponent().getClassName());
        String slug = next.getBundleExtra("UPSELLING_BUNDLE").getString("urlSlug");
        assertTrue(slug, slug.matches("/used-cars/honda-civic-2020-for-sale-in-karachi-\\d+"));
        String myAds = get(server.baseUrl() + "/users/my-ads.json?access_token=" + SEED_TOKEN);
        assertTrue(myAds, myAds.contains("\"title\":\"Honda Civic 2020\""));
    }

    @Test
    public void withoutATransmissionTheCarIsNotPosted() throws Exception {
        CarSellActivity form = openForm();
        addPictureFromGallery(form, R.id.ll_view_choose_pictures);
        fill(form);

        form.findViewById(R.id.btn_done_short_sell_form_car).performClick();
        settle();

        assertEquals(null, shadowOf(app).getNextStartedActivity());
        assertFalse(form.isFinishing());
        assertFalse(get(server.baseUrl() + "/users/my-ads.json?access_token=" + SEED_TOKEN).contains("Honda Civic 2020\""));
    }

    private CarSellActivity openForm() throws InterruptedException {
        // As SIFMPrePitchingActivityVariant's "normal ad" choice opens it for a signed-in user.
        Intent intent = new Intent(app, CarSellActivity.class)
                .putExtra(EventParamKeys.SourceOfAction.toString(), EventParamValues.SellItForMeRegisterYourCarPreSellPitching.toString());
        CarSellActivity form = Robolectric.buildActivity(CarSellActivity.class, intent).setup().get();
        settle();
        return form;
    }

    private static void fill(CarSellActivity form) throws InterruptedException {
        choose(form, R.id.select_module_city_sell, "Karachi", "Clifton");
        choose(form, R.id.select_module_make_model_sell, "2020", "Civic");
        choose(form, R.id.select_module_engine_reg_city_sell, "Karachi");
        choose(form, R.id.select_module_engine_type_sell, "Petrol");
        type(form, R.id.input_module_engine_capacity_sell, "1800");
        tapChip(form, R.id.radio_selection_module_assembly_type_chips_sell, "Local");
        type(form, R.id.input_module_engine_mileage_sell, "45000");
        type(form, R.id.input_module_price_sell, "6500000");
        type(form, R.id.select_module_user_comments_sell, "Company maintained, original paint, single owner.");
        type(form, R.id.input_module_username_sell, "Ayesha");
        type(form, R.id.input_module_user_mobile_phone_sell, "03001234567");
    }
}
