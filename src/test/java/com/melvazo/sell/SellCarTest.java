package com.melvazo.sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.compose.ui.geometry.Rect;
import androidx.fragment.app.Fragment;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.melvazo.R;
import com.melvazo.composeActivities.sifmPrePitching.SIFMPrePitchingActivityVariant;
import com.melvazo.db.MelvaZoDatabase;
import com.melvazo.db.schemas.active.CarModelGenerations;
import com.melvazo.db.schemas.active.CarVersionSpecifications;
import com.melvazo.home.activities.HomeScreenActivity;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.search.UpdateServicesTest;
import com.melvazo.sell.activities.AdUpsellActivity;
import com.melvazo.sell.activities.CarSellActivity;
import com.melvazo.sell.activities.SellAccessorySingleFormActivity;
import com.melvazo.sell.activities.SellBikeSingleFormActivity;
import com.melvazo.testing.AppTestRunner;
import com.melvazo.testing.ComposeTaps;
import com.melvazo.testing.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * A car ad posted through CarSellActivity, opened by the sell pitch's "post it
 * myself": a gallery picture (image picker stand-in) is uploaded, city and area, year, make
 * and model, registration city, body colour, engine, transmission and assembly chips, mileage, price,
 * description and contact are filled; stubs/api-server stores the ad and the upsell offer follows.
 * The car form also insists on the body colour and the transmission.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class SellCarTest extends SellFormTestCase {

    @Before
    public void signInSeedUser() {
        signIn();
    }

    @Test
    public void aFilledCarFormPostsTheAd() throws Exception {
        CarSellActivity form = openForm();
        tapToAddPictureFromGallery(form, R.id.ll_view_choose_pictures);
        fill(form);
        tapChip(form, R.id.radio_selection_module_transmission_type_chips_sell, "Automatic");

        // Without a body colour the ad is not posted; the colour's own line asks for it under its field.
        tapButton(form, R.id.btn_done_short_sell_form_car, R.string.lbl_submit);
        settle();
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        View colour = form.findViewById(R.id.select_module_engine_bodycolor_sell);
        TextView colourError = colour.findViewById(R.id.txt_view_error_help_text);
        assertEquals(app.getString(R.string.alert_exterior_color_select), colourError.getText().toString());
        assertReadsTopDown(colour.findViewById(R.id.et_selection_text), colourError);
        assertWholeOnScreen(colourError);
        pickColour(form);
        tapButton(form, R.id.btn_done_short_sell_form_car, R.string.lbl_submit);
        settle();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AdUpsellActivity.class.getName(), next.getComponent().getClassName());
        String slug = next.getBundleExtra("UPSELLING_BUNDLE").getString("urlSlug");
        assertTrue(slug, slug.matches("/used-cars/honda-civic-2020-for-sale-in-karachi-\\d+"));
        String myAds = get(server.baseUrl() + "/users/my-ads.json?access_token=" + SEED_TOKEN);
        assertTrue(myAds, myAds.contains("\"title\":\"Honda Civic 2020\""));
    }

    /** The form's Features and the "add more" under its description open sheets: title, choices, a labelled Done. */
    @Test
    public void theFeaturesAndSellingPointsSheetsReadTopDown() throws Exception {
        CarSellActivity form = openForm();
        fill(form); // Features shows once the car is picked.
        tapOnScreen(form.findViewById(R.id.select_module_features_sell));
        settle();
        View features = shownSheet(form);
        TextView done = features.findViewById(R.id.btn_done_sell_car_details);
        assertEquals(app.getString(R.string.btn_done), done.getText().toString());
        assertReadsTopDown(features.findViewById(R.id.tv_titleText_actionbar_menu), features.findViewById(R.id.gv_fetures), done);
        assertWholeOnScreen(done);
        tapOnScreen(features.findViewById(R.id.tv_skip_action));
        settle();

        tapOnScreen(form.findViewById(R.id.ll_add_more_container));
        settle();
        View points = shownSheet(form);
        done = points.findViewById(R.id.btn_done_describe_your_car);
        assertEquals(app.getString(R.string.btn_done), done.getText().toString());
        assertReadsTopDown(points.findViewById(R.id.tv_titleText_actionbar_menu), points.findViewById(R.id.separator), done);
        assertWholeOnScreen(done);
        // The selling points come from assets/description_tags.xls; a ticked one puts one of its sentences in the comments,
        // as a suggestion chip under them does. Each sentence ends in one full stop, not "..".
        GridView tags = points.findViewById(R.id.gv_description_tags_describe_your_car);
        CheckBox dealer = null;
        for (int i = 0; i < tags.getChildCount(); i++) {
            CheckBox box = tags.getChildAt(i).findViewById(R.id.checkbx_features);
            if ("Dealer maintained".contentEquals(box.getText())) dealer = box;
        }
        assertNotNull(dealer);
        tapOnScreen(dealer);
        tapOnScreen(done);
        settle();
        ViewGroup chips = form.findViewById(R.id.suggestions_chips_group);
        for (int i = 0; i < chips.getChildCount(); i++) {
            if ("First owner".contentEquals(((TextView) chips.getChildAt(i)).getText())) {
                tapOnScreen(chips.getChildAt(i));
                break;
            }
        }
        String comments = form.getUserCommentsSelectionModule().getModule().getText();
        assertTrue(comments, comments.matches("(?s).*(Maintained at the dealership|Serviced at the dealership on time)\\. "
                + "(First owner car|Driven by its first owner only)\\. ?") && !comments.contains(".."));
    }

    /**
     * A car of a make, model and year that has ads on sale (a seed car, the 2021 Toyota Yaris ATIV X CVT: the
     * car data lists the seed's cars' versions for their years): the form asks for its estimate once the mileage is typed, and
     * Submit shows the price calculator sheet with the estimate from their prices.
     */
    @Test
    public void submitShowsThePriceEstimateFromTheAdsOfThatCar() throws Exception {
        UpdateServicesTest.firstStart(app); // the car data (the versions the form lists) in the app's database
        CarSellActivity form = openForm();
        tapToAddPictureFromGallery(form, R.id.ll_view_choose_pictures);
        choose(form, R.id.select_module_city_sell, "Karachi", "Clifton");
        choose(form, R.id.select_module_make_model_sell, "2021", "Yaris", "ATIV X CVT"); // the version fills in engine, transmission, assembly
        choose(form, R.id.select_module_engine_reg_city_sell, "Karachi");
        pickColour(form);
        EditText mileage = form.findViewById(R.id.input_module_engine_mileage_sell).findViewById(R.id.et_input_text);
        mileage.requestFocus();
        mileage.setText("12000");
        mileage.clearFocus(); // the estimate is asked for as the mileage is left
        settle();
        type(form, R.id.input_module_price_sell, "4200000");
        type(form, R.id.select_module_user_comments_sell, "Company maintained, original paint, single owner.");
        type(form, R.id.input_module_username_sell, "Ayesha");
        type(form, R.id.input_module_user_mobile_phone_sell, "03001234567");
        tapButton(form, R.id.btn_done_short_sell_form_car, R.string.lbl_submit);
        settle();

        View sheet = shownSheet(form);
        int[][] lines = {{R.id.recommended_price_txt, R.id.recommended_price}, {R.id.fair_condition, R.id.fair_condition_price}, {R.id.good_condition_txt, R.id.good_condition_price}};
        String[][] read = {{app.getString(R.string.recommended_price), "PKR 41 lacs"}, {app.getString(R.string.lbl_fair_condition), "PKR 41 lacs"},
                {app.getString(R.string.lbl_good_condition), "PKR 41 lacs"}};
        for (int i = 0; i < lines.length; i++) {
            TextView label = sheet.findViewById(lines[i][0]), value = sheet.findViewById(lines[i][1]);
            assertEquals(read[i][0], label.getText().toString());
            assertEquals(read[i][1], value.getText().toString());
            assertAbove(label, value);
        }
        TextView next = sheet.findViewById(R.id.btn_next);
        assertEquals(app.getString(R.string.txt_btn_next), next.getText().toString());
        assertEquals(app.getString(R.string.skip), ((TextView) sheet.findViewById(R.id.btn_skip)).getText().toString());
        assertReadsTopDown(sheet.findViewById(R.id.recommended_price), sheet.findViewById(R.id.fair_condition_price), sheet.findViewById(R.id.input_module_price_sell), next);
        assertWholeOnScreen(next);
    }

    private static View shownSheet(CarSellActivity form) {
        List<Fragment> shown = form.getSupportFragmentManager().getFragments();
        return shown.get(shown.size() - 1).getView();
    }

    /**
     * The transmission reads its caption (its icon beside it), its chips, then the error line; the
     * chip then picked takes colours of its own.
     */
    @Test
    public void withoutATransmissionTheCarIsNotPosted() throws Exception {
        CarSellActivity form = openForm();
        tapToAddPictureFromGallery(form, R.id.ll_view_choose_pictures);
        fill(form);
        pickColour(form);

        tapButton(form, R.id.btn_done_short_sell_form_car, R.string.lbl_submit);
        settle();

        assertEquals(null, shadowOf(app).getNextStartedActivity());
        assertFalse(form.isFinishing());
        assertFalse(get(server.baseUrl() + "/users/my-ads.json?access_token=" + SEED_TOKEN).contains("Honda Civic 2020\""));
        View module = form.findViewById(R.id.radio_selection_module_transmission_type_chips_sell);
        TextView caption = module.findViewById(R.id.txt_view_lbl), error = module.findViewById(R.id.txt_view_error_help_text);
        ChipGroup chips = module.findViewById(R.id.chips_group);
        assertEquals(app.getString(R.string.transmission_locale), caption.getText().toString());
        assertEquals(app.getString(R.string.you_must_complete_this_field_locale), error.getText().toString());
        assertReadsTopDown(caption, chips, error);
        int[] icon = new int[2], text = new int[2];
        module.findViewById(R.id.iv_start_drawable).getLocationInWindow(icon);
        caption.getLocationInWindow(text);
        assertTrue(icon[0] < text[0] && Math.abs(icon[1] - text[1]) < caption.getHeight());
        tapOnScreen(chips.getChildAt(0));
        Chip picked = (Chip) chips.getChildAt(0), other = (Chip) chips.getChildAt(1);
        assertTrue(picked.isChecked() && !other.isChecked());
        assertNotEquals(other.getCurrentTextColor(), picked.getCurrentTextColor());
        assertNotEquals(other.getChipBackgroundColor().getColorForState(other.getDrawableState(), 0),
                picked.getChipBackgroundColor().getColorForState(picked.getDrawableState(), 0));
    }

    /** A new year clears the car's transmission: its chip is unticked and the same transmission can be picked again. */
    @Test
    public void theTransmissionCanBePickedAgainAfterANewYear() throws Exception {
        CarSellActivity form = openForm();
        choose(form, R.id.select_module_make_model_sell, "2020", "Civic");
        tapChip(form, R.id.radio_selection_module_transmission_type_chips_sell, "Automatic");
        choose(form, R.id.select_module_make_model_sell, "2019", "Civic");
        ChipGroup chips = form.findViewById(R.id.radio_selection_module_transmission_type_chips_sell).findViewById(R.id.chips_group);
        assertFalse(((Chip) chips.getChildAt(0)).isChecked());

        tapChip(form, R.id.radio_selection_module_transmission_type_chips_sell, "Automatic");
        assertTrue(((Chip) chips.getChildAt(0)).isChecked());
        assertEquals("automatic", form.getCarDTO().getTransmission());
    }

    /**
     * The version step heads each generation of the year on its first version: a 2020 Civic's earlier generation
     * (2012 - 2020) lists the Oriel 1.8 once though its years come in two spec rows, and the generation after it
     * (2016 - 2021, the car data's) and "Other" are headed on their own rows.
     */
    @Test
    public void theVersionStepHeadsEachGenerationOnItsFirstVersion() throws Exception {
        MelvaZoDatabase db = MelvaZoDatabase.getUIInstanceThread(app);
        CarModelGenerations earlier = new CarModelGenerations();
        earlier.id = 2100;
        earlier.name = "Civic";
        earlier.url_slug = "civic";
        earlier.launch_year = "2012";
        earlier.close_year = "2020";
        earlier.car_model_id = 21;
        db.carModelGenerationsDAO().insertCarModelGenerations(earlier);
        for (int[] years : new int[][] {{202111, 2012, 2015}, {302111, 2016, 2020}}) {
            CarVersionSpecifications spec = new CarVersionSpecifications();
            spec.id = years[0];
            spec.gId = 2100;
            spec.car_version_id = 2111;
            spec.capacity = "1800";
            spec.start_year = years[1];
            spec.end_year = years[2];
            db.carVersionSpecificationsDAO().insertCarVersionSpec(spec);
        }
        CarSellActivity form = openForm();
        choose(form, R.id.select_module_make_model_sell, "2020", "Civic");

        ListView rows = shownSheet(form).findViewById(R.id.userCityListView);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            View row = rows.getAdapter().getView(i, null, rows);
            TextView heading = row.findViewById(R.id.section_header_make);
            shown.add((heading == null ? "" : heading.getText() + ": ") + ((TextView) row.findViewById(R.id.tv_simpleText_version_list_item)).getText());
        }
        assertEquals(List.of("2012 - 2020: Oriel 1.8", "2016 - 2021: Oriel 1.8", app.getString(R.string.lbl_other) + ": " + app.getString(R.string.cant_find_variant)), shown);
    }

    /** Home's sell button offers car, bike and parts, each drawn with its word; a tap on each starts its ad. */
    @Test
    public void homeSellButtonStartsACarABikeAndAPartAd() throws Exception {
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        settle();
        int[][] options = {{R.id.btn_sell_car, R.id.lbl_sell_car, R.string.car}, {R.id.btn_sell_bike, R.id.lbl_sell_bike, R.string.bike},
                {R.id.btn_sell_parts, R.id.lbl_sell_parts, R.string.parts}};
        Class<?>[] forms = {SIFMPrePitchingActivityVariant.class, SellBikeSingleFormActivity.class, SellAccessorySingleFormActivity.class};
        for (int i = 0; i < options.length; i++) {
            shadowOf(app).clearNextStartedActivities();
            tapOnScreen(home.findViewById(R.id.fab_home_layout));
            settle();
            View sheet = home.getSupportFragmentManager().findFragmentByTag("SelectSellOptionBottomSheet").requireView();
            TextView label = sheet.findViewById(options[i][1]);
            assertEquals(app.getString(options[i][2]), label.getText().toString());
            assertWholeOnScreen(label);
            tapOnScreen(sheet.findViewById(options[i][0]));
            settle();
            assertEquals(forms[i].getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /**
     * The sell button's pitch screen and its "post it myself" button, which opens the form for a signed-in user.
     * Both of the pitch's buttons are labelled (Remote Config defaults, set once Firebase has started, as
     * its init provider starts it on a device before the app).
     */
    private CarSellActivity openForm() throws InterruptedException {
        SIFMPrePitchingActivityVariant pitch = Screens.open(SIFMPrePitchingActivityVariant.class, NavigationMediator.getSellIntentForCar(app, "HomeSellButton"));
        View window = pitch.getWindow().getDecorView();
        for (String label : new String[] {app.getString(R.string.lbl_post_ad_right_away), app.getString(R.string.sell_it_for_me_button_text)}) {
            Rect drawn = ComposeTaps.textBounds(window, label);
            assertTrue(label + " " + drawn, drawn.getHeight() > 0 && drawn.getTop() >= 0 && drawn.getBottom() <= window.getHeight());
        }
        ComposeTaps.tapText(window, app.getString(R.string.lbl_post_ad_right_away));
        return Screens.open(CarSellActivity.class, Screens.next(pitch));
    }

    private static void fill(CarSellActivity form) throws InterruptedException {
        choose(form, R.id.select_module_city_sell, "Karachi", "Clifton");
        choose(form, R.id.select_module_make_model_sell, "2020", "Civic");
        choose(form, R.id.select_module_engine_reg_city_sell, "Karachi");
        choose(form, R.id.select_module_engine_type_sell, "Petrol");
        type(form, R.id.input_module_engine_capacity_sell, "1800");
        tapChip(form, R.id.radio_selection_module_assembly_type_chips_sell, "Local");
        type(form, R.id.input_module_engine_mileage_sell, "45000");
        type(form, R.id.input_module_price_sell, "6500000");
        type(form, R.id.select_module_user_comments_sell, "Company maintained, original paint, single owner.");
        type(form, R.id.input_module_username_sell, "Ayesha");
        type(form, R.id.input_module_user_mobile_phone_sell, "03001234567");
    }
}
