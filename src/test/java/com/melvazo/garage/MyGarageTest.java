package com.melvazo.garage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.activities.ride.MyGarageActivity;
import com.melvazo.composeActivities.authentication.SignInWithEmailActivity;
import com.melvazo.dto.CoolRideDTO;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * My garage: the navigator's garage intent opens MyGarageActivity, which lists the
 * signed-in user's rides as stubs/api-server answers them.
 */
@RunWith(AppTestRunner.class)
public class MyGarageTest extends AppTestCase {

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone: the rides and the add button share the screen
    public void myGarageListsMyRides() throws Exception {
        signIn();
        MyGarageActivity garage = openGarage();
        // The newest ride's card is drawn whole, above the labelled add button rather than under it.
        View newest = garage.binding.rvRides.getChildAt(0);
        assertWholeOnScreen(newest);
        assertEquals(app.getString(R.string.lbl_add_a_ride), garage.binding.btnAddRide.getText().toString());
        assertWholeOnScreen(garage.binding.btnAddRide);
        Rect card = new Rect();
        Rect button = new Rect();
        newest.getGlobalVisibleRect(card);
        garage.binding.btnAddRide.getGlobalVisibleRect(button);
        assertFalse(Rect.intersects(card, button));

        assertEquals(List.of("Honda CG 125 - 2021", "Honda Civic - 2018"), shownRides(garage));
        assertEquals(View.VISIBLE, garage.binding.mainContent.getVisibility());
    }

    @Test
    public void deletingARideTakesItOffTheGarage() throws Exception {
        signIn();
        MyGarageActivity garage = openGarage();
        // The card's options button, then "delete" in the sheet it shows.
        ServiceLogTest.layOut(garage.binding.rvRides).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.icOptions).performClick();
        settle();
        // The ride's options are labelled.
        View sheet = garage.getCoolRideMoreOptionsBottomSheet().getView();
        assertEquals(app.getString(R.string.lbl_edit), ((TextView) sheet.findViewById(R.id.tv_edit)).getText().toString());
        TextView delete = sheet.findViewById(R.id.lbl_delete);
        assertEquals(app.getString(R.string.delete), delete.getText().toString());
        assertTrue(delete.getHeight() > 0);
        garage.getCoolRideMoreOptionsBottomSheet().getView().findViewById(R.id.btn_delete).performClick();
        settle();

        assertEquals(List.of("Honda Civic - 2018"), shownRides(garage));
        // Gone from the server too: a fresh garage lists only the Civic.
        assertEquals(List.of("Honda Civic - 2018"), shownRides(openGarage()));
    }

    @Test
    public void aSignedOutUserIsAskedToSignInAndNothingIsLoaded() throws Exception {
        MyGarageActivity garage = openGarage();

        assertTrue(garage.logindialog.isShowing());
        assertEquals(0, garage.binding.rvRides.getAdapter().getItemCount());
        // Its e-mail choice opens the sign-in screen.
        garage.logindialog.findViewById(R.id.btn_login).performClick();
        assertEquals(SignInWithEmailActivity.class.getName(), shadowOf(garage).getNextStartedActivity().getComponent().getClassName());
    }

    static MyGarageActivity openGarage() throws InterruptedException {
        android.app.Application app = androidx.test.core.app.ApplicationProvider.getApplicationContext();
        // The More menu's "My Garage" entry (HomeScreenMoreActivity key 6).
        NavigationMediator.navigateToMyGarageScreen(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MyGarageActivity.class.getName(), intent.getComponent().getClassName());
        MyGarageActivity garage = Robolectric.buildActivity(MyGarageActivity.class, intent).setup().get();
        settle();
        return garage;
    }

    /** The rows of the garage list as the user sees them (vehicle name of each card). */
    static List<String> shownRides(MyGarageActivity garage) {
        RecyclerView rv = garage.binding.rvRides;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(i);
            assertNotNull("row " + i, holder);
            out.add(((android.widget.TextView) holder.itemView.findViewById(R.id.vehicleName)).getText().toString());
        }
        return out;
    }
}
