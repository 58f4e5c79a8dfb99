/*
 * Checks drafts for the bike sell form. The test opens SellBikeSingleFormActivity through
 * NavigationMediator.proceedToSellBike and picks a city and a year with a model. It leaves the
 * form by confirming the exit dialog and checks that DraftSaveHelper stored a bike draft. The same
 * route then has to open DraftBikeSingleFormActivity. Taking the draft there must restore Lahore
 * and CD 70 and remove the stored draft.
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
import com.melvazo.helper.DraftSaveHelper;
import com.melvazo.home.activities.HomeScreenActivity;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.sell.activities.DraftBikeSingleFormActivity;
import com.melvazo.sell.activities.SellBikeSingleFormActivity;
import com.melvazo.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * A bike form left half filled is kept as a draft (leaving asks first); the next
 * "sell a bike" from home opens DraftBikeSingleFormActivity, which offers the draft and, when the
 * user takes it, shows what was chosen before.
 */
@RunWith(AppTestRunner.class)
public class DraftTest extends SellFormTestCase {

    @Test
    public void aLeftBikeFormIsResumedFromItsDraft() throws Exception {
        signIn();
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        settle();
        // Clearing the starts recorded while home was built lets the next line read the intent
        // from proceedToSellBike.
        shadowOf(app).clearNextStartedActivities();
        NavigationMediator.proceedToSellBike(home, "Home");
        Intent first = shadowOf(app).getNextStartedActivity();
        assertEquals(SellBikeSingleFormActivity.class.getName(), first.getComponent().getClassName());
        SellBikeSingleFormActivity form = Robolectric.buildActivity(SellBikeSingleFormActivity.class, first).setup().get();
        settle();
        choose(form, R.id.select_module_city_sell, "Lahore");
        // The labels are picked in turn in the make/model selector: the year first, then the
        // model.
        choose(form, R.id.select_module_make_model_sell, "2022", "CD 70");

        // finish() plays the back press. The exit prompt is checked and accepted inline, in the
        // same steps as the leave helper in DraftCarAndPartsTest.
        form.finish();
        settle();
        AlertDialog leave = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.exit_on_ad_posting), latestDialogMessage());
        leave.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(form.isFinishing());
        // Confirming the exit is what leaves a bike draft behind; the next route depends on it.
        assertNotNull(new DraftSaveHelper(app).getBikeDraft());

        NavigationMediator.proceedToSellBike(home, "Home");
        // The earlier intent was already consumed, so this read returns the one from the second
        // proceedToSellBike.
        Intent again = shadowOf(app).getNextStartedActivity();
        assertEquals(DraftBikeSingleFormActivity.class.getName(), again.getComponent().getClassName());
        DraftBikeSingleFormActivity draft = Robolectric.buildActivity(DraftBikeSingleFormActivity.class, again).setup().get();
        settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();

        assertEquals("Lahore", draft.getSellFormDTO().getSellerLocation().getName());
        assertTrue(draft.getMakeModelModule().getText(), draft.getMakeModelModule().getText().contains("CD 70"));
        // Taking the draft removes it from storage.
        assertNull(new DraftSaveHelper(app).getBikeDraft());
    }
}
