package com.melvazo.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melvazo.R;
import com.melvazo.activities.products.car.CarMelaAdsListActivity;
import com.melvazo.activities.products.car.RegisterForCarMelaRequestActivity;
import com.melvazo.core.analytics.EventParamKeys;
import com.melvazo.dto.carMela.CarMelaLeadResponseDTO;
import com.melvazo.dto.productpages.AdResultThinVersionDTO;
import com.melvazo.testing.AppTestCase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Issue 13, job 7: registering a car for a car mela (opened from the car mela page's register
 * button, ProductPagesTest): the lead is stored for the city's next mela and the ads list opens with
 * the signed-in user's active car ads to pick from.
 */
@RunWith(RobolectricTestRunner.class)
public class CarMelaTest extends AppTestCase {

    @Test
    public void aCarIsRegisteredForTheNextMelaAndTheUsersAdsAreOffered() throws Exception {
        signIn();
        // As the car mela page's register button starts it (CarMelaProductPageActivity.launchCarMelaRegistration).
        Intent intent = new Intent(app, RegisterForCarMelaRequestActivity.class).putExtra(EventParamKeys.Source.toString(), "CarMelaProductPage");
        RegisterForCarMelaRequestActivity form = Robolectric.buildActivity(RegisterForCarMelaRequestActivity.class, intent).setup().get();
        settle();
        type(form, R.id.car_mela_name, "Nadia Hussain");
        type(form, R.id.car_mela_phone, "03001234567");
        type(form, R.id.car_mela_registration_number, "LEA-19-4521");
        form.findViewById(R.id.car_mela_city).findViewById(R.id.et_content).performClick();
        settle();
        pick(form, "Karachi");
        settle();
        form.findViewById(R.id.car_mela_car_info).findViewById(R.id.et_content).performClick();
        settle();
        pick(form, "2019");
        settle();
        pick(form, "Corolla");
        settle();

        form.findViewById(R.id.btn_background).performClick();
        settle();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(CarMelaAdsListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("lead_id", -1));
        CarMelaLeadResponseDTO lead = (CarMelaLeadResponseDTO) next.getSerializableExtra("car_mela_lead");
        List<String> titles = new ArrayList<>();
        for (AdResultThinVersionDTO ad : lead.getAds()) titles.add(ad.getTitle());
        assertTrue(titles.toString(), titles.contains("Honda Civic Oriel 1.8 2020"));
    }
}
