package com.melvazo.older;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.activity.AccessorySearchResultsActivity;
import com.melvazo.activity.VehicleRefineSearchActivity;
import com.melvazo.activity.VehicleSearchResultsActivity;
import com.melvazo.application.Session;
import com.melvazo.dialogs.BikeAttributeDialog;
import com.melvazo.dialogs.CarAttributeDialog;
import com.melvazo.dialogs.DatePickerDialog;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;
import com.melvazo.vehicle.Vehicle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * Older screens: refine a vehicle search. The older results screens' "Filter" button opens
 * VehicleRefineSearchActivity with the intent Vehicle.getIntentOfRefineFilter builds; each row opens its
 * dialog (CarAttributeDialog, BikeAttributeDialog, DatePickerDialog), whose answer lands in the Session
 * and shows on the row when the refine screen comes back; "Done" returns to the results screen.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class RefineSearchTest extends AppTestCase {

    /** Job: refine a car search by price, as a user picks it in the price dialog, and go back to the results. */
    @Test
    public void carPricePickedInItsDialogShowsOnTheRowAndDoneReturnsToResults() {
        Session.put("vehicle_type", "Car");
        ActivityController<VehicleRefineSearchActivity> refine = openRefine();
        ListView rows = (ListView) refine.get().findViewById(R.id.firstListView);
        assertEquals(7, rows.getAdapter().getCount());

        Intent priceIntent = clickRow(refine.get(), rows, 3);
        assertEquals(CarAttributeDialog.class.getName(), priceIntent.getComponent().getClassName());
        CarAttributeDialog dialog = Robolectric.buildActivity(CarAttributeDialog.class, priceIntent).setup().get();
        Intent answer = pick(dialog, "1,500,000 PKR");
        assertEquals("1,500,000 PKR", answer.getStringExtra("selected_attribute_value"));
        assertEquals("1,500,000 PKR", Session.get("search_price_upto_range"));

        refine.pause().resume();
        assertEquals("1,500,000 PKR", rows.getAdapter().getItem(3));

        refine.get().findViewById(R.id.backToSearchScreen).performClick();
        Intent results = shadowOf(refine.get()).getNextStartedActivity();
        assertEquals(VehicleSearchResultsActivity.class.getName(), results.getComponent().getClassName());
        assertTrue((results.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(refine.get().isFinishing());
    }

    /** Job: the year range comes back from DatePickerDialog; OK stays off while the start year is after the end year. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone: the pickers and OK are drawn on the screen
    public void yearRangeFromTheDatePickerShowsOnTheYearRow() throws Exception {
        Session.put("vehicle_type", "Car");
        ActivityController<VehicleRefineSearchActivity> refine = openRefine();
        ListView rows = (ListView) refine.get().findViewById(R.id.firstListView);

        Intent yearIntent = clickRow(refine.get(), rows, 2);
        assertEquals(DatePickerDialog.class.getName(), yearIntent.getComponent().getClassName());
        assertEquals(1, shadowOf(refine.get()).getNextStartedActivityForResult().requestCode);
        DatePickerDialog dialog = Robolectric.buildActivity(DatePickerDialog.class, yearIntent).setup().get();
        DatePicker start = (DatePicker) dialog.findViewById(R.id.startDatePicker);
        DatePicker end = (DatePicker) dialog.findViewById(R.id.endDatePicker);
        Button ok = (Button) dialog.findViewById(R.id.dismissDateDialog);

        // Both pickers and the labelled OK under them are drawn on the screen.
        settle();
        assertEquals(app.getString(R.string.ok), ok.getText().toString());
        for (View shown : new View[] {start, end, ok}) assertWholeOnScreen(shown);
        assertTrue(start.getBottom() <= end.getTop() && end.getBottom() <= ok.getTop());
        start.updateDate(2021, 0, 1);
        end.updateDate(2015, 0, 1);
        assertFalse(ok.isEnabled());
        end.updateDate(2023, 0, 1);
        assertTrue(ok.isEnabled());
        ok.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
        assertTrue(dialog.isFinishing());

        refine.pause().resume();
        assertEquals("2021 , 2023", rows.getAdapter().getItem(2));
    }

    /** A bike search has no transmission row: row 4 is the engine type, answered by BikeAttributeDialog; Reset clears it. */
    @Test
    public void bikeEngineTypeRowUsesTheBikeDialogAndResetClearsIt() {
        Session.put("vehicle_type", "Bike");
        ActivityController<VehicleRefineSearchActivity> refine = openRefine();
        ListView rows = (ListView) refine.get().findViewById(R.id.firstListView);
        assertEquals(6, rows.getAdapter().getCount());

        Intent engineIntent = clickRow(refine.get(), rows, 4);
        assertEquals(BikeAttributeDialog.class.getName(), engineIntent.getComponent().getClassName());
        BikeAttributeDialog dialog = Robolectric.buildActivity(BikeAttributeDialog.class, engineIntent).setup().get();
        Intent answer = pick(dialog, "4Stroke");
        assertEquals("4-stroke", answer.getStringExtra("selected_attribute_value"));

        refine.pause().resume();
        assertEquals("4-stroke", rows.getAdapter().getItem(4));

        // "Reset" in the top bar clears every search key and shows the default labels again.
        refine.get().getSupportActionBar().getCustomView().findViewById(R.id.customMenuBtn).performClick();
        assertEquals("blank_string_key", Session.get("search_engine_type_KEY"));
        rows = (ListView) refine.get().findViewById(R.id.firstListView);
        assertEquals(Vehicle.getRefineFilterList()[4], rows.getAdapter().getItem(4));
    }

    /** Closing an attribute dialog with its cross gives no answer: the filter and the row stay as they were. */
    @Test
    public void closingTheDialogWithItsCrossKeepsTheFilter() {
        Session.put("vehicle_type", "Car");
        ActivityController<VehicleRefineSearchActivity> refine = openRefine();
        ListView rows = (ListView) refine.get().findViewById(R.id.firstListView);

        Intent transmissionIntent = clickRow(refine.get(), rows, 4);
        CarAttributeDialog dialog = Robolectric.buildActivity(CarAttributeDialog.class, transmissionIntent).setup().get();
        assertEquals("Select Transmission Type", ((TextView) dialog.findViewById(R.id.attributeHeader)).getText().toString());
        dialog.findViewById(R.id.iv_cross).performClick();
        assertTrue(dialog.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(dialog).getResultCode());
        assertEquals("blank_string_key", Session.get("search_transmission_key"));

        refine.pause().resume();
        assertEquals("Transmission", rows.getAdapter().getItem(4));
    }

    /**
     * The results screens open under their Sherlock theme (their layout holds no AppCompat-only view): the
     * refine screen's "Done" opens the vehicle results with their list; the parts results (as VehicleMakesActivity
     * opens them) open and their "Filter" opens the refine screen.
     */
    @Test
    public void theResultsScreensOpenToAndFromTheRefineScreen() throws Exception {
        Session.put("vehicle_type", "Car");
        ActivityController<VehicleRefineSearchActivity> refine = openRefine();
        refine.get().findViewById(R.id.backToSearchScreen).performClick();
        Intent results = shadowOf(refine.get()).getNextStartedActivity();
        VehicleSearchResultsActivity vehicles = Robolectric.buildActivity(VehicleSearchResultsActivity.class, results).setup().get();
        settle();
        ListView cars = (ListView) vehicles.findViewById(R.id.carSearchListViewCustom);
        assertTrue(cars.isShown());
        assertTrue(cars.getHeight() > 0);

        AccessorySearchResultsActivity parts = Robolectric.buildActivity(AccessorySearchResultsActivity.class,
                new Intent(app, AccessorySearchResultsActivity.class)).setup().get();
        settle();
        assertTrue(parts.findViewById(R.id.carSearchListViewCustom).isShown());
        // The top bar draws its up button, title and worded Filter button side by side, each whole on the screen.
        android.view.View bar = parts.getSupportActionBar().getCustomView();
        android.view.View up = bar.findViewById(R.id.customUpButton), title = bar.findViewById(R.id.titleText);
        Button filter = (Button) bar.findViewById(R.id.customMenuBtn);
        assertEquals("Filter", filter.getText().toString());
        int[] u = new int[2], t = new int[2], f = new int[2];
        up.getLocationOnScreen(u);
        title.getLocationOnScreen(t);
        filter.getLocationOnScreen(f);
        for (android.view.View shown : new android.view.View[] {up, title, filter}) assertWholeOnScreen(shown);
        assertTrue("not in one row, up button first", u[0] + up.getWidth() <= t[0] && t[0] + title.getWidth() <= f[0]
                && t[1] < f[1] + filter.getHeight() && f[1] < t[1] + title.getHeight());
        filter.performClick();
        assertEquals(VehicleRefineSearchActivity.class.getName(), shadowOf(parts).getNextStartedActivity().getComponent().getClassName());
    }

    /** A tap on the vehicle results' loading row (the list's footer) opens nothing and does not crash. */
    @Test
    public void aTapOnTheResultsLoadingRowOpensNothing() throws Exception {
        Session.put("vehicle_type", "Car");
        VehicleSearchResultsActivity vehicles = Robolectric.buildActivity(VehicleSearchResultsActivity.class,
                new Intent(app, VehicleSearchResultsActivity.class)).setup().get();
        settle();
        ListView cars = (ListView) vehicles.findViewById(R.id.carSearchListViewCustom);
        shadowOf(cars).performItemClick(cars.getCount() - 1);
        assertNull(shadowOf(vehicles).getNextStartedActivity());
    }

    /** As the older results screens' "Filter" button opens it. */
    private ActivityController<VehicleRefineSearchActivity> openRefine() {
        Intent intent = Vehicle.getIntentOfRefineFilter(app).putExtra("has-come-from-refine_criteria", true);
        return Robolectric.buildActivity(VehicleRefineSearchActivity.class, intent).setup();
    }

    private static Intent clickRow(Activity screen, ListView rows, int position) {
        shadowOf(rows).performItemClick(position);
        return shadowOf(screen).peekNextStartedActivity();
    }

    /** Taps the dialog's row with that label; returns the answer it finished with. */
    private static Intent pick(Activity dialog, String label) {
        ListView list = (ListView) dialog.findViewById(R.id.carArrtibutesList);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (label.equals(list.getAdapter().getItem(i))) {
                shadowOf(list).performItemClick(i);
                ShadowActivity shadow = shadowOf(dialog);
                assertEquals(Activity.RESULT_OK, shadow.getResultCode());
                assertTrue(dialog.isFinishing());
                return shadow.getResultIntent();
            }
        }
        throw new AssertionError("no row " + label);
    }
}
