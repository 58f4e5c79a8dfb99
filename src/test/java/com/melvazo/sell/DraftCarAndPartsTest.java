/*
 * Covers drafts for the car and part sell forms. Each test signs in, fills the city and make/model
 * selectors, and leaves through the leave helper, which confirms the exit dialog. It then checks
 * that DraftSaveHelper holds a draft and starts the same sell flow again from home through
 * NavigationMediator. With a draft stored, that second start must route to the draft form
 * activity. Accepting that activity's dialog must restore the earlier city and make/model and
 * clear the stored draft. The part test also waits on UpdateServicesTest.firstStart before opening
 * home.
 */
package com.melvazo.sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.melvazo.R;
import com.melvazo.core.analytics.EventParamKeys;
import com.melvazo.core.analytics.EventParamValues;
import com.melvazo.helper.DraftSaveHelper;
import com.melvazo.home.activities.HomeScreenActivity;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.search.UpdateServicesTest;
import com.melvazo.sell.activities.CarSellActivity;
import com.melvazo.sell.activities.DraftCarTrueSingleFormActivity;
import com.melvazo.sell.activities.DraftPartsSingleFormActivity;
import com.melvazo.sell.activities.SellAccessorySingleFormActivity;
import com.melvazo.sell.activities.SellParentActivity;
import com.melvazo.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * Cars and parts: a car or part form left half filled is kept as a draft (leaving asks first); the
 * next "sell a car" / "sell a part" from home opens DraftCarTrueSingleFormActivity / DraftPartsSingleFormActivity,
 * which offers the draft and, when the user takes it, shows what was chosen before.
 */
@RunWith(AppTestRunner.class)
public class DraftCarAndPartsTest extends SellFormTestCase {

    @Test
    public void aLeftCarFormIsResumedFromItsDraft() throws Exception {
        // The sell forms are opened only after sign-in, so this comes first.
        signIn();
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        settle();
        // As the sell pitch's "post it myself" opens the car form.
        Intent first = new Intent(app, CarSellActivity.class)
                .putExtra(EventParamKeys.SourceOfAction.toString(), EventParamValues.SellItForMeRegisterYourCarPreSellPitching.toString());
        // The car form is built directly from an intent carrying the source-of-action extra, not
        // through NavigationMediator as in the part test.
        CarSellActivity form = Robolectric.buildActivity(CarSellActivity.class, first).setup().get();
        settle();
        choose(form, R.id.select_module_city_sell, "Lahore", "Gulberg");
        // choose gets the selector id and then the labels to pick in turn.
        choose(form, R.id.select_module_make_model_sell, "2020", "Civic");
        leave(form);
        // The draft must exist here, or the resume half below would test nothing.
        assertNotNull(new DraftSaveHelper(app).getCarDraft());

        // Clearing the recorded starts makes sure the next read returns the activity started by
        // proceedToSellCar, not one left over from building home.
        shadowOf(app).clearNextStartedActivities();
        NavigationMediator.proceedToSellCar(home, "Home");
        Intent again = shadowOf(app).getNextStartedActivity();
        // Because a car draft is stored, the sell-car route opens the draft activity instead of
        // CarSellActivity.
        assertEquals(DraftCarTrueSingleFormActivity.class.getName(), again.getComponent().getClassName());
        DraftCarTrueSingleFormActivity draft = Robolectric.buildActivity(DraftCarTrueSingleFormActivity.class, again).setup().get();
        settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();

        assertEquals("Lahore", draft.getSellFormDTO().getSellerLocation().getName());
        assertEquals("Civic", draft.getCarDTO().getModel().getName());
        // A draft that has been taken is consumed: it is no longer returned by DraftSaveHelper.
        assertNull(new DraftSaveHelper(app).getCarDraft());
    }

    @Test
    public void aLeftPartFormIsResumedFromItsDraft() throws Exception {
        signIn();
        UpdateServicesTest.firstStart(app);
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        settle();
        // Here the clear comes before the first start, because the part form is reached through
        // NavigationMediator.
        shadowOf(app).clearNextStartedActivities();
        NavigationMediator.proceedToSellParts(home, "Home");
        // getNextStartedActivity consumes this intent, so the second read below needs no clear.
        Intent first = shadowOf(app).getNextStartedActivity();
        assertEquals(SellAccessorySingleFormActivity.class.getName(), first.getComponent().getClassName());
        SellAccessorySingleFormActivity form = Robolectric.buildActivity(SellAccessorySingleFormActivity.class, first).setup().get();
        settle();
        choose(form, R.id.select_module_city_sell, "Karachi");
        choose(form, R.id.select_module_make_model_sell, "Floor Mats");
        // leave asserts both the dialog text and that the form is finishing.
        leave(form);
        assertNotNull(new DraftSaveHelper(app).getPartsDraft());

        NavigationMediator.proceedToSellParts(home, "Home");
        Intent again = shadowOf(app).getNextStartedActivity();
        assertEquals(DraftPartsSingleFormActivity.class.getName(), again.getComponent().getClassName());
        DraftPartsSingleFormActivity draft = Robolectric.buildActivity(DraftPartsSingleFormActivity.class, again).setup().get();
        settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();

        assertEquals("Karachi", draft.getSellFormDTO().getSellerLocation().getName());
        // A contains check is used because the module text may hold more than the category label;
        // the text is the failure message.
        assertTrue(draft.getMakeModelModule().getText(), draft.getMakeModelModule().getText().contains("Floor Mats"));
        assertNull(new DraftSaveHelper(app).getPartsDraft());
    }

    /** Leaves the form as the user does: back, then OK on "leave without posting?". */
    private static void leave(SellParentActivity form) throws InterruptedException {
        // finish() stands in for back, and the form is expected to ask before leaving.
        form.finish();
        settle();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // Comparing against exit_on_ad_posting makes sure the dialog shown is the leave prompt and
        // not some other dialog.
        assertEquals(form.getString(R.string.exit_on_ad_posting), latestDialogMessage());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // isFinishing is checked only after OK, because the confirmation is what lets the form
        // close.
        assertTrue(form.isFinishing());
    }
}
