/*
 * Drives the dealership settings screen under Robolectric. Each test starts from a session seeded
 * as the dealer and reaches DealersDashboardActivity from the landing intent. It then clicks the
 * drawer row whose selection key is 3 and builds DealerhipSettingsActivity from the intent that
 * click starts. One test checks the form's captions, order and values, then edits three fields,
 * submits, and reopens to see them kept. Another submits a malformed email and expects an alert,
 * with the stored address left unchanged. A third inflates a drawer row straight from
 * NavigationDrawerAdapter.
 */
package com.melvazo.myads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.activities.dealers.DealerhipSettingsActivity;
import com.melvazo.activities.dealers.DealersDashboardActivity;
import com.melvazo.adapters.homescreen.NavigationDrawerAdapter;
import com.melvazo.core.Session;
import com.melvazo.dto.NavDrawerItem;
import com.melvazo.helper.AppTypeHelperChooseGoodName;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/**
 * Dealership settings: the dealer dashboard's drawer item "settings" opens
 * DealerhipSettingsActivity with the dealership from /dealer/settings.json; changed details are
 * saved with PUT /dealer/settings.json and shown when the screen is opened again; the form's
 * email check refuses a wrong address before any request.
 */
@RunWith(AppTestRunner.class)
public class DealershipSettingsTest extends AppTestCase {

