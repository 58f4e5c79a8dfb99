/*
 * Drives the car mela registration form as a user would, then reads the screen it started from the
 * application's shadow and checks the lead id and ads the intent carries. It goes on through
 * Screens.open and Screens.next: the ads list is opened from that intent, its sell-another-car
 * button leads to the sell form, and that form's submit must start the checkout. Each tap is
 * followed by settle so the next list or screen has loaded before it is used.
 */
package com.melvazo.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melvazo.R;
import com.melvazo.activities.other.PaymentMethodSelectionScreen;
import com.melvazo.activities.products.car.CarMelaAdsListActivity;
import com.melvazo.activities.products.car.RegisterForCarMelaRequestActivity;
import com.melvazo.core.analytics.EventParamKeys;
import com.melvazo.dto.carMela.CarMelaLeadResponseDTO;
import com.melvazo.dto.productpages.AdResultThinVersionDTO;
import com.melvazo.sell.SellFormTestCase;
import com.melvazo.sell.activities.CarSellActivity;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;
import com.melvazo.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Registering a car for a car mela (opened from the car mela page's register
 * button, ProductPagesTest): the lead is stored for the city's next mela and the ads list opens with
 * the signed-in user's active car ads to pick from. With none of them picked, the user sells another car:
 * the new ad is put on the mela and the checkout follows.
 */
@RunWith(AppTestRunner.class)
public class CarMelaTest extends SellFormTestCase {

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void aCarIsRegisteredForTheNextMelaAndTheUsersAdsAreOffered() throws Exception {
        // Signed in first, so the form is sent for the user whose ads are expected back with the
        // lead.
        signIn();
        // As the car mela page's register button starts it (CarMelaProductPageActivity.launchCarMelaRegistration).
        Intent intent = new Intent(app, RegisterForCarMelaRequestActivity.class).putExtra(EventParamKeys.Source.toString(), "CarMelaProductPage");
        // setup() creates, starts and resumes the form, so its views exist before anything is
        // typed.
        RegisterForCarMelaRequestActivity form = Robolectric.buildActivity(RegisterForCarMelaRequestActivity.class, intent).setup().get();
        settle();
        AppTestCase.type(form, R.id.car_mela_name, "Nadia Hussain");
        AppTestCase.type(form, R.id.car_mela_phone, "03001234567");
        AppTestCase.type(form, R.id.car_mela_registration_number, "LEA-19-4521");
        // The city field opens a picker list; pick taps the row showing the text.
        form.findViewById(R.id.car_mela_city).findViewById(R.id.et_content).performClick();
        settle();
        pick(form, "Karachi");
        settle();
        // The car is picked in two steps, year then model, with a settle between so the model list
        // has loaded.
        form.findViewById(R.id.car_mela_car_info).findViewById(R.id.et_content).performClick();
        settle();
        pick(form, "2019");
        settle();
        pick(form, "Corolla");
        settle();

        form.findViewById(R.id.btn_background).performClick();
        settle();

        // The form started the next screen, so it is read from the application's shadow;
        // assertNotNull catches the case where nothing was started.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(CarMelaAdsListActivity.class.getName(), next.getComponent().getClassName());
        // The default of -1 makes a missing extra fail, instead of reading as 0.
        assertEquals(1, next.getIntExtra("lead_id", -1));
        CarMelaLeadResponseDTO lead = (CarMelaLeadResponseDTO) next.getSerializableExtra("car_mela_lead");
        List<String> titles = new ArrayList<>();
        // Titles are collected so that a failing check prints every ad the lead returned.
        for (AdResultThinVersionDTO ad : lead.getAds()) titles.add(ad.getTitle());
        assertTrue(titles.toString(), titles.contains("Honda Civic Oriel 1.8 2020"));

        CarMelaAdsListActivity ads = Screens.open(CarMelaAdsListActivity.class, next);
        // The button is found by its id and its label string.
        tapButton(ads, R.id.btn_background, R.string.i_want_to_sell_another_car);
        CarSellActivity sell = Screens.open(CarSellActivity.class, Screens.next(ads));
        tapToAddPictureFromGallery(sell, R.id.ll_view_choose_pictures);
        choose(sell, R.id.select_module_city_sell, "Karachi", "Clifton");
        choose(sell, R.id.select_module_make_model_sell, "2019", "Corolla");
        choose(sell, R.id.select_module_engine_reg_city_sell, "Karachi");
        pickColour(sell);
        choose(sell, R.id.select_module_engine_type_sell, "Petrol");
        type(sell, R.id.input_module_engine_capacity_sell, "1600");
        tapChip(sell, R.id.radio_selection_module_transmission_type_chips_sell, "Automatic");
        tapChip(sell, R.id.radio_selection_module_assembly_type_chips_sell, "Local");
        type(sell, R.id.input_module_engine_mileage_sell, "52000");
        type(sell, R.id.input_module_price_sell, "5200000");
        type(sell, R.id.select_module_user_comments_sell, "Company maintained, original paint, single owner.");
        type(sell, R.id.input_module_username_sell, "Nadia Hussain");
        // A number not yet verified: the new ad is pending when it is put on the mela.
        type(sell, R.id.input_module_user_mobile_phone_sell, "03451234567");
        tapButton(sell, R.id.btn_done_short_sell_form_car, R.string.lbl_submit);
        settle();
        // Screens.next(sell) gives the intent the sell form started after its submit.
        Intent toCheckout = Screens.next(sell);
        assertEquals(PaymentMethodSelectionScreen.class.getName(), toCheckout.getComponent().getClassName());
        // SID ties the checkout to lead 1, here as a string extra, while lead_id was sent as an
        // int.
        assertEquals("1", toCheckout.getStringExtra("SID"));
    }
}
