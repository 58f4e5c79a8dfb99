/*
 * Drives the car insurance screens end to end against the stub API server, entering each step
 * through the app's own navigation helpers or view-model calls and checking the screens and the
 * stored data that result. The shared helpers chain together: openInsurancePage opens the product
 * page, pickCar and a value set on the view model fill it, submit runs the "get quotes" check, and
 * submitCarInsuranceLead sends the lead. openPackagesList skips that form and opens the priced
 * list directly for one fixed car and value; a tagged view passed to the list's selection listener
 * opens a plan, and fillForm completes the plan's request form. Tests that read stored leads or
 * need a dead server point the melvazo.base_url property at their own ApiServer and must restore
 * it to the shared server's URL in a finally block.
 */
package com.melvazo.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.melvazo.R;
import com.melvazo.activities.CarInsuranceRequestSummaryScreen;
import com.melvazo.activities.carfinance.MobileNumberVerificationActivity;
import com.melvazo.dto.search.CarAdInformation;

import com.melvazo.dto.search.AdInformation;
import com.melvazo.dto.search.AdInformationSelectionListItem;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.dto.selection.SelectedGenerationInfo;
import com.melvazo.insaurance.activities.CarInsuranceLandingActivity;
import com.melvazo.insaurance.activities.CarInsurancePackageCompanyplanActivity;
import com.melvazo.insaurance.activities.CarInsurancePageActivity;
import com.melvazo.insaurance.activities.CarInsurancePackageDetailActivity;
import com.melvazo.insaurance.activities.CarInsurancePackagesListActivity;
import com.melvazo.insaurance.activities.CarInsuranceProductPageActivity;
import com.melvazo.insaurance.activities.ValidateAndSubmitAction;
import com.melvazo.insaurance.dto.InsurancePackageDTO;
import com.melvazo.insaurance.viewModels.CarInsuranceProductPageViewModel;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.services.ProductPagesTest;
import com.melvazo.core.components.formFields.ValidationStates;
import com.melvazo.search.UpdateServicesTest;
import com.melvazo.stubs.apiserver.ApiServer;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;
import com.melvazo.testing.ComposeTaps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Car insurance: the insurance page opened as home's "car insurance" item opens it, the car and
 * its value entered, the lead sent to stubs/api-server and the companies' packages it prices for that car.
 */
@RunWith(AppTestRunner.class)
public class CarInsuranceTest extends AppTestCase {

