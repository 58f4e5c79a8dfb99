package com.melvazo.garage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.BottomSheets.MultiSelectBottomSheet;
import com.melvazo.BottomSheets.ServiceListBottomSheet;
import com.melvazo.activities.ride.AddServiceLogActivity;
import com.melvazo.activities.ride.GarageOptionsActivity;
import com.melvazo.activities.ride.MyGarageActivity;
import com.melvazo.core.Session;
import com.melvazo.dto.RideLog;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.search.UpdateServicesTest;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The service log: a garage card's "view service" shows the ride's logs from
 * stubs/api-server; its other button leads (for a car, through GarageOptionsActivity) to
 * AddServiceLogActivity, whose services come from the service types the app's updater stored.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone
public class ServiceLogTest extends AppTestCase {

    private static final int CIVIC = 1;

    @Before
    public void setUp() {
        signIn();
    }

    @Test
    public void viewServiceShowsTheRidesLogs() throws Exception {
        MyGarageActivity garage = MyGarageTest.openGarage();
        // A tap on the card shows its labelled "view service log"; the logs sheet labels each value.
        row(garage, CIVIC).findViewById(R.id.rideCard).performClick();
        ViewGroup viewService = row(garage, CIVIC).findViewById(R.id.btn_view_service);
        assertEquals(View.VISIBLE, viewService.getVisibility());
        assertEquals(app.getString(R.string.lbl_view_service_log), ((TextView) viewService.getChildAt(0)).getText().toString());
        viewService.performClick();
        settle();
        View newest = layOut(garage.getServiceListBottomSheet().binding.rvLogs).findViewHolderForAdapterPosition(0).itemView;
        TextView cost = newest.findViewById(R.id.tvCostTitle);
        assertEquals(app.getString(R.string.lbl_cost), cost.getText().toString());
        assertTrue(cost.isShown() && cost.getHeight() > 0);
        assertEquals("15000", ((TextView) newest.findViewById(R.id.tvCostContent)).getText().toString());
        garage.getServiceListBottomSheet().dismiss();
        settle();
        assertEquals(List.of("Repair-Brake Pads", "Maintenance-Oil Change, Maintenance-Oil Filter"), openLogs(garage));
        // A ride with no logs (the CG 125, answered "ride_logs": null) opens the sheet empty.
        row(garage, 0).findViewById(R.id.rideCard).performClick();
        row(garage, 0).findViewById(R.id.btn_view_service).performClick();
        settle();
        assertEquals(0, layOut(garage.getServiceListBottomSheet().binding.rvLogs).getAdapter().getItemCount());
    }

