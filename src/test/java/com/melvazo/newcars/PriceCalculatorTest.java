/*
 * Tests the used-car price calculator form and its results screen. In the filled-form tests, the
 * car, city and version choices go straight into onOperationsPerformedResult as the Intent a
 * picker sheet would return, built by pick. The profile is set through the form's listener; the
 * colour is picked in its dialog in one test and set through its listener in the other. After
 * calculateButton is clicked, the started Intent is built into a PriceCalculatorResultsActivity
 * and settled, so the server's estimate is in priceCalculatorResultsResponse. openForm starts from
 * a fresh home whose started activities are cleared, so the next started activity is the form.
 */
package com.melvazo.newcars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.activities.car.pricecalculator.PriceCalculatorFormActivity;
import com.melvazo.activities.car.pricecalculator.PriceCalculatorResultsActivity;
import com.melvazo.dialogs.MultiSelectorDialog;
import com.melvazo.dto.search.AdInformation;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.dto.selection.SelectedGenerationInfo;
import com.melvazo.helper.FilterSelectionDataHelper;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.search.UpdateServicesTest;
import com.melvazo.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.Serializable;
import java.util.List;

/**
 * The used-car price calculator (home's card) checks its fields, then the results screen
 * shows the price stubs/api-server estimates from the stored ads of that car, and those ads as similar ads.
 */
@RunWith(AppTestRunner.class)
public class PriceCalculatorTest extends NewCarsTestCase {

