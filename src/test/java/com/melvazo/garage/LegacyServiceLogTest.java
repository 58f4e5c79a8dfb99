/*
 * These Robolectric tests drive the older service log screen. Each one builds ServiceLogActivity
 * from an intent that carries a garage ride, waits on settle, then checks the listed logs and how
 * their rows are laid out. Two tests go on from the add panel into ServiceDetailFormActivity, and
 * from its type field into ServiceTypeListingAcitivity. The picker's result code and intent are
 * handed back to the form by hand through receiveResult. Rides come from MyGarageTest.openGarage,
 * which loads nothing for a signed-out user, so signIn must run before openLog.
 */
package com.melvazo.garage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.activities.ride.ServiceDetailFormActivity;
import com.melvazo.activities.ride.ServiceTypeListingAcitivity;
import org.robolectric.shadows.ShadowDialog;

import com.melvazo.activities.ride.ServiceLogActivity;
import com.melvazo.dto.CoolRideDTO;
import com.melvazo.dto.RideLog;
import com.melvazo.dto.ServiceTypeSubCategory;
import com.melvazo.search.UpdateServicesTest;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The older service log screen: the owner's ride page starts ServiceLogActivity
 * (CoolRidesTest); here it is opened as that page does (the ride as SERIALIZED_OBJECT); it lists the
 * ride's logs from stubs/api-server, and its add panel leads to ServiceDetailFormActivity, whose
 * types come from ServiceTypeListingAcitivity, and which posts the log.
 */
