/*
 * Drives the new-car flow under Robolectric. Each test starts from a freshly loaded home,
 * navigates with NavigationMediator, and then builds each following screen by hand from the Intent
 * the previous screen started. It calls settle() so the stub server's answers reach the view
 * models before anything is asserted. openFirstModel and openVersion hold the two shared steps:
 * the first opens index 0 of the make's list, and the second taps the centre of a drawn version
 * card. The report tests replace the shared server with one that writes to a temporary directory,
 * then read its data.json back to see what the app sent. Each getNextStartedActivity call takes
 * the intent queued by the tap or navigation just before it, so the steps must run in this order.
 */
package com.melvazo.newcars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import androidx.compose.ui.geometry.Rect;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvazo.BottomSheets.ReportIncorrectSpecBottomSheet;
import com.melvazo.R;
import com.melvazo.activities.car.NewCarListingActivity;
import com.melvazo.activities.users.anonymous.SignInOptionsActivity;
import com.melvazo.composeComponents.newcars.activities.NewCarsActivity;
import com.melvazo.composeComponents.newcars.activities.NewCarsVersionActivity;
import com.melvazo.composeComponents.newcars.viewmodel.NewCarsViewModel;
import com.melvazo.dto.NewCarVersionDetailDTO;
import com.melvazo.dto.newcar.NewCarModelDTO;
import com.melvazo.dto.newcar.NewCarModelDetailDTO;
import com.melvazo.dto.newcar.NewCarVersionDTO;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.stubs.apiserver.ApiServer;
import com.melvazo.testing.AppTestRunner;
import com.melvazo.testing.ComposeTaps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * A make's logo on home opens its new models (NewCarListingActivity), a model opens its
 * page (NewCarsActivity) and one of its versions the version page (NewCarsVersionActivity), each as
 * stubs/api-server answers it from the new-car catalogue.
 */
@RunWith(AppTestRunner.class)
public class NewCarListingTest extends NewCarsTestCase {

