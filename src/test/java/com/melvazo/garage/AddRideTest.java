package com.melvazo.garage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.BottomSheets.SelectGarageVehicleTypeBottomSheet;
import com.melvazo.activities.ride.AddCoolRideActivity;
import com.melvazo.activities.ride.AddRideBasicInfoActivity;
import com.melvazo.activities.ride.RideDetailActivity;
import com.melvazo.activities.ride.RidePicturesSelectionActivity;
import com.melvazo.activities.ride.ServiceLogActivity;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.testing.AppTestRunner;
import com.melvazo.testing.Screens;
import com.melvazo.activities.ride.MyGarageActivity;
import com.melvazo.dialogs.OptionsListChooserDialog;
import com.melvazo.sell.SellFormTestCase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Adding a ride to my garage: the garage's "add ride" opens the car/bike sheet,
 * which opens AddCoolRideActivity; the vehicle is picked year, make/model, version from the local
 * lists, and the posted ride reaches stubs/api-server and shows in the garage.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class AddRideTest extends SellFormTestCase {

    @Before
    public void setUp() {
        signIn();
    }

    @Test
    public void addACarToMyGarage() throws Exception {
        MyGarageActivity garage = MyGarageTest.openGarage();
        AddCoolRideActivity form = openAddRide(garage, R.id.btn_sell_car);
        View cta = form.findViewById(R.id.btn_continue);
        assertEquals(View.GONE, cta.getVisibility());

        pickVehicle(form);
        assertEquals(View.VISIBLE, cta.getVisibility());
        cta.performClick();
        settle();

        assertTrue(form.isFinishing());
        // The garage heard of the new ride and asked the server again.
        settle();
        assertEquals(List.of("Toyota Yaris - 2015", "Honda CG 125 - 2021", "Honda Civic - 2018"), MyGarageTest.shownRides(garage));
    }

    /**
     * A public ride with a picture: the picture is uploaded, the ride posted with it, shown in the garage and cool rides.
     * All by taps on the drawn form, which scrolls to each module, the picture box and the labelled Continue.
     */
    @Test
    public void showOffARideWithAPicture() throws Exception {
        MyGarageActivity garage = MyGarageTest.openGarage();
        AddCoolRideActivity form = openAddRide(garage, R.id.btn_sell_car);
        pickVehicle(form);
        // A private ride hides the show-off fields, a public one shows them.
        assertFalse(form.findViewById(R.id.vehicleCategory).isShown() || form.findViewById(R.id.topSpeed).isShown());
        tapOnScreen(chips(form, R.id.vehicleVisibility).getChildAt(1));
        assertTrue(form.findViewById(R.id.whatsCool).isShown());
        tapOnScreen(chips(form, R.id.vehicleCategory).getChildAt(2));
        tapToAddPictureFromGallery(form, R.id.emptyView);
        assertTrue(form.findViewById(R.id.ivCoverPhoto).isShown() && form.findViewById(R.id.ivCoverPhoto).getHeight() > 0);
        RecyclerView strip = form.findViewById(R.id.rvImages);
        assertTrue(strip.isShown() && strip.getChildCount() > 0 && strip.getHeight() > 0);
        assertEquals(app.getString(R.string.lbl_continue), ((TextView) form.findViewById(R.id.btn_background)).getText().toString());
        tapOnScreen(form.findViewById(R.id.btn_continue));
        settle();

        assertTrue(form.isFinishing());
        settle();
        assertEquals(List.of("Toyota Yaris - 2015", "Honda CG 125 - 2021", "Honda Civic - 2018"), MyGarageTest.shownRides(garage));
        String coolRides = get(server.baseUrl() + "/rides/search_rides.json?type=all");
        assertTrue(coolRides, coolRides.matches(".*\\{\"id\":\\d+,[^{]*\"title\":\"2015 Toyota Yaris\".*\"pictures\":\\[\\{\"id\":\\d+,\"thumbnail\":\"[^\"]+/images/ride-picture-\\d+\\.png\".*"));
    }

    /**
     * The ride page's service log > its menu's show-off entry opens the ride's edit form, which takes a new
     * picture and saves the ride with it beside its own. The picture chooser's title above its options,
     * its cancel worded and closing it.
     */
    @Test
    public void showingOffMyRideFromItsServiceLogSavesItWithANewPicture() throws Exception {
        RideDetailActivity page = Screens.open(RideDetailActivity.class, NavigationMediator.getRideDetailIntentWithSlug(app, "/rides/2018-honda-civic-801"));
        page.findViewById(R.id.linearlayout_service_log).performClick();
        ServiceLogActivity log = Screens.open(ServiceLogActivity.class, Screens.next(page));
        RoboMenu menu = new RoboMenu(log);
        log.onCreateOptionsMenu(menu);
        assertEquals(app.getString(R.string.lbl_show_off_in_cool_rides), menu.findItem(R.id.action_show_off_this_ride).getTitle().toString());
        shadowOf(log).clickMenuItem(R.id.action_show_off_this_ride);
        AddRideBasicInfoActivity form = Screens.open(AddRideBasicInfoActivity.class, Screens.next(log));

        tapOnScreen(form.findViewById(R.id.addMorePhotos));
        settle();
        DialogFragment dialog = null;
        for (Fragment f : form.getSupportFragmentManager().getFragments()) if (f instanceof OptionsListChooserDialog) dialog = (DialogFragment) f;
        View chooser = dialog.requireView();
        TextView title = chooser.findViewById(R.id.tv_dialog_title);
        assertEquals(app.getString(R.string.add_pictures), title.getText().toString());
        assertReadsTopDown(title, ((ListView) chooser.findViewById(R.id.choosePictureFromList)).getChildAt(0));
        TextView cancel = chooser.findViewById(R.id.tv_dialog_cancel);
        assertEquals(app.getString(R.string.cancel), cancel.getText().toString());
        tapOnScreen(cancel);
        assertFalse(dialog.isAdded());

        tapChip(form, R.id.radio_selection_module_ride_category, "Sports");
        // The form's pictures step (its Next) opens on the ride's picture, with its labelled add button.
        shadowOf(form).clickMenuItem(R.id.action_next);
        RidePicturesSelectionActivity step = Screens.open(RidePicturesSelectionActivity.class, Screens.next(form));
        assertEquals(1, step.getViewPager().getAdapter().getCount());
        assertWholeOnScreen(step.getViewPager());
        TextView addPhotos = step.findViewById(R.id.btn_add_photos);
        assertEquals(app.getString(R.string.add_photos), addPhotos.getText().toString());
        assertWholeOnScreen(addPhotos);
        // Its Submit stands at the top bar's end, beside no title it could be read as.
        TextView submit = step.getMenuBtn();
        int[] at = new int[2];
        submit.getLocationInWindow(at);
        assertEquals(app.getString(R.string.lbl_submit), submit.getText().toString());
        assertTrue(at[0] + submit.getWidth() > step.getWindow().getDecorView().getWidth() * 9 / 10);
        step.finish();

        tapToAddPictureFromGallery(form, R.id.addMorePhotos);
        tapOnScreen(form.findViewById(R.id.submitBtn));
        settle();
        assertTrue(form.isFinishing());
        String ride = get(server.baseUrl() + "/rides/2018-honda-civic-801.json");
        assertTrue(ride, ride.matches(".*\"pictures\":\\[\\{[^}]*/images/ride-801\\.png\"[^}]*},\\{[^}]*/images/ride-picture-\\d+\\.png\".*"));
    }

    /** A bike ride shown off from its service log keeps Bike: its form reads bike information, and it is saved as a bike. */
    @Test
    public void showingOffMyBikeFromItsServiceLogKeepsItABike() throws Exception {
        RideDetailActivity page = Screens.open(RideDetailActivity.class, NavigationMediator.getRideDetailIntentWithSlug(app, "/rides/2021-honda-cg-125-802"));
        page.findViewById(R.id.linearlayout_service_log).performClick();
        ServiceLogActivity log = Screens.open(ServiceLogActivity.class, Screens.next(page));
        shadowOf(log).clickMenuItem(R.id.action_show_off_this_ride);
        AddRideBasicInfoActivity form = Screens.open(AddRideBasicInfoActivity.class, Screens.next(log));
        TextView info = form.findViewById(R.id.selection_module_ride_information).findViewById(R.id.tv_input_module_hint);
        assertEquals(app.getString(R.string.lbl_bike_information_text), info.getText().toString());

        tapChip(form, R.id.radio_selection_module_ride_category, "Sports");
        type(form, R.id.input_module_about_your_ride, "Fresh paint");
        tapToAddPictureFromGallery(form, R.id.addMorePhotos);
        tapOnScreen(form.findViewById(R.id.submitBtn));
        settle();
        assertTrue(form.isFinishing());
        String ride = get(server.baseUrl() + "/rides/2021-honda-cg-125-802.json");
        assertTrue(ride, ride.contains("\"ride_type\":\"Bike\""));
    }

    @Test
    public void theFormChecksTheVehicleAndWhatShowingOffNeeds() throws Exception {
        AddCoolRideActivity form = openAddRide(MyGarageTest.openGarage(), R.id.btn_sell_car);
        View vehicleError = form.findViewById(R.id.vehicleInfo).findViewById(R.id.tv_validation_error);
        form.findViewById(R.id.btn_background).performClick();
        assertEquals(View.VISIBLE, vehicleError.getVisibility());

        pickVehicle(form);
        assertEquals(View.GONE, vehicleError.getVisibility());
        // "Show off in cool rides": a category and pictures are needed too.
        chips(form, R.id.vehicleVisibility).getChildAt(1).performClick();
        chips(form, R.id.vehicleCategory).getChildAt(2).performClick();
        assertEquals(View.GONE, form.findViewById(R.id.btn_continue).getVisibility());
        form.findViewById(R.id.btn_background).performClick();
        settle();
        assertEquals(app.getString(R.string.error_picture_missing), shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        assertFalse(form.isFinishing());
    }

    @Test
    public void aFailedSaveKeepsTheFormOpen() throws Exception {
        AddCoolRideActivity form = openAddRide(MyGarageTest.openGarage(), R.id.btn_sell_bike);
        form.findViewById(R.id.vehicleInfo).findViewById(R.id.et_content).performClick();
        settle();
        pick(form, "2019");
        settle();
        pick(form, "YBR 125");
        settle();
        server.stop();
        form.findViewById(R.id.btn_continue).performClick();
        settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(form.isFinishing());
    }

    private static void pickVehicle(AddCoolRideActivity form) throws InterruptedException {
        tapOnScreen(form.findViewById(R.id.vehicleInfo).findViewById(R.id.et_content));
        settle();
        pick(form, "2015");
        settle();
        pick(form, "Yaris");
        settle();
    }

    private static ViewGroup chips(AddCoolRideActivity form, int module) {
        return form.findViewById(module).findViewById(R.id.chip_container);
    }

    /** The garage's add button, then the car or bike choice of the sheet it shows, each tapped where it is drawn with its word. */
    private AddCoolRideActivity openAddRide(MyGarageActivity garage, int choice) throws InterruptedException {
        tapOnScreen(garage.binding.btnAddRide);
        settle();
        SelectGarageVehicleTypeBottomSheet sheet = garage.getSelectGarageVehicleTypeBottomSheet();
        assertNotNull(sheet);
        assertEquals(app.getString(R.string.lbl_add_a_ride), ((TextView) sheet.getView().findViewById(R.id.tvTitle)).getText().toString());
        boolean car = choice == R.id.btn_sell_car;
        TextView label = sheet.getView().findViewById(car ? R.id.lbl_sell_car : R.id.lbl_sell_bike);
        assertEquals(app.getString(car ? R.string.car : R.string.bike), label.getText().toString());
        assertWholeOnScreen(label);
        tapOnScreen(sheet.getView().findViewById(choice));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AddCoolRideActivity.class.getName(), next.getComponent().getClassName());
        AddCoolRideActivity form = Robolectric.buildActivity(AddCoolRideActivity.class, next).setup().get();
        settle();
        return form;
    }
}
