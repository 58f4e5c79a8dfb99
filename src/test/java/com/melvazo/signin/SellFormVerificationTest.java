/*
 * Fills the car or bike sell form with helpers inherited from SellFormTestCase (choose, type,
 * tapChip, pickColour, addPictureFromGallery). It then submits the form and checks that the
 * verification screen was started with the new ad and its number as extras. Each texted code is
 * read with server.lastCodeSentTo and typed into otpField. The state of the ad is read straight
 * from the server's my-ads JSON with SEED_TOKEN, through the pending list and the live list. The
 * bike test also advances the main looper past the resend wait and taps the resend span.
 */
package com.melvazo.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.melvazo.R;
import com.melvazo.core.analytics.EventParamKeys;
import com.melvazo.core.analytics.EventParamValues;
import com.melvazo.dto.AdResult;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.sell.SellFormTestCase;
import com.melvazo.sell.activities.BikeSellFormMobileNumberVerificationActivity;
import com.melvazo.sell.activities.SellBikeSingleFormActivity;
import com.melvazo.sell.activities.AdUpsellActivity;
import com.melvazo.sell.activities.CarSellActivity;
import com.melvazo.sell.activities.CarSellFormMobileNumberVerificationActivity;
import com.melvazo.testing.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.time.Duration;

/**
 * Verify a mobile number while selling: the seed user posts a car ad giving a number she
 * has not verified; stubs/api-server keeps the ad pending and texts a code to that number (the
 * owner's mobile_uuid in its answer), so the form opens CarSellFormMobileNumberVerificationActivity.
 * The code typed in the pin field is checked at /users/{code}/verify_phone.json: the number is
 * verified, the ad goes live and the upsell offer follows. A wrong code is refused; after the wait
 * the code can be texted again, which drops the earlier one (the bike form's screen).
 */
@RunWith(AppTestRunner.class)
public class SellFormVerificationTest extends SellFormTestCase {

    /**
     * The number typed in both forms. submit() fails unless a code was texted to it, so it must
     * not already be verified for the seed user.
     */
    private static final String NEW_NUMBER = "03215550123";
    /** stubs/api-server's answer to a wrong code, shown under the pin field. */
    private static final String REFUSED = "The code you entered is not correct";

    @Before
    public void signInSeedUser() {
        // Runs before each test, so every form posts as the seed user and myAds can read that
        // user's ads.
        signIn();
    }

    @Test
    public void anAdWithAnUnverifiedNumberGoesOnOnceTheTextedCodeIsEntered() throws Exception {
        CarSellFormMobileNumberVerificationActivity screen = postAdWithNewNumber();
        // The description must name the number the code was sent to.
        assertTrue(screen.tvDescription.getText().toString().contains(NEW_NUMBER));

        // Typing the texted code is enough to trigger verification; no button is pressed.
        screen.otpField.setText(server.lastCodeSentTo(NEW_NUMBER));
        settle();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The upsell screen is started on the application after the verification screen returns
        // RESULT_OK.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AdUpsellActivity.class.getName(), next.getComponent().getClassName());
        // Only the slug prefix is checked, because the ad id at its end is given by the server.
        assertTrue(next.getBundleExtra("UPSELLING_BUNDLE").getString("urlSlug").startsWith("/used-cars/honda-civic-2020-for-sale-in-karachi-"));
        // myAds("") reads the live list, so the title appearing there shows that the ad has gone
        // live.
        assertTrue(myAds("").contains("\"title\":\"Honda Civic 2020\""));
        // The seed user's numbers now include the new one, as a JSON fragment in the users answer.
        assertTrue(get(server.baseUrl() + "/users.json?access_token=" + SEED_TOKEN).contains("\"number\":\"" + NEW_NUMBER + "\""));
    }

    @Test
    public void aWrongCodeIsRefusedAndTheAdStaysPending() throws Exception {
        CarSellFormMobileNumberVerificationActivity screen = postAdWithNewNumber();
        String code = server.lastCodeSentTo(NEW_NUMBER);

        // Chooses a code that differs from the texted one: if the real code is 000000 the test
        // types 111111, otherwise it types 000000.
        screen.otpField.setText(code.equals("000000") ? "111111" : "000000");
        settle();

        assertFalse(screen.isFinishing());
        assertEquals(REFUSED, screen.tvError.getText().toString());
        // A refused code starts nothing, so the upsell offer does not appear.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        // The ad must stay in the pending list and stay out of the live list.
        assertTrue(myAds("/st_pending").contains("\"title\":\"Honda Civic 2020\""));
        assertFalse(myAds("").contains("\"title\":\"Honda Civic 2020\""));
    }

