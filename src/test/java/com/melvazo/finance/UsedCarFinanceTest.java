/*
 * Drives the used-car finance flow end to end under Robolectric, starting from an ad opened by its
 * slug. No screen is reached by a real navigation: each activity is built from the intent the
 * previous one started, read with shadowOf(...).getNextStartedActivity(), and settle() follows
 * each step so the screen's server calls finish before it is read. CarFinanceTest's helpers fill
 * the calculator form, send the lead and wrap picker results, so this test depends on their field
 * order. The calls must keep this order, because each screen needs the intent that the previous
 * click queued.
 */
package com.melvazo.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.melvazo.R;
import com.melvazo.activities.carfinance.CarFinanceUsedCarDetailActivity;
import com.melvazo.activities.carfinance.UsedCarFinanceComingFromLinksActivity;
import com.melvazo.activities.carfinance.UsedCarFinanceListingActivity;
import com.melvazo.activities.carfinance.UsedCarRequestFinanceActivity;
import com.melvazo.activities.detailPages.CarDetailActivity;
import com.melvazo.activities.other.ThankYouScreenActivity;
import com.melvazo.dto.UsedCarSearchRecord;
import com.melvazo.dto.carfinance.listing.CarFinanceListingItemDTO;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.fragments.carfinance.UsedCarFinanceFragment;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * Used-car finance: a used car's detail page links to the finance calculator prefilled with the
 * ad's price and year; the signed-in seed user's lead lists the banks' offers for that price, a bank's plan opens,
 * and its request form is sent straight to the thanks (the user's number is verified).
 */
@RunWith(AppTestRunner.class)
public class UsedCarFinanceTest extends AppTestCase {

    /**
     * The ad's URL slug, opened the way the home featured-ads widget would open it.
     */
    private static final String SLUG = "/used-cars/honda-city-1-3-i-vtec-2017-for-sale-in-islamabad-5004";

    @Test
    public void aUsedCarsFinanceLinkLeadsToItsOffersPlanAndRequest() throws Exception {
        Intent adIntent = NavigationMediator.getDetailActivityIntentWithUrlSlug(app, SLUG, "HomeFeaturedAdsWidget");
        CarDetailActivity ad = Robolectric.buildActivity(CarDetailActivity.class, adIntent).setup().get();
        // setup() only creates and resumes the activity; the ad's details load during settle(),
        // and getCurrentAdDetail below needs them.
        settle();
        // Signing in after the ad loads means the lead sent below is attached to the seed user.
        signIn();
        // The detail page's finance link (FinanceLinkingViewHolderVariantA).
        NavigationMediator.navigateToCarFinanceCalculator(ad, (UsedCarSearchRecord) ad.getCurrentAdDetail());
        // The finance link only starts an intent; the calculator is built from that intent here.
        UsedCarFinanceComingFromLinksActivity calculator = Robolectric.buildActivity(UsedCarFinanceComingFromLinksActivity.class,
                shadowOf(ad).getNextStartedActivity()).setup().get();
        settle();
        UsedCarFinanceFragment form = (UsedCarFinanceFragment) calculator.getSupportFragmentManager()
                .findFragmentById(R.id.rl_criteria_selection_content_car_finance_initial_criteria);
        // The price module holds the ad's price as bare digits, so PKR 2,950,000 reads "2950000".
        assertEquals("2950000", form.priceModule.getText());

        // The car (make and model, then version: the local catalogue has no versions to prefill from), then 5 years,
        // 30% and Lahore, as the selection sheets report them.
        CarFinanceTest.fillUsedCarForm(form);
        form.btnSearch.performClick();
        settle();
        // The search opens the lead sheet; the listing starts only after this lead is sent with
        // the number.
        CarFinanceTest.sendLead(form.financeFlowBasicBottomSheet, "03001234567");

        // getNextStartedActivity removes the intent it returns, so each call reads the next screen
        // started by that activity.
        Intent listingIntent = shadowOf(calculator).getNextStartedActivity();
        assertEquals(UsedCarFinanceListingActivity.class.getName(), listingIntent.getComponent().getClassName());
        UsedCarFinanceListingActivity listing = Robolectric.buildActivity(UsedCarFinanceListingActivity.class, listingIntent).setup().get();
        settle();
        // PKR 2,950,000, 30% down, 5 years.
        List<String> offers = new ArrayList<>();
        // Joining each title with its instalment checks the offers' order and amounts in one
        // assertion.
        for (CarFinanceListingItemDTO o : listing.carFinanceListingDTO.getCarFinanceListing()) offers.add(o.getTitle() + " " + o.getMonthlyInstallment());
        // Alfalah's 55,865 is the same instalment the detail page's finance button shows for a 30%
        // down payment over 5 years.
        assertEquals(List.of("Alfalah Auto Loan 55865", "Meezan Car Ijarah 57622"), offers);

        // Calling the handler directly with position 0 picks the first listed offer, Alfalah.
        listing.onItemClick(listing.lvBanksListing, null, 0, 0);
        CarFinanceUsedCarDetailActivity plan = Robolectric.buildActivity(CarFinanceUsedCarDetailActivity.class,
                shadowOf(listing).getNextStartedActivity()).setup().get();
        settle();
        // The plan shows 55,865, the figure of the offer picked in the listing.
        assertEquals(55865, plan.getCarFinanceDetailDTO().getMonthlyPayment());
        plan.getBtnApply().performClick();
        Intent requestIntent = shadowOf(plan).getNextStartedActivity();
        assertEquals(UsedCarRequestFinanceActivity.class.getName(), requestIntent.getComponent().getClassName());

        UsedCarRequestFinanceActivity request = Robolectric.buildActivity(UsedCarRequestFinanceActivity.class, requestIntent).setup().get();
        settle();
        request.displayNameModule.setText("Ayesha Khan");
        request.emailAddressModule.setText("ayesha@example.com");
        request.phoneNumModule.setText("03001234567");
        request.cnicModule.setText("35202-1234567-1");
        request.sourceOfIncomeModule.chipGroup.getChildAt(1).performClick();  // Business
        request.creditOrLoanModule.chipGroup.getChildAt(1).performClick();  // No
        // Each selection is fed in as a picker result with RESULT_OK, and its request code routes
        // it to its own field. picked wraps the selection as that result's data.
        request.onOperationsPerformedResult(231, Activity.RESULT_OK, CarFinanceTest.picked(new SelectedFilterInfo("410", "Lahore", "lahore")));
        request.onOperationsPerformedResult(258, Activity.RESULT_OK, CarFinanceTest.picked(new SelectedFilterInfo("3", "150,000 - 200,000", "")));
        request.onOperationsPerformedResult(259, Activity.RESULT_OK, CarFinanceTest.picked(new SelectedFilterInfo("401", "Meezan Car Ijarah", "401")));
        request.onOperationsPerformedResult(260, Activity.RESULT_OK, CarFinanceTest.picked(new SelectedFilterInfo("1", "Within a week", "")));
        request.findViewById(R.id.btn_request_car_finance).performClick();
        // The request is posted during settle(); the thanks screen is started only after that.
        settle();

        Intent thanks = shadowOf(request).getNextStartedActivity();
        assertEquals(ThankYouScreenActivity.class.getName(), thanks.getComponent().getClassName());
        // Once the thanks screen starts, the form finishes, so Back cannot return to a request
        // that was already sent.
        assertTrue(request.isFinishing());
    }
}