    /**
     * Clicks Calculate with no field filled, then checks both the form's own validation and that
     * nothing was started.
     */
    @Test
    public void anEmptyFormShowsItsErrorsAndOpensNothing() throws Exception {
        PriceCalculatorFormActivity form = openForm();
        // The click runs validation; inputsAreValid is then called again to read its result.
        form.calculateButton.performClick();
        assertFalse(form.inputsAreValid());
        // The mileage field's error is looked up inside its own module, because each module has a
        // view with the same id.
        TextView mileageError = form.findViewById(R.id.select_mileage_module_price_calculator).findViewById(R.id.txt_view_error_help_text);
        assertEquals(app.getString(R.string.alert_mileage), mileageError.getText().toString());
        // A failed validation must not start the results screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * Native graphics mode gives text real measured layouts, which the centring check on the
     * colour names below depends on.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aFilledFormShowsTheEstimateAndSimilarAds() throws Exception {
        // Signs in first, as the filled-form tests do before calculating.
        signIn();
        PriceCalculatorFormActivity form = openForm();
        // The car field's sheets: model year, make and model, version; then city, mileage, colour, profile.
        form.onOperationsPerformedResult(234, Activity.RESULT_OK, pick(new SelectedFilterInfo("2019", "2019", "2019")));
        AdInformation corolla = new AdInformation();
        corolla.setMake(new SelectedFilterInfo("1", "Toyota", "toyota"));
        corolla.setModel(new SelectedFilterInfo("11", "Corolla", "corolla"));
        // Make and model travel together in one AdInformation, not as two separate picks.
        form.onOperationsPerformedResult(221, Activity.RESULT_OK, pick(corolla));
        form.onOperationsPerformedResult(202, Activity.RESULT_OK, pick(new SelectedGenerationInfo("1101", "Altis 1.6", "altis-1-6", 11, "1598 cc", "Manual", "Petrol")));
        form.onOperationsPerformedResult(244, Activity.RESULT_OK, pick(new SelectedFilterInfo("410", "Lahore", "lahore")));
        // Mileage is typed into the field; 70,000 km is what the estimate below is adjusted for.
        form.mileageInputModule.setText("70000");
        // The colour field opens the colour dialog: its title, the swatches in a grid (two side by side), each
        // name centred under its swatch, then Cancel and OK, all on screen; a tap on White picks it (one colour: the tap closes it).
        tapOnScreen(form.findViewById(R.id.select_body_color_module_price_calculator));
        settle();
        // Gets the colour dialog the tap just opened; requireView throws if it has no view.
        MultiSelectorDialog colours = shownMultiSelector(form);
        View dialog = colours.requireView();
        TextView title = dialog.findViewById(R.id.tv_dialog_title), cancel = dialog.findViewById(R.id.tv_dialog_cancel), ok = dialog.findViewById(R.id.btn_create_dialog);
        GridView grid = dialog.findViewById(R.id.gridViewMultipleSelection);
        assertEquals(app.getString(R.string.lbl_bodycolor_text_dialog_title), title.getText().toString());
        assertEquals(app.getString(R.string.cancel), cancel.getText().toString());
        assertEquals(app.getString(android.R.string.ok), ok.getText().toString());
        // The title must sit above the grid, and the grid above both Cancel and OK.
        assertReadsTopDown(title, grid, cancel);
        assertReadsTopDown(title, grid, ok);
        for (View shown : new View[] {title, grid, cancel, ok}) assertWholeOnScreen(shown);
        // The second swatch sits on the same row as the first and starts at or after the first
        // one's right edge, so at least two fit side by side.
        assertTrue(grid.getChildAt(1).getTop() == grid.getChildAt(0).getTop() && grid.getChildAt(1).getLeft() >= grid.getChildAt(0).getRight());
        View white = null;
        int[] swatchAt = new int[2], nameAt = new int[2];
        for (int i = 0; i < grid.getChildCount(); i++) {
            View swatch = grid.getChildAt(i).findViewById(R.id.color_circle);
            TextView name = grid.getChildAt(i).findViewById(R.id.color_title);
            assertAbove(swatch, name);
            swatch.getLocationOnScreen(swatchAt);
            name.getLocationOnScreen(nameAt);
            // The name's drawn centre is its screen x, plus its left compound padding, plus the
            // midpoint of its first line's left and right.
            float nameMiddle = nameAt[0] + name.getCompoundPaddingLeft() + (name.getLayout().getLineLeft(0) + name.getLayout().getLineRight(0)) / 2;
            // Must match the swatch's centre within 2 px. For example, a swatch at x 100 that is
            // 48 px wide has its centre at 124.
            assertEquals(name.getText() + " under its swatch", swatchAt[0] + swatch.getWidth() / 2f, nameMiddle, 2);
            // Remembers White's cell; the test fails at the tap below if no cell is named White.
            if ("White".contentEquals(name.getText())) white = grid.getChildAt(i);
        }
        tapOnScreen(white);
        settle();
        // Picking a single colour closes the dialog without OK being pressed.
        assertFalse(colours.isAdded());
        assertEquals("White", form.bodyColorSelectionModule.getText());
        // The profile chips: buyer.
        form.getProfileTypeSelectionListener().actionPerformed(new java.util.ArrayList<>(List.of(FilterSelectionDataHelper.getProfileTypeValues(app).get(1))));
        // Clicking with every field filled starts the results screen.
        form.calculateButton.performClick();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PriceCalculatorResultsActivity.class.getName(), next.getComponent().getClassName());
        PriceCalculatorResultsActivity results = Robolectric.buildActivity(PriceCalculatorResultsActivity.class, next).setup().get();
        // The estimate comes from the stub server, so the assertions below must wait for the
        // request to finish.
        settle();
        // The one active 2017-2021 Corolla of the seed (4,850,000 at 62,000 km), less 0.8% for 8,000 km more.
        assertEquals(4811200, results.priceCalculatorResultsResponse.getEstimatedPrice());
        // Checks only that the shown text contains 48.1 (4,811,200 divided by 100,000), not the
        // full formatted string.
        assertTrue(((TextView) results.findViewById(R.id.tv_estimated_price)).getText().toString().contains("48.1"));
        // The similar-ads list is shown, so at least the comparable ad came back.
        assertEquals(View.VISIBLE, results.findViewById(R.id.ll_similar_ads_recycler_view).getVisibility());
    }

