package com.melvazo.older;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.activities.car.CarSearchActivity;
import com.melvazo.composeActivities.landingSearch.SearchScreenActivity;
import com.melvazo.composeActivities.landingSearch.SearchTypes;
import com.melvazo.dialogs.AlertBoxDialog;
import com.melvazo.dialogs.SearchAlertDialog;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Older screens: AlertBoxDialog, the message box CommonValidator opens for a field that fails
 * its check. On the used-car results the "create alert" dialog checks its e-mail that way.
 */
@RunWith(AppTestRunner.class)
public class AlertBoxTest extends AppTestCase {

    /** Job: a wrong e-mail in "create alert" shows AlertBoxDialog with its message; its button closes it. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone: the box's button is on the screen
    public void wrongEmailInCreateAlertShowsTheAlertBox() throws Exception {
        CarSearchActivity list = Robolectric.buildActivity(CarSearchActivity.class, searchFromLanding()).setup().get();
        settle();
        // What the screen's "notify me" button does (its case in SearchAdListingsActivity.onClick).
        list.createFilter();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SearchAlertDialog);
        ((EditText) dialog.findViewById(R.id.edittxt_email_alert)).setText("ayesha@example");
        dialog.findViewById(R.id.btn_create_dialog).performClick();
        assertTrue(dialog.isShowing());

        Intent alert = shadowOf(app).getNextStartedActivity();
        assertNotNull(alert);
        assertEquals(AlertBoxDialog.class.getName(), alert.getComponent().getClassName());
        AlertBoxDialog box = Robolectric.buildActivity(AlertBoxDialog.class, alert).setup().get();
        assertEquals(app.getString(R.string.alert_valid_email_address),
                ((TextView) box.findViewById(R.id.alert_box_message)).getText().toString());
        assertFalse(box.isFinishing());
        // The box's button reads its word and is drawn under the message.
        settle();
        TextView ok = (TextView) box.findViewById(R.id.alert_btn_dismiss);
        assertEquals(app.getString(R.string.ok), ok.getText().toString());
        assertWholeOnScreen(ok);
        box.findViewById(R.id.alert_btn_dismiss).performClick();
        assertTrue(box.isFinishing());
    }

    /** Opens the used-car results as the landing search does. */
    private Intent searchFromLanding() throws InterruptedException {
        Intent intent = new Intent(app, SearchScreenActivity.class).putExtra("TYPE", SearchTypes.UsedCar);
        SearchScreenActivity search = Robolectric.buildActivity(SearchScreenActivity.class, intent).setup().get();
        settle();
        search.getVm().onSearchQueryChange("", search);
        search.getVm().onSearch(search);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(CarSearchActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }
}
