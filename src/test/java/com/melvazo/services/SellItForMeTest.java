/*
 * Drives the Sell it for me screens under Robolectric as a user would, building each activity from
 * the intent the app itself produces. Fields are filled and list entries chosen through type(),
 * pick() and settle(), which are inherited from AppTestCase, and settle() runs after each action
 * before the screen is read. The first test follows started intents from the product page through
 * the request form and checks the SIFMDataHolder the form hands to the car info screen. The second
 * builds the ad-based form variant directly from an ad record.
 */
package com.melvazo.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.melvazo.R;
import com.melvazo.dto.UsedCarSearchRecord;
import com.melvazo.activities.products.car.SellItForMeProductPageActivityNew;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.sifmVariantA.SIFMCarInfoScreen;
import com.melvazo.sifmVariantA.SIFMDataHolder;
import com.melvazo.sifmVariantA.SIFMRequestActivityInitial;
import com.melvazo.sifmVariantA.SIFMRequestActivityInitialBeta;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * Sell it for me, from its product page: the request's basic info (name,
 * number, one of the cities stubs/api-server offers the service in) is stored as a lead and leads
 * to the car info step.
 */
@RunWith(AppTestRunner.class)
public class SellItForMeTest extends AppTestCase {

    @Test
    public void theRequestIsStoredAndLeadsToTheCarInfo() throws Exception {
        SellItForMeProductPageActivityNew page = Robolectric.buildActivity(SellItForMeProductPageActivityNew.class,
                NavigationMediator.getSellItForMeProductPageIntent(app, "home")).setup().get();
        settle();
        page.findViewById(R.id.btnSellitForMeFixed).performClick();
        // Robolectric records started activities instead of launching them, so the test pops the
        // recorded intent and builds the form from it itself.
        Intent intent = shadowOf(app).getNextStartedActivity();
        SIFMRequestActivityInitial form = Robolectric.buildActivity(SIFMRequestActivityInitial.class, intent).setup().get();
        settle();

        type(form, R.id.sifm_name, "Farhan Ali");
        type(form, R.id.sifm_phone, "03001234567");
        // The city field is a compound view; its inner et_content is what opens the picker that
        // pick() then chooses from.
        form.findViewById(R.id.sifm_city).findViewById(R.id.et_content).performClick();
        settle();
        pick(form, "Islamabad");
        settle();
        form.findViewById(R.id.btn_continue).performClick();
        settle();

        // The product page's intent was already consumed above, so this is the one the form
        // started.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SIFMCarInfoScreen.class.getName(), next.getComponent().getClassName());
        // The form passes its collected data as a serializable extra under this key; a different
        // type here would fail the test with a ClassCastException.
        SIFMDataHolder data = (SIFMDataHolder) next.getSerializableExtra("SIFM_DATA");
        assertEquals("Farhan Ali", data.getBuyerName());
        // The city is checked by the ID stored with the picked entry, not by its name.
        assertEquals("408", data.getBuyerCityID());
        assertEquals("1", data.getLeadID());
    }

    /** For one's own ad (its car comes from the ad, no car or chip fields), name and number bring the continue button. */
    @Test
    public void theRequestForOnesAdOffersItsContinueButton() throws Exception {
        // Only the ad ID and city are set, which is all the ad-based request reads here; the
        // intent comes from NavigationMediator as in the app.
        UsedCarSearchRecord ad = new UsedCarSearchRecord();
        ad.setAdId(5001);
        ad.setCityName("Lahore");
        SIFMRequestActivityInitialBeta form = Robolectric.buildActivity(SIFMRequestActivityInitialBeta.class,
                NavigationMediator.navigateToSellItForMeRequestIntentWithAdDetailBeta(app, "From - Detail Linking", ad)).setup().get();
        settle();
        type(form, R.id.sifm_name, "Farhan Ali");
        type(form, R.id.sifm_phone, "03001234567");
        assertEquals(View.VISIBLE, form.findViewById(R.id.btn_continue).getVisibility());
    }
}