    @Test
    public void insurancePageSendsTheLeadAndListsThePackagesPricedForTheCar() throws Exception {
        // Each test builds its own page, so page state from one test never reaches the next.
        CarInsuranceProductPageActivity page = openInsurancePage();
        CarInsuranceProductPageViewModel vm = page.getViewModel();
        // The benefits heading is read from the view model's loaded page data; settle inside
        // openInsurancePage lets that load finish first.
        assertEquals("Benefits of car insurance", vm.getInsuranceProductPageData().getValue().benefits.h2);

        // The car must be picked before the value and the submit, or the car field fails
        // validation and the user info sheet stays hidden.
        pickCar(page);
        vm.getMarketEstimatedValue(page).getTextState().setValue("3500000");
        submit(page);
        // A passing check opens the user info sheet instead of sending anything; the lead goes
        // only through that sheet's submit.
        assertTrue(page.getShowUserInfoBottomSheet().getValue());
        // The user info sheet's "submit" with the seed user's (verified) number.
        page.getShowUserInfoBottomSheet().setValue(false);
        // A number already verified for the seed user skips the code screen, so the next started
        // activity is the packages list itself.
        vm.submitCarInsuranceLead("Ayesha Khan", "03001234567");
        settle();

        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(CarInsurancePackagesListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3500000", next.getStringExtra("ESTIMATED_PRICE"));
        // The list is opened with the id the server gave the stored lead; 0 is the default when
        // the extra is missing, so a positive id proves the lead was stored.
        assertTrue(next.getIntExtra("CAR_INSURANCE_ID", 0) > 0);

        CarInsurancePackagesListActivity list = Robolectric.buildActivity(CarInsurancePackagesListActivity.class, next).setup().get();
        settle();
        // 1300 cc, PKR 3,500,000: each company's rate for 1001-1800 cc, cheapest first.
        List<String> packages = new ArrayList<>();
        // Each package is read as "name amount" in the adapter's order, which is cheapest first.
        for (InsurancePackageDTO p : list.adapter.getInsurancePackagesList()) packages.add(p.getName() + " " + p.getFinalAmount());
        // Each amount is the company's rate for 1001-1800 cc applied to the car's value: 3,500,000
        // × 2.0% = 70,000, × 2.25% = 78,750 and × 2.8% = 98,000.
        assertEquals(List.of("Indus General 70000", "Crescent Takaful 78750", "Ravi Assurance 98000"), packages);
    }

    /** On a fresh install the version sheet lists the versions of the first start's data update; one is picked. */
    @Test
    public void onAFreshInstallAVersionIsPickedFromTheList() throws Exception {
        // The version sheet lists only versions that the first start's data update wrote to the
        // local tables.
        UpdateServicesTest.firstStart(app);
        CarInsuranceProductPageActivity page = openInsurancePage();
        // The car field opens the year sheet, the year the make and model sheet, the model the version sheet.
        ComposeTaps.tapText(page.getWindow().getDecorView(), app.getString(R.string.lbl_make_model_version));
        // Each tap opens the next sheet in a new window, so the text is looked up in the topmost
        // window rather than the page.
        ComposeTaps.tapText(ComposeTaps.topWindow(page), "2025");
        ComposeTaps.tapText(ComposeTaps.topWindow(page), "City");
        View versions = ComposeTaps.topWindow(page);
        // The sheet's texts in their shown order: title, cancel, the generation's years, then the
        // version with its engine size, transmission and fuel, and the extra choices.
        assertEquals(List.of("Select version", "Cancel", "2025 - 2026", "1.2L MT", "1199 cc · Manual · Petrol", "Other", "Unknown"),
                ComposeTaps.shownTexts(versions));
        ComposeTaps.tapText(versions, "1.2L MT");
        // Picking a version closes every sheet without an error dialog, leaving the page's own
        // window on top.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(page.getWindow().getDecorView(), ComposeTaps.topWindow(page));
        // The car field then reads year, make, model and version as one line.
        assertTrue(ComposeTaps.shownTexts(page.getWindow().getDecorView()).contains("2025 Honda City 1.2L MT"));
        assertEquals("1.2L MT", page.getViewModel().getVariantInfo().getName());
    }

    /** A year that no generation of the model covers (City: 2009 - 2021 and 2025 on) still lists the model's versions. */
    @Test
    public void aYearOutsideTheGenerationsStillListsTheVersions() throws Exception {
        UpdateServicesTest.firstStart(app);
        CarInsuranceProductPageActivity page = openInsurancePage();
        ComposeTaps.tapText(page.getWindow().getDecorView(), app.getString(R.string.lbl_make_model_version));
        ComposeTaps.tapText(ComposeTaps.topWindow(page), "2022");
        // 2022 falls between the City's two generations, yet the model's versions are still
        // offered.
        ComposeTaps.tapText(ComposeTaps.topWindow(page), "City");
        ComposeTaps.tapText(ComposeTaps.topWindow(page), "1.3 i-VTEC");
        assertTrue(ComposeTaps.shownTexts(page.getWindow().getDecorView()).contains("2022 Honda City 1.3 i-VTEC"));
    }

    /** A comma typed first into the car value does not stop the page: the value typed next shows with its commas. */
    @Test
    public void aCommaTypedFirstIntoTheCarValueLeavesTheFieldWorking() throws Exception {
        CarInsuranceProductPageActivity page = openInsurancePage();
        // A lone comma holds no digits to format; the page must survive it and still take the
        // value typed next.
        page.getViewModel().getMarketEstimatedValue(page).getTextState().setValue(",");
        settle();
        page.getViewModel().getMarketEstimatedValue(page).getTextState().setValue("3500000");
        settle();
        // The field shows the digits grouped by thousands, so 3500000 reads "3,500,000".
        assertTrue(ComposeTaps.shownTexts(page.getWindow().getDecorView()).contains("3,500,000"));
    }

    /** The rates table lists each company's rate; the lead keeps the car's value and engine size; package rates read "2.0%". */
    @Test
    public void theRatesTheStoredLeadAndThePackagesRatesAreAsTheFormHolds() throws Exception {
        // A server of its own that writes what it receives to data.json in a temporary directory,
        // so the test can read back the stored lead.
        Path dir = Files.createTempDirectory("insurance-store");
        ApiServer stored = ApiServer.start(0, dir);
        // The app reads its base URL from this system property, so every request in the try block
        // goes to the storing server.
        System.setProperty("melvazo.base_url", stored.baseUrl());
        try {
            CarInsuranceProductPageActivity page = openInsurancePage();
            // Lowest rate, "starting from" as it varies with the engine size.
            ComposeTaps.textBounds(page, app.getString(R.string.starting_from_jet) + " 1.9 %");
            pickCar(page);
            page.getViewModel().getMarketEstimatedValue(page).getTextState().setValue("3500000");
            page.getViewModel().submitCarInsuranceLead("Ayesha Khan", "03001234567");
            settle();
            JsonArray leads = JsonParser.parseString(Files.readString(dir.resolve("data.json"))).getAsJsonObject().getAsJsonArray("insuranceLeads");
            // The lead just sent is the last entry of the stored insuranceLeads array.
            JsonObject lead = leads.get(leads.size() - 1).getAsJsonObject();
            assertEquals("3500000", lead.get("car_value").getAsString());
            // The engine size comes from the picked version's "1300 cc" and is stored as the
            // number 1300.
            assertEquals(1300, lead.get("engine_capacity").getAsInt());

            CarInsurancePackagesListActivity list = openPackagesList();
            View row = list.rvCarInsurancePackagesList.getChildAt(0);
            // The first row is the cheapest package; its rate reads with one decimal place.
            assertEquals("2.0%", ((TextView) row.findViewById(R.id.tv_car_insurance_package_listing_item_rate)).getText().toString());
        } finally {
            stored.stop();
            // Restored even when an assertion fails, so later tests talk to the shared server
            // again.
            System.setProperty("melvazo.base_url", server.baseUrl());
        }
    }

    @Test
    public void aNewNumberIsVerifiedWithTheTextedCodeBeforeThePackages() throws Exception {
        CarInsuranceProductPageActivity page = openInsurancePage();
        pickCar(page);
        page.getViewModel().getMarketEstimatedValue(page).getTextState().setValue("3500000");
        submit(page);
        // A number not yet verified sends the page to the code screen instead of the packages
        // list.
        page.getViewModel().submitCarInsuranceLead("Bilal Ahmed", "03331234567");
        settle();

        Intent verifyIntent = shadowOf(page).getNextStartedActivity();
        assertEquals(MobileNumberVerificationActivity.class.getName(), verifyIntent.getComponent().getClassName());
        MobileNumberVerificationActivity verify = Robolectric.buildActivity(MobileNumberVerificationActivity.class, verifyIntent).setup().get();
        settle();
        // The screen texted the code on opening; a wrong code is refused, the texted one accepted.
        verify.otpField.setText("000000".equals(server.lastCodeSentTo("03331234567")) ? "111111" : "000000");
        settle();
        assertFalse(verify.isFinishing());
        // A wrong code keeps the screen open and shows its error line.
        assertEquals(View.VISIBLE, verify.tvError.getVisibility());
        verify.otpField.setText(server.lastCodeSentTo("03331234567"));
        settle();
        // The texted code is accepted without a tap, and the screen closes.
        assertTrue(verify.isFinishing());

        // The verification's RESULT_OK goes back to the page, which only then starts the packages
        // list for the verified number.
        shadowOf(page).receiveResult(verifyIntent, Activity.RESULT_OK, null);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(CarInsurancePackagesListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("03331234567", next.getStringExtra("LEAD_NUMBER"));

        // Signed in by the code as the user made from the lead, the plan's form holds the lead's name.
        CarInsurancePackagesListActivity list = Robolectric.buildActivity(CarInsurancePackagesListActivity.class, next).setup().get();
        settle();
        // The selection listener reads the tapped row's position from the view's tag, so a new
        // View tagged 0 selects the first, cheapest package.
        View row = new View(list);
        row.setTag(0);
        list.getPackageSelectionListener().onClick(row);
        CarInsurancePackageCompanyplanActivity plan = Robolectric.buildActivity(CarInsurancePackageCompanyplanActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        plan.findViewById(R.id.btn_apply_now_insurance).performClick();
        CarInsurancePackageDetailActivity form = Robolectric.buildActivity(CarInsurancePackageDetailActivity.class,
                shadowOf(plan).getNextStartedActivity()).setup().get();
        settle();
        // The request form starts with the name that was sent with the lead.
        assertEquals("Bilal Ahmed", form.getDisplayNameModule().getText());
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone: the plan's button is on the screen
    public void aPackagesPlanAndItsFormLeadToTheRequestSummary() throws Exception {
        CarInsurancePackagesListActivity list = openPackagesList();
        // Each row reads the company's name above its rate, and its checkbox beside "Add tracker", which a tap ticks.
        View first = list.rvCarInsurancePackagesList.getChildAt(0);
        TextView tracker = first.findViewById(R.id.tv_tracker_cost);
        View box = first.findViewById(R.id.cbAddTrakcer);
        assertAbove(first.findViewById(R.id.tv_insurance_company_name), first.findViewById(R.id.tv_car_insurance_package_listing_item_rate));
        // The checkbox ends left of the tracker cost, and their vertical ranges overlap, so they
        // share a line.
        assertTrue(box.getRight() <= tracker.getLeft() && box.getTop() < tracker.getBottom() && tracker.getTop() < box.getBottom());
        assertWholeOnScreen(box);
        // A tap anywhere on the add tracker row ticks the box; the second tap unticks it, so the
        // amounts read later exclude the tracker.
        first.findViewById(R.id.addTracker).performClick();
        assertTrue(((android.widget.CheckBox) box).isChecked());
        first.findViewById(R.id.addTracker).performClick();
        // The first (cheapest) row's tap opens its company plan.
        View row = new View(list);
        row.setTag(0);
        list.getPackageSelectionListener().onClick(row);
        Intent planIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(CarInsurancePackageCompanyplanActivity.class.getName(), planIntent.getComponent().getClassName());
        CarInsurancePackageCompanyplanActivity plan = Robolectric.buildActivity(CarInsurancePackageCompanyplanActivity.class, planIntent).setup().get();
        // The plan's final amount is the cheapest package's 70000, formatted with a thousands
        // comma.
        assertEquals(app.getString(R.string.insurance_final_amount, "70,000"), plan.tvFinalAmount.getText().toString());
        settle();
        // The plan reads each amount beside its label, top down, above the labelled Apply now.
        int[][] rows = {{R.id.lbl_car_model, R.id.tv_car_model, R.string.lbl_model},
                {R.id.lbl_estimated_market_value, R.id.tv_estimated_market_value, R.string.estimated_market_value},
                {R.id.lbl_final_amount, R.id.tv_final_amount, R.string.insurance_premium}};
        // For each row: the label's text matches its string, label and value share a top edge, the
        // label ends before the value starts, and each label sits below the previous row's.
        for (int i = 0; i < rows.length; i++) {
            TextView label = plan.findViewById(rows[i][0]), value = plan.findViewById(rows[i][1]);
            assertEquals(app.getString(rows[i][2]), label.getText().toString());
            assertEquals(label.getTop(), value.getTop());
            assertTrue(label.getRight() <= value.getLeft());
            if (i > 0) assertAbove(plan.findViewById(rows[i - 1][0]), label);
        }
        TextView apply = plan.findViewById(R.id.btn_apply_now_insurance);
        assertEquals(app.getString(R.string.apply_now_small), apply.getText().toString());
        assertAbove(plan.tvFinalAmount, apply);
        assertWholeOnScreen(apply);

        plan.findViewById(R.id.btn_apply_now_insurance).performClick();
        Intent formIntent = shadowOf(plan).getNextStartedActivity();
        assertEquals(CarInsurancePackageDetailActivity.class.getName(), formIntent.getComponent().getClassName());
        CarInsurancePackageDetailActivity form = Robolectric.buildActivity(CarInsurancePackageDetailActivity.class, formIntent).setup().get();
        // The form asks the name and phone first, the CNIC after them.
        settle();
        assertReadsTopDown(form.findViewById(R.id.input_module_username_car_insurance_package_detail),
                form.findViewById(R.id.select_module_user_mobile_car_insurance_package_detail), form.findViewById(R.id.input_module_cnic_car_insurance_package_detail));
        // The registration status tapped reads as picked beside the other.
        ChipGroup status = form.getRegistrationStatus().chipGroupView();
        status.getChildAt(1).performClick();
        // The tapped chip is drawn in a different colour from the other, which shows it as picked.
        assertNotEquals(shownColour((Chip) status.getChildAt(0)), shownColour((Chip) status.getChildAt(1)));
        fillForm(form, "4210112345678");
        // With a valid CNIC, a picked registration status and a city, the submit sends the request
        // and moves on.
        form.getBtnSubmitCarInsuranceRequest().performClick();
        settle();

        Intent summary = shadowOf(form).getNextStartedActivity();
        assertEquals(CarInsuranceRequestSummaryScreen.class.getName(), summary.getComponent().getClassName());
        // The form finishes as the summary opens, so Back does not return to a filled form.
        assertTrue(form.isFinishing());
        CarInsuranceRequestSummaryScreen done = Robolectric.buildActivity(CarInsuranceRequestSummaryScreen.class, summary).setup().get();
        // The summary lists three next steps.
        assertEquals(3, done.getBinding().rvNextSteps.getAdapter().getItemCount());
    }

    @Test
    public void theFormRefusesAWrongCnicAndSendsNothing() throws Exception {
        CarInsurancePackagesListActivity list = openPackagesList();
        View row = new View(list);
        row.setTag(0);
        list.getPackageSelectionListener().onClick(row);
        CarInsurancePackageCompanyplanActivity plan = Robolectric.buildActivity(CarInsurancePackageCompanyplanActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        plan.findViewById(R.id.btn_apply_now_insurance).performClick();
        CarInsurancePackageDetailActivity form = Robolectric.buildActivity(CarInsurancePackageDetailActivity.class,
                shadowOf(plan).getNextStartedActivity()).setup().get();
        // A CNIC that is short and broken by a dash fails validation.
        fillForm(form, "42101-123");
        form.getBtnSubmitCarInsuranceRequest().performClick();
        settle();

        // Validation fails before anything is sent, so no screen is started and the form stays
        // open.
        assertNull(shadowOf(form).getNextStartedActivity());
        assertFalse(form.isFinishing());
        // Running the validation again still finds an invalid field.
        assertFalse(form.getValidationForm().validateAndSetAllInvalids());
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void anInsuranceCompanysPageShowsItsRates() throws Exception {
        // A plain activity gives the navigation helper a context to start from; the started intent
        // is then taken from its shadow.
        Activity comparison = Robolectric.buildActivity(Activity.class).setup().get();
        // As a row of the insurance comparison widget does.
        NavigationMediator.getCarInsurancePageActivity(comparison, "crescent-takaful", "Crescent Takaful");
        CarInsurancePageActivity page = Robolectric.buildActivity(CarInsurancePageActivity.class,
                shadowOf(comparison).getNextStartedActivity()).setup().get();
        settle();
        TextView features = page.findViewById(R.id.bank_features_text);
        // The company's rates text holds its rate for 1001-1800 cc; the text itself is the failure
        // message.
        assertTrue(features.getText().toString(), features.getText().toString().contains("1001 - 1800 cc: 2.25% of the car's value"));
        assertEquals("Crescent Takaful", ((TextView) page.findViewById(R.id.bank_name_text)).getText().toString());
        // The company's logo and name side by side at the top, then "Current car insurance rates" over its rates.
        View logo = page.findViewById(R.id.bank_card_view), name = page.findViewById(R.id.bank_name_text);
        int[] l = new int[2], n = new int[2];
        logo.getLocationInWindow(l);
        name.getLocationInWindow(n);
        // The logo starts right of the screen's left edge, ends before the name starts, and
        // overlaps it vertically.
        assertTrue(l[0] > 0 && l[0] + logo.getWidth() <= n[0] && n[1] < l[1] + logo.getHeight() && l[1] < n[1] + name.getHeight());
        assertEquals(app.getString(R.string.current_car_insurance_rates_label), ((TextView) page.findViewById(R.id.description)).getText().toString());
        assertReadsTopDown(logo, page.findViewById(R.id.description), features);
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the questions' heading is bold only when drawn natively
    public void aPlansCloseOpensTheLandingFormWhichNeedsTheCarAndValue() throws Exception {
        CarInsurancePackagesListActivity list = openPackagesList();
        View row = new View(list);
        row.setTag(0);
        list.getPackageSelectionListener().onClick(row);
        CarInsurancePackageCompanyplanActivity plan = Robolectric.buildActivity(CarInsurancePackageCompanyplanActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The close item both finishes the plan and starts the landing form.
        plan.onOptionsItemSelected(new RoboMenuItem(R.id.action_close));
        assertTrue(plan.isFinishing());
        Intent landingIntent = shadowOf(plan).getNextStartedActivity();
        assertEquals(CarInsuranceLandingActivity.class.getName(), landingIntent.getComponent().getClassName());

        CarInsuranceLandingActivity landing = Robolectric.buildActivity(CarInsuranceLandingActivity.class, landingIntent).setup().get();
        settle();
        // The bar reads the page's title once (not after the app's label "MelvaZo"), whole, as big and bold
        // as the packages list's bar title, as dark as the page's headings.
        TextView title = landing.findViewById(R.id.tvTitleToolbar), listTitle = list.getActionBarTitleView();
        assertEquals(app.getString(R.string.lbl_car_insurance), title.getText().toString());
        // Every toolbar child that is a visible TextView must be the title itself, so no second
        // title shows.
        for (int i = 0; i < landing.getToolbar().getChildCount(); i++) {
            View shown = landing.getToolbar().getChildAt(i);
            assertTrue(shown == title || !(shown instanceof TextView) || !shown.isShown());
        }
        assertWholeOnScreen(title);
        // The delta is 0, so the text sizes must match exactly.
        assertEquals(listTitle.getTextSize(), title.getTextSize(), 0);
        assertEquals(listTitle.getTypeface().getStyle(), title.getTypeface().getStyle());
        assertEquals(((TextView) landing.findViewById(R.id.tvOurProductWidgetTitle)).getCurrentTextColor(), title.getCurrentTextColor());
        // The title at the top, the car and its value, the worded Show plans, then "Our products"; no blank headings.
        assertReadsTopDown(landing.findViewById(R.id.tvTitleToolbar), landing.findViewById(R.id.selection_module_select_car),
                landing.findViewById(R.id.input_module_estimated_market_value), landing.getBtnShowPlans(), landing.findViewById(R.id.tvOurProductWidgetTitle));
        assertEquals(app.getString(R.string.lbl_view_plan_details), landing.getBtnShowPlans().getText().toString());
        assertEquals(app.getString(R.string.our_products), ((TextView) landing.findViewById(R.id.tvOurProductWidgetTitle)).getText().toString());
        assertFalse(landing.findViewById(R.id.insurance_comparison_widget).isShown());
        assertFalse(landing.findViewById(R.id.testimonial_widget).isShown());
        landing.getBtnShowPlans().performClick();
        // With no car picked, Show plans opens no sheet.
        assertNull(landing.getInsuranceFlowBasicBottomSheet());
        // Even with a car, a value of 99999 is out of range and still opens no sheet.
        landing.getPriceModule().setText("99999");
        landing.getBtnShowPlans().performClick();
        assertNull(landing.getInsuranceFlowBasicBottomSheet());
        // The questions read under their heading, 16dp in as "Our products".
        View faqs = (View) landing.findViewById(R.id.customAdapterViewFAQs).getParent();
        ViewGroup column = (ViewGroup) faqs.getParent();
        TextView questions = (TextView) column.getChildAt(column.indexOfChild(faqs) - 1);
        ProductPagesTest.assertReadAlike(landing.findViewById(R.id.tvOurProductWidgetTitle), questions);
        // The heading is checked against "Our products" for its look and its 16dp inset.
        ProductPagesTest.assertQuestionsReadUnder(questions, (FrameLayout) column.getParent());
    }

    @Test
    public void thePageAsksForTheCarAndAValueInRange() throws Exception {
        CarInsuranceProductPageActivity page = openInsurancePage();
        CarInsuranceProductPageViewModel vm = page.getViewModel();
        vm.getMarketEstimatedValue(page).getTextState().setValue("3500000");
        submit(page);
        // Without a car the check fails, the user info sheet stays closed and the car field is
        // marked Failed.
        assertFalse(page.getShowUserInfoBottomSheet().getValue());
        assertEquals(ValidationStates.Failed, vm.getCarInfoVM().getValidationState().getValue());

        pickCar(page);
        // 99999 is below the accepted range, so even with a car picked no sheet opens.
        vm.getMarketEstimatedValue(page).getTextState().setValue("99999");
        submit(page);
        assertFalse(page.getShowUserInfoBottomSheet().getValue());
    }

    @Test
    public void aLeadTheServerRefusesShowsItsError() throws Exception {
        CarInsuranceProductPageActivity page = openInsurancePage();
        pickCar(page);
        // A seven-digit number passes the page and reaches the server, which refuses it.
        page.getViewModel().submitCarInsuranceLead("Bilal Ahmed", "0333123");
        settle();
        assertNull(shadowOf(page).getNextStartedActivity());
        // No screen opens, and the server's refusal message is shown in an alert.
        assertEquals("Please enter a valid mobile number", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void packagesThatCannotBeLoadedShowTheError() throws Exception {
        // Started and stopped at once, so the base URL points to a server that no longer answers
        // and every request fails.
        ApiServer stopped = ApiServer.start(0);
        System.setProperty("melvazo.base_url", stopped.baseUrl());
        stopped.stop();
        try {
            CarInsurancePackagesListActivity list = openPackagesList();
            // With the load failed, the list stays hidden, no adapter is ever made, and an error
            // alert shows.
            assertEquals(View.GONE, list.rvCarInsurancePackagesList.getVisibility());
            assertNull(list.adapter);
            assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        } finally {
            // Only the URL needs restoring; the stopped server holds nothing else to release.
            System.setProperty("melvazo.base_url", server.baseUrl());
        }
    }

    /** The city picked on a plan's form is kept when the screen is rebuilt (a rotation); the lead sent carries it. */
    @Test
    public void theFormsCityIsKeptWhenTheScreenIsRebuilt() throws Exception {
        Path dir = Files.createTempDirectory("insurance-city");
        ApiServer stored = ApiServer.start(0, dir);
        System.setProperty("melvazo.base_url", stored.baseUrl());
        try {
            CarInsurancePackagesListActivity list = openPackagesList();
            View row = new View(list);
            row.setTag(0);
            list.getPackageSelectionListener().onClick(row);
            CarInsurancePackageCompanyplanActivity plan = Robolectric.buildActivity(CarInsurancePackageCompanyplanActivity.class,
                    shadowOf(list).getNextStartedActivity()).setup().get();
            plan.findViewById(R.id.btn_apply_now_insurance).performClick();
            Intent formIntent = shadowOf(plan).getNextStartedActivity();
            // The controller is kept so its saved instance state can be taken after the form is
            // filled.
            ActivityController<CarInsurancePackageDetailActivity> screen = Robolectric.buildActivity(CarInsurancePackageDetailActivity.class, formIntent).setup();
            settle();
            // The second registration status is picked, as a complete form needs a status.
            screen.get().getRegistrationStatus().chipGroupView().getChildAt(1).performClick();
            fillForm(screen.get(), "4210112345678");
            // Rebuilt from its saved state, as after a rotation.
            Bundle state = new Bundle();
            // saveInstanceState fills the bundle the way a rotation would before the screen is
            // destroyed.
            screen.saveInstanceState(state);
            // A new form built from the same intent with that bundle stands for the rebuilt
            // screen; it is submitted without being filled again.
            CarInsurancePackageDetailActivity form = Robolectric.buildActivity(CarInsurancePackageDetailActivity.class, formIntent).setup(state).get();
            settle();
            form.getBtnSubmitCarInsuranceRequest().performClick();
            settle();
            JsonArray leads = JsonParser.parseString(Files.readString(dir.resolve("data.json"))).getAsJsonObject().getAsJsonArray("insuranceLeads");
            // The city picked before the rebuild, id 410, reaches the stored lead.
            assertEquals("410", leads.get(leads.size() - 1).getAsJsonObject().get("city_id").getAsString());
        } finally {
            stored.stop();
            System.setProperty("melvazo.base_url", server.baseUrl());
        }
    }

    /** The packages list as the insurance page opens it for a 2020 Honda City 1.3 worth PKR 3,500,000. */
    static CarInsurancePackagesListActivity openPackagesList() throws InterruptedException {
        // A plain activity gives the navigation helper a context; the intent it starts is read
        // from its shadow.
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        CarAdInformation car = new CarAdInformation();
        car.setMake(new SelectedFilterInfo("2", "Honda", "honda"));
        car.setModel(new SelectedFilterInfo("22", "City", "city"));
        // The version's id, name, slug, number, engine size, transmission and fuel; "1300 cc" is
        // where the lead's 1300 engine size comes from.
        car.setVersion(new SelectedGenerationInfo("2201", "1.3 i-VTEC", "1-3-i-vtec", 2201, "1300 cc", "Manual", "Petrol"));
        // The value goes in as the string "3500000"; the three nulls are left empty for this
        // listing.
        NavigationMediator.navigateToCarInsuranceListingScreen(page, "HomeScreenMore", car, new SelectedFilterInfo("2020", "2020", "2020"),
                "3500000", null, null, null);
        CarInsurancePackagesListActivity list = Robolectric.buildActivity(CarInsurancePackagesListActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        // The packages are fetched once the activity is set up; settle waits for them before the
        // list is read.
        settle();
        return list;
    }

    /** Name, number (the seed user's, so verified), CNIC as typed, and a city from the city sheet (request 210). */
    static void fillForm(CarInsurancePackageDetailActivity form, String cnic) {
        // The form's fields are set directly rather than typed key by key.
        form.getDisplayNameModule().setText("Ayesha Khan");
        form.getPhoneNumModule().setText("03001234567");
        form.getCnicModule().setText(cnic);
        // The city arrives as the city sheet's result under request code 210, through the same
        // intent layout that picked builds.
        form.onOperationsPerformedResult(210, Activity.RESULT_OK, picked(new SelectedFilterInfo("410", "Lahore", "lahore")));
    }

    /** Between Benefits and FAQs the landing reads its customers' stories under their heading (not "null"). */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void theLandingShowsItsCustomersStories() throws Exception {
        CarInsuranceProductPageActivity page = openInsurancePage();
        // The page's first content child is the Compose host whose root semantics node is searched
        // for something scrollable.
        View screen = ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        // Scrolled (as a drag does) until a story is drawn.
        SemanticsNode page0 = ((ViewRootForTest) ((ViewGroup) screen).getChildAt(0))
                .getSemanticsOwner().getRootSemanticsNode();
        SemanticsNode scroll = scrollable(page0);
        // Each pass scrolls 400 px down until the story's name has drawn bounds (height above 0),
        // up to 30 passes, or 12,000 px in all.
        for (int i = 0; i < 30 && ComposeTaps.textBounds(page, "Bilal Hussain").getHeight() == 0; i++) {
            scroll.getConfig().get(SemanticsActions.INSTANCE.getScrollBy()).getAction().invoke(0f, 400f);
            settle();
        }
        Rect heading = ComposeTaps.textBounds(page, "What our customers say"), name = ComposeTaps.textBounds(page, "Bilal Hussain");
        // The heading is drawn, ends above the name, and the name ends inside the screen; both
        // rectangles make up the failure message.
        assertTrue(heading + " " + name, heading.getHeight() > 0 && heading.getBottom() <= name.getTop() && name.getBottom() <= screen.getHeight());
        // No text reads "null", which a missing field could show.
        assertFalse(ComposeTaps.shownTexts(screen).contains("null"));
    }

    /** A customer's story sent without a rating is still shown (its stars empty), not a crash of the landing. */
    @Test
    public void aStoryWithoutARatingIsShown() throws Exception {
        // The seed is served with the story's rating field taken out: the first text is swapped
        // for the second.
        serveSeedWith("\"name\": \"Bilal Hussain\", \"rating\": \"5\", ", "\"name\": \"Bilal Hussain\", ");
        CarInsuranceProductPageActivity page = openInsurancePage();
        assertTrue(ComposeTaps.shownTexts(((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0)).contains("Bilal Hussain"));
    }

    /**
     * Depth-first: returns the first node in tree order whose config holds a ScrollBy action, or
     * null when none does.
     */
    private static SemanticsNode scrollable(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getScrollBy())) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = scrollable(child);
            if (found != null) return found;
        }
        return null;
    }

    static CarInsuranceProductPageActivity openInsurancePage() throws InterruptedException {
        // A plain activity stands in for the home screen's "car insurance" item; the page is built
        // from the intent it started.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationMediator.navigateToCarInsuranceLandingScreen(home, "HomeScreenMore");
        Intent intent = shadowOf(home).getNextStartedActivity();
        CarInsuranceProductPageActivity page = Robolectric.buildActivity(CarInsuranceProductPageActivity.class, intent).setup().get();
        // Waits for the page's data to load, so callers can read the view model straight away.
        settle();
        return page;
    }

    /** Year, make and model, then version, as the three selection sheets report them (request codes 234, 221, 202). */
    static void pickCar(CarInsuranceProductPageActivity page) {
        // Each listener is looked up by the request code its sheet uses; the year has to come
        // first, since make, model and version follow it.
        page.getOperationPerformedListener(234).actionPerformed(picked(new SelectedFilterInfo("2020", "2020", "2020")));
        AdInformation city = new AdInformation(new SelectedFilterInfo("2", "Honda", "honda"), new SelectedFilterInfo("22", "City", "city"));
        // Make and model arrive together as one list item wrapping both.
        page.getOperationPerformedListener(221).actionPerformed(picked(new AdInformationSelectionListItem(city)));
        page.getOperationPerformedListener(202).actionPerformed(
                picked(new SelectedGenerationInfo("2201", "1.3 i-VTEC", "1-3-i-vtec", 2201, "1300 cc", "Manual", "Petrol")));
    }

    /** The "get quotes" button's check (ValidateAndSubmitAction). */
    static void submit(CarInsuranceProductPageActivity page) {
        // ValidateAndSubmitAction takes the value field's view model through a Kotlin
        // Ref.ObjectRef, so the Java caller wraps it in one.
        Ref.ObjectRef<com.melvazo.core.components.formFields.TextFieldViewModel> value = new Ref.ObjectRef<>();
        value.element = page.getViewModel().getMarketEstimatedValue(page);
        // The action runs on the main dispatcher with a scroll state at the top, the way the
        // button's click does.
        new ValidateAndSubmitAction(page, value, CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), new ScrollState(0)).invoke();
    }

    static Intent picked(java.io.Serializable item) {
        // Builds a result in the selection sheets' shape: RESULT_OK under RESULT_CODE and the
        // picked item under SELECTED_ITEM, which must be Serializable to travel as an extra.
        return new Intent().putExtra("RESULT_CODE", Activity.RESULT_OK).putExtra("SELECTED_ITEM", item);
    }
}