    /**
     * Runs without a screen-size qualifier: it checks view-model state only, never drawn
     * positions.
     */
    @Test
    public void makeOpensItsModelsAModelItsVersionsAndAVersionItsPage() throws Exception {
        // A make logo of home's new-cars section (LogoAndMakeItem).
        NavigationMediator.navigateToChooseModelScreen(home(), "toyota", "home_new_car_brand_toyota");
        // The make screen is started from home, so its Intent is read from the application's
        // shadow rather than from an activity's shadow.
        NewCarListingActivity listing = Robolectric.buildActivity(NewCarListingActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Lets the listing's request finish; getCarList would still be unfilled without it.
        settle();
        List<String> models = new ArrayList<>();
        // Only titles are compared, so the assertion also fixes the list's order, and
        // openFirstModel relies on Corolla being at index 0.
        for (NewCarModelDTO m : listing.getVm().getCarList()) models.add(m.getTitle());
        // Toyota's launched local models; the imported Land Cruiser and the upcoming Corolla Cross are not among them.
        assertEquals(List.of("Toyota Corolla", "Toyota Yaris"), models);
        // The page title is the make's display name, not the "toyota" slug passed to the
        // navigator.
        assertEquals("Toyota", listing.getVm().getPageTitle().getValue());

        // Because Corolla is first in the list, this opens the Corolla page that the rest of the
        // test expects.
        NewCarsActivity model = openFirstModel(listing);
        NewCarsViewModel modelVm = model.getNewCarsViewModel();
        // Checked before reading the response, so a failed load fails here rather than as a null
        // response below.
        assertFalse(modelVm.getShowErrorScreen().getValue());
        NewCarModelDetailDTO detail = modelVm.getUiNewCarState().getValue().getResponse();
        assertEquals("Toyota Corolla", detail.getModelName());
        List<String> versions = new ArrayList<>();
        // Joining name and price with a space gives strings such as "Altis 1.6 PKR 5,969,000", so
        // one list check covers both fields and their order.
        for (NewCarVersionDTO v : detail.getVersions()) versions.add(v.getName() + " " + v.getPrice());
        assertEquals(List.of("Altis 1.6 PKR 5,969,000", "Altis Grande X CVT 1.8 PKR 7,499,000"), versions);

        // The version is reached through the drawn card rather than the DTO, so the card must be
        // laid out for textBounds to find it.
        NewCarsVersionActivity version = openVersion(model, "Altis Grande X CVT 1.8");
        NewCarVersionDetailDTO shown = version.getNewCarsViewModel().getUiVersionState().getValue().getResponse();
        assertEquals("Toyota Corolla Altis Grande X CVT 1.8", shown.getVersionName());
        assertEquals("1798 cc", shown.getEngineCapacity());
        assertTrue(shown.getIsActive());
    }

    /** A version reads its delivery time on the model's page; its page fills its Specifications and Features tabs. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void aVersionReadsItsDeliveryAndItsPageItsSpecificationsAndFeatures() throws Exception {
        // Repeats the first test's route to the Corolla page; this test only adds checks on what
        // is drawn.
        NavigationMediator.navigateToChooseModelScreen(home(), "toyota", "home_new_car_brand_toyota");
        NewCarsActivity model = openFirstModel(Robolectric.buildActivity(NewCarListingActivity.class, shadowOf(app).getNextStartedActivity()).setup().get());
        // assertDrawn also requires the text to lie within the decor view's height, which the
        // w360dp-h760dp qualifier makes a fixed size.
        assertDrawn(model, "Delivery Time: 3 - 4 months");
        // A version whose delivery is suspended would read differently; here that text must not
        // appear anywhere on the page.
        assertFalse(ComposeTaps.shownTexts(model.getWindow().getDecorView()).contains("Delivery: suspended"));

        NewCarsVersionActivity version = openVersion(model, "Altis Grande X CVT 1.8");
        // containsAll ignores order, so the specification labels and their values only need to be
        // present somewhere among the shown texts.
        assertTrue(ComposeTaps.shownTexts(version.getWindow().getDecorView()).containsAll(List.of("Engine Type", "Petrol", "Transmission", "Automatic")));
        assertDrawn(version, "1798 cc");
        // The tab is found by its string-resource label, so this keeps working if the label is
        // translated.
        ComposeTaps.tapText(version.getWindow().getDecorView(), app.getString(R.string.lbl_features_text));
        assertDrawn(version, "Ex-Factory Price");
    }

    /**
     * A version's "Report inaccuracy" sends a signed-out user to sign in; signed in, it opens the report
     * sheet (title, description, Submit top down), whose description the server stores against the version.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void aVersionsReportInaccuracyIsStoredByTheServer() throws Exception {
        // Replaces the shared server with one whose store is a fresh temporary directory, so the
        // report can be read back from dir's data.json.
        server.stop();
        Path dir = Files.createTempDirectory("api-server");
        server = ApiServer.start(0, dir);
        // Points the app's base URL at the new server; without this, requests would still go to
        // the stopped one.
        System.setProperty("melvazo.base_url", server.baseUrl());
        NavigationMediator.navigateToChooseModelScreen(home(), "toyota", "home_new_car_brand_toyota");
        NewCarsActivity model = openFirstModel(Robolectric.buildActivity(NewCarListingActivity.class, shadowOf(app).getNextStartedActivity()).setup().get());
        NewCarsVersionActivity version = openVersion(model, "Altis Grande X CVT 1.8");
        ComposeTaps.tapText(version.getWindow().getDecorView(), app.getString(R.string.report_inaccuracy));
        // Signed out, the tap starts sign-in and opens no sheet.
        assertEquals(SignInOptionsActivity.class.getName(), shadowOf(version).getNextStartedActivity().getComponent().getClassName());

        // After signIn, the same tap must open the sheet instead.
        signIn();
        ComposeTaps.tapText(version.getWindow().getDecorView(), app.getString(R.string.report_inaccuracy));
        ReportIncorrectSpecBottomSheet sheet = null;
        // Keeps the last matching fragment; if none is found, sheet stays null and the getView
        // call below fails the test.
        for (Fragment f : version.getSupportFragmentManager().getFragments()) if (f instanceof ReportIncorrectSpecBottomSheet) sheet = (ReportIncorrectSpecBottomSheet) f;
        TextView title = sheet.getView().findViewById(R.id.title_report_specs);
        EditText description = sheet.getView().findViewById(R.id.et_report_incorrect_spec);
        TextView submit = sheet.getView().findViewById(R.id.btn_submit);
        assertEquals(app.getString(R.string.report_incorrect_specs), title.getText().toString());
        assertEquals(app.getString(R.string.lbl_submit), submit.getText().toString());
        // Checks the title, description and Submit button appear in that vertical order.
        assertReadsTopDown(title, description, submit);
        description.setText("The engine is 1798 cc, the mileage 12 km/l");
        submit.performClick();
        settle();
        // Reads the server's stored file directly rather than asking the app, so this checks what
        // actually reached the server.
        JsonArray reports = JsonParser.parseString(Files.readString(dir.resolve("data.json"))).getAsJsonObject().getAsJsonArray("adReports");
        // Takes the last entry of adReports as the report just sent.
        JsonObject sent = reports.get(reports.size() - 1).getAsJsonObject();
        // The stored id, type and comments together tie the report to the version opened above.
        assertEquals(1102, sent.get("versionId").getAsLong());
        assertEquals("CarVersionSpecification", sent.get("reportableType").getAsString());
        assertEquals("The engine is 1798 cc, the mileage 12 km/l", sent.get("comments").getAsString());
        // A successful submit dismisses the sheet.
        assertFalse(sheet.isAdded());
    }

    /** The report sheet, open when the phone turns, comes back with its heading and still sends its report. */
    @Test
    public void theReportSheetStaysOpenWhenThePhoneTurns() throws Exception {
        // Same server swap as the test above, so this report can also be read from a fresh
        // data.json.
        server.stop();
        Path dir = Files.createTempDirectory("api-server");
        server = ApiServer.start(0, dir);
        System.setProperty("melvazo.base_url", server.baseUrl());
        signIn();
        NavigationMediator.navigateToChooseModelScreen(home(), "toyota", "home_new_car_brand_toyota");
        NewCarsActivity model = openFirstModel(Robolectric.buildActivity(NewCarListingActivity.class, shadowOf(app).getNextStartedActivity()).setup().get());
        // Taps the card's centre. For example, bounds 20..340 across and 400..480 down give a tap
        // at (180, 440).
        Rect card = ComposeTaps.textBounds(model, "Altis Grande X CVT 1.8");
        ComposeTaps.tap(model, (card.getLeft() + card.getRight()) / 2, (card.getTop() + card.getBottom()) / 2);
        ActivityController<NewCarsVersionActivity> page = Robolectric.buildActivity(NewCarsVersionActivity.class, shadowOf(model).getNextStartedActivity()).setup();
        settle();
        ComposeTaps.tapText(page.get().getWindow().getDecorView(), app.getString(R.string.report_inaccuracy));

        // Turning the phone is simulated by saving the activity's state into this bundle,
        // destroying it, and building a new activity from the same Intent with that state.
        Bundle state = new Bundle();
        // The order pause, stop, save, destroy follows the platform's lifecycle; the sheet's
        // fragment state goes into the bundle during saveInstanceState.
        page.pause().stop().saveInstanceState(state).destroy();
        // setup(state) recreates the activity, and its fragment manager restores the sheet from
        // the bundle rather than from a new tap.
        NewCarsVersionActivity turned = Robolectric.buildActivity(NewCarsVersionActivity.class, page.getIntent()).setup(state).get();
        settle();
        ReportIncorrectSpecBottomSheet sheet = null;
        // Finds the restored sheet in the new activity's fragment manager, not the destroyed
        // one's.
        for (Fragment f : turned.getSupportFragmentManager().getFragments()) if (f instanceof ReportIncorrectSpecBottomSheet) sheet = (ReportIncorrectSpecBottomSheet) f;
        assertEquals(app.getString(R.string.report_incorrect_specs), ((TextView) sheet.getView().findViewById(R.id.title_report_specs)).getText().toString());
        ((EditText) sheet.getView().findViewById(R.id.et_report_incorrect_spec)).setText("The mileage is 12 km/l");
        sheet.getView().findViewById(R.id.btn_submit).performClick();
        settle();
        JsonArray reports = JsonParser.parseString(Files.readString(dir.resolve("data.json"))).getAsJsonObject().getAsJsonArray("adReports");
        // Only the comment is compared; the sent text reaching data.json shows the restored sheet
        // still submits.
        assertEquals("The mileage is 12 km/l", reports.get(reports.size() - 1).getAsJsonObject().get("comments").getAsString());
    }

    /** The text is drawn inside the screen. */
    private static void assertDrawn(Activity screen, String text) {
        // Uses the text's drawn bounds, so this fails if the text is not laid out at all.
        Rect at = ComposeTaps.textBounds(screen, text);
        // Requires a non-zero height, a top at or below the window's top edge, and a bottom no
        // lower than the decor view's height; the failure message includes the bounds.
        assertTrue(text + " at " + at, at.getHeight() > 0 && at.getTop() >= 0 && at.getBottom() <= screen.getWindow().getDecorView().getHeight());
    }

    /** A model's card (CarList) on the make's listing, tapped: its page. */
    private NewCarsActivity openFirstModel(NewCarListingActivity listing) throws InterruptedException {
        // Settles first, because callers pass a listing whose request may still be pending.
        settle();
        // Always opens index 0, whatever the list's length.
        NewCarModelDTO first = listing.getVm().getCarList().get(0);
        // Opens the model through the navigator with the DTO's link and type, as a card tap would.
        NavigationMediator.navigateToModelDetailScreen(listing, first.getLink(), first.getType(), "NewCarLanding");
        Intent modelIntent = shadowOf(listing).getNextStartedActivity();
        // Confirms the model page, not some other screen, was started.
        assertEquals(NewCarsActivity.class.getName(), modelIntent.getComponent().getClassName());
        NewCarsActivity model = Robolectric.buildActivity(NewCarsActivity.class, modelIntent).setup().get();
        settle();
        return model;
    }

    /** A version's card drawn on the model's page (ColorLayout), tapped: its page. */
    private NewCarsVersionActivity openVersion(NewCarsActivity model, String name) throws InterruptedException {
        // The version card is found by its drawn name, so the model page must already be settled.
        Rect card = ComposeTaps.textBounds(model, name);
        // Tapping the centre of the name's bounds lands on the card that draws it.
        ComposeTaps.tap(model, (card.getLeft() + card.getRight()) / 2, (card.getTop() + card.getBottom()) / 2);
        NewCarsVersionActivity version = Robolectric.buildActivity(NewCarsVersionActivity.class, shadowOf(model).getNextStartedActivity()).setup().get();
        settle();
        return version;
    }

    @Test
    public void anUnknownMakeShowsTheErrorView() throws Exception {
        NavigationMediator.navigateToChooseModelScreen(home(), "tesla", "home_new_car_brand_tesla");
        NewCarListingActivity listing = Robolectric.buildActivity(NewCarListingActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        settle();
        // The server has no such make (404): the screen shows its error, not a list.
        assertTrue(listing.getVm().getShowError().getValue());
        // On a 404 the loader is hidden as well as the error shown, so the screen does not keep
        // spinning.
        assertFalse(listing.getVm().getShowLoader().getValue());
        // The list stays null rather than empty when the request fails.
        assertEquals(null, listing.getVm().getCarList());
    }
}