    @Test
    public void aBikeAdsCodeCanBeTextedAgainAfterTheWait() throws Exception {
        // The bike form is opened with the app's own sell intent for bikes, using "HomeSellButton"
        // as the source.
        SellBikeSingleFormActivity form = Robolectric.buildActivity(SellBikeSingleFormActivity.class,
                NavigationMediator.getSellIntentForBike(app, "HomeSellButton")).setup().get();
        settle();
        addPictureFromGallery(form, R.id.ll_view_choose_pictures);
        choose(form, R.id.select_module_city_sell, "Lahore");
        choose(form, R.id.select_module_make_model_sell, "2022", "CD 70");
        choose(form, R.id.select_module_engine_reg_city_sell, "Lahore");
        choose(form, R.id.select_module_engine_type_sell, "4-stroke");
        type(form, R.id.input_module_price_sell, "150000");
        type(form, R.id.input_module_engine_mileage_sell, "12000");
        type(form, R.id.select_module_user_comments_sell, "Well kept, first owner, all documents complete.");
        type(form, R.id.input_module_username_sell, "Ayesha");
        type(form, R.id.input_module_user_mobile_phone_sell, NEW_NUMBER);
        // submit() uses the same done button id for the bike form as for the car form.
        BikeSellFormMobileNumberVerificationActivity screen = submit(form, BikeSellFormMobileNumberVerificationActivity.class);
        String first = server.lastCodeSentTo(NEW_NUMBER);
        // The resend option stays hidden while the wait runs.
        assertEquals(View.GONE, screen.resendDescriptionContainer.getVisibility());

        // Advances the main looper 31 seconds so the wait is over and the resend option shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals(View.VISIBLE, screen.resendDescriptionContainer.getVisibility());
        Spanned resend = (Spanned) screen.tvResend.getText();
        // Clicks the first ClickableSpan in the resend text; the text must contain at least one.
        resend.getSpans(0, resend.length(), ClickableSpan.class)[0].onClick(screen.tvResend);
        settle();
        String second = server.lastCodeSentTo(NEW_NUMBER);
        // After a resend the timer shows again, so another resend has to wait.
        assertEquals(View.VISIBLE, screen.resendTimerContainer.getVisibility());

        // The first code is refused once a second one has been texted, and only the second
        // finishes the screen.
        screen.otpField.setText(first);
        settle();
        assertFalse(screen.isFinishing());
        assertEquals(REFUSED, screen.tvError.getText().toString());
        screen.otpField.setText(second);
        settle();
        assertTrue(screen.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AdUpsellActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(myAds("").contains("\"title\":\"Honda CD 70 2022\""));
    }

    /** The car form (as SellCarTest opens it) posted with a new number; answers the verification screen it opened. */
    private CarSellFormMobileNumberVerificationActivity postAdWithNewNumber() throws Exception {
        // The source-of-action extra is the one SellCarTest uses, so the form opens the same way.
        Intent intent = new Intent(app, CarSellActivity.class)
                .putExtra(EventParamKeys.SourceOfAction.toString(), EventParamValues.SellItForMeRegisterYourCarPreSellPitching.toString());
        CarSellActivity form = Robolectric.buildActivity(CarSellActivity.class, intent).setup().get();
        settle();
        addPictureFromGallery(form, R.id.ll_view_choose_pictures);
        // The extra argument chooses an area within the city.
        choose(form, R.id.select_module_city_sell, "Karachi", "Clifton");
        choose(form, R.id.select_module_make_model_sell, "2020", "Civic");
        choose(form, R.id.select_module_engine_reg_city_sell, "Karachi");
        pickColour(form);
        choose(form, R.id.select_module_engine_type_sell, "Petrol");
        type(form, R.id.input_module_engine_capacity_sell, "1800");
        tapChip(form, R.id.radio_selection_module_assembly_type_chips_sell, "Local");
        tapChip(form, R.id.radio_selection_module_transmission_type_chips_sell, "Automatic");
        type(form, R.id.input_module_engine_mileage_sell, "45000");
        type(form, R.id.input_module_price_sell, "6500000");
        type(form, R.id.select_module_user_comments_sell, "Company maintained, original paint, single owner.");
        type(form, R.id.input_module_username_sell, "Ayesha");
        type(form, R.id.input_module_user_mobile_phone_sell, NEW_NUMBER);
        CarSellFormMobileNumberVerificationActivity screen = submit(form, CarSellFormMobileNumberVerificationActivity.class);
        // Right after submit the ad is held in the pending list until the number is verified.
        assertTrue(myAds("/st_pending").contains("\"title\":\"Honda Civic 2020\""));
        return screen;
    }

    /** Posts the filled form; answers the verification screen it opened for the posted ad's number. */
    private <T extends Activity> T submit(FragmentActivity form, Class<T> screenClass) throws Exception {
        // Clicking done posts the form; the next started intent must be the verification screen.
        form.findViewById(R.id.btn_done_short_sell_form_car).performClick();
        settle();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(screenClass.getName(), next.getComponent().getClassName());
        // The screen must receive the new-ad flag and an AdResult whose phone is the number that
        // was typed.
        assertTrue(next.getBooleanExtra("IS_NEW_AD", false));
        assertEquals(NEW_NUMBER, ((AdResult) next.getSerializableExtra("SERIALIZED_OBJECT")).getPhone());
        // The form finishes itself once the verification screen has started.
        assertTrue(form.isFinishing());
        T screen = Robolectric.buildActivity(screenClass, next).setup().get();
        settle();
        // The server must already have texted a code to the number by the time the screen is set
        // up.
        assertNotNull(server.lastCodeSentTo(NEW_NUMBER));
        return screen;
    }

    /**
     * An empty status reads /users/my-ads.json, the live list; "/st_pending" reads
     * /users/my-ads/st_pending.json.
     */
    private static String myAds(String status) throws IOException {
        return get(server.baseUrl() + "/users/my-ads" + status + ".json?access_token=" + SEED_TOKEN);
    }
}