    @Test
    public void deletingALogTakesItOffTheRidesLog() throws Exception {
        MyGarageActivity garage = MyGarageTest.openGarage();
        row(garage, CIVIC).findViewById(R.id.btn_view_service).performClick();
        settle();
        // The newest log's delete button in the sheet.
        layOut(garage.getServiceListBottomSheet().binding.rvLogs).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnDelete).performClick();
        settle();
        assertEquals(List.of("Maintenance-Oil Change, Maintenance-Oil Filter"), openLogs(garage));
    }

    @Test
    public void logAServiceForMyCar() throws Exception {
        // The app's first data update has brought the service types from the server into the local table.
        UpdateServicesTest.firstStart(app);
        MyGarageActivity garage = MyGarageTest.openGarage();
        AddServiceLogActivity form = openServiceForm(garage);
        TextView save = form.findViewById(R.id.btnSave);
        // The labelled Save below the form's fields.
        assertEquals(app.getString(R.string.save), save.getText().toString());
        assertAbove(form.findViewById(R.id.serviceNotes), save);

        // Services from the multi-select sheet.
        form.findViewById(R.id.serviceModule).performClick();
        settle();
        MultiSelectBottomSheet sheet = (MultiSelectBottomSheet) form.getSupportFragmentManager().getFragments().get(0);
        RecyclerView rows = layOut(sheet.binding.rvItems);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            if (((TextView) row.findViewById(R.id.tvItem)).getText().toString().equals("Air Filter")) {
                // The service's name is drawn inside its row's card.
                TextView label = ((ViewGroup) row.findViewById(R.id.itemCard)).findViewById(R.id.tvItem);
                assertTrue(label.isShown() && label.getHeight() > 0);
                row.performClick();
            }
        }
        sheet.binding.btnDone.performClick();
        settle();
        assertFalse(save.isEnabled());
        // The caption over the picked services' chips, the icon beside them; the reminder switch worded;
        // a two-line note shown whole above Save.
        View services = form.findViewById(R.id.serviceModule);
        TextView caption = services.findViewById(R.id.tv_selection_label_nomral);
        assertEquals(app.getString(R.string.which_services_are_you_logging), caption.getText().toString());
        View icon = services.findViewById(R.id.iv_start_drawable);
        View chips = services.findViewById(R.id.chips_group);
        assertReadsTopDown(caption, chips);
        assertReadsTopDown(caption, icon);
        assertTrue(icon.getRight() <= chips.getLeft());
        TextView reminder = form.findViewById(R.id.serviceReminderSwitch);
        assertEquals(app.getString(R.string.lbl_next_service), reminder.getText().toString());
        assertWholeOnScreen(reminder);
        EditText notes = form.findViewById(R.id.serviceNotes).findViewById(R.id.et_content);
        notes.setText("Front pads\nand the brake fluid");
        settle();
        assertTrue(notes.getLayout().getHeight() + notes.getCompoundPaddingTop() + notes.getCompoundPaddingBottom() <= notes.getHeight());
        assertWholeOnScreen(notes);
        assertAbove(notes, save);

        // The date from the date picker, then the cost.
        form.findViewById(R.id.serviceDate).findViewById(R.id.et_content).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2025, 6, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(save.isEnabled());
        ((EditText) form.findViewById(R.id.serviceCost).findViewById(R.id.et_content)).setText("3500");
        save.performClick();
        settle();

        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Service log added", shadowOf(done).getMessage().toString());
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(form.isFinishing());
        assertEquals(List.of("Maintenance-Air Filter", "Repair-Brake Pads", "Maintenance-Oil Change, Maintenance-Oil Filter"), openLogs(garage));
    }

    @Test
    public void aFailedSaveShowsTheErrorAndKeepsTheForm() throws Exception {
        UpdateServicesTest.firstStart(app);
        AddServiceLogActivity form = openServiceForm(MyGarageTest.openGarage());
        form.setSelection(List.of(new SelectedFilterInfo("4", "Battery", "Repair / Battery")));
        form.findViewById(R.id.serviceDate).findViewById(R.id.et_content).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        server.stop();
        form.findViewById(R.id.btnSave).performClick();
        settle();

        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(form.isFinishing());
    }

    /** Signed out while the form is open, Save leaves no progress spinning over the form. */
    @Test
    public void aSaveWhenSignedOutLeavesNoProgressShowing() throws Exception {
        UpdateServicesTest.firstStart(app);
        AddServiceLogActivity form = openServiceForm(MyGarageTest.openGarage());
        form.setSelection(List.of(new SelectedFilterInfo("4", "Battery", "Repair / Battery")));
        form.findViewById(R.id.serviceDate).findViewById(R.id.et_content).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        Session.logoutCurrentUser();
        form.findViewById(R.id.btnSave).performClick();
        settle();

        assertFalse(form.getProgressDialog().isShowing());
    }

    /** In a sheet scrolled so its rows are reused, a tap on a category's heading picks no service. */
    @Test
    public void aHeadingTapInAScrolledSheetPicksNoService() throws Exception {
        UpdateServicesTest.firstStart(app);
        AddServiceLogActivity form = openServiceForm(MyGarageTest.openGarage());
        form.findViewById(R.id.serviceModule).performClick();
        settle();
        MultiSelectBottomSheet sheet = (MultiSelectBottomSheet) form.getSupportFragmentManager().getFragments().get(0);
        RecyclerView rows = sheet.binding.rvItems;
        // A sheet three rows high, scrolled to its end and back, a tap on each heading that comes into view.
        int count = rows.getAdapter().getItemCount();
        for (int step = 0; step < 2 * count; step++) {
            int i = step < count ? step : 2 * count - 1 - step;
            rows.scrollToPosition(i);
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 300);
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            if (row.findViewById(R.id.headingCard).getVisibility() == View.VISIBLE) row.performClick();
        }
        sheet.binding.btnDone.performClick();
        settle();
        // Only the add chip: no service was picked.
        assertEquals(1, ((ViewGroup) form.findViewById(R.id.serviceModule).findViewById(R.id.chips_group)).getChildCount());
    }

    /** The garage card's second button: a car goes through the garage options to the service form. */
    private AddServiceLogActivity openServiceForm(MyGarageActivity garage) throws InterruptedException {
        row(garage, CIVIC).findViewById(R.id.btn_add_another).performClick();
        Intent options = shadowOf(app).getNextStartedActivity();
        assertEquals(GarageOptionsActivity.class.getName(), options.getComponent().getClassName());
        GarageOptionsActivity garageOptions = Robolectric.buildActivity(GarageOptionsActivity.class, options).setup().get();
        settle();
        // The garage options are labelled and drawn.
        assertEquals(app.getString(R.string.lbl_add_service), garageOptions.binding.tvAddService.getText().toString());
        assertWholeOnScreen(garageOptions.binding.addServiceCard);
        garageOptions.binding.addServiceCard.performClick();
        Intent form = shadowOf(app).getNextStartedActivity();
        assertEquals(AddServiceLogActivity.class.getName(), form.getComponent().getClassName());
        AddServiceLogActivity activity = Robolectric.buildActivity(AddServiceLogActivity.class, form).setup().get();
        settle();
        return activity;
    }

    /** "View service" on the Civic's card; the services of each log in the sheet it opens. */
    private static List<String> openLogs(MyGarageActivity garage) throws InterruptedException {
        row(garage, CIVIC).findViewById(R.id.btn_view_service).performClick();
        settle();
        ServiceListBottomSheet sheet = garage.getServiceListBottomSheet();
        assertTrue(sheet.isAdded());
        assertEquals(garage.getServiceLogs().size(), layOut(sheet.binding.rvLogs).getAdapter().getItemCount());
        List<String> out = new ArrayList<>();
        for (RideLog log : garage.getServiceLogs()) out.add(String.join(", ", log.getRideType()));
        sheet.dismiss();
        settle();
        return out;
    }

    private static View row(MyGarageActivity garage, int position) {
        return layOut(garage.binding.rvRides).findViewHolderForAdapterPosition(position).itemView;
    }

    static RecyclerView layOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv;
    }
}