    /**
     * Uses the same form-filling path as the test above, but for a car that has no nearby model
     * years among the stored ads.
     */
    @Test
    public void aCarWithoutComparableAdsShowsTheNoResultMessage() throws Exception {
        signIn();
        PriceCalculatorFormActivity form = openForm();
        // A 2024 Honda City: the seed's only City is a 2017 (more than two model years apart).
        form.onOperationsPerformedResult(234, Activity.RESULT_OK, pick(new SelectedFilterInfo("2024", "2024", "2024")));
        AdInformation city = new AdInformation();
        city.setMake(new SelectedFilterInfo("2", "Honda", "honda"));
        city.setModel(new SelectedFilterInfo("22", "City", "city"));
        form.onOperationsPerformedResult(221, Activity.RESULT_OK, pick(city));
        form.onOperationsPerformedResult(202, Activity.RESULT_OK, pick(new SelectedGenerationInfo("9101", "1.2L MT", "1-2l-mt", 22, "1199 cc", "Manual", "Petrol")));
        form.onOperationsPerformedResult(244, Activity.RESULT_OK, pick(new SelectedFilterInfo("409", "Karachi", "karachi")));
        form.mileageInputModule.setText("5000");
        // Sets the colour through the form's listener, skipping the dialog the test above
        // exercises.
        form.getmBodyColorSelectionOperationPerfomedListener().actionPerformed(List.of(new SelectedFilterInfo("Black", "Black", "black")));
        // The profile chips: seller.
        form.getProfileTypeSelectionListener().actionPerformed(new java.util.ArrayList<>(List.of(FilterSelectionDataHelper.getProfileTypeValues(app).get(0))));
        // Needs a signed-in user and every field filled, or no results screen would be started.
        form.calculateButton.performClick();

        PriceCalculatorResultsActivity results = Robolectric.buildActivity(PriceCalculatorResultsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        settle();
        // With no comparable ads, the no-result view is shown instead of an estimate.
        assertEquals(View.VISIBLE, results.findViewById(R.id.rl_no_result_view).getVisibility());
        // The message is the seller variant, matching the seller chip picked above.
        assertEquals(app.getString(R.string.price_calculator_error_description_seller),
                ((TextView) results.findViewById(R.id.tv_error_text_price_calulator)).getText().toString());
    }

    /** On a fresh install the car field's sheets list the models and versions of the first start's data update. */
    @Test
    public void onAFreshInstallAVersionIsPickedFromTheList() throws Exception {
        // Runs the first start's data update, so the sheets below read their lists from it.
        UpdateServicesTest.firstStart(app);
        PriceCalculatorFormActivity form = openForm();
        // Opens the car field's first sheet; each pick below opens the next one once settled.
        form.findViewById(R.id.select_car_info_selection_module).performClick();
        settle();
        // The sheets follow the order model year, then model, then version.
        pick(form, "2024");
        settle();
        pick(form, "Corolla");
        settle();
        pick(form, "Altis 1.6");
        settle();
        // The field joins the year, make, model and version into one text.
        assertEquals("2024 Toyota Corolla Altis 1.6", form.carInfoSelectionModule.getText());
    }

    /**
     * home() clears the started activities, so the next started activity read here is the form.
     */
    private PriceCalculatorFormActivity openForm() throws InterruptedException {
        // Home's price calculator card (CardListenerHomeScreenDTO).
        NavigationMediator.navigateToPriceCalculatorForm(home());
        // Settled after setup so the form's start-up loading is done before tests touch its
        // fields.
        PriceCalculatorFormActivity form = Robolectric.buildActivity(PriceCalculatorFormActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        settle();
        return form;
    }

    /**
     * Builds the result Intent a picker sheet returns: RESULT_OK under RESULT_CODE and the picked
     * item under SELECTED_ITEM. The item must be Serializable for this putExtra overload.
     */
    private static Intent pick(Serializable item) {
        return new Intent().putExtra("RESULT_CODE", Activity.RESULT_OK).putExtra("SELECTED_ITEM", item);
    }
}
