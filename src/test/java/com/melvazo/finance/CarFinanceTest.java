/*
 * Tests the car-finance flow against the stub server by building each screen from the intent the
 * previous one started. The fixture helpers open the criteria screen, fill a form by handing
 * selection-sheet results straight to the fragments, send the lead sheet, and build the listing.
 * The tests use them to follow criteria → lead → listing → plan → request form → number check →
 * thanks, and to check form validation and on-screen layout. The server's answers are
 * deterministic, so the bank titles, instalments and deposits are asserted exactly. NUMBER is the
 * phone number the forms send, and the code the server texts to it is read back to pass
 * verification.
 */
package com.melvazo.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.melvazo.BottomSheets.FinanceFlowBasicBottomSheet;
import com.melvazo.R;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.activities.carfinance.CarFinanceBankPage;
import com.melvazo.sifmVariantA.FinanceRequiredDocumentsBottomsheet;
import com.melvazo.activities.carfinance.CarFinanceInitialCriteriaActivity;
import com.melvazo.widgets.BankComparisonWidget;
import com.melvazo.activities.carfinance.CarFinanceNewCarDetailActivity;
import com.melvazo.activities.carfinance.MobileNumberVerificationActivity;
import com.melvazo.activities.carfinance.NewCarFinanceComingFromLinksActivity;
import com.melvazo.activities.carfinance.NewCarFinanceListingActivity;
import com.melvazo.activities.carfinance.UsedCarFinanceListingActivity;
import com.melvazo.dto.CarInfoDataForCarFinanceFromLinkingDTO;
import com.melvazo.activities.carfinance.NewCarRequestFinanceActivity;
import com.melvazo.activities.other.ThankYouScreenActivity;
import com.melvazo.dto.carfinance.listing.CarFinanceListingItemDTO;
import com.melvazo.dto.search.AdInformation;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.fragments.carfinance.NewCarFinanceFragment;
import com.melvazo.fragments.carfinance.UsedCarFinanceFragment;
import com.melvazo.interfaces.selection.ISelectionListRecord;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.modules.SelectionModule;
import com.melvazo.search.UpdateServicesTest;
import com.melvazo.services.ProductPagesTest;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;
import com.melvazo.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Car finance: the initial criteria screen's new-car form (car, tenure and down payment within
 * the limits stubs/api-server gives for the version, city), the lead sent with the user's name and number, and the
 * banks' offers the server works out for it.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class CarFinanceTest extends AppTestCase {

    @Test
    public void newCarCriteriaSendTheLeadAndListTheBanksOffers() throws Exception {
        // Signed in, the lead sheet leads straight to the listing; signed out, it first opens
        // number verification (see the next test).
        signIn();
        CarFinanceInitialCriteriaActivity criteria = openCriteria();
        NewCarFinanceFragment form = criteria.getNewCarFinanceFragment();
        fillNewCarForm(form);
        // These bounds come from the server's limits for version 2201, fetched during
        // fillNewCarForm, and not from fixed defaults.
        assertEquals(20, form.MIN_DOWNPAYMENT_RANGE);
        assertEquals(5, form.MAX_YEAR_FOR_TENURE);

        // With every field filled, the search button opens the lead sheet instead of starting the
        // search.
        form.btnSearch.performClick();
        settle();
        FinanceFlowBasicBottomSheet sheet = form.financeFlowBasicBottomSheet;
        // The lead sheet reads top down: each field's caption above its box, then the labelled Let's go.
        View name = sheet.getView().findViewById(R.id.finance_name), phone = sheet.getView().findViewById(R.id.finance_phone);
        assertAbove(name.findViewById(R.id.tv_input_module_title), name.findViewById(R.id.et_content));
        assertAbove(name, phone);
        TextView letsGo = sheet.getView().findViewById(R.id.btn_lets_go);
        assertEquals(app.getString(R.string.let_s_go), letsGo.getText().toString());
        assertAbove(phone, letsGo);
        assertWholeOnScreen(letsGo);
        // The lead must be sent before the listing opens; the next started activity is taken from
        // the criteria screen's own queue.
        sendLead(sheet, "03001234567");

        Intent next = shadowOf(criteria).getNextStartedActivity();
        assertEquals(NewCarFinanceListingActivity.class.getName(), next.getComponent().getClassName());
        // A missing extra would read as the default 0, so a positive id shows the server created a
        // lead.
        assertTrue(next.getIntExtra("CAR_FINANCE_LEAD_ID", 0) > 0);
        NewCarFinanceListingActivity listing = Robolectric.buildActivity(NewCarFinanceListingActivity.class, next).setup().get();
        settle();
        // Honda City 1.3 at PKR 4,799,000, 30% down, 5 years: the banks allowing that, cheapest instalment first.
        List<String> offers = new ArrayList<>();
        // Each offer reduces to "title instalment", so one list equality checks which banks
        // appear, their order and their amounts.
        for (CarFinanceListingItemDTO o : listing.carFinanceListingDTO.getCarFinanceListing()) offers.add(o.getTitle() + " " + o.getMonthlyInstallment());
        // 90880 comes before 93738, so the cheapest instalment is listed first.
        assertEquals(List.of("Alfalah Auto Loan 90880", "Meezan Car Ijarah 93738"), offers);
    }

    /**
     * Signed out, a new car's lead whose number is left unchecked, then a used car's lead on the used-cars
     * tab whose number is checked: the used car's offers open, not the earlier new car's.
     */
    @Test
    public void aUsedCarsLeadAfterANewCarsOneOpensTheUsedCarsOffers() throws Exception {
        // No signIn here, so each lead sends the user to number verification.
        CarFinanceInitialCriteriaActivity criteria = openCriteria();
        NewCarFinanceFragment newCar = criteria.getNewCarFinanceFragment();
        fillNewCarForm(newCar);
        newCar.btnSearch.performClick();
        settle();
        sendLead(newCar.financeFlowBasicBottomSheet, NUMBER);
        Intent firstCheck = shadowOf(criteria).getNextStartedActivity();
        assertEquals(MobileNumberVerificationActivity.class.getName(), firstCheck.getComponent().getClassName());
        // Cancelling the first check leaves the new car's lead unfinished, so no listing may open
        // from it later.
        shadowOf(criteria).receiveResult(firstCheck, Activity.RESULT_CANCELED, null);

        // Tab index 1 is the used-cars tab, and its fragment exists only after selecting it and
        // settling.
        criteria.getTabs().getTabAt(1).select();
        settle();
        UsedCarFinanceFragment usedCar = criteria.getUsedCarFinanceFragment();
        // Hands the used form a pick under request code 234, the same route a selection sheet's
        // result takes.
        usedCar.onOperationsPerformedResult(234, Activity.RESULT_OK, picked(new SelectedFilterInfo("2017", "2017", "2017")));
        settle();
        usedCar.priceModule.setText("2950000");
        fillUsedCarForm(usedCar);
        usedCar.btnSearch.performClick();
        settle();
        sendLead(usedCar.financeFlowBasicBottomSheet, NUMBER);
        Intent secondCheck = shadowOf(criteria).getNextStartedActivity();
        assertEquals(MobileNumberVerificationActivity.class.getName(), secondCheck.getComponent().getClassName());
        // Only this successful check may start a listing, and it must be the used-car one that
        // follows.
        shadowOf(criteria).receiveResult(secondCheck, Activity.RESULT_OK, null);

        assertEquals(UsedCarFinanceListingActivity.class.getName(), shadowOf(criteria).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * On a fresh install the car field's sheets list the models and versions on sale new, from the first start's data
     * update. Each such version opens its tenure list (Alto VXL AGS), and the plan prices the version
     * picked (Alto VX). On a phone the sheets, the form and the plan are drawn as a user reads and taps them.
     */
    @Test
    public void onAFreshInstallAVersionIsPickedFromTheList() throws Exception {
        signIn();
        // Runs the first-start data update so the car sheets have the makes, models and versions
        // that the fresh install would download.
        UpdateServicesTest.firstStart(app);
        CarFinanceInitialCriteriaActivity criteria = openCriteria();
        NewCarFinanceFragment form = criteria.getNewCarFinanceFragment();
        View car = form.getView().findViewById(R.id.select_module_car_info_car_finance_initial_criteria);
        car.performClick();
        settle();
        // The sheet's title is drawn above its rows (pick taps only rows drawn inside it).
        TextView title = shownSelectionList(criteria).getDialog().findViewById(R.id.tv_titleText_actionbar_menu);
        assertWholeOnScreen(title);
        assertFalse(title.getText().toString().isEmpty());
        // Picking "City" and then "1.2L MT" walks model then version, and the field shows make,
        // model and version together.
        pick(criteria, "City");
        settle();
        pick(criteria, "1.2L MT");
        settle();
        assertEquals("Honda City 1.2L MT", form.carInfoModule.getText());

        // A second car replaces the first; the tenure list must open for this version and offer 5.
        pickCar(criteria, car, "VXL AGS");
        form.tenureModule.performClick();
        settle();
        pick(criteria, "5");
        settle();

        // Switching again to VX checks that the final plan prices the last version picked and not
        // an earlier one.
        pickCar(criteria, car, "VX");
        assertEquals("Suzuki Alto VX", form.carInfoModule.getText());
        form.tenureModule.performClick();
        settle();
        pick(criteria, "5");
        settle();
        form.downPaymentModule.performClick();
        settle();
        pick(criteria, "30");
        settle();
        form.getView().findViewById(R.id.select_module_city_car_finance_iniial_criteria).performClick();
        settle();
        pick(criteria, "Lahore");
        settle();
        // Each field shows its caption above its value, and the main button is labelled on screen.
        for (SelectionModule field : List.of(form.carInfoModule, form.downPaymentModule, form.tenureModule)) {
            assertWholeOnScreen(field.expandedHintTextView);
            assertWholeOnScreen(field.getTextField());
            // The caption's bottom edge must not fall below the value's top, so the caption sits
            // above the value.
            assertTrue(field.expandedHintTextView.getBottom() <= field.getTextField().getTop());
        }
        assertEquals(app.getString(R.string.tenure_lbl), form.tenureModule.expandedHintTextView.getText().toString());
        assertWholeOnScreen(form.btnSearch);
        assertEquals(app.getString(R.string.calculate_and_compare), ((TextView) form.btnSearch).getText().toString());
        form.btnSearch.performClick();
        settle();
        sendLead(form.financeFlowBasicBottomSheet, "03001234567");
        // Screens.next(criteria) is the intent the lead sheet started, which here is the listing
        // because the user is signed in.
        NewCarFinanceListingActivity listing = Screens.open(NewCarFinanceListingActivity.class, Screens.next(criteria));
        // Position 0 is the first offer row, and tapping it opens that bank's plan for the chosen
        // car.
        listing.onItemClick(listing.lvBanksListing, null, 0, 0);
        CarFinanceNewCarDetailActivity plan = Screens.open(CarFinanceNewCarDetailActivity.class, Screens.next(listing));
        assertEquals("Price for Suzuki Alto VX PKR 2,331,000", ((TextView) plan.findViewById(R.id.modelPriceHeading)).getText().toString());
        assertWholeOnScreen(plan.findViewById(R.id.modelPriceHeading));
        assertWholeOnScreen(plan.getBtnApply());
        assertEquals(app.getString(R.string.apply_now_small), plan.getBtnApply().getText().toString());
    }

    /** The car field's sheets: an Alto's version. */
    private static void pickCar(CarFinanceInitialCriteriaActivity criteria, View car, String version) throws InterruptedException {
        car.performClick();
        settle();
        pick(criteria, "Alto");
        settle();
        pick(criteria, version);
        settle();
    }

    @Test
    public void aNewCarPagesFinanceLinkOpensTheFormPrefilledWithItsLimits() throws Exception {
        // A bare activity only launches the link, so whatever it starts can be read from its
        // queue.
        Activity modelPage = Robolectric.buildActivity(Activity.class).setup().get();
        // As the new car model page's "calculate finance" does.
        CarInfoDataForCarFinanceFromLinkingDTO car = new CarInfoDataForCarFinanceFromLinkingDTO()
                .setMake(new SelectedFilterInfo("2", "Honda", "honda")).setModel(new SelectedFilterInfo("22", "City", "city"))
                .setVersion(new SelectedFilterInfo("2201", "1.3 i-VTEC", "1-3-i-vtec")).setIsVersionAvailable(true);
        NavigationMediator.navigateToCarFinanceSearchInitScreen(modelPage, car);
        NewCarFinanceComingFromLinksActivity criteria = Robolectric.buildActivity(NewCarFinanceComingFromLinksActivity.class,
                shadowOf(modelPage).getNextStartedActivity()).setup().get();
        settle();
        NewCarFinanceFragment form = (NewCarFinanceFragment) criteria.getSupportFragmentManager()
                .findFragmentById(R.id.rl_criteria_selection_content_car_finance_initial_criteria);
        assertEquals("Honda City 1.3 i-VTEC", form.carInfoModule.getText());
        // The version's limits came from the server, so tenure and down payment can be picked.
        assertTrue(form.isFinanceLimitDataUpdated);
        assertEquals(70, form.MAX_DOWNPAYMENT_RANGE);
        form.tenureModule.performClick();
        // No alert dialog means the tap was accepted rather than blocked.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aBanksPlanLeadsToTheRequestFormWhoseNumberIsVerifiedBeforeTheThanks() throws Exception {
        NewCarFinanceListingActivity listing = openListing();
        // No floating buttons over the offers; each amount beside its label.
        assertFalse(listing.findViewById(R.id.fab_layout_home_screen).isShown());
        assertFalse(listing.findViewById(R.id.fab_layout_menu).isShown());
        View offer = listing.lvBanksListing.getChildAt(0);
        // Each row lists a label id, an amount id and the label's string resource, checked in the
        // loop below.
        int[][] amounts = {{R.id.tv_init_deposit_lbl_cafinance_listing_item, R.id.tv_init_deposit_price__cafinance_listing_item, R.string.initial_payment},
                {R.id.tv_monthly_installments_lbl_cafinance_listing_item, R.id.price_container, R.string.monthly_installments},
                {R.id.tv_processing_fee_lbl_cafinance_listing_item, R.id.tv_processing_fee_price__cafinance_listing_item, R.string.processing_fee}};
        for (int[] row : amounts) {
            TextView label = offer.findViewById(row[0]);
            View amount = offer.findViewById(row[1]);
            assertEquals(app.getString(row[2]), label.getText().toString());
            // Equal tops put the label and amount on one line, and label.right ≤ amount.left puts
            // the label first.
            assertEquals(label.getTop(), amount.getTop());
            assertTrue(label.getRight() <= amount.getLeft());
            assertWholeOnScreen(amount);
        }
        // The listing shows 1,449,700 as the initial payment, while the plan below shows a total
        // initial deposit of 1,569,675 for the same offer.
        assertEquals("PKR 1,449,700", ((TextView) offer.findViewById(R.id.tv_init_deposit_price__cafinance_listing_item)).getText().toString());
        // The cheapest offer's row.
        listing.onItemClick(listing.lvBanksListing, null, 0, 0);
        Intent detailIntent = shadowOf(listing).getNextStartedActivity();
        assertEquals(CarFinanceNewCarDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        CarFinanceNewCarDetailActivity detail = Robolectric.buildActivity(CarFinanceNewCarDetailActivity.class, detailIntent).setup().get();
        settle();
        // 90880 matches the cheapest offer's instalment in the listing test above, so the plan
        // opened is that bank's.
        assertEquals(90880, detail.getCarFinanceDetailDTO().getMonthlyPayment());
        assertEquals("PKR 1,569,675", detail.getTvTotalInitialDeposit().getText().toString());

        detail.getBtnApply().performClick();
        Intent formIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(NewCarRequestFinanceActivity.class.getName(), formIntent.getComponent().getClassName());
        NewCarRequestFinanceActivity form = Robolectric.buildActivity(NewCarRequestFinanceActivity.class, formIntent).setup().get();
        settle();
        // The request form's labelled Submit comes after its fields.
        TextView submit = form.findViewById(R.id.btn_request_car_finance);
        assertEquals(app.getString(R.string.lbl_submit), submit.getText().toString());
        assertAbove(form.findViewById(R.id.select_module_user_email_sell), submit);
        // fillRequestForm fills every field, including CNIC and income, so the submit passes
        // validation.
        fillRequestForm(form);
        form.findViewById(R.id.btn_request_car_finance).performClick();
        settle();

        // Signed out, so the number is verified first: the code the server texted, typed in.
        Intent verifyIntent = shadowOf(form).getNextStartedActivity();
        assertEquals(MobileNumberVerificationActivity.class.getName(), verifyIntent.getComponent().getClassName());
        MobileNumberVerificationActivity verify = Screens.open(MobileNumberVerificationActivity.class, verifyIntent);
        // "Enter the code we sent" above the code boxes, then the resend timer on one line.
        assertReadsTopDown(verify.tvDescription, verify.otpField, verify.resendTimerContainer);
        // Equal tops put minutes and seconds on one line, and minutes' right < seconds' left puts
        // minutes first.
        assertEquals(verify.timerMins.getTop(), verify.timerSecs.getTop());
        assertTrue(verify.timerMins.getRight() < verify.timerSecs.getLeft());
        // The code comes from the stub server for NUMBER, the number fillRequestForm entered, and
        // typing it alone completes the check.
        verify.otpField.setText(server.lastCodeSentTo(NUMBER));
        settle();
        assertTrue(verify.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(verify).getResultCode());

        // Robolectric does not pass results between separately built activities, so the
        // verification's OK is delivered to the form by hand.
        shadowOf(form).receiveResult(verifyIntent, Activity.RESULT_OK, null);
        Intent thanks = shadowOf(form).getNextStartedActivity();
        assertEquals(ThankYouScreenActivity.class.getName(), thanks.getComponent().getClassName());
        // The thanks reads top down: its message, the next steps, then a labelled Done at the foot.
        ThankYouScreenActivity shown = Screens.open(ThankYouScreenActivity.class, thanks);
        TextView done = shown.findViewById(R.id.btn_done_thankyou_screen);
        assertEquals(app.getString(R.string.btn_done), done.getText().toString());
        assertReadsTopDown(shown.findViewById(R.id.tv_thank_you_for_selecting_service), shown.findViewById(R.id.thankyou_screen_link_block_title1),
                shown.findViewById(R.id.thankyou_screen_link_block_title3), done);
        assertWholeOnScreen(done);
        // The form finishes once it has started the thanks screen.
        assertTrue(form.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the questions' heading is bold only when drawn natively
    public void theCriteriaScreenComparesTheBanksAndABankOpensItsPage() throws Exception {
        CarFinanceInitialCriteriaActivity criteria = openCriteria();
        BankComparisonWidget widget = criteria.findViewById(R.id.widget_bank_comparison);
        RecyclerView banks = widget.findViewById(R.id.rv_banks);
        // The stub server returns three banks for the comparison widget.
        assertEquals(3, banks.getAdapter().getItemCount());
        // The title over the worded headings, each row's values under their headings, the logo sized.
        View first = banks.getChildAt(0);
        int[][] columns = {{R.id.heading1, R.id.bankName}, {R.id.heading2, R.id.financeRate}, {R.id.heading3, R.id.insuranceRate},
                {R.id.heading4, R.id.processingFee}};
        List<String> words = List.of(app.getString(R.string.banks), app.getString(R.string.financing_rate), app.getString(R.string.insurance_rate),
                app.getString(R.string.processing_fee));
        for (int i = 0; i < columns.length; i++) {
            TextView heading = widget.findViewById(columns[i][0]);
            View value = first.findViewById(columns[i][1]);
            assertEquals(words.get(i), heading.getText().toString());
            assertAbove(widget.findViewById(R.id.tv_widget_title), heading);
            assertAbove(heading, value);
            int[] h = new int[2], v = new int[2];
            heading.getLocationOnScreen(h);
            value.getLocationOnScreen(v);
            // The value's horizontal centre must fall within the heading's span: with the heading
            // at x=40 and 100 px wide and the value at x=60 and 40 px wide, 40 ≤ 80 ≤ 140 holds.
            assertTrue(h[0] <= v[0] + value.getWidth() / 2 && v[0] + value.getWidth() / 2 <= h[0] + heading.getWidth());
        }
        assertEquals("Compare car financing", ((TextView) widget.findViewById(R.id.tv_widget_title)).getText().toString());
        // At xhdpi the density is 2, so the first row must be under 192 px tall while its logo
        // still has some height.
        assertTrue(first.findViewById(R.id.logoImage).getHeight() > 0 && first.getHeight() < 96 * app.getResources().getDisplayMetrics().density);
        // The questions read under their heading, 16dp in as "Our products".
        View faqs = (View) criteria.findViewById(R.id.customAdapterViewFAQs).getParent();
        ViewGroup column = (ViewGroup) faqs.getParent();
        TextView questions = (TextView) column.getChildAt(column.indexOfChild(faqs) - 1);
        ProductPagesTest.assertReadAlike(criteria.findViewById(R.id.tvOurProductWidgetTitle), questions);
        ProductPagesTest.assertQuestionsReadUnder(questions, criteria.findViewById(R.id.scrollview_carfinance_initial_screen));
        // The first row, Meezan's, as the widget binds it; a tap on it.
        RecyclerView.ViewHolder row = banks.getAdapter().createViewHolder(banks, 0);
        banks.getAdapter().bindViewHolder(row, 0);
        assertEquals("Meezan Car Ijarah", ((TextView) row.itemView.findViewById(R.id.bankName)).getText().toString());
        row.itemView.findViewById(R.id.bankContainer).performClick();

        // The bank page's start is read from the app-wide queue rather than from the criteria
        // activity's.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(CarFinanceBankPage.class.getName(), next.getComponent().getClassName());
        CarFinanceBankPage page = Robolectric.buildActivity(CarFinanceBankPage.class, next).setup().get();
        settle();
        assertEquals("Meezan Car Ijarah", page.bankName.getText().toString());
        // The feature text is also the failure message, so a mismatch shows what the page actually
        // displayed.
        assertTrue(page.bankFeatureTextVIew.getText().toString(), page.bankFeatureTextVIew.getText().toString().contains("Markup 22.5% a year"));
        assertEquals("Salaried or self-employed, aged 21 to 60", page.bankTDO.getEligibility());
        // Logo and name first, the worded features heading over the features, then worded Eligibility, Required
        // documents and Apply now; the sticky bar's buttons that have no code stay hidden.
        TextView features = page.findViewById(R.id.bank_features_heading_text);
        assertEquals(app.getString(R.string.features), features.getText().toString());
        assertAbove(page.bankImage, features);
        assertAbove(page.bankName, features);
        assertReadsTopDown(features, page.bankFeatureTextVIew, page.eligibilitybtn, page.applyFinanceButton);
        assertEquals(app.getString(R.string.eligibility_label), page.eligibilitybtn.getText().toString());
        assertEquals(app.getString(R.string.required_documents), page.requriedDocumentsbtn.getText().toString());
        assertEquals(app.getString(R.string.apply_now_small), ((TextView) page.applyFinanceButton.getChildAt(0)).getText().toString());
        assertWholeOnScreen(page.applyFinanceButton);
        // These sticky-bar buttons must not be shown on a bank page.
        for (int id : new int[]{R.id.add_to_cart_button_detail_page, R.id.browse_more_button_detail_page, R.id.buy_now_button_detail_page,
                R.id.view_cart_button_detail_page}) assertFalse(page.findViewById(id).isShown());
        // Its Required documents sheet reads the title, the documents, then a labelled Okay, its close icon drawn.
        page.requriedDocumentsbtn.performClick();
        settle();
        View sheet = null;
        // Keeps the last matching sheet in the fragment list; if none opened, sheet stays null and
        // the next line throws.
        for (Fragment f : page.getSupportFragmentManager().getFragments()) if (f instanceof FinanceRequiredDocumentsBottomsheet) sheet = f.getView();
        TextView title = sheet.findViewById(R.id.bottomsheet_title), documents = sheet.findViewById(R.id.textview_required_document);
        TextView okay = sheet.findViewById(R.id.btn_dismiss);
        assertEquals("Required documents", title.getText().toString());
        assertAbove(title, documents);
        assertAbove(documents, okay);
        assertEquals(app.getString(R.string.lbl_okay), okay.getText().toString());
        assertWholeOnScreen(okay);
        assertWholeOnScreen(sheet.findViewById(R.id.ic_close));
    }

    /** A bank page's open Required documents sheet comes back with its words when the phone turns. */
    @Test
    public void theRequiredDocumentsSheetStaysOpenWhenThePhoneTurns() throws Exception {
        // The bank page is built directly from the slug and name extras it needs, with no criteria
        // screen.
        ActivityController<CarFinanceBankPage> page = Robolectric.buildActivity(CarFinanceBankPage.class, new Intent(app, CarFinanceBankPage.class)
                .putExtra("BANK_SLUG", "/car-finance/meezan-car-ijarah").putExtra("BANK_NAME", "Meezan Car Ijarah")).setup();
        settle();
        page.get().requriedDocumentsbtn.performClick();
        settle();

        Bundle state = new Bundle();
        // Imitates a rotation by saving state into a bundle and destroying the page; the next line
        // rebuilds it from the same intent and that state.
        page.pause().stop().saveInstanceState(state).destroy();
        CarFinanceBankPage turned = Robolectric.buildActivity(CarFinanceBankPage.class, page.getIntent()).setup(state).get();
        settle();
        View sheet = null;
        // The sheet counts as kept only if the fragment manager restored it into the rebuilt page.
        for (Fragment f : turned.getSupportFragmentManager().getFragments()) if (f instanceof FinanceRequiredDocumentsBottomsheet) sheet = f.getView();
        assertEquals("Required documents", ((TextView) sheet.findViewById(R.id.bottomsheet_title)).getText().toString());
    }

    @Test
    public void theCriteriaFormNeedsTheCarBeforeTenureAndTheLeadSheet() throws Exception {
        CarFinanceInitialCriteriaActivity criteria = openCriteria();
        NewCarFinanceFragment form = criteria.getNewCarFinanceFragment();
        // With no car chosen, tenure has no limits, so the tap shows the missing-car alert instead
        // of a list.
        form.tenureModule.performClick();
        assertEquals(app.getString(R.string.alert_car_information_missing),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        form.btnSearch.performClick();
        settle();
        // An empty form must not open the lead sheet, and the form's validation reports it as
        // invalid.
        assertNull(form.financeFlowBasicBottomSheet);
        assertFalse(form.getmForm().validateAndSetAllInvalids());
    }

    @Test
    public void theRequestFormSendsNothingWithoutIncomeAndCnic() throws Exception {
        CarFinanceInitialCriteriaActivity criteria = openCriteria();
        NewCarFinanceFragment criteriaForm = criteria.getNewCarFinanceFragment();
        fillNewCarForm(criteriaForm);
        // Opens the request form straight from the criteria form's data, skipping the listing and
        // the plan.
        NavigationMediator.navigateToRequestNewCarFinanceActivity(criteria, criteriaForm.getCarFinanceBaseDTO(), "From - Test", false, null, null, null);
        NewCarRequestFinanceActivity form = Robolectric.buildActivity(NewCarRequestFinanceActivity.class,
                shadowOf(criteria).getNextStartedActivity()).setup().get();
        settle();
        form.displayNameModule.setText("Bilal Ahmed");
        form.emailAddressModule.setText("bilal@example.com");
        form.phoneNumModule.setText(NUMBER);
        // City is filled but CNIC and income are not, so the form stays invalid.
        form.onOperationsPerformedResult(231, Activity.RESULT_OK, picked(new SelectedFilterInfo("410", "Lahore", "lahore")));
        form.findViewById(R.id.btn_request_car_finance).performClick();
        settle();

        assertFalse(form.isAllDataValid());
        // A rejected submit starts nothing and leaves the form open.
        assertNull(shadowOf(form).getNextStartedActivity());
        assertFalse(form.isFinishing());
    }

    /**
     * The verification test reads back the code the server sent to this number, so the forms must
     * enter this same value.
     */
    private static final String NUMBER = "03331234567";

    /** The listing as the criteria screen opens it (signed out) for the new-car form above. */
    static NewCarFinanceListingActivity openListing() throws InterruptedException {
        CarFinanceInitialCriteriaActivity criteria = openCriteria();
        NewCarFinanceFragment form = criteria.getNewCarFinanceFragment();
        fillNewCarForm(form);
        // Builds the listing intent directly from the filled form, without the lead sheet or a
        // sign-in.
        NavigationMediator.navigateToNewCarFinanceListing(criteria, form.getCarFinanceCalculatorEntity(), form.getCarFinanceBaseDTO(), null, null);
        NewCarFinanceListingActivity listing = Robolectric.buildActivity(NewCarFinanceListingActivity.class,
                shadowOf(criteria).getNextStartedActivity()).setup().get();
        settle();
        return listing;
    }

    /** Name, e-mail, number, CNIC, the chips and the selection sheets' picks (city 231, income 258, bank 259, time 260). */
    static void fillRequestForm(NewCarRequestFinanceActivity form) {
        form.displayNameModule.setText("Bilal Ahmed");
        form.emailAddressModule.setText("bilal@example.com");
        form.phoneNumModule.setText(NUMBER);
        form.cnicModule.setText("35202-1234567-1");
        form.sourceOfIncomeModule.chipGroup.getChildAt(0).performClick();  // Salaried
        form.creditOrLoanModule.chipGroup.getChildAt(1).performClick();  // No
        form.onOperationsPerformedResult(231, Activity.RESULT_OK, picked(new SelectedFilterInfo("410", "Lahore", "lahore")));
        form.onOperationsPerformedResult(258, Activity.RESULT_OK, picked(new SelectedFilterInfo("3", "150,000 - 200,000", "")));
        form.onOperationsPerformedResult(259, Activity.RESULT_OK, picked(new SelectedFilterInfo("403", "HBL CarLoan", "403")));
        form.onOperationsPerformedResult(260, Activity.RESULT_OK, picked(new SelectedFilterInfo("2", "Within a month", "")));
    }

    static CarFinanceInitialCriteriaActivity openCriteria() throws InterruptedException {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationMediator.navigateToCarFinanceInitCriteria(home);
        CarFinanceInitialCriteriaActivity criteria = Robolectric.buildActivity(CarFinanceInitialCriteriaActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        settle();
        return criteria;
    }

    /** Make and model, version (the limits are fetched), 5 years, 30% and Lahore, as the selection sheets report them. */
    static void fillNewCarForm(NewCarFinanceFragment form) throws InterruptedException {
        AdInformation city = new AdInformation(new SelectedFilterInfo("2", "Honda", "honda"), new SelectedFilterInfo("22", "City", "city"));
        form.onOperationsPerformedResult(205, Activity.RESULT_OK, picked(city));
        form.onOperationsPerformedResult(207, Activity.RESULT_OK, picked(new SelectedFilterInfo("2201", "1.3 i-VTEC", "1-3-i-vtec")));
        // Waits for the version's limits so that the tenure and down-payment lists below are built
        // from the server's bounds.
        settle();
        // The tenure pick is taken from the list the form itself would offer, so if 5 falls
        // outside the limits, item throws.
        form.onOperationsPerformedResult(232, Activity.RESULT_OK, picked(item(form.getTenureDataService(form.MIN_YEAR_FOR_TENURE, form.MAX_YEAR_FOR_TENURE).getData(), "5")));
        // Same for the down payment: 30 must be among the percentages between the fetched minimum
        // and maximum, here 20 and 70.
        form.onOperationsPerformedResult(233, Activity.RESULT_OK, picked(item(new com.melvazo.services.selection.DownPaymentDataService(
                form.getActivity(), form.MIN_DOWNPAYMENT_RANGE, form.MAX_DOWNPAYMENT_RANGE).getData(), "30")));
        form.onOperationsPerformedResult(231, Activity.RESULT_OK, picked(new SelectedFilterInfo("410", "Lahore", "lahore")));
    }

    /** Make and model, version, 5 years, 30% and Lahore on the used-cars tab, as the selection sheets report them. */
    static void fillUsedCarForm(UsedCarFinanceFragment form) throws InterruptedException {
        // The used form gets its tenure and down payment as ready-made items, not ones looked up
        // from limit-based lists.
        form.onOperationsPerformedResult(205, Activity.RESULT_OK, picked(
                new AdInformation(new SelectedFilterInfo("2", "Honda", "honda"), new SelectedFilterInfo("22", "City", "city"))));
        form.onOperationsPerformedResult(207, Activity.RESULT_OK, picked(new SelectedFilterInfo("2201", "1.3 i-VTEC", "1-3-i-vtec")));
        // Lets the version pick's follow-up work finish before the next picks arrive.
        settle();
        form.onOperationsPerformedResult(232, Activity.RESULT_OK, picked(new SelectedFilterInfo("5", "5 Year", "5")));
        form.onOperationsPerformedResult(233, Activity.RESULT_OK, picked(new SelectedFilterInfo("30", "30%", "30")));
        form.onOperationsPerformedResult(231, Activity.RESULT_OK, picked(new SelectedFilterInfo("410", "Lahore", "lahore")));
    }

    /** The lead sheet's name and number, then Let's go. */
    static void sendLead(FinanceFlowBasicBottomSheet sheet, String number) throws InterruptedException {
        sheet.nameInput.setText("Ayesha Khan");
        sheet.phoneInput.setText(number);
        sheet.getView().findViewById(R.id.btn_lets_go).performClick();
        // The settle lets the lead request and whatever screen it starts complete before the
        // caller reads the queue.
        settle();
    }

    static SelectedFilterInfo item(List<ISelectionListRecord> records, String id) {
        // Linear search by id that returns the first match; each record is assumed to be a
        // SelectedFilterInfo, and the cast throws if not.
        for (ISelectionListRecord r : records) if (id.equals(((SelectedFilterInfo) r).getId())) return (SelectedFilterInfo) r;
        throw new AssertionError("no item " + id);
    }

    static Intent picked(Serializable item) {
        // Takes the shape a selection sheet's result has: the OK code and the picked item as
        // extras, which the forms' onOperationsPerformedResult reads.
        return new Intent().putExtra("RESULT_CODE", Activity.RESULT_OK).putExtra("SELECTED_ITEM", item);
    }
}