    /**
     * Runs before every test and stores both the token and the user id, so the landing intent
     * resolves to the dealer dashboard, as openSettings asserts.
     */
    @Before
    public void signInTheDealer() {
        // The seed dealer of stubs/api-server (user 1003, dealership "Rafiq Motors"), as a sign-in stores it.
        Session.put("user_access_token_key", "local-user-token-1003");
        Session.put("id", "1003");
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone
    public void changedDetailsAreSavedAndShownOnReopen() throws Exception {
        DealerhipSettingsActivity settings = openSettings();
        // The Facebook pages widget's buttons read their words.
        TextView connect = settings.findViewById(R.id.btn_fb_connect);
        TextView update = settings.findViewById(R.id.btn_fb_update);
        assertEquals(app.getString(R.string.lbl_connect_facebook_page), connect.getText().toString());
        assertEquals(app.getString(R.string.lbl_update_facebook_pages), update.getText().toString());
        // A height above zero shows both buttons were laid out, not just given text.
        assertTrue(connect.getHeight() > 0 && update.getHeight() > 0);
        // The name and city are the values the screen loaded for the dealership, checked before
        // any edit.
        assertEquals("Rafiq Motors", settings.dealershipNameModule.getText());
        assertEquals("Lahore", settings.citySelectionModule.getTextField().getText().toString());
        // The form reads the name first, city and map pin under their captions, and Submit worded at its foot.
        View city = settings.findViewById(R.id.input_module_dealership_city_dealerprofile);
        View pin = settings.findViewById(R.id.input_module_dealership_location_dealerprofile);
        // captionAbove also asserts that each caption sits above its field's selection text, not
        // just that it precedes the field.
        assertEquals(app.getString(R.string.city_dealer), captionAbove(city));
        assertEquals(app.getString(R.string.pin_your_location_dealer), captionAbove(pin));
        TextView submit = settings.findViewById(R.id.btn_submit_dealerprofile);
        assertEquals(app.getString(R.string.lbl_submit), submit.getText().toString());
        // Order is checked by vertical position, from the name down to Submit, with the Facebook
        // pages widget between the map pin and Submit.
        assertReadsTopDown(settings.findViewById(R.id.input_module_dealership_name_dealerprofile),
                settings.findViewById(R.id.input_module_dealership_mobile_number_dealerprofile), city,
                settings.findViewById(R.id.input_module_dealership_address_dealerprofile), pin, settings.findViewById(R.id.facebook_pages_widget), submit);
        // The ScrollView is the name module's grandparent; scrolling it to Submit must leave the
        // button wholly visible on the phone-sized screen.
        assertWholeOnScreen(scrolledTo((ScrollView) settings.findViewById(R.id.input_module_dealership_name_dealerprofile).getParent().getParent(), submit));

        // Only the name, office phone and email change; the mobile number is left alone and
        // checked on reopen, showing that a save keeps untouched fields.
        settings.dealershipNameModule.getTextField().setText("Rafiq Motors & Sons");
        settings.dealershipOfficePhoneModule.getTextField().setText("04235769999");
        settings.dealershipEmailModule.getTextField().setText("info@rafiqmotors.example.com");
        settings.btnSumbit.performClick();
        // Settling lets the submit's save finish before the screen is opened again.
        settle();

        // A new dashboard and settings activity are built, so the values below come from a fresh
        // load, not from the edited form.
        DealerhipSettingsActivity reopened = openSettings();
        assertEquals("Rafiq Motors & Sons", reopened.dealershipNameModule.getText());
        // The profile header shows the saved name as well, not only the input field.
        assertEquals("Rafiq Motors & Sons", reopened.tvProfileName.getText().toString());
        assertEquals("04235769999", reopened.dealershipOfficePhoneModule.getText());
        assertEquals("info@rafiqmotors.example.com", reopened.dealershipEmailModule.getText());
        assertEquals("03214567890", reopened.dealershipMobileNumber.getText());
    }

    @Test
    public void aWrongEmailIsRefused() throws Exception {
        DealerhipSettingsActivity settings = openSettings();
        // Typed over the stored address; submitting it must raise the valid-email alert.
        settings.dealershipEmailModule.getTextField().setText("sales@rafiqmotors");
        settings.btnSumbit.performClick();
        settle();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals(app.getString(R.string.alert_valid_email_address), String.valueOf(shadowOf(dialog).getMessage()));
        // Reopening still shows the stored address, so the refused value was never saved.
        assertEquals("sales@rafiqmotors.example.com", openSettings().dealershipEmailModule.getText());
    }

    /** The drawer's items shown through the Kotlin drawer adapter: the list has no row to reuse at first. */
    @Test
    public void theDrawerAdapterMakesTheRowsItShowsFirst() throws Exception {
        // The drawer items come from the dashboard's own navigation drawer module, so the row is
        // built from the items the dashboard really shows.
        DealersDashboardActivity dashboard = Robolectric.buildActivity(DealersDashboardActivity.class,
                AppTypeHelperChooseGoodName.postDBCreationActions(app)).setup().get();
        settle();
        List<NavDrawerItem> items = dashboard.navigationDrawer.navigationDrawerModule.getNavDrawerItems();
        ListView drawer = dashboard.findViewById(R.id.listview_left_drawer_landing_screen);
        // Passing null as the view to reuse makes the adapter inflate a new row; its title must
        // read the string resource of the first item's title.
        View row = new NavigationDrawerAdapter(dashboard, items).getView(0, null, drawer);
        assertEquals(app.getString(items.get(0).getTitle()), ((TextView) row.findViewById(R.id.marketing_widget_title)).getText().toString());
    }

    /** The caption drawn right above a selection field (its value's label), as its text. */
    private static String captionAbove(View field) {
        ViewGroup form = (ViewGroup) field.getParent();
        // The caption is taken as the sibling directly before the field in the same parent.
        TextView caption = (TextView) form.getChildAt(form.indexOfChild(field) - 1);
        assertAbove(caption, field.findViewById(R.id.et_selection_text));
        return caption.getText().toString();
    }

    /** The dealer landing opens the dashboard; its drawer's settings item opens the settings screen. */
    private DealerhipSettingsActivity openSettings() throws InterruptedException {
        Intent landing = AppTypeHelperChooseGoodName.postDBCreationActions(app);
        assertEquals(DealersDashboardActivity.class.getName(), landing.getComponent().getClassName());
        DealersDashboardActivity dashboard = Robolectric.buildActivity(DealersDashboardActivity.class, landing).setup().get();
        settle();
        // Clearing first makes the next started activity the one the drawer click starts, not one
        // the dashboard started while setting up.
        shadowOf(app).clearNextStartedActivities();
        ListView drawer = dashboard.findViewById(R.id.listview_left_drawer_landing_screen);
        // Scans every adapter row for selection key 3; if more than one row matches, the last one
        // is used.
        int settingsRow = -1;
        for (int i = 0; i < drawer.getAdapter().getCount(); i++) {
            if (((NavDrawerItem) dashboard.navigationDrawer.navigationDrawerModule.getNavDrawerItems().get(i)).getSelectionKey() == 3) settingsRow = i;
        }
        // The row view comes from the adapter itself, and the position and id passed are both the
        // row index.
        drawer.performItemClick(drawer.getAdapter().getView(settingsRow, null, drawer), settingsRow, settingsRow);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(DealerhipSettingsActivity.class.getName(), next.getComponent().getClassName());
        DealerhipSettingsActivity settings = Robolectric.buildActivity(DealerhipSettingsActivity.class, next).setup().get();
        settle();
        return settings;
    }
}