@RunWith(AppTestRunner.class)
public class LegacyServiceLogTest extends AppTestCase {

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone
    public void serviceLogScreenListsTheRidesLogs() throws Exception {
        signIn();
        // civic() opens a fresh garage and takes its second ride, the Civic, which has two logs on
        // the server.
        ServiceLogActivity log = openLog(civic());
        // Logs come newest first, with dates as day-month-year and no zero padding. This is the
        // same format the form test later builds for today.
        assertEquals(List.of("2-6-2025", "14-3-2025"), dates(log));
        assertEquals(2, log.getmAdapter().getCount());
        // The newest log reads its date, its services, then each value beside its caption.
        View newest = ((ListView) log.findViewById(R.id.lv_log_serviceLog)).getChildAt(0);
        // The cost and mileage values are compared as bare digits, with no currency sign, unit or
        // grouping separators.
        TextView cost = newest.findViewById(R.id.tv_costValue_serviceLog);
        TextView mileage = newest.findViewById(R.id.tv_currentMileageValue_serviceLog);
        assertEquals("15000", cost.getText().toString());
        assertEquals("47000", mileage.getText().toString());
        assertReadsTopDown(newest.findViewById(R.id.tv_date_serviceLog), newest.findViewById(R.id.tv_rideTypeContainer_serviceLog),
                cost, mileage, newest.findViewById(R.id.tv_serviceNotes_serviceLog), newest.findViewById(R.id.tv_serviceNotesValue_serviceLog));
        // Each row holds a caption view id, the caption's expected string resource and the id of
        // the value view beside it.
        int[][] captions = {{R.id.tv_cost_serviceLog, R.string.lbl_cost, R.id.tv_costValue_serviceLog},
                {R.id.tv_currentMileage_serviceLog, R.string.lbl_mileage, R.id.tv_currentMileageValue_serviceLog}};
        for (int[] c : captions) {
            TextView caption = newest.findViewById(c[0]);
            View value = newest.findViewById(c[2]);
            assertEquals(app.getString(c[1]), caption.getText().toString());
            // Same top and caption right edge at or before value left means the caption sits on
            // the value's line, to its left and without overlap.
            assertTrue(caption.isShown() && caption.getTop() == value.getTop() && caption.getRight() <= value.getLeft());
        }
        assertEquals(app.getString(R.string.lbl_service_notes), ((TextView) newest.findViewById(R.id.tv_serviceNotes_serviceLog)).getText().toString());
        // The add entry is drawn with its words under the list.
        ViewGroup add = log.findViewById(R.id.ll_add_service_log);
        assertWholeOnScreen(add);
        // The panel's label is read as its second child, so reordering the panel's children
        // changes what this checks.
        assertEquals(app.getString(R.string.add_new_service_expense), ((TextView) add.getChildAt(1)).getText().toString());
        assertAbove(log.findViewById(R.id.lv_log_serviceLog), add);
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void itsFormLogsAServiceWithTypesFromTheTypeList() throws Exception {
        signIn();
        UpdateServicesTest.firstStart(app);
        CoolRideDTO civic = civic();
        ServiceLogActivity log = openLog(civic);

        log.findViewById(R.id.ll_add_service_log).performClick();
        // getNextStartedActivity removes the intent from the queue, and the form is built from
        // that same intent with the ride extras it carries.
        Intent formIntent = shadowOf(log).getNextStartedActivity();
        assertEquals(ServiceDetailFormActivity.class.getName(), formIntent.getComponent().getClassName());
        ServiceDetailFormActivity form = Robolectric.buildActivity(ServiceDetailFormActivity.class, formIntent).setup().get();
        settle();
        assertEquals(app.getString(R.string.lbl_service_detail), form.getActionBarTitleView().getText().toString());
        // Each field under its worded caption, with its hint, top down within the screen's margin.
        int[][] fields = {{R.id.ll_service_date_container_serviceDetail, R.string.lbl_service_date_title, R.id.et_serviceDate_serviceDetail},
                {R.id.ll_service_type_container_serviceDetail, R.string.service_type, R.id.et_types_serviceDetail},
                {R.id.ll_service_cost_container_serviceDetail, R.string.lbl_cost, R.id.et_cost_serviceDetail},
                {R.id.ll_mileage_container_serviceDetail, R.string.lbl_service_mileage, R.id.et_currentMileage_serviceDetail},
                {R.id.ll_duedate_container_serviceDetail, R.string.lbl_next_service, R.id.et_due_date_value_serviceDetail},
                {R.id.rl_notes_container_serviceDetail, R.string.lbl_service_notes, R.id.et_service_notes_values_serviceDetail}};
        // Captions and fields are added alternately, so the later top-down check puts each caption
        // above its own field and each field above the next caption.
        List<View> topDown = new ArrayList<>();
        int[] at = new int[2];
        for (int[] f : fields) {
            // The caption is taken as the first child of each container.
            TextView caption = (TextView) ((ViewGroup) form.findViewById(f[0])).getChildAt(0);
            EditText field = form.findViewById(f[2]);
            assertEquals(app.getString(f[1]), caption.getText().toString());
            assertTrue(field.getHint().length() > 0);
            caption.getLocationInWindow(at);
            // The margin is 16dp converted to pixels. At the xhdpi density of 2 this means at
            // least 32 pixels from the window's left edge.
            assertTrue(at[0] >= 16 * app.getResources().getDisplayMetrics().density);
            assertWholeOnScreen(field);
            topDown.add(caption);
            topDown.add(field);
        }
        assertReadsTopDown(topDown.toArray(new View[0]));

        // A type from ServiceTypeListingAcitivity (group 1 is Maintenance, after Popular; child 2 Air Filter).
        form.findViewById(R.id.et_types_serviceDetail).performClick();
        Intent typesIntent = shadowOf(form).getNextStartedActivity();
        assertEquals(ServiceTypeListingAcitivity.class.getName(), typesIntent.getComponent().getClassName());
        ServiceTypeListingAcitivity types = Robolectric.buildActivity(ServiceTypeListingAcitivity.class, typesIntent).setup().get();
        ExpandableListView list = types.findViewById(R.id.lv_serviceTypes);
        // onChildClick is called directly with group 1, child 2, id 0 and a null view, so no touch
        // is involved; the activity must not need the clicked view.
        types.onChildClick(list, null, 1, 2, 0);
        settle();
        // The group header set apart (its own background, its name inset), the picked type ticked at its
        // row's end, the others not.
        View header = list.getChildAt(list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(1)) - list.getFirstVisiblePosition());
        TextView group = header.findViewById(R.id.tv_group_title_sortListItem);
        assertEquals("Maintenance", group.getText().toString());
        assertTrue(header.getBackground() instanceof ColorDrawable
                && ((ColorDrawable) header.getBackground()).getColor() == app.getColor(R.color.backgroundSecondary));
        assertTrue(group.getPaddingStart() >= 16 * app.getResources().getDisplayMetrics().density);
        // Flat position minus first visible position gives the index among attached child views.
        // This works only while the row is laid out on screen; otherwise getChildAt returns null.
        View airFilter = list.getChildAt(list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(1, 2)) - list.getFirstVisiblePosition());
        // Oil Filter, child 1 of the same group, serves as the unpicked row whose tick must stay
        // hidden.
        View oilFilter = list.getChildAt(list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(1, 1)) - list.getFirstVisiblePosition());
        assertEquals("Air Filter", ((TextView) airFilter.findViewById(R.id.tv_firstItem_sortListItemChild)).getText().toString());
        View tick = airFilter.findViewById(R.id.iv_firstItem_sortListItemChild);
        assertWholeOnScreen(tick);
        assertTrue(airFilter.findViewById(R.id.tv_firstItem_sortListItemChild).getRight() <= tick.getLeft());
        assertFalse(oilFilter.findViewById(R.id.iv_firstItem_sortListItemChild).isShown());
        shadowOf(types).clickMenuItem(R.id.action_done);
        // The types activity's Done result is delivered to the form by hand. The form's type field
        // then shows the picked name, trimmed so any surrounding whitespace is ignored.
        shadowOf(form).receiveResult(typesIntent, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        assertEquals("Air Filter", ((EditText) form.findViewById(R.id.et_types_serviceDetail)).getText().toString().trim());

        // Both pickers open on today, and the service date's OK at once records today.
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH is 0-based, the same as DatePicker.getMonth, so the list compares
        // directly with shown().
        List<Integer> today = List.of(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        form.findViewById(R.id.et_serviceDate_serviceDetail).performClick();
        DatePickerDialog on = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertEquals(today, shown(on));
        on.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // The month is shifted to 1-based with no padding. For 5 March 2025 the list is 2025, 2,
        // 5, and the text becomes "5-3-2025".
        String todayText = today.get(2) + "-" + (today.get(1) + 1) + "-" + today.get(0);
        assertEquals(todayText, ((EditText) form.findViewById(R.id.et_serviceDate_serviceDetail)).getText().toString().trim());
        // The next service date, stored with the log and shown on its row.
        form.findViewById(R.id.et_due_date_value_serviceDetail).performClick();
        DatePickerDialog due = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertEquals(today, shown(due));
        // The due date is set to 15 January of next year, since month 0 is January. The saved row
        // must then show "15-1-" and that year.
        int year = due.getDatePicker().getYear() + 1;
        due.updateDate(year, 0, 15);
        due.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        shadowOf(form).clickMenuItem(R.id.action_save);
        settle();

        // Saving finishes the form, so a finishing form shows the save went through.
        assertTrue(form.isFinishing());
        // A freshly opened log reloads from the server, so three entries prove the post was kept.
        // Newest first puts today's log at index 0.
        ServiceLogActivity after = openLog(civic);
        assertEquals(3, dates(after).size());
        assertEquals(todayText, dates(after).get(0));
        View newest = ((ListView) after.findViewById(R.id.lv_log_serviceLog)).getChildAt(0);
        assertTrue(newest.findViewById(R.id.tv_nextServiceDate_serviceLog).isShown());
        assertEquals("15-1-" + year, ((TextView) newest.findViewById(R.id.tv_nextServiceDateValue_serviceLog)).getText().toString().trim());
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void aRideWithNoLogsShowsTheNoLogWords() throws Exception {
        signIn();
        // The CG 125 (the garage's first ride) has no logs: the screen says so and offers to add one.
        ServiceLogActivity log = openLog(MyGarageTest.openGarage().getmCoolRideList().get(0));
        TextView title = log.findViewById(R.id.no_result_title);
        assertTrue(title.isShown());
        assertEquals(app.getString(R.string.no_log_sheet), title.getText().toString());
        assertEquals(app.getString(R.string.txt_no_log_sheet), ((TextView) log.findViewById(R.id.no_result_description)).getText().toString());
        TextView add = log.findViewById(R.id.btn_add_ride);
        assertWholeOnScreen(add);
        assertEquals(app.getString(R.string.add_new_service_expense), add.getText().toString());
    }

    /** A type ticked, then unticked in the type list, is no longer ticked when the list opens again. */
    @Test
    public void aTypeUntickedInTheTypeListIsNotTickedAgain() throws Exception {
        signIn();
        UpdateServicesTest.firstStart(app);
        ServiceLogActivity log = openLog(civic());
        log.findViewById(R.id.ll_add_service_log).performClick();
        ServiceDetailFormActivity form = Robolectric.buildActivity(ServiceDetailFormActivity.class, shadowOf(log).getNextStartedActivity()).setup().get();
        settle();
        // The loop opens the type list three times. The first pass ticks Air Filter and the second
        // unticks it, each returning its result. The third only opens the list and breaks, so that
        // list's state is what gets checked.
        ServiceTypeListingAcitivity types = null;
        for (int open = 0; open < 3; open++) {
            form.findViewById(R.id.et_types_serviceDetail).performClick();
            Intent typesIntent = shadowOf(form).getNextStartedActivity();
            types = Robolectric.buildActivity(ServiceTypeListingAcitivity.class, typesIntent).setup().get();
            if (open == 2) break;
            // Air Filter (group 1, child 2): ticked the first time, unticked the second.
            types.onChildClick(types.findViewById(R.id.lv_serviceTypes), null, 1, 2, 0);
            shadowOf(types).clickMenuItem(R.id.action_done);
            shadowOf(form).receiveResult(typesIntent, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        }
        // After the untick, the form's type field is left empty.
        assertEquals("", ((EditText) form.findViewById(R.id.et_types_serviceDetail)).getText().toString().trim());
        // Maintenance is taken as the map's second key, so this depends on mCategoryMap iterating
        // its groups in list order, with Popular first.
        Object maintenance = types.mCategoryMap.keySet().toArray()[1];
        // Index 2 in the Maintenance list is Air Filter, the type ticked and then unticked in the
        // loop.
        assertFalse(((List<ServiceTypeSubCategory>) types.mCategoryMap.get(maintenance)).get(2).isSelected());
    }

    private static CoolRideDTO civic() throws InterruptedException {
        return MyGarageTest.openGarage().getmCoolRideList().get(1);
    }

    private ServiceLogActivity openLog(CoolRideDTO ride) throws InterruptedException {
        // The ride travels under the "SERIALIZED_OBJECT" key, the same way the owner's ride page
        // starts this screen.
        Intent intent = new Intent(app, ServiceLogActivity.class).putExtra("SERIALIZED_OBJECT", ride);
        ServiceLogActivity log = Robolectric.buildActivity(ServiceLogActivity.class, intent).setup().get();
        settle();
        return log;
    }

    /** The year, 0-based month and day the picker shows. */
    private static List<Integer> shown(DatePickerDialog dialog) {
        return List.of(dialog.getDatePicker().getYear(), dialog.getDatePicker().getMonth(), dialog.getDatePicker().getDayOfMonth());
    }

    /**
     * Collects each log's service date in the order the screen's log list holds them.
     */
    private static List<String> dates(ServiceLogActivity log) {
        List<String> shown = new ArrayList<>();
        for (RideLog l : log.getmLogList()) shown.add(l.getServiceDate());
        return shown;
    }
}
